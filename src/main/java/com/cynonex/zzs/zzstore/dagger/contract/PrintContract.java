/*
 * Declares the contracts for printer screens. MineView is a refreshable printer list with an add
 * action. DetailView shows printer fields and takes a version number. Both extend the same View,
 * so they share one Presenter type, which adds nothing to BasePresenter.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.adapter.PrintMineAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

public interface PrintContract {
    interface View extends BaseView<Presenter> {
        BaseActivity getSupportActivity();
    }

    interface Presenter extends BasePresenter {
    }

    //打印机配置
    interface MineView extends View {

        /**
         * The holder fills the adapter and the empty view directly. onRefresh lets it request a
         * reload through the screen.
         */
        PrintMineAdapter getAdapter();

        SmartRefreshLayout getSwipeContainer();

        CustomEmptyView getCustom();

        RecyclerView getRecycler();

        TextView getBtnAddPrint();

        void onRefresh();
    }

    //打印机详情
    interface DetailView extends View {

        TextView getTvMachineCode();

        TextView getTvMachineKey();

        TextView getTvTitle();

        TextView getTvPrinterModel();

        /**
         * Takes the version as a plain int, so the screen maps that number to its own display.
         */
        void setVersion(int version);
    }
}
