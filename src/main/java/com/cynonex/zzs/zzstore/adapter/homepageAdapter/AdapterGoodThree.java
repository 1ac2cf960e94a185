/*
 * Binds homepage product cards of item type 5, showing the picture, name and a ￥-prefixed minimum
 * price. A tap on the picture launches the purchase detail screen for the product substance id.
 * The add button is only reported to the host's child-click listener, so the host decides what
 * adding does.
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

public class AdapterGoodThree extends BaseMultiItemQuickAdapter<BaseEntity,BaseViewHolder>{

    private Context context;
    public AdapterGoodThree(Context context, List<BaseEntity> data) {
        super(data);
        this.context=context;
        addItemType(5,R.layout.adapter_good_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        if(item.getItemType()==5){
            final HomepageColumnBean.Payload.Content.ProductInfos p= (HomepageColumnBean.Payload.Content.ProductInfos) item.getData();
            TopRoundImageView ac3=helper.getView(R.id.iv_good3_child);
            GlideApp.with(context).load(p.getPicUrl()).into(ac3);
            helper.setText(R.id.tv_good3_title_child,p.getProductName());
            // The text is "￥" followed by getMinPrice()'s string form; for example, a value that
            // prints as 9.9 shows as "￥9.9".
            helper.setText(R.id.tv_good3_price,"￥"+p.getMinPrice());
            TopRoundImageView iv=helper.getView(R.id.iv_good3_child);
            // The listener is set again on each bind, so a recycled picture opens the product it
            // now shows rather than an earlier one.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommodityPurchaseDetailActivity.launch(context,p.getProductSubstanceId(),"");
                }
            });
            helper.addOnClickListener(R.id.iv_good_3_add);
        }
    }

}
