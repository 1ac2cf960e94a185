/*
 * Fills the injected fields of an OrderDetailPurchaseActivity: first those its BaseActivity
 * supertype declares, then its presenter.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailPurchaseActivity_MembersInjector implements MembersInjector<OrderDetailPurchaseActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<OrderPresenter> presenterProvider;

    public OrderDetailPurchaseActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailPurchaseActivity> create(
            MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
        return new OrderDetailPurchaseActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailPurchaseActivity instance) {
        // A null instance fails at once. Supertype fields are filled before presenter, which
        // receives whatever presenterProvider returns on each call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
