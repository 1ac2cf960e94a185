package com.cynonex.zzs.zzstore.adapter;

import com.cynonex.zzs.zzstore.adapter.base.RecyclerViewAdapter;

/**
 * 列表适配器的加载更多回调, 可作为 RecyclerViewAdapter.initFooterView 的回调传入
 */
public class BaseRecyclerViewAdapter {

    public interface LoadListener extends RecyclerViewAdapter.FooterViewCallBack {
        void onLoadMore();

        @Override
        default void showAdditionalCrew() {
        }

        @Override
        default void hideAdditionalCrew() {
        }
    }
}
