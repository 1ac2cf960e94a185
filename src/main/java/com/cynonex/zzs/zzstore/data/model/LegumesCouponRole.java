/*
 * Holds a list of coupon-rule entries, each a Lombok data bean with generated accessors, equals,
 * hashCode and toString. The outer class's equality also calls BaseModel's equals because
 * callSuper is true.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LegumesCouponRole extends BaseModel {


    private List<PayloadBean> payload;

    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class PayloadBean {

        private String id;
        /**
         * BigDecimal.equals also compares scale, so the generated equals treats 10 and 10.00 as
         * different; use compareTo for amount checks.
         */
        private BigDecimal min;
        private BigDecimal max;
        private int give;
        private String startDate;
        private String endDate;
        private int status;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private int version;
        private int delFlag;
    }
}
