/*
 * Injects an OrderDetailNewSaleActivity: the base-class members first, through the supertype
 * injector, then the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailNewSaleActivity_MembersInjector implements MembersInjector<OrderDetailNewSaleActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<OrderPresenter> presenterProvider;

    public OrderDetailNewSaleActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<OrderPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailNewSaleActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<OrderPresenter> presenterProvider) {
        return new OrderDetailNewSaleActivity_MembersInjector(
                supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailNewSaleActivity instance) {
        // A null instance is rejected before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before presenter. presenterProvider.get() is called once
        // per injection, and whether that returns a new or a shared presenter depends on the
        // provider.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
