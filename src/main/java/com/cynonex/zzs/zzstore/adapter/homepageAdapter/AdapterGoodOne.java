/*
 * Binds single-product homepage cards for items of type 3, filling the picture, name and minimum
 * price from a product info record. Tapping the picture opens the purchase detail screen for the
 * record's product substance id, with an empty string as the third argument. That tap is handled
 * inside the adapter rather than passed through the host's child-click listener.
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

public class AdapterGoodOne extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    private Context context;

    public AdapterGoodOne(Context context, List<BaseEntity> data) {
        super(data);
        this.context = context;
        addItemType(3, R.layout.adapter_good_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        if (item.getItemType() == 3) {
            final HomepageColumnBean.Payload.Content.ProductInfos p = (HomepageColumnBean.Payload.Content.ProductInfos) item.getData();
            TopRoundImageView t = helper.getView(R.id.iv_good1);
            GlideApp.with(context).load(p.getPicUrl()).into(t);
            helper.setText(R.id.tv_good1_title_child,p.getProductName());
            // The price is shown bare, with no currency sign, unlike the other homepage product
            // cards.
            helper.setText(R.id.tv_good1_price,String.valueOf(p.getMinPrice()));
            TopRoundImageView iv=helper.getView(R.id.iv_good1);
            // A new listener is set on every bind and replaces the one left by the record the
            // recycled holder showed before, so a tap always opens the product currently shown.
            // The record p is final so that the listener can capture it.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommodityPurchaseDetailActivity.launch(context,p.getProductSubstanceId(),"");
                }
            });
        }
    }
}
