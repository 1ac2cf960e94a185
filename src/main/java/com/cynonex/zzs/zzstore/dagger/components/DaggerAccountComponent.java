/*
 * Wires a presenter into forty activity screens by building one object graph per component
 * instance and filling each activity's injectable members on demand. A caller gets a Builder,
 * supplies a CommonActivityModule and an AppComponent, and calls build, which runs initialize
 * once. initialize creates a cached provider for the AccountContract.View from the module, feeds
 * it to the AccountPresenter factory, and hands that presenter provider to every per-activity
 * members injector. Each inject overload then delegates to its matching injector and returns the
 * same activity, so all screens from one component share one View instance through the presenter.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideLoginFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.account.AddBankActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.AddBankActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.AddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.AddressActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.BalanceDetailsActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BalanceDetailsActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.BankDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListWithdrawActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListWithdrawActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CategoryListActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CommissionActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CommissionActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCategoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCategoryActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCodeImageActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCommodityActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCreateActivityActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCreateActivityActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponCustomerActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponExpiredActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CouponExpiredActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.ForgotPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ForgotPassActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginByMobileActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LoginByMobileActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.LookInvitationActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.LookInvitationActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPassActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.OriginPayPassActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RegisterInfoActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.ShareRoutineActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShareRoutineActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.ShippingAddressEditActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.StoreInfoActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.StoreInfoActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.VIPActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.account.WithdrawActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.WithdrawActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.common.AboutMeActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AboutMeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.common.AdvertActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.AdvertActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.common.CityChooseActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.CityChooseActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.common.WelcomeActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WelcomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Holds one provider chain and one members injector per supported activity type, all built in
 * initialize and never reassigned afterwards, so instances are meant to be created only through
 * Builder.build.
 */
public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the module's factory runs at most once per component
   * instance and later get calls return that same View object.
   */
  private Provider<AccountContract.View> provideLoginProvider;
  /**
   * Built from provideLoginProvider and not wrapped in DoubleCheck, so this class adds no caching
   * of its own to the presenter; any sharing between activities comes from the single cached View
   * underneath it.
   */
  private Provider<AccountPresenter> accountPresenterProvider;
  /**
   * Each injector field below pairs one activity type with accountPresenterProvider; all forty are
   * set in initialize before any inject method can run, because the constructor calls initialize
   * and is the only way to get an instance.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<LoginByMobileActivity> loginByMobileActivityMembersInjector;
  private MembersInjector<ForgotPassActivity> forgotPassActivityMembersInjector;
  private MembersInjector<CityChooseActivity> cityChooseActivityMembersInjector;
  private MembersInjector<OriginPassActivity> originPassActivityMembersInjector;
  private MembersInjector<AddressActivity> addressActivityMembersInjector;
  private MembersInjector<StoreInfoActivity> storeInfoActivityMembersInjector;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private MembersInjector<RegisterInfoActivity> registerInfoActivityMembersInjector;
  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
  private MembersInjector<OriginPayPassActivity> originPayPassActivityMembersInjector;
  private MembersInjector<CheckPayPassActivity> checkPayPassActivityMembersInjector;
  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;
  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;
  private MembersInjector<BalanceDetailsActivity> balanceDetailsActivityMembersInjector;
  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;
  private MembersInjector<BankListActivity> bankListActivityMembersInjector;
  private MembersInjector<BankDetailActivity> bankDetailActivityMembersInjector;
  private MembersInjector<AddBankActivity> addBankActivityMembersInjector;
  private MembersInjector<AboutMeActivity> aboutMeActivityMembersInjector;
  private MembersInjector<BankListWithdrawActivity> bankListWithdrawActivityMembersInjector;
  private MembersInjector<CategoryListActivity> categoryListActivityMembersInjector;
  private MembersInjector<CouponActivity> couponActivityMembersInjector;
  private MembersInjector<CouponExpiredActivity> couponExpiredActivityMembersInjector;
  private MembersInjector<MyLegumesActivity> myLegumesActivityMembersInjector;
  private MembersInjector<LookInvitationActivity> lookInvitationActivityMembersInjector;
  private MembersInjector<ShippingAddressActivity> shippingAddressActivityMembersInjector;
  private MembersInjector<ShippingAddressEditActivity> shippingAddressEditActivityMembersInjector;
  private MembersInjector<AdvertActivity> advertActivityMembersInjector;
  private MembersInjector<ShareRoutineActivity> shareRoutineActivityMembersInjector;
  private MembersInjector<VIPActivity> vIPActivityMembersInjector;
  private MembersInjector<CommissionActivity> commissionActivityMembersInjector;
  private MembersInjector<CouponCodeActivity> couponCodeActivityMembersInjector;
  private MembersInjector<CouponCodeImageActivity> couponCodeImageActivityMembersInjector;
  private MembersInjector<CouponCreateActivityActivity> couponCreateActivityActivityMembersInjector;
  private MembersInjector<CouponCustomerActivity> couponCustomerActivityMembersInjector;
  private MembersInjector<CouponDetailActivity> couponDetailActivityMembersInjector;
  private MembersInjector<CouponCommodityActivity> couponCommodityActivityMembersInjector;
  private MembersInjector<CouponCategoryActivity> couponCategoryActivityMembersInjector;

  /**
   * Private so that only Builder.build can reach it, which guarantees commonActivityModule is
   * non-null before initialize passes it to the module factory.
   */
  private DaggerAccountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; a fresh Builder starts with both dependencies unset, and build
   * rejects it until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the View provider must exist before the presenter factory captures it, and
   * the presenter provider must exist before any members injector captures it; swapping these
   * steps would hand null into the later create calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Example: if LoginActivity and WithdrawActivity are both injected from one component, the
    // module factory is asked for the View once and the second request gets the cached object; a
    // second component instance built separately gets its own View.
    this.provideLoginProvider =
        DoubleCheck.provider(CommonActivityModule_ProvideLoginFactory.create(builder.commonActivityModule));

    // Every presenter this provider yields is constructed with the same cached View provider,
    // which is how all screens from one component reach the same View.
    this.accountPresenterProvider = AccountPresenter_Factory.create(provideLoginProvider);

    // The first argument is a no-op injector, so this call adds nothing beyond what the activity's
    // own injector sets from accountPresenterProvider; the same pattern repeats for every activity
    // below.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.loginByMobileActivityMembersInjector =
        LoginByMobileActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.forgotPassActivityMembersInjector =
        ForgotPassActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    // CityChooseActivity lives in the common package but is still wired to the account presenter,
    // so it shares the View with the account screens built by this component.
    this.cityChooseActivityMembersInjector =
        CityChooseActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.originPassActivityMembersInjector =
        OriginPassActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.addressActivityMembersInjector =
        AddressActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.storeInfoActivityMembersInjector =
        StoreInfoActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.registerInfoActivityMembersInjector =
        RegisterInfoActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.noticeActivityMembersInjector =
        NoticeActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    // WelcomeActivity, another common-package screen, also receives the account presenter from the
    // shared provider rather than a separate one.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.originPayPassActivityMembersInjector =
        OriginPayPassActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.checkPayPassActivityMembersInjector =
        CheckPayPassActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.balanceDetailsActivityMembersInjector =
        BalanceDetailsActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.withdrawActivityMembersInjector =
        WithdrawActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.bankListActivityMembersInjector =
        BankListActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.bankDetailActivityMembersInjector =
        BankDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.addBankActivityMembersInjector =
        AddBankActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    // AboutMeActivity follows the same wiring; changing the presenter type here would require a
    // different provider, since accountPresenterProvider is the only one available in this class.
    this.aboutMeActivityMembersInjector =
        AboutMeActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.bankListWithdrawActivityMembersInjector =
        BankListWithdrawActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.categoryListActivityMembersInjector =
        CategoryListActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponExpiredActivityMembersInjector =
        CouponExpiredActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.myLegumesActivityMembersInjector =
        MyLegumesActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.lookInvitationActivityMembersInjector =
        LookInvitationActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.shippingAddressActivityMembersInjector =
        ShippingAddressActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.shippingAddressEditActivityMembersInjector =
        ShippingAddressEditActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    // AdvertActivity, from the common package as well, is injected through the same presenter
    // provider and so joins the same cached View.
    this.advertActivityMembersInjector =
        AdvertActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.shareRoutineActivityMembersInjector =
        ShareRoutineActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.vIPActivityMembersInjector =
        VIPActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.commissionActivityMembersInjector =
        CommissionActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponCodeActivityMembersInjector =
        CouponCodeActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponCodeImageActivityMembersInjector =
        CouponCodeImageActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponCreateActivityActivityMembersInjector =
        CouponCreateActivityActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponCustomerActivityMembersInjector =
        CouponCustomerActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponDetailActivityMembersInjector =
        CouponDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.couponCommodityActivityMembersInjector =
        CouponCommodityActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    // Last of the forty injector assignments; after this line every field read by an inject method
    // is non-null.
    this.couponCategoryActivityMembersInjector =
        CouponCategoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);
  }

  /**
   * Looks up the injector prepared in initialize, lets it set the activity's members from the
   * presenter provider, and returns the very object passed in so callers can chain on it.
   */
  @Override
  public LoginActivity inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LoginByMobileActivity inject(LoginByMobileActivity activity) {
    loginByMobileActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ForgotPassActivity inject(ForgotPassActivity activity) {
    forgotPassActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Same delegation as the other overloads; the overload chosen at compile time depends on the
   * argument's static type, so passing a CityChooseActivity typed as a supertype would not select
   * this method.
   */
  @Override
  public CityChooseActivity inject(CityChooseActivity activity) {
    cityChooseActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public OriginPassActivity inject(OriginPassActivity activity) {
    originPassActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AddressActivity inject(AddressActivity activity) {
    addressActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public StoreInfoActivity inject(StoreInfoActivity activity) {
    storeInfoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterActivity inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterInfoActivity inject(RegisterInfoActivity activity) {
    registerInfoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public NoticeActivity inject(NoticeActivity activity) {
    noticeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Calling this again on an already injected WelcomeActivity runs the injector a second time, so
   * its members are set afresh from the provider.
   */
  @Override
  public WelcomeActivity inject(WelcomeActivity activity) {
    welcomeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public OriginPayPassActivity inject(OriginPayPassActivity activity) {
    originPayPassActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CheckPayPassActivity inject(CheckPayPassActivity activity) {
    checkPayPassActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MyWalletActivity inject(MyWalletActivity activity) {
    myWalletActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RechargeActivity inject(RechargeActivity activity) {
    rechargeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BalanceDetailsActivity inject(BalanceDetailsActivity activity) {
    balanceDetailsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Routes to the withdraw screen's injector; the presenter it receives comes from the same chain
   * as every other screen here, not from a withdraw-specific provider.
   */
  @Override
  public WithdrawActivity inject(WithdrawActivity activity) {
    withdrawActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BankListActivity inject(BankListActivity activity) {
    bankListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BankDetailActivity inject(BankDetailActivity activity) {
    bankDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AddBankActivity inject(AddBankActivity activity) {
    addBankActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AboutMeActivity inject(AboutMeActivity activity) {
    aboutMeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BankListWithdrawActivity inject(BankListWithdrawActivity activity) {
    bankListWithdrawActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CategoryListActivity inject(CategoryListActivity activity) {
    categoryListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Each coupon screen from here on has its own injector field but draws from the one shared
   * presenter provider.
   */
  @Override
  public CouponActivity inject(CouponActivity activity) {
    couponActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CouponExpiredActivity inject(CouponExpiredActivity activity) {
    couponExpiredActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MyLegumesActivity inject(MyLegumesActivity activity) {
    myLegumesActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LookInvitationActivity inject(LookInvitationActivity activity) {
    lookInvitationActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShippingAddressActivity inject(ShippingAddressActivity activity) {
    shippingAddressActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShippingAddressEditActivity inject(ShippingAddressEditActivity activity) {
    shippingAddressEditActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AdvertActivity inject(AdvertActivity activity) {
    advertActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShareRoutineActivity inject(ShareRoutineActivity activity) {
    shareRoutineActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public VIPActivity inject(VIPActivity activity) {
    vIPActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommissionActivity inject(CommissionActivity activity) {
    commissionActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CouponCodeActivity inject(CouponCodeActivity activity) {
    couponCodeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CouponCodeImageActivity inject(CouponCodeImageActivity activity) {
    couponCodeImageActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Handles the type whose name ends in ActivityActivity; its injector field keeps that doubled
   * suffix, so renaming either side needs the other changed to match.
   */
  @Override
  public CouponCreateActivityActivity inject(CouponCreateActivityActivity activity) {
    couponCreateActivityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CouponCustomerActivity inject(CouponCustomerActivity activity) {
    couponCustomerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CouponDetailActivity inject(CouponDetailActivity activity) {
    couponDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CouponCommodityActivity inject(CouponCommodityActivity activity) {
    couponCommodityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Last overload; the component interface declares one inject method per activity, and each must
   * have a matching injector field set in initialize or it would dereference null.
   */
  @Override
  public CouponCategoryActivity inject(CouponCategoryActivity activity) {
    couponCategoryActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Collects the two required dependencies before construction; build validates them, then the
   * private constructor consumes this builder once during initialize.
   */
  public static final class Builder {
    /**
     * Required by build but not read by initialize; leaving it unset still makes build fail.
     */
    private AppComponent appComponent;
    /**
     * Passed to the module factory in initialize to produce the View provider, so build must see
     * it non-null first.
     */
    private CommonActivityModule commonActivityModule;

    /**
     * Private so a Builder can only be obtained through DaggerAccountComponent.builder.
     */
    private Builder() {}

    /**
     * Checks commonActivityModule before appComponent, so if neither was set the exception names
     * commonActivityModule; each call with both set returns a new, independent component with its
     * own cached View.
     */
    public AccountComponent build() {
      // Can only be true if the setter was never called, because the setter itself rejects null
      // with a NullPointerException.
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      // Same rule for appComponent: reaching this throw means appComponent was never supplied, not
      // that null was passed in.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Passes this builder to the constructor, which reads commonActivityModule during
      // initialize; changing the fields after build has no effect on the returned component.
      return new DaggerAccountComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the parameter, so an error shows
     * where the bad value came from rather than later in build.
     */
    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      // A second call replaces the earlier module; only the value present when build runs is used.
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    /**
     * Same null check and chaining as the module setter; calling it twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      // Returning this lets callers chain the two setters with build in a single expression, in
      // either order.
      this.appComponent = appComponent;
      return this;
    }
  }
}
