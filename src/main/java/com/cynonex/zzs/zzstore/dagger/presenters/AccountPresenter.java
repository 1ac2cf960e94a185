/*
 * Presenter behind the merchant account screens: login and registration, the store profile editor,
 * wallet and "legumes" top-ups, withdrawals, bank cards, shipping addresses, coupons, notices and
 * password changes. Most public methods follow one path: validate input, build a request object,
 * get the access token through RxUtil.getToken, apply isTokenExpired, the schedulers and the
 * activity's lifecycle binding, then fill whichever narrower AccountContract view the held view
 * turns out to be. Shared state is small: the view, a cached bank-name list, the pending
 * legumes-rule subscription and the map address used for registration and address edits. Some
 * flows need a set order: withdrawRole and bankWithdraw prepare the data that ifWithdraw,
 * isSetPayPassword, matchPayPassword and finally addWithdraw rely on, and a wallet top-up runs
 * isSetPayPassword, matchPayPassword, then legumesPayWallet.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.StoreInfoAdapter;
import com.cynonex.zzs.zzstore.adapter.dialog.LinesAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.app.GlideApp;
import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.PageBean;
import com.cynonex.zzs.zzstore.data.info.AccountInfo;
import com.cynonex.zzs.zzstore.data.info.OrderAddressInfo;
import com.cynonex.zzs.zzstore.data.info.OrderPayInfo;
import com.cynonex.zzs.zzstore.data.info.WxPayInfo;
import com.cynonex.zzs.zzstore.data.model.AccountVipBuy;
import com.cynonex.zzs.zzstore.data.model.AddBank;
import com.cynonex.zzs.zzstore.data.model.AddStoreCategory;
import com.cynonex.zzs.zzstore.data.model.AddWithdraw;
import com.cynonex.zzs.zzstore.data.model.BalanceDetails;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.data.model.CheckCode;
import com.cynonex.zzs.zzstore.data.model.CheckVersion;
import com.cynonex.zzs.zzstore.data.model.CreateCouponCustomer;
import com.cynonex.zzs.zzstore.data.model.CreatePics;
import com.cynonex.zzs.zzstore.data.model.CreateStores;
import com.cynonex.zzs.zzstore.data.model.DeletePics;
import com.cynonex.zzs.zzstore.data.model.GetAdverting;
import com.cynonex.zzs.zzstore.data.model.GetBankList;
import com.cynonex.zzs.zzstore.data.model.GetStoreCouponGroup;
import com.cynonex.zzs.zzstore.data.model.IfWithdraw;
import com.cynonex.zzs.zzstore.data.model.IsSetPayPassword;
import com.cynonex.zzs.zzstore.data.model.LegumesBalance;
import com.cynonex.zzs.zzstore.data.model.LegumesCouponRole;
import com.cynonex.zzs.zzstore.data.model.LegumesListPage;
import com.cynonex.zzs.zzstore.data.model.LegumesPayRole;
import com.cynonex.zzs.zzstore.data.model.LegumesPayWallet;
import com.cynonex.zzs.zzstore.data.model.Login;
import com.cynonex.zzs.zzstore.data.model.Maker;
import com.cynonex.zzs.zzstore.data.model.MapSearch;
import com.cynonex.zzs.zzstore.data.model.MatchPayPassword;
import com.cynonex.zzs.zzstore.data.model.MyWallet;
import com.cynonex.zzs.zzstore.data.model.Notice;
import com.cynonex.zzs.zzstore.data.model.OldPayPassword;
import com.cynonex.zzs.zzstore.data.model.OrgType;
import com.cynonex.zzs.zzstore.data.model.PayResult;
import com.cynonex.zzs.zzstore.data.model.RawPassword;
import com.cynonex.zzs.zzstore.data.model.SelectGrade;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.data.model.UnBindBank;
import com.cynonex.zzs.zzstore.data.model.UserAddressCreate;
import com.cynonex.zzs.zzstore.data.model.UserAddressPage;
import com.cynonex.zzs.zzstore.data.model.ValidateCode;
import com.cynonex.zzs.zzstore.data.model.ValidateCodePassword;
import com.cynonex.zzs.zzstore.data.model.ValidateCodePayPassword;
import com.cynonex.zzs.zzstore.data.model.WithdrawRole;
import com.cynonex.zzs.zzstore.data.model.WithdrawRoleNew;
import com.cynonex.zzs.zzstore.data.model.records.DetailsRecordsBean;
import com.cynonex.zzs.zzstore.data.send.AddBankSend;
import com.cynonex.zzs.zzstore.data.send.AddStoreCategorySend;
import com.cynonex.zzs.zzstore.data.send.AddWithdrawSend;
import com.cynonex.zzs.zzstore.data.send.BalanceDetailsSend;
import com.cynonex.zzs.zzstore.data.send.CheckVersionSend;
import com.cynonex.zzs.zzstore.data.send.CitySpecialSend;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import com.cynonex.zzs.zzstore.data.send.CreatePicsSend;
import com.cynonex.zzs.zzstore.data.send.CreateStoresSend;
import com.cynonex.zzs.zzstore.data.send.EditStoreSend;
import com.cynonex.zzs.zzstore.data.send.GetAdvertingSend;
import com.cynonex.zzs.zzstore.data.send.IfWithdrawSend;
import com.cynonex.zzs.zzstore.data.send.LegumesListPageSend;
import com.cynonex.zzs.zzstore.data.send.LegumesPayOnlineSend;
import com.cynonex.zzs.zzstore.data.send.LegumesPayWalletSend;
import com.cynonex.zzs.zzstore.data.send.NoticeListSend;
import com.cynonex.zzs.zzstore.data.send.PayOnlineSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressCreateSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressDeleteSend;
import com.cynonex.zzs.zzstore.data.send.UserAddressPageSend;
import com.cynonex.zzs.zzstore.data.send.ValidateCodePayPasswordSend;
import com.cynonex.zzs.zzstore.data.send.ValidateCodeSend;
import com.cynonex.zzs.zzstore.data.send.ValidatePasswordSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.CityChooseEvent;
import com.cynonex.zzs.zzstore.rxjava.event.CouponCustomerEvent;
import com.cynonex.zzs.zzstore.rxjava.event.EditStoreEvent;
import com.cynonex.zzs.zzstore.rxjava.event.OptBankEvent;
import com.cynonex.zzs.zzstore.rxjava.event.ShippingAddressEvent;
import com.cynonex.zzs.zzstore.rxjava.event.WalletInfoEvent;
import com.cynonex.zzs.zzstore.rxjava.exception.ApiException;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.AddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.WithdrawActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AdvertActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.utils.AliPayUtil;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;
import com.cynonex.zzs.zzstore.utils.OSSUtil;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.cynonex.zzs.zzstore.utils.SpannableStringUtil;
import com.cynonex.zzs.zzstore.utils.StringUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.utils.ValidatorUtil;
import com.cynonex.zzs.zzstore.utils.WeChatUtil;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;
import com.cynonex.zzs.zzstore.widget.decoration.RecyclerViewGridDecoration;
import com.cynonex.zzs.zzstore.widget.dialog.AdvertisingDialog;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.view.PopEnterPassword;
import com.cynonex.zzs.zzstore.widget.window.LinesPopupWindows;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dialog.util.DialogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import cn.jpush.android.api.JPushInterface;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *
 *  用户账户相关
 */
@SuppressLint("CheckResult")
public class AccountPresenter implements AccountContract.Presenter {

    /**
     * The single view this presenter serves; most methods test or cast it to a narrower
     * AccountContract view type to choose which widgets to fill, and every token request binds to
     * its activity's lifecycle so results stop arriving once the activity is destroyed.
     */
    private AccountContract.View view;
    /**
     * Row list that newAccountInfo appends to; it starts out null, so it has to be assigned before
     * newAccountInfo runs.
     */
    private ArrayList<AccountInfo> accountInfos;
    /**
     * Bank-name dictionary kept after the first successful getBankList call, so later calls open
     * the picker straight away without another request; null means not loaded yet.
     */
    private List<GetBankList.PayloadBean.SysDictListBean> beans = null;
    /**
     * Subscription of the most recent legumesPayRole request; legumesPayRole disposes it before it
     * starts a new one, so only the newest amount's answer updates the screen.
     */
    private Disposable legumesPayDisposable = null;
    /**
     * Address picked on the map; getMapSearch fills its empty parts from the stored store profile
     * and returns this same object, and setMapSearch swaps it for another one.
     */
    private MapSearch mapSearch = new MapSearch();//注册地址

    public AccountPresenter(AccountContract.View view) {
        this.view = view;
    }

    /**
     * 根据计算费率
     */
    private Double getFeeMoney(Double money, Double rate) {
        // The fee is money times rate rounded up to whole cents, and it is zero when the rate is
        // zero. Example: money 100, rate 0.006 gives 0.6, times 100 is 60, ceil stays 60, back to
        // 0.60; money 1, rate 0.001 gives 0.001, times 100 is 0.1, ceil is 1, so the fee is 0.01.
        Double feeMoney = rate != 0 ? getCeilMoney(ArithUtil.mul(money, rate)) : 0.0;  //手续费
        // Rounding up only gives zero when money times rate is zero or less, for example money 0
        // with rate 0.006, so any nonzero rate charges at least one cent.
        if (rate != 0 && feeMoney < 0.01) {  //不足一分为 1分
            feeMoney = 0.01;
        }
        return feeMoney;
    }

    /**
     * 向上取整
     */
    private Double getCeilMoney(Double money) {
        // Rounds up to two decimals by scaling to cents: 1.231 becomes 123.1, ceil gives 124,
        // divided by 100 gives 1.24.
        return ArithUtil.div(Math.ceil(ArithUtil.mul(money, 100.0)), 100.0);
    }

    /**
     * 向下取整
     */
    private Double getFlooterMoney(Double money) {
        // Rounds down to two decimals by scaling to cents: 1.239 becomes 123.9, floor gives 123,
        // divided by 100 gives 1.23; withdrawRole uses it so the "withdraw all" amount never
        // rounds above what the balance allows.
        return ArithUtil.div(Math.floor(ArithUtil.mul(money, 100.0)), 100.0);
    }

    /**
     * Appends one title/value row to accountInfos; the list has to exist already.
     */
    private void newAccountInfo(String title, String value) {
        AccountInfo info = new AccountInfo();
        info.setTitle(title);
        info.setValue(value);
        accountInfos.add(info);
    }

    /**
     * 检查更新
     */
    @Override
    public void checkVersion() {
        // The request carries the app type and the installed version name, and it is sent without
        // an access token, so it also works before login.
        CheckVersionSend send = new CheckVersionSend();
        send.setAppType(1);
        // If the version name can't be read, the error is only logged and the request still goes
        // out without a version.
        try {
            send.setAppVersion(AppUtil.getVersionName(view.getSupportActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppApplication.getAppComponent().getAccountService().checkVersion(send)
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CheckVersion>() {
                    @Override
                    public void accept(CheckVersion checkVersion) throws Exception {
                        // Nothing is shown unless the server returns a payload that has a version
                        // string.
                        if (checkVersion.getPayload() != null && checkVersion.getPayload().getAppVersion() != null){
                            // The last version announced is kept under "app_version"; when the
                            // server reports the same string again the method returns, so each new
                            // version string opens the dialog once on this device.
                            if ((checkVersion.getPayload().getAppVersion()).equals(SPUtil.getParam(view.getSupportActivity(), "app_version", ""))){
                                return;
                            }
                            // The version is saved before the dialog opens, so leaving or
                            // dismissing the dialog at once still counts as shown and it does not
                            // reappear on the next launch.
                            SPUtil.setParam(view.getSupportActivity(), "app_version", checkVersion.getPayload().getAppVersion());
                            AdvertisingDialog advertisingDialog = new AdvertisingDialog(view.getSupportActivity());
                            advertisingDialog.setUpdateBean(checkVersion.getPayload());
                            // setViewType(1) together with setUpdateBean sets the dialog up to
                            // show the version payload; the close button only dismisses it.
                            advertisingDialog.setViewType(1);
                            advertisingDialog.setCloseListener(() -> advertisingDialog.dismiss());
                            advertisingDialog.show();
                        }
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * 检测是否是欢迎页广告
     */
    @Override
    public void getAdverting() {
        // Asks for the advert placed on the splash screen for Android terminals; the same request
        // serves both the welcome screen and the advert screen.
        GetAdvertingSend send = new GetAdvertingSend();
        send.setAdvertisingLocation("SHOW_IN_FLASH_SCREEN");
        send.setShowTerminal("ANDROID");

        // RxUtil.getToken hands the current access token to the lambda that builds the request,
        // and the chain then applies token-expiry handling, the schedulers and lifecycle binding,
        // the same sequence most requests in this class use.
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().getAdverting(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<GetAdverting>() {
                    @Override
                    public void accept(GetAdverting adverting) throws Exception {
                        // The response is handled per screen: on the advert screen it loads the
                        // picture and wires the tap, on the welcome screen it only decides which
                        // screen comes next.
                        if (view instanceof AccountContract.AdvertView){
                            if (adverting.getPayload() != null){
                                AccountContract.AdvertView advertView = (AccountContract.AdvertView) view;
                                // The picture is loaded as a bitmap straight into the view's image
                                // widget; a missing picture URL is left to the image library.
                                GlideApp.with(view.getSupportActivity()).asBitmap().load(adverting.getPayload().getPictureUrl()).into(advertView.getIvImage());
                                //点击广告功能
                                advertView.getIvImage().setOnClickListener(v -> {

                                    // A tap opens the main screen first, then the banner target on
                                    // top of it through CommodityPresenter.skipBanner, and closes
                                    // the advert screen, so going back lands on the main screen.
                                    String skipLocation = adverting.getPayload().getSkipLocation();
                                    String skipLocationId = adverting.getPayload().getSkipLocationId();
                                    MainActivity.launch(view.getSupportActivity());
                                    CommodityPresenter.skipBanner(view.getSupportActivity(), skipLocation, skipLocationId);
                                    view.getSupportActivity().finish();
                                });
                            }
                        } else if (view instanceof AccountContract.WelcomeView){
                            // When an advert exists the advert screen opens, otherwise the main
                            // screen does; in both cases the welcome screen finishes.
                            if (adverting.getPayload() != null){
                                AdvertActivity.launch(view.getSupportActivity());
                            } else {
                                MainActivity.launch(view.getSupportActivity());
                            }
                            view.getSupportActivity().finish();
                        }
                    }
                }, e -> {

                    // Server errors decide where to go: code 6000013 opens the main screen, any
                    // other code opens login, and the current screen closes. Network or other
                    // errors are only logged and leave the user on the current screen.
                    if (e instanceof ApiException){
                        if (((ApiException) e).code == 6000013){
                            MainActivity.launch(view.getSupportActivity());
                        } else {
                            LoginActivity.launch(view.getSupportActivity());
                        }
                        view.getSupportActivity().finish();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 通过密码登录
     */
    @Override
    public void login(String username, String password) {
        // Checks run in order: a valid mobile number, a non-empty password, then the isPassword
        // format; the first failure shows a toast and nothing is sent.
        if (!ValidatorUtil.isMobile(username)) {
            Toast.makeText(this.view.getSupportActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtil.isEmpty(password)) {
            Toast.makeText(this.view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!ValidatorUtil.isPassword(password)) {
            Toast.makeText(this.view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        // This progress indicator is not dismissed on success; getStoreInfo, which runs next,
        // shows it again and dismisses it when the store profile arrives or fails.
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        // The login_token string resource goes as the first argument, the password is sent as its
        // MD5 digest, and "password" is passed as the grant type.
        AppApplication.getAppComponent().getAccountService().login(this.view.getSupportActivity().getString(R.string.login_token), username, MD5Util.encrypt(password), "password")
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {

                        // The token JSON, the username and the login flag are saved before
                        // getStoreInfo runs; its error path reads login_username from here when it
                        // sends the user to registration.
                        SPUtil.setParam(view.getSupportActivity(), "token_info", new Gson().toJson(login));
                        SPUtil.setParam(view.getSupportActivity(), "login_username", username);
                        SPUtil.setParam(view.getSupportActivity(), "is_login", true);
                        // Login only counts as finished once the store profile loads, because the
                        // main screen is opened from getStoreInfo, not from here.
                        getStoreInfo();
                    }
                }, e -> {
                    // A failed login removes the progress indicator, shows the server message for
                    // API errors, and on the login screen empties the password field and hides its
                    // clear icon so the user types it again.
                    AppUtil.dismissTipsProgress();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    if (view instanceof AccountContract.LoginView){
                        ((AccountContract.LoginView) view).getEtPassword().setText("");
                        ((AccountContract.LoginView) view).getIvClearPassword().setVisibility(View.INVISIBLE);
                    }
                    e.printStackTrace();
                });
    }

    /**
     *
     *  获取商户信息
     */
    @Override
    public void getStoreInfo() {
        // Shown again even when login already showed it; both the success and the error handler
        // dismiss it.
        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().storeInfo(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<StoreInfoM>() {
                    @Override
                    public void accept(StoreInfoM m) throws Exception {
                        AppUtil.dismissTipsProgress();
                        // The whole response is cached as JSON under "store_info", the same key
                        // citySpecial, refreshStoreInfo and addStoreCategory write after their
                        // reloads.
                        SPUtil.setParam(view.getSupportActivity(), "store_info", new Gson().toJson(m));
                        // Sets the push alias to the store id, with 0 as the sequence number.
                        JPushInterface.setAlias(view.getSupportActivity(), 0, m.getPayload().getId());
                        MainActivity.launch(view.getSupportActivity());
                        // Opens the main screen and closes every other activity the app manager
                        // tracks, so the back button does not return to login or registration.
                        AppApplication.getInstance().getAppManager().finishOther(MainActivity.class);

                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                    if (e instanceof ApiException){
                        int code = ((ApiException) e).code;
                        switch (code){
                            // Codes 1000001 and 1005009 open the registration form prefilled with
                            // the mobile saved at login; any other API code only shows the server
                            // message, and non-API errors are only logged.
                            case 1000001://未注册
                            case 1005009://商户审核中
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                String mobile = (String) SPUtil.getParam(view.getSupportActivity(), "login_username", "");
                                RegisterInfoActivity.launch(view.getSupportActivity(), mobile, "");
                                break;
                            default:
                                Toast.makeText(view.getSupportActivity(),((ApiException) e).message, Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * 根据行业分类
     */
    @Override
    public void orgType(String parentId) {
        // The cast runs before the request is sent, so this method only serves the
        // registration-info view; any other view throws ClassCastException here.
        AccountContract.RegisterInfoView registerInfoView = (AccountContract.RegisterInfoView) view;
        AppApplication.getAppComponent().getAccountService().orgType(parentId)
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<OrgType>() {
                    @Override
                    public void accept(OrgType orgType) throws Exception {
                        // The picker reports the chosen index; the matching payload entry's name
                        // fills the category field and its category id is stored as the field's
                        // tag.
                        OptionsPickerView pickerView = new OptionsPickerBuilder(view.getSupportActivity(), (options1, option2, options3, v) -> {
                            OrgType.PayloadBean orgBean = orgType.getPayload().get(options1);
                            String org = orgBean.getName();
                            registerInfoView.getEtCategory().setText(org);
                            registerInfoView.getEtCategory().setTag(orgBean.getCategoryId());

                        }).build();
                        pickerView.setPicker(orgType.getPayload());
                        pickerView.show();

                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 注册时，通过/取消地址
     *
     * @param mapSearch
     */
    public void setMapSearch(MapSearch mapSearch) {
        // Replaces the address that getMapSearch merges with the store profile and hands to the
        // address screen.
        this.mapSearch = mapSearch;
    }

    /**
     * 获取验证码
     */
    @Override
    public void validateCode(String mobile, String token_type) {
        // Sends the mobile and token_type unchanged to the code endpoint, without an access token.
        ValidateCodeSend send = new ValidateCodeSend();
        send.setMobilePhone(mobile);
        send.setTokenType(token_type);
        AppApplication.getAppComponent().getAccountService().validateCode(send)
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<ValidateCode>() {
                    // Success needs no action here; only errors are shown, in a dialog that
                    // carries the server message.
                    @Override
                    public void accept(ValidateCode code) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            DialogUtils.showDialog(view.getSupportActivity(), "", ((ApiException) e).message, "", "", (positive, negative) -> {});
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 注册
     * @param mobile
     * @param checkNo
     * @param password
     * @param tokenType
     * @param address
     * @param province
     * @param city
     * @param area
     * @param latitude
     * @param longitude
     */
    @Override
    public void checkCode(String mobile, String checkNo, String password, String tokenType, String address, String province, String city, String area, double latitude, double longitude) {
        // A registration code has to be exactly six characters; a bad mobile, an empty or
        // wrong-length code or an empty password stops here with a toast.
        if (!ValidatorUtil.isMobile(mobile) || StringUtil.isEmpty(checkNo) || checkNo.length() != 6 || StringUtil.isEmpty(password)) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        // The address has to be non-empty before any password rules are checked.
        if (StringUtil.isEmpty(address)){
            Tshow.showShort("地址不能未空");
            return;
        }

        if (StringUtil.isEmpty(password)) {
            Tshow.showShort("密码不能为空");
            return;
        }

        // The trimmed password length has to fall within 6 to 20 inclusive, so 5 or 21 characters
        // are rejected; the format check follows.
        if (password.trim().length() < 6 || password.trim().length() > 20) {
            Tshow.showShort("密码长度只能6-20位");
            return;
        }

        if (!StringUtil.isPassword(password)) {
            Tshow.showShort("密码格式有误");
            return;
        }

        // The code is verified on the server first; only on success is the store created, through
        // the eight-argument createStores, which names the store after the phone number.
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().checkCode(access_token, mobile, checkNo, tokenType);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CheckCode>() {
                    @Override
                    public void accept(CheckCode code) throws Exception {
                        createStores(mobile, password, address, province, city, area, latitude, longitude);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException){
                            Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                        }

                        // After a failed check on the register screen the code field is emptied,
                        // so a new code has to be entered.
                        if (view instanceof AccountContract.RegisterView){
                            ((AccountContract.RegisterView) view).getEtCheckNo().setText("");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 重置密码
     * @param name
     * @param mobile
     * @param checkNo
     * @param tokenType
     * @param action
     */
    @Override
    public void checkCode(String name, String mobile, String checkNo, String tokenType,int action) {
        // The same code check as registration, without any password rules, because the password is
        // chosen on the next screen.
        if (!ValidatorUtil.isMobile(mobile) || StringUtil.isEmpty(checkNo) || checkNo.length() != 6) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().checkCode(access_token, mobile, checkNo, tokenType);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CheckCode>() {
                    @Override
                    public void accept(CheckCode code) throws Exception {
                        // On success the next screen gets the action, name, mobile and the
                        // verified code, which validateCodePassword later sends again together
                        // with the new password.
                        OriginPassActivity.launch(view.getSupportActivity(), action, name, mobile, checkNo);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException){
                            Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                        }

                        if (view instanceof AccountContract.ForgotPassView){
                            ((AccountContract.ForgotPassView) view).getEtCheckNo().setText("");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 注册商户，发送注册信息
     */
    @Override
    public void createStores(String phone, String password, String logoPath, MapSearch mapSearch) {
        // Unconditional cast: this overload reads the name, store name and categories from the
        // registration-info view, so it only works with that view.
        AccountContract.RegisterInfoView registerView = (AccountContract.RegisterInfoView) view;

        CreateStoresSend send = new CreateStoresSend();
        send.setLinkPhone(phone);//注册手机号
        // The password is hashed with MD5 before it leaves the device, as every password request
        // in this class does.
        send.setDefaultPassword(MD5Util.encrypt(password));

        // The map address is required; a null one aborts before any form field is read, even
        // though phone and password were already copied into the request.
        if (mapSearch == null){
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }


        /** 选择的地址信息 */
        send.setProvince(mapSearch.getProvinceName());
        // Province, city, district, address title and coordinates all come from the selected map
        // point; the coordinates are sent as strings.
        send.setCity(mapSearch.getCityName());
        send.setArea(mapSearch.getAdName());
        send.setAddress(mapSearch.getTitle());
        send.setLongitude("" + mapSearch.getLongitude());//经度
        send.setLatitude("" + mapSearch.getLatitude());//纬度

        /** 商户全名 */
        String linkName = registerView.getEtLinkName().getText().toString().trim();
        // When isChinese rejects the name, the "Chinese name" message shows and the method
        // returns; the generic toast after it is reached only for a name that isChinese accepts
        // while being empty.
        if (StringUtil.isEmpty(linkName)||!ValidatorUtil.isChinese(linkName)) {

            if (!ValidatorUtil.isChinese(linkName)){
                Toast.makeText(view.getSupportActivity(), "请填写中文名称", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        send.setLinkName(linkName);


        /** 商户名称 */
        String storeName = registerView.getEtStoreName().getText().toString().trim();
        if (StringUtil.isEmpty(storeName)) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        send.setStoreName(storeName);


        // Only the checked categories are sent, as a list of ids.
        List<String> categoryIds = new ArrayList<>();
        // At least one category has to be listed, but the loop below keeps only the checked ones,
        // so a list with nothing checked still passes with an empty id list.
        if (registerView.getCategoryList() == null || registerView.getCategoryList().size() <= 0){
            Toast.makeText(view.getSupportActivity(), "请选择主营类目", Toast.LENGTH_SHORT).show();
            return;
        }

        for (SelectGrade.PayloadBean payloadBean : registerView.getCategoryList()) {
            if (payloadBean.isChecked()){
                categoryIds.add(payloadBean.getId());
            }
        }


        send.setCategory(categoryIds);

        /** 上传logo */
        send.setStoreLogo(OSSUtil.createImageName(logoPath));

        //提交入驻信息
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        // The logo's object name comes from logoPath before anything is uploaded; the file itself
        // is uploaded only after the server accepts the store.
        AppApplication.getAppComponent().getAccountService().createStores(send)
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CreateStores>() {
                    @Override
                    public void accept(CreateStores stores) throws Exception {
                        AppUtil.dismissTipsProgress();
                        //上传图片至oss
                        if (!StringUtil.isEmpty(logoPath)){
                            // The upload gets no callback, so its outcome is not observed here,
                            // and an empty path skips it.
                            OSSUtil.uploadImage(logoPath,null);
                        }
                        //入驻成功登录
                        if ((!StringUtil.isEmpty(phone)) && (!StringUtil.isEmpty(password))) {
                            // With both credentials present the new account logs in as usual;
                            // otherwise the stored refresh token is exchanged for a new token,
                            // which is saved before the store profile loads, and a failed refresh
                            // logs the user out.
                            login(phone,password);
                        } else {
                            AppApplication.getAppComponent().getAccountService()
                                    .refreshToken(AppApplication.getContext().getString(R.string.login_token), "refresh_token", AppApplication.getAppComponent().getRefreshToken())
                                    .compose(RxUtil.applySchedulers())
                                    .subscribe(login -> {
                                        SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(login));
                                        getStoreInfo();
                                    }, e -> {
                                        AppApplication.getInstance().logout(view.getSupportActivity());
                                    });
                        }
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                });
    }

    /**
     * 注册商户，使用手机号作为商户名称
     */
    public void createStores(String phone, String password, String address, String province, String city, String area, double latitude, double longitude) {
        // Short store creation used by registration: the phone doubles as the store name, and the
        // caller's address parts and coordinates are sent as they are.
        CreateStoresSend send = new CreateStoresSend();
        send.setLinkPhone(phone);
        send.setDefaultPassword(MD5Util.encrypt(password));
        send.setProvince(province);
        send.setCity(city);
        send.setArea(area);
        send.setAddress(address);
        send.setLongitude(String.valueOf(longitude));//经度
        send.setLatitude(String.valueOf(latitude));//纬度
        send.setStoreName(phone);

        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        AppApplication.getAppComponent().getAccountService().createStores(send)
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CreateStores>() {
                    @Override
                    public void accept(CreateStores stores) throws Exception {
                        // After creation the same login path as the other overload runs: log in
                        // with the phone and password, or refresh the token when either is empty.
                        AppUtil.dismissTipsProgress();
                        //入驻成功登录
                        if ((!StringUtil.isEmpty(phone)) && (!StringUtil.isEmpty(password))) {
                            login(phone, password);
                        } else {
                            AppApplication.getAppComponent().getAccountService()
                                    .refreshToken(AppApplication.getContext().getString(R.string.login_token), "refresh_token", AppApplication.getAppComponent().getRefreshToken())
                                    .compose(RxUtil.applySchedulers())
                                    .subscribe(login -> {
                                        SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(login));
                                        getStoreInfo();
                                    }, e -> {
                                        AppApplication.getInstance().logout(view.getSupportActivity());
                                    });
                        }
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                });
    }

    /**
     * 修改地址，获取地址信息
     */
    public MapSearch getMapSearch() {
        // Each part of the selected address that is empty falls back to the stored store profile,
        // so an empty city name becomes the profile's city while a picked one stays.
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();//取商户信息

        String provinceName = StringUtil.isEmpty(mapSearch.getProvinceName()) ? loginInfo.getProvince() : mapSearch.getProvinceName();
        String cityName = StringUtil.isEmpty(mapSearch.getCityName()) ? loginInfo.getCity() : mapSearch.getCityName();
        String areaName = StringUtil.isEmpty(mapSearch.getAdName()) ? loginInfo.getArea() : mapSearch.getAdName();
        String addressName = StringUtil.isEmpty(mapSearch.getTitle()) ? loginInfo.getAddress() : mapSearch.getTitle();

        try {
            // A coordinate of exactly 0.0 counts as unset and is parsed from the profile's text;
            // if a parse fails, for example on null or non-numeric text, both coordinates reset to
            // 0.
            if (mapSearch.getLatitude() == 0.0){
                mapSearch.setLatitude(Double.parseDouble(loginInfo.getLatitude()));
            }
            if (mapSearch.getLongitude() == 0.0){
                mapSearch.setLongitude(Double.parseDouble(loginInfo.getLongitude()));
            }
        } catch (Exception e){
            mapSearch.setLatitude(0);
            mapSearch.setLongitude(0);
        }

        // The merged values are written back into the shared field, so later calls start from them
        // instead of the original pick.
        mapSearch.setProvinceName(provinceName);
        mapSearch.setCityName(cityName);
        mapSearch.setAdName(areaName);
        mapSearch.setTitle(addressName);



        // Returns the field itself, not a copy; the address screen receives this object.
        return mapSearch;
    }

    /** 商户信息---------------------------------------------------------------------------------------------------------------*/

    @Override
    public void citySpecial(String city) {
        // Sends the store id from the profile together with the chosen special city.
        CitySpecialSend send = new CitySpecialSend();
        send.setId(AppApplication.getAppComponent().getLoginInfo().getId());
        send.setSpecialCity(city);

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().citySpecial(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        // After the update the profile is fetched again with the current access
                        // token directly, without getToken or lifecycle binding, then cached under
                        // "store_info"; CityChooseEvent is posted and the screen closes.
                        AppApplication.getAppComponent().getAccountService().storeInfo(AppApplication.getAppComponent().getAccessToken())
                                .compose(RxUtil.isTokenExpired())
                                .compose(RxUtil.applySchedulers())
                                .subscribe(new Consumer<StoreInfoM>() {
                                    @Override
                                    public void accept(StoreInfoM m) throws Exception {
                                        SPUtil.setParam(view.getSupportActivity(), "store_info", new Gson().toJson(m));
                                        RxBus.getDefault().post(new CityChooseEvent());
                                        view.getSupportActivity().finish();

                                    }
                                }, Throwable::printStackTrace);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException){
                            Toast.makeText(view.getSupportActivity(), ((ApiException) throwable).message, Toast.LENGTH_SHORT).show();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 刷新商户信息
     */
    @Override
    public void refreshStoreInfo() {
        // Reloads the store profile after an edit; responses without a payload are filtered out
        // and reach neither handler.
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().storeInfo(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(m -> m != null && m.getPayload() != null)
                .subscribe(new Consumer<StoreInfoM>() {
                    @Override
                    public void accept(StoreInfoM m) throws Exception {
                        // Dismisses the plain progress dialog that editStoreInfo and createPics
                        // show before their requests.
                        AppUtil.dismissProgress();
                        SPUtil.setParam(view.getSupportActivity(), "store_info", new Gson().toJson(m));
                        // The event and toast go out only while the activity is still alive; the
                        // cache is updated in both cases.
                        if (!view.getSupportActivity().isFinishing()){
                            RxBus.getDefault().post(new EditStoreEvent(true));
                            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, e -> {
                    AppUtil.dismissProgress();
                    e.printStackTrace();
                    if (e instanceof ApiException){
                        int code = ((ApiException) e).code;
                        switch (code){
                            // Same routing as getStoreInfo: codes 1000001 and 1005009 open the
                            // registration form with the saved mobile, other API codes show the
                            // server message.
                            case 1000001://未注册
                            case 1005009://商户审核中
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                String mobile = (String) SPUtil.getParam(view.getSupportActivity(), "login_username", "");
                                RegisterInfoActivity.launch(view.getSupportActivity(), mobile, "");
                                break;
                            default:
                                Toast.makeText(view.getSupportActivity(),((ApiException) e).message, Toast.LENGTH_SHORT).show();

                        }
                    }

                });
    }

    /**
     * 商户详情信息
     */
    @Override
    public void initStoreInfos(MPermissionHelper.MPermissionListener listener) {
        AccountContract.StoreInfoView infoView;

        // Only the store-info view has these widgets; any other view returns without binding
        // anything.
        if (!(view instanceof AccountContract.StoreInfoView)) {
            return;
        }else{
            infoView = (AccountContract.StoreInfoView) view;
        }

        // Nothing is bound while the activity is finishing.
        if (!view.getSupportActivity().isFinishing()) {

            // Every row is filled from the store profile that getLoginInfo returns, which
            // refreshStoreInfo keeps up to date after each edit.
            StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();//取商户信息
            /** 商户头像 */
            GlideApp.with(AppApplication.getInstance().getApplicationContext()).load(loginInfo.getStoreLogo()).
                    placeholder(R.mipmap.icon_defult_avatar).centerCrop()
                    .into(infoView.getIvAvatar());

            // Each click stream drops repeat taps within one second; the subscriptions are handed
            // to the activity at the end so they are disposed with it.
            Disposable avatarClick = RxView.clicks(infoView.getLlAvatar()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        LinesAdapter adapter = new LinesAdapter(view.getSupportActivity(), new ArrayList<>());
                        LinesPopupWindows linesPopupWindows = new LinesPopupWindows(view.getSupportActivity());

                        // First option closes the popup and asks for the camera permission,
                        // reporting through the listener the caller passed in.
                        adapter.addData("", position -> {
                            linesPopupWindows.dismiss();
                            MPermissionHelper.initCameraPermission(view.getSupportActivity(), listener);
                        });
                        adapter.addData("", position -> {
                            linesPopupWindows.dismiss();
                            // Second option opens the image picker for a single image, cropped
                            // square at 200 by 200, without a camera entry and without remembering
                            // earlier picks; the result returns with Constant.REQUEST_LIST_CODE.
                            ISListConfig.Builder builder = new ISListConfig.Builder();
                            builder.multiSelect(false);
                            builder.rememberSelected(false);
                            builder.statusBarColor(Color.WHITE);// 状态栏色值
                            builder.btnTextColor(AppUtil.getColorId(view.getSupportActivity(), R.color.blue));
                            builder.backResId(R.mipmap.icon_back);
                            builder.title("");
                            builder.titleColor(Color.WHITE);
                            builder.titleBgColor(AppUtil.getColorId(view.getSupportActivity(), R.color.blue));
                            builder.cropSize(1, 1, 200, 200);
                            builder.needCamera(false);
                            builder.needCrop(true);
                            builder.maxNum(1);
                            ISListConfig config = builder.build();

                            ISNav.getInstance().toListActivity(view.getSupportActivity(), config, Constant.REQUEST_LIST_CODE);
                        });

                        linesPopupWindows.setAdapter(adapter);
                        linesPopupWindows.showAtLocation(infoView.getIvAvatar());
                    });
            /** 商户全名 */
            infoView.getIivName().setRightText(loginInfo.getStoreName());
            Disposable nameClick = RxView.clicks(infoView.getIivName()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setTitle("");
                        selfDialog.setTips("长度大于4且小于或等于20个字符");
                        // The dialog starts with the current name and limits input to the
                        // store_name_num resource length.
                        selfDialog.setMessage(infoView.getIivName().getTvRight().getText().toString());
                        selfDialog.setMessageLength(R.integer.store_name_num);
                        selfDialog.setYesOnclickListener("", () -> {
                            if (StringUtil.isEmpty(selfDialog.getMessage())) {
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Accepted lengths are 4 to 20 characters inclusive, so 3 or 21
                            // characters are rejected with a toast.
                            if (selfDialog.getMessage().length() < 4 || selfDialog.getMessage().length() > 20) {
                                Toast.makeText(view.getSupportActivity(), "请输入长度大于4且小于或等于20个字符", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Only the name carries a value; the other arguments are null or zero,
                            // and editStoreInfo copies a field only when its argument passes its
                            // emptiness or non-zero check.
                            editStoreInfo(null,
                                    null,
                                    null,
                                    null,
                                    selfDialog.getMessage(), null, null, null, null, 0, 0,null,
                                    null);
                            selfDialog.dismiss();
                        });
                        selfDialog.setNoOnclickListener("", () -> selfDialog.dismiss());
                        selfDialog.show();
                    });
            /** 主营类目 */
            if (loginInfo.getStoreCategories() != null && loginInfo.getStoreCategories().size() > 0){
                // Category names are joined in order; the separator chosen for each item,
                // including the last, is an empty string, so the names are simply concatenated.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < loginInfo.getStoreCategories().size(); i++) {
                    buffer.append(loginInfo.getStoreCategories().get(i).getName());
                    buffer.append(i == loginInfo.getStoreCategories().size() - 1 ? "" : "");
                }
                infoView.getIivCategory().setRightText(buffer.toString());

            }
            // Category editing opens the list screen with 2; selectGrade treats type 2 as editing
            // the store's categories and pre-checks the current ones.
            Disposable categoryClick = RxView.clicks(infoView.getIivCategory()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o ->
                            CategoryListActivity.launch(view.getSupportActivity(), 2, null));

            /** 商户ID */
            infoView.getIivID().setRightText(loginInfo.getId());

            /** 手机号码 */
            infoView.getIivPhone().setRightText(loginInfo.getLinkPhone());

            Disposable phoneClick = RxView.clicks(infoView.getIivPhone()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setTitle("请输入联系方式");
                        selfDialog.setMessage(infoView.getIivPhone().getTvRight().getText().toString());
                        selfDialog.setYesOnclickListener("", () -> {

                            if (StringUtil.isEmpty(selfDialog.getMessage())) {
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Either a mobile number or a landline number is accepted.
                            if (!(ValidatorUtil.isMobile(selfDialog.getMessage())||ValidatorUtil.isLandline1(selfDialog.getMessage()))) {
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Only the phone argument is non-empty; the empty strings and zero
                            // coordinates are all skipped by editStoreInfo.
                            editStoreInfo("", "", "", "", "", "", "",
                                    selfDialog.getMessage(), "", 0, 0,null, null);
                            selfDialog.dismiss();

                        });
                        selfDialog.setNoOnclickListener("", () -> selfDialog.dismiss());
                        selfDialog.show();
                    });

            /** 所在位置 */
            String address = loginInfo.getProvince() + loginInfo.getCity() + loginInfo.getArea() + loginInfo.getAddress();
            // Shows province, city, district and street joined with no separator.
            infoView.getIivAddress().setRightText(address);
            Disposable addressClick = RxView.clicks(infoView.getIivAddress()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        // Opens the address screen with getMapSearch(), which merges the last
                        // picked point with the stored profile.
                        AddressActivity.launch(view.getSupportActivity(),getMapSearch());
                    });
            /** 商户描述 */
            infoView.getTvDescription().setText(loginInfo.getStoreDesc());
            Disposable descClick = RxView.clicks(infoView.getLlDescription()).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                        selfDialog.setTitle("");
                        // The dialog limits input to the store_desc_num resource length and starts
                        // with the current description.
                        selfDialog.setMessageLength(R.integer.store_desc_num);
                        selfDialog.setMessage(infoView.getTvDescription().getText().toString());
                        selfDialog.setYesOnclickListener("", () -> {
                            if (StringUtil.isEmpty(selfDialog.getMessage())) {
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only the description argument is non-empty, so only that field is
                            // added to the request.
                            editStoreInfo("", "", "", "", "", selfDialog.getMessage(), "",
                                    "","", 0, 0,null,null);
                            // The description label is updated at once, before the server confirms
                            // the edit; a failed edit leaves the new text shown until the profile
                            // reloads.
                            infoView.getTvDescription().setText(selfDialog.getMessage());
                            selfDialog.dismiss();
                        });
                        selfDialog.setNoOnclickListener("", () -> selfDialog.dismiss());
                        selfDialog.show();
                    });
            // The photo grid is set up once, with 4 columns, spacing 32 and an adapter given the
            // store pictures and 9; later calls only refresh the adapter's data.
            if (infoView.getRecycler().getAdapter() == null) {
                StoreInfoAdapter adapter = new StoreInfoAdapter(view.getSupportActivity(), loginInfo.getStorePics(), 9);
                GridLayoutManager layoutManager = new GridLayoutManager(view.getSupportActivity(), 4);

                infoView.getRecycler().setLayoutManager(layoutManager);
                RecyclerViewGridDecoration viewGridDecoration = new RecyclerViewGridDecoration(32);
                infoView.getRecycler().addItemDecoration(viewGridDecoration);
                infoView.getRecycler().setAdapter(adapter);
            } else {
                ((StoreInfoAdapter) infoView.getRecycler().getAdapter()).refreshData(loginInfo.getStorePics());
            }

            // All six click subscriptions are registered with the activity so they end with it.
            view.getSupportActivity().addDisposable(avatarClick,categoryClick, nameClick, phoneClick, descClick, addressClick);
        }
    }

    /**
     * 获取提现手续费率
     */
    @Override
    public void withdrawRole(Integer account) {
        AccountContract.WithdrawView withdrawView;
        // Only the withdraw view has these widgets; other views return at once.
        if (!(view instanceof AccountContract.WithdrawView)) {
            return;
        }else{
            withdrawView = (AccountContract.WithdrawView) view;
        }

        // account is in cents and is shown in yuan: 12345 becomes 123.45.
        String amont = "" + String.valueOf(ArithUtil.div(account, 100.0)) + "";
        withdrawView.getTvCurrentMoney().setText(amont);

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().withdrawRole(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<WithdrawRoleNew>() {
                    @Override
                    public void accept(WithdrawRoleNew withdrawRole) throws Exception {

                        // All field wiring below happens only when the rule payload exists.
                        if (withdrawRole.getPayload() != null) {
                            WithdrawRoleNew.PayloadBean bean = withdrawRole.getPayload();
                            withdrawView.getTvRoleTitle().setText("");
                            withdrawView.getTvRole().setText(bean.getContent());
                            String poundage;
                            // fee is a fraction of the amount; overAmount is in cents and is used
                            // below as the lowest allowed withdrawal.
                            Double rate = bean.getFee();
                            Double freeAmount = bean.getOverAmount();

                            // Percent label: fee 0.006 times 100 gives "0.6%".
                            poundage = "" + ArithUtil.mul(rate, 100.0) + "%";
                            // The rate is kept as the fee label's tag so addWithdraw can recompute
                            // the fee; withdrawRole therefore has to run before addWithdraw.
                            withdrawView.getTvPoundage().setTag(rate);
                            // The fee label is hidden when the rate is zero.
                            withdrawView.getTvPoundage().setVisibility(rate != 0 ? View.VISIBLE : View.INVISIBLE);


                            // Every edit recomputes the fee and checks the amount; submit is
                            // disabled first and re-enabled only in the final valid branch.
                            RxTextView.textChanges(withdrawView.getEtMoney())
                                    .subscribe(charSequence -> {
                                        // AppUtil.verifyDelete works on the raw text and the field
                                        // before the amount is parsed.
                                        AppUtil.verifyDelete(charSequence.toString(), withdrawView.getEtMoney());

                                        // Cleared input restores the rate label and the balance
                                        // text and keeps submit disabled.
                                        if (StringUtil.isEmpty(charSequence.toString())) {
                                            withdrawView.getTvPoundage().setText(poundage);
                                            withdrawView.getTvCurrentMoney().setText(amont);

                                            withdrawView.getBtnSubmit().setSelected(false);
                                            RxView.enabled(withdrawView.getBtnSubmit()).accept(false);
                                            return;
                                        }

                                        // Text that isn't a number makes parseDouble throw, which
                                        // ends this subscription through its error handler, so
                                        // later edits are no longer checked.
                                        Double inputMoney = Double.parseDouble(charSequence.toString());
                                        Double accountMoney = ArithUtil.div(account, 100.0);
                                        Double freeMoney = ArithUtil.div(freeAmount, 100.0);
                                        Double feeMoney = getFeeMoney(inputMoney, rate);

                                        withdrawView.getBtnSubmit().setSelected(false);
                                        RxView.enabled(withdrawView.getBtnSubmit()).accept(false);
                                        String tips;
                                        // Checks run in order: amount above the balance, amount
                                        // plus fee above the balance, amount below the minimum.
                                        // Example: balance 100.00, rate 0.006, input 99.50 gives a
                                        // fee of 0.60 and a total of 100.10, so the second message
                                        // shows.
                                        if (inputMoney > accountMoney) {
                                            tips = "";
                                            withdrawView.getTvCurrentMoney().setText(SpannableStringUtil.getBuilder(tips).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red)).create());
                                        } else if ((inputMoney + feeMoney) > accountMoney) {
                                            tips = "";
                                            withdrawView.getTvCurrentMoney().setText(SpannableStringUtil.getBuilder(tips).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red)).create());
                                        } else if (inputMoney < freeMoney) {
                                            tips = "" + ValidatorUtil.getTwoDecimalPlaces(freeMoney);
                                            withdrawView.getTvCurrentMoney().setText(SpannableStringUtil.getBuilder(tips).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red)).create());
                                        } else {
                                            // A valid amount enables submit only while a bank card
                                            // row is visible, which bankWithdraw decides; without
                                            // a card a red message replaces the balance.
                                            if (withdrawView.getLlBank().getVisibility() == View.VISIBLE) {
                                                withdrawView.getTvCurrentMoney().setText(amont);
                                                withdrawView.getBtnSubmit().setSelected(true);
                                                RxView.enabled(withdrawView.getBtnSubmit()).accept(true);
                                            } else {
                                                tips = "";
                                                withdrawView.getTvCurrentMoney().setText(SpannableStringUtil.getBuilder(tips).setForegroundColor(AppUtil.getColorId(view.getSupportActivity(), R.color.red)).create());
                                            }

                                        }
                                        // The fee label shows the fee in money followed by the
                                        // rate, for example 0.6 with "(0.6%)", whichever branch
                                        // ran.
                                        String poundageText = "" + AppUtil.getSymbolMoney(feeMoney + "(" + poundage + ")");
                                        withdrawView.getTvPoundage().setText(poundageText);
                                    }, Throwable::printStackTrace);

                            withdrawView.getTvAllWithdraw().setOnClickListener(v -> {
                                // Largest amount whose fee still fits: balance divided by (1 +
                                // rate), rounded down to cents. Example: 10000 cents at 0.006
                                // gives 100 / 1.006 = 99.403…, floored to 99.40; its fee is
                                // ceil(59.64)/100 = 0.60, so the total is exactly 100.00.
                                String allMoney = "" + getFlooterMoney(ArithUtil.div(ArithUtil.div(account, 100.0), (rate + 1.0)));

                                // Setting the text fires the text listener above, which checks the
                                // new amount and updates the fee.
                                withdrawView.getEtMoney().setText(allMoney);
                                // Moves the cursor to the end of the filled amount.
                                withdrawView.getEtMoney().setSelection(withdrawView.getEtMoney().getText().toString().length());
                            });

                        }
                    }

                }, e -> {
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     *修改商户信息
     */
    @Override
    public void editStoreInfo(String address, String province, String city, String area, String name, String desc, String branchName,
                              String phone, String logoPath, double latitude, double longitude,List<String> categories, String linkName) {
        EditStoreSend send = new EditStoreSend();

        // Every edit starts from the stored profile: its id, version, store version and current
        // category go with each request whatever the caller changes.
        StoreInfoM.PayloadBean loginInfo = AppApplication.getAppComponent().getLoginInfo();//取出商户信息

        send.setId(loginInfo.getId());
        send.setVersion(loginInfo.getVersion());
        send.setStoreVersion(loginInfo.getStoreVersion());

        send.setCategory(loginInfo.getCategory());

        // Each optional field is copied only when non-empty, so callers pass null or "" to leave
        // it out of the request.
        if (!StringUtil.isEmpty(address)) {
            send.setAddress(address);
        }

        if (!StringUtil.isEmpty(province)) {
            send.setProvince(province);
        }

        if (!StringUtil.isEmpty(city)) {
            send.setCity(city);
        }

        if (!StringUtil.isEmpty(area)) {
            send.setArea(area);
        }

        if (!StringUtil.isEmpty(name)) {
            send.setStoreName(name);
        }

        if (!StringUtil.isEmpty(desc)) {
            send.setStoreDesc(desc);
        }

        if (!StringUtil.isEmpty(branchName)) {
            send.setBranchName(branchName);
        }

        if (!StringUtil.isEmpty(phone)) {
            send.setLinkPhone(phone);
        }

        if (!StringUtil.isEmpty(logoPath)) {
            send.setStoreLogo(logoPath);
        }

        // Coordinates are sent only when non-zero, so 0.0 cannot be sent as a real coordinate.
        if (latitude != 0) {
            send.setLatitude("" + latitude);
        }

        if (longitude != 0) {
            send.setLongitude("" + longitude);
        }

        // A non-null list fills setCategorys, a field separate from the category value copied from
        // the profile above.
        if (categories != null){
           send.setCategorys(categories);
        }

        if (!StringUtil.isEmpty(linkName)) {
            send.setLinkName(linkName);
        }

        // The progress dialog is dismissed by refreshStoreInfo after success or by the error
        // handler here.
        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().editStoreInfo(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(m -> {
                    // While the screen is closing the refresh is skipped.
                    if (view.getSupportActivity().isFinishing()) return;
                    refreshStoreInfo();

                }, e -> {
                    AppUtil.dismissProgress();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     *商户相册上传
     */
    @Override
    public void createPics(List<String> list) {
        // Only the store-info view uploads pictures; other views return.
        if (!(view instanceof AccountContract.StoreInfoView)) {
            return;
        }

        CreatePicsSend send = new CreatePicsSend();
        // Sends the given list of picture URLs as one request.
        send.setPicUrl(list);

        AppUtil.showProgress(view.getSupportActivity());
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().createPics(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CreatePics>() {
                    @Override
                    public void accept(CreatePics createPics) throws Exception {
                        // Reloading the profile shows the new pictures in the grid and dismisses
                        // the progress dialog.
                        refreshStoreInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        AppUtil.dismissProgress();
                        if (e instanceof ApiException) {
                            Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 商户相册删除
     */
    @Override
    public void deletePics(String id) {

        // No progress dialog is shown for deletion; on success the profile reload brings the grid
        // down to the remaining pictures.
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().deletePics(access_token, id);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<DeletePics>() {
                    @Override
                    public void accept(DeletePics deletePics) throws Exception {
                        refreshStoreInfo();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                        }

                        e.printStackTrace();
                    }
                });

    }

    /** 商户信息----------------------------------------------------------------------------------------------------------------*/

    /**
     * 修改密码
     */
    @Override
    public void rawPassword(String origin, String raw, String confirm) {
        // Checks run in order: all three non-empty, new and confirmation at least six characters,
        // the two equal, then the isPassword format; the first failure shows a toast.
        if (StringUtil.isEmpty(raw) || StringUtil.isEmpty(confirm) || StringUtil.isEmpty(origin)) {
            Toast.makeText(view.getSupportActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (raw.length() < 6) {
            Toast.makeText(view.getSupportActivity(), "密码不能少于6位", Toast.LENGTH_SHORT).show();
            return;
        }

        if (confirm.length() < 6) {
            Toast.makeText(view.getSupportActivity(), "密码不能少于6位", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!raw.equals(confirm)) {
            Toast.makeText(view.getSupportActivity(), "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!ValidatorUtil.isPassword(raw)) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        // The store id comes from the profile; the old and the new password are both sent as MD5
        // digests.
        String id = AppApplication.getAppComponent().getLoginInfo().getId();
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().rawPassword(access_token, id, MD5Util.encrypt(origin), MD5Util.encrypt(raw));
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<RawPassword>() {
                    @Override
                    public void accept(RawPassword rawPassword) throws Exception {
                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                        // On success the main screen opens and every other activity closes.
                        MainActivity.launch(view.getSupportActivity());
                        AppApplication.getInstance().getAppManager().finishOther(MainActivity.class);

                    }
                }, e -> {
                    // On error the view is cast to OriginView unconditionally and its
                    // original-password field is emptied, so this method only serves that view.
                    if (e instanceof ApiException) {

                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    ((AccountContract.OriginView) view).getEtOriginPass().setText("");

                    e.printStackTrace();
                });
    }

    /**
     * 忘记密码
     */
    @Override
    public void validateCodePassword(String mobile, String checkNo, String newPass, String confirmPass, String codeType,int action) {
        // Same checks as rawPassword, without an old password: non-empty, at least six characters,
        // equal, then the isPassword format.
        if (StringUtil.isEmpty(newPass) || StringUtil.isEmpty(confirmPass)) {
            Toast.makeText(view.getSupportActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (newPass.length() < 6) {
            Toast.makeText(view.getSupportActivity(), "密码不能少于6位", Toast.LENGTH_SHORT).show();
            return;
        }

        if (confirmPass.length() < 6) {
            Toast.makeText(view.getSupportActivity(), "密码不能少于6位", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!newPass.equals(confirmPass)) {
            Toast.makeText(view.getSupportActivity(), "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!ValidatorUtil.isPassword(newPass)) {
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request carries the phone, the code verified earlier by checkCode and the MD5 of the
        // new password.
        ValidatePasswordSend send = new ValidatePasswordSend();
        send.setPhone(mobile);
        send.setValidateCode(checkNo);
        send.setNewPassword(MD5Util.encrypt(newPass));

        // "RESET_PASSWORD" sends the request with the access token; any other code type uses the
        // token-free endpoint. codeType must not be null.
        Observable<ValidateCodePassword> observable = codeType.equals("RESET_PASSWORD") ? RxUtil.getToken(
                access_token -> {
                    return AppApplication.getAppComponent().getAccountService().validateCodePassword(access_token, send);
                }): AppApplication.getAppComponent().getAccountService().validateCodePassword(send);
        observable.compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<ValidateCodePassword>() {
                    @Override
                    public void accept(ValidateCodePassword password) throws Exception {
                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                        // Action 2 opens the main screen and action 3 logs out; any other action
                        // only shows the toast and stays on the screen.
                        switch (action){
                            case 2://注册后首页
                                MainActivity.launch(view.getSupportActivity());
                                break;
                            case 3://忘记密码界面
                                AppApplication.getInstance().logout(view.getSupportActivity());
                                break;
                        }

                    }
                }, e -> {
                    if (e instanceof ApiException) {

                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 通过手机/动态密码登录
     */
    @Override
    public void loginByMobile(String mobile, String checkNo) {
        // The mobile has to be valid and the code non-empty; there is no length check on the code
        // here.
        if (!ValidatorUtil.isMobile(mobile)) {
            Toast.makeText(view.getSupportActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtil.isEmpty(checkNo)) {
            Toast.makeText(view.getSupportActivity(), view.getSupportActivity().getString(R.string.tips_check_no), Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtil.showTipsProgress(this.view.getSupportActivity(), "");
        // The code goes in the password slot unhashed, with the same "password" grant type as
        // password login.
        AppApplication.getAppComponent().getAccountService().login(this.view.getSupportActivity().getString(R.string.login_token), mobile, checkNo, "password")
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        // The same three values as password login are saved before the store
                        // profile loads.
                        SPUtil.setParam(view.getSupportActivity(), "token_info", new Gson().toJson(login));
                        SPUtil.setParam(view.getSupportActivity(), "login_username", mobile);
                        SPUtil.setParam(view.getSupportActivity(), "is_login", true);
                        getStoreInfo();
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    // A failed login on the mobile login screen empties the code field and hides
                    // its clear icon.
                    AccountContract.LoginByMobileView loginByMobileView;

                    if (view instanceof AccountContract.LoginByMobileView){
                        loginByMobileView = (AccountContract.LoginByMobileView) view;
                        loginByMobileView.getEtCheckNo().setText("");
                        loginByMobileView.getIvClearCheckNo().setVisibility(View.INVISIBLE);
                    }
                    e.printStackTrace();
                });
    }


    /**
     * 分享店铺码
     */
    @Override
    public void searchMaker() {
        // Fetches the store's maker record; its id feeds the share page or the coupon code.
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().searchMaker(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<Maker>() {
                    @Override
                    public void accept(Maker maker) throws Exception {
                        // The id either builds a page URL that the web view loads or goes to the
                        // coupon-code view's miniProgramByScene.
                        if (view instanceof AccountContract.ShareRoutineView){
                            AccountContract.ShareRoutineView shareRoutineView = (AccountContract.ShareRoutineView) view;
                            String url = Urls.getRoutine(maker.getPayload().getId());
                            shareRoutineView.getWebView().loadUrl(url);
                        }else if (view instanceof AccountContract.CouponCodeView){
                            AccountContract.CouponCodeView couponCodeView = (AccountContract.CouponCodeView) view;
                            couponCodeView.miniProgramByScene(maker.getPayload().getId());
                        }
                    }

                }, e -> {

                    e.printStackTrace();
                    // On failure a second endpoint, maker, is called; when it answers, the refresh
                    // token is exchanged for a new one, which is saved before the same id is used.
                    // A failed refresh logs out; a failed maker call is only logged.
                    RxUtil.getToken( access_token -> {
                        return AppApplication.getAppComponent().getAccountService().maker(access_token);
                    })
                            .compose(RxUtil.applySchedulers())
                            .compose(view.getSupportActivity().bindToLifecycle())
                            .subscribe(new Consumer<Maker>() {
                                @Override
                                public void accept(Maker maker) throws Exception {
                                    AppApplication.getAppComponent().getAccountService()
                                            .refreshToken(AppApplication.getContext().getString(R.string.login_token), "refresh_token", AppApplication.getAppComponent().getRefreshToken())
                                            .compose(RxUtil.applySchedulers())
                                            .subscribe(login -> {
                                                SPUtil.setParam(AppApplication.getContext(), "token_info", new Gson().toJson(login));
                                                if (view instanceof AccountContract.ShareRoutineView){
                                                    AccountContract.ShareRoutineView shareRoutineView = (AccountContract.ShareRoutineView) view;
                                                    String url = Urls.getRoutine(maker.getPayload().getId());
                                                    shareRoutineView.getWebView().loadUrl(url);
                                                } else if (view instanceof AccountContract.CouponCodeView){
                                                    AccountContract.CouponCodeView couponCodeView = (AccountContract.CouponCodeView) view;
                                                    couponCodeView.miniProgramByScene(maker.getPayload().getId());
                                                }
                                            }, e2 -> {
                                                AppApplication.getInstance().logout(view.getSupportActivity());
                                            });
                                }
                            }, Throwable::printStackTrace);
                });
    }

    /**
     * 商户优惠券列表
     */
    @Override
    public void getStoreCouponGroup(String couponStatus) {
        // Only the coupon view has the adapter and empty view used here.
        if (!(view instanceof AccountContract.CouponView)){
            return;
        }
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().getStoreCouponGroup(access_token,couponStatus);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<GetStoreCouponGroup>() {
                    @Override
                    public void accept(GetStoreCouponGroup getStoreCouponGroup) throws Exception {
                        AppUtil.dismissTipsProgress();
                        AccountContract.CouponView couponView = (AccountContract.CouponView) view;
                        // Keeps only entries whose store coupon status equals the requested
                        // status; entries without store coupon data are dropped. couponStatus must
                        // not be null.
                        if (getStoreCouponGroup != null && getStoreCouponGroup.getPayload() != null) {
                            List<GetStoreCouponGroup.PayloadBean> list = new ArrayList<>();
                            for (GetStoreCouponGroup.PayloadBean payloadBean : getStoreCouponGroup.getPayload()) {
                                if (payloadBean.getCouponsStore() != null && couponStatus.equals(payloadBean.getCouponsStore().getStatus())){
                                    list.add(payloadBean);
                                }
                            }

                            couponView.getAdapter().refreshData(list);

                            // An empty result shows the empty view with one message for "UNUSED"
                            // and another for any other status; a non-empty result hides it.
                            if (list.size() == 0){
                                String message;
                                if (couponStatus.equals("UNUSED")){
                                    message = "";
                                } else {
                                    message = "暂无失效优惠券~";
                                }
                                AppUtil.showEmptyView(couponView.getCustom(), R.mipmap.bg_no_coupon, message);
                            } else {
                                couponView.getCustom().setVisibility(View.GONE);
                            }
                        }

                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * 钱包余额
     */
    @Override
    public void myWalletInfo() {
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().myWalletInfo(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<MyWallet>() {
                    @Override
                    public void accept(MyWallet myWallet) throws Exception {
                        AppUtil.dismissTipsProgress();
                        // Each view type picks a click stream and its handler; the shared
                        // subscribe at the end runs only when one was picked, because any other
                        // view returns first.
                        Observable<Object> observable = null;
                        Consumer<Object> consumer = null;
                        if (view instanceof AccountContract.MyWalletView){
                            AccountContract.MyWalletView myWalletView = (AccountContract.MyWalletView) view;
                            // The balance is in cents: 2599 shows as 25.99, and null counts as 0.
                            Double amount = myWallet.getPayload().getAmount() == null ? 0 : ArithUtil.div(myWallet.getPayload().getAmount().intValue(), 100.0);//余额

                            // A zero balance shows a plain "0" instead of a formatted amount.
                            if (amount != 0) {
                                myWalletView.getTvAmount().setText(AppUtil.getSymbolMoney("", ValidatorUtil.getBigDecimalMoney(amount), view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_36)));//金额

                            } else {
                                myWalletView.getTvAmount().setText(AppUtil.getSymbolMoney("", "0", view.getSupportActivity().getResources().getDimensionPixelSize(R.dimen.font_36)));
                            }


                            // Recharge opens with type "wallet"; withdraw passes the raw cent
                            // amount to the withdraw screen.
                            RxView.clicks(myWalletView.getRlRecharge()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> RechargeActivity.launch(myWalletView.getSupportActivity(), "wallet"));//充值
                            observable = RxView.clicks(myWalletView.getRlWithdraw()).throttleFirst(1, TimeUnit.SECONDS);
                            consumer = (o) -> {
                                WithdrawActivity.launch(myWalletView.getSupportActivity(), myWallet.getPayload().getAmount());//提现
                            };

                        }else if(view instanceof AccountContract.RechargeView){
                            AccountContract.RechargeView rechargeView = (AccountContract.RechargeView) view;
                            // The recharge view receives the balance in yuan for its own checks.
                            rechargeView.setAmount(myWallet.getPayload().getAmount() == null ? 0.0 : ArithUtil.div(myWallet.getPayload().getAmount().intValue(), 100.0));
                            Double current= null ;
                            // A wallet top-up hides the wallet payment row; a legumes top-up shows
                            // it with the current balance, which finalCurrent carries into the
                            // click handler.
                            if ("wallet".equals(rechargeView.getType())){
                                rechargeView.getIivWallet().setVisibility(View.GONE);
                                rechargeView.getTvRole().setVisibility(View.GONE);
                            }else if("legumes".equals(rechargeView.getType())){
                                current = myWallet.getPayload().getAmount() == null ? 0 : ArithUtil.div(myWallet.getPayload().getAmount().intValue(), 100.0);//余额
                                rechargeView.getIivWallet().setVisibility(View.VISIBLE);
                                rechargeView.getTvRole().setVisibility(View.VISIBLE);
                                //钱包余额
                                rechargeView.getIivWallet().getTvLeftLayer().setText(AppUtil.getSymbolMoney("", ValidatorUtil.getBigDecimalMoney(current)));

                            }

                            observable = RxView.clicks(rechargeView.getBtnSubmit()).throttleFirst(1, TimeUnit.SECONDS);
                            Double finalCurrent = current;
                            consumer = (o) -> {

                                // A wallet top-up always pays online, with the wallet id as
                                // product and the flag as payment type.
                                if("wallet".equals(rechargeView.getType())){
                                    payOnline(myWallet.getPayload().getId(), rechargeView.getFlag());
                                }else if("legumes".equals(rechargeView.getType())){
                                    // The flag maps to a branch: "1" and "2" pay online, "3" pays
                                    // from the wallet balance, and any other flag does nothing.
                                    // For example flag "3" gives i = 0.
                                    int i = -1;
                                    switch (rechargeView.getFlag()){
                                        case "1":
                                            i = 2;
                                            break;
                                        case "2":
                                            i = 1;
                                            break;
                                        case "3":
                                            i = 0;
                                            break;
                                    }

                                    switch (i){
                                       case  -1:
                                           break;
                                       case 0:

                                           // An empty amount does nothing, without a message.
                                           if (StringUtil.isEmpty(rechargeView.getEtMoney().getText().toString())){
                                               return;
                                           }

                                           Double rechargeMoney = Double.parseDouble(rechargeView.getEtMoney().getText().toString());

                                           // The amount is compared with the wallet balance in
                                           // yuan; with enough balance the pay-password check
                                           // starts, which leads to matchPayPassword and then
                                           // legumesPayWallet.
                                           if (finalCurrent < rechargeMoney){
                                               Toast.makeText(rechargeView.getSupportActivity(), "钱包余额不足", Toast.LENGTH_SHORT).show();

                                           } else {
                                              isSetPayPassword();
                                           }
                                           break;
                                       case 1:
                                       case 2:
                                           // Online legumes top-up with the wallet id as product
                                           // id and the flag as payment type.
                                           legumesPayOnline(myWallet.getPayload().getId(), rechargeView.getFlag(),true);
                                           break;
                                   }
                                }

                            };
                        } else {
                            return;
                        }
                        observable.subscribe(consumer);
                    }

                }, e -> {
                    AppUtil.dismissTipsProgress();
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 查询是否有支付密码
     */
    private void isSetPayPassword(){
        // Shared step of wallet top-up and withdrawal; the progress dialog is dismissed as soon as
        // the answer arrives.
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().isSetPayPassword(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<IsSetPayPassword>() {
                    @Override
                    public void accept(IsSetPayPassword isSetPayPassword) throws Exception {
                        AppUtil.dismissTipsProgress();
                        // True: ask for the password in a bottom popup and check it through
                        // matchPayPassword. False: a dialog offers to set one on
                        // CheckPayPassActivity, launched with false.
                        if (isSetPayPassword.isPayload()){
                            PopEnterPassword popEnterPassword = new PopEnterPassword(view.getSupportActivity());
                            popEnterPassword.setOnYesClickListener( s -> {
                                matchPayPassword(s);
                            });
                            popEnterPassword.showAtLocation(AppUtil.getRootView(view.getSupportActivity()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }else{
                            SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                            selfDialog.setMessage("提现需要使用支付密码,请先设置", false);
                            selfDialog.setYesOnclickListener("", () -> {
                                selfDialog.dismiss();
                                CheckPayPassActivity.launch(view.getSupportActivity(),false);
                            });
                            selfDialog.setTitle("");
                            selfDialog.setNoTextColor(R.color.gray);
                            selfDialog.setYesTextColor(R.color.blue);
                            selfDialog.setNoOnclickListener("", () -> selfDialog.dismiss());
                            selfDialog.show();
                        }
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 匹配 支付密码
     */
    public void matchPayPassword(String payPassword){
        // On a match the progress dialog stays up; legumesPayWallet or addWithdraw dismisses it
        // when its own request ends.
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().matchPayPassword(access_token, MD5Util.encrypt(payPassword));
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<MatchPayPassword>() {
                    @Override
                    public void accept(MatchPayPassword matchPayPassword) throws Exception {

                        // The recharge view goes on to the wallet top-up; any other view is
                        // treated as a withdrawal.
                        if (matchPayPassword.isPayload()){
                            if (view instanceof AccountContract.RechargeView){
                                legumesPayWallet();
                            } else {
                                addWithdraw();
                            }

                        } else {
                            // A wrong password shows the error tip and ends the flow here.
                            AppUtil.showBlackTips(view.getSupportActivity(), "", R.mipmap.ic_pay_error);
                            AppUtil.dismissTipsProgress();
                        }
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    AppUtil.showBlackTips(view.getSupportActivity(), "", R.mipmap.ic_pay_error);
                    e.printStackTrace();
                });
    }

    /**
     *余额详情
     */
    @Override
    public void balanceDetails(int current, int size) {
        // Unconditional cast: only the balance view is served.
        AccountContract.BalanceView balanceView = (AccountContract.BalanceView) view;

        BalanceDetailsSend send = new BalanceDetailsSend();
        send.setCurrent(current);
        send.setSize(size);

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().userWalletDrawcash(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BalanceDetails>() {
                    @Override
                    public void accept(BalanceDetails balanceDetails) throws Exception {
                        balanceView.getSwipeContainer().finishRefresh();
                        balanceView.getSwipeContainer().finishLoadMore();
                        // Page 1 replaces the list and later pages append, so pull-to-refresh
                        // calls this with current 1.
                        List<DetailsRecordsBean> list = balanceDetails.getPayload().getRecords();
                        if (current == 1){
                            balanceView.getAdapter().refreshData(list);
                        }else {
                            balanceView.getAdapter().addData(list);

                        }
                        // The footer's first argument is true when fewer records came back than
                        // asked for, e.g. size 10 with 7 records, which marks the last page.
                        balanceView.getAdapter().initFooterView(size > list.size(), view.getSupportActivity().getString(R.string.at_footer), new BalanceDetailsFooter(AccountPresenter.this, balanceView));
                    }
                }, e -> {
                    balanceView.getSwipeContainer().finishRefresh();
                    balanceView.getSwipeContainer().finishLoadMore();
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    // On error the list is emptied and the network-anomaly view retries through
                    // onRefresh.
                    balanceView.getAdapter().refreshData(new ArrayList<DetailsRecordsBean>());
                    AppUtil.initNetworkAnomaly(balanceView.getCustom(), v -> balanceView.onRefresh());
                    e.printStackTrace();
                });
    }
    /**
     * 优惠金额
     */
    @Override
    public void legumesCouponRole() {
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().legumesCouponRole(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<LegumesCouponRole>() {
                    @Override
                    public void accept(LegumesCouponRole legumesCouponRole) throws Exception {
                        // The cast happens inside the handler, so it only fails when a response
                        // arrives for a different view.
                        AccountContract.MyLegumesView myLegumesView = (AccountContract.MyLegumesView) view;

                        if (legumesCouponRole == null || legumesCouponRole.getPayload() == null) return;

                        StringBuffer buffer = new StringBuffer();

                        // One numbered line per rule: its index from 1, min, give, then the start
                        // and end dates joined by "-".
                        for (int i = 0; i < legumesCouponRole.getPayload().size(); i++) {
                            LegumesCouponRole.PayloadBean bean = legumesCouponRole.getPayload().get(i);
                            buffer.append(i + 1);
                            buffer.append("");
                            buffer.append(bean.getMin());
                            buffer.append("");
                            buffer.append(bean.getGive());
                            buffer.append("");
                            buffer.append(bean.getStartDate());
                            buffer.append("-");
                            buffer.append(bean.getEndDate());
                            buffer.append("\n");
                        }
                        myLegumesView.getTvCouponInfo().setText(buffer.toString());
                    }

                }, e -> {
                    // Errors only dismiss the plain progress dialog and are logged.
                    AppUtil.dismissProgress();
                    e.printStackTrace();
                });
    }

    /**
     * 充值优惠信息
     */
    @Override
    public void legumesPayRole(String money) {

        // money has to be numeric text; "12.5" becomes 1250 cents, truncated to an int.
        Double num = Double.parseDouble(money);
        int amountCent = (int) ArithUtil.mul(num, 100.0);
        // A request still running for an earlier amount is disposed, so fast typing shows only the
        // latest amount's result.
        if (legumesPayDisposable != null) {
            legumesPayDisposable.dispose();
            legumesPayDisposable = null;
        }
        legumesPayDisposable = RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().legumesPayRole(access_token,String.valueOf(amountCent));
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<LegumesPayRole>() {
                    @Override
                    public void accept(LegumesPayRole legumesPayRole) throws Exception {
                        if (view instanceof AccountContract.RechargeView){
                            AccountContract.RechargeView rechargeView = (AccountContract.RechargeView) view;
                            // The hint row is made visible first and hidden again below when
                            // nothing is given.
                            rechargeView.getTvPayRole().setVisibility(View.VISIBLE);
                            if (legumesPayRole.getPayload() != null){
                                // Total shown is the entered amount plus peasGive, e.g. 100 plus
                                // 20 shows "120"; the pattern groups thousands and keeps up to two
                                // decimals, so 1234.5 shows "1,234.5".
                                BigDecimal amount = ArithUtil.addGetBigDecimal(num,legumesPayRole.getPayload().getPeasGive());

                                DecimalFormat df = new DecimalFormat("###,###,###.##");
                                rechargeView.getTvPayRoleAmount().setText(df.format(amount));//金额
                                // A peasGive of 0 hides the hint; otherwise the hint shows min and
                                // peasGive as plain decimals.
                                if (legumesPayRole.getPayload().getPeasGive() == 0){
                                    rechargeView.getTvPayRole().setVisibility(View.GONE);
                                } else {
                                    rechargeView.getTvPayRole().setVisibility(View.VISIBLE);
                                    StringBuilder time = new StringBuilder();
                                    time.append("");
                                    time.append(new BigDecimal(legumesPayRole.getPayload().getMin()).toString());
                                    time.append("");
                                    time.append(new BigDecimal(legumesPayRole.getPayload().getPeasGive()).toString());
                                    time.append("!");
                                    rechargeView.getTvPayRole().setText(time.toString());
                                }
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }


    /**
     * 余额
     */
    @Override
    public void legumesBalance() {
        // Unconditional cast before the request: only the legumes view is served.
        AccountContract.MyLegumesView myLegumesView = (AccountContract.MyLegumesView) view;
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().legumesBalance(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .filter(balance -> balance != null && balance.getPayload() != null)
                .subscribe(new Consumer<LegumesBalance>() {
                    @Override
                    public void accept(LegumesBalance legumesBalance) throws Exception {
                        if(legumesBalance.getPayload().getPeas() != null){
                            // peas is in cents: it is read through its text form and divided by
                            // 100, so 1050 becomes 10.5 before formatting.
                            String temp = ValidatorUtil.getBigDecimalMoney(ArithUtil.div(Double.parseDouble(legumesBalance.getPayload().getPeas().toString()) , 100.0));
                            myLegumesView.getTvAmount().setText(temp);
                        }

                    }

                }, e -> {
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 钱包余额支付充值
     */
    @Override
    public void legumesPayWallet() {
        AccountContract.RechargeView rechargeView;
        // Only the recharge view holds the amount field; other views return.
        if (!(view instanceof AccountContract.RechargeView)){return;}
        else{rechargeView = (AccountContract.RechargeView) view;}

        // The amount has to parse as a number; more than 1,000,000 is rejected before any request.
        if (Double.parseDouble(rechargeView.getEtMoney().getText().toString().trim()) > 1000000){
            Toast.makeText(view.getSupportActivity(), "单次充值不能超过一百万", Toast.LENGTH_SHORT).show();
            return;
        }


        LegumesPayWalletSend legumesPayWalletSend = new LegumesPayWalletSend();
        // Sent in cents, so 25.5 becomes 2550; the fixed strings set the cash type, income/expense
        // flag, payment type and scene type for a wallet-funded top-up.
        legumesPayWalletSend.setNum((int) ArithUtil.mul(Double.parseDouble(rechargeView.getEtMoney().getText().toString().trim()), 100));//充值金额单位分
        legumesPayWalletSend.setCashType("WALLET_PEAS_RECHARGE");//消费类型
        legumesPayWalletSend.setInOutType("EXPENDITURE");//收支标识
        legumesPayWalletSend.setPaymentType("WALLETPAY");//支付方式类型
        legumesPayWalletSend.setPaysceneType("APP");//支付场景类型

        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().legumesPayWallet(access_token, legumesPayWalletSend);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())

                .subscribe(new Consumer<LegumesPayWallet>() {
                    @Override
                    public void accept(LegumesPayWallet legumesPayWallet) throws Exception {
                        // Dismisses the progress dialog left by matchPayPassword, closes the
                        // recharge screen and posts WalletInfoEvent with the success icon.
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();
                        RxBus.getDefault().post(new WalletInfoEvent(1, "", R.mipmap.ic_pay_success));

                    }
                }, e -> {
                    // A failed payment dismisses the progress dialog and shows the error tip.
                    AppUtil.dismissTipsProgress();
                    AppUtil.showBlackTips(view.getSupportActivity(), "", R.mipmap.ic_pay_error);
                    e.printStackTrace();
                });
    }



    /**
     * 余额页面说明
     */
    @Override
    public void rechargeLegumesTips() {
        AccountContract.MyLegumesView myLegumesView;
        // Only the legumes view has the info label; other views return.
        if (!(view instanceof AccountContract.MyLegumesView)) {
            return;
        }else{
            myLegumesView = (AccountContract.MyLegumesView) view;
        }

        RxUtil.getToken(access_token -> {
            // Reuses the withdraw-rule endpoint with the "peas_discout" key and shows its content
            // text.
            return AppApplication.getAppComponent().getAccountService().withdrawRole(access_token, "peas_discout");
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<WithdrawRole>() {
                    @Override
                    public void accept(WithdrawRole withdrawRole) throws Exception {
                        myLegumesView.getTvCouponInfo().setText("" + withdrawRole.getPayload().getContent());

                    }
                }, e -> {
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 在线支付获取支付信息
     */
    @Override
    public void payOnline(String productId, String payType) {
        AccountContract.RechargeView rechargeView;
        // Only the recharge view holds the amount and the flag; other views return.
        if (!(view instanceof AccountContract.RechargeView)){
            return;
        }else{
            rechargeView = (AccountContract.RechargeView) view;
        }

        // Same 1,000,000 limit as the other top-ups, checked before anything is sent.
        if (Double.parseDouble(rechargeView.getEtMoney().getText().toString().trim()) > 1000000){
            Toast.makeText(view.getSupportActivity(), "单次充值不能超过一百万", Toast.LENGTH_SHORT).show();
            return;
        }

        PayOnlineSend send = new PayOnlineSend();
        send.setPayment(payType);
        send.setPaysceneType("1");
        // Amount in cents as text, e.g. "50.5" becomes "5050"; scene "1", product type WALLETPAY
        // and the store id from the profile.
        send.setTotalAmount("" + (int)ArithUtil.mul(Double.parseDouble(rechargeView.getEtMoney().getText().toString().trim()), 100));
        send.setStoreId(AppApplication.getAppComponent().getLoginInfo().getId());
        send.setProductName("");
        send.setProductType("WALLETPAY");
        send.setProductId(productId);

        AppUtil.showTipsProgress(view.getSupportActivity(), "");

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().payOnline(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) throws Exception {
                        AppUtil.dismissTipsProgress();
                        // The recharge view's flag, read again here, chooses how payResult starts
                        // the payment.
                        payResult(payResult,rechargeView.getFlag());
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    AppUtil.showBlackTips(view.getSupportActivity(), "", R.mipmap.ic_pay_error);
                    e.printStackTrace();
                });
    }


    /**
     * 在线充值
     */
    @Override
    public void legumesPayOnline(String productId, String payType, boolean legumes) {
        AccountContract.RechargeView rechargeView;
        if (!(view instanceof AccountContract.RechargeView)){
            return;
        }else{
            rechargeView = (AccountContract.RechargeView) view;
        }

        if (Double.parseDouble(rechargeView.getEtMoney().getText().toString().trim()) > 1000000){
            Toast.makeText(view.getSupportActivity(), "单次充值不能超过一百万", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same as payOnline but with product type PEASPAY and no store id; the legumes flag only
        // picks between two product-name strings.
        LegumesPayOnlineSend send = new LegumesPayOnlineSend();
        send.setPayment(payType);
        send.setPaysceneType("1");
        send.setTotalAmount("" + (int)ArithUtil.mul(Double.parseDouble(rechargeView.getEtMoney().getText().toString().trim()), 100));//充值金额
        send.setProductName(""+(legumes ? "" : ""));
        send.setProductType("PEASPAY");
        send.setProductId(productId);

        AppUtil.showTipsProgress(view.getSupportActivity(), "");

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().legumesPayOnline(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) throws Exception {
                        AppUtil.dismissTipsProgress();
                        payResult(payResult,rechargeView.getFlag());
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    AppUtil.showBlackTips(view.getSupportActivity(), "", R.mipmap.ic_pay_error);
                    e.printStackTrace();
                });
    }

    /**
     * 支付
     * @param payResult 支付返回
     * @param payType 支付方式
     */
    private void payResult(PayResult payResult, String payType){
        // Flag "1": the payload data is JSON parsed into WxPayInfo, and its fields start the
        // WeChat payment; its outcome is not handled in this method.
        if ("1".equals(payType)){
            //微信
            WxPayInfo wxPayInfo = new Gson().fromJson(payResult.getPayload().getData(), WxPayInfo.class);
            WeChatUtil.getInstance(view.getSupportActivity()).wxPay(wxPayInfo.getAppid(), wxPayInfo.getPartnerid(), wxPayInfo.getPrepayid(), wxPayInfo.getNoncestr(),
                    wxPayInfo.getTimestampX(), wxPayInfo.getPackageX(), wxPayInfo.getSign());

        }  else if ("2".equals(payType)){
            // Flag "2": the payload data is passed on as the order string; a resultStatus of
            // "9000" is treated as success, closing the screen and posting WalletInfoEvent,
            // anything else shows the error tip. Other flags do nothing.
            AliPayUtil.getInstance(view.getSupportActivity()).aliPay(view.getSupportActivity(), payResult.getPayload().getData() , map -> {
                if (map.get("resultStatus").equals("9000")) {
                    view.getSupportActivity().finish();
                    RxBus.getDefault().post(new WalletInfoEvent(1, "", R.mipmap.ic_pay_success));
                } else {
                    AppUtil.showBlackTips(view.getSupportActivity(), "", R.mipmap.ic_pay_error);
                }
            });
        }
    }

    /**
     * 购买VIP
     */
    public void accountVipBuy(String vipId) {
        // The returned payload becomes pay info of type "VIP" for the order payment screen.
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().accountVipBuy(access_token, vipId);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<AccountVipBuy>() {
                    @Override
                    public void accept(AccountVipBuy accountVipBuy) throws Exception {
                        OrderPayActivity.launch(view.getSupportActivity(), OrderPayInfo.getPayInfo("VIP", accountVipBuy.getPayload()));
                    }
                }, e -> {
                    e.printStackTrace();
                    if (e instanceof ApiException) {
                        // API errors show their message as a black tip; other errors are only
                        // logged.
                        AppUtil.showBlackTips(view.getSupportActivity(), ((ApiException) e).message, R.mipmap.ic_pay_success);
                    }
                });
    }

    /** 账号信息---------------------------------------------------------------------------------------------------------------*/

    /**
     *
     *   获取类目
     */
    @Override
    public void selectGrade(int type) {

        // The same level-one category list feeds three view types; type only matters for the
        // category-list view.
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().selectGrade1(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<SelectGrade>() {
                    @Override
                    public void accept(SelectGrade grade) throws Exception {
                        if (view instanceof  AccountContract.CategoryListView){

                            AccountContract.CategoryListView categoryListView = (AccountContract.CategoryListView) view;//商户/平台类目

                            //商户信息编辑 类目
                            if (type == 2 && AppApplication.getAppComponent().getLoginInfo() != null) {
                                // With type 2 the categories the store already has are pre-checked
                                // by id; the inner loop stops at the first matching id.
                                ArrayList<StoreInfoM.PayloadBean.StoreCategoriesBean> payloadBeans = AppApplication.getAppComponent().getLoginInfo().getStoreCategories();//商户信息编辑 主营类目

                                if (payloadBeans != null && payloadBeans.size() > 0){
                                    for (StoreInfoM.PayloadBean.StoreCategoriesBean payloadBean : payloadBeans) {

                                        for (SelectGrade.PayloadBean payloadBean1 : grade.getPayload()) {

                                            if (payloadBean1.getId().equals(payloadBean.getId())){
                                                payloadBean1.setChecked(true);
                                                break;
                                            }

                                        }
                                    }
                                }

                            }

                            // The list view gets the full list, checked or not; addStoreCategory
                            // later sends the checked ids.
                            categoryListView.getAdapter().refreshData(grade.getPayload());

                        } else if(view instanceof AccountContract.CouponCategoryView){
                            AccountContract.CouponCategoryView couponCategoryView = (AccountContract.CouponCategoryView) view;
                            if (grade.getPayload() != null && grade.getPayload().size() > 0){


                                // The coupon category view pre-checks the first entry and shows a
                                // footer, but only when the list is non-empty.
                                grade.getPayload().get(0).setChecked(true);
                                couponCategoryView.getAdapter().refreshData(grade.getPayload());

                             (couponCategoryView.getAdapter()).initFooterView(true, view.getSupportActivity().getString(R.string.at_footer), new CouponCategoryFooter(AccountPresenter.this));
                            }
                        } else if (view instanceof AccountContract.CouponCommodityView){
                            AccountContract.CouponCommodityView couponCommodityView = (AccountContract.CouponCommodityView) view;
                            // The commodity coupon view fills its category adapter only for a
                            // non-empty list.
                            if (grade.getPayload() != null && grade.getPayload().size() > 0){
                                //添加优惠券商品 商品独立优惠券
                                couponCommodityView.getCategoryAdapter().refreshData(grade.getPayload());
                            }
                        }
                    }

                }, e -> {
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 收货地址列表
     */
    @Override
    public void userAddressPage( int current, int size) {
        // Unconditional cast: only the shipping view is served.
        AccountContract.ShippingView shippingView = (AccountContract.ShippingView) view;
        UserAddressPageSend userAddressPageSend = new UserAddressPageSend();
        PageBean page = new PageBean();
        page.setCurrent(current);
        page.setSize(size);
        // Paging goes inside a PageBean wrapper, unlike balanceDetails which sets current and size
        // directly.
        userAddressPageSend.setPage(page);
        RxUtil.getToken( access_token -> {
            return AppApplication.getAppComponent().getAccountService().userAddressPage(access_token, userAddressPageSend);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<UserAddressPage>() {
                               @Override
                               public void accept(UserAddressPage page) {
                                   shippingView.getSwipeContainer().finishRefresh(false);
                                   shippingView.getSwipeContainer().finishLoadMore(false);
                                   // Page 1 replaces the list and later pages append; the footer
                                   // flag is true when the page came back shorter than size.
                                   List<UserAddressPage.PayloadBean.RecordsBean> list = page.getPayload().getRecords();
                                   if (current == 1) {
                                       shippingView.getAdapter().refreshData(list);
                                   } else {
                                       shippingView.getAdapter().addData(list);
                                   }
                                   shippingView.getAdapter().initFooterView(size > list.size(), view.getSupportActivity().getString(R.string.at_footer), new ShippingAddressFooter(AccountPresenter.this, shippingView));

                               }
                           }
                        ,new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                shippingView.getSwipeContainer().finishRefresh(false);
                                shippingView.getSwipeContainer().finishLoadMore(false);
                                if (e instanceof ApiException) {
                                    Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                                }

                                // On error the list is emptied and the anomaly view retries
                                // through onRefresh.
                                shippingView.getAdapter().refreshData(new ArrayList<UserAddressPage.PayloadBean.RecordsBean>());
                                AppUtil.initNetworkAnomaly(shippingView.getCustom(), v -> shippingView.onRefresh());

                                e.printStackTrace();
                            }
                        });
    }

    /**
     * 添加/修改地址
     */
    @Override
    public void userAddressEdit(final OrderAddressInfo addressInfo,final UserAddressPage.PayloadBean.RecordsBean bean) {
        // Unconditional cast: only the address-edit view is served.
        AccountContract.ShippingEditView shippingEditView = (AccountContract.ShippingEditView) view;
        UserAddressCreateSend userAddressCreateSend = new UserAddressCreateSend();
        // Province, city and area info have to be present; the street is optional and left unset
        // when missing.
        userAddressCreateSend.setProvince(addressInfo.getProvinceInfo().getName());
        userAddressCreateSend.setProvinceId(addressInfo.getProvinceInfo().getId());
        userAddressCreateSend.setCity(addressInfo.getCityInfo().getName());
        userAddressCreateSend.setCityId(addressInfo.getCityInfo().getId());
        userAddressCreateSend.setArea(addressInfo.getAreaInfo().getName());
        userAddressCreateSend.setAreaId(addressInfo.getAreaInfo().getId());
        if (addressInfo.getStreetInfo() != null){
            userAddressCreateSend.setStreet(addressInfo.getStreetInfo().getName());
            userAddressCreateSend.setStreetId(addressInfo.getStreetInfo().getId());
        }
        // Detail, contact, phone and default flag come from the form; the switch maps to 1 or 0.
        userAddressCreateSend.setDetailAddress(shippingEditView.getEtAddress().getText().toString());
        userAddressCreateSend.setLinkName(shippingEditView.getEtClient().getText().toString());
        userAddressCreateSend.setPhone(shippingEditView.getEtPhone().getText().toString());
        userAddressCreateSend.setIsDefault(shippingEditView.getIvSwitch().isChecked() ? 1 : 0);

        // Raw types let one subscribe call serve both the create response (UserAddressCreate) and
        // the update response (BaseModel).
        Observable observable;
        Consumer consumer;
        Consumer<Throwable> onError;
        // No existing record means create; otherwise the record's id is added and the same request
        // updates it.
        if (bean == null) {
            observable = RxUtil.getToken(access_token -> {
                return AppApplication.getAppComponent().getAccountService().userAddressCreate(access_token, userAddressCreateSend);
            })
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.view.getSupportActivity().bindToLifecycle());
            consumer = (Consumer<UserAddressCreate>) userAddressCreate -> {
                // Posts ShippingAddressEvent(1) and closes the edit screen.
                RxBus.getDefault().post(new ShippingAddressEvent(1));
                view.getSupportActivity().finish();
            };
            onError = (Throwable e) -> {

                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                }

                e.printStackTrace();
            };
        } else {
            userAddressCreateSend.setId(bean.getId());
            observable = RxUtil.getToken(access_token -> {
                return AppApplication.getAppComponent().getAccountService().userAddressUpdate(access_token, userAddressCreateSend);
            })
                    .compose(RxUtil.isTokenExpired())
                    .compose(RxUtil.applySchedulers())
                    .compose(this.view.getSupportActivity().bindToLifecycle());
            // The update closes the screen before its toast and event, the reverse of create's
            // order, using the activity for the toast after finish.
            consumer = (Consumer<BaseModel>) baseModel -> {
                view.getSupportActivity().finish();
                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post(new ShippingAddressEvent(1));
            };

            onError = (Throwable e) -> {

                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                }

                e.printStackTrace();
            };
        }

        observable.subscribe(consumer, onError);
    }


    /**
     * 删除地址
     */
    @Override
    public void userAddressDelete(String id) {
       // Deletes by id; success shows a toast, closes the screen and posts
       // ShippingAddressEvent(1).
       UserAddressDeleteSend userAddressDeleteSend = new UserAddressDeleteSend();
        userAddressDeleteSend.setId(id);
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().userAddressDelete(access_token, userAddressDeleteSend);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                        view.getSupportActivity().finish();
                        RxBus.getDefault().post(new ShippingAddressEvent(1));

                    }
                }, e -> {

                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;
                        Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                    }

                    e.printStackTrace();
                });
    }

    /**
     * 设为默认地址
     */
    @Override
    public void userAddressEdit(final UserAddressPage.PayloadBean.RecordsBean bean) {
        // Copies every field of the record unchanged and only sets isDefault to 1, sending an
        // update; success posts ShippingAddressEvent(2) instead of 1.
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        UserAddressCreateSend userAddressCreateSend = new UserAddressCreateSend();
        userAddressCreateSend.setProvince(bean.getProvince());
        userAddressCreateSend.setProvinceId(bean.getProvinceId());
        userAddressCreateSend.setCity(bean.getCity());
        userAddressCreateSend.setCityId(bean.getCityId());
        userAddressCreateSend.setArea(bean.getArea());
        userAddressCreateSend.setAreaId(bean.getAreaId());
        userAddressCreateSend.setStreet(bean.getStreet());
        userAddressCreateSend.setStreetId(bean.getStreetId());
        userAddressCreateSend.setDetailAddress(bean.getDetailAddress());
        userAddressCreateSend.setLinkName(bean.getLinkName());
        userAddressCreateSend.setPhone(bean.getPhone());
        userAddressCreateSend.setIsDefault(1);
        userAddressCreateSend.setId(bean.getId());
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().userAddressUpdate(access_token, userAddressCreateSend);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(this.view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();
                        RxBus.getDefault().post(new ShippingAddressEvent(2));

                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;
                        Toast.makeText(view.getSupportActivity(), exception.message, Toast.LENGTH_SHORT).show();
                    }

                    e.printStackTrace();
                });
    }

    /**
     * 加入提现
     */
    @Override
    public void addWithdraw() {
        AccountContract.WithdrawView withdrawView;
        // Only the withdraw view holds the amount and the rate; other views return.
        if (!(view instanceof AccountContract.WithdrawView)){
            return;
        }else{
            withdrawView = (AccountContract.WithdrawView) view;
        }
        BankList.PayloadBean bean;
        // The card saved by bankWithdraw; an empty string makes Gson return null, so a card must
        // have been saved before this runs.
        String bankJson = (String) SPUtil.getParam(view.getSupportActivity(), Constant.WITHDRAW_BANK, "");
        bean = new Gson().fromJson(bankJson, BankList.PayloadBean.class);

        AddWithdrawSend addWithdrawSend = new AddWithdrawSend();
        addWithdrawSend.setBankcardId(bean.getId());

        // Amount in cents: 99.40 becomes 9940.
        Double amount = Double.parseDouble(withdrawView.getEtMoney().getText().toString());
        amount = ArithUtil.mul(amount, 100);
        addWithdrawSend.setApplyAmount(amount.intValue());

        // The rate comes from the tag set by withdrawRole; the fee is recomputed from the cent
        // amount: 9940 becomes 99.40, fee 0.60, then 60 cents.
        Double fee = (Double) withdrawView.getTvPoundage().getTag();
        Double feeMoney = ArithUtil.div(amount.intValue(), 100.0);
        feeMoney = getFeeMoney(feeMoney, fee);
        feeMoney = ArithUtil.mul(feeMoney, 100);
        int feeInt = feeMoney.intValue();
        // A nonzero rate charges at least 1 cent, matching getFeeMoney's minimum.
        feeInt = fee != 0 && feeInt <= 0 ? 1 : feeInt;
        addWithdrawSend.setApplyFee(feeInt);
        addWithdrawSend.setRemark("");

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().addWithdraw(access_token, addWithdrawSend);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<AddWithdraw>() {
                    @Override
                    public void accept(AddWithdraw withdraw) throws Exception {
                        // Dismisses the progress dialog left by matchPayPassword, closes the
                        // screen and posts WalletInfoEvent with the submitted message.
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();

                        RxBus.getDefault().post(new WalletInfoEvent(1, "提交申请已发送\n等待平台处理", R.mipmap.ic_pay_success));


                    }
                }, e -> {
                    // Only API errors show a tip; other errors are silent.
                    AppUtil.dismissTipsProgress();
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        AppUtil.showBlackTips(view.getSupportActivity(), apiException.message, R.mipmap.ic_pay_error);
                    }

                });
    }

    /**
     *判断提现资格
     */
    @Override
    public void ifWithdraw() {
        AccountContract.WithdrawView withdrawView;
        // Only the withdraw view has the submit button; other views return.
        if (!(view instanceof AccountContract.WithdrawView)){
            return;
        }else{
            withdrawView = (AccountContract.WithdrawView) view;
        }

        IfWithdrawSend ifWithdrawSend = new IfWithdrawSend();
        // accountId is set only when the profile has an account object.
        if (AppApplication.getAppComponent().getLoginInfo().getAccount() != null) {
            ifWithdrawSend.setAccountId(AppApplication.getAppComponent().getLoginInfo().getAccount().getId());//账户的id
        }

        try {
            // Submit stays disabled until the check answers, blocking repeated taps.
            RxView.enabled(withdrawView.getBtnSubmit()).accept(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().ifWithdraw(access_token, ifWithdrawSend);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<IfWithdraw>() {
                    @Override
                    public void accept(IfWithdraw withdraw) throws Exception {
                        RxView.enabled(withdrawView.getBtnSubmit()).accept(true);

                        // A non-empty remark is shown in a dialog and the flow stops there;
                        // otherwise it continues with the pay-password check.
                        if (withdraw.getPayload() != null && !StringUtil.isEmpty(withdraw.getPayload().getRemark())) {
                            SelfDialog selfDialog = new SelfDialog(view.getSupportActivity());
                            selfDialog.setTitle("");
                            selfDialog.setMessage(withdraw.getPayload().getRemark(), false);
                            selfDialog.setYesOnclickListener("", () -> selfDialog.dismiss());
                            selfDialog.setNoOnclickListener("", () -> selfDialog.dismiss());
                            selfDialog.show();
                        } else {
                            isSetPayPassword();
                        }
                    }
                }, e -> {
                    // Errors also re-enable submit so the user can try again.
                    RxView.enabled(withdrawView.getBtnSubmit()).accept(true);
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 解除银行卡
     */
    @Override
    public void unBindBank(BankList.PayloadBean bean) {

        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(access_token -> {
            // Unbinds by the card's id.
            return AppApplication.getAppComponent().getAccountService().unBindBank(access_token, bean.getId());
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<UnBindBank>() {
                    @Override
                    public void accept(UnBindBank unBindBank) throws Exception {
                        AppUtil.dismissTipsProgress();
                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                        BankList.PayloadBean bankInfo = AppApplication.getAppComponent().getBankInfo();
                        // If the removed card is the saved withdrawal card, the saved value is
                        // cleared so bankWithdraw picks the first remaining card next time.
                        if (bankInfo != null && !StringUtil.isEmpty(bankInfo.getCardNumber()) && bankInfo.getCardNumber().equals(bean.getCardNumber())) {
                            SPUtil.setParam(view.getSupportActivity(), Constant.WITHDRAW_BANK, "");
                        }
                        // OptBankEvent lets the card lists reload; the screen then closes.
                        RxBus.getDefault().post(new OptBankEvent());
                        view.getSupportActivity().finish();
                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                });

    }

    /**
     * 默认银行卡
     */
    @Override
    public void bankWithdraw() {
        // Unconditional cast: only the withdraw view is served.
        AccountContract.WithdrawView withdrawView = (AccountContract.WithdrawView) view;

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().bankList(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BankList>() {
                    @Override
                    public void accept(BankList bankList) throws Exception {
                        // No cards: the add-card row shows and the card row hides, which keeps
                        // withdrawRole's submit disabled.
                        if (bankList.getPayload().size() <= 0){
                            withdrawView.getLlAddBank().setVisibility(View.VISIBLE);
                            withdrawView.getLlBank().setVisibility(View.GONE);
                        }else{
                            withdrawView.getLlAddBank().setVisibility(View.GONE);
                            withdrawView.getLlBank().setVisibility(View.VISIBLE);
                            BankList.PayloadBean bean;
                            String bankJson = (String) SPUtil.getParam(view.getSupportActivity(), Constant.WITHDRAW_BANK, "");
                            // No saved card: the first card in the list becomes the saved
                            // withdrawal card.
                            if (StringUtil.isEmpty(bankJson)){
                                bean = bankList.getPayload().get(0);
                                SPUtil.setParam(view.getSupportActivity(), Constant.WITHDRAW_BANK, new Gson().toJson(bean));
                            }else {
                                // A saved card is used as saved, even if it is missing from the
                                // fresh list.
                                bean = new Gson().fromJson(bankJson, BankList.PayloadBean.class);

                            }
                            //加载银行logo
                            GlideApp.with(view.getSupportActivity())
                                    .load(String.format("http://assets.example/bankIcon/%s@3x.png", AppUtil.getBankIcon(view.getSupportActivity(), bean.getBankName())))
                                    .into(withdrawView.getIvBank());
                            // The bank icon is loaded from the name AppUtil.getBankIcon returns
                            // for the bank name.
                            withdrawView.getTvBankName().setText(bean.getBankName());//银行名称
                            // Shows the card number's last four characters, so the number needs at
                            // least four.
                            String last4 = "" + bean.getCardNumber().substring(bean.getCardNumber().length() - 4, bean.getCardNumber().length());
                            withdrawView.getTvBankLast().setText(last4);//银行卡后四位;
                        }
                    }
                }, e -> {
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                });

    }


    /**
     * 添加银行信息
     */
    public void addBank(String bitmapName) {
        // Only the add-bank view has the form fields; other views return.
        if (!(view instanceof AccountContract.AddBankView)){
            return;
        }

        AccountContract.AddBankView addBankView = (AccountContract.AddBankView) view;

        AddBankSend addBankSend = new AddBankSend();
        addBankSend.setBankName(addBankView.getTvBank().getText().toString().trim());//银行名称
        addBankSend.setCardNumber(addBankView.getEtBankNumber().getText().toString().trim());//银行卡号
        addBankSend.setCardholder(addBankView.getEtUsername().getText().toString().trim());//持卡人姓名
        // The image's object name is derived from the local path; the request is sent only after
        // the upload succeeds.
        addBankSend.setImagurl(OSSUtil.createImageName(bitmapName));//图片名称

        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        OSSUtil.uploadImage(bitmapName, new OSSUtil.Callback() {
            @Override
            public void onFailure() {
                // Observable.just with observeOn(mainThread) moves the failure UI onto the main
                // thread whatever thread the upload calls back on.
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                AppUtil.dismissTipsProgress();

                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onSuccess() {
                // Upload done: submit the card; success posts OptBankEvent, closes the screen and
                // shows a toast.
                RxUtil.getToken(access_token -> {
                    return AppApplication.getAppComponent().getAccountService().addBank(access_token, addBankSend);
                })
                        .compose(RxUtil.isTokenExpired())
                        .compose(RxUtil.applySchedulers())
                        .compose(view.getSupportActivity().bindToLifecycle())
                        .subscribe(new Consumer<AddBank>() {
                            @Override
                            public void accept(AddBank addBank) throws Exception {
                                AppUtil.dismissTipsProgress();
                                RxBus.getDefault().post(new OptBankEvent());
                                view.getSupportActivity().finish();
                                Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                            }
                        }, e -> {
                            AppUtil.dismissTipsProgress();
                            if (e instanceof ApiException) {
                                Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                            }
                            e.printStackTrace();
                        });

            }
        });

    }

    /**
     * 添加主营类目
     */
    @Override
    public void addStoreCategory() {
        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        // Unconditional cast: only the category-list view is served.
        List<SelectGrade.PayloadBean> categoryList = ((AccountContract.CategoryListView) view).getAdapter().getData();
        AddStoreCategorySend send = new AddStoreCategorySend();

        // Checked ids are sent; with no data at all, no id list is set.
        if (categoryList != null && categoryList.size() > 0){
            ArrayList<String> list = new ArrayList<>();
            for (SelectGrade.PayloadBean payloadBean : categoryList) {
                if (payloadBean.isChecked()){
                    list.add(payloadBean.getId());
                }

            }
            send.setCategoryIds(list);
        }

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().addStoreCategory(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<AddStoreCategory>() {
                    @Override
                    public void accept(AddStoreCategory category) throws Exception {
                        // After saving, the profile is reloaded and cached, EditStoreEvent is
                        // posted and the screen closes; the progress dialog shown at the start is
                        // dismissed in either handler.
                        RxUtil.getToken( access_token -> {
                            return AppApplication.getAppComponent().getAccountService().storeInfo(access_token);
                        })
                                .compose(RxUtil.isTokenExpired())
                                .compose(RxUtil.applySchedulers())
                                .compose(view.getSupportActivity().bindToLifecycle())
                                .filter(m -> m != null && m.getPayload() != null)
                                .subscribe(new Consumer<StoreInfoM>() {
                                    @Override
                                    public void accept(StoreInfoM m) throws Exception {
                                        AppUtil.dismissTipsProgress();
                                        SPUtil.setParam(view.getSupportActivity(), "store_info", new Gson().toJson(m));
                                        RxBus.getDefault().post(new EditStoreEvent());
                                        view.getSupportActivity().finish();
                                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();

                                    }
                                }, e -> {
                                    AppUtil.dismissTipsProgress();
                                    e.printStackTrace();
                                    if (e instanceof ApiException) {
                                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                                    }
                                });

                    }
                }, e -> {
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 消息通知
     */
    @Override
    public void noticeList(int currentPage, int size) {
        // Unconditional cast: only the notice view is served.
        AccountContract.NoticeView noticeView = (AccountContract.NoticeView) view;

        NoticeListSend send = new NoticeListSend();
        // accountId is first taken from getAccountId and then replaced by account.getId when the
        // account object exists; the device type is 1.
        send.setAccountId(AppApplication.getAppComponent().getLoginInfo().getAccountId());

        PageBean pageBean = new PageBean();
        pageBean.setCurrent(currentPage);
        pageBean.setSize(size);
        send.setPage(pageBean);

        StoreInfoM.PayloadBean storeInfoM = AppApplication.getAppComponent().getLoginInfo();
        if (storeInfoM.getAccount() != null){
            send.setAccountId(storeInfoM.getAccount().getId());
        }
        send.setDeviceType(1);

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().noticeList(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<Notice>() {
                    @Override
                    public void accept(Notice notice) throws Exception {

                        noticeView.getSwipeContainer().finishRefresh();
                        noticeView.getSwipeContainer().finishLoadMore();
                        List<Notice.PayloadBean.RecordsBean> list = notice.getPayload().getRecords();
                        // Page 1 replaces the list and later pages append; no footer callback is
                        // passed.
                        if (currentPage == 1) {
                            noticeView.getAdapter().refreshData(list);
                        } else {
                            noticeView.getAdapter().addData(list);
                        }
                        noticeView.getAdapter().initFooterView(size > list.size(), view.getSupportActivity().getString(R.string.at_footer), null);
                    }
                }, e -> {
                    noticeView.getSwipeContainer().finishRefresh();
                    noticeView.getSwipeContainer().finishLoadMore();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    // The list is emptied only when NetworkConnectChangedReceiver reports no
                    // network; otherwise the old entries stay under the anomaly view.
                    if (!NetworkConnectChangedReceiver.netWorkState){
                        noticeView.getAdapter().refreshData(new ArrayList<Notice.PayloadBean.RecordsBean>());
                    }

                    AppUtil.initNetworkAnomaly(noticeView.getCustom(), v -> noticeView.onRefresh());

                    e.printStackTrace();
                });
    }

    /**
     * 银行卡列表
     */
    @Override
    public void bankList() {
        // Unconditional cast: only the bank-list view is served.
        AccountContract.BankListView bankListView = (AccountContract.BankListView) view;


        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().bankList(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BankList>() {
                    @Override
                    public void accept(BankList bankList) throws Exception {
                        bankListView.getSwipeContainer().finishRefresh();
                        bankListView.getSwipeContainer().finishLoadMore();

                        // No cards shows the add-card icon instead of the list; otherwise the list
                        // is filled and its footer set.
                        if (bankList.getPayload().size() <= 0) {

                            bankListView.getIvAddBank().setVisibility(View.VISIBLE);
                            bankListView.getRecycler().setVisibility(View.GONE);

                        } else {
                            bankListView.getIvAddBank().setVisibility(View.GONE);
                            bankListView.getRecycler().setVisibility(View.VISIBLE);

                            bankListView.getAdapter().refreshData(bankList.getPayload());
                            bankListView.setFooterView();
                        }
                    }
                }, e -> {
                    bankListView.getSwipeContainer().finishRefresh();
                    bankListView.getSwipeContainer().finishLoadMore();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    // As in noticeList, the list is emptied only when offline.
                    if (!NetworkConnectChangedReceiver.netWorkState){
                        bankListView.getAdapter().refreshData(new ArrayList<BankList.PayloadBean>());
                    }

                    AppUtil.initNetworkAnomaly(bankListView.getCustom(), v -> bankListView.onRefresh());
                    e.printStackTrace();
                });

    }

    /**
     * 银行卡列表
     */
    @Override
    public void bankListWithdraw() {
        // Unconditional cast: only the withdrawal card list is served.
        AccountContract.BankListWithdrawView bankListWithdrawView = (AccountContract.BankListWithdrawView) view;

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().bankList(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<BankList>() {
                    @Override
                    public void accept(BankList bankLists) throws Exception {
                        bankListWithdrawView.getSwipeContainer().finishRefresh();

                        // A null or empty payload leaves the adapter as it was.
                        if (bankLists.getPayload() == null || bankLists.getPayload().size() == 0) {
                            return;
                        }
                        bankListWithdrawView.getAdapter().refreshData(bankLists.getPayload());

                    }
                }, e -> {
                    bankListWithdrawView.getSwipeContainer().finishRefresh();
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    // Errors clear the list and show the retry view.
                    ArrayList<BankList.PayloadBean> list = new ArrayList<>();
                    bankListWithdrawView.getAdapter().refreshData(list);
                    AppUtil.initNetworkAnomaly(bankListWithdrawView.getCustom(), v -> bankListWithdrawView.onRefresh());

                    e.printStackTrace();
                });

    }


    /**
     * 银行名称列表
     */
    @Override
    public void getBankList() {
        AccountContract.AddBankView addBankView;
        // Only the add-bank view has the picker target; other views return.
        if (!(view instanceof AccountContract.AddBankView)) {
            return;
        } else {
            addBankView = (AccountContract.AddBankView) view;
        }

        // Cached names from an earlier call skip the request.
        if (beans != null) {
            initBankList(addBankView, beans);
            return;
        }

        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().getBankList(access_token);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<GetBankList>() {
                    @Override
                    public void accept(GetBankList bankList) throws Exception {
                        // Keeps the names for later calls on this presenter.
                        beans = bankList.getPayload().getSysDictList();
                        initBankList(addBankView, beans);
                    }
                }, e -> {
                    if (e instanceof ApiException) {
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    e.printStackTrace();
                });
    }

    /**
     * 创建个券
     */
    @Override
    public void createCouponCustomer(CreateCouponCustomerSend send) {

        // Success clears the stored commodity selection under COUPON_COMMODITY_LIST and posts
        // CouponCustomerEvent; failures are only logged.
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().createCouponCustomer(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<CreateCouponCustomer>() {
                    @Override
                    public void accept(CreateCouponCustomer baseModel) throws Exception {
                        SPUtil.setParam(view.getSupportActivity(), Constant.COUPON_COMMODITY_LIST, "");
                        //通知 个券添加成功
                        RxBus.getDefault().post(new CouponCustomerEvent());
                    }
                }, Throwable::printStackTrace);
    }

    /** 账号信息---------------------------------------------------------------------------------------------------------------*/

    /** 初始化银行列表 */
    private void initBankList(AccountContract.AddBankView addBankView, List<GetBankList.PayloadBean.SysDictListBean> list) {
        // The picker's chosen index selects the dictionary entry.
        OptionsPickerView pickerView = new OptionsPickerBuilder(view.getSupportActivity(), (options1, option2, options3, v) -> {
            GetBankList.PayloadBean.SysDictListBean dictListBean = list.get(options1);
            addBankView.getTvBank().setText(dictListBean.getDictName());
            // The name is shown and the dict code kept as the tag; vailSubmit then re-checks the
            // form, and its exceptions are only logged.
            addBankView.getTvBank().setTag(dictListBean.getDictCode());
            try {
                addBankView.vailSubmit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * 明细列表
     */
    @Override
    public void legumesListPage(int current, int size) {
        // Unconditional cast: only the balance view is served, the same view as balanceDetails.
        AccountContract.BalanceView balanceView = (AccountContract.BalanceView) view;
        LegumesListPageSend send = new LegumesListPageSend();
        PageBean pageBean = new PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        send.setPage(pageBean);
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().legumesListPage(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<LegumesListPage>() {
                    @Override
                    public void accept(LegumesListPage legumesListPage) throws Exception {
                        balanceView.getSwipeContainer().finishRefresh();
                        balanceView.getSwipeContainer().finishLoadMore();

                        // Page 1 replaces the list and later pages append; a short page sets the
                        // footer flag.
                        List<DetailsRecordsBean> list = legumesListPage.getPayload().getRecords();
                        if (current == 1){
                            balanceView.getAdapter().refreshData(list);
                        }else {
                            balanceView.getAdapter().addData(list);
                        }
                        balanceView.getAdapter().initFooterView(size > list.size(), view.getSupportActivity().getString(R.string.at_footer), new LegumesDetailsFooter(AccountPresenter.this, balanceView));
                    }
                }, e -> {
                    balanceView.getSwipeContainer().finishRefresh();
                    balanceView.getSwipeContainer().finishLoadMore();
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }

                    // On error the list is emptied and the anomaly view retries through onRefresh.
                    balanceView.getAdapter().refreshData(new ArrayList<DetailsRecordsBean>());

                    AppUtil.initNetworkAnomaly(balanceView.getCustom(), v -> balanceView.onRefresh());
                    e.printStackTrace();
                });
    }

    /**
     * 设置支付密码
     */
    @Override
    public void validateCodePayPassword(String code, String pass) {

        // The code and the MD5 of the pay password are sent; no length check happens here.
        ValidateCodePayPasswordSend send = new ValidateCodePayPasswordSend();
        send.setValidateCode(code);
        send.setPayPassword(MD5Util.encrypt(pass));

        AppUtil.showTipsProgress(view.getSupportActivity(), "");
        RxUtil.getToken(access_token -> {
            return AppApplication.getAppComponent().getAccountService().validateCodePayPassword(access_token, send);
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<ValidateCodePayPassword>() {
                    @Override
                    public void accept(ValidateCodePayPassword password) throws Exception {
                        // Success dismisses the progress dialog, closes the screen and shows a
                        // toast; errors show the server message.
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();
                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                });
    }

    /**
     * 修改支付密码
     */
    @Override
    public void oldPayPassword() {
        AccountContract.OriginPayView originPayView;
        // Only the pay-password view has the three fields; other views return.
        if (!(view instanceof AccountContract.OriginPayView)){
            return;
        }else {
            originPayView = (AccountContract.OriginPayView) view;
        }

        // Checks run in order: each field non-empty, new equal to confirmation, then every field
        // at least six characters.
        String origin = originPayView.getEtOriginPass().getText().toString();
        String newPass = originPayView.getEtNewPass().getText().toString();
        String confirmPass = originPayView.getEtConfirmPass().getText().toString();

        if (StringUtil.isEmpty(origin)){
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtil.isEmpty(newPass)){
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtil.isEmpty(confirmPass)){
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!newPass.equals(confirmPass)){
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (origin.length() < 6 || newPass.length() < 6 || confirmPass.length()<6){
            Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtil.showTipsProgress(view.getSupportActivity(), "");

        RxUtil.getToken(access_token -> {
            // Old and new pay passwords are both sent as MD5 digests.
            return AppApplication.getAppComponent().getAccountService().oldPayPassword(access_token, MD5Util.encrypt(origin), MD5Util.encrypt(newPass));
        })
                .compose(RxUtil.isTokenExpired())
                .compose(RxUtil.applySchedulers())
                .compose(view.getSupportActivity().bindToLifecycle())
                .subscribe(new Consumer<OldPayPassword>() {
                    @Override
                    public void accept(OldPayPassword oldPayPassword) throws Exception {
                        AppUtil.dismissTipsProgress();
                        view.getSupportActivity().finish();
                        Toast.makeText(view.getSupportActivity(), "", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    if (e instanceof ApiException){
                        Toast.makeText(view.getSupportActivity(), ((ApiException) e).message, Toast.LENGTH_SHORT).show();
                    }
                    AppUtil.dismissTipsProgress();
                    e.printStackTrace();
                });
    }
}
