/*
 * Builds the city special-column rows of the homepage. Each entity's item type (1 to 5) picks one
 * of five registered layouts, and its data is always a CitySpecialColumn.PayloadBean. Types 1 to 3
 * are advert blocks: every image slot is first reset through resetAdvertSlot, then filled from the
 * advert list by position, with each click going to CommodityPresenter.skipBanner. Type 4 sets up
 * a nested two-column product grid. It keeps only displayed products, adds the one shared
 * decoration field to the grid, and toggles the "more" entry and the title by the column's flags
 * and the filtered count.
 */
package com.cynonex.zzs.zzstore.adapter.homepageAdapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CityEntranceBargainAdapter;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.BaseEntity;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceMoreActivity;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomepageSpecialColumnAdapter extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    private Context context;
    /**
     * A single decoration instance is shared by the inner grid of every type-4 row. It is added at
     * most once to each RecyclerView through the count check in convert.
     */
    private RecyclerViewGridDecoration decoration = new RecyclerViewGridDecoration(12);

    /**
     * Item types 1 to 3 are advert layouts, 4 is the product grid and 5 the product layout. An
     * entity reporting an unregistered type has no layout here.
     */
    public HomepageSpecialColumnAdapter(Context context, List<BaseEntity> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_city_entrance_arrival1);
        addItemType(2, R.layout.item_city_entrance_arrival2);
        addItemType(3, R.layout.item_city_entrance_arrival3);
        addItemType(4, R.layout.item_city_entrance_bargain);
        addItemType(5, R.layout.item_city_entrance_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        switch (item.getItemType()) {
            // Three-image advert block. Entries past index 2 are ignored, and slots with no entry
            // show the placeholder and do nothing on click.
            case 1: {
                CitySpecialColumn.PayloadBean data = (CitySpecialColumn.PayloadBean) item.getData();
                helper.setText(R.id.tvTitle, data.getName());
                // Slots are reset before the loop fills them, because view holders are recycled.
                // Without the reset, a row with fewer adverts would keep the previous row's image
                // and click action in its empty slots.
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage1));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage2));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage3));
                if(data.getContent() != null && data.getContent().getAdvertInfos() != null){
                    List<CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean> advertInfos = data.getContent().getAdvertInfos();
                    if(advertInfos != null ){
                        // Only the position decides the slot, so list order is display order. For
                        // example, with two adverts, indices 0 and 1 fill ivImage1 and ivImage2,
                        // while ivImage3 keeps the grey placeholder and has no listener.
                        for(int i = 0 ; i < advertInfos.size() ; i++){
                            CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean advertInfosBean = advertInfos.get(i);
                            if(i == 0){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage1));
                                helper.getView(R.id.ivImage1).setOnClickListener(v -> {
                                    // Each lambda captures the advertInfosBean declared inside
                                    // this iteration, so every slot opens its own advert's action
                                    // type and value.
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 1){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage2));
                                helper.getView(R.id.ivImage2).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 2){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage3));
                                helper.getView(R.id.ivImage3).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }
                        }
                    }
                }
                break;
            }

            // Four-slot version of the same mapping. With five adverts, indices 0 to 3 fill
            // ivImage1 to ivImage4 and index 4 is never shown.
            case 2: {
                CitySpecialColumn.PayloadBean data = (CitySpecialColumn.PayloadBean) item.getData();
                helper.setText(R.id.tvTitle, data.getName());
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage1));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage2));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage3));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage4));
                if(data.getContent() != null && data.getContent().getAdvertInfos() != null){
                    List<CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean> advertInfos = data.getContent().getAdvertInfos();
                    if(advertInfos != null ){
                        for(int i = 0 ; i < advertInfos.size() ; i++){
                            CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean advertInfosBean = advertInfos.get(i);
                            if(i == 0){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage1));
                                helper.getView(R.id.ivImage1).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 1){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage2));
                                helper.getView(R.id.ivImage2).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 2){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage3));
                                helper.getView(R.id.ivImage3).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 3){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage4));
                                helper.getView(R.id.ivImage4).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }

                        }
                    }
                }
                break;
            }

            // Same three-slot mapping as type 1, on the arrival3 layout.
            case 3: {
                CitySpecialColumn.PayloadBean data = (CitySpecialColumn.PayloadBean) item.getData();
                helper.setText(R.id.tvTitle, data.getName());
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage1));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage2));
                resetAdvertSlot((ImageView) helper.getView(R.id.ivImage3));
                if(data.getContent() != null && data.getContent().getAdvertInfos() != null){
                    List<CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean> advertInfos = data.getContent().getAdvertInfos();
                    if(advertInfos != null ){
                        for(int i = 0 ; i < advertInfos.size() ; i++){
                            CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean advertInfosBean = advertInfos.get(i);
                            if(i == 0){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage1));
                                helper.getView(R.id.ivImage1).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 1){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage2));
                                helper.getView(R.id.ivImage2).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }else if(i == 2){
                                GlideApp.with(mContext).asBitmap().load(advertInfosBean.getPhotoUrl())
                                        .placeholder(R.mipmap.bg_grey_e6)
                                        .into((ImageView) helper.getView(R.id.ivImage3));
                                helper.getView(R.id.ivImage3).setOnClickListener(v -> {
                                    CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                                });
                            }
                        }
                    }
                }
                break;
            }

            case 4: {
                CitySpecialColumn.PayloadBean data = (CitySpecialColumn.PayloadBean) item.getData();
                helper.setText(R.id.tvTitle, data.getName());

                // recycler
                RecyclerView recycler = (RecyclerView) helper.getView(R.id.recycler);
                // Nested scrolling is turned off so the inner grid moves with the outer list
                // instead of scrolling on its own.
                recycler.setNestedScrollingEnabled(false);
                recycler.setHasFixedSize(true);
                recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
                recycler.setItemAnimator(new DefaultItemAnimator());
                // The decoration is added only when none is present. A recycled holder would
                // otherwise gain one more decoration on every rebind, and the spacing would pile
                // up.
                if(recycler.getItemDecorationCount() == 0){
                    recycler.addItemDecoration(decoration);
                }
                // Only products whose getDisplay is true go into the grid; hidden products are
                // left out of the count used for the title below.
                List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> adapterList = new ArrayList<>();
                for(CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean productInfosBean : data.getContent().getProductInfos()){
                    if(productInfosBean.getDisplay()){
                        adapterList.add(productInfosBean);
                    }
                }
                // A fresh adapter is created on every bind, so the grid always matches the current
                // row's filtered list.
                CityEntranceBargainAdapter adapter = new CityEntranceBargainAdapter(mContext, adapterList);
                recycler.setAdapter(adapter);

                // more
                FrameLayout flMore = (FrameLayout) helper.getView(R.id.flMore);
                // INVISIBLE, rather than GONE, hides the "more" entry while keeping its space in
                // the layout. When hasMore is false, no new listener is set on the entry.
                if (!data.isHasMore()) {
                    flMore.setVisibility(View.INVISIBLE);
                } else {
                    flMore.setVisibility(View.VISIBLE);
                    flMore.setOnClickListener(v -> {
                        // The more screen receives the full product list, hidden entries included,
                        // together with the column name and id.
                        CityEntranceMoreActivity.launch(
                                mContext,
                                data.getName(),
                                data.getContent().getProductInfos(),
                                data.getId()
                        );
                    });
                }
                FrameLayout flTitle = (FrameLayout) helper.getView(R.id.flTitle);
                // When no product passes the display filter, the title bar is removed with GONE.
                // For example, three products that all have display false leave an empty grid and
                // no title.
                if(adapterList.size() == 0){
                    flTitle.setVisibility(View.GONE);
                }else{
                    flTitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5: {
                break;
            }
        }

    }

    /**
     * Cancels any pending Glide load into the view, so an image requested for an earlier item
     * cannot appear after rebinding. It then shows the grey placeholder and removes the old click
     * listener, leaving the slot inert until the loop assigns an advert.
     */
    private void resetAdvertSlot(ImageView view) {
        GlideApp.with(mContext).clear(view);
        view.setImageResource(R.mipmap.bg_grey_e6);
        view.setOnClickListener(null);
    }
}
