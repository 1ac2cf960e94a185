/*
 * Supplies AccountPresenter instances through Dagger's Factory interface. Each get() builds a new
 * presenter around whatever view viewProvider returns at that moment, and create is a static
 * shorthand for the constructor.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
    private final Provider<AccountContract.View> viewProvider;

    public AccountPresenter_Factory(Provider<AccountContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AccountPresenter get() {
        // The view is fetched on every call, so two presenters built at different times can hold
        // different views.
        return new AccountPresenter(viewProvider.get());
    }

    public static Factory<AccountPresenter> create(Provider<AccountContract.View> viewProvider) {
        return new AccountPresenter_Factory(viewProvider);
    }
}
