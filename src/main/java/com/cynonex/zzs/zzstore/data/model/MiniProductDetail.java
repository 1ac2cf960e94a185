/*
 * Holds a product detail as a tree of plain data beans. MiniProductDetail wraps one PayloadBean,
 * which carries the product's own fields, the store that sells it (with nested account and agent
 * beans), its SKU items, and lists of property, picture and introduction beans. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for every class here, so the types
 * hold no logic of their own and are filled and read field by field.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.product.ProductIntroductionBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPicBean;
import com.cynonex.zzs.zzstore.data.model.product.ProductPropertyKeyBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode also include the fields inherited from BaseModel, so two details with equal
 * payloads but different base fields compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MiniProductDetail extends BaseModel {

    /**
     * Null until set; every product field is reached through this single payload.
     */
    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String substanceId;
        private String productId;
        private String sysCategoryId;
        private String sysCategoryName;
        private String categoryId;
        private String categoryName;
        private String brandId;
        private String brandName;
        /**
         * Fields typed Object, like this one, accept a value of any runtime type, so callers must
         * check that type before casting.
         */
        private Object discount;
        private String chargeUnit;
        private String chargeUnitName;
        private String chargeWay;
        private Object isDiscuss;
        private String name;
        private StoreInfoBean storeInfo;
        private String productState;
        /**
         * A count kept as a String, so it must be parsed before any arithmetic.
         */
        private String storeCount;
        private List<ProductPropertyKeyBean> productPropertyKey;
        private List<ProductItemsBean> productItems;
        private List<ProductPicBean> productPic;
        private List<ProductIntroductionBean> productIntroduction;
        private String videoUrl;

        /**
         * latitude and longitude below are Strings, so they need parsing before any distance
         * calculation.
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
            private Object storeCategories;
            private String storeVersion;
            private String storeLogo;
            private Object storePics;
            private Object storeDesc;
            private String latitude;
            private String longitude;
            private String accountId;
            private String agentId;
            private AccountBean account;
            private AgentInfoBean agentInfo;
            private String wxprogram;
            private Object specialCity;
            private Object prohibitWithdrawal;
            private Object remark;
            private String textNote;
            private String gradeTag;
            private Object userWallet;
            private Object totalSalesMoney;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Object updateBy;
            private String version;
            private Object delFlag;

            @Data
            public static class AccountBean {

                private String id;
                private String username;
                private String type;
                private String state;
                private String expiredTime;
                /**
                 * A primitive boolean reads false when never set, and Lombok names its getter
                 * isTest rather than getTest.
                 */
                private boolean test;
                private Object delFlag;
            }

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
         * Marked Serializable, so a single SKU item can go through Java serialization on its own,
         * unlike the other beans shown here.
         */
        @Data
        public static class ProductItemsBean implements Serializable {

            private String id;
            private String skuId;
            private String skuCode;
            private String skuKey;
            private String skuKeyStr;
            private String skuVal;
            private String skuValStr;
            private String skuStr;
            private Object sort;
            /**
             * Boxed Double prices can be null when unset, so unboxing them into double arithmetic
             * needs a null check first.
             */
            private Double originalPrice;
            private Double salePrice;
            private Object activityPrice;
            private String thumbnail;
            private String storeId;
            /**
             * Unlike the Double prices, this is a String, so it must be parsed before any numeric
             * comparison.
             */
            private String minimumSale;
            private Object storePrice;
            private Object workerPrice;
            private Object vipStorePrice;
            private Object upSampleStorePrice;
            private Object vipUpSampleStorePrice;
        }

    }
}
