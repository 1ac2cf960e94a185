/*
 * A response listing special columns. Each column has an id, name, type, a more flag and content.
 * The content holds a template code, advert entries with a photo and action values, and product
 * entries. Each product entry wraps a nested product with its id, name, state, minimum price and
 * photo. Only the product entry classes are Serializable, so product lists can be serialized
 * without the surrounding column.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CitySpecialColumn extends BaseModel {

    private List<PayloadBean> payload;

    @Data
    public static class PayloadBean {
        private String id;
        private String name;
        private String type;
        /**
         * Lombok generates isHasMore and setHasMore for this flag.
         */
        private boolean hasMore;
        private ContentBean content;

        @Data
        public static class ContentBean {
            private String templateCode;
            private List<AdvertInfosBean> advertInfos;
            /**
             * Declared as the concrete ArrayList type, which Gson fills directly and which is
             * itself Serializable.
             */
            private ArrayList<ProductInfosBean> productInfos;

            @Data
            public static class AdvertInfosBean {
                private String photoUrl;
                private String actionType;
                private String actionValue;
            }

            @Data
            public static class ProductInfosBean implements Serializable {
                private String id;
                private String productId;
                private String productName;
                private String sort;
                /**
                 * This Boolean is boxed and null when absent, so test it with Boolean.TRUE.equals
                 * rather than unboxing it.
                 */
                private Boolean display;
                private ProductBean product;

                @Data
                public static class ProductBean implements Serializable {
                    private String productId;
                    private String productName;
                    private String productState;
                    private String minPrice;
                    private String showPhotoUrl;
                }
            }
        }
    }
}
