/*
 * Defines the envelope screens under an empty Presenter and a View that only adds
 * getSupportActivity. The list and detail views each expose a SmartRefreshLayout, a RecyclerView
 * and their own adapter type. CreateEnvelopeView exposes its input fields, preview labels and
 * submit control, plus two methods, isFlag and addTips. ShareEnvelopeView declares nothing beyond
 * View.
 */
package com.cynonex.zzs.zzstore.dagger.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynonex.zzs.zzstore.adapter.EnvelopeListAdapter;
import com.cynonex.zzs.zzstore.adapter.EnvelopeUserAdapter;
import com.cynonex.zzs.zzstore.app.BasePresenter;
import com.cynonex.zzs.zzstore.app.BaseView;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

public interface EnvelopeContract
{
    interface Presenter extends BasePresenter
    {
    }

    interface View extends BaseView<Presenter>
    {
        BaseActivity getSupportActivity();
    }

    /**
     * Pairs the refresh widget with a direct onRefresh call, as other list views in these
     * contracts do.
     */
    interface EnvelopeListView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        RecyclerView getRecycler();

        EnvelopeListAdapter getAdapter();

        TextView getTvViewingCount();

        LinearLayout getLlEnvelope();

        ScrollView getScrollView();

        void onRefresh();
    }

    /**
     * Its submit control is the com.rey.material Button, not a TextView like the other buttons in
     * these contracts.
     */
    interface CreateEnvelopeView extends View
    {
        boolean isFlag();

        LinearLayout getLlParent();

        LinearLayout getLlTips();

        TextView getBtnChan();

        TextView getTvChan();

        LinearLayout getLlChan();

        TextView getTvCMoney();

        EditText getEtCountMoney();

        EditText getEtNum();

        TextView getTvNumTips();

        EditText getEtRemark();

        Button getBtnSubmit();

        TextView getTvHotLine();

        TextView getTvPoundage();

        TextView getTvPreview();

        TextView getTvPreMoney();

        TextView getTvSMoney();

        LinearLayout getLlMoney();

        /**
         * Takes the value named heightRatio as a String, so any number parsing happens in the
         * implementer.
         */
        void addTips(String heightRatio);
    }

    /**
     * Adds no members to View.
     */
    interface ShareEnvelopeView extends View
    {

    }

    /**
     * Exposes EnvelopeUserAdapter for its list along with text views for user, value, remark and
     * time.
     */
    interface EnvelopeDetailView extends View
    {
        SmartRefreshLayout getSwipeContainer();

        RecyclerView getRecycler();

        TextView getBtnBarRight();

        TextView getTvUser();

        TextView getTvValue();

        TextView getTvRemark();

        TextView getTvTime();

        ImageView getIvNone();

        FrameLayout getFlEnvelope();

        LinearLayout getLlTips();

        LinearLayout getLlParent();

        EnvelopeUserAdapter getAdapter();
    }
}
