package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class CouponCategoryActivity_MembersInjector implements a_2<CouponCategoryActivity> {
    private final a_2<BaseActivity> supertypeInjector;
    private final g.a.a_2<AccountPresenter> presenterProvider;

    public CouponCategoryActivity_MembersInjector(
            a_2<BaseActivity> supertypeInjector,
            g.a.a_2<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static a_2<CouponCategoryActivity> create(
            a_2<BaseActivity> supertypeInjector,
            g.a.a_2<AccountPresenter> presenterProvider) {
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
