/*
 * Holds the result of a store order list query as plain data. The outer object extends BaseModel
 * and carries one payload. The payload's fields describe a page of results, and its records list
 * holds one RecordsBean per order. Lombok generates the accessors, equals, hashCode and toString
 * at compile time, so these classes have no hand-written behaviour, and values enter only through
 * the generated setters or through code that fills them reflectively.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, the generated equals and hashCode also take in BaseModel's equals
 * and hashCode, so two instances with equal payloads but differing inherited state compare
 * unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetStoreOrderList extends BaseModel {
    /**
     * Null until set, so getPayload() returns null in that case and callers must check it before
     * reaching records.
     */
    private PayloadBean payload;

    /**
     * Static nested, so it can be created without an enclosing GetStoreOrderList, and its own
     * generated equals involves no BaseModel state.
     */
    @Data
    public static class PayloadBean {
        /**
         * The count-like fields here are held as String, so any arithmetic on them needs parsing
         * first, and a non-numeric value fails only at that parse.
         */
        private String offset;
        private String limit;
        /**
         * Integer rather than int, so an unset total reads as null, and unboxing it into an int
         * throws NullPointerException.
         */
        private Integer total;
        private String size;
        private String pages;
        private String current;
        /**
         * The Boolean wrappers follow the same null-when-unset rule, so where a plain boolean is
         * needed, Boolean.TRUE.equals(getSearchCount()) yields false for null instead of throwing.
         */
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * Typed as Object, so any value is accepted, and readers must check the runtime type
         * before casting.
         */
        private Object orderByField;
        private Object condition;
        private String offsetCurrent;
        private Boolean asc;
        /**
         * May be null or empty, and each element is one order record.
         */
        private List<RecordsBean> records;

        /**
         * Most record fields are declared as Object and carry no fixed type, and the generated
         * equals compares every field through that field's own equals. totalMoney is a BigDecimal,
         * whose equals also compares scale, so records holding 1.0 and 1.00 are unequal even
         * though compareTo returns 0 for them.
         */
        @Data
        public static class RecordsBean {
            /**
             * 主键
             */
            private String id;
            /**
             * 订单号
             */
            private String sn;
            /**
             * 状态
             */
            private String state;
            /**
             * 取消类型
             */
            private Object cancelType;
            /**
             * 订单类型
             */
            private String orderType;
            /**
             * 客户微信信息
             */
            private String wxOpenId;
            /**
             * 支付方式
             */
            private Object payWay;
            /**
             * 订单总金额
             */
            private BigDecimal totalMoney;
            /**
             * 产品总金额
             */
            private Object productMoney;
            /**
             * 佣金
             */
            private String commission;
            /**
             * 客户佣金
             */
            private Object consumerCommission;
            /**
             * 手艺人佣金
             */
            private Object makerCommission;
            /**
             * 平台佣金
             */
            private Object platformCommission;
            /**
             * 线上手艺人佣金
             */
            private Object onlineMakerCommission;
            /**
             * 客户Id
             */
            private Object customerId;
            /**
             * 客户名称
             */
            private String customerName;
            /**
             * 客户电话
             */
            private String customerPhone;
            /**
             * 客户省
             */
            private Object province;
            /**
             * 客户省编码
             */
            private Object provinceCode;
            /**
             * 客户市
             */
            private Object city;
            /**
             * 客户市编码
             */
            private Object cityCode;
            /**
             * 客户区
             */
            private Object area;
            /**
             * 客户区编码
             */
            private Object areaCode;
            /**
             * 客户街道
             */
            private Object street;
            /**
             * 客户街道编码
             */
            private Object streetCode;
            /**
             * 客户地址
             */
            private String customerAddress;
            /**
             * 配送方式
             */
            private Object deliveryWay;
            /**
             * 大订单ID
             */
            private String bigOrderId;
            /**
             * 分享的手艺人ID
             */
            private String shareMakerId;
            /**
             * 门店ID
             */
            private String storeId;
            /**
             * 门店名字
             */
            private String storeName;
            /**
             * 门店电话
             */
            private String storePhone;
            /**
             * 备注
             */
            private Object remark;
            /**
             * 创建人
             */
            private Object creator;
            /**
             * 修改人
             */
            private Object modifier;
            /**
             * 是否是客户取消的订单
             */
            private String isCancelByCustomer;
            /**
             * 订单封面图片
             */
            private Object orderPic;
            /**
             * 门店信息
             */
            private Object storeInfo;
            /**
             * 平台
             */
            private String platform;
            /**
             * 线上手艺人电话
             */
            private Object onlineMakerPhone;
            /**
             * 手艺人电话
             */
            private Object makerPhone;
            /**
             * 手艺人信息
             */
            private Object makerInfo;
            /**
             * 订单详情信息
             */
            private Object responseBody;
            /**
             * 订单选择的商品
             */
            private Object product;
            /**
             * 快递信息
             */
            private Object expressDelivery;
            /**
             * 订单账单信息
             */
            private Object bill;
            /**
             * 订单图片信息
             */
            private Object pics;
            /**
             * 创建时间
             */
            private String createDate;
            /**
             * 修改时间
             */
            private Object updateDate;
            /**
             * 创建人
             */
            private Object createBy;
            /**
             * 更新人
             */
            private Object updateBy;
            /**
             * 版本号
             */
            private String version;
            /**
             * 删除标志
             */
            private String delFlag;
        }
    }
}
