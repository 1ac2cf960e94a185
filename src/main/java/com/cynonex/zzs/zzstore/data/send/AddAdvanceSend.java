/*
 * Request body holding customer contact and address, a BigDecimal deposit, Integer payWay and
 * depositStatue codes, a remark, a seller and a list of items. Each item has a product id,
 * property names, a BigDecimal price, a charge unit and an amount. Money is held as BigDecimal, so
 * the values are not rounded the way doubles are.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AddAdvanceSend {
    private String client;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private BigDecimal deposit;
    private Integer payWay;
    private Integer depositStatue;
    private String remark;
    private String seller;
    private List<OrderDepositItemsBean> orderDepositItems;

    @Data
    public static class OrderDepositItemsBean {
        private String productId;
        private String propertysName;
        private BigDecimal price;
        private Integer chargeUnit;
        private Integer amount;
    }
}
