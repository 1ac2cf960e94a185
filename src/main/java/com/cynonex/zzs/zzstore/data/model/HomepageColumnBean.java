/*
 * Holds a homepage-column response as one bean tree, with the request metadata at the top and
 * column data nested below it. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for every level. Each nested type is a non-static inner class, so creating one in code
 * needs an enclosing instance, as in outer.new Payload(). Primitive fields left unset stay 0 or
 * false, while wrapper, String and List fields stay null.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.util.List;

import lombok.Data;

@Data
public class HomepageColumnBean {

    private String timestamp;
    private String requestId;
    /**
     * code and status are int, so a response that omits them reads as 0 and looks the same as an
     * explicit 0.
     */
    private int code;
    private int status;
    private String message;
    /**
     * Stays null until it is set; callers reach the column list through getPayload().getContent()
     * and must check both steps for null.
     */
    private Payload payload;

    @Data
    public class Payload {
        List<Content> content;

        @Data
        public class Content {
            private Long id;
            private String province;
            private String provinceId;
            private String city;
            private String cityId;
            private String name;
            private String picUrl;
            private String type;
            private int sort;
            private String templateCode;
            /**
             * Lombok names the getter of a primitive boolean isHasMore(), not getHasMore().
             */
            private boolean hasMore;
            /**
             * Each column carries several typed lists side by side; any list with no entries stays
             * null rather than empty.
             */
            private List<ColumnAdvertList> columnAdvertList;
            private List<AdvertInfos> advertInfos;
            private List<CategoryInfos> categoryInfos;
            private List<NavigationInfos> navigationInfos;
            private List<PromotionInfos> promotionInfos;
            private List<ProductInfos> productInfos;

            private String createDate;
            private String updateDate;
            private Long createBy;//创建者
            private Long updateBy;//更新者
            private int version;
            private int delFlag; //删除标记


            @Data
            public class ColumnAdvertList {

            }

            @Data
            public class AdvertInfos {
                private String picUrl;
                private String actionType;
                private String actionValue;
                private int actionSort;
            }

            /**
             * Groups products under a first and second category level; firstCategory is an int,
             * while secondCategory is a String.
             */
            @Data
            public class CategoryInfos {
                private int actionSort;
                private int firstCategory;
                private String firstCategoryName;

                private String secondCategory;
                private String secondCategoryName;
                private int productNum;
                private List<ProductInfo> productInfos;
                /**
                 * For a boolean field whose name starts with "is", Lombok generates isSelected()
                 * and setSelected(), not isIsSelected().
                 */
                private boolean isSelected;

                @Data
                public class ProductInfo {
                    private String picUrl;
                    /**
                     * Uses the wrapper Double, so a missing price stays null and unboxing it to
                     * double throws NullPointerException.
                     */
                    private Double minPrice;
                    private String productName;
                    private String productId;

                }
            }

            @Data
            public class NavigationInfos {
                private String picUrl;
                private int actionSort;
                private String label;
                private String title;
                private String actionType;
                private String actionValue;
            }

            /**
             * Links one tile to an activity and to a page of that activity's products.
             */
            @Data
            public class PromotionInfos {
                private String picUrl;
                private String actionType;
                private String actionValue;
                private Activity activity;
                private Page page;

                @Data
                public class Activity {
                    private String name;
                    private String activeTime;
                    private String effectiveTime;
                    private String createTime;
                    private String updateTime;
                    /**
                     * Lombok exposes this flag as isEnable() and setEnable().
                     */
                    private boolean enable;
                    private int status;
                    private int show;
                    private int productCount;
                    private String remark;
                    private String actPic;
                    private String sharePic;
                    private String provinceCode;
                    private String province;
                    private String city;
                    private String cityCode;
                    private int type;
                    /**
                     * Each rule holds its own condition list; RuleCondictions has no fields, so
                     * those conditions carry no values.
                     */
                    private List<Rules> rules;
                    private String activityProducts;
                    private String id;

                    @Data
                    public class Rules {
                        private String name;
                        private boolean checkAll;
                        private List<RuleCondictions> ruleCondictions;
                        private String id;

                        @Data
                        public class RuleCondictions {

                        }
                    }
                }

                /**
                 * Holds paging counters beside the records; nothing here ties pages to total and
                 * size, so each value is only what was set.
                 */
                @Data
                public class Page {
                    private int total;
                    private int size;
                    private int current;
                    private List<Records> records;
                    private int pages;

                    /**
                     * Every product field here, prices included, is a String; numeric use needs
                     * parsing, unlike minPrice and maxPrice in ProductInfos.
                     */
                    @Data
                    public class Records {
                        private String id;
                        private String storeId;
                        private String productId;
                        private String sysCategoryId;
                        private String substanceId;
                        private String sysCategoryName;
                        private String categoryId;
                        private String categoryName;
                        private String brandId;
                        private String brandName;
                        private String discount;
                        private String picUrl;
                        /**
                         * A price such as "12.50" stays text, so sorting by it compares
                         * characters: "9" sorts after "12.50".
                         */
                        private String maxStorePrice;
                        private String minStorePrice;
                        private String maxWorkerPrice;
                        private String minWorkerPrice;
                        private String chargeUnit;
                        private String isDiscuss;
                        private String name;
                        private String productState;
                        private String hasSku;
                        private String productType;
                        private String storePrice;
                        private String cityProductItem;
                        private String productPropertyKey;
                        private String chargeUnitName;
                        private String chargeWay;
                        private String productPic;
                        private String position;
                        private String storeInfo;
                        private String saleCity;
                        private String shareProfit;
                        private String productSn;
                        private String createDate;
                        private String updateDate;
                        /**
                         * Typed as String, while the column-level createBy and updateBy are Long.
                         */
                        private String createBy;//创建者
                        private String updateBy;//更新者
                        private int version;
                        private int delFlag; //删除标记
                    }

                }

            }

            /**
             * Describes a product shown directly in the column, with a price range and the store
             * that sells it.
             */
            @Data
            public class ProductInfos {
                private String isFirst;
                /**
                 * minPrice and maxPrice stay null when unset, so range display must handle one or
                 * both being missing.
                 */
                private Double minPrice;
                private Double maxPrice;
                private String picUrl;
                private String productId;
                private String productSubstanceId;
                private String productName;
                private String productState;
                private String unitName;
                private String storeId;
                private String storeName;
            }
        }
    }


}
