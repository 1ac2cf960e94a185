/*
 * Lists who received shares of one red envelope, one RecyclerView row per record showing avatar,
 * nickname and amount. onBindViewHolder writes the amount in yuan and loads the head image through
 * Glide as a bitmap, whose ready callback rounds its corners before showing it. Data flows from
 * mList, which addData grows in place, refreshData replaces and getData exposes directly.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.data.model.EnvelopeDetailList;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class EnvelopeUserAdapter extends RecyclerView.Adapter<EnvelopeUserAdapter.ViewHolder> {
    private Context mContext;
    private List<EnvelopeDetailList.PayloadBean.RecordsBean> mList;
    private AccountPresenter presenter;
    private LayoutInflater inflater;

    public EnvelopeUserAdapter(Context context, List<EnvelopeDetailList.PayloadBean.RecordsBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the list given at construction, so that list must allow addAll; every row is
     * redrawn afterward.
     */
    public void addData(List<EnvelopeDetailList.PayloadBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<EnvelopeDetailList.PayloadBean.RecordsBean> getData() {
        return mList;
    }

    public EnvelopeDetailList.PayloadBean.RecordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnvelopeDetailList.PayloadBean.RecordsBean mData = getItem(position);
        holder.tvName.setText(mData.getNickName());
        // splitFee is divided by 100.0 through ArithUtil.div, and "元" is appended to the result.
        holder.tvMoney.setText(ArithUtil.div(mData.getSplitFee().doubleValue(), 100.0) + "元");
        // The placeholder shows while the image loads and after a failed load. The target is tied
        // to the avatar view, so rebinding the holder cancels its earlier load.
        GlideApp.with(mContext).asBitmap().load(mData.getHeadImgUrl())
                .placeholder(R.mipmap.icon_defult_avatar)
                .into(new BitmapImageViewTarget(holder.ivAvatar) {
                    // Overriding without calling super means Glide does not set the raw bitmap
                    // itself; the view only gets the rounded copy made here.
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Round the avatar, falling back to the default one
                        if (bitmap != null) {
                            // 12.0F is the corner radius argument to
                            // BitmapUtil.getRoundedCornerBitmap, used in both branches so loaded
                            // and default avatars match.
                            bitmap = BitmapUtil.getRoundedCornerBitmap(bitmap, 12.0F);
                            holder.ivAvatar.setImageBitmap(bitmap);
                        } else {
                            // The default avatar is decoded from resources and rounded the same
                            // way, so a null bitmap still leaves a rounded image.
                            Bitmap resBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_defult_avatar);
                            resBitmap = BitmapUtil.getRoundedCornerBitmap(resBitmap, 12.0F);
                            holder.ivAvatar.setImageBitmap(resBitmap);
                        }
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_envelope_user, parent, false));
    }

    /**
     * Swaps in the new list by reference, so later addData calls append to that list.
     */
    public void refreshData(List<EnvelopeDetailList.PayloadBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setPresenter(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static, as it needs nothing from the adapter; ButterKnife fills its package-private fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        ImageView ivAvatar;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvMoney)
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            // Bind the annotated views
            ButterKnife.bind(this, view);
        }
    }
}
