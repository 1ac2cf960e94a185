/*
 * Wraps one nested payload bean of tag values, with Lombok-generated accessors, equals, hashCode
 * and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateTags extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String id;
        private Long storeId;
        private String name;
        private String createDate;
        private String updateDate;
        private String createBy;
        private Object updateBy;
        /**
         * version and page are typed Object, so any value type can be stored there.
         */
        private Object version;
        private Object page;
    }
}
