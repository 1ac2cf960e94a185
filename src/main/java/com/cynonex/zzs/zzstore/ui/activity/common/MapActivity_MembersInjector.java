/*
 * Fills MapActivity's injectable field. injectMembers runs the BaseActivity injector first so
 * inherited members are set, then takes an AccountPresenter from the provider and assigns it to
 * presenter. create is a static factory that takes the same two dependencies.
 */
package com.cynonex.zzs.zzstore.ui.activity.common;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector  implements MembersInjector<MapActivity> {

    private final MembersInjector<BaseActivity> supertypeInjector;

    private final Provider<AccountPresenter> presenterProvider;

    public MapActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MapActivity> create(
            MembersInjector<BaseActivity> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
        return new MapActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(MapActivity instance) {
        // A null instance fails fast before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

}
