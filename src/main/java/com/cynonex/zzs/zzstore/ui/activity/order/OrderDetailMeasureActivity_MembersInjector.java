/*
 * Dagger members injector that fills the activity's injected fields: it first runs the
 * BaseActivity injector, then takes a presenter from the provider and assigns it.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class OrderDetailMeasureActivity_MembersInjector implements MembersInjector<OrderDetailMeasureActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<OrderPresenter> presenterProvider;

    public OrderDetailMeasureActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<OrderPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailMeasureActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<OrderPresenter> presenterProvider) {
        return new OrderDetailMeasureActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailMeasureActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before presenter; each call asks the provider again,
        // which may or may not return a new presenter depending on how it is bound.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
