/*
 * Holds one deposit record under a single payload field, with a list of item lines that repeat the
 * record's depositSn and storeId next to product, price and quantity data. Lombok generates
 * accessors, equals, hashCode and toString at every level, and the outer class also brings
 * BaseModel's state into its equality checks.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddAdvance extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {

        private String id;
        private Object accountId;
        private Long storeId;
        private String depositSn;
        private String client;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Money is held as BigDecimal, and Lombok's equals uses BigDecimal.equals, so 1.0 and 1.00
         * count as different.
         */
        private BigDecimal deposit;
        private Integer payWay;
        private Integer depositStatue;
        private String remark;
        private Integer sellerId;
        private String seller;
        private String createDate;
        private Object updateDate;
        private String createBy;
        private Object updateBy;
        private Integer version;
        private Object page;
        private List<OrderDepositItemsBean> orderDepositItems;

        @Data
        public static class OrderDepositItemsBean {

            private String id;
            private Object accountId;
            private Long storeId;
            private String depositSn;
            private Long depositId;
            private Long productId;
            private BigDecimal price;
            private Integer chargeUnit;
            private Integer amount;
            private String propertysName;
            private Object product;
            private String createDate;
            private Object updateDate;
            private String createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
        }
    }
}
