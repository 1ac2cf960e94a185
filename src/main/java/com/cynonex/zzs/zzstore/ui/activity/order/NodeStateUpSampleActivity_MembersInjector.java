/*
 * Fills the @Inject fields of NodeStateUpSampleActivity. The DaggerOrderComponent built in the
 * activity's setupActivityComponent uses it. BaseActivity members are injected first, then the
 * presenter is taken from its provider.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NodeStateUpSampleActivity_MembersInjector implements MembersInjector<NodeStateUpSampleActivity> {

    private final MembersInjector<BaseActivity> supertypeInjector;

    private final Provider<OrderPresenter> presenterProvider;

    public NodeStateUpSampleActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<OrderPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NodeStateUpSampleActivity instance) {
        // A null instance stops here, before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields of the base class are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        // Asks the provider on each injection. Whether that returns a shared or a new presenter
        // depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<NodeStateUpSampleActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                                    Provider<OrderPresenter> presenterProvider) {
        return new NodeStateUpSampleActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
