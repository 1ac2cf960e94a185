package com.cynonex.zzs.zzstore.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;

/**
 * 列表底部(加载状态)的回调, 可作为 RecyclerViewAdapter.initFooterView 的回调传入
 */
public class AtViewHolder {

    public interface onFooterListener extends RecyclerViewAdapter.FooterViewCallBack {
        void onClick();

        void onReload(int currentPage);

        void onViewBackgroundClick(@NonNull View v);

        @Override
        default void showAdditionalCrew() {
        }

        @Override
        default void hideAdditionalCrew() {
        }
    }
}
