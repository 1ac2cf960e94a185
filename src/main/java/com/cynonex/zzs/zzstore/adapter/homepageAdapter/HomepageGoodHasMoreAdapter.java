package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageGoodHasMoreBean;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.widget.view.TopRoundImageView;

import d.f.a.a.a.k;

import java.util.List;

/**
 * Product grid whose entries all use layout type 1.
 */
public class HomepageGoodHasMoreAdapter extends d.f.a.a.a.a_2<BaseEntity, k> {
    private Context context;

    public HomepageGoodHasMoreAdapter(Context context, List<BaseEntity> data){
        super(data);
        this.context = context;
        addItemType(1, R.layout.adapter_good_one);
    }

    @Override
    protected void convert(k helper, BaseEntity item) {
        switch (item.getItemType()){
            case 1:
                // Type 1 entries must hold a HomepageGoodHasMoreBean.Payload.
                final HomepageGoodHasMoreBean.Payload payload = (HomepageGoodHasMoreBean.Payload) item.getData();
                GlideApp.with(context).load(payload.getPicUrl()).into((TopRoundImageView)helper.b(R.id.iv_good1));
                helper.a(R.id.tv_good1_title_child,payload.getProductName());
                // The raw min price is shown after a "￥" sign, with no formatting.
                helper.a(R.id.tv_good1_price,"￥"+payload.getMinPrice());
                // Only the image opens the detail screen; the title and price do not.
                helper.b(R.id.iv_good1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty string is passed as the city.
                        CommodityPurchaseDetailActivity.launch(context,payload.getProductSubstanceId(),"");
                    }
                });
                break;
        }
    }
}
