/*
 * Dagger members injector for CheckPayPassActivity. It applies BaseActivity's injector first and
 * then sets the presenter field from its provider, taking a new value from the provider on each
 * call.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class CheckPayPassActivity_MembersInjector
        implements MembersInjector<CheckPayPassActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<AccountPresenter> presenterProvider;

    public CheckPayPassActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CheckPayPassActivity instance) {
        // A null activity is rejected with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory that generated components call to build this injector from the two
     * dependencies.
     */
    public static MembersInjector<CheckPayPassActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<AccountPresenter> presenterProvider) {
        return new CheckPayPassActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
