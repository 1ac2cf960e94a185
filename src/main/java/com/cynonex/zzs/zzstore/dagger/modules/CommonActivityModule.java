/*
 * Holds one screen's view object and hands it back through twelve provider methods, one per
 * contract View type. A caller builds the module with the constructor that matches its contract.
 * That constructor fills only that one field, and the other eleven stay null. Each companion
 * factory class keeps a reference to a module instance and calls one provide method on every
 * get(), rejecting null. So only the provider matching the chosen constructor can be resolved
 * without a NullPointerException.
 */
package com.cynonex.zzs.zzstore.dagger.modules;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.dagger.contract.AccountContract;
import com.cynonex.zzs.zzstore.dagger.contract.ActivityContract;
import com.cynonex.zzs.zzstore.dagger.contract.AddOrderContract;
import com.cynonex.zzs.zzstore.dagger.contract.CommodityContract;
import com.cynonex.zzs.zzstore.dagger.contract.CustomerContract;
import com.cynonex.zzs.zzstore.dagger.contract.DistributionContract;
import com.cynonex.zzs.zzstore.dagger.contract.EnvelopeContract;
import com.cynonex.zzs.zzstore.dagger.contract.MainContract;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;
import com.cynonex.zzs.zzstore.dagger.contract.PrintContract;
import com.cynonex.zzs.zzstore.dagger.contract.SincereContract;

public class CommonActivityModule {

    /**
     * One slot per contract; only the constructors write these fields, each writing exactly one,
     * and nothing reassigns them afterwards.
     */
    private AccountContract.View account;
    private AddOrderContract.View addOrder;
    private ActivityContract.View activity;
    private CommodityContract.View commodity;
    private CustomerContract.View customer;
    private DistributionContract.View distribution;
    private EnvelopeContract.View envelope;
    private MainContract.View main;
    private OrderContract.View order;
    private OrderDetailContract.View orderDetail;
    private PrintContract.View print;
    private SincereContract.View sincere;

    /**
     * Java picks the overload from the argument's static type, so a view implementing two of these
     * interfaces needs a cast to choose one, otherwise the call is ambiguous.
     */
    public CommonActivityModule(AccountContract.View account) {
        this.account = account;
    }

    public CommonActivityModule(AddOrderContract.View addOrder) {
        this.addOrder = addOrder;
    }

    public CommonActivityModule(ActivityContract.View activity) {
        this.activity = activity;
    }

    public CommonActivityModule(CommodityContract.View commodity) {
        this.commodity = commodity;
    }

    public CommonActivityModule(CustomerContract.View customer) {
        this.customer = customer;
    }

    public CommonActivityModule(DistributionContract.View distribution) {
        this.distribution = distribution;
    }

    public CommonActivityModule(EnvelopeContract.View envelope) {
        this.envelope = envelope;
    }

    public CommonActivityModule(MainContract.View main) {
        this.main = main;
    }

    public CommonActivityModule(OrderContract.View order) {
        this.order = order;
    }

    public CommonActivityModule(OrderDetailContract.View orderDetail) {
        this.orderDetail = orderDetail;
    }

    public CommonActivityModule(PrintContract.View print) {
        this.print = print;
    }

    public CommonActivityModule(SincereContract.View sincere) {
        this.sincere = sincere;
    }

    /**
     * Returns the field as stored at each call, so every factory built on one module sees the same
     * object. Example: for a module built from a MainContract.View this returns null, and
     * CommonActivityModule_ProvideLoginFactory.get() then throws.
     */
    @ActivityScope
    AccountContract.View provideLogin() {
        return this.account;
    }

    @ActivityScope
    AddOrderContract.View provideAddOrder() {
        return this.addOrder;
    }

    @ActivityScope
    ActivityContract.View provideActivity() {
        return this.activity;
    }

    @ActivityScope
    CommodityContract.View provideCommodity() {
        return this.commodity;
    }

    @ActivityScope
    CustomerContract.View provideCustomer() {
        return this.customer;
    }

    @ActivityScope
    DistributionContract.View provideDistribution() {
        return this.distribution;
    }

    @ActivityScope
    EnvelopeContract.View provideEnvelope() {
        return this.envelope;
    }

    @ActivityScope
    MainContract.View provideMain() {
        return this.main;
    }

    @ActivityScope
    OrderContract.View provideOrder() {
        return this.order;
    }

    @ActivityScope
    OrderDetailContract.View provideOrderDetail() {
        return this.orderDetail;
    }

    @ActivityScope
    PrintContract.View providePrint() {
        return this.print;
    }

    /**
     * Like the other eleven providers, this returns null unless the module was built with the
     * SincereContract.View constructor.
     */
    @ActivityScope
    SincereContract.View provideSincere() {
        return this.sincere;
    }
}
