/*
 * Binds a homepage product column with two row kinds: type 4 product cards and a type 2 footer
 * that can show a "has more" entry. Product cards open the purchase detail screen when the picture
 * is tapped, and they report the add button to the host. The footer opens the more-products screen
 * with the title and id stored by setHasmoreData. Its listener reads those fields at tap time, so
 * a call made after binding still takes effect, while a tap before any call passes nulls.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.view.View;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.HomepageColumnBean;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.HomepageGoodHasMoreActivity;
import com.cynonex.zzs.zzstore.widget.view.TopRoundImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterGoodTwo extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    private Context context;
    /**
     * Stays null until setHasmoreData runs. The footer reads title and id together.
     */
    private String title;
    private String id;
    public AdapterGoodTwo(Context context, List<BaseEntity> data) {
        super(data);
        this.context = context;
        addItemType(2,R.layout.item_homepage_good2_footview);
        addItemType(4, R.layout.adapter_good_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        switch (item.getItemType()){
            case 2:
                // The footer's data is cast to a Boolean and passed straight to setGone, which
                // decides whether the has-more row is displayed. A null or non-Boolean data value
                // throws on the cast or the unboxing.
                helper.setGone(R.id.rl_good2_hasmore,(boolean)item.getData());
                View rl=helper.getView(R.id.rl_good2_hasmore);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomepageGoodHasMoreActivity.launch(context,title,id);
                    }
                });
                break;
            case 4:
                final HomepageColumnBean.Payload.Content.ProductInfos p = (HomepageColumnBean.Payload.Content.ProductInfos) item.getData();
                TopRoundImageView t = helper.getView(R.id.triv_good2_child);
                GlideApp.with(context).load(p.getPicUrl()).into(t);
                helper.setText(R.id.tv_good2_title,p.getProductName());
                helper.setText(R.id.tv_good2_price,"￥"+p.getMinPrice());
                TopRoundImageView iv=helper.getView(R.id.triv_good2_child);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommodityPurchaseDetailActivity.launch(context,p.getProductSubstanceId(),"");
                    }
                });
                helper.addOnClickListener(R.id.iv_good_2_add);
                break;
        }
    }

    /**
     * Stores the title and id that the footer passes to the more-products screen. Call it before
     * the user can reach the footer.
     */
    public void setHasmoreData(String title,String id){
        this.title=title;
        this.id=id;
    }
}
