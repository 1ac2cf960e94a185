package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class OrderDetailMeasureActivity_MembersInjector implements a_2<OrderDetailMeasureActivity> {
    private final a_2<BaseActivity> supertypeInjector;
    private final g.a.a_2<OrderPresenter> presenterProvider;

    public OrderDetailMeasureActivity_MembersInjector(
            a_2<BaseActivity> supertypeInjector,
            g.a.a_2<OrderPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static a_2<OrderDetailMeasureActivity> create(
            a_2<BaseActivity> supertypeInjector,
            g.a.a_2<OrderPresenter> presenterProvider) {
        return new OrderDetailMeasureActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailMeasureActivity instance) {
        // A null instance fails here with a clear message instead of failing later.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected first, and only then is presenter assigned.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
