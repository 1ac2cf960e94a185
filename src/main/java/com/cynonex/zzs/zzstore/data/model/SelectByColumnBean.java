/*
 * Holds a response envelope (timestamp, request id, code, status, message) around a nested
 * payload, which carries location fields and a content block listing product entries, each with a
 * product summary. Lombok's @Data generates the accessors, equals, hashCode and toString at every
 * level, so the classes carry no logic of their own.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.util.List;

import lombok.Data;

@Data
public class SelectByColumnBean {

    private String timestamp;
    private String requestId;
    private int code;
    private int status;
    private String message;
    private PayLoad payload;

    @Data
    public class PayLoad {
        private String name;
        private String type;
        private int sort;
        private String create;
        private String id;
        private String provinceId;
        private String cityId;
        private String province;
        private String city;
        private boolean hasMore;
        private Content content;

        @Data
        public class Content {

            private String templateCode;
            /**
             * Stays null until a setter assigns it, because no empty list is created by default.
             */
            private List<ProductInfos> productInfos;

            @Data
            public class ProductInfos {

                private String id;
                private String productId;
                private String productName;
                /**
                 * Held as text here, unlike the int sort of PayLoad.
                 */
                private String sort;
                private boolean display;
                private Product product;

                @Data
                public class Product {

                    private String minPrice;
                    private String showPhotoUrl;
                    private String productId;
                    private String productName;
                    private String productState;
                }
            }
        }
    }
}
