/*
 * Data holder for a dictionary group payload: the group's code, name, remarks and deletion flag,
 * plus its list of entries, each with its own code, name, remarks and flag. Lombok generates the
 * accessors.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the fields inherited from BaseModel, because callSuper is
 * true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WxNum extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * dictGroupCode : storeWxNumber
         * dictGroupName : 店铺Wx客服号
         * remarks : null
         * delFlag : 0
         */

        private String id;
        private String dictGroupCode;
        private String dictGroupName;
        private Object remarks;
        private String delFlag;
        private List<SysDictListBean> sysDictList;

        @Data
        public static class SysDictListBean {
            /**
             * dictRemarks : null
             * delFlag : 0
             */

            private String dictCode;
            private String dictName;
            private Object dictRemarks;
            private String delFlag;
        }
    }
}
