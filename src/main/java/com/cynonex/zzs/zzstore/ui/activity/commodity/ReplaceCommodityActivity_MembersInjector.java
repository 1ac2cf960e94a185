/*
 * Dagger members injector for the replace-commodity activity. It runs the BaseActivity injector
 * first, then assigns the presenter field from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.commodity;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class ReplaceCommodityActivity_MembersInjector implements MembersInjector<ReplaceCommodityActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<CommodityPresenter> presenterProvider;

    public ReplaceCommodityActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<CommodityPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ReplaceCommodityActivity instance) {
        if (instance == null) {
            // A null instance is rejected with NullPointerException before anything is injected.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // This runs after the supertype injection, so BaseActivity members are ready first.
        // presenter gets whatever presenterProvider.get() returns at this moment.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ReplaceCommodityActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<CommodityPresenter> presenterProvider) {
        return new ReplaceCommodityActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
