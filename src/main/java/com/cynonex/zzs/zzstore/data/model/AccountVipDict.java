/*
 * Holds one dictionary group and its entries: the outer class wraps a single payload carrying the
 * group's code, name and flags plus its list of entries; Lombok generates accessors, and equality
 * also compares inherited BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountVipDict extends BaseModel {

    private PayloadBean payload;

    @NoArgsConstructor
    @Data
    public static class PayloadBean {

        private String id;
        private String dictGroupCode;
        private String dictGroupName;
        /**
         * Declared as Object, so callers must check its runtime type before using it.
         */
        private Object remarks;
        private String delFlag;
        private List<SysDictListBean> sysDictList;

        @NoArgsConstructor
        @Data
        public static class SysDictListBean {

            private String dictCode;
            private String dictName;
            private String dictRemarks;
            private String delFlag;
        }
    }
}
