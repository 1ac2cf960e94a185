package com.cynonex.zzs.zzstore.ui.fragment;

import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;

import e.a_2;

/**
 * Injects NewMainHomePageFragment: first the BaseFragment members, then the presenter field.
 */
public final class NewMainHomePageFragment_MembersInjector
        implements a_2<NewMainHomePageFragment> {
    private final a_2<BaseFragment> supertypeInjector;
    private final g.a.a_2<HomepagePresenter> presenterProvider;

    public NewMainHomePageFragment_MembersInjector(
            a_2<BaseFragment> supertypeInjector,
            g.a.a_2<HomepagePresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static a_2<NewMainHomePageFragment> create(
            a_2<BaseFragment> supertypeInjector,
            g.a.a_2<HomepagePresenter> presenterProvider) {
        return new NewMainHomePageFragment_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(NewMainHomePageFragment instance) {
        // A null instance is rejected before either injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is queried on every injection, so a second injection replaces the
        // presenter.
        instance.presenter = presenterProvider.get();
    }
}
