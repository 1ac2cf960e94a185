/*
 * Wires the print screens and the order detail screen to their presenters. A Builder collects a
 * CommonActivityModule and an AppComponent, and the private constructor runs initialize once.
 * initialize chains the module's view providers into presenter factories and then into
 * per-activity members injectors. Each inject method hands its activity to the matching injector
 * and returns the same instance. The component has to be built through builder() before any
 * injection.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;
import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideOrderDetailFactory;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvidePrintFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter_Factory;
import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.PrintPresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.print.AddPrintActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.AddPrintActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintMineActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintMineActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintSettingsActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerPrintComponent implements PrintComponent {
    /**
     * The injectors are created once in initialize and reused for every inject call on this
     * component instance.
     */
    private MembersInjector<AddPrintActivity> addPrintActivityMembersInjector;

    private Provider<OrderDetailContract.View> provideOrderDetailProvider;

    /**
     * Memoized through DoubleCheck, so every presenter built by this component receives one shared
     * PrintContract.View; a second component built from the Builder gets its own.
     */
    private Provider<PrintContract.View> providePrintProvider;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private MembersInjector<PrintDetailActivity> printDetailActivityMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no presenter of its own; the three
     * print-activity injectors all draw from this one provider.
     */
    private Provider<PrintPresenter> printPresenterProvider;

    private MembersInjector<PrintMineActivity> printMineActivityMembersInjector;

    private DaggerPrintComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignment matters because each create call captures the field's current value.
     * A view provider must be set before its presenter factory, and the factory before the
     * injectors, or they would capture null.
     */
    private void initialize(final Builder builder) {
        this.providePrintProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePrintFactory.create(builder.commonActivityModule));

        this.printPresenterProvider = PrintPresenter_Factory.create(this.providePrintProvider);

        // The noOp injector passed first does nothing for the superclass, so only this activity's
        // own members get values from the presenter provider.
        this.addPrintActivityMembersInjector =
                AddPrintActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.printPresenterProvider);

        this.printDetailActivityMembersInjector =
                PrintDetailActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.printPresenterProvider);

        this.printMineActivityMembersInjector =
                PrintMineActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.printPresenterProvider);

        // The order-detail chain repeats the print chain on its own, and both chains read the same
        // commonActivityModule taken from the builder.
        this.provideOrderDetailProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideOrderDetailFactory.create(
                                builder.commonActivityModule));

        this.orderDetailPresenterProvider =
                OrderDetailPresenter_Factory.create(this.provideOrderDetailProvider);

        this.orderDetailActivityMembersInjector =
                OrderDetailActivity_MembersInjector.create(
                        MembersInjectors.noOp(), this.orderDetailPresenterProvider);
    }

    /**
     * Returns the argument itself after injection, so a caller can use the return value in place
     * of the argument.
     */
    @Override
    public OrderDetailActivity inject(OrderDetailActivity orderDetailActivity) {
        orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
        return orderDetailActivity;
    }

    @Override
    public AddPrintActivity inject(AddPrintActivity addPrintActivity) {
        addPrintActivityMembersInjector.injectMembers(addPrintActivity);
        return addPrintActivity;
    }

    @Override
    public PrintDetailActivity inject(PrintDetailActivity printDetailActivity) {
        printDetailActivityMembersInjector.injectMembers(printDetailActivity);
        return printDetailActivity;
    }

    @Override
    public PrintMineActivity inject(PrintMineActivity printMineActivity) {
        printMineActivityMembersInjector.injectMembers(printMineActivity);
        return printMineActivity;
    }

    /**
     * Nothing is injected here: the noOp injector leaves the activity untouched, and the method
     * only fulfils PrintComponent.
     */
    @Override
    public PrintSettingsActivity inject(PrintSettingsActivity printSettingsActivity) {
        MembersInjectors.<PrintSettingsActivity>noOp().injectMembers(printSettingsActivity);
        return printSettingsActivity;
    }

    /**
     * Collects the two required dependencies. Each setter rejects null at once with
     * NullPointerException, and build fails with IllegalStateException if either one was never
     * set.
     */
    public static final class Builder {
        private CommonActivityModule commonActivityModule;

        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {}

        public PrintComponent build() {
            if (commonActivityModule == null) {
                throw new IllegalStateException("commonActivityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            // Both checks have passed here, so initialize can read commonActivityModule without a
            // null check.
            return new DaggerPrintComponent(this);
        }

        public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
            if (commonActivityModule == null) {
                throw new NullPointerException("commonActivityModule");
            }
            this.commonActivityModule = commonActivityModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
