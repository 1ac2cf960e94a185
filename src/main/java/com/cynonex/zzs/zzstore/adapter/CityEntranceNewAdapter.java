/*
 * Feeds a RecyclerView with CityEntranceNewInfo rows, choosing one of five layouts per row from
 * the row's getType() value: types 1 to 3 show a titled block of up to three or four advert
 * images, type 4 a titled two-column grid of displayable products with an optional more button,
 * and type 5 a two-column product grid. getItemViewType and onCreateViewHolder must agree on these
 * numbers, because onBindViewHolder casts the holder to the class it expects for the type. The
 * list is shared by reference with the caller; addData appends to it and refreshData replaces it,
 * each followed by a full notifyDataSetChanged.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.data.info.CityEntranceNewInfo;
import com.cynonex.zzs.zzstore.data.model.CitySpecialColumn;
import com.cynonex.zzs.zzstore.data.model.ProductSpecialGet;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceMoreActivity;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class CityEntranceNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor's context and used by onCreateViewHolder to inflate every
     * row layout.
     */
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held by reference rather than copied, so addData appends into the caller's own list; that
     * list must therefore accept addAll.
     */
    private List<CityEntranceNewInfo> mList;

    /**
     * One decoration instance is shared by the nested grids of every type 4 and type 5 row; the
     * getItemDecorationCount checks below keep a recycled holder's grid from receiving it a second
     * time.
     */
    private RecyclerViewGridDecoration decoration = new RecyclerViewGridDecoration(12);

    public CityEntranceNewAdapter(Context context, List<CityEntranceNewInfo> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends to the current list and reports the whole data set as changed, so every visible row
     * is rebound and each type 4 or 5 row gets a new nested adapter.
     */
    public void addData(List<CityEntranceNewInfo> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it are not shown until one of the
     * notify methods runs.
     */
    public List<CityEntranceNewInfo> getData() {
        return this.mList;
    }

    /**
     * Plain index access, so a position outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public CityEntranceNewInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's getType() value is used directly as the view type; a value outside 1 to 5
        // still gets a ProductViewHolder from onCreateViewHolder, but no branch of
        // onBindViewHolder binds it.
        return mList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns early on a null holder instead of failing on the casts below.
        if (holder == null) return;
        CityEntranceNewInfo cityEntranceNewInfo = getItem(position);

        // Types 1 to 4 need a special column; when it is null no branch matches, so a recycled
        // holder keeps whatever the row it last showed had bound.
        if (1 == cityEntranceNewInfo.getType() && cityEntranceNewInfo.getCitySpecialColumn() != null) {
            CitySpecialColumn.PayloadBean payloadBean = cityEntranceNewInfo.getCitySpecialColumn();
            // This cast relies on onCreateViewHolder having built an Arrival1ViewHolder for view
            // type 1.
            final Arrival1ViewHolder viewHolder = (Arrival1ViewHolder) holder;
            viewHolder.tvTitle.setText(payloadBean.getName());
            // With no content or no advert list, only the title is set and the image slots keep
            // any previous bitmap and click listener.
            if (payloadBean.getContent() != null && payloadBean.getContent().getAdvertInfos() != null) {
                final List<CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean> list = payloadBean.getContent().getAdvertInfos();
                if (list != null) {
                    // Adverts beyond the available image slots are ignored
                    for (int i = 0; i < list.size(); i++) {
                        CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean advertInfosBean = list.get(i);
                        // The loop index picks the image slot: 0 goes to ivImage1, 1 to ivImage2,
                        // 2 to ivImage3; with two adverts, i runs 0 and 1 and ivImage3 is left
                        // untouched.
                        if (i == 0) {
                            // Loads the advert's photo URL as a bitmap, showing the grey
                            // placeholder until it arrives.
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage1);
                            // The listener captures this iteration's advert, so each slot opens
                            // its own advert's action type and value through skipBanner.
                            viewHolder.ivImage1.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 1) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage2);
                            viewHolder.ivImage2.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 2) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage3);
                            viewHolder.ivImage3.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        }
                    }
                }
            }
        } else if (2 == cityEntranceNewInfo.getType() && cityEntranceNewInfo.getCitySpecialColumn() != null) {
            CitySpecialColumn.PayloadBean payloadBean = cityEntranceNewInfo.getCitySpecialColumn();
            final Arrival2ViewHolder viewHolder = (Arrival2ViewHolder) holder;
            // Type 2 differs from type 1 only in its layout and a fourth image slot.
            viewHolder.tvTitle.setText(payloadBean.getName());
            if (payloadBean.getContent() != null && payloadBean.getContent().getAdvertInfos() != null) {
                final List<CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean> list = payloadBean.getContent().getAdvertInfos();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean advertInfosBean = list.get(i);
                        if (i == 0) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage1);
                            viewHolder.ivImage1.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 1) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage2);
                            viewHolder.ivImage2.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 2) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage3);
                            viewHolder.ivImage3.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 3) {
                            // Index 3 fills the fourth slot, so up to four adverts are shown here
                            // against three for types 1 and 3.
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage4);
                            viewHolder.ivImage4.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        }
                    }
                }
            }
        } else if (3 == cityEntranceNewInfo.getType() && cityEntranceNewInfo.getCitySpecialColumn() != null) {
            CitySpecialColumn.PayloadBean payloadBean = cityEntranceNewInfo.getCitySpecialColumn();
            final Arrival3ViewHolder viewHolder = (Arrival3ViewHolder) holder;
            // Type 3 binds exactly like type 1, only into the layout inflated for view type 3.
            viewHolder.tvTitle.setText(payloadBean.getName());
            if (payloadBean.getContent() != null && payloadBean.getContent().getAdvertInfos() != null) {
                final List<CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean> list = payloadBean.getContent().getAdvertInfos();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        CitySpecialColumn.PayloadBean.ContentBean.AdvertInfosBean advertInfosBean = list.get(i);
                        if (i == 0) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage1);
                            viewHolder.ivImage1.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 1) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage2);
                            viewHolder.ivImage2.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        } else if (i == 2) {
                            GlideApp.with(mContext)
                                    .asBitmap()
                                    .load(advertInfosBean.getPhotoUrl())
                                    .placeholder(R.mipmap.bg_grey_e6)
                                    .into(viewHolder.ivImage3);
                            viewHolder.ivImage3.setOnClickListener(view -> {
                                CommodityPresenter.skipBanner(mContext, advertInfosBean.getActionType(), advertInfosBean.getActionValue());
                            });
                        }
                    }
                }
            }
        } else if (4 == cityEntranceNewInfo.getType() && cityEntranceNewInfo.getCitySpecialColumn() != null) {
            CitySpecialColumn.PayloadBean payloadBean = cityEntranceNewInfo.getCitySpecialColumn();
            final BargainViewHolder viewHolder = (BargainViewHolder) holder;
            viewHolder.tvTitle.setText(payloadBean.getName());
            // Turning nested scrolling off lets the inner grid move with the outer list instead of
            // scrolling on its own.
            viewHolder.recycler.setNestedScrollingEnabled(false);
            viewHolder.recycler.setHasFixedSize(true);
            // A new two-column layout manager and item animator are set on every bind, replacing
            // those from the holder's previous use.
            viewHolder.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            viewHolder.recycler.setItemAnimator(new DefaultItemAnimator());
            // Adding only when no decoration is present stops spacing from piling up each time
            // this holder is rebound.
            if (viewHolder.recycler.getItemDecorationCount() == 0) {
                viewHolder.recycler.addItemDecoration(decoration);
            }
            // Only products flagged for display are shown
            final List<CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean> productInfosBeans = new ArrayList<>();
            // Products with display false are skipped; for example three products flagged true,
            // false, true give a filtered list of two.
            if (payloadBean.getContent() != null && payloadBean.getContent().getProductInfos() != null) {
                for (CitySpecialColumn.PayloadBean.ContentBean.ProductInfosBean data : payloadBean.getContent().getProductInfos()) {
                    data.getDisplay();
                    if (data.getDisplay()) {
                        productInfosBeans.add(data);
                    }
                }
            }
            // A new adapter over the filtered list is built on each bind rather than updating the
            // previous one.
            CityEntranceBargainAdapter adapter = new CityEntranceBargainAdapter(mContext, productInfosBeans);
            viewHolder.recycler.setAdapter(adapter);


            // INVISIBLE rather than GONE keeps the button's space in the layout.
            if (!payloadBean.isHasMore()) {
                viewHolder.flMore.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.flMore.setVisibility(View.VISIBLE);
                // The more screen receives the full product list from the content, including
                // products the filter above dropped, along with the column's name and id.
                viewHolder.flMore.setOnClickListener(view -> {
                    CityEntranceMoreActivity.launch(mContext, payloadBean.getName(), payloadBean.getContent().getProductInfos(), payloadBean.getId());
                });
            }

            // When no product passes the filter the title frame is removed with GONE, leaving only
            // the empty grid; one or more displayable products show it again on a recycled holder.
            if (productInfosBeans.size() == 0) {
                viewHolder.flTitle.setVisibility(View.GONE);
            } else {
                viewHolder.flTitle.setVisibility(View.VISIBLE);
            }

        } else if (5 == cityEntranceNewInfo.getType()) {
            // Type 5 needs no special column; its product records are handed unfiltered to the
            // nested adapter.
            ArrayList<ProductSpecialGet.PayloadBean.RecordsBean> productSpecialGets = cityEntranceNewInfo.getProductSpecialGets();
            final ProductViewHolder viewHolder = (ProductViewHolder) holder;
            viewHolder.recycler.setNestedScrollingEnabled(false);
            viewHolder.recycler.setHasFixedSize(true);
            viewHolder.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            viewHolder.recycler.setItemAnimator(new DefaultItemAnimator());
            if (viewHolder.recycler.getItemDecorationCount() == 0) {
                viewHolder.recycler.addItemDecoration(decoration);
            }
            // As for type 4, the nested grid gets a fresh adapter on every bind.
            CityEntranceProductAdapter adapter = new CityEntranceProductAdapter(mContext, productSpecialGets);
            viewHolder.recycler.setAdapter(adapter);
        }
    }


    /**
     * The numbers checked here must match those onBindViewHolder tests, since each bind branch
     * casts the holder to the class created for its type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            // Inflating with the parent but attachToRoot false lets the layout's params come from
            // the parent while RecyclerView attaches the view itself.
            View view = inflater.inflate(R.layout.item_city_entrance_arrival1, parent, false);
            return new Arrival1ViewHolder(view);
        } else if (2 == viewType) {
            View view = inflater.inflate(R.layout.item_city_entrance_arrival2, parent, false);
            return new Arrival2ViewHolder(view);
        } else if (3 == viewType) {
            View view = inflater.inflate(R.layout.item_city_entrance_arrival3, parent, false);
            return new Arrival3ViewHolder(view);
        } else if (4 == viewType) {
            View view = inflater.inflate(R.layout.item_city_entrance_bargain, parent, false);
            return new BargainViewHolder(view);
        } else if (5 == viewType) {
            View view = inflater.inflate(R.layout.item_city_entrance_product, parent, false);
            return new ProductViewHolder(view);
        } else {
            // Unknown view types fall back to the product layout
            View view = inflater.inflate(R.layout.item_city_entrance_product, parent, false);
            return new ProductViewHolder(view);
        }
    }


    /**
     * Holds the title and three image slots for type 1 rows; the fields are package-private
     * because ButterKnife assigns them from outside the class.
     */
    static class Arrival1ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivImage1)
        RoundImageView ivImage1;
        @Bind(R.id.ivImage2)
        RoundImageView ivImage2;
        @Bind(R.id.ivImage3)
        RoundImageView ivImage3;

        Arrival1ViewHolder(View v) {
            super(v);
            // bind fills every @Bind field from the row view, and fails if an id is missing from
            // the inflated layout.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Type 2 holder, with a fourth image slot for the extra advert.
     */
    static class Arrival2ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivImage1)
        RoundImageView ivImage1;
        @Bind(R.id.ivImage2)
        RoundImageView ivImage2;
        @Bind(R.id.ivImage3)
        RoundImageView ivImage3;
        @Bind(R.id.ivImage4)
        RoundImageView ivImage4;

        Arrival2ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Type 3 holder; its fields match Arrival1ViewHolder, but it is paired with a different
     * layout.
     */
    static class Arrival3ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivImage1)
        RoundImageView ivImage1;
        @Bind(R.id.ivImage2)
        RoundImageView ivImage2;
        @Bind(R.id.ivImage3)
        RoundImageView ivImage3;

        Arrival3ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Type 4 holder: title text, more button frame, nested product grid and the frame that is
     * hidden when no product is displayable.
     */
    static class BargainViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.flMore)
        FrameLayout flMore;
        @Bind(R.id.recycler)
        RecyclerView recycler;
        @Bind(R.id.flTitle)
        FrameLayout flTitle;

        BargainViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Used for type 5 rows and for any unknown view type; it only holds the nested grid.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recycler)
        RecyclerView recycler;

        ProductViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Swaps in the given list by reference instead of copying it, so later addData calls append to
     * this new list; the parameter shadows the field name.
     */
    public void refreshData(List<CityEntranceNewInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
