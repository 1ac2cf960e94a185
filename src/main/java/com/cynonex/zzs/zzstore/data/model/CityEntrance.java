/*
 * Paged response of city entrance records, each with an id, name, picture URL, minimum store price
 * and category name.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CityEntrance extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * Boxed paging counts are null when absent, so check them before unboxing.
         */
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {
            private String id;
            private String name;
            private String picUrl;
            /**
             * minStorePrice is a nullable Double, so formatting or unboxing it must handle a
             * missing price.
             */
            private Double minStorePrice;
            private String categoryName;
        }
    }
}
