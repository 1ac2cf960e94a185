/*
 * Binds first-level category tabs of item type 6. The selected tab gets white text on an orange
 * gradient, and the others get black text and no background. A tap posts the tapped adapter
 * position on the RxBus default bus instead of going through the adapter's child-click listeners.
 * This class never changes isSelected itself, so the highlight moves only after the records are
 * updated and the list rebinds.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;
import com.cynonex.zzs.zzstore.data.send.adapterSortOneSent;
import com.cynonex.zzs.zzstore.rxjava.RxBus;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterSortOne extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    private Context context;

    public AdapterSortOne(Context context, List<BaseEntity> data) {
        super(data);
        this.context = context;
        addItemType(6, R.layout.adapter_sort_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        if (item.getItemType() == 6) {
            HomepageColumnBean.Payload.Content.CategoryInfos p = (HomepageColumnBean.Payload.Content.CategoryInfos) item.getData();
            TextView tv = helper.getView(R.id.tv_sort1_title);
            // Left null for unselected tabs. Passing null to setBackground clears a gradient that
            // a recycled tab may still carry from a selected record.
            Drawable d = null;
            if (p.isSelected()) {
                tv.setText(p.getFirstCategoryName());
                tv.setTextColor(context.getResources().getColor(R.color.white));
                d = context.getResources().getDrawable(R.drawable.btn_orange_gradient);
                tv.setBackground(d);
            } else {
                tv.setText(p.getFirstCategoryName());
                tv.setTextColor(context.getResources().getColor(R.color.black));
                tv.setBackground(d);
            }
            helper.getView(R.id.tv_sort1_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not bind time, so it reflects any moves
                    // since binding. It is RecyclerView.NO_POSITION (-1) if the holder was removed
                    // before the tap.
                    RxBus.getDefault().post(new adapterSortOneSent(helper.getAdapterPosition()));
                }
            });
        }
    }
}
