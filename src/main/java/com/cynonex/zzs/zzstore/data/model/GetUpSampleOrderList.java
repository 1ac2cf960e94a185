/*
 * Holds a nested response model: a payload with list metadata and a list of records, and each
 * record carries store details, a total amount and a list of items with a product name. Lombok
 * @Data generates the accessors, equals, hashCode and toString at each level.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode include BaseModel's fields as well as payload.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetUpSampleOrderList extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * These fields are typed as Object, so they take a value of any type with no fixed shape.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private String offsetCurrent;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Object version;
            private Object delFlag;
            private String id;
            private String sn;
            private String state;

            public String getPlaceOrderStoreId() {
                return placeOrderStoreId;
            }

            public void setPlaceOrderStoreId(String placeOrderStoreId) {
                this.placeOrderStoreId = placeOrderStoreId;
            }

            private String placeOrderStoreId;
            private String placeOrderStore;
            private String placeOrderStoreName;
            private String placeOrderStorePhone;
            private String totalMoney;
            private List<ItemListBean> itemList;

            @Data
            public static class ItemListBean {

                private Object createDate;
                private Object updateDate;
                private Object createBy;
                private Object updateBy;
                private Object version;
                private Object delFlag;
                private String productName;
            }
        }
    }
}
