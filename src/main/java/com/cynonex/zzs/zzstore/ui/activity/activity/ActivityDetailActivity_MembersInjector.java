/*
 * Fills in ActivityDetailActivity's dependencies. injectMembers rejects a null target, runs the
 * BaseActivity injector first, then stores the presenter provider's value in the activity's
 * package-private presenter field. create is a static factory for the same injector.
 */
package com.cynonex.zzs.zzstore.ui.activity.activity;

import com.cynonex.zzs.zzstore.dagger.presenters.ActivityPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityDetailActivity_MembersInjector
		implements MembersInjector<ActivityDetailActivity> {
	private final MembersInjector<BaseActivity> supertypeInjector;
	private final Provider<ActivityPresenter> presenterProvider;

	public ActivityDetailActivity_MembersInjector(
			MembersInjector<BaseActivity> supertypeInjector,
			Provider<ActivityPresenter> presenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(ActivityDetailActivity instance) {
		// A null target throws before any provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Inherited fields are injected before this class's own field.
		supertypeInjector.injectMembers(instance);
		// get is called on every injection; whether it returns the same presenter depends on the
		// provider's scope.
		instance.presenter = presenterProvider.get();
	}

	public static MembersInjector<ActivityDetailActivity> create(
			MembersInjector<BaseActivity> supertypeInjector,
			Provider<ActivityPresenter> presenterProvider) {
		return new ActivityDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
	}
}
