/*
 * Turns special-offer product records into clickable cards, all using the single view type 1 on
 * the city-entrance item layout. For each entity, convert casts its data to a RecordsBean and
 * fills in the title, the formatted minimum price and the photo. It also sets a click listener on
 * the whole card. A click reads the current login info to pick a city, then opens the purchase
 * detail screen for that product.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.StringUtil;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class  HoempageproductSpecialGetAdater extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    private Context context;


    /**
     * Only type 1 is registered, so every entity in the list must report item type 1 and carry a
     * RecordsBean as its data.
     */
    public HoempageproductSpecialGetAdater(Context context, List<BaseEntity> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_city_entrance_recycler);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        switch (item.getItemType()) {
            case 1: {
                // If a type-1 entity holds any other kind of data, this cast throws
                // ClassCastException.
                ProductSpecialGet.PayloadBean.RecordsBean data = (ProductSpecialGet.PayloadBean.RecordsBean) item.getData();

                if (data != null) {
                    helper.setText(R.id.tvTitle, data.getProductName());
                    helper.setText(R.id.tvPrice, AppUtil.getSymbolMoney(ValidatorUtil.subZeroAndDot(data.getMinPrice())));
                    // override(300, 300) decodes the photo at a fixed 300x300 size whatever the
                    // view's size; bg_default shows until the load completes.
                    GlideApp.with(mContext).asBitmap().load(data.getShowPhotoUrl())
                            .placeholder(R.mipmap.bg_default)
                            .override(300, 300)
                            .into((ImageView) helper.getView(R.id.ivImage));
                }
                // The listener is set even when data is null, so a recycled holder never keeps the
                // previous item's listener. The null check inside turns such a click into a no-op.
                helper.getView(R.id.llItem).setOnClickListener(v -> {
                    if (data == null) {
                        return;
                    }
                    // The login info is read when the card is clicked, not when it is bound, so
                    // the city always reflects the current login state.
                    StoreInfoM.PayloadBean payload = AppApplication.getAppComponent().getLoginInfo();
                    String specialCity = payload.getSpecialCity();
                    // fall back to the login city when no special city is set
                    if (StringUtil.isEmpty(specialCity)){
                        specialCity = payload.getCity();
                    }
                    CommodityPurchaseDetailActivity.launch(mContext, data.getProductId(), specialCity);
                });
                break;
            }
        }

    }

    @Override
    public int getItemCount() {

        // Returns the base adapter's count unchanged.
        return super.getItemCount();
    }
}
