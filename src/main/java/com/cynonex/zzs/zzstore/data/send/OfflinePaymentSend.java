/*
 * Carries an offline order ID, payment way and scene, product details and amount; Lombok @Data
 * generates the accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * The amount stays a string in yuan, so no numeric rounding happens in this class.
 */
@Data
public class OfflinePaymentSend
{
    // 线下订单ID
    private String offlineOrderId;
    //支付方式（2002：微信支付）
    private Integer payWay;

    //支付场景类型
    private String paysceneType;
    // 支付产品类型编码
    private String productType;
    //产品名称
    private String productName;
    //订单支付金额（元）
    private String totalAmount;
}
