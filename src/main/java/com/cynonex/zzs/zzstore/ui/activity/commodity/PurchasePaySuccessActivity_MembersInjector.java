/*
 * Dagger members injector for the payment-success activity. It first runs the BaseActivity
 * injector, then sets the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class PurchasePaySuccessActivity_MembersInjector implements MembersInjector<PurchasePaySuccessActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<CommodityPresenter> presenterProvider;

    public PurchasePaySuccessActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<CommodityPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PurchasePaySuccessActivity instance) {
        // A null instance is rejected before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype is injected first, so base-class members are set before presenter. Each
        // call takes a fresh value from presenterProvider.get(), and whether that is a new
        // instance depends on the provider's scope.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PurchasePaySuccessActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<CommodityPresenter> presenterProvider) {
        return new PurchasePaySuccessActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
