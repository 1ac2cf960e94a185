/*
 * Fills the cart fragment's injectable members. injectMembers first runs the BaseFragment injector
 * it was built with, then takes a CommodityPresenter from the provider and stores it in the
 * presenter field. create is a static factory equivalent to the constructor.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import com.cynonex.zzs.zzstore.dagger.presenters.CommodityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCartFragment_MembersInjector implements MembersInjector<MainCartFragment> {

    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<CommodityPresenter> presenterProvider;

    public MainCartFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
            Provider<CommodityPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainCartFragment> create(MembersInjector<BaseFragment> supertypeInjector,
            Provider<CommodityPresenter> presenterProvider) {
        return new MainCartFragment_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(MainCartFragment instance) {
        // A null instance is rejected before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members are filled first, so they are already set when the presenter is
        // assigned.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
