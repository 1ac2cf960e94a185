/*
 * Shows a product's details in a RecyclerView as a list of text and image entries, in an edit mode
 * or a browse mode fixed at construction. getItemViewType maps each entry to one of three row
 * kinds, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and wires
 * text capture, image loading, delete and move-up. All rows share mList, the touched-row index and
 * the text-change flag. Every change ends in notifyDataSetChanged, which rebinds all rows. The
 * context must be a BaseActivity when an http image is bound, because that path casts it.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.data.info.CommodityDetailInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品详情有两种类型：文字书写  图片添加
 * 目前仅仅支持按钮上移 暂时未实现长按拖拽
 */
public class CommodityDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries in display order. The constructor and refreshData keep the caller's list reference,
     * so addData and remove change that same list, while swap replaces it with a new one.
     */
    private ArrayList<CommodityDetailInfo> mList;
    /**
     * Position of the edit row last touched, or -1 before any touch; only that row's typing is
     * written back to its entry.
     */
    private int etFocusPos = -1;
    /**
     * Set by a touch release on an edit row and cleared at each edit-row bind and before a
     * move-up, so text put in by setText is not saved as an edit.
     */
    private boolean isTextChange = false;
    private Context mContext;
    private LayoutInflater inflater;
    private boolean isEdit; //true  编辑状态    false 浏览状态
    /**
     * Read once in the constructor; these pick which image view to use and how wide a Glide image
     * is drawn.
     */
    private int screenWidth;
    private int screenHeight;

    private int width = 100;
    private int height = 100;

    public CommodityDetailAdapter(Context context, ArrayList<CommodityDetailInfo> list, boolean edit) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
        isEdit = edit;
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        screenHeight = ScreenUtil.getScreenHeight(mContext);
    }

    /**
     * 拷贝一个实例
     */
    private CommodityDetailInfo copyInfo(CommodityDetailInfo info) {
        CommodityDetailInfo newInfo = new CommodityDetailInfo();
        newInfo.setText(info.getText());
        newInfo.setImageUrl(info.getImageUrl());
        newInfo.setType(info.getType());
        return newInfo;
    }

    /**
     * Scales an image size to the screen width, writing the result into width and height. The
     * ratio is rounded to a whole number first: on a 1080 screen, 2160 by 800 gives ratio 2 and
     * 1080 by 400, and 1620 wide gives 1.5, which rounds to 2. When w equals the screen width,
     * width and height keep their earlier values.
     */
    private void getRealWH(int w, int h) {
        float rate = 0;
        if (w > screenWidth) {  //说明缩小
            rate = (float) w / screenWidth;
            height = Math.round((float) h / Math.round(rate));
            width = screenWidth;
        } else if (w < screenWidth) {  //说明放大了
            // For a 540-wide image on a 1080 screen the height doubles; a ratio under 1.5 rounds
            // to 1 and leaves the height as is.
            rate = (float) screenWidth / w;
            height = Math.round((float) h * Math.round(rate));
            width = screenWidth;
        }
    }

    /**
     * 交换list中位置1与位置2的数据
     */
    private void swap(int pos1, int pos2) {
        // Builds a new list with the two entries exchanged: [A, B, C] with swap(0, 2) gives [C, B,
        // A], and equal positions keep the order.
        CommodityDetailInfo info01 = mList.get(pos2);
        CommodityDetailInfo info02 = mList.get(pos1);
        ArrayList<CommodityDetailInfo> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (i == pos2) {
                list.add(info02);
            } else if (i == pos1) {
                list.add(info01);
            } else {
                list.add(mList.get(i));
            }
        }
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * The list handed to the constructor or refreshData receives the entry too.
     */
    public void addData(CommodityDetailInfo info) {
        mList.add(info);
        notifyDataSetChanged();
    }

    public void addData(List<CommodityDetailInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<CommodityDetailInfo> getData() {
        return mList;
    }

    public CommodityDetailInfo getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A text entry (type 1) in edit mode becomes row kind 0, the editable row. Other entries
        // use their own type, so text in browse mode is kind 1 and any other value becomes an
        // image row.
        if (getItem(position).getType() == 1 && isEdit) {  //文字详情  编辑状态
            return 0;
        }
        return getItem(position).getType();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommodityDetailInfo info = getItem(position);
        int type = getItemViewType(position);
        TextView btnDelete;
        TextView btnMoveUp;
        EditText etDetail = null;
        if (type == 0) {//文字详情  编辑状态
            // Cleared so that neither the setText below nor the first value the new text
            // subscription emits is stored as an edit.
            isTextChange = false;
            EditViewHolder editViewHolder = (EditViewHolder) holder;
            etDetail = editViewHolder.etDetail;
            btnDelete = editViewHolder.btnDelete;
            btnMoveUp = editViewHolder.btnMoveUp;
            etDetail.setVisibility(View.VISIBLE);
            editViewHolder.etDetail.setText(info.getText());
            // After a rebind, the last-touched row takes focus again with the cursor placed after
            // its text.
            if (etFocusPos == position) {
                editViewHolder.etDetail.requestFocus();  //获焦
                editViewHolder.etDetail.setSelection(editViewHolder.etDetail.getText().length()); //将光标移至文字末尾
            }
            // A recycled holder still has its old subscription, which captured the earlier entry
            // and position; disposing it keeps that entry from receiving this row's typing.
            if (editViewHolder.textDisposable != null) {
                editViewHolder.textDisposable.dispose();
            }
            editViewHolder.textDisposable = RxTextView.textChanges(editViewHolder.etDetail).subscribe(
                    s -> {
                        // Text is saved only for the touched row, and only after a touch since the
                        // last bind or move-up.
                        if (position == etFocusPos) {
                            if (isTextChange) {  //仅在触摸过之后记录文本变化  setText引起的变化不记录
                                info.setText(s.toString());
                            }
                        }
                    }
            );
            // Returning false leaves normal EditText touch handling in place.
            editViewHolder.etDetail.setOnTouchListener((v, event) -> {
                //通过touch记录当前编辑的位置
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etFocusPos = position;  //更新当前焦点位置
                    isTextChange = true;
                }
                return false;
            });
        } else if (getItemViewType(position) == 1) {//文字详情  浏览状态
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            btnDelete = textViewHolder.btnDelete;
            btnMoveUp = textViewHolder.btnMoveUp;
            textViewHolder.tvDetail.setText(info.getText());
            btnDelete.setVisibility(View.GONE);
            btnMoveUp.setVisibility(View.GONE);
        } else {//图片详情  浏览 | 编辑状态
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Records the entry this holder shows, so a load that finishes after the holder is
            // rebound to another entry can drop its result.
            imageViewHolder.boundInfo = info;
            btnDelete = imageViewHolder.btnDelete;
            btnMoveUp = imageViewHolder.btnMoveUp;
            if (!StringUtil.isEmpty(info.getImageUrl())) {

                // An http URL is downloaded through the account service, decoded to a Bitmap on an
                // io thread and applied on the main thread; other non-empty values load through
                // Glide.
                if (info.getImageUrl().startsWith("http")) {
                    AppApplication.getAppComponent()
                            .getAccountService()
                            .downloadPicFromNet(info.getImageUrl())
                            .compose(RxUtil.isTokenExpired())
                            .compose(RxUtil.applySchedulers())
                            .compose(((BaseActivity) mContext).bindToLifecycle())
                            .subscribe(
                                    responseBody -> Observable.<Bitmap>create(
                                            emitter -> emitter.onNext(BitmapUtil.bytes2Bimap(responseBody.bytes())))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    bitmap -> {
                                                        if (imageViewHolder.boundInfo != info) {
                                                            return;
                                                        }
                                                        //当图片纵向不小于屏幕高度 则显示为可滑动图片
                                                        int bh = bitmap.getHeight();
                                                        int bw = bitmap.getWidth();
                                                        // An image at least as tall as the screen goes into
                                                        // the subsampling view, which can be panned; shorter
                                                        // ones use the plain ImageView.
                                                        if (bh >= screenHeight) {
                                                            imageViewHolder.ivDetail.setVisibility(View.GONE);
                                                            imageViewHolder.ivSsDetail.setVisibility(View.VISIBLE);
                                                            imageViewHolder.ivSsDetail.setImage(ImageSource.bitmap(bitmap));
                                                        } else {
                                                            imageViewHolder.ivDetail.setVisibility(View.VISIBLE);
                                                            imageViewHolder.ivSsDetail.setVisibility(View.GONE);
                                                            imageViewHolder.ivDetail.setImageBitmap(bitmap);
                                                        }
                                                    },
                                                    Throwable::printStackTrace),
                                    throwable -> {
                                        // A failed download also closes any progress indicator
                                        // shown through AppUtil.
                                        AppUtil.dismissProgress();
                                        throwable.printStackTrace();
                                    });
                } else {
                    imageViewHolder.ivDetail.setVisibility(View.VISIBLE);
                    imageViewHolder.ivSsDetail.setVisibility(View.GONE);
                    GlideApp.with(mContext)
                            .asBitmap()
                            .load(info.getImageUrl())
                            .placeholder(R.mipmap.bg_default)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (imageViewHolder.boundInfo != info) {
                                        return;
                                    }
                                    // A 720-wide bitmap on a 1080 screen gets a 1080-wide view
                                    // with wrap-content height capped at 21600; a bitmap at least
                                    // as wide as the screen uses match_parent.
                                    if (screenWidth > resource.getWidth()) {//当图片尺寸小于屏幕宽度时  将图片拉宽至屏幕。    当图片尺寸大于屏幕宽度时  不拉伸
                                        ViewGroup.LayoutParams lp = imageViewHolder.ivDetail.getLayoutParams();
                                        lp.width = screenWidth;
                                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        imageViewHolder.ivDetail.setLayoutParams(lp);
                                        imageViewHolder.ivDetail.setMaxWidth(screenWidth);
                                        imageViewHolder.ivDetail.setMaxHeight(screenWidth * 20);
                                    } else {
                                        ViewGroup.LayoutParams lp = imageViewHolder.ivDetail.getLayoutParams();
                                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        imageViewHolder.ivDetail.setLayoutParams(lp);
                                    }
                                    imageViewHolder.ivDetail.setImageBitmap(resource);
                                }
                            });
                }
            } else {
                // With no image URL both image views are hidden.
                imageViewHolder.ivDetail.setVisibility(View.GONE);
                imageViewHolder.ivSsDetail.setVisibility(View.GONE);
            }
        }

        // Non-null only for edit rows, and passed when the keyboard is hidden after a move-up.
        final EditText finalEtDetail = etDetail;
        RxView.clicks(btnDelete)
                .subscribe(
                        aVoid -> {
                            // Deletes by entry, not by position: the first list element equal to
                            // info is removed.
                            remove(info);
                            notifyDataSetChanged();
                        });

        RxView.clicks(btnMoveUp)
                .subscribe(aVoid -> {
                    // The top row cannot move; position is the one captured at this bind, which
                    // stays current because every change rebinds all rows.
                    if (position != 0) {
                        isTextChange = false;  //刷新期间不记录文本修改
                        CommodityDetailInfo info01 = mList.get(position);
                        // The loop body runs once, with i equal to position, so the entry swaps
                        // with its predecessor: [A, B, C] at position 2 becomes [A, C, B]. The set
                        // call then writes the moved entry into position - 1, where it already is.
                        for (int i = position; i > position - 1; i--) {
                            Collections.swap(mList, i, i - 1);
                        }
                        mList.set(position - 1, info01);

                        notifyDataSetChanged();
                    }
                    AppUtil.hideSoftInput(mContext, finalEtDetail);
                });
        if (!isEdit) {  //浏览状态  隐藏删除与移动按钮
            btnDelete.setVisibility(View.GONE);
            btnMoveUp.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kind 0 inflates the editable text layout, kind 1 the read-only text layout, and any
        // other value the image layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_commodity_detail_edit, parent, false);
            return new EditViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_commodity_detail_text, parent, false);
            return new TextViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_commodity_detail_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    /**
     * Takes the caller's list as is; etFocusPos is left unchanged.
     */
    public void refreshData(ArrayList<CommodityDetailInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void remove(CommodityDetailInfo info) {
        mList.remove(info);
        notifyDataSetChanged();
    }

    static class EditViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rlParent)
        RelativeLayout rlParent;
        @Bind(R.id.etDetail)
        EditText etDetail;
        @Bind(R.id.btnDelete)
        TextView btnDelete;
        @Bind(R.id.btnMoveUp)
        TextView btnMoveUp;
        /**
         * Subscription to this row's text changes; disposed and replaced on each bind.
         */
        Disposable textDisposable;

        EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rlParent)
        RelativeLayout rlParent;
        @Bind(R.id.tvDetail)
        TextView tvDetail;
        @Bind(R.id.btnDelete)
        TextView btnDelete;
        @Bind(R.id.btnMoveUp)
        TextView btnMoveUp;

        TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rlParent)
        RelativeLayout rlParent;
        @Bind(R.id.ivDetail)
        ImageView ivDetail;
        @Bind(R.id.ivSsDetail)
        SubsamplingScaleImageView ivSsDetail;
        @Bind(R.id.btnDelete)
        TextView btnDelete;
        @Bind(R.id.btnMoveUp)
        TextView btnMoveUp;
        /**
         * Entry last bound here, compared by reference in the image callbacks.
         */
        CommodityDetailInfo boundInfo;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
