/*
 * Shows the store owner's profile page. It fills the header from a StoreInfoM.PayloadBean, sends
 * each tappable row either to another activity or to a MainPresenter call, and switches the status
 * bar font by scroll position. initView first runs the Dagger injection, then registers every
 * click, event-bus and scroll subscription with the host BaseActivity through addDisposable.
 * setStoreInfo is the one place that renders store data; it is the MeView method for that data and
 * also runs on each EditStoreEvent. Each time the page becomes visible, setUserVisibleHint waits
 * half a second and then asks the presenter for the legume balance, the unused coupon groups and
 * the store info.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.gyf.barlibrary.ImmersionBar;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.adapter.interfaces.InitImmersionBarInterface;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.dagger.components.DaggerMainComponent;
import com.cynonex.zzs.zzstore.dagger.contract.MainContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.EditStoreEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.ui.activity.account.CommissionActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CurrentSettingsActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.StoreInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MallStaffActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AboutMeActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintMineActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.widget.view.CircularImageView;
import com.cynonex.zzs.zzstore.widget.viewpager.Dot;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Passes itself to CommonActivityModule as the MainContract.MeView, so the Dagger graph can hand
 * this fragment to whatever needs that view. The getters below expose single bound views through
 * the same interface.
 */
public class MainMeFragment extends BaseFragment implements MainContract.MeView {

    @Bind(R.id.ll_head)
    LinearLayout ll_head;
    @Bind(R.id.sv_main_me)
    ScrollView sv_main_me;
    @Bind(R.id.ivSetting)
    ImageView ivSetting;
    @Bind(R.id.ivInformation)
    ImageView ivInformation;
    @Bind(R.id.ivInformationDot)
    Dot ivInformationDot;
    @Bind(R.id.llTop)
    LinearLayout llTop;
    @Bind(R.id.ivAvatar)
    CircularImageView ivAvatar;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvEditStore)
    TextView tvEditStore;
    @Bind(R.id.tvVipDate)
    TextView tvVipDate;
    @Bind(R.id.tvVipCenter)
    TextView tvVipCenter;
    @Bind(R.id.tvLegumes)
    TextView tvLegumes;
    @Bind(R.id.ivLegumes)
    ImageView ivLegumes;
    @Bind(R.id.tvWallet)
    TextView tvWallet;
    @Bind(R.id.tvShareRoutine)
    TextView tvShareRoutine;
    @Bind(R.id.tvMyCoupon)
    TextView tvMyCoupon;
    @Bind(R.id.tvCouponNum)
    TextView tvCouponNum;
    @Bind(R.id.llInvitation)
    LinearLayout llInvitation;
    @Bind(R.id.llAbout)
    LinearLayout llAbout;
    @Bind(R.id.llApp)
    LinearLayout llApp;
    @Bind(R.id.llSales)
    LinearLayout llSales;
    @Bind(R.id.ivCooperation)
    ImageView ivCooperation;
    @Bind(R.id.llMainMeBg)
    LinearLayout llMainMeBg;
    @Bind(R.id.tvVipName)
    TextView tvVipName;
    @Bind(R.id.llEquipment)
    LinearLayout llEquipment;
    @Bind(R.id.llHomeCommodityManagement)
    LinearLayout llHomeCommodityManagement;
    @Bind(R.id.llExperience)
    LinearLayout llExperience;
    @Bind(R.id.llFenxiao)
    LinearLayout llFenxiao;
    @Bind(R.id.llCustomer)
    LinearLayout llCustomer;
    @Bind(R.id.llCoupon)
    LinearLayout llCoupon;
    @Bind(R.id.llCommission)
    LinearLayout llCommission;
    @Bind(R.id.llStall)
    LinearLayout llStall;
    @Bind(R.id.llHomeConsultants)
    LinearLayout llHomeConsultants;
    @Bind(R.id.llPurchase)
    LinearLayout llPurchase;
    @Bind(R.id.llInstall)
    LinearLayout llInstall;
    @Bind(R.id.llMeasure)
    LinearLayout llMeasure;
    @Bind(R.id.llRepair)
    LinearLayout llRepair;
    /**
     * Used by the click handlers and the visibility refresh. It is null until something assigns
     * it, which is why setUserVisibleHint checks it before use.
     */
    MainPresenter presenter;

    /**
     * Creates the fragment with an empty arguments Bundle. Page state comes from the presenter,
     * the event bus and the cached login info, never from arguments.
     */
    public static MainMeFragment newInstance(final InitImmersionBarInterface initImmersionBarInterface) {
        Bundle args = new Bundle();
        final MainMeFragment fragment = new MainMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the bound Dot to MeView callers so they can change it directly. Like the other
     * getters, it returns null whenever the views are unbound.
     */
    @Override
    public Dot getIvInformationDot() {
        return ivInformationDot;
    }

    @Override
    public ImageView getIvLegumes() {
        return ivLegumes;
    }

    /**
     * Layout resource for the page. It must contain every id the binder requires, or binding
     * throws.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fm_main_me;
    }

    @Override
    public TextView getTvCouponNum() {
        return tvCouponNum;
    }

    /**
     * Needs the views bound, because it dereferences llTop and every click target at once. Each
     * click stream goes through throttleFirst(1, SECONDS): the first tap passes and further taps
     * within the next second are dropped. For example, taps at 0 ms and 400 ms launch once, and a
     * tap at 1200 ms launches again. Rows either open an activity or call the presenter. The order
     * rows all open OrderListActivity and differ only in the type string they pass. The host must
     * be a BaseActivity or the cast throws, and requireNonNull throws if the fragment is detached.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Builds the component from the application-wide app component plus a module wrapping this
        // fragment, then injects into it, all before any subscription below is registered.
        DaggerMainComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
        // Pushes llTop down by the status bar height, so a 72 px status bar gives a 72 px top
        // margin and the top row sits below the bar. setLayoutParams is called again so the
        // changed margin takes effect in the next layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtil.getStatusHeight(getApplicationContext()), 0, 0);
        llTop.setLayoutParams(layoutParams);

        ((BaseActivity) Objects.requireNonNull(getActivity())).addDisposable(
                RxView.clicks(tvShareRoutine).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> presenter.isNoAccess(2)),
                RxView.clicks(llHomeCommodityManagement).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> presenter.selfCommodityList(0, true)),
                RxView.clicks(llExperience).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> presenter.mySample(1)),
                RxView.clicks(llFenxiao).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> DistributionActivity.launch(getActivity())),
                RxView.clicks(llCustomer).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> SubscribeListActivity.launch(getActivity())),
                RxView.clicks(llCoupon).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> CouponCustomerActivity.launch(getActivity())),
                RxView.clicks(llCommission).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> CommissionActivity.launch(getActivity())),
                RxView.clicks(llStall).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> MallStaffActivity.launch(getActivity())),
                RxView.clicks(llHomeConsultants).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> presenter.searchMaker(1)),

                RxView.clicks(llPurchase).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> OrderListActivity.launch(getActivity(), "P_SALESORDER")),
                RxView.clicks(llInstall).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> OrderListActivity.launch(getActivity(), "INSTALL")),
                RxView.clicks(llMeasure).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> OrderListActivity.launch(getActivity(), "MEASURE_NEW")),
                RxView.clicks(llRepair).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> OrderListActivity.launch(getActivity(), "REPAIR")),
                RxView.clicks(tvEditStore).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> StoreInfoActivity.launch(getActivity())),

                RxView.clicks(ivInformation).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> NoticeActivity.launch(getActivity())),

                RxView.clicks(ivSetting).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> CurrentSettingsActivity.launch(getActivity())),

                RxView.clicks(tvMyCoupon).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> CouponActivity.launch(getActivity())),

                RxView.clicks(llApp).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> {
                            // A new popup and adapter are built on each throttled tap, so no popup
                            // state carries over between taps. This is the only click subscription
                            // given an error handler, and that handler prints the stack trace.
                            LinesPopupWindows linesPopupWindows = new LinesPopupWindows(getActivity());
                            LinesAdapter linesAdapter = new LinesAdapter(getActivity(), new ArrayList<>());
                            // Each entry dismisses the popup before calling shareApp: the first
                            // entry passes 0 and the second passes 1.
                            linesAdapter.addData(getString(R.string.wx_scene_session), session -> {
                                linesPopupWindows.dismiss();
                                presenter.shareApp(0);
                            });
                            linesAdapter.addData(getString(R.string.wx_scene_timeline), session -> {
                                linesPopupWindows.dismiss();
                                presenter.shareApp(1);
                            });
                            linesPopupWindows.setAdapter(linesAdapter);
                            // The popup is shown over the root view that AppUtil.getRootView
                            // returns for the current activity.
                            linesPopupWindows.showAtLocation(AppUtil.getRootView(Objects.requireNonNull(getActivity())));
                        }, Throwable::printStackTrace),

                RxView.clicks(llInvitation).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> presenter.invitationRegistration()),

                RxView.clicks(tvVipCenter).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> VIPActivity.launch(getActivity())),

                RxView.clicks(llAbout).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> AboutMeActivity.launch(getActivity())),

                RxView.clicks(tvWallet).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> MyWalletActivity.launch(getActivity())),

                RxView.clicks(llEquipment).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> PrintMineActivity.launch(getActivity())),
                RxView.clicks(tvLegumes).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> MyLegumesActivity.launch(getActivity())),

                RxView.clicks(llSales).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> OrderListActivity.launch(getActivity(), "NEW_SALE")),

                RxBus.getDefault().toObservable(EditStoreEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe((v) -> {
                    // Bus events can arrive while the fragment is detached or its activity is
                    // closing. Skipping them then keeps setStoreInfo away from a dead view tree
                    // and keeps GlideApp.with away from a destroyed activity.
                    if (!(getActivity() == null || getActivity().isFinishing())) {
                        // Re-renders from the login info cached in the app component instead of
                        // fetching, so the page shows whatever that cache holds when the event
                        // fires.
                        setStoreInfo(AppApplication.getAppComponent().getLoginInfo());
                    }
                }),

                RxBus.getDefault().toObservable(WalletInfoEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe((v) -> {
                    if (!(getActivity() == null || getActivity().isFinishing())) {
                        // A wallet change triggers a fresh store-info request from the presenter
                        // instead of a re-render from the cache.
                        presenter.getStoreInfo();
                    }
                }),
                // Dark status bar font once the header has scrolled out of view
                RxView.scrollChangeEvents(sv_main_me).subscribe(
                        e -> {
                            // With ll_head 540 px tall, scrollY 540 keeps the light font and 541
                            // switches to dark. ImmersionBar is re-initialised on every scroll
                            // event, not only when the threshold is crossed.
                            if (sv_main_me.getScrollY() > ll_head.getHeight()) {
                                ImmersionBar.with(this).statusBarDarkFont(true).init();
                            } else {
                                ImmersionBar.with(this).statusBarDarkFont(false).init();
                            }
                        }
                )
        );
        // Starting state for an unscrolled page, where scrollY 0 never exceeds the header height.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setInitImmersionBarInterface(InitImmersionBarInterface initImmersionBarInterface) {

    }

    /**
     * Renders in two passes. First it writes the non-VIP defaults into every VIP-dependent view,
     * then it overwrites them only when the VIP level is "VIP_STORE". The reset matters because
     * this runs many times on the same views; without it, a store that lost gold status would keep
     * the badge, background and expiry text. storeInfo must be non-null, since it is dereferenced
     * at once.
     */
    @Override
    public void setStoreInfo(final StoreInfoM.PayloadBean storeInfo) {
        Drawable drawable;
        // Shows the placeholder while the logo loads. centerCrop scales the image to fill the
        // CircularImageView.
        GlideApp.with(getActivity()).load(storeInfo.getStoreLogo())
                .placeholder(R.mipmap.icon_defult_avatar)
                .centerCrop().into(ivAvatar);
        tvName.setText(storeInfo.getStoreName());
        tvVipDate.setText("开通金牌会员，尊享优先引流特权");
        // Clears any badge left by an earlier gold render.
        tvName.setCompoundDrawables(null, null, null, null);
        llMainMeBg.setBackgroundResource(R.mipmap.bg_main_me_no_vip);
        tvVipCenter.setText("立即开通");
        tvVipName.setText("AI购 普通商家");
        if (storeInfo.getVip() != null) {
            // ivCooperation is shown only for strategy stores and is updated only inside this
            // branch.
            ivCooperation.setVisibility(storeInfo.getVip().getStrategyStore() ? View.VISIBLE : View.GONE);
            // Any other level, including null and any different letter case, yields no drawable,
            // so such stores keep the defaults set above.
            drawable = "VIP_STORE".equals(storeInfo.getVip().getLevel()) ?
                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_vip_gold) : null;

            if (drawable != null) {
                // setCompoundDrawables draws a drawable only if its bounds are set, so they are
                // fixed to its minimum size. The badge goes in the right-hand slot, after the
                // name.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, drawable, null);
                tvVipName.setText("AI购 金牌商家");
                // DateUtil.time2Str formats getEffectiveTime as yyyy-MM-dd for the expiry text.
                tvVipDate.setText("会员将于" + DateUtil.time2Str(storeInfo.getVip().getEffectiveTime(), "yyyy-MM-dd") + "到期");
                llMainMeBg.setBackgroundResource(R.mipmap.bg_main_me_vip);
                tvVipCenter.setText("会员中心");
            }
        }
        // Set again on every render. setOnClickListener replaces the previous listener, so
        // handlers never stack. Unlike the rows in initView, this tap is not throttled.
        ivAvatar.setOnClickListener((v) -> StoreInfoActivity.launch(getActivity()));
    }

    /**
     * Called when a pager-style host changes which page is visible. This can happen before
     * initView, which is why presenter is checked later. Each visible transition starts a new
     * thread, so toggling visibility quickly queues several refreshes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint returns the value just passed to super, so this amounts to testing
        // isVisibleToUser.
        if (getUserVisibleHint()) {
            Log.e("显示", "setUserVisibleHint 显示");
            // Refresh the page data shortly after it becomes visible
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An interrupted sleep only prints the stack trace and carries on, so the
                    // refresh then runs early instead of being cancelled.
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Read after the wait, because the fragment may have detached during it, and
                    // then there is no activity to post to.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Posts the presenter calls back to the main thread, where the click handlers
                    // also run.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Three separate requests: the legume balance, the coupon groups
                            // filtered by "UNUSED", and the store info.
                            if (presenter != null) {
                                presenter.legumesBalance();
                                presenter.getStoreCouponGroup("UNUSED");
                                presenter.getStoreInfo();
                            }
                        }
                    });

                }
            }).start();


        }
    }
}
