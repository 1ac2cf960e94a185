/*
 * Binds promotion product cards of item type 8 from a promotion page record. Each card shows a
 * picture and a ￥-prefixed price, and a tap on the picture opens the purchase detail screen for
 * the record's id. The card sets no product name.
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
import com.cynonex.zzs.zzstore.utils.StringUtil;

public class AdapterPromoteOne extends BaseMultiItemQuickAdapter<BaseEntity,BaseViewHolder>{

    private Context context;
    public AdapterPromoteOne(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(8,R.layout.adapter_promote_one);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        if(item.getItemType()==8){
            final HomepageColumnBean.Payload.Content.PromotionInfos.Page.Records records= (HomepageColumnBean.Payload.Content.PromotionInfos.Page.Records) item.getData();
            TopRoundImageView iv=helper.getView(R.id.iv_promote_child);
            GlideApp.with(context).load(records.getPicUrl()).into(iv);
            // The worker price is shown when StringUtil.isEmpty reports it non-empty; otherwise
            // the store price's string form is used. For example, a worker price of 9.5 shows as
            // "￥9.5", while an empty worker price with a store price that prints as 12 shows
            // "￥12".
            helper.setText(R.id.tv_promote_price,"￥"+(StringUtil.isEmpty(records.getMinWorkerPrice())?String.valueOf(records.getMinStorePrice()):String.valueOf(records.getMinWorkerPrice())));
            TopRoundImageView topRoundImageView=helper.getView(R.id.iv_promote_child);
            topRoundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // records is final so the listener can capture it. Because the listener is
                    // replaced on each bind, a recycled card opens the record it now shows.
                    CommodityPurchaseDetailActivity.launch(context,records.getId(),"");
                }
            });
        }
    }
}
