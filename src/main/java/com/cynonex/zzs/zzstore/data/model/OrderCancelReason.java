/*
 * Holds one payload that groups a list of code and name entries. Lombok generates accessors,
 * equals, hashCode and toString for the outer class and for both nested classes.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality also compares the fields inherited from BaseModel.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class OrderCancelReason extends BaseModel {

    private PayloadBean payload;


    @Data
    public static class PayloadBean {

        private String id;
        private String dictGroupCode;
        private String dictGroupName;
        private Object remarks;
        private Integer delFlag;
        /**
         * Entries carry their own delFlag, separate from the group-level one above.
         */
        private List<SysDictListBean> sysDictList;
        private String dictCode;
        private String dictName;

        @Data
        public static class SysDictListBean {

            private String dictCode;
            private String dictName;
            private Integer delFlag;
        }
    }
}
