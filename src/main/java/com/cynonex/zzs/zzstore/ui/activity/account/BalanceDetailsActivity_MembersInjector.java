/*
 * Dagger member injector for BalanceDetailsActivity. It runs the BaseActivity injector for
 * inherited members first, then sets presenter from its provider. create is a static factory over
 * the same constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BalanceDetailsActivity_MembersInjector implements MembersInjector<BalanceDetailsActivity> {
    private final Provider<AccountPresenter> presenterProvider;
    private final MembersInjector<BaseActivity> supertypeInjector;

    public BalanceDetailsActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BalanceDetailsActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<AccountPresenter> presenterProvider) {
        return new BalanceDetailsActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(BalanceDetailsActivity instance) {
        // Rejects a null instance before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // A presenter is fetched from the provider on every injection and stored in the
        // package-visible field.
        instance.presenter = presenterProvider.get();
    }
}
