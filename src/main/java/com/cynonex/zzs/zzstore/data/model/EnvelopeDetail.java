/*
 * Lombok-generated data holder: an EnvelopeDetail wraps one nested PayloadBean, and @Data gives
 * both getters, setters, equals, hashCode and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnvelopeDetail extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String id;
        private Long storeId;
        private String state;
        private Integer payState;
        private Integer refundState;
        private Integer totalFee;
        private Double chargePencent;
        private Integer chargeFee;
        private String redGreeting;
        /**
         * Typed as Object, so this and the other Object fields accept any value, or null.
         */
        private Object timeSendall;
        private Integer redType;
        private Integer totalNums;
        private Integer sendedNums;
        private String prepayId;
        private String storeName;
        private String storeLogo;
        private Object userAmount;
        private Integer receiveAmount;
        private Object redPackageDetail;
        /**
         * Dates are kept as plain strings and are not parsed here.
         */
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
    }
}
