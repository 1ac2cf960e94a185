/*
 * Holds a list of entries pairing an id and name with an existData flag, with Lombok-generated
 * accessors and BaseModel-aware equality.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectPurchaseMark extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean existData;
        private String id;
        private String name;
    }
}
