/*
 * Dagger member injector for CouponCodeActivity. injectMembers throws NullPointerException for a
 * null instance, then injects BaseActivity's members before setting presenter from its Provider.
 * create is a static factory that does the same as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

public final class CouponCodeActivity_MembersInjector implements MembersInjector<CouponCodeActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<AccountPresenter> presenterProvider;

    public CouponCodeActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CouponCodeActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<AccountPresenter> presenterProvider) {
        return new CouponCodeActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(CouponCodeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The Provider is asked once per injection; whether it hands back a shared presenter
        // depends on its binding.
        instance.presenter = presenterProvider.get();
    }
}
