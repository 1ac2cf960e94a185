/*
 * Binds product cards of item type 7 that sit under a homepage category, showing the picture, name
 * and a ￥-prefixed minimum price. A tap on the picture opens the purchase detail screen for the
 * product id. The add button is only reported to the host's child-click listener.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.widget.view.TopRoundImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterSortTwo extends BaseMultiItemQuickAdapter<BaseEntity,BaseViewHolder>{

    private Context context;
    public AdapterSortTwo(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(7, R.layout.adapter_sort_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        if(item.getItemType()==7){
            final HomepageColumnBean.Payload.Content.CategoryInfos.ProductInfo p=(HomepageColumnBean.Payload.Content.CategoryInfos.ProductInfo) item.getData();
            TopRoundImageView iv=helper.getView(R.id.iv_sort2_child);
            GlideApp.with(context).load(p.getPicUrl()).into(iv);
            helper.setText(R.id.tv_sort2_title_child,p.getProductName());
            // The text is "￥" followed by getMinPrice()'s string form; for example, a value that
            // prints as 20 shows as "￥20".
            helper.setText(R.id.tv_sort2_price,"￥"+p.getMinPrice());
            TopRoundImageView topRoundImageView=helper.getView(R.id.iv_sort2_child);
            // The listener is replaced on each bind, so a recycled picture opens the product it
            // now shows.
            topRoundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes getProductId, whereas the other homepage product cards pass a product
                    // substance id.
                    CommodityPurchaseDetailActivity.launch(context,p.getProductId(),"");
                }
            });
            helper.addOnClickListener(R.id.iv_sort2_add);
        }
    }
}
