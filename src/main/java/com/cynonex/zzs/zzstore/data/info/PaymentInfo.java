/*
 * Payment record built on BaseInfo. Lombok @Data generates the accessors and toString, and
 * @EqualsAndHashCode(callSuper = true) makes equals and hashCode include the BaseInfo state as
 * well as these fields.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 支付记录
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentInfo extends BaseInfo {
    private String id;
    private String storeId;
    private String orderId;
    private String orderDepositId;
    private String receiptBillSn;
    private Integer payItem;
    private String client;
    private String phone;
    private String address;
    /**
     * payItem and payWay are Integer codes here, while OrderPaymentRecordInfo holds payWay as a
     * String.
     */
    private Integer payWay;
    private String createDate;
    private Object updateDate;
    private Object createBy;
    private Object updateBy;
    private Integer version;
    private BigDecimal amount;

    /**
     * 是否为初始化时添加的数据
     */
    private boolean isInitAdd = false;

}
