/*
 * Models the result of a VIP purchase as one order PayloadBean that ties a plan (vipId, vipName)
 * to an account with a numeric final amount. Both classes are Serializable, so the whole object
 * can go through Java serialization.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * vip充值
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountVipBuy extends BaseModel implements Serializable {

    /**
     * PayloadBean must stay Serializable too, because Java serialization writes this field's
     * object along with the outer one.
     */
    private PayloadBean payload;
    @Data
    public static class PayloadBean implements Serializable {

        private String id;
        private String sn;
        private String vipId;
        private String vipName;
        private String accountId;
        private String accountType;
        private Double finalAmount;
        /**
         * Fields typed Object must hold serializable values at runtime, or serialization fails
         * with NotSerializableException.
         */
        private Object paymentType;
        private String orderState;
        private Object remark;
        private String createDate;
        private String updateDate;
        private String createBy;
        private Object updateBy;
        private String version;
        private String delFlag;
    }
}
