/*
 * Dagger component that injects presenters into ActivityListActivity and ActivityDetailActivity.
 * initialize wires one chain per component: the view from CommonActivityModule, memoized with
 * DoubleCheck, feeds ActivityPresenter_Factory, and both members injectors use that presenter
 * provider. Each inject runs the matching injector on the passed activity and returns that same
 * object. Instances come only from Builder, which requires both a CommonActivityModule and an
 * AppComponent before build.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideActivityFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.ActivityPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.ActivityPresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity;
import com.cynonex.zzs.zzstore.ui.activity.activity.ActivityListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<ActivityContract.View> provideActivityProvider;

    private Provider<ActivityPresenter> activityPresenterProvider;

    private MembersInjector<ActivityListActivity> activityListActivityMembersInjector;

    private MembersInjector<ActivityDetailActivity> activityDetailActivityMembersInjector;

    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck makes the module's view a single instance for this component, created on the
        // first get and shared by every presenter built here.
        this.provideActivityProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideActivityFactory.create(builder.commonActivityModule));

        // Not wrapped in DoubleCheck, so this component holds no single presenter; each injection
        // asks the factory anew.
        this.activityPresenterProvider = ActivityPresenter_Factory.create(this.provideActivityProvider);

        // Must come after the presenter provider is set, since the injector is handed that field's
        // current value; the noOp injector means no supertype members are injected first.
        this.activityListActivityMembersInjector =
                ActivityListActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.activityPresenterProvider);

        this.activityDetailActivityMembersInjector =
                ActivityDetailActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.activityPresenterProvider);
    }

    @Override
    public ActivityListActivity inject(ActivityListActivity activityListActivity) {
        activityListActivityMembersInjector.injectMembers(activityListActivity);
        return activityListActivity;
    }

    @Override
    public ActivityDetailActivity inject(ActivityDetailActivity activityDetailActivity) {
        activityDetailActivityMembersInjector.injectMembers(activityDetailActivity);
        return activityDetailActivity;
    }

    public static final class Builder {
        private CommonActivityModule commonActivityModule;

        private AppComponent appComponent;

        private Builder() {}

        public ActivityComponent build() {
            // Both checks run at build time, so a missing piece fails here rather than at the
            // first injection.
            if (commonActivityModule == null) {
                throw new IllegalStateException("commonActivityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
            // A null argument is rejected at the setter with a NullPointerException naming it.
            if (commonActivityModule == null) {
                throw new NullPointerException("commonActivityModule");
            }
            this.commonActivityModule = commonActivityModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
