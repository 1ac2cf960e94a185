/*
 * Dagger member injector that fills CouponCategoryActivity's presenter field from a Provider.
 * injectMembers rejects a null instance and runs the BaseActivity injector first, so inherited
 * fields are set before presenter. create is a static factory that does the same as the
 * constructor.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

/**
 * Holds only its two final dependencies and keeps no state of its own.
 */
public final class CouponCategoryActivity_MembersInjector implements MembersInjector<CouponCategoryActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final javax.inject.Provider<AccountPresenter> presenterProvider;

    public CouponCategoryActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CouponCategoryActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            javax.inject.Provider<AccountPresenter> presenterProvider) {
        return new CouponCategoryActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(CouponCategoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
