/*
 * Declares injection entry points for the order screens: detail views for each kind of order,
 * creation and confirmation, payment, dispatch, cancellation, search and listing, plus one
 * fragment. Each method takes a screen and, by its declared return type, hands back that same
 * type, so a caller can use the result directly. The interface carries @ActivityScope, so anything
 * bound with that scope is shared within one instance of this component.
 */
package com.cynonex.zzs.zzstore.dagger.components;

import com.cynonex.zzs.zzstore.dagger.annotations.ActivityScope;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.AddSincereActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.CommoditySendConfirmActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.ConfirmOrderSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.NodeStateUpSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderCancelActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailDistributionActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailIMSActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailMeasureActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailNewSaleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailStoreActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDetailUpSampleActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderDispatchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderIncreaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderListActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPayActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderPaymentRecordActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.OrderSearchActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectInstallActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SelectPurchaseActivity;
import com.cynonex.zzs.zzstore.ui.activity.order.SubscribeListActivity;
import com.cynonex.zzs.zzstore.ui.fragment.MainSortFragment;

/**
 * 订单部分
 */
@ActivityScope
public interface OrderComponent {
    /**
     * The overloads differ only by parameter type, so Java picks the method from the static type
     * of the argument. A reference typed as a common supertype matches none of them.
     */
    OrderActivity inject(OrderActivity orderActivity);

    /**
     * OrderDetailActivity is also declared in PrintComponent, whose implementation gives it an
     * OrderDetailPresenter, so either component can inject it.
     */
    OrderDetailActivity inject(OrderDetailActivity orderDetailActivity);

    /**
     * The measure, new sale, purchase, store, up-sample, IMS and distribution detail screens each
     * have their own overload instead of sharing OrderDetailActivity's. Any new detail screen
     * likewise needs its own overload here before it can be injected.
     */
    OrderDetailMeasureActivity inject(OrderDetailMeasureActivity orderDetailMeasureActivity);

    OrderDetailNewSaleActivity inject(OrderDetailNewSaleActivity orderDetailNewSaleActivity);

    OrderDetailPurchaseActivity inject(OrderDetailPurchaseActivity orderDetailPurchaseActivity);

    OrderDetailStoreActivity inject(OrderDetailStoreActivity orderDetailStoreActivity);

    OrderDetailUpSampleActivity inject(OrderDetailUpSampleActivity orderDetailUpSampleActivity);

    OrderDetailIMSActivity inject(OrderDetailIMSActivity orderDetailIMSActivity);

    OrderDetailDistributionActivity inject(OrderDetailDistributionActivity orderDetailDistributionActivity);

    AddOrderActivity inject(AddOrderActivity addOrderActivity);

    /**
     * IMS order creation and IMS confirmation are separate screens with separate overloads, so
     * each must be injected in its own call.
     */
    AddOrderIMSActivity inject(AddOrderIMSActivity addOrderIMSActivity);

    ConfirmOrderIMSActivity inject(ConfirmOrderIMSActivity confirmOrderIMSActivity);

    AddSincereActivity inject(AddSincereActivity addSincereActivity);

    NodeStateUpSampleActivity inject(NodeStateUpSampleActivity nodeStateUpSampleActivity);

    OrderCancelActivity inject(OrderCancelActivity orderCancelActivity);

    OrderListActivity inject(OrderListActivity orderListActivity);

    CommoditySendActivity inject(CommoditySendActivity commoditySendActivity);

    CommoditySendConfirmActivity inject(CommoditySendConfirmActivity commoditySendConfirmActivity);

    SelectInstallActivity inject(SelectInstallActivity selectInstallActivity);

    OrderDispatchActivity inject(OrderDispatchActivity orderDispatchActivity);

    OrderPaymentRecordActivity inject(OrderPaymentRecordActivity orderPaymentRecordActivity);

    OrderSearchActivity inject(OrderSearchActivity orderSearchActivity);

    /**
     * Purchase and sample confirmation follow the same pattern as IMS confirmation: one overload
     * per screen type.
     */
    ConfirmOrderPurchaseActivity inject(ConfirmOrderPurchaseActivity confirmOrderPurchaseActivity);

    ConfirmOrderSampleActivity inject(ConfirmOrderSampleActivity confirmOrderSampleActivity);

    OrderPayActivity inject(OrderPayActivity orderPayActivity);

    SubscribeListActivity inject(SubscribeListActivity subscribeListActivity);

    SelectPurchaseActivity inject(SelectPurchaseActivity selectPurchaseActivity);

    OrderIncreaseActivity inject(OrderIncreaseActivity orderIncreaseActivity);

    /**
     * The only fragment in this component. It shares the activity scope above, and unlike
     * MainComponent's fragment methods it returns the fragment.
     */
    MainSortFragment inject(MainSortFragment mainSortFragment);

}
