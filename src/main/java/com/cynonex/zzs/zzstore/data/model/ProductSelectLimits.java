/*
 * Response model carrying a list of per-item purchase-limit entries; Lombok's @Data generates the
 * accessors, and equality also includes BaseModel state through callSuper.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ProductSelectLimits extends BaseModel {

    private List<PayloadBean> payload;

    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class PayloadBean {

        private String activityId;
        private Long substanceId;
        private Double bought;
        private Double buyLimit;
    }
}
