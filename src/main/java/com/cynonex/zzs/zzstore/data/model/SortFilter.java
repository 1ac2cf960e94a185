/*
 * Response model for a two-level list of groups and their child options. Both levels are
 * Serializable, so the whole tree can be written into an Intent or Bundle. Each child adds an icon
 * and a select flag that starts as false.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SortFilter extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean implements Serializable {
        private String id;
        private String name;
        private List<ChildrenBean> children;

        @Data
        public static class ChildrenBean implements Serializable {
            private String id;
            private String name;
            private String icon;
            private boolean select;
        }
    }
}
