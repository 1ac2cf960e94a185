/*
 * Carries a list of activity-id and substance-id pairs as request data. Lombok generates the
 * getters, setters, toString, equals and hashCode from the fields.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Getter
@Setter
public class ProductSelectLimitsSend {
    private List<ProductLimitsBean> productLimits;

    @ToString
    @EqualsAndHashCode
    @Getter
    @Setter
    public static class ProductLimitsBean {
        private String activityId;
        private String substanceId;
    }
}
