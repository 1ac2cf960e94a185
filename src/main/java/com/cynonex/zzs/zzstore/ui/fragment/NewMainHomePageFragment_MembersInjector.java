/*
 * Fills the fragment's injected members for Dagger. injectMembers rejects a null instance with a
 * NullPointerException and runs the BaseFragment injector first, so inherited members are set. It
 * then assigns presenter from its provider. create is a static factory that takes the same two
 * collaborators as the constructor.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import com.cynonex.zzs.zzstore.dagger.presenters.HomepagePresenter;
import com.cynonex.zzs.zzstore.ui.BaseFragment;

import dagger.MembersInjector;

public final class NewMainHomePageFragment_MembersInjector
        implements MembersInjector<NewMainHomePageFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final javax.inject.Provider<HomepagePresenter> presenterProvider;

    public NewMainHomePageFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            javax.inject.Provider<HomepagePresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewMainHomePageFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            javax.inject.Provider<HomepagePresenter> presenterProvider) {
        return new NewMainHomePageFragment_MembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(NewMainHomePageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Calls get() once per injection; whether that returns a shared presenter depends on the
        // provider's binding.
        instance.presenter = presenterProvider.get();
    }
}
