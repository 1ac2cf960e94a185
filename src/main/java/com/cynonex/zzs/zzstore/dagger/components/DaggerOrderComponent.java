/*
 * Wires the order screens to their presenters. A Builder collects a CommonActivityModule and an
 * AppComponent, and build() rejects either one if it is missing before calling the private
 * constructor. initialize() then turns the module into four cached view providers, four presenter
 * providers and one members injector per screen. Each inject method hands its argument to the
 * matching injector and returns that same object. Of the 29 inject targets, 25 share the
 * OrderPresenter provider; AddOrderActivity, AddSincereActivity and OrderDetailActivity each get
 * their own presenter type, and OrderDispatchActivity receives nothing.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.dagger.contract.AddOrderContract;
import com.cynonex.zzs.zzstore.dagger.contract.OrderContract;
import com.cynonex.zzs.zzstore.dagger.contract.OrderDetailContract;
import com.cynonex.zzs.zzstore.dagger.contract.SincereContract;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideAddOrderFactory;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideOrderDetailFactory;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideOrderFactory;
import com.cynonex.zzs.zzstore.dagger.modules.CommonActivityModule_ProvideSincereFactory;
import com.cynonex.zzs.zzstore.dagger.presenters.AddOrderPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.AddOrderPresenter_Factory;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderDetailPresenter_Factory;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.OrderPresenter_Factory;
import com.cynonex.zzs.zzstore.dagger.presenters.SincerePresenter;
import com.cynonex.zzs.zzstore.dagger.presenters.SincerePresenter_Factory;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.AddSincereActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddSincereActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendConfirmActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendConfirmActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderIMSActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateUpSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateUpSampleActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCancelActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCancelActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailDistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailDistributionActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailUpSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailUpSampleActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderIncreaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderIncreaseActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPaymentRecordActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPaymentRecordActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderSearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderSearchActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectInstallActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectInstallActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity_MembersInjector;
import com.cynonex.zzs.zzstore.ui.fragment.MainSortFragment;
import com.cynonex.zzs.zzstore.ui.fragment.MainSortFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Implements OrderComponent. All of its state is the providers and injectors set in initialize(),
 * which only the constructor calls, so the fields are never reassigned afterwards and one instance
 * can serve any number of inject calls.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Injects AddOrderActivity with a presenter taken from addOrderPresenterProvider. It is the only
   * injector that uses that provider.
   */
  private MembersInjector<AddOrderActivity> addOrderActivityMembersInjector;

  /**
   * Builds AddOrderPresenter objects from provideAddOrderProvider. It is not wrapped in
   * DoubleCheck, so this component caches no presenter and each injection asks the factory again.
   */
  private Provider<AddOrderPresenter> addOrderPresenterProvider;

  /**
   * Memoized by DoubleCheck: the first get() calls the module's add-order factory, and later calls
   * return that same View. Every AddOrderPresenter made through this component therefore draws on
   * one view object.
   */
  private Provider<AddOrderContract.View> provideAddOrderProvider;

  /**
   * Wired to orderPresenterProvider, not addOrderPresenterProvider, so this screen receives an
   * OrderPresenter.
   */
  private MembersInjector<AddOrderIMSActivity> addOrderIMSActivityMembersInjector;

  private MembersInjector<OrderDetailStoreActivity> orderDetailStoreActivityMembersInjector;

  /**
   * Shared by 25 of the injectors below: every screen except AddOrderActivity, AddSincereActivity,
   * OrderDetailActivity and OrderDispatchActivity. Changing what it builds changes all of them at
   * once.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderDetailMeasureActivity> orderDetailMeasureActivityMembersInjector;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private MembersInjector<AddSincereActivity> addSincereActivityMembersInjector;

  /**
   * Builds SincerePresenter objects for AddSincereActivity only, drawing on the cached
   * provideSincereProvider.
   */
  private Provider<SincerePresenter> sincerePresenterProvider;

  /**
   * Cached SincereContract.View. Repeated get() calls within one component return the same view.
   */
  private Provider<SincereContract.View> provideSincereProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * Builds OrderDetailPresenter objects; only orderDetailActivityMembersInjector uses it. The
   * other OrderDetail* screens use the OrderPresenter instead.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  /**
   * Cached OrderDetailContract.View behind orderDetailPresenterProvider, created on its first
   * get().
   */
  private Provider<OrderDetailContract.View> provideOrderDetailProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;

  /**
   * Cached OrderContract.View behind orderPresenterProvider. Because it is a single DoubleCheck
   * instance, every get() on it yields the same view object for the life of this component, for
   * all 25 screens that take an OrderPresenter.
   */
  private Provider<OrderContract.View> provideOrderProvider;

  private MembersInjector<OrderDetailIMSActivity> orderDetailIMSActivityMembersInjector;

  private MembersInjector<OrderDetailPurchaseActivity>
      orderDetailPurchaseActivityMembersInjector;

  private MembersInjector<OrderPaymentRecordActivity> orderPaymentRecordActivityMembersInjector;

  private MembersInjector<OrderIncreaseActivity> orderIncreaseActivityMembersInjector;

  private MembersInjector<OrderCancelActivity> orderCancelActivityMembersInjector;

  private MembersInjector<SelectInstallActivity> selectInstallActivityMembersInjector;

  private MembersInjector<SelectPurchaseActivity> selectPurchaseActivityMembersInjector;

  /**
   * The one target that is a fragment rather than an activity. It takes the same OrderPresenter
   * provider as the order activities.
   */
  private MembersInjector<MainSortFragment> mainSortFragmentMembersInjector;

  private MembersInjector<ConfirmOrderIMSActivity> confirmOrderIMSActivityMembersInjector;

  private MembersInjector<ConfirmOrderPurchaseActivity>
      confirmOrderPurchaseActivityMembersInjector;

  private MembersInjector<OrderPayActivity> orderPayActivityMembersInjector;

  private MembersInjector<OrderDetailDistributionActivity>
      orderDetailDistributionActivityMembersInjector;

  private MembersInjector<OrderDetailNewSaleActivity> orderDetailNewSaleActivityMembersInjector;

  private MembersInjector<CommoditySendActivity> commoditySendActivityMembersInjector;

  private MembersInjector<CommoditySendConfirmActivity>
      commoditySendConfirmActivityMembersInjector;

  private MembersInjector<SubscribeListActivity> subscribeListActivityMembersInjector;

  private MembersInjector<ConfirmOrderSampleActivity>
      confirmOrderSampleActivityMembersInjector;

  private MembersInjector<OrderDetailUpSampleActivity>
      orderDetailUpSampleActivityMembersInjector;

  private MembersInjector<NodeStateUpSampleActivity>
      nodeStateUpSampleActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Nothing is validated until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters. Each create() receives a field's current value, so each view
   * provider must be assigned before the presenter factory that takes it, and each presenter
   * provider before the injectors that take it; moving a line above its source would pass null.
   * The module is read only here, four times, once per view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps the module's factory so that the first get() creates the view and
    // later get() calls, from any thread, return that same instance.
    this.provideAddOrderProvider =
        DoubleCheck.provider(CommonActivityModule_ProvideAddOrderFactory.create(builder.commonActivityModule));

    // Must follow the assignment above, since the factory keeps the provider reference it is given
    // now.
    this.addOrderPresenterProvider = AddOrderPresenter_Factory.create(provideAddOrderProvider);

    // The first argument is a no-op injector and the second supplies the presenter; the same
    // two-argument pattern repeats for every injector below.
    this.addOrderActivityMembersInjector =
        AddOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(), addOrderPresenterProvider);

    // Must precede orderPresenterProvider, which in turn must precede the 25 injectors that take
    // it.
    this.provideOrderProvider =
        DoubleCheck.provider(CommonActivityModule_ProvideOrderFactory.create(builder.commonActivityModule));

    // One presenter provider for most of the order screens. Like the other presenter factories, it
    // is left uncached.
    this.orderPresenterProvider = OrderPresenter_Factory.create(provideOrderProvider);

    // From here on most injectors take orderPresenterProvider. Only the Sincere and OrderDetail
    // blocks in between build their own chain of view provider, presenter provider and injector.
    this.orderDetailStoreActivityMembersInjector =
        OrderDetailStoreActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderDetailMeasureActivityMembersInjector =
        OrderDetailMeasureActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    // Starts the Sincere chain: cached view, then presenter factory, then the AddSincereActivity
    // injector, in that required order.
    this.provideSincereProvider =
        DoubleCheck.provider(CommonActivityModule_ProvideSincereFactory.create(builder.commonActivityModule));

    this.sincerePresenterProvider = SincerePresenter_Factory.create(provideSincereProvider);

    this.addSincereActivityMembersInjector =
        AddSincereActivity_MembersInjector.create(
            MembersInjectors.noOp(), sincerePresenterProvider);

    // Starts the OrderDetail chain, with the same order and reasons as the Sincere chain above.
    this.provideOrderDetailProvider =
        DoubleCheck.provider(CommonActivityModule_ProvideOrderDetailFactory.create(builder.commonActivityModule));

    this.orderDetailPresenterProvider = OrderDetailPresenter_Factory.create(provideOrderDetailProvider);

    // Only OrderDetailActivity uses the OrderDetail presenter. The Store, Measure, IMS, Purchase,
    // Distribution, NewSale and UpSample detail screens are wired to orderPresenterProvider.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderDetailPresenterProvider);

    // Every remaining assignment reuses orderPresenterProvider, which is already set, so their
    // order among themselves does not matter.
    this.orderListActivityMembersInjector =
        OrderListActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderSearchActivityMembersInjector =
        OrderSearchActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderDetailIMSActivityMembersInjector =
        OrderDetailIMSActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderDetailPurchaseActivityMembersInjector =
        OrderDetailPurchaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderPaymentRecordActivityMembersInjector =
        OrderPaymentRecordActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderIncreaseActivityMembersInjector =
        OrderIncreaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderCancelActivityMembersInjector =
        OrderCancelActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    // Unlike AddOrderActivity, this screen is wired to the OrderPresenter provider.
    this.addOrderIMSActivityMembersInjector =
        AddOrderIMSActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.selectInstallActivityMembersInjector =
        SelectInstallActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.selectPurchaseActivityMembersInjector =
        SelectPurchaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    // The fragment shares the OrderPresenter provider, so it also works with the one cached
    // OrderContract.View.
    this.mainSortFragmentMembersInjector =
        MainSortFragment_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.confirmOrderIMSActivityMembersInjector =
        ConfirmOrderIMSActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.confirmOrderPurchaseActivityMembersInjector =
        ConfirmOrderPurchaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderPayActivityMembersInjector =
        OrderPayActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderDetailDistributionActivityMembersInjector =
        OrderDetailDistributionActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderDetailNewSaleActivityMembersInjector =
        OrderDetailNewSaleActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.commoditySendActivityMembersInjector =
        CommoditySendActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.commoditySendConfirmActivityMembersInjector =
        CommoditySendConfirmActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.subscribeListActivityMembersInjector =
        SubscribeListActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.confirmOrderSampleActivityMembersInjector =
        ConfirmOrderSampleActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    this.orderDetailUpSampleActivityMembersInjector =
        OrderDetailUpSampleActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);

    // The last assignment. After it every field has been set, and the inject methods rely on that
    // because none of them checks a field before using it.
    this.nodeStateUpSampleActivityMembersInjector =
        NodeStateUpSampleActivity_MembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);
  }

  /**
   * Each inject method has the same shape: run the matching injector on the given object, then
   * return that same object, so a caller can inject and use it in one expression.
   */
  @Override
  public AddOrderActivity inject(AddOrderActivity addOrderActivity) {
    addOrderActivityMembersInjector.injectMembers(addOrderActivity);
    return addOrderActivity;
  }

  @Override
  public AddOrderIMSActivity inject(AddOrderIMSActivity addOrderIMSActivity) {
    addOrderIMSActivityMembersInjector.injectMembers(addOrderIMSActivity);
    return addOrderIMSActivity;
  }

  @Override
  public AddSincereActivity inject(AddSincereActivity addSincereActivity) {
    addSincereActivityMembersInjector.injectMembers(addSincereActivity);
    return addSincereActivity;
  }

  @Override
  public CommoditySendActivity inject(CommoditySendActivity commoditySendActivity) {
    commoditySendActivityMembersInjector.injectMembers(commoditySendActivity);
    return commoditySendActivity;
  }

  @Override
  public CommoditySendConfirmActivity inject(
      CommoditySendConfirmActivity commoditySendConfirmActivity) {
    commoditySendConfirmActivityMembersInjector.injectMembers(commoditySendConfirmActivity);
    return commoditySendConfirmActivity;
  }

  @Override
  public ConfirmOrderIMSActivity inject(ConfirmOrderIMSActivity confirmOrderIMSActivity) {
    confirmOrderIMSActivityMembersInjector.injectMembers(confirmOrderIMSActivity);
    return confirmOrderIMSActivity;
  }

  @Override
  public ConfirmOrderPurchaseActivity inject(
      ConfirmOrderPurchaseActivity confirmOrderPurchaseActivity) {
    confirmOrderPurchaseActivityMembersInjector.injectMembers(confirmOrderPurchaseActivity);
    return confirmOrderPurchaseActivity;
  }

  @Override
  public ConfirmOrderSampleActivity inject(ConfirmOrderSampleActivity confirmOrderSampleActivity) {
    confirmOrderSampleActivityMembersInjector.injectMembers(confirmOrderSampleActivity);
    return confirmOrderSampleActivity;
  }

  @Override
  public NodeStateUpSampleActivity inject(NodeStateUpSampleActivity nodeStateUpSampleActivity) {
    nodeStateUpSampleActivityMembersInjector.injectMembers(nodeStateUpSampleActivity);
    return nodeStateUpSampleActivity;
  }

  @Override
  public OrderActivity inject(OrderActivity orderActivity) {
    orderActivityMembersInjector.injectMembers(orderActivity);
    return orderActivity;
  }

  @Override
  public OrderCancelActivity inject(OrderCancelActivity orderCancelActivity) {
    orderCancelActivityMembersInjector.injectMembers(orderCancelActivity);
    return orderCancelActivity;
  }

  @Override
  public OrderDetailActivity inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    return orderDetailActivity;
  }

  @Override
  public OrderDetailDistributionActivity inject(
      OrderDetailDistributionActivity orderDetailDistributionActivity) {
    orderDetailDistributionActivityMembersInjector.injectMembers(orderDetailDistributionActivity);
    return orderDetailDistributionActivity;
  }

  @Override
  public OrderDetailIMSActivity inject(OrderDetailIMSActivity orderDetailIMSActivity) {
    orderDetailIMSActivityMembersInjector.injectMembers(orderDetailIMSActivity);
    return orderDetailIMSActivity;
  }

  @Override
  public OrderDetailMeasureActivity inject(OrderDetailMeasureActivity orderDetailMeasureActivity) {
    orderDetailMeasureActivityMembersInjector.injectMembers(orderDetailMeasureActivity);
    return orderDetailMeasureActivity;
  }

  @Override
  public OrderDetailNewSaleActivity inject(OrderDetailNewSaleActivity orderDetailNewSaleActivity) {
    orderDetailNewSaleActivityMembersInjector.injectMembers(orderDetailNewSaleActivity);
    return orderDetailNewSaleActivity;
  }

  @Override
  public OrderDetailPurchaseActivity inject(
      OrderDetailPurchaseActivity orderDetailPurchaseActivity) {
    orderDetailPurchaseActivityMembersInjector.injectMembers(orderDetailPurchaseActivity);
    return orderDetailPurchaseActivity;
  }

  @Override
  public OrderDetailStoreActivity inject(OrderDetailStoreActivity orderDetailStoreActivity) {
    orderDetailStoreActivityMembersInjector.injectMembers(orderDetailStoreActivity);
    return orderDetailStoreActivity;
  }

  @Override
  public OrderDetailUpSampleActivity inject(OrderDetailUpSampleActivity orderDetailUpSampleActivity) {
    orderDetailUpSampleActivityMembersInjector.injectMembers(orderDetailUpSampleActivity);
    return orderDetailUpSampleActivity;
  }

  /**
   * There is no field or presenter for this screen. A no-op injector is obtained on each call, so
   * the activity is returned with nothing set on it.
   */
  @Override
  public OrderDispatchActivity inject(OrderDispatchActivity orderDispatchActivity) {
    MembersInjectors.<OrderDispatchActivity>noOp()
        .injectMembers(orderDispatchActivity);
    return orderDispatchActivity;
  }

  @Override
  public OrderIncreaseActivity inject(OrderIncreaseActivity orderIncreaseActivity) {
    orderIncreaseActivityMembersInjector.injectMembers(orderIncreaseActivity);
    return orderIncreaseActivity;
  }

  @Override
  public OrderListActivity inject(OrderListActivity orderListActivity) {
    orderListActivityMembersInjector.injectMembers(orderListActivity);
    return orderListActivity;
  }

  @Override
  public OrderPayActivity inject(OrderPayActivity orderPayActivity) {
    orderPayActivityMembersInjector.injectMembers(orderPayActivity);
    return orderPayActivity;
  }

  @Override
  public OrderPaymentRecordActivity inject(
      OrderPaymentRecordActivity orderPaymentRecordActivity) {
    orderPaymentRecordActivityMembersInjector.injectMembers(orderPaymentRecordActivity);
    return orderPaymentRecordActivity;
  }

  @Override
  public OrderSearchActivity inject(OrderSearchActivity orderSearchActivity) {
    orderSearchActivityMembersInjector.injectMembers(orderSearchActivity);
    return orderSearchActivity;
  }

  @Override
  public SelectInstallActivity inject(SelectInstallActivity selectInstallActivity) {
    selectInstallActivityMembersInjector.injectMembers(selectInstallActivity);
    return selectInstallActivity;
  }

  @Override
  public SelectPurchaseActivity inject(SelectPurchaseActivity selectPurchaseActivity) {
    selectPurchaseActivityMembersInjector.injectMembers(selectPurchaseActivity);
    return selectPurchaseActivity;
  }

  @Override
  public SubscribeListActivity inject(SubscribeListActivity subscribeListActivity) {
    subscribeListActivityMembersInjector.injectMembers(subscribeListActivity);
    return subscribeListActivity;
  }

  /**
   * The fragment overload. Java picks it by the static argument type, the same as the activity
   * overloads.
   */
  @Override
  public MainSortFragment inject(MainSortFragment mainSortFragment) {
    mainSortFragmentMembersInjector.injectMembers(mainSortFragment);
    return mainSortFragment;
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately, and build() rejects
   * any input that was never set.
   */
  public static final class Builder {
    /**
     * The only input initialize() reads; it is the source of all four cached view providers.
     */
    private CommonActivityModule commonActivityModule;

    /**
     * Required by build(). initialize() does not read it.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().commonActivityModule(m).build() throws IllegalStateException
     * "appComponent must be set", while builder().build() fails first on the module check.
     */
    public OrderComponent build() {
      if (commonActivityModule == null) {
        throw new IllegalStateException("commonActivityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Passes this Builder to the constructor, which reads it only during initialize(). Nothing
      // is cleared, so the Builder can build again, and each build() makes a fresh component with
      // its own cached views.
      return new DaggerOrderComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the parameter, so build()'s check
     * only fires when this setter was never called. A second call replaces the earlier module.
     */
    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    /**
     * Same contract as the module setter: null throws a NullPointerException, a later call
     * overwrites the value, and it returns this Builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
