/*
 * Builds the requests behind the main screens' home, "me" and routing actions, sends each through
 * a token-authorised RxJava stream, and writes the results straight onto views or opens the next
 * screen. Every stream obtains a token, runs the service call, passes it through the token-expiry
 * and scheduler transformers and is bound to the view's activity lifecycle before subscribing.
 * Several methods chain into each other: isNoAccess gates mySample, mySample hands off to
 * selfCommodityList, and that may end in DistributionPage. checkVersionAndNews leads into newsList
 * once any update dialog is closed. Most failures are only printed, and some fall back to a
 * default image or a hidden section.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.HomeBroadcastAdapter;
import com.cynonex.zzs.zzstore.adapter.HomeCommodityAdapter;
import com.cynonex.zzs.zzstore.adapter.banner.BannerAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.MainContract;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.InviteShareInfo;
import com.cynonex.zzs.zzstore.data.info.ShareAppInfo;
import com.cynonex.zzs.zzstore.data.model.GetAdvertingBanner;
import com.cynonex.zzs.zzstore.data.model.GetStoreCouponGroup;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.send.BindeDevicesSend;
import com.cynonex.zzs.zzstore.data.send.CheckVersionSend;
import com.cynonex.zzs.zzstore.data.send.DistributionSent;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.data.send.GetStoreOrderListSend;
import com.cynonex.zzs.zzstore.data.send.RoutineCommodityListSend;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShareRoutineActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.BitmapUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.ScreenUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.dialog.AdvertisingDialog;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.scroll.ViewPagerScroller;
import com.cynonex.zzs.zzstore.widget.viewpager.ZoomOutPageTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the main contract; it keeps no state beyond the view, so each public method can be
 * called on its own as long as the view is of the kind that method casts to.
 */
@SuppressLint({"CheckResult"})
public class MainPresenter implements MainContract.Presenter {
    // The screen this presenter drives; methods cast it to WorkView or MeView, so the kind of view
    // passed in decides which methods may be called.
    MainContract.View view;

    public MainPresenter(MainContract.View view) {
        this.view = view;
    }

    // Decides between the sharing screen and a guide page. dec and yp are the two flags from
    // selfCommodityList, and the distribution query adds a third. Example: dec=false, yp=true
    // means the sharing screen opens whatever the query returns.
    public void DistributionPage(boolean dec, boolean yp, StoreInfoM.PayloadBean.VipBean payload) {
        // Asks for the newest ten records (page 1, size 10) in distribution state 1, sorted by
        // createDate descending; only whether any record came back is used.
        DistributionSent distributionSent = new DistributionSent();
        distributionSent.setDistributionState(1);
        PageBean p = new PageBean();
        p.setSize(10);
        p.setCurrent(1);
        distributionSent.setPage(p);
        distributionSent.setSortType("createDate");
        distributionSent.setSequenceType("DESC");
        // RxUtil.getToken supplies the token s to the service call, and the composed transformers
        // then handle expiry, threading and the activity lifecycle in that order.
        RxUtil.getToken(s ->
                AppApplication.getAppComponent().getDistributionService().selectDistributionPage(s, distributionSent)
        ).compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(selectDistributionPage -> {
                    // flmb becomes true only when the payload holds at least one record; a null
                    // payload or null list counts as none.
                    boolean flmb = false;
                    if (selectDistributionPage.getPayload() != null && selectDistributionPage.getPayload().getRecords() != null &&
                            selectDistributionPage.getPayload().getRecords().size() > 0) {
                        flmb = true;
                    }
                    //判断有无分销资格，没分销资格不进分销页,没有样品或者分享资格提示
                    boolean isShowNoSelfSku = false;
                    boolean isVip = false;
                    boolean isNotSmaleAndshare = false;
                    // Both flags below reduce to the same test: all three of dec, yp and flmb are
                    // false.
                    if (!dec && !yp && !flmb) {
                        isShowNoSelfSku = true;
                    }
                    if (!yp && !dec && !flmb) {
                        isNotSmaleAndshare = true;
                    }

                    // With no qualification of any kind, the guide depends on the store level; if
                    // payload is null or the level is neither NORMAL_STORE nor VIP_STORE, nothing
                    // is opened at all.
                    if (isNotSmaleAndshare) {
                        String url = "";
                        if (isShowNoSelfSku && payload != null && "NORMAL_STORE".equals(payload.getLevel())) {
                            //无样品直推权限，无分享SKU，普通微店，
                            url = Urls.getGuide("noVipAndNoSample");
                            WebViewActivity.launch(view.getSupportActivity(),"",url);

                        } else if (isShowNoSelfSku && payload != null && "VIP_STORE".equals(payload.getLevel())) {
                            //无样品直推权限，无分享SKU，高级微店
                            url = Urls.getGuide("vipAndNoSample");
                            WebViewActivity.launch(view.getSupportActivity(),"",url);

                        }

                    } else {
                        // Any single true flag among dec, yp and flmb is enough to reach the
                        // sharing screen.
                        ShareRoutineActivity.launch(view.getSupportActivity());
                    }

                }, throwable -> {
                    // Only ApiException carries a message meant for the user; other errors are
                    // dropped silently.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    // Registers this device for push with the server, using the logged-in account, the push
    // registration id kept in SharedPreferences, the IMEI when readable and the app version.
    public void bindDevices() {

        // getLoginInfo is dereferenced without a null check, so a login must already be cached; a
        // missing account only leaves the account id unset.
        StoreInfoM.PayloadBean infoM = AppApplication.getAppComponent().getLoginInfo();
        BindeDevicesSend send = new BindeDevicesSend();
        if (infoM.getAccount() != null) {
            send.setAccountId(infoM.getAccount().getId());
        }
        // The default "" comes back when no registration id has been stored yet, so an empty
        // device id is sent in that case.
        Object deviceId = SPUtil.getParam(AppApplication.getContext(), "cn.jpush.android.REGISTRATION_ID", "");
        if (deviceId != null) {
            send.setDeviceId((String) deviceId);
        }

        send.setState("none");
        send.setDevicetype(1);
        send.setRemark("Android");
        // When the IMEI comes back empty the user is warned with a toast but the request still
        // goes out without it.
        if (!StringUtil.isEmpty(AppUtil.getIMEI(view.getSupportActivity()))) {
            send.setMobileIMEICode(AppUtil.getIMEI(view.getSupportActivity()));
        } else {
            Toast.makeText(view.getSupportActivity(), "无读取手机状态的权限,可能会影响您的推送功能", Toast.LENGTH_SHORT).show();
        }

        // If the version name cannot be read, the request is sent without an app version rather
        // than aborted.
        try {
            send.setAppversion(AppUtil.getVersionName(view.getSupportActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().bindDevices(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(bindDevices -> {
                    // After a successful bind the same registration id value is written back under
                    // its key; failures are ignored entirely.
                    SPUtil.setParam(view.getSupportActivity(), "cn.jpush.android.REGISTRATION_ID", deviceId);

                }, throwable -> {

                });
    }

    // Shows an update dialog after a version check that needs no token; unlike
    // checkVersionAndNews, nothing follows when the dialog closes.
    public void checkVersion() {
        CheckVersionSend send = new CheckVersionSend();
        send.setAppType(1);
        try {
            send.setAppVersion(AppUtil.getVersionName(view.getSupportActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppApplication.getAppComponent().getAccountService().checkVersion(send)
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(checkVersion1 -> checkVersion1 != null && checkVersion1.getPayload() != null)
                .subscribe(version -> {
                    // The dialog appears when the update is forced or the server version differs
                    // from the one stored under app_version. Example: stored 1.2.0, server 1.3.0,
                    // isForce 0 shows it once and stores 1.3.0, so the next check stays quiet
                    // unless forced.
                    if (version.getPayload().getIsForce() == 1 || !version.getPayload().getAppVersion().equals(SPUtil.getParam(view.getSupportActivity(), "app_version", ""))) {
                        SPUtil.setParam(view.getSupportActivity(), "app_version", version.getPayload().getAppVersion());
                        AdvertisingDialog updateDialog = new AdvertisingDialog(view.getSupportActivity());
                        updateDialog.setUpdateBean(version.getPayload());
                        updateDialog.setViewType(1);
                        updateDialog.setCloseListener(() -> {
                            updateDialog.dismiss();
                        });
                        updateDialog.show();
                    }
                }, throwable -> {

                });
    }

    private Disposable smoothBannerDisposable;

    // Same update check as checkVersion, but every path that does not fail ends in the launch
    // advert via isShowCourseDialog, so the advert never overlaps the update dialog.
    public void checkVersionAndNews() {
        CheckVersionSend send = new CheckVersionSend();
        send.setAppType(1);
        try {
            send.setAppVersion(AppUtil.getVersionName(view.getSupportActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppApplication.getAppComponent().getAccountService().checkVersion(send)
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(version -> {
                    if (version != null) {
                        // A null payload skips the update test and goes straight to the advert,
                        // instead of being filtered out as in checkVersion.
                        if (version.getPayload() != null && (version.getPayload().getIsForce() == 1 || !version.getPayload().getAppVersion().equals(SPUtil.getParam(view.getSupportActivity(), "app_version", "")))) {
                            SPUtil.setParam(view.getSupportActivity(), "app_version", version.getPayload().getAppVersion());
                            AdvertisingDialog updateDialog = new AdvertisingDialog(view.getSupportActivity());
                            updateDialog.setUpdateBean(version.getPayload());
                            updateDialog.setViewType(1);
                            // The advert is deferred to the close listener so it only appears
                            // after the user dismisses the update dialog.
                            updateDialog.setCloseListener(() -> {
                                updateDialog.dismiss();
                                isShowCourseDialog();
                            });
                            updateDialog.show();
                        } else {
                            isShowCourseDialog();
                        }
                    } else {
                        isShowCourseDialog();
                    }

                }, throwable -> {
                    // A failed version check ends here, so the launch advert is not requested on
                    // that path.
                    throwable.printStackTrace();
                });
    }

    // Single indirection to newsList, used by both branches of checkVersionAndNews.
    private void isShowCourseDialog() {
        newsList();
    }

    // Downloads the store logo, decodes it and hands the bitmap plus type to
    // CommodityPresenter.sendStoreInfo; any failure sends the default avatar instead, so
    // sendStoreInfo is reached on every path. The progress indicator is shown first and dismissed
    // in each outcome.
    public void downloadPicFromNet(int type) {
        StoreInfoM.PayloadBean payloadBean = AppApplication.getAppComponent().getLoginInfo();
        AppUtil.showProgress(view.getSupportActivity());
        AppApplication.getAppComponent().getAccountService().downloadPicFromNet(payloadBean.getStoreLogo())
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                    // The byte read and decoding run inside a new Observable on the io scheduler,
                    // so sendStoreInfo with the downloaded bitmap is also called from that
                    // background thread.
                    Observable.create(emitter -> {
                        Bitmap b = BitmapUtil.bytes2Bimap(responseBody.bytes());
                        CommodityPresenter.sendStoreInfo(view.getSupportActivity(), b, type);
                        emitter.onNext(b);
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> {
                                AppUtil.dismissProgress();
                            }, throwable -> {
                                // A decode or sendStoreInfo failure inside the inner stream falls
                                // back to the bundled default avatar.
                                AppUtil.dismissProgress();
                                throwable.printStackTrace();
                                CommodityPresenter.sendStoreInfo(view.getSupportActivity(), BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_defult_avatar), type);
                            });
                }, throwable -> {
                    // Download failures take the same default-avatar fallback as decode failures.
                    AppUtil.dismissProgress();
                    throwable.printStackTrace();
                    CommodityPresenter.sendStoreInfo(view.getSupportActivity(), BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_defult_avatar), type);
                });
    }


    // Shows the total coupon count for one status on the MeView badge; any other view kind makes
    // this a no-op before a request is sent.
    public void getStoreCouponGroup(String status) {
        if (!(view instanceof MainContract.MeView)) {
            return;
        }
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().getStoreCouponGroup(s, status))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(orderC -> {
                    MainContract.MeView meView = (MainContract.MeView) view;
                    if (orderC != null && orderC.getPayload() != null) {
                        int allCount = 0;
                        for (GetStoreCouponGroup.PayloadBean c : orderC.getPayload()) {
                            // Only groups whose coupon store status matches the requested one are
                            // summed; groups without a coupon store are skipped.
                            if (c.getCouponsStore() != null && status.equals(c.getCouponsStore().getStatus())) {
                                allCount += c.getCount();
                            }
                        }
                        if (allCount != 0) {

                            // Counts above 99 are capped for display: 120 shows "99+", 7 shows
                            // "7". A total of 0 hides the badge.
                            String num = allCount > 99 ? "99+" : String.valueOf(allCount);
                            meView.getTvCouponNum().setText(num);
                            meView.getTvCouponNum().setVisibility(View.VISIBLE);
                        } else {
                            meView.getTvCouponNum().setVisibility(View.GONE);
                        }


                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    // Loads the store profile, caches it, and either sends the user to complete missing profile
    // fields or gives the profile to a MeView.
    @Override
    public void getStoreInfo() {
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().storeInfo(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .map(storeInfoM -> {
                    StoreInfoM.PayloadBean pab = storeInfoM.getPayload();
                    // The whole response is cached as JSON under store_info in the map step, so it
                    // is saved even when the subscriber then redirects to the edit screen.
                    SPUtil.setParam(view.getSupportActivity(), "store_info", new Gson().toJson(storeInfoM));
                    return storeInfoM;
                })
                .subscribe(storeInfoResponse -> {
                    StoreInfoM.PayloadBean storeInfoM = storeInfoResponse.getPayload();
                    // Store name, contact name, province, city, area and at least one store
                    // category are all required; a single empty field or a null payload opens the
                    // edit screen.
                    if (storeInfoM == null
                            || StringUtil.isEmpty(storeInfoM.getStoreName())
                            || StringUtil.isEmpty(storeInfoM.getLinkName())
                            || StringUtil.isEmpty(storeInfoM.getProvince())
                            || StringUtil.isEmpty(storeInfoM.getCity())
                            || StringUtil.isEmpty(storeInfoM.getArea())
                            || storeInfoM.getStoreCategories() == null
                            || storeInfoM.getStoreCategories().size() <= 0) {
                        // launchEdit comes before finishOther, so the edit screen has already been
                        // requested when finishOther runs.
                        RegisterInfoActivity.launchEdit(view.getSupportActivity());
                        AppApplication.getInstance().getAppManager()
                                .finishOther(RegisterInfoActivity.class);
                    } else {
                        if (view instanceof MainContract.MeView) {
                            ((MainContract.MeView) view).setStoreInfo(storeInfoM);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        // Only these two error codes restart registration with the saved login
                        // username and close the current activity; other API errors just show
                        // their message.
                        if (apiException.code == 1000001 || apiException.code == 1005009) {
                            Toast.makeText(view.getSupportActivity(), "请完善店铺信息", Toast.LENGTH_SHORT).show();
                            Object accoun = SPUtil.getParam(view.getSupportActivity(), "login_username", "");
                            RegisterInfoActivity.launch(view.getSupportActivity(), accoun != null ? (String) accoun : "", "");
                            view.getSupportActivity().finish();
                        } else {
                            Toast.makeText(view.getSupportActivity(), apiException.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }

    // Shows the reminder bar when the server reports pending WAIT_CFM orders; the unchecked cast
    // means the view must be a WorkView.
    public void getStoreOrderList() {
        MainContract.WorkView workView = (MainContract.WorkView) view;
        GetStoreOrderListSend getStoreOrderListSend = new GetStoreOrderListSend();
        getStoreOrderListSend.setState("WAIT_CFM");
        PageBean p = new PageBean();
        p.setCurrent(1);
        // Only the total is read from the response, so page 1 is requested with size 0.
        p.setSize(0);
        getStoreOrderListSend.setPage(p);
        RxUtil.getToken(s -> AppApplication.getAppComponent().getOrderService().getStoreOrderList(s, getStoreOrderListSend))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(getStoreOrderList -> {
                    // A null total and a total of 0 both hide the reminder; a total of 3 shows the
                    // bar with 3 in its text.
                    if (getStoreOrderList.getPayload().getTotal() != null && getStoreOrderList.getPayload().getTotal().intValue() > 0) {
                        workView.getLlRemind().setVisibility(View.VISIBLE);
                        workView.getIivRemind().setLeftText("您有" + getStoreOrderList.getPayload().getTotal() + "个未支付的门店引流订单，请及时处理");
                    } else {
                        workView.getLlRemind().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    // Fills the broadcast list and shows its container only when there is at least one item; the
    // view must be a WorkView.
    public void homeOrderBrodcast() {
        MainContract.WorkView workView = (MainContract.WorkView) view;
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().homeOrderBroadcast(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(homeOrderBroadcasts -> {
                    if (homeOrderBroadcasts.getPayload() != null) {
                        // A new adapter is built on every call, so repeated calls replace the list
                        // rather than append to it.
                        HomeBroadcastAdapter adapter = new HomeBroadcastAdapter(view.getSupportActivity(), homeOrderBroadcasts.getPayload());
                        workView.getRecycleBroadcast().setAdapter(adapter);
                        if (adapter.getItemCount() != 0) {
                            workView.getLlBroadcast().setVisibility(View.VISIBLE);
                        } else {
                            workView.getLlBroadcast().setVisibility(View.GONE);
                        }
                    } else {
                        workView.getLlBroadcast().setVisibility(View.GONE);
                    }

                }, throwable -> {

                });
    }

    // Builds the home banner pager from the HOME_PAGE_BANNER adverts, sizing it from the first
    // image and wiring each page's click to CommodityPresenter.skipBanner; the view must be a
    // WorkView.
    public void homePageCityEntrance() {
        GetAdvertingSend send = new GetAdvertingSend();
        send.setAdvertisingLocation("HOME_PAGE_BANNER");
        send.setShowTerminal("ANDROID");
        MainContract.WorkView workView = (MainContract.WorkView) view;
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().getAdvertingBanner(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(banner -> {
                    // A null or empty payload hides the whole banner area instead of showing an
                    // empty pager.
                    if (banner.getPayload() != null && banner.getPayload().size() > 0) {
                        workView.getRlBanner().setVisibility(View.VISIBLE);

                        List<View> bannerList = new ArrayList<>();
                        for (int i = 0; i < banner.getPayload().size(); i++) {
                            // i is copied into an effectively final local so the Glide callback
                            // can test whether it is handling the first page.
                            int finalI = i;
                            GetAdvertingBanner.PayloadBean payloadBean = banner.getPayload().get(i);
                            View v = View.inflate(view.getSupportActivity(), R.layout.item_home_banner, null);
                            ImageView imageView = v.findViewById(R.id.ivImage);
                            GlideApp.with(view.getSupportActivity()).asBitmap().load(payloadBean.getPictureUrl()).placeholder(R.mipmap.icon_defult_avatar).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // the first banner image sets the banner height, scaled to the screen width
                                    if (finalI == 0) {
                                        int picHeight = resource.getHeight();
                                        int screenWidth = ScreenUtil.getScreenWidth(view.getSupportActivity());
                                        int picWidth = (int) (resource.getWidth() * ScreenUtil.getDensity(view.getSupportActivity()));
                                        int picHeight1 = (int) (resource.getHeight() * ScreenUtil.getDensity(view.getSupportActivity()));
                                        // Density multiplies both sides and so cancels out.
                                        // Example: a 750x300 image at density 3 on a 1080-pixel
                                        // screen gives 2250 and 900, and 900*1080/2250 = 432. The
                                        // long cast keeps the product from overflowing int.
                                        int t = (int) ((long) picHeight1 * screenWidth / picWidth);
                                        // The cast assumes the banner container sits in a
                                        // LinearLayout; its height is set only once the first
                                        // image arrives, which may be after the pager is shown.
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) workView.getRlBanner().getLayoutParams();
                                        layoutParams.height = t;
                                        workView.getRlBanner().setLayoutParams(layoutParams);
                                    }
                                    imageView.setImageBitmap(resource);
                                }
                            });
                            // Each page keeps its own payloadBean, so a click routes to that
                            // advert's skip location and id.
                            v.setOnClickListener(v1 -> {
                                String skipLocation = payloadBean.getSkipLocation();
                                String skipLocationId = payloadBean.getSkipLocationId();
                                CommodityPresenter.skipBanner(view.getSupportActivity(), skipLocation, skipLocationId);
                            });

                            bannerList.add(v);
                        }

                        BannerAdapter bannerAdapter = new BannerAdapter(bannerList);
                        // Old dots are cleared first so a refresh does not stack a second set,
                        // then one dot is created per page.
                        workView.getDotView().removeAllViews();

                        //设置小圆点的大小和间隔
                        workView.getDotView().setDotSize(20f, 5f);
                        //动态生成小圆点
                        workView.getDotView().initialize(bannerList.size(), 0);
                        workView.getBanner().setAdapter(bannerAdapter);
                        // Using the page count as the offscreen limit keeps every banner page
                        // alive, so their loaded images are not discarded while swiping.
                        workView.getBanner().setOffscreenPageLimit(bannerList.size());
                        workView.getBanner().setPageTransformer(true, new ZoomOutPageTransformer());

                        // The slower custom scroll duration is only installed when there is more
                        // than one page to move between.
                        if (bannerList.size() > 1) {
                            ViewPagerScroller vps = new ViewPagerScroller(view.getSupportActivity());
                            vps.setScrollDuration(1500);
                            vps.initViewPagerScroll(workView.getBanner());
                        }

                    } else {
                        workView.getRlBanner().setVisibility(View.GONE);
                    }
                    // The bar title is updated on every successful response, empty or not, but not
                    // on error.
                    workView.setTvBarTitle();

                }, throwable -> {
                    // On any failure the banner area is hidden so no stale or empty pager stays
                    // visible.
                    workView.getRlBanner().setVisibility(View.GONE);
                    throwable.printStackTrace();
                });
    }

    // Shows the special-city entrance as a GIF from the HOME_PAGE_SPECIAL_CITY advert and routes
    // its click through CommodityPresenter.skipBanner; the view must be a WorkView.
    public void homePageCityEntranceGif() {
        GetAdvertingSend send = new GetAdvertingSend();
        send.setAdvertisingLocation("HOME_PAGE_SPECIAL_CITY");
        send.setShowTerminal("ANDROID");
        MainContract.WorkView workView = (MainContract.WorkView) view;
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().getAdverting(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(advertingBanners -> {
                    // The entrance is shown only when the payload has a non-empty picture URL;
                    // otherwise, and on error, it is hidden.
                    if (advertingBanners.getPayload() != null && !StringUtil.isEmpty(advertingBanners.getPayload().getPictureUrl())) {
                        workView.getLlCityEntrance().setVisibility(View.VISIBLE);

                        advertingBanners.getPayload().getPictureUrl().endsWith(".gif");
                        GlideApp.with(view.getSupportActivity())
                                .asGif()
                                .load(advertingBanners.getPayload().getPictureUrl())
                                .placeholder(R.color.grey_e6)
                                .into(workView.getIvCityEntrance());

                        // The listener reads skip location and id from the response each time it
                        // is clicked, and a later call replaces the listener.
                        workView.getIvCityEntrance().setOnClickListener(v3 -> {
                            String skipLocation = advertingBanners.getPayload().getSkipLocation();
                            String skipLocationId = advertingBanners.getPayload().getSkipLocationId();
                            CommodityPresenter.skipBanner(view.getSupportActivity(), skipLocation, skipLocationId);
                        });
                    } else {
                        workView.getLlCityEntrance().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    workView.getLlCityEntrance().setVisibility(View.GONE);
                    throwable.printStackTrace();
                });
    }

    // Fetches the invite-share JSON, then shares a web page through WeChat whose link is the
    // configured link with the logged-in store's id appended.
    public void invitationRegistration() {
        AppUtil.showTipsProgress(view.getSupportActivity(), "请稍等");
        AppApplication.getAppComponent().getAccountService().invitationRegistration("http://share.example" +
                "/app_share/invite_share.json")
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                    AppUtil.dismissTipsProgress();
                    // The body is parsed with Gson into InviteShareInfo; the progress tip is
                    // already dismissed before parsing, so a parse failure still clears it.
                    InviteShareInfo info = new Gson().fromJson(responseBody.string(), InviteShareInfo.class);
                    Bitmap bmp = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou);
                    // Example: a link ending in "?id=" and id 42 produce a shared link ending
                    // "?id=42", since the id is concatenated without a separator.
                    String id = AppApplication.getAppComponent().getLoginInfo().getId();
                    WeChatUtil.getInstance(view.getSupportActivity()).shareWebPage(info.getLink() + id, info.getTitle()
                            , info.getDesc(), bmp, 0);

                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    // Checks whether the DRAINAGE_INTERCEPTION restriction applies before continuing to mySample
    // with the same type; the local page bean is not sent.
    public void isNoAccess(int type) {
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(1);
        RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().isNoAccess(s, "DRAINAGE_INTERCEPTION"))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(isNoAccess -> {

                    // A false payload means no restriction, so the flow continues; true shows a
                    // blocking dialog instead.
                    if (!isNoAccess.getPayload()) {
                        mySample(type);
                    } else {
                        // The confirm button closes the dialog and calls CommodityPresenter.wxNum
                        // with true; the cancel button only closes it.
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setMessage("你的引流权限已经被管理员禁用\n如有疑问请联系微信客服", false);
                        selfDialog.setTitle("提示");
                        selfDialog.setYesOnclickListener("复制微信号", () -> {
                            selfDialog.dismiss();
                            CommodityPresenter.wxNum(view.getSupportActivity(), true);

                        });
                        selfDialog.setYesTextColor(R.color.red);
                        selfDialog.setNoTextColor(R.color.blue);
                        selfDialog.setNoOnclickListener("取消", () -> {
                            selfDialog.dismiss();
                        });
                        selfDialog.show();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    // Shows the MeView legumes icon when the balance payload reports discounts; the view must be a
    // MeView, and payload is read without a null check.
    public void legumesBalance() {
        MainContract.MeView meView = (MainContract.MeView) view;
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().legumesBalance(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(legumesBalance -> {
                    if (legumesBalance.getPayload().isDiscounts()) {
                        meView.getIvLegumes().setVisibility(View.VISIBLE);
                    } else {
                        meView.getIvLegumes().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    // Queries one sample record to learn whether the store has any samples, then either opens
    // samples directly or passes the result on.
    public void mySample(int type) {
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(1);
        pageBean.setSize(1);
        // type 1 opens the samples; the other types go on to selfCommodityList
        RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().mySample(s, pageBean))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(mySample -> {
                    boolean flmb = false;
                    if (mySample.getPayload() != null && mySample.getPayload().getRecords() != null && mySample.getPayload().getRecords().size() > 0) {
                        flmb = true;
                    }
                    // With type 1, having a sample opens MySampleActivity, and having none opens
                    // the noSample guide page.
                    if (type == 1) {
                        if (flmb) {
                            MySampleActivity.launch(view.getSupportActivity());
                        } else {
                            String url = Urls.getGuide("noSample");
                            WebViewActivity.launch(view.getSupportActivity(),"",url);
                        }
                    } else {
                        // flmb travels on as selfCommodityList's second argument and from there
                        // into DistributionPage.
                        selfCommodityList(type, flmb);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    // Shows the unread subscription count badge on a WorkView, hiding it when the count is null or
    // 0.
    public void mySubscribeNoRead() {
        MainContract.WorkView workView = (MainContract.WorkView) view;
        RxUtil.getToken(s -> AppApplication.getAppComponent().getOrderService().mySubscribeNoRead(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(mySubscribeNoRead -> {
                    if (mySubscribeNoRead.getPayload() != null && mySubscribeNoRead.getPayload().intValue() != 0) {
                        workView.getTvCustomerNum().setVisibility(View.VISIBLE);
                        workView.getTvCustomerNum().setText(String.valueOf(mySubscribeNoRead.getPayload()));
                    } else {
                        workView.getTvCustomerNum().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    // Requests the SHOW_IN_APP_LAUNCH advert and shows it in an AdvertisingDialog in view type 2,
    // the type checkVersion uses being 1.
    public void newsList() {

        GetAdvertingSend send = new GetAdvertingSend();
        send.setAdvertisingLocation("SHOW_IN_APP_LAUNCH");
        send.setShowTerminal("ANDROID");

        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().getAdverting(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(newsM -> {
                    // Only a non-null payload opens the dialog; there is no check that it holds
                    // content.
                    if (newsM.getPayload() != null) {

                        AdvertisingDialog advertisingDialog = new AdvertisingDialog(view.getSupportActivity());
                        advertisingDialog.setBannerData(newsM.getPayload());
                        advertisingDialog.setViewType(2);
                        advertisingDialog.show();
                    }

                }, throwable -> {
                    // Any API error except code 6000013 sends the user to the login screen and
                    // closes the current activity; non-API errors are only printed.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        if (apiException.code != 6000013) {
                            LoginActivity.launch(view.getSupportActivity());
                            view.getSupportActivity().finish();
                        }
                    }
                    throwable.printStackTrace();
                });
    }

    // Fills the home product list and always stops the pull-to-refresh spinner, whether the
    // request succeeds or fails; the view must be a WorkView.
    public void productPosters() {
        MainContract.WorkView workView = (MainContract.WorkView) view;
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().productPosters(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(homeOrderBroadcasts -> {
                    // The spinner is stopped before the payload is checked, so even an empty
                    // response ends the refresh.
                    workView.getSwipeRefreshLayout().setRefreshing(false);
                    if (homeOrderBroadcasts.getPayload() != null) {
                        HomeCommodityAdapter adapter = new HomeCommodityAdapter(view.getSupportActivity(), homeOrderBroadcasts.getPayload());
                        workView.getRecycleCommodity().setAdapter(adapter);
                        if (adapter.getItemCount() != 0) {
                            workView.getLlRecycleCommodity().setVisibility(View.VISIBLE);
                        } else {
                            workView.getLlRecycleCommodity().setVisibility(View.GONE);
                        }
                    } else {
                        workView.getLlRecycleCommodity().setVisibility(View.GONE);
                    }

                }, throwable -> {
                    workView.getLlRecycleCommodity().setVisibility(View.GONE);
                    workView.getSwipeRefreshLayout().setRefreshing(false);
                    throwable.printStackTrace();
                });
    }

    // i chooses the purpose: 0 toggles the "new" consultant marker on a WorkView, 1 opens the
    // maker's mini program or, on failure, the consultant web page. Any other value only triggers
    // the request.
    public void searchMaker(int i) {
        RxUtil.getToken(s -> AppApplication.getAppComponent().getAccountService().searchMaker(s))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(maker -> {
                    // Success hides the marker and failure shows it, so the marker appears only
                    // when the lookup fails.
                    if (i == 0 && view instanceof MainContract.WorkView) {
                        MainContract.WorkView workView = (MainContract.WorkView) view;
                        workView.getIvConsultantsNew().setVisibility(View.GONE);
                    } else if (i == 1) {
                        // The maker id from the payload is what WeChatUtil opens.
                        WeChatUtil.getInstance(view.getSupportActivity()).openRoutine(maker.getPayload().getId());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (i == 0 && view instanceof MainContract.WorkView) {
                        MainContract.WorkView workView = (MainContract.WorkView) view;
                        workView.getIvConsultantsNew().setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        // A failed lookup with i = 1 falls back to the consultant page from
                        // Urls.getConsultant.
                        WebViewActivity.launch(view.getSupportActivity(), "成为家居顾问", Urls.getConsultant());
                    }
                });
    }

    // Checks whether the store has self-listed products, one record being enough, then routes by
    // type; flmb is the sample flag handed in by mySample.
    public void selfCommodityList(int type, boolean flmb) {
        RoutineCommodityListSend send = new RoutineCommodityListSend();
        PageBean pageBean = new PageBean();
        pageBean.setSize(1);
        pageBean.setCurrent(1);
        send.setPage(pageBean);
        // Type 0 asks for products in any state (null filter); every other type asks for state 1
        // only.
        if (type == 0) {
            send.setProductState(null);
        } else {
            send.setProductState(1);
        }
        RxUtil.getToken(s -> AppApplication.getAppComponent().getCommodityService().selfCommodityList(s, send))
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(commodityList -> {
                    StoreInfoM.PayloadBean payloadBean = AppApplication.getAppComponent().getLoginInfo();
                    StoreInfoM.PayloadBean.VipBean vip = payloadBean.getVip();
                    boolean selfCommodity = false;
                    // selfCommodity is true only when at least one record is returned.
                    if (commodityList.getPayload() != null && commodityList.

                            getPayload().

                            getRecords() != null && commodityList.

                            getPayload().

                            getRecords().

                            size() > 0) {
                        selfCommodity = true;
                    }
                    // Type 0 opens the self-listing screen when products exist, and otherwise a
                    // guide page chosen by VIP level.
                    if (type == 0) {
                        if (!selfCommodity) {
                            String guideType = "";
                            // A null vip or any other level leaves guideType empty, so
                            // Urls.getGuide receives "" for those stores.
                            if (vip != null && "NORMAL_STORE".equals(vip.getLevel())) {
                                //无样品，微店无自助上架权限，普通微店，
                                guideType = "noVip";
                            } else if (vip != null && "VIP_STORE".equals(vip.getLevel())) {
                                //无样品，微店无自助上架权限，高级微店，
                                guideType = "vip";
                            }
                            String url = Urls.getGuide(guideType);
                            WebViewActivity.launch(view.getSupportActivity(),"",url);
                        } else {
                            SelfCommodityActivity.launch(view.getSupportActivity());
                        }
                    } else if (type == 2) {
                        // Type 2 goes on to DistributionPage only for stores with VIP info;
                        // without it, and for types other than 0 and 2, nothing happens.
                        if (payloadBean.getVip() != null) {
                            DistributionPage(selfCommodity, flmb, vip);
                        }
                    }


                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

    // Fetches the app-share JSON and shares a web page to WeChat; friend is passed straight
    // through as the share target argument.
    public void shareApp(int friend) {
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        AppApplication.getAppComponent().getAccountService().shareApp("http://share.example" +
                "/app_share/app_share.json")
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(responseBody -> {
                    AppUtil.dismissTipsProgress();
                    ShareAppInfo info = new Gson().fromJson(responseBody.string(), ShareAppInfo.class);
                    WeChatUtil wechat = WeChatUtil.getInstance(view.getSupportActivity());
                    Bitmap bmp = BitmapFactory.decodeResource(view.getSupportActivity().getResources(), R.mipmap.icon_app_aigou);
                    // Environment value 1 picks the release link from the config, and any other
                    // value picks the regular link.
                    String path = AppApplication.getAppComponent().getEnvironmentInt() == 1 ? info.getRelease_link() : info
                            .getLink();
                    wechat.shareWebPage(path, "AI购", info.getDesc(), bmp, friend);

                }, throwable -> {
                    AppUtil.dismissTipsProgress();
                    throwable.printStackTrace();
                });
    }

}
