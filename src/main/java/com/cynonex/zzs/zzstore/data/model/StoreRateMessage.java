/*
 * Response model whose payload pairs a Double fee with a content string. The fee stays null when
 * unset, so it must be checked before unboxing.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreRateMessage extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        private Double fee;
        private String content;
    }
}
