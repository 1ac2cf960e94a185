/*
 * Injects an OrderListActivity: it first runs the BaseActivity injector on the instance, then
 * stores a presenter taken from the provider. The static create method only wraps the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity>
{
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<OrderPresenter>      presenterProvider;

    public OrderListActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<OrderPresenter> presenterProvider)
    {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderListActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<OrderPresenter> presenterProvider)
    {
        return new OrderListActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(OrderListActivity instance)
    {
        // A null instance fails at once with this message, before either injector runs.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class members are injected before presenter is assigned.
        supertypeInjector.injectMembers(instance);
        // The provider is asked once per injectMembers call.
        instance.presenter = presenterProvider.get();
    }
}
