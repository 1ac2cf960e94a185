/*
 * Wires commodity, home-page, cart, sample, purchase and share screens to presenters by building a
 * fixed graph of providers and member injectors once per component instance. A Builder collects a
 * CommonActivityModule and an AppComponent, refuses to build unless both are set, and then hands
 * itself to the private constructor, which runs initialize. initialize creates one memoized view
 * provider from the module, two presenter providers that both read that view, and one injector per
 * screen type. Each inject method then hands the given screen to its stored injector and returns
 * the same instance, so callers need the built component before any screen can be injected.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideCommodityFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter_Factory;
import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AllCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.AllCommodityActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceMoreActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CityEntranceSecondActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityBannerActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityBannerActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityEditActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityEditActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityPurchaseDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityRecommendMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommodityRecommendMoreActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchListActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySearchListActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySpecActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.CommoditySpecActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ExperienceActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ExperienceActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.HomepageGoodHasMoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.HomepageGoodHasMoreActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MallStaffActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleCodeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleTagCodeActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.MySampleTagCodeActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseCarActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseCarActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchaseInventoryActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchasePaySuccessActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.PurchasePaySuccessActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ReplaceCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ReplaceCommodityActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SampleApplyActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityOptDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityTagActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.SelfCommodityTagActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ShareRoutineImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.commodity.ShareRoutineImageActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.common.ShareImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.ShareImageActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionShareActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionShareActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.fragment.MainCartFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainCartFragment_MembersInjector;
import com.cynonex.zzs.zzstore.ui.fragment.MainHomePageFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainHomePageFragment_MembersInjector;
import com.cynonex.zzs.zzstore.ui.fragment.NewMainHomePageFragment;
import com.cynonex.zzs.zzstore.ui.fragment.NewMainHomePageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The only way to get an instance is Builder.build(), because the constructor is private, and
 * every field below is filled in by initialize before that constructor returns.
 */
@SuppressWarnings("all")
public final class DaggerCommodityComponent implements CommodityComponent {
  /**
   * Shared source of the CommodityContract.View for both presenter providers; because it is the
   * DoubleCheck wrapper, one component instance asks the module's factory for the view at most
   * once and returns that same view afterwards.
   */
  private Provider<CommodityContract.View> provideCommodityProvider;

  /**
   * Presenter source handed to every screen injector except the one for NewMainHomePageFragment;
   * unlike the view provider it is not wrapped in DoubleCheck here, so this component adds no
   * caching of its own for presenters.
   */
  private Provider<CommodityPresenter> commodityPresenterProvider;

  /**
   * Each MembersInjector field from here on is assigned exactly once in initialize and only read
   * afterwards, by the matching inject method; none is reassigned, so the pairing of screen type
   * and presenter provider is fixed for the component's life.
   */
  private MembersInjector<CommodityActivity> commodityActivityMembersInjector;

  private MembersInjector<AllCommodityActivity> allCommodityActivityMembersInjector;

  private MembersInjector<CommodityPurchaseDetailActivity>
      commodityPurchaseDetailActivityMembersInjector;

  private MembersInjector<CommodityEditActivity> commodityEditActivityMembersInjector;

  private MembersInjector<CommodityBannerActivity> commodityBannerActivityMembersInjector;

  private MembersInjector<CommoditySpecActivity> commoditySpecActivityMembersInjector;

  private MembersInjector<ReplaceCommodityActivity> replaceCommodityActivityMembersInjector;

  /**
   * ShareImageActivity lives in the common package, yet it is wired to the same commodity
   * presenter provider as the commodity screens.
   */
  private MembersInjector<ShareImageActivity> shareImageActivityMembersInjector;

  private MembersInjector<CityEntranceActivity> cityEntranceActivityMembersInjector;

  /**
   * Fragments share the commodity presenter provider with the activities; only the newer home-page
   * fragment is wired differently.
   */
  private MembersInjector<MainHomePageFragment> mainHomePageFragmentMembersInjector;

  private MembersInjector<CityEntranceSecondActivity>
      cityEntranceSecondActivityMembersInjector;

  private MembersInjector<PurchaseInventoryActivity>
      purchaseInventoryActivityMembersInjector;

  private MembersInjector<CommoditySearchActivity> commoditySearchActivityMembersInjector;

  private MembersInjector<PurchaseCarActivity> purchaseCarActivityMembersInjector;

  private MembersInjector<MainCartFragment> mainCartFragmentMembersInjector;

  private MembersInjector<CityEntranceMoreActivity> cityEntranceMoreActivityMembersInjector;

  private MembersInjector<HomepageGoodHasMoreActivity>
      homepageGoodHasMoreActivityMembersInjector;

  private MembersInjector<CommodityRecommendMoreActivity>
      commodityRecommendMoreActivityMembersInjector;

  private MembersInjector<ExperienceActivity> experienceActivityMembersInjector;

  private MembersInjector<MySampleActivity> mySampleActivityMembersInjector;

  private MembersInjector<MySampleCodeActivity> mySampleCodeActivityMembersInjector;

  private MembersInjector<ShareRoutineImageActivity> shareRoutineImageActivityMembersInjector;

  private MembersInjector<SampleApplyActivity> sampleApplyActivityMembersInjector;

  private MembersInjector<SelfCommodityActivity> selfCommodityActivityMembersInjector;

  private MembersInjector<SelfCommodityOptActivity> selfCommodityOptActivityMembersInjector;

  private MembersInjector<SelfCommodityTagActivity> selfCommodityTagActivityMembersInjector;

  private MembersInjector<CommoditySearchListActivity>
      commoditySearchListActivityMembersInjector;

  private MembersInjector<MySampleTagCodeActivity> mySampleTagCodeActivityMembersInjector;

  private MembersInjector<PurchasePaySuccessActivity>
      purchasePaySuccessActivityMembersInjector;

  /**
   * DistributionShareActivity comes from the distribution package but still draws from
   * commodityPresenterProvider.
   */
  private MembersInjector<DistributionShareActivity>
      distributionShareActivityMembersInjector;

  /**
   * Second presenter type built on the same memoized view provider, so both presenter types in one
   * component see the same view object.
   */
  private Provider<HomepagePresenter> homepagePresenterProvider;

  /**
   * The only injector that draws from homepagePresenterProvider instead of
   * commodityPresenterProvider.
   */
  private MembersInjector<NewMainHomePageFragment> newMainHomePageFragmentMembersInjector;

  /**
   * Running initialize inside the constructor means no inject method can ever run against
   * unassigned fields.
   */
  private DaggerCommodityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with neither module nor app component set; both setters must be called before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider or injector captures the field values that exist at the
   * moment it is created, so moving a line above the assignment it reads would capture null and
   * fail later when a screen is injected.
   */
  private void initialize(final Builder builder) {

    // The module instance is read from the builder once, here. From then on the view reaches both
    // presenters only through the provider returned by DoubleCheck.provider.
    this.provideCommodityProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideCommodityFactory.create(
                builder.commonActivityModule));

    // Must follow the view provider assignment above, because the factory receives
    // provideCommodityProvider as it stands at this point.
    this.commodityPresenterProvider =
        CommodityPresenter_Factory.create(provideCommodityProvider);

    // MembersInjectors.noOp() is an injector that does nothing; it is passed first to every screen
    // injector in this method, and the presenter provider is what each one actually draws from.
    this.commodityActivityMembersInjector =
        CommodityActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.allCommodityActivityMembersInjector =
        AllCommodityActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.commodityPurchaseDetailActivityMembersInjector =
        CommodityPurchaseDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            commodityPresenterProvider);

    this.commodityEditActivityMembersInjector =
        CommodityEditActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.commodityBannerActivityMembersInjector =
        CommodityBannerActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.commoditySpecActivityMembersInjector =
        CommoditySpecActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.replaceCommodityActivityMembersInjector =
        ReplaceCommodityActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.shareImageActivityMembersInjector =
        ShareImageActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.cityEntranceActivityMembersInjector =
        CityEntranceActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    // MainHomePageFragment gets the commodity presenter, while NewMainHomePageFragment further
    // down gets the home-page presenter, so the two home fragments talk to different presenter
    // types.
    this.mainHomePageFragmentMembersInjector =
        MainHomePageFragment_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.cityEntranceSecondActivityMembersInjector =
        CityEntranceSecondActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.purchaseInventoryActivityMembersInjector =
        PurchaseInventoryActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.commoditySearchActivityMembersInjector =
        CommoditySearchActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.purchaseCarActivityMembersInjector =
        PurchaseCarActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.mainCartFragmentMembersInjector =
        MainCartFragment_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.cityEntranceMoreActivityMembersInjector =
        CityEntranceMoreActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.homepageGoodHasMoreActivityMembersInjector =
        HomepageGoodHasMoreActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.commodityRecommendMoreActivityMembersInjector =
        CommodityRecommendMoreActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.experienceActivityMembersInjector =
        ExperienceActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.mySampleActivityMembersInjector =
        MySampleActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.mySampleCodeActivityMembersInjector =
        MySampleCodeActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.shareRoutineImageActivityMembersInjector =
        ShareRoutineImageActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.sampleApplyActivityMembersInjector =
        SampleApplyActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.selfCommodityActivityMembersInjector =
        SelfCommodityActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.selfCommodityOptActivityMembersInjector =
        SelfCommodityOptActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.selfCommodityTagActivityMembersInjector =
        SelfCommodityTagActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.commoditySearchListActivityMembersInjector =
        CommoditySearchListActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.mySampleTagCodeActivityMembersInjector =
        MySampleTagCodeActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.purchasePaySuccessActivityMembersInjector =
        PurchasePaySuccessActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    this.distributionShareActivityMembersInjector =
        DistributionShareActivity_MembersInjector.create(
            MembersInjectors.noOp(), commodityPresenterProvider);

    // Created late but still after provideCommodityProvider, which is all it needs; it must stay
    // above the NewMainHomePageFragment injector that captures it.
    this.homepagePresenterProvider =
        HomepagePresenter_Factory.create(provideCommodityProvider);

    // Built last because it depends on homepagePresenterProvider, which is assigned just above.
    this.newMainHomePageFragmentMembersInjector =
        NewMainHomePageFragment_MembersInjector.create(
            MembersInjectors.noOp(), homepagePresenterProvider);
  }

  /**
   * No stored injector exists for this screen; a no-op injector is used on the spot, so the
   * activity comes back exactly as passed in and this component sets nothing on it.
   */
  @Override
  public CommodityDetailActivity inject(CommodityDetailActivity activity) {
    MembersInjectors.<CommodityDetailActivity>noOp().injectMembers(activity);
    return activity;
  }

  /**
   * Same as above: a no-op injector, so nothing on the MallStaffActivity is set by this component.
   */
  @Override
  public MallStaffActivity inject(MallStaffActivity activity) {
    MembersInjectors.<MallStaffActivity>noOp().injectMembers(activity);
    return activity;
  }

  /**
   * Also a no-op injection; SelfCommodityOptDetailActivity gets no presenter from this component,
   * unlike SelfCommodityOptActivity further down.
   */
  @Override
  public SelfCommodityOptDetailActivity inject(SelfCommodityOptDetailActivity activity) {
    MembersInjectors.<SelfCommodityOptDetailActivity>noOp().injectMembers(activity);
    return activity;
  }

  /**
   * Typical injection path: the injector built in initialize fills the activity's injectable
   * members from commodityPresenterProvider, and the same reference is returned so a caller can
   * inject and use it in one expression.
   */
  @Override
  public CommoditySearchListActivity inject(CommoditySearchListActivity activity) {
    commoditySearchListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MySampleTagCodeActivity inject(MySampleTagCodeActivity activity) {
    mySampleTagCodeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PurchasePaySuccessActivity inject(PurchasePaySuccessActivity activity) {
    purchasePaySuccessActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CityEntranceSecondActivity inject(CityEntranceSecondActivity activity) {
    cityEntranceSecondActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PurchaseInventoryActivity inject(PurchaseInventoryActivity activity) {
    purchaseInventoryActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommoditySearchActivity inject(CommoditySearchActivity activity) {
    commoditySearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ExperienceActivity inject(ExperienceActivity activity) {
    experienceActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommodityBannerActivity inject(CommodityBannerActivity activity) {
    commodityBannerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShareImageActivity inject(ShareImageActivity activity) {
    shareImageActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Fragments follow the same path as activities; the argument is returned unchanged as a
   * reference once its members are filled.
   */
  @Override
  public MainCartFragment inject(MainCartFragment fragment) {
    mainCartFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MainHomePageFragment inject(MainHomePageFragment fragment) {
    mainHomePageFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * The one inject method whose injector draws from homepagePresenterProvider, so this fragment's
   * presenter shares the view with the commodity presenters but is of a different type.
   */
  @Override
  public NewMainHomePageFragment inject(NewMainHomePageFragment fragment) {
    newMainHomePageFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MySampleCodeActivity inject(MySampleCodeActivity activity) {
    mySampleCodeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SampleApplyActivity inject(SampleApplyActivity activity) {
    sampleApplyActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CityEntranceActivity inject(CityEntranceActivity activity) {
    cityEntranceActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CityEntranceMoreActivity inject(CityEntranceMoreActivity activity) {
    cityEntranceMoreActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PurchaseCarActivity inject(PurchaseCarActivity activity) {
    purchaseCarActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ReplaceCommodityActivity inject(ReplaceCommodityActivity activity) {
    replaceCommodityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommodityRecommendMoreActivity inject(CommodityRecommendMoreActivity activity) {
    commodityRecommendMoreActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Uses the injector with the commodity presenter provider; the returned value is the very
   * activity passed in.
   */
  @Override
  public CommodityActivity inject(CommodityActivity activity) {
    commodityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelfCommodityTagActivity inject(SelfCommodityTagActivity activity) {
    selfCommodityTagActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelfCommodityOptActivity inject(SelfCommodityOptActivity activity) {
    selfCommodityOptActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ShareRoutineImageActivity inject(ShareRoutineImageActivity activity) {
    shareRoutineImageActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommoditySpecActivity inject(CommoditySpecActivity activity) {
    commoditySpecActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelfCommodityActivity inject(SelfCommodityActivity activity) {
    selfCommodityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AllCommodityActivity inject(AllCommodityActivity activity) {
    allCommodityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MySampleActivity inject(MySampleActivity activity) {
    mySampleActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Injected from commodityPresenterProvider even though the screen sits in the distribution
   * package.
   */
  @Override
  public DistributionShareActivity inject(DistributionShareActivity activity) {
    distributionShareActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommodityEditActivity inject(CommodityEditActivity activity) {
    commodityEditActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommodityPurchaseDetailActivity inject(CommodityPurchaseDetailActivity activity) {
    commodityPurchaseDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomepageGoodHasMoreActivity inject(HomepageGoodHasMoreActivity activity) {
    homepageGoodHasMoreActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Collects the two required inputs; both setters reject null immediately, and build() rejects
   * any input that was never set.
   */
  public static final class Builder {
    /**
     * Must be set before build() succeeds, and build() checks it after the module check.
     */
    private AppComponent appComponent;

    /**
     * Read once by initialize, which passes it to the view factory; changing it on the builder
     * after build() does not affect a component already built.
     */
    private CommonActivityModule commonActivityModule;

    /**
     * Private so that instances come only from DaggerCommodityComponent.builder().
     */
    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message names
     * commonActivityModule; each successful call makes a new component with its own DoubleCheck
     * view provider, so two builds from one builder do not share a cached view.
     */
    public CommodityComponent build() {
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCommodityComponent(this);
    }

    /**
     * Throws NullPointerException at once rather than waiting for build(); calling it again
     * replaces the earlier module, and it returns this so the calls can be chained.
     */
    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    /**
     * Same null rule and chaining as the module setter; the last non-null value given is the one
     * build() sees.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
