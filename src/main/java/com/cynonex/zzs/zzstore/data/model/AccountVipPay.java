/*
 * Wraps a payload of a code, a data string and a message; Gson's SerializedName maps the keys code
 * and message onto codeX and messageX.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.google.gson.annotations.SerializedName;
import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AccountVipPay extends BaseModel {

    private PayloadBean payload;

    @NoArgsConstructor
    @Getter
    @Setter
    public static class PayloadBean {

        @SerializedName("code")
        private int codeX;
        private String data;
        @SerializedName("message")
        private String messageX;
    }
}
