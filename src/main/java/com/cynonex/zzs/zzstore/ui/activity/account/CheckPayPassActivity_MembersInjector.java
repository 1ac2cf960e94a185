package com.cynonex.zzs.zzstore.ui.activity.account;

import com.cynonex.zzs.zzstore.dagger.presenters.AccountPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import e.a_2;

public final class CheckPayPassActivity_MembersInjector
        implements a_2<CheckPayPassActivity> {
    private final a_2<BaseActivity> supertypeInjector;
    private final g.a.a_2<AccountPresenter> presenterProvider;

    public CheckPayPassActivity_MembersInjector(
            a_2<BaseActivity> supertypeInjector,
            g.a.a_2<AccountPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CheckPayPassActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static a_2<CheckPayPassActivity> create(
            a_2<BaseActivity> supertypeInjector,
            g.a.a_2<AccountPresenter> presenterProvider) {
        return new CheckPayPassActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
