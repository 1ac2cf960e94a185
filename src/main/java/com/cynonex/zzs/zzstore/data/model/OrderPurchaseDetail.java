/*
 * Holds one order record nested under a payload, with Lombok's @Data generating accessors, equals,
 * hashCode and toString for every class here. The order carries its bill lines, child orders and
 * product lines as typed lists, and each product line can hold its own logistics entries. Child
 * orders reuse the product type, so the same product code works for both levels. No class has
 * behaviour beyond the generated members; all fields start as null until set.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also use the result of BaseModel's own equals and
 * hashCode, so two instances with the same payload still differ if their inherited state differs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderPurchaseDetail extends BaseModel {

    /**
     * Stays null until set; every getter chain that starts here, such as
     * getPayload().getProduct(), throws NullPointerException when it is missing.
     */
    private PayloadBean payload;

    /**
     * The generated equals covers all fields here, including the nested lists, so comparing two
     * orders walks every bill, child order and product element.
     */
    @Data
    public static class PayloadBean {

        private String id;
        private String sn;
        private String orderType;
        /**
         * Fields typed as Object accept any value, so code reading them must check the runtime
         * type before casting.
         */
        private Object purchaseOrderSn;
        private String state;
        private String payStatus;
        private Integer storeState;
        private String processType;
        private Long staffId;
        private Long storeId;
        private String storeName;
        private String storePhone;
        /**
         * Money fields use BigDecimal, and the generated equals calls BigDecimal.equals, which
         * counts scale: 1.0 and 1.00 compare unequal, so compareTo is needed for numeric
         * comparison.
         */
        private BigDecimal storeDealPrice;
        private String eshopSn;
        private Long customerId;
        private String customerName;
        private String customerPhone;
        private String detailAddress;
        private Long provinceId;
        private Long cityId;
        private Long areaId;
        private Long streetId;
        private String province;
        private String city;
        private String area;
        private String street;
        private String deliveryCustomer;
        private String deliveryPhone;
        private String deliveryDetailAddress;
        private Long deliveryProvinceId;
        private Long deliveryCityId;
        private Long deliveryAreaId;
        private Long deliveryStreetId;
        private String deliveryProvince;
        private String deliveryCity;
        private String deliveryArea;
        private String deliveryStreet;
        private Long categoryId;
        private Object categoryName;
        private String remark;
        private Object couponId;
        private Long bigSalesOrderId;
        private Object addPriceMoney;
        private BigDecimal productMoney;
        private BigDecimal originProductMoney;
        private BigDecimal totalMoney;
        private BigDecimal couponMoney;
        private BigDecimal supplierMoney;
        private BigDecimal activityPreferencesMoney;
        private Object imgUrls;
        private Object page;
        private Object logisticsList;
        private Object salesOrderLogList;
        /**
         * Reuses the coupon element type of GetProductCoupon, so a change to that class changes
         * what this list holds.
         */
        private List<GetProductCoupon.PayloadBean.CouponInfoBean> couponInfo;
        private Object suupplierRemark;
        private Object supplyInfo;
        /**
         * Unlike imgUrls, which is untyped, this list is typed as strings.
         */
        private List<String> imgList;
        private Object remarkNums;
        private Integer isIllegal;
        private Object illegalTips;
        private Long createBy;
        private Object updateBy;
        /**
         * Dates are kept as plain strings with no parsing, so any ordering or arithmetic on them
         * is left to the caller.
         */
        private String createDate;
        private String updateDate;
        private Integer version;
        /**
         * Integer and Long wrappers stay null when unset, so a missing value is distinguishable
         * from 0 but unboxing it into an int or long throws NullPointerException.
         */
        private Integer delFlag;
        private Integer sendSms;
        private String logisticsType;
        private String audit;
        private Long accountId;
        private String orderParentFlag;
        private Long supplierId;
        private String supplierName;
        private String supplierPhone;
        private Long parentOrderId;
        private Object parentOrderSn;
        private String productsName;
        private List<BillBean> bill;
        /**
         * Only this top level types bill, couponInfo and childOrder as lists; in ChildOrderBean
         * the same names are plain Object, so typed nesting goes one level deep.
         */
        private List<ChildOrderBean> childOrder;
        private List<ProductBean> product;

        /**
         * One bill line per element of the bill list; orderId is a Long while the order's own id
         * is a String, so matching the two needs a conversion.
         */
        @Data
        public static class BillBean {

            private String id;
            private Long staffId;
            private Long storeId;
            private Long orderId;
            private String orderType;
            private Long payId;
            private String salesOrderBillSn;
            /**
             * Summing amount across the list must use BigDecimal.add; mixing in double would bring
             * binary rounding back.
             */
            private BigDecimal amount;
            private String payWay;
            private String payItem;
            private String remark;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Integer delFlag;

        }

        /**
         * Mirrors PayloadBean field for field but with several types loosened to Object, such as
         * eshopSn, customerName, remark and accountId, and addPriceMoney tightened to BigDecimal
         * where PayloadBean has Object.
         */
        @Data
        public static class ChildOrderBean {

            private String id;
            private String sn;
            private String orderType;
            private String purchaseOrderSn;
            private String state;
            private String payStatus;
            private Integer storeState;
            private String processType;
            private Long staffId;
            private Long storeId;
            private String storeName;
            private String storePhone;
            private BigDecimal storeDealPrice;
            private Object eshopSn;
            private Long customerId;
            private Object customerName;
            private Object customerPhone;
            private Object detailAddress;
            private Long provinceId;
            private Long cityId;
            private Long areaId;
            private Long streetId;
            private String province;
            private String city;
            private String area;
            private String street;
            private String deliveryCustomer;
            private String deliveryPhone;
            private String deliveryDetailAddress;
            private Long deliveryProvinceId;
            private Long deliveryCityId;
            private Long deliveryAreaId;
            private Long deliveryStreetId;
            private String deliveryProvince;
            private String deliveryCity;
            private String deliveryArea;
            private String deliveryStreet;
            private Long categoryId;
            private Object categoryName;
            private Object remark;
            private Object couponId;
            private Object bigSalesOrderId;
            private BigDecimal addPriceMoney;
            private BigDecimal productMoney;
            private BigDecimal originProductMoney;
            private BigDecimal totalMoney;
            private BigDecimal couponMoney;
            private BigDecimal supplierMoney;
            private BigDecimal activityPreferencesMoney;
            private Object imgUrls;
            private Object page;
            /**
             * Typed as Object here, so a child order's bills and nested child orders are not
             * reachable through typed getters.
             */
            private Object bill;
            private Object logisticsList;
            private Object salesOrderLogList;
            private Object couponInfo;
            private Object childOrder;
            private Object suupplierRemark;
            private Object supplyInfo;
            private Object remarkNums;
            private Integer isIllegal;
            private Object illegalTips;
            private Long createBy;
            private Object updateBy;
            private String createDate;
            private Object updateDate;
            private Integer version;
            private Integer delFlag;
            private Integer sendSms;
            private String logisticsType;
            private String audit;
            private Object accountId;
            private String orderParentFlag;
            private Long supplierId;
            private String supplierName;
            private String supplierPhone;
            private Long parentOrderId;
            private String parentOrderSn;
            private String productsName;
            /**
             * Shares ProductBean with the parent order, so product handling written against that
             * class serves both levels.
             */
            private List<ProductBean> product;
            /**
             * Wildcard element type: elements can be read only as Object, and the list accepts no
             * additions except null.
             */
            private List<?> imgList;

        }

        /**
         * Implements Serializable, which with Java serialization also needs every field's value to
         * be serializable; that is why LogisticsBean implements it too.
         */
        @Data
        public static class ProductBean implements Serializable {

            private String id;
            private Long orderId;
            private BigDecimal price;
            private BigDecimal activityPrice;
            private String productName;
            private Long skuId;
            private Long subStanceId;
            private BigDecimal singleProductMoney;
            private BigDecimal singleActivityPreferencesMoney;
            private BigDecimal productUnit;
            private Integer productNums;
            private BigDecimal activityTotalNums;
            private Integer activityState;
            private String activityId;
            private String remark;
            private Integer chargeUnit;
            private Integer chargeWay;
            private String chargeUnitName;
            private String chargeWayName;
            private String skuStr;
            private String skuValStr;
            private String skuKeyStr;
            private Long categoryChildId;
            private String categoryChildName;
            private Long sysCategoryId;
            private String sysCategoryName;
            private String propertyNames;
            private String propertyValue;
            private String propertyKey;
            private String picUrl;

            /**
             * Declared as the concrete ArrayList rather than List, so the setter accepts only an
             * ArrayList and not, say, an immutable list.
             */
            private ArrayList<LogisticsBean> logistics;
            private String logisticsType;
            private String estimatedShipDate;

        }

        /**
         * Serializable only so that ProductBean's logistics list can be serialized along with it;
         * it holds plain strings plus the orderId of its order.
         */
        @Data
        public static class LogisticsBean implements Serializable {
            private String logistics;
            private String information;
            private Long orderId;
            private String logisticsName;
        }

    }
}
