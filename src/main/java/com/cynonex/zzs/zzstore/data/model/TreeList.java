/*
 * Response model for a two-level tree with Integer ids. Each top entry carries its parentId, name
 * and children. Each child repeats id, parentId and name but has no children list, so deeper
 * levels cannot be held.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TreeList extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {
        private Integer id;
        private Integer parentId;
        private String name;
        private List<ChildrenBean> children;

        @Data
        public static class ChildrenBean {
            private Integer id;
            private Integer parentId;
            private String name;
        }
    }
}
