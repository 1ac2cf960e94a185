/*
 * Holds one payload of pay-rule amounts and a remark, with Lombok-generated accessors and
 * equality.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LegumesPayRole extends BaseModel {

    private PayloadBean payload;


    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class PayloadBean {

        /**
         * Lombok compares double fields with Double.compare, so equality is exact and not
         * tolerance-based.
         */
        private double min;
        private double max;
        private double peasGive;
        private double peasTotal;
        private String remark;
    }
}
