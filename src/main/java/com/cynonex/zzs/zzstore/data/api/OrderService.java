/*
 * Declares the order requests as a Retrofit interface whose methods return RxJava Observables of
 * parsed reply models: reservation, sales, purchase and service orders, restock orders, sample
 * uploads, favourites, cancel reasons and the payment calls. The caller supplies the token on each
 * call and Retrofit puts it in the authorization header, while request bodies are sent as JSON
 * through the Retrofit converter. Path arguments fill placeholders in the Urls constants, and
 * query arguments are appended to the URL. Calls keep no state between them, and a request goes
 * out only when its Observable is subscribed.
 */
package com.cynonex.zzs.zzstore.data.api;

import com.cynonex.zzs.zzstore.app.Urls;
import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.AddAdvance;
import com.cynonex.zzs.zzstore.data.model.AddMeasureOrder;
import com.cynonex.zzs.zzstore.data.model.AddPurchase;
import com.cynonex.zzs.zzstore.data.model.AddSales;
import com.cynonex.zzs.zzstore.data.model.AddServiceOrder;
import com.cynonex.zzs.zzstore.data.model.AdvanceDetail;
import com.cynonex.zzs.zzstore.data.model.AdvanceList;
import com.cynonex.zzs.zzstore.data.model.AdvanceSincere;
import com.cynonex.zzs.zzstore.data.model.AdvanceToSales;
import com.cynonex.zzs.zzstore.data.model.CancelAdvance;
import com.cynonex.zzs.zzstore.data.model.CancelOrActivationSales;
import com.cynonex.zzs.zzstore.data.model.CancelPurchaseOrder;
import com.cynonex.zzs.zzstore.data.model.CancelServiceOrder;
import com.cynonex.zzs.zzstore.data.model.CreateUpExampleOrder;
import com.cynonex.zzs.zzstore.data.model.EditSales;
import com.cynonex.zzs.zzstore.data.model.GetDistributionOrderList;
import com.cynonex.zzs.zzstore.data.model.GetInitiatePrice;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderList;
import com.cynonex.zzs.zzstore.data.model.GetPurchaseOrderList;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderDetail;
import com.cynonex.zzs.zzstore.data.model.GetServiceOrderList;
import com.cynonex.zzs.zzstore.data.model.GetStoreOrderList;
import com.cynonex.zzs.zzstore.data.model.GetUpSampleOrderList;
import com.cynonex.zzs.zzstore.data.model.MySubscribe;
import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.data.model.NewSaleList;
import com.cynonex.zzs.zzstore.data.model.OrderCancelReason;
import com.cynonex.zzs.zzstore.data.model.OrderCancelReason1;
import com.cynonex.zzs.zzstore.data.model.OrderDetailDistribution;
import com.cynonex.zzs.zzstore.data.model.OrderDetailStore;
import com.cynonex.zzs.zzstore.data.model.OrderPurchaseDetail;
import com.cynonex.zzs.zzstore.data.model.PayResult;
import com.cynonex.zzs.zzstore.data.model.ProductRenovate;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectList;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollects;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectsDelete;
import com.cynonex.zzs.zzstore.data.model.PurchaseCollectsVague;
import com.cynonex.zzs.zzstore.data.model.PurchaseSelectDetail;
import com.cynonex.zzs.zzstore.data.model.PurchaseWalletPayment;
import com.cynonex.zzs.zzstore.data.model.SalesDetail;
import com.cynonex.zzs.zzstore.data.model.SalesList;
import com.cynonex.zzs.zzstore.data.model.SalesSincere;
import com.cynonex.zzs.zzstore.data.model.SelectWithMark;
import com.cynonex.zzs.zzstore.data.model.ServiceLegumesPay;
import com.cynonex.zzs.zzstore.data.model.ShopCarCount;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;
import com.cynonex.zzs.zzstore.data.send.AddAdvanceSend;
import com.cynonex.zzs.zzstore.data.send.AddMeasureOrderSend;
import com.cynonex.zzs.zzstore.data.send.AddPurchaseSend;
import com.cynonex.zzs.zzstore.data.send.AddSalesSend;
import com.cynonex.zzs.zzstore.data.send.AddServiceOrderSend;
import com.cynonex.zzs.zzstore.data.send.AdvanceListSend;
import com.cynonex.zzs.zzstore.data.send.AdvanceSincereSend;
import com.cynonex.zzs.zzstore.data.send.BackPaymentSend;
import com.cynonex.zzs.zzstore.data.send.CancelAdvanceSend;
import com.cynonex.zzs.zzstore.data.send.CancelOrActivationSalesSend;
import com.cynonex.zzs.zzstore.data.send.CancelPurchaseOrderSend;
import com.cynonex.zzs.zzstore.data.send.CancelServiceOrderSend;
import com.cynonex.zzs.zzstore.data.send.CancelServiceOrderV2Send;
import com.cynonex.zzs.zzstore.data.send.ConfirmReceiptSend;
import com.cynonex.zzs.zzstore.data.send.CreateUpExampleOrderSend;
import com.cynonex.zzs.zzstore.data.send.GetDistributionOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetInitiatePriceSend;
import com.cynonex.zzs.zzstore.data.send.GetMeasureOrderDetailSend;
import com.cynonex.zzs.zzstore.data.send.GetMeasureOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetPurchaseOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetServiceOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetStoreOrderListSend;
import com.cynonex.zzs.zzstore.data.send.GetUpSampleOrderListSend;
import com.cynonex.zzs.zzstore.data.send.MySubscribeSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleCancelSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleListSend;
import com.cynonex.zzs.zzstore.data.send.NewSaleSendSend;
import com.cynonex.zzs.zzstore.data.send.OfflinePaymentSend;
import com.cynonex.zzs.zzstore.data.send.OrderReceiptSend;
import com.cynonex.zzs.zzstore.data.send.ProductRenovateSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectListSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsDeleteSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseCollectsVagueSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseOtherPaymentSend;
import com.cynonex.zzs.zzstore.data.send.PurchaseSelectDetailCitySend;
import com.cynonex.zzs.zzstore.data.send.PurchaseWalletPaymentSend;
import com.cynonex.zzs.zzstore.data.send.SalesListSend;
import com.cynonex.zzs.zzstore.data.send.SalesSincereSend;
import com.cynonex.zzs.zzstore.data.send.ServiceLegumesPaySend;
import com.cynonex.zzs.zzstore.data.send.ServiceOrderPayV2Send;
import com.cynonex.zzs.zzstore.data.send.UpSamplePaySend;
import com.cynonex.zzs.zzstore.data.send.UpSampleUpImgSend;
import com.cynonex.zzs.zzstore.data.send.WalletPaySend;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Some endpoints back more than one method. advanceSincere and salesSincere both post to
 * ADVANCE_SALES_COLLECTIONS with different bodies and reply models. serviceOrderPayV2 and
 * serviceOrderPayV2T post the same ServiceOrderPayV2Send to SERVICE_ORDER_PAY_V2 and read the
 * reply as PayResult or as BaseModel. AddSalesSend is the body for addSales, advanceToSales and
 * editSales alike. cancelOrActivationSales uses PATCH while cancelAdvance uses PUT.
 * orderDetailPurchase and upSampleDetail pass id as a query parameter, whereas the other detail
 * calls put it into the path. mySubscribeNoRead reads its count into ShopCarCount.
 */
public interface OrderService {

    /**
     * 创建预定单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_ADVANCE)
    Observable<AddAdvance> addAdvance(@Header("authorization") String token,
                                      @Body AddAdvanceSend addAdvanceSend);

    /**
     * 创建服务单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_MEASURE_ORDER)
    Observable<AddMeasureOrder> addMeasureOrder(@Header("authorization") String token,
                                                @Body AddMeasureOrderSend addMeasureOrderSend);

    /**
     * 创建进货订单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_PURCHASE)
    Observable<AddPurchase> addPurchase(@Header("authorization") String token,
                                        @Body AddPurchaseSend addPurchaseSend);

    /**
     * 创建订单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_SALES)
    Observable<AddSales> addSales(@Header("authorization") String token,
                                  @Body AddSalesSend addSalesSend);

    /**
     * 添加服务单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADD_SERVICE_ORDER)
    Observable<AddServiceOrder> addServiceOrder(@Header("authorization") String token,
                                                @Body AddServiceOrderSend addServiceOrderSend);

    /**
     * 预定单详情
     */
    @GET(Urls.ADVANCE_DETAIL)
    Observable<AdvanceDetail> advanceDetail(@Header("authorization") String token,
                                            @Path("orderId") String orderId);

    /**
     * 预定单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADVANCE_LIST)
    Observable<AdvanceList> advanceList(@Header("authorization") String token,
                                        @Body AdvanceListSend advanceListSend);

    /**
     * 结款单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADVANCE_SALES_COLLECTIONS)
    Observable<AdvanceSincere> advanceSincere(@Header("authorization") String token,
                                              @Body AdvanceSincereSend advanceSincereSend);

    /**
     * 预定单转换销售单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADVANCE_TO_SALES)
    Observable<AdvanceToSales> advanceToSales(@Header("authorization") String token,
                                              @Body AddSalesSend addSalesSend);

    /**
     * 订单回款
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.BACK_PAYMENT)
    Observable<PayResult> backPayment(@Header("authorization") String token,
                                      @Body BackPaymentSend backPaymentSend);

    /**
     * 预定单取消或激活
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.CANCEL_OR_ACTIVATION_ADVANCE)
    Observable<CancelAdvance> cancelAdvance(@Header("authorization") String token,
                                            @Path("orderId") String orderId,
                                            @Body CancelAdvanceSend cancelAdvanceSend);

    /**
     * 销售单取消 激活
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PATCH(Urls.CANCEL_OR_ACTIVATION_SALES)
    Observable<CancelOrActivationSales> cancelOrActivationSales(@Header("authorization") String token,
                                                                @Path("orderId") String orderId,
                                                                @Body CancelOrActivationSalesSend cancelOrActivationSalesSend);

    /**
     * 取消进货订单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CANCEL_PURCHASE_ORDER)
    Observable<CancelPurchaseOrder> cancelPurchaseOrder(@Header("authorization") String token,
                                                        @Body CancelPurchaseOrderSend cancelPurchaseOrderSend);

    /**
     * 取消服务单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CANCEL_SERVICE_ORDER)
    Observable<CancelServiceOrder> cancelServiceOrder(@Header("authorization") String token,
                                                      @Body CancelServiceOrderSend cancelServiceOrderSend);

    /**
     * 取消服务单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CANCEL_SERVICE_ORDER_V2)
    Observable<CancelServiceOrder> cancelServiceOrderV2(@Header("authorization") String token,
                                                        @Body CancelServiceOrderV2Send cancelServiceOrderV2Send);

    /**
     * 确认收货
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CONFIRM_RECEIPT)
    Observable<BaseModel> confirmReceipt(@Header("authorization") String token,
                                         @Body ConfirmReceiptSend confirmReceiptSend);

    /**
     * 创建上传样品订单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.CREATE_UP_EXAMPLEORDER)
    Observable<CreateUpExampleOrder> createUpExampleOrder(@Header("authorization") String token,
                                                          @Body CreateUpExampleOrderSend createUpExampleOrderSend);

    /**
     * 修改订单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.EDIT_SALES)
    Observable<EditSales> editSales(@Header("authorization") String token,
                                    @Path("orderId") String orderId,
                                    @Body AddSalesSend addSalesSend);

    /**
     * 补货单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ORDER_DISTRIBUTION)
    Observable<GetDistributionOrderList> getDistributionOrderList(@Header("authorization") String token,
                                                                  @Body GetDistributionOrderListSend getDistributionOrderListSend);

    /**
     * 获取商品起价
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_INITIATE_PRICE)
    Observable<GetInitiatePrice> getInitiatePrice(@Header("authorization") String token,
                                                  @Body GetInitiatePriceSend getInitiatePriceSend);

    /**
     * 取服务单详情
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_MEASURE_ORDER_DETAIL)
    Observable<GetMeasureOrderDetail> getMeasureOrderDetail(@Header("authorization") String token,
                                                            @Body GetMeasureOrderDetailSend getMeasureOrderDetailSend);

    /**
     * 获取服务单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_MEASURE_ORDER_LIST)
    Observable<GetMeasureOrderList> getMeasureOrderList(@Header("authorization") String token,
                                                        @Body GetMeasureOrderListSend getMeasureOrderListSend);

    /**
     * 店铺进货订单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_PURCHASE_ORDER_LIST)
    Observable<GetPurchaseOrderList> getPurchaseOrderList(@Header("authorization") String token,
                                                          @Body GetPurchaseOrderListSend getPurchaseOrderListSend);

    /**
     * 获取服务单详情
     */
    @GET(Urls.GET_SERVICE_ORDER_DETAIL)
    Observable<GetServiceOrderDetail> getServiceOrderDetail(@Header("authorization") String token,
                                                            @Path("id") String id);

    /**
     * 获取服务单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.GET_SERVICE_ORDER_LIST)
    Observable<GetServiceOrderList> getServiceOrderList(@Header("authorization") String token,
                                                        @Body GetServiceOrderListSend getServiceOrderListSend);

    /**
     * 深度补货单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ORDER_STORE_LIST)
    Observable<GetStoreOrderList> getStoreOrderList(@Header("authorization") String token,
                                                    @Body GetStoreOrderListSend getStoreOrderListSend);

    /**
     * 获取上传样品列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.UP_SAMPLE_ORDER_LIST)
    Observable<GetUpSampleOrderList> getUpSampleOrderList(@Header("authorization") String token,
                                                          @Body GetUpSampleOrderListSend getUpSampleOrderListSend);

    /**
     * 我的预约单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.MY_SUBSCRIBE)
    Observable<MySubscribe> mySubscribe(@Header("authorization") String token,
                                        @Body MySubscribeSend mySubscribeSend);

    /**
     * 预约单已读数量
     */
    @GET(Urls.HAS_READ_COUNT)
    Observable<ShopCarCount> mySubscribeNoRead(@Header("authorization") String token);

    /**
     * 取消售出单
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELL_CANCEL)
    Observable<BaseModel> newSaleCancel(@Header("authorization") String token,
                                        @Body NewSaleCancelSend newSaleCancelSend);

    /**
     * 售出单详情
     */
    @GET(Urls.SELL_DETAIL)
    Observable<NewSaleDetail> newSaleDetail(@Header("authorization") String token,
                                            @Path("id") String id);

    /**
     * 售出单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELL_LIST)
    Observable<NewSaleList> newSaleList(@Header("authorization") String token,
                                        @Body NewSaleListSend newSaleListSend);

    /**
     * 售出单发货
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SELL_COMMODITY_SEND)
    Observable<BaseModel> newSaleSend(@Header("authorization") String token,
                                      @Body NewSaleSendSend newSaleSendSend);

    /**
     * 补货单线下支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.OFFLINE_PAYMENT)
    Observable<PayResult> offlinePayment(@Header("authorization") String token,
                                         @Body OfflinePaymentSend offlinePaymentSend);

    /**
     * 获取订单取消原因
     */
    @GET(Urls.ORDER_CANCEL_REASON)
    Observable<OrderCancelReason1> orderCancelReason(@Header("authorization") String token,
                                                     @Query("orderId") String orderId,
                                                     @Query("dataType") String dataType);

    /**
     * 补货单详情
     */
    @GET(Urls.ORDER_DISTRIBUTION_DETAIL)
    Observable<OrderDetailDistribution> orderDetailDistribution(@Header("authorization") String token,
                                                                @Path("id") String id);

    /**
     * 进货订单
     */
    @GET(Urls.ORDER_PURCHASE)
    Observable<OrderPurchaseDetail> orderDetailPurchase(@Header("authorization") String token,
                                                        @Query("id") String id);

    /**
     * 深度补货单详情
     */
    @GET(Urls.ORDER_STORE_DETAIL)
    Observable<OrderDetailStore> orderDetailStore(@Header("authorization") String token,
                                                  @Path("id") String id);

    /**
     * 通过订单编号取出该订单的信息
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @PUT(Urls.ORDER_RECEIPT)
    Observable<BaseModel> orderReceipt(@Header("authorization") String token,
                                       @Path("orderSn") String orderSn,
                                       @Body OrderReceiptSend orderReceiptSend);

    /**
     * 商品装修分页
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PRODUCT_RENOVATE)
    Observable<ProductRenovate> productRenovate(@Header("authorization") String token,
                                                @Body ProductRenovateSend productRenovateSend);

    /**
     * 进货订单取消原因
     */
    @GET(Urls.PURCHASE_CANCEL_REASON)
    Observable<OrderCancelReason> purchaseCancelReason(@Header("authorization") String token);

    /**
     * 商品收藏内查询列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_COLLECT_LIST)
    Observable<PurchaseCollectList> purchaseCollectList(@Header("authorization") String token,
                                                        @Body PurchaseCollectListSend purchaseCollectListSend);

    /**
     * 商品收藏
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_COLLECTS)
    Observable<PurchaseCollects> purchaseCollects(@Header("authorization") String token,
                                                  @Body PurchaseCollectsSend purchaseCollectsSend);

    /**
     * 批量删除收藏
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_COLLECTS_DELETE)
    Observable<PurchaseCollectsDelete> purchaseCollectsDelete(@Header("authorization") String token,
                                                              @Body PurchaseCollectsDeleteSend purchaseCollectsDeleteSend);

    /**
     * 商品收藏模糊查询
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_COLLECTS_VAGUE)
    Observable<PurchaseCollectsVague> purchaseCollectsVague(@Header("authorization") String token,
                                                            @Body PurchaseCollectsVagueSend purchaseCollectsVagueSend);

    /**
     * 取出第三方支付路链接
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_OTHER_PAYMENT)
    Observable<PayResult> purchaseOtherPayment(@Header("authorization") String token,
                                               @Body PurchaseOtherPaymentSend purchaseOtherPaymentSend);

    /**
     * 单品详情
     */
    @GET(Urls.PURCHASE_SELECT_DETAIL)
    Observable<PurchaseSelectDetail> purchaseSelectDetail(@Header("authorization") String token,
                                                          @Path("id") String id);

    /**
     * 按城市获取单品详情
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_SELECT_DETAIL_CITY)
    Observable<PurchaseSelectDetail> purchaseSelectDetailCity(@Header("authorization") String token,
                                                              @Body PurchaseSelectDetailCitySend purchaseSelectDetailCitySend);

    /**
     * 进货订单钱包支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.PURCHASE_WALLET_PAYMENT)
    Observable<PurchaseWalletPayment> purchaseWalletPayment(@Header("authorization") String token,
                                                            @Body PurchaseWalletPaymentSend purchaseWalletPaymentSend);

    /**
     * 销售单详情
     */
    @GET(Urls.SALES_DETAIL)
    Observable<SalesDetail> salesDetail(@Header("authorization") String token,
                                        @Path("orderId") String orderId);

    /**
     * 销售单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SALES_LIST)
    Observable<SalesList> salesList(@Header("authorization") String token,
                                    @Body SalesListSend salesListSend);

    /**
     * 结款单列表
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.ADVANCE_SALES_COLLECTIONS)
    Observable<SalesSincere> salesSincere(@Header("authorization") String token,
                                          @Body SalesSincereSend salesSincereSend);

    /**
     * 查询店铺分类进货标记
     */
    @GET(Urls.SELECT_PURCHASE_MARK)
    Observable<SelectWithMark> selectPurchaseMark(@Header("authorization") String token,
                                                  @Path("storeId") String storeId);

    /**
     * 查询带标记的店铺分类
     */
    @GET(Urls.SELECT_WITH_MARK)
    Observable<SelectWithMark> selectWithMark(@Header("authorization") String token,
                                              @Path("storeId") String storeId,
                                              @Query("serviceType") String serviceType);

    /**
     * 服务单来豆支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SERVICE_LEGUMES_PAY)
    Observable<ServiceLegumesPay> serviceLegumesPay(@Header("authorization") String token,
                                                    @Body ServiceLegumesPaySend serviceLegumesPaySend);

    /**
     * 服务单支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SERVICE_ORDER_PAY_V2)
    Observable<PayResult> serviceOrderPayV2(@Header("authorization") String token,
                                            @Body ServiceOrderPayV2Send serviceOrderPayV2Send);

    /**
     * 服务单支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.SERVICE_ORDER_PAY_V2)
    Observable<BaseModel> serviceOrderPayV2T(@Header("authorization") String token,
                                             @Body ServiceOrderPayV2Send serviceOrderPayV2Send);

    /**
     * 获取上传样品订单详情
     */
    @GET(Urls.UP_SAMPLE_DETAIL)
    Observable<UpSampleDetail> upSampleDetail(@Header("authorization") String token,
                                              @Query("id") String id);

    /**
     * 上传样品订单支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.UP_SAMPLE_PAY)
    Observable<PayResult> upSamplePay(@Header("authorization") String token,
                                      @Body UpSamplePaySend upSamplePaySend);

    /**
     * 上传样品图片
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.UP_SAMPLE_UP_IMG)
    Observable<BaseModel> upSampleUpImg(@Header("authorization") String token,
                                        @Body UpSampleUpImgSend upSampleUpImgSend);

    /**
     * 钱包支付
     */
    @Headers({"Content-Type: application/json;charset=UTF-8","Accept: application/json"})
    @POST(Urls.WALLET_PAY)
    Observable<BaseModel> walletPay(@Header("authorization") String token,
                                    @Body WalletPaySend walletPaySend);

}
