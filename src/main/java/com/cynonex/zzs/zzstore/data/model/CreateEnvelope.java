/*
 * Holds one payload bean of envelope values; Lombok @Data generates accessors, equals, hashCode
 * and toString for both classes.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateEnvelope extends BaseModel {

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
         * Object-typed fields accept any value, so callers must check the runtime type before
         * casting.
         */
        private Object timeSendall;
        private Integer redType;
        private Integer totalNums;
        private Integer sendedNums;
        private Object prepayId;
        private Object storeName;
        private Object storeLogo;
        private Object userAmount;
        private Integer receiveAmount;
        private Object redPackageDetail;
        private String createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
    }
}
