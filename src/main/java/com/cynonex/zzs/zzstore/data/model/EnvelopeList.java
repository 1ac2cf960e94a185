/*
 * Models a paged list response as plain data: an EnvelopeList wraps one PayloadBean, which holds
 * paging values and a list of RecordsBean entries. Lombok generates the getters, setters,
 * toString, equals and hashCode for all three classes.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnvelopeList extends BaseModel {
    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * These paging values are Strings, so callers must parse them before doing arithmetic, and
         * a null or non-numeric value fails at that point.
         */
        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * Object-typed fields accept whatever shape is assigned to them, so callers must check the
         * runtime type before casting.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private String offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {
            private String id;
            private String storeId;
            private String state;
            private String payState;
            private String refundState;
            /**
             * totalFee is a Double, but chargeFee is a String, so the two cannot be combined
             * without converting one of them first.
             */
            private Double totalFee;
            private String chargePencent;
            private String chargeFee;
            private String redGreeting;
            private Object timeSendall;
            private Integer redType;
            private Double totalNums;
            private Double sendedNums;
            private String prepayId;
            private String storeName;
            private Object storeLogo;
            private Object userAmount;
            private String receiveAmount;
            private Object redPackageDetail;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;

        }
    }
}
