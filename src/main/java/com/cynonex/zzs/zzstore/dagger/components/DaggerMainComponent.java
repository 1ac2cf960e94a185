/*
 * Injects the main screen and its two fragments, MainWorkFragment and MainMeFragment, from one
 * presenter source. After the Builder validates its two required inputs, initialize() wraps the
 * module's main view binding in DoubleCheck, feeds it to the presenter factory, and passes that
 * presenter provider to one members injector per target.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.MainContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideMainFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.MainPresenter_Factory;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.MainActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.fragment.MainMeFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainMeFragment_MembersInjector;
import com.cynonex.zzs.zzstore.ui.fragment.MainWorkFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainWorkFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Memoized by DoubleCheck: the view comes from the module once, on first request. The activity
   * and both fragments, when injected through one component, get presenters built on that same
   * view.
   */
  private Provider<MainContract.View> provideMainProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MainWorkFragment> mainWorkFragmentMembersInjector;

  private MembersInjector<MainMeFragment> mainMeFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede the presenter line, which captures this provider at creation; the three
    // injectors then capture mainPresenterProvider, so it too has to be set before them.
    this.provideMainProvider =
        DoubleCheck.provider(CommonActivityModule_ProvideMainFactory.create(builder.commonActivityModule));

    this.mainPresenterProvider = MainPresenter_Factory.create(provideMainProvider);

    // The no-op injector covers the supertype slot, so only MainActivity's own members are
    // injected.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(), mainPresenterProvider);

    this.mainWorkFragmentMembersInjector =
        MainWorkFragment_MembersInjector.create(
            MembersInjectors.noOp(), mainPresenterProvider);

    this.mainMeFragmentMembersInjector =
        MainMeFragment_MembersInjector.create(
            MembersInjectors.noOp(), mainPresenterProvider);
  }

  @Override
  public MainActivity inject(MainActivity activity) {
    // Returns the activity for chaining, unlike the fragment overloads below, which return
    // nothing.
    mainActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Fragments and the activity share the presenter provider, so a fragment's presenter is built
   * from the same memoized view as the activity's.
   */
  @Override
  public void inject(MainMeFragment fragment) {
    mainMeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MainWorkFragment fragment) {
    mainWorkFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CommonActivityModule commonActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent. A missing value throws IllegalStateException;
     * otherwise the constructor runs initialize() with this builder.
     */
    public MainComponent build() {
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    /**
     * Null is rejected at once; a later call overwrites the stored component.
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
