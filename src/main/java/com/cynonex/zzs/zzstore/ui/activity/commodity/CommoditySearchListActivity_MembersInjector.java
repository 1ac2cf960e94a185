/*
 * Fills the injected fields of a CommoditySearchListActivity. injectMembers rejects a null
 * instance, runs the injector for the BaseActivity members first, and then sets presenter from its
 * provider. create is a static factory that calls the same constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommoditySearchListActivity_MembersInjector implements MembersInjector<CommoditySearchListActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CommodityPresenter> presenterProvider;

    public CommoditySearchListActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CommodityPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CommoditySearchListActivity instance) {
        // A null instance fails here before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class members are injected before the subclass's own field. presenter receives
        // whatever instance the provider returns on this call.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CommoditySearchListActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CommodityPresenter> presenterProvider) {
        return new CommoditySearchListActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
