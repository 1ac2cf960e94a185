/*
 * Abstract base for the app's fragments. It inflates the layout given by getLayoutResId, binds
 * views with ButterKnife and calls initView once the view exists. User-visible-hint changes are
 * turned into onVisible and onInvisible calls, and by default onVisible runs lazyLoad. Page starts
 * and ends are reported to MobclickAgent by class name. It also builds a white toolbar installed
 * on the host activity, whose click subscriptions live in a composite that is cleared when the
 * view is destroyed. The host is expected to be a BaseActivity.
 */
package com.cynonex.zzs.zzstore.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends com.trello.rxlifecycle2.components.support.RxFragment {
    /**
     * 附属的Activity
     */
    private FragmentActivity activity;
    /**
     * 父级的 View
     */
    private View parentView;
    /**
     * The inflater passed to onCreateView, kept for getInflater.
     */
    private LayoutInflater inflater;
    /**
     * Holds toolbar click subscriptions for the current view and is cleared in onDestroyView.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Caches the host; onCreateView replaces it with the same host cast to BaseActivity.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        parentView = inflater.inflate(getLayoutResId(), container, false);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = getSupportActivity();
        return parentView;
    }

    /**
     * 初始化布局
     */
    public abstract int getLayoutResId();

    /**
     * 查找 View
     *
     * @param id 控件的 id
     */
    public <T extends View> T $(int id) {
        // Looks up a view in the inflated layout. It only works after onCreateView has set
        // parentView.
        return parentView.findViewById(id);
    }

    /**
     * 初始化控件
     */
    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fresh view before initView, so bound fields can be used inside
        // initView.
        ButterKnife.bind(this, view);
        initView(savedInstanceState);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it. A true hint runs onVisible, and so lazyLoad,
        // every time the fragment becomes user-visible, not just the first time.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records this fragment's class name, matching onResume.
        com.umeng.analytics.MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear rather than dispose, so the composite can take new subscriptions if the view is
        // created again.
        viewDisposables.clear();
        ButterKnife.unbind(this);
    }

    protected abstract void lazyLoad();

    protected void onInvisible() {}

    /**
     * Default visible handling; subclasses load their data in lazyLoad.
     */
    protected void onVisible() {
        lazyLoad();
    }

    public Context getApplicationContext() {
        // Prefers the cached host and falls back to getActivity. It returns null when the fragment
        // has no activity.
        if (activity == null) {
            if (getActivity() == null) {
                return null;
            } else {
                return getActivity().getApplicationContext();
            }
        } else {
            return activity.getApplicationContext();
        }
    }

    public BaseActivity getSupportActivity() {
        // Cast to BaseActivity; it is null while the fragment is not attached.
        return (BaseActivity) super.getActivity();
    }

    public ActionBar getSupportActionBar() {
        return getSupportActivity().getActionBar();
    }

    protected View getParentView() {
        return parentView;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * 初始化白色Toolbar，右侧可为文字、图片或一组 View
     */
    protected void initWhiteToolBar(Toolbar toolbar, String title, Object right, Consumer<Object>  onNextAction) {
        // The toolbar is installed as the host activity's action bar, so the host must be a
        // BaseActivity.
        toolbar.setBackgroundColor(AppUtil.getColorId(getSupportActivity(), R.color.white));
        getLayoutInflater().inflate(R.layout.layout_title, toolbar);
        getSupportActivity().setSupportActionBar(toolbar);
        ivBarBack = toolbar.findViewById(R.id.ivBack);
        tvBarTitle = toolbar.findViewById(R.id.tvTitle);
        llBarRight = toolbar.findViewById(R.id.llBarRight);
        tvBarRight = new TextView(getSupportActivity());
        ivBarRight = new ImageView(getSupportActivity());
        ivBarRight.setMinimumHeight(60);
        ivBarRight.setMinimumWidth(60);
        ivBarBack.setMinimumHeight(60);
        ivBarBack.setMinimumWidth(60);
        // The back button is hidden, but its clicks still go to onNextAction below.
        ivBarBack.setVisibility(View.GONE);
        llBarRight.removeAllViews();
        if (right instanceof String) {
            tvBarRight.setText((String) right);
            tvBarRight.setTextColor(AppUtil.getColorId(getSupportActivity(), R.color.yellow_coupon_type));
            llBarRight.addView(tvBarRight);
        } else if (right instanceof Integer) {
            ivBarRight.setImageResource((Integer) right);
            llBarRight.addView(ivBarRight);
        }
        // A List of Views is added on the right in order. A String or an Integer is handled as in
        // BaseActivity.
        if (right instanceof List) {
            for (View view : (List<View>) right) {
                llBarRight.addView(view);
            }
        }
        tvBarTitle.setText(title);
        // Subscriptions are held by this fragment and live until the fragment view is destroyed.
        if (onNextAction != null) {
            // One consumer handles clicks on the text, the image and the back button. With no
            // consumer, none of these views respond.
            viewDisposables.addAll(RxView.clicks(tvBarRight).subscribe(onNextAction),
                    RxView.clicks(ivBarRight).subscribe(onNextAction), RxView.clicks(ivBarBack).subscribe(onNextAction));
        }
        // Gives the toolbar to an ImmersionBar bound to this fragment as its title bar, with dark
        // status-bar text.
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
    }

    /**
     * 是否已被初始化
     **/
    protected boolean isPrepared = false;

    /**
     * Set by initWhiteToolBar and null until it is called.
     */
    protected ImageView ivBarBack;
    protected LinearLayout llBarRight;
    protected ImageView ivBarRight;
    protected TextView tvBarRight;
    protected TextView tvBarTitle;
}
