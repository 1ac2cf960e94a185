/*
 * Supplies ActivityPresenter instances through Dagger's Factory interface. Every get() call
 * creates a fresh presenter from the view viewProvider currently returns, and the static create
 * method simply wraps the constructor for callers that want a Factory.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
    private final Provider<ActivityContract.View> viewProvider;

    public ActivityPresenter_Factory(Provider<ActivityContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ActivityPresenter get() {
        return new ActivityPresenter(viewProvider.get());
    }

    public static Factory<ActivityPresenter> create(Provider<ActivityContract.View> viewProvider) {
        return new ActivityPresenter_Factory(viewProvider);
    }
}
