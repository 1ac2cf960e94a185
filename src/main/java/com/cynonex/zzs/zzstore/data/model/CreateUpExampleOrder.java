/*
 * Holds an order payload as a plain data model; Lombok generates accessors, equals, hashCode and
 * toString for both the outer class and the nested bean.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing also cover inherited fields, so equal payloads with different inherited
 * state compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateUpExampleOrder extends BaseModel {

    private PayloadBean payload;

    /**
     * Static, so it can be built without an outer instance.
     */
    @Data
    public static class PayloadBean {

        private String id;
        private String sn;
        private String state;
        private String placeOrderStoreId;
        private String placeOrderStore;
        private String placeOrderStoreName;
        private String placeOrderStorePhone;
        private String addressId;
        private String receiveAddress;
        private Double totalMoney;
        /**
         * Object-typed fields carry no declared type; callers must check or cast before use.
         */
        private Object refundMoney;
        private String cityId;
        private String city;
        private Object reviewState;
        private String effective;
        private Object remark;
        private String creator;
        private String modifier;
        private Object payId;
        private Object shipDate;
        private Object uploadDate;
        private Object reviewDate;
        private Object completeDate;
        private Object cancelDate;
        private String createDate;
        private String updateDate;
        private String createBy;
        private String updateBy;
        private String version;
        private String delFlag;
    }
}
