/*
 * Holds the result of adding a measurement order: the inherited BaseModel fields plus one nested
 * payload that describes the order. Lombok generates accessors for every field, plus equality and
 * hash code that also consult BaseModel's. Its generated toString prints only the payload, not the
 * inherited fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 添加测量单
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class AddMeasureOrder extends BaseModel {

    /**
     * Null until set; the order details live only here, not on the outer object.
     */
    private PayloadBean payload;

    /**
     * Plain mutable bean with a public no-argument constructor, so it can be created empty and
     * filled through the Lombok-generated setters.
     */
    @NoArgsConstructor
    @Data
    @ToString
    public static class PayloadBean {

        private String id;
        private String orderTag;
        private String sn;
        private String state;
        private String type;
        /**
         * Fields typed as Object accept a value of any type, so callers must check or cast before
         * using them.
         */
        private Object eshopSn;
        private Integer category;
        private Long storeId;
        private String storeName;
        private String storePhone;
        private Long customerId;
        private String customerName;
        private Object customerNickname;
        private String customerPhone;
        private String customerAddress;
        private Integer provinceId;
        private Integer cityId;
        private Integer areaId;
        private Integer streetId;
        private String province;
        private String city;
        private String area;
        private String street;
        private String detailAddress;
        /**
         * Money amounts use BigDecimal, which keeps exact decimal values instead of binary
         * floating-point rounding.
         */
        private BigDecimal serviceMoney;
        private BigDecimal workerServiceMoney;
        private BigDecimal totalMoney;
        private BigDecimal workerTotalMoney;
        private BigDecimal differenceMoney;
        private BigDecimal workerDifferenceMoney;
        private Object couponAmount;
        private BigDecimal beforeCouponMoney;
        private Object addPriceTotalMoney;
        private BigDecimal categoryStartMoney;
        private BigDecimal workerStartMoney;
        private Object couponStoreId;
        private Object coupon;
        private Object mergePayId;
        private Object subShopId;
        private String isTimeOut;
        private Integer isPool;
        private Integer isLock;
        private String signCode;
        private Object receiveOrderDate;
        private Object apptOrderDate;
        private Object signOrderDate;
        private Object upDataDate;
        private Object reviewDataDate;
        private Object forwardOrderDate;
        private Object completeOrderDate;
        private Object payWay;
        private Object followId;
        private Object followMan;
        private Object cancelContent;
        /**
         * Primitive, so it is false rather than null when never set; Lombok names its getter
         * isHasTest.
         */
        private boolean hasTest;
        private String remark;
        private Object assessValue;
        private Object assessContent;
        private String creator;
        private Object modifier;
        private Object serviceOrderItemList;
        private Object serviceOrderBillList;
        private Object node;
        private Object serviceNode;
        private Object stateTrajectory;
        private Object worker;
        private Object leader;
        private Object contentReason;
        private Object tag;
        private Object hurryInVain;
        private Object exceptionInfo;
        private Object storeChargeDetail;
        private Object leaderChargeDetail;
        private Object workerChargeDetail;
        private Object masterChargeDetail;
        private String dataType;
        /**
         * Create and update dates are kept as raw strings, with no parsing or format check here.
         */
        private String createDate;
        private String updateDate;
        private Long createBy;
        private Object updateBy;
        private Integer version;
        private Integer delFlag;
        /**
         * Element type is left open, so items come out as Object.
         */
        private List<?> imgList;
    }


}
