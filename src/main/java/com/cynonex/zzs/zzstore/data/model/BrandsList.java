/*
 * Holds a list of brand records in payload on top of whatever BaseModel carries. Lombok @Data
 * generates the accessors, and because callSuper is true, equals and hashCode also compare the
 * BaseModel part.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BrandsList  extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {

        private String id;
        private String storeId;
        private String cnName;
        private Object enName;
        private Object introduction;
        private Object country;
        private Object logo;
        private String createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
    }
}
