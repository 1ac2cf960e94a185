/*
 * Holds a two-level list: each payload entry carries its own productAttributesLabelList, so a
 * reader walks payload first and then each entry's label list. Lombok generates the accessors, and
 * equality and hashing also include the inherited BaseModel state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @explain： 自定义商品标签列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SelfCommodityTag extends BaseModel {

    /**
     * No initializer, so this stays null until set and callers must check before iterating.
     */
    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {

        private String id;
        private String paName;
        /**
         * Sort values are Strings, so any ordering by them compares text, where "10" comes before
         * "9".
         */
        private String paSort;
        /**
         * Typed as Object, so these fields accept any value and callers must check or cast before
         * use.
         */
        private Object creator;
        private Object modifier;
        private Object createDate;
        private Object updateDate;
        private Object createBy;
        private Object updateBy;
        private Object version;
        private Object delFlag;
        /**
         * Also null unless set, independently of the outer payload list.
         */
        private List<ProductAttributesLabelListBean> productAttributesLabelList;

        @Data
        public static class ProductAttributesLabelListBean {

            private String id;
            private Object paId;
            private Object paName;
            private String palName;
            private String palSort;
            private String palUrl;
            private Object creator;
            private Object modifier;
            private Object productCount;
            private Object productId;
            private Object attributeId;
            private Object labelId;
            private Object createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
        }
    }
}
