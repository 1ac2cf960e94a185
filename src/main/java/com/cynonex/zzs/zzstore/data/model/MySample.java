/*
 * Holds a model whose payload carries string-typed count fields, sort flags and a list of record
 * entries, with Lombok generating accessors, equals and hashCode.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the fields inherited from BaseModel, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MySample extends BaseModel {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    @Data
    public static class PayloadBean {

        /**
         * These count-like values are kept as strings, so callers must parse them before doing
         * arithmetic.
         */
        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        private Boolean searchCount;
        private Boolean openSort;
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private String offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            /**
             * Price is also kept as unparsed text.
             */
            private String price;
            private String pic;
            private String name;
            private String productId;
            private String substanceId;

        }
    }
}
