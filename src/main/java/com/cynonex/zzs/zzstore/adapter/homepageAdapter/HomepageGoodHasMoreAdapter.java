/*
 * Turns homepage product payloads into single-product cards, all using view type 1 and the
 * adapter_good_one layout. convert loads the product picture into a TopRoundImageView, then shows
 * the name and the raw minimum price prefixed with "￥". Tapping the picture opens the purchase
 * detail screen for the product's substance id, with an empty city argument.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageGoodHasMoreBean;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.widget.view.TopRoundImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepageGoodHasMoreAdapter extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {
    private Context context;

    public HomepageGoodHasMoreAdapter(Context context, List<BaseEntity> data){
        super(data);
        this.context = context;
        addItemType(1, R.layout.adapter_good_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        switch (item.getItemType()){
            case 1:
                // The variable is final so the anonymous listener can capture it. The cast assumes
                // every type-1 entity carries a HomepageGoodHasMoreBean.Payload.
                final HomepageGoodHasMoreBean.Payload payload = (HomepageGoodHasMoreBean.Payload) item.getData();
                GlideApp.with(context).load(payload.getPicUrl()).into((TopRoundImageView)helper.getView(R.id.iv_good1));
                helper.setText(R.id.tv_good1_title_child,payload.getProductName());
                // The price is joined as-is after the symbol, without the zero trimming and symbol
                // helper used by the special-offer adapter.
                helper.setText(R.id.tv_good1_price,"￥"+payload.getMinPrice());
                // Only the picture gets a listener; taps on the title and price do nothing.
                helper.getView(R.id.iv_good1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommodityPurchaseDetailActivity.launch(context,payload.getProductSubstanceId(),"");
                    }
                });
                break;
        }
    }
}
