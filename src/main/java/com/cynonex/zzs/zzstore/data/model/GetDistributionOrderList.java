/*
 * Holds one page of order records as plain Lombok data classes. PayloadBean carries paging values
 * and a records list, and each RecordsBean holds one order with its store details, its product
 * lines and its express deliveries. Nothing here computes. Lombok generates accessors, equals,
 * hashCode and toString for every nested class. Callers walk from payload to records and then into
 * product or expressDelivery, and any of these stays null until it is set.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also call BaseModel's versions, so two instances with
 * equal payloads still differ when their inherited state differs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetDistributionOrderList extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        /**
         * Paging values are stored as strings and must be parsed before any arithmetic. For
         * example, total "45" and size "20" must become numbers before a page count of 3 can be
         * derived as the ceiling of 45 / 20.
         */
        private String offset;
        private String limit;
        private String total;
        private String size;
        private String pages;
        private String current;
        /**
         * These are Boolean wrappers rather than primitives, so unboxing an unset one into a
         * boolean throws NullPointerException.
         */
        private Boolean searchCount;
        private Boolean openSort;
        /**
         * Object-typed fields have no declared structure and keep whatever value was assigned, so
         * a reader must check the runtime type before casting.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private String offsetCurrent;
        /**
         * Stays null, not an empty list, when no records were assigned.
         */
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private String sn;
            private String state;
            private Object cancelType;
            private Object payWay;
            /**
             * The order total is a BigDecimal, but the product-level price and total fields are
             * strings. Checking that the product lines add up to totalMoney means converting each
             * string first, for example new BigDecimal("12.50").
             */
            private BigDecimal totalMoney;
            /**
             * Id types are mixed: the order id is a String, while customerId, shareStoreId and
             * storeId are Longs. Comparing ProductBean.orderId, a Long, with this id needs an
             * explicit conversion.
             */
            private Long customerId;
            private String customerName;
            private String customerPhone;
            private String customerAddress;
            private Object deliveryWay;
            private Object bigOrderId;
            private Long shareStoreId;
            private Long storeId;
            private String storeName;
            private String storePhone;
            private Object remark;
            private Object creator;
            private Object modifier;
            /**
             * The nested store details are independent of the flat storeName and storePhone fields
             * at this level, and nothing here keeps the two in step.
             */
            private StoreInfoBean storeInfo;
            private Object bill;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Long updateBy;
            private String version;
            private String delFlag;
            /**
             * Product lines for this order, each pointing back through orderId and optionally to
             * an express delivery through expressDeliveryId.
             */
            private List<ProductBean> product;
            private List<ExpressDeliveryBean> expressDelivery;

            /**
             * Store record nested inside an order, with its own account and agent sub-objects.
             */
            @Data
            public static class StoreInfoBean {

                private String id;
                private Object hqStoreId;
                private String storeType;
                private String storeName;
                private String branchName;
                private String linkName;
                private String linkPhone;
                private String provinceId;
                private String cityId;
                private String areaId;
                private String province;
                private String city;
                private String area;
                private String address;
                private String tel;
                private String category;
                private Object categoryName;
                private String storeVersion;
                private String storeLogo;
                private Object storeDesc;
                /**
                 * Coordinates are strings and must be parsed before any distance calculation.
                 */
                private String latitude;
                private String longitude;
                private Long accountId;
                private Long agentId;
                private AccountBean account;
                private AgentInfoBean agentInfo;
                private String wxprogram;
                private Object specialCity;
                private Object prohibitWithdrawal;
                private Object remark;
                private String textNote;
                private Object gradeTag;
                private Object userWallet;
                private Object totalSalesMoney;
                private String createDate;
                private String updateDate;
                private Object createBy;
                private Object updateBy;
                private String version;
                private Object delFlag;
                /**
                 * With wildcard element types, entries can only be read as Object and nothing can
                 * be added except null.
                 */
                private List<?> storeCategories;
                private List<?> storePics;

                @Data
                public static class AccountBean {

                    private String id;
                    private String username;
                    private String type;
                    private String state;
                    private String expiredTime;
                    private Boolean test;
                    private Object delFlag;
                }

                /**
                 * Every field except id is typed Object, so none of these values has a declared
                 * shape.
                 */
                @Data
                public static class AgentInfoBean {

                    private String id;
                    private Object name;
                    private Object phone;
                    private Object openId;
                    private Object companyName;
                    private Object provinceId;
                    private Object cityId;
                    private Object areaId;
                    private Object province;
                    private Object city;
                    private Object area;
                    private Object agentType;
                    private Object category;
                    private Object categoryName;
                    private Object storeTotal;
                    private Object account;
                    private Object createDate;
                    private Object updateDate;
                    private Object createBy;
                    private Object updateBy;
                    private Object version;
                    private Object delFlag;
                }
            }

            /**
             * Prices, quantities and totals are strings here, so multiplying productPrice by
             * productNum requires parsing both first.
             */
            @Data
            public static class ProductBean {

                private String id;
                private Long orderId;
                private Object saleOrderId;
                private Long categoryId;
                private Long productSubstanceId;
                private Long productSkuId;
                private String productSkuValue;
                private String productName;
                private String productImg;
                private String productPrice;
                private String productSpecification;
                private String productNum;
                private String productChargeUnitId;
                private String productChargeUnitName;
                private String productTotalMoney;
                private Long expressDeliveryId;
                private String expressDeliveryType;
                private Object modifier;
                private Object creator;
                private Object remark;
                private String createDate;
                private String updateDate;
                private Object createBy;
                private Object updateBy;
                private String version;
                private String delFlag;
            }

            /**
             * One delivery message for an order, listing the items it covers in its own reduced
             * product type.
             */
            @Data
            public static class ExpressDeliveryBean {

                private String id;
                private String messageType;
                private String logisticsName;
                private String information;
                private List<ProductBeanX> product;

                /**
                 * Holds only display fields of an item, with prices and quantities as strings like
                 * those in ProductBean.
                 */
                @Data
                public static class ProductBeanX {

                    private Long orderItemId;
                    private String productName;
                    private String productSkuValue;
                    private String productPrice;
                    private String productNum;
                    private String productSpecification;
                    private String productChargeUnitName;
                }
            }
        }
    }
}
