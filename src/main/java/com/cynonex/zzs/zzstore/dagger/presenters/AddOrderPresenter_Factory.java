/*
 * Supplies AddOrderPresenter instances through Dagger's Factory interface. Every get() call
 * creates a fresh presenter from the view viewProvider currently returns, and the static create
 * method simply wraps the constructor for callers that want a Factory.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.AddOrderContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddOrderPresenter_Factory implements Factory<AddOrderPresenter> {
    private final Provider<AddOrderContract.View> viewProvider;

    public AddOrderPresenter_Factory(Provider<AddOrderContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AddOrderPresenter get() {
        return new AddOrderPresenter(viewProvider.get());
    }

    public static Factory<AddOrderPresenter> create(Provider<AddOrderContract.View> viewProvider) {
        return new AddOrderPresenter_Factory(viewProvider);
    }
}
