/*
 * Supplies presenters to four distribution screens: OnlineDistributionActivity,
 * DistributionActivity, LoseGoodActivity and DistributionDetailActivity. A Builder gathers the
 * common activity module and the app component, and build() checks that both are present.
 * initialize() then makes one memoized view provider, one presenter provider built on it, and one
 * members injector per screen, all fed by that same presenter provider. Each inject overload runs
 * the matching injector on the instance passed in and returns that instance.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideDistributionFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.DistributionPresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.DistributionDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.distribution.LoseGoodActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.LoseGoodActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.distribution.OnlineDistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.distribution.OnlineDistributionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerDistributionComponent implements DistributionComponent {
  /**
   * DoubleCheck makes this lazy and single: the module's distribution view is created on the first
   * get() and reused. If one component instance injects several screens, every presenter receives
   * the same view object.
   */
  private Provider<DistributionContract.View> provideDistributionProvider;

  /**
   * Not wrapped in DoubleCheck here, so any reuse of presenters depends on the factory itself
   * rather than on this component.
   */
  private Provider<DistributionPresenter> distributionPresenterProvider;

  private MembersInjector<OnlineDistributionActivity> onlineDistributionActivityMembersInjector;

  private MembersInjector<DistributionActivity> distributionActivityMembersInjector;

  private MembersInjector<LoseGoodActivity> loseGoodActivityMembersInjector;

  private MembersInjector<DistributionDetailActivity> distributionDetailActivityMembersInjector;

  private DaggerDistributionComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters. The presenter factory captures this field's value, and each injector below
    // captures distributionPresenterProvider, so a field still null at that point would be
    // captured as null.
    this.provideDistributionProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideDistributionFactory.create(builder.commonActivityModule));

    this.distributionPresenterProvider =
        DistributionPresenter_Factory.create(provideDistributionProvider);

    // Each injector receives a no-op supertype injector, so only the members declared for that
    // activity are filled.
    this.onlineDistributionActivityMembersInjector =
        OnlineDistributionActivity_MembersInjector.create(
            MembersInjectors.noOp(), distributionPresenterProvider);

    this.distributionActivityMembersInjector =
        DistributionActivity_MembersInjector.create(
            MembersInjectors.noOp(), distributionPresenterProvider);

    this.loseGoodActivityMembersInjector =
        LoseGoodActivity_MembersInjector.create(
            MembersInjectors.noOp(), distributionPresenterProvider);

    this.distributionDetailActivityMembersInjector =
        DistributionDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), distributionPresenterProvider);
  }

  /**
   * The four inject overloads differ only in the injector they use. Overload resolution picks the
   * one matching the argument's static type.
   */
  @Override
  public DistributionActivity inject(DistributionActivity activity) {
    distributionActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public DistributionDetailActivity inject(DistributionDetailActivity activity) {
    distributionDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LoseGoodActivity inject(LoseGoodActivity activity) {
    loseGoodActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public OnlineDistributionActivity inject(OnlineDistributionActivity activity) {
    onlineDistributionActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private CommonActivityModule commonActivityModule;

    private AppComponent appComponent;

    /**
     * Private, so callers must start from DaggerDistributionComponent.builder().
     */
    private Builder() {}

    /**
     * The module is checked first, so when neither value was set the message names
     * commonActivityModule.
     */
    public DistributionComponent build() {
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerDistributionComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException; calling again overwrites the stored
     * module.
     */
    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    /**
     * Same null rule as the module setter. build() throws IllegalStateException if this was never
     * called.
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
