/*
 * Prepay parameters inside a payload. Unlike WxPayInfo, appId, partnerId, prepayId and nonceStr
 * match these camelCase keys. Only timestamp and package use @SerializedName, because package is a
 * Java keyword.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnvelopePrePay extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        @SerializedName("timestamp")
        private String timestampX;
        @SerializedName("package")
        private String packageX;
        private String sign;
    }
}
