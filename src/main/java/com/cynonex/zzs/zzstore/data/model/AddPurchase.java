/*
 * Holds a purchase record as a BaseModel subclass whose data sits in a nested payload bean; Lombok
 * generates every accessor, plus equals, hashCode and toString, and there is no hand-written
 * logic.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing combine BaseModel's fields with payload, so two instances are unequal when
 * either part differs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddPurchase extends BaseModel {
    /**
     * Null until set; Lombok's generated equals, hashCode and toString tolerate a null payload.
     */
    private PayloadBean payload;

    /**
     * Static nested, so instances exist without an enclosing AddPurchase; its equals compares
     * every field declared below.
     */
    @Data
    public static class PayloadBean {
        private String id;
        private String sn;
        private String orderType;
        /**
         * Fields typed Object accept any value, so readers must check the runtime type and cast
         * before use.
         */
        private Object purchaseOrderSn;
        private String state;
        private Object staffId;
        private Long storeId;
        private String storeName;
        private String storePhone;
        private Object storeDealPrice;
        private Object eshopSn;
        private Long customerId;
        private String customerName;
        private String customerPhone;
        private String detailAddress;
        /**
         * Primitive ints cannot be null; an unset id reads as 0, indistinguishable from an
         * explicit zero.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private int streetId;
        private String province;
        private String city;
        private String area;
        private String street;
        private int categoryId;
        private String categoryName;
        private String remark;
        private Long couponId;
        private Object bigSalesOrderId;
        /**
         * Only this amount uses BigDecimal; the Double totals below can carry binary rounding
         * error, so combining them needs conversion.
         */
        private BigDecimal addPriceMoney;
        private Double productMoney;
        private Double totalMoney;
        private Object couponMoney;
        private Object imgUrls;
        private Object page;
        private Object product;
        private Object bill;
        private Object logisticsList;
        private Object couponInfo;
        private Object supplyInfo;
        private Object createBy;
        private Object updateBy;
        private String createDate;
        private String updateDate;
        private int version;
        private int delFlag;
        private String logisticsType;
        private String audit;

        //鉴伪
        private Integer isIllegal;
        /**
         * Nothing here ties this text to isIllegal, so either may be set without the other.
         */
        private String illegalTips;
    }
}
