/*
 * Response model for a two-level tree. Each payload entry has an id, a name and a list of
 * children, and the children hold only an id and a name, with no further levels.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelfCategoryListChild extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {
        private String id;
        private String name;
        private List<ChildrenBean> children;

        @Data
        public static class ChildrenBean {
            private String id;
            private String name;
        }
    }
}
