/*
 * Holds a list of attribute groups, each carrying an id, name, sort value and a nested list of
 * labels with their own name, sort value and URL; Lombok generates the accessors, equals, hashCode
 * and toString.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectProductAttributesAndLabel extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {
        private String id;
        private String paName;
        private String paSort;
        /**
         * The audit and version fields are typed Object, so they accept any value and need a check
         * or cast before use.
         */
        private Object creator;
        private Object modifier;
        private Object createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Object version;
        private Object delFlag;
        private List<ProductAttributesLabelListBean> productAttributesLabelList;

        @Data
        public static class ProductAttributesLabelListBean {
            private String id;
            /**
             * paId and paName are Object here, unlike the String id and paName on the enclosing
             * group.
             */
            private Object paId;
            private Object paName;
            private String palName;
            private String palSort;
            private String palUrl;
            private Object creator;
            private Object modifier;
            private Object productCount;
            private Object createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
        }
    }
}
