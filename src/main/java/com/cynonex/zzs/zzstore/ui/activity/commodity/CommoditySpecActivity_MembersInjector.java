/*
 * Fills the injected fields of a CommoditySpecActivity. injectMembers throws on a null instance,
 * runs the BaseActivity injector first, and then assigns presenter from its provider. create is a
 * static factory around the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommoditySpecActivity_MembersInjector implements MembersInjector<CommoditySpecActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CommodityPresenter> presenterProvider;

    public CommoditySpecActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CommodityPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CommoditySpecActivity instance) {
        // A null instance is rejected before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype members are set first, then presenter takes whatever instance the provider
        // gives on this call.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CommoditySpecActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CommodityPresenter> presenterProvider) {
        return new CommoditySpecActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
