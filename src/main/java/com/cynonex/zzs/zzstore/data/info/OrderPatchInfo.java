/*
 * Turns order-detail responses into display groups, each pairing product pictures with shipment
 * records. Each getOrderPatchInfos overload walks one kind of payload (purchase, distribution, new
 * sale or sample) and returns a list of OrderPatchInfo entries. When no existing entry can take a
 * product or shipment, a getOrderPatchInfo factory builds a new one. Merging appends to the lists
 * of entries already in the result. Purchase payloads group products by shipment information text,
 * while distribution and new-sale payloads group shipments by order item id.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.data.model.OrderDetailDistribution;
import com.cynonex.zzs.zzstore.data.model.OrderPurchaseDetail;
import com.cynonex.zzs.zzstore.data.model.UpSampleDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrderPatchInfo implements Serializable {

    /**
     * Both lists start empty, so the getters of a freshly built entry return empty lists rather
     * than null; the sample overload relies on this when its payload lacks logistics or items.
     */
    private ArrayList<ProductBean> productBeans=new ArrayList<>();
    private ArrayList<LogisticsBean> logisticsBeans=new ArrayList<>();


    /**
     * Copies each product's image and order item id, then wraps the one shipment in a
     * single-element logistics list, storing its message type in the logistics field; an empty
     * products list yields an entry with no products, and a null products list or shipment throws
     * NullPointerException.
     */
    public static OrderPatchInfo getOrderPatchInfo(List<NewSaleDetail.PayloadBean.ExpressDeliveryBean.ProductBeanX> products, NewSaleDetail.PayloadBean.ExpressDeliveryBean logistics ) {
        OrderPatchInfo orderPatchInfo=new OrderPatchInfo();
        ArrayList<ProductBean> productBeans = new ArrayList<>();
        for (NewSaleDetail.PayloadBean.ExpressDeliveryBean.ProductBeanX product : products){
            ProductBean productBean=new ProductBean();
            productBean.setPicUrl(product.getProductImg());
            productBean.setId(product.getOrderItemId());
            productBeans.add(productBean);
        }
        orderPatchInfo.setProductBeans(productBeans);

        LogisticsBean logisticsBean=new LogisticsBean();
        logisticsBean.setLogistics(logistics.getMessageType());
        logisticsBean.setLogisticsName(logistics.getLogisticsName());
        logisticsBean.setInformation(logistics.getInformation());
        ArrayList<LogisticsBean> logisticsBeans = new ArrayList<>();
        logisticsBeans.add(logisticsBean);
        orderPatchInfo.setLogisticsBeans(logisticsBeans);

        return orderPatchInfo;
    }


    /**
     * Same mapping as the new-sale factory above, applied to the distribution models.
     */
    public static OrderPatchInfo getOrderPatchInfo(List<OrderDetailDistribution.PayloadBean.ExpressDeliveryBean.ProductBeanX> products, OrderDetailDistribution.PayloadBean.ExpressDeliveryBean logistics ) {
        OrderPatchInfo orderPatchInfo=new OrderPatchInfo();
        ArrayList<ProductBean> productBeans = new ArrayList<>();
        for (OrderDetailDistribution.PayloadBean.ExpressDeliveryBean.ProductBeanX product : products){
            ProductBean productBean=new ProductBean();
            productBean.setPicUrl(product.getProductImg());
            productBean.setId(product.getOrderItemId());
            productBeans.add(productBean);
        }
        orderPatchInfo.setProductBeans(productBeans);

        LogisticsBean logisticsBean=new LogisticsBean();
        logisticsBean.setLogistics(logistics.getMessageType());
        logisticsBean.setLogisticsName(logistics.getLogisticsName());
        logisticsBean.setInformation(logistics.getInformation());
        ArrayList<LogisticsBean> logisticsBeans = new ArrayList<>();
        logisticsBeans.add(logisticsBean);
        orderPatchInfo.setLogisticsBeans(logisticsBeans);

        return orderPatchInfo;
    }


    /**
     * Builds one product holding only its picture (id stays null) and one LogisticsBean per
     * shipment of that product; product.getLogistics() must be non-null, which both callers check
     * first.
     */
    public static OrderPatchInfo getOrderPatchInfo(OrderPurchaseDetail.PayloadBean.ProductBean product ) {
        OrderPatchInfo orderPatchInfo=new OrderPatchInfo();
        ProductBean productBean=new ProductBean();
        productBean.setPicUrl(product.getPicUrl());
        ArrayList<ProductBean> productBeans = new ArrayList<>();
        productBeans.add(productBean);
        orderPatchInfo.setProductBeans(productBeans);

        ArrayList<LogisticsBean> logisticsBeans=new ArrayList<>();

        for (OrderPurchaseDetail.PayloadBean.LogisticsBean logistics : product.getLogistics()){
        LogisticsBean logisticsBean=new LogisticsBean();
        logisticsBean.setLogistics(logistics.getLogistics());
        logisticsBean.setLogisticsName(logistics.getLogisticsName());
        logisticsBean.setInformation(logistics.getInformation());
            logisticsBeans.add(logisticsBean);
        }
        orderPatchInfo.setLogisticsBeans(logisticsBeans);
        return orderPatchInfo;
    }





    // Products with a single shipment are grouped by that shipment's information;
    // products with several shipments get an entry of their own.
    public static ArrayList<OrderPatchInfo> getOrderPatchInfos(OrderPurchaseDetail.PayloadBean payload){
        ArrayList<OrderPatchInfo> patchInfos = new ArrayList<>();
        // Top-level products take precedence: child orders are read only when payload.getProduct()
        // is null, and products with null or empty logistics are skipped in both branches.
        if (payload.getProduct()!=null){
            for (OrderPurchaseDetail.PayloadBean.ProductBean product : payload.getProduct()){
            // Set once the product has been folded into an existing entry, so no new entry is
            // added for it.
            boolean isThere=false;
                if (product.getLogistics()!=null&&product.getLogistics().size()>1) {
                    patchInfos.add(getOrderPatchInfo(product));
                }else if(product.getLogistics()!=null&&product.getLogistics().size()==1){
                    OrderPurchaseDetail.PayloadBean.LogisticsBean logistics=product.getLogistics().get(0);
                    // Matching looks only at the first shipment of each entry, so an entry built
                    // from a multi-shipment product can also absorb a single-shipment product with
                    // equal information. Example: A ("X"), B ("X"), C ("Y") give two entries,
                    // [A,B] with X and [C] with Y.
                    for (OrderPatchInfo patchInfo : patchInfos){
                      if (patchInfo.getLogisticsBeans().get(0).getInformation().equals(logistics.getInformation())){
                          ArrayList<ProductBean> productBeans = patchInfo.getProductBeans();
                          ProductBean productBean=new ProductBean();
                          // Only the picture is added, because the entry already holds this
                          // shipment.
                          productBean.setPicUrl(product.getPicUrl());
                          productBeans.add(productBean);
                          isThere=true;
                          break;
                      }
                    }
                    if (!isThere){
                        patchInfos.add(getOrderPatchInfo(product));
                    }
                }

            }
        }else if (payload.getChildOrder()!=null){
            // patchInfos is shared across child orders, so products from different child orders
            // with equal shipment information end up in one entry.
            for (OrderPurchaseDetail.PayloadBean.ChildOrderBean childOrderBean : payload.getChildOrder()){

                if (childOrderBean.getProduct()!=null){
                    for (OrderPurchaseDetail.PayloadBean.ProductBean product : childOrderBean.getProduct()){
                        boolean isThere=false;
                        if (product.getLogistics()!=null&&product.getLogistics().size()>1) {
                            patchInfos.add(getOrderPatchInfo(product));
                        }else if(product.getLogistics()!=null&&product.getLogistics().size()==1){
                            OrderPurchaseDetail.PayloadBean.LogisticsBean logistics=product.getLogistics().get(0);
                            for (OrderPatchInfo patchInfo : patchInfos){
                                // Same first-shipment information match as for top-level products;
                                // the stored information must be non-null for equals to be called.
                                if (patchInfo.getLogisticsBeans().get(0).getInformation().equals(logistics.getInformation())){
                                    ArrayList<ProductBean> productBeans = patchInfo.getProductBeans();
                                    ProductBean productBean=new ProductBean();
                                    productBean.setPicUrl(product.getPicUrl());
                                    productBeans.add(productBean);
                                    isThere=true;
                                    break;
                                }
                            }
                            if (!isThere){
                                patchInfos.add(getOrderPatchInfo(product));
                            }
                        }
                    }
                }
            }
        }

        return patchInfos;
    }



    // Shipments of a single product item are merged into the entry already holding that item.
    public static ArrayList<OrderPatchInfo> getOrderPatchInfos(OrderDetailDistribution.PayloadBean payload){
        ArrayList<OrderPatchInfo> patchInfos = new ArrayList<>();

        // A null express list returns an empty result.
        if (payload.getExpressDelivery()!=null){
            for (OrderDetailDistribution.PayloadBean.ExpressDeliveryBean expressDelivery : payload.getExpressDelivery()){
                boolean isThere=false;
                // Shipments with a null product list are skipped; an empty list matches neither
                // branch below and is skipped as well.
                if (expressDelivery.getProduct()==null){
                    continue;
                }
               else if (expressDelivery.getProduct().size()>1) {
                    patchInfos.add(getOrderPatchInfo(expressDelivery.getProduct(),expressDelivery));
                }else if(expressDelivery.getProduct().size()==1){
                    OrderDetailDistribution.PayloadBean.ExpressDeliveryBean.ProductBeanX productBeanX=expressDelivery.getProduct().get(0);
                    for (OrderPatchInfo patchInfo : patchInfos){
                        // The merge target must hold exactly one product with the same order item
                        // id, and the shipment is appended to its logistics. Example: S1 (item 7),
                        // S2 (item 7), S3 (items 7, 8) give [7] with S1 and S2, plus [7, 8] with
                        // S3.
                        if (patchInfo.getProductBeans().size()==1&&patchInfo.getProductBeans().get(0).getId().equals(productBeanX.getOrderItemId())){
                            ArrayList<LogisticsBean> logisticsBeans = patchInfo.getLogisticsBeans();
                            LogisticsBean logisticsBean=new LogisticsBean();
                            logisticsBean.setInformation(expressDelivery.getInformation());
                            logisticsBean.setLogistics(expressDelivery.getMessageType());
                            logisticsBean.setLogisticsName(expressDelivery.getLogisticsName());
                            logisticsBeans.add(logisticsBean);
                            isThere=true;
                            break;
                        }
                    }
                    if (!isThere){
                        patchInfos.add(getOrderPatchInfo(expressDelivery.getProduct(),expressDelivery));
                    }
                }

            }
        }
        return patchInfos;
    }




    // Shipments of a single product item are merged into the entry already holding that item.
    public static ArrayList<OrderPatchInfo> getOrderPatchInfos(NewSaleDetail.PayloadBean payload){
        ArrayList<OrderPatchInfo> patchInfos = new ArrayList<>();

        if (payload.getExpressDelivery()!=null){
            for (NewSaleDetail.PayloadBean.ExpressDeliveryBean expressDelivery : payload.getExpressDelivery()){
                boolean isThere=false;
                if (expressDelivery.getProduct()==null){
                    continue;
                }
                else if (expressDelivery.getProduct().size()>1) {
                    patchInfos.add(getOrderPatchInfo(expressDelivery.getProduct(),expressDelivery));
                }else if(expressDelivery.getProduct().size()==1){
                    NewSaleDetail.PayloadBean.ExpressDeliveryBean.ProductBeanX productBeanX=expressDelivery.getProduct().get(0);
                    for (OrderPatchInfo patchInfo : patchInfos){
                        // Same single-item id match as the distribution overload; stored ids come
                        // from getOrderItemId and must be non-null for equals.
                        if (patchInfo.getProductBeans().size()==1&&patchInfo.getProductBeans().get(0).getId().equals(productBeanX.getOrderItemId())){
                            ArrayList<LogisticsBean> logisticsBeans = patchInfo.getLogisticsBeans();
                            LogisticsBean logisticsBean=new LogisticsBean();
                            logisticsBean.setInformation(expressDelivery.getInformation());
                            logisticsBean.setLogistics(expressDelivery.getMessageType());
                            logisticsBean.setLogisticsName(expressDelivery.getLogisticsName());
                            logisticsBeans.add(logisticsBean);
                            isThere=true;
                            break;
                        }
                    }
                    if (!isThere){
                        patchInfos.add(getOrderPatchInfo(expressDelivery.getProduct(),expressDelivery));
                    }
                }

            }
        }
        return patchInfos;
    }


    /**
     * Always returns exactly one entry, even when payload is null, in which case both of its lists
     * stay empty.
     */
    public static ArrayList<OrderPatchInfo> getOrderPatchInfos(UpSampleDetail.PayloadBean payload){
        ArrayList<OrderPatchInfo> patchInfos = new ArrayList<>();
        OrderPatchInfo orderPatchInfo=new OrderPatchInfo();
        if (payload!=null&&payload.getLogistics()!=null){

            ArrayList<LogisticsBean> logisticsBeans = new ArrayList<>();
            for (UpSampleDetail.PayloadBean.LogisticsBean logisticsBean : payload.getLogistics()){
                if (logisticsBean.getInformation()!=null){

                    // Each information string becomes its own LogisticsBean, repeating the
                    // record's message type and name; records with null information add nothing.
                    for (String information : logisticsBean.getInformation()){
                        LogisticsBean logistics=new LogisticsBean();
                        logistics.setLogistics(logisticsBean.getMessageType());
                        logistics.setLogisticsName(logisticsBean.getLogisticsName());
                        logistics.setInformation(information);
                        logisticsBeans.add(logistics);
                    }
                }
            }
            orderPatchInfo.setLogisticsBeans(logisticsBeans);
        }

        if (payload!=null&&payload.getItemList()!=null){

            ArrayList<ProductBean> productBeans = new ArrayList<>();
            // Items carry only a picture, so ids stay null here.
            for (UpSampleDetail.PayloadBean.ItemListBean itemListBean : payload.getItemList()){
                ProductBean productBean=new ProductBean();
                productBean.setPicUrl(itemListBean.getPicUrl());
                productBeans.add(productBean);
            }
            orderPatchInfo.setProductBeans(productBeans);
        }


        patchInfos.add(orderPatchInfo);
        return patchInfos;
    }




    /**
     * id is set only from distribution and new-sale products, where it is the merge key for
     * shipments.
     */
    @Data
    public static class ProductBean implements Serializable{
        private String picUrl;
        private String id;
    }

    /**
     * Fields default to empty strings, but the factories copy source values as they are, so null
     * can still be stored.
     */
    @Data
    public static class LogisticsBean implements Serializable{
        private String logistics="";
        private String logisticsName="";
        private String information="";
    }

}
