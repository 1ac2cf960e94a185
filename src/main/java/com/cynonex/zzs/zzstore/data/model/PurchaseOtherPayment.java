/*
 * Holds a payment response on top of BaseModel. Lombok generates its accessors, and its equals and
 * hashCode also compare BaseModel's fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseOtherPayment extends BaseModel {

    /**
     * payload : {"code":0,"message":"success","data":"202108891Y011712100010100020"}
     */

    private BackPayment.PayloadBean payload;

    @NoArgsConstructor
    @Data
    public static class PayloadBean {
        /**
         * code : 0
         * message : success
         * data : 202108891Y011712100010100020
         */

        private int code;
        private String message;
        private String data;
    }
}
