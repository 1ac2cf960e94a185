/*
 * Holds a store's profile as a BaseModel subclass whose payload nests account, category, picture
 * and VIP records. Lombok's @Data generates getters, setters, equals, hashCode and toString for
 * the outer class and each nested class.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoreInfoM extends BaseModel {

    /**
     * Starts as an empty PayloadBean, so getPayload() returns non-null until a caller sets it to
     * null.
     */
    private PayloadBean payload = new PayloadBean();

    @Data
    public static class PayloadBean {
        private String id;
        /**
         * Fields typed Object have no fixed type here, so a reader must check the runtime type
         * before casting.
         */
        private Object hqStoreId;
        private Integer storeType;
        private String storeName;
        private String branchName;
        private String linkName;
        private String linkPhone;
        private Object provinceId;
        private Long cityId;
        private Object areaId;
        private String province;
        private String city;
        private String area;
        private String address;
        private String tel;
        private String category;
        private Object categoryName;
        private String storeVersion;
        private String storeLogo;
        private String storeDesc;
        private String latitude;
        private String longitude;
        private String accountId;
        private Object agentId;
        private AccountBean account;
        private Object agentInfo;
        private Integer wxprogram;
        private Object prohibitWithdrawal;
        private Object userWallet;
        private String createDate;
        private String updateDate;
        private Object createBy;
        private Object updateBy;
        private String version;
        private Object delFlag;
        /**
         * Both lists start empty rather than null, so callers can iterate or add without a null
         * check unless a setter replaces them.
         */
        private ArrayList<StoreCategoriesBean> storeCategories = new ArrayList<>();
        private ArrayList<StorePicsBean> storePics = new ArrayList<>();
        private String specialCity;
        private VipBean vip;

        @Data
        public static class AccountBean {
            private String id;
            private String username;
            private String type;
            private String state;
            private Long expiredTime;
            private Object delFlag;
        }

        @Data
        public static class StoreCategoriesBean {
            private String id;
            private String name;
            /**
             * Being primitive, it defaults to false, and Lombok names its getter isExistData().
             */
            private boolean existData;
        }

        @Data
        public static class StorePicsBean implements Serializable {
            private String id;
            private Long storeId;
            private String picUrl;
            private Integer position;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Integer delFlag;
            /**
             * Lombok generates isAdd() and setAdd(boolean) for this primitive field, dropping the
             * "is" prefix in the setter; it defaults to false.
             */
            private boolean isAdd;
        }

        @Data
        public static class VipBean {
            private String id;
            private String storeId;
            private String name;
            private String level;
            private String state;
            private String amount;
            private String effectiveTime;
            private String createDate;
            private String updateDate;
            private String createBy;
            private String updateBy;
            private String version;
            private String delFlag;
            /**
             * Boxed Boolean, so it can be null as well as true or false, unlike the primitive
             * flags above.
             */
            private Boolean strategyStore;
        }
    }
}
