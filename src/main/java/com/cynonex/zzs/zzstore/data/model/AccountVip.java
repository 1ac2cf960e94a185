/*
 * Models a response holding a list of VIP plans, each a PayloadBean whose prices and duration are
 * kept as strings. Lombok generates accessors, and equality also compares fields inherited from
 * BaseModel.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountVip extends BaseModel {

    /**
     * Stays null until a setter or deserializer fills it, so callers should check it before
     * iterating.
     */
    private List<PayloadBean> payload;
    @Data
    public static class PayloadBean {

        private String id;
        private String name;
        private String accountType;
        private String icon;
        private String originalAmount;   //原价
        private String discountAmount;  //折扣价
        private String plusMonths;      //vip时效
        private String createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private String version;
        private String delFlag;
        private String remark;
    }
}
