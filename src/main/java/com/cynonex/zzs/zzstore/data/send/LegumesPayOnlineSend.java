package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 用于网上支付的请求
 */
@Data
public class LegumesPayOnlineSend {

    /**
     * 支付方式
     */
    private String payment;

    /**
     * 支付场景
     */
    private String paysceneType;

    /**
     * 支付总额
     */
    private String totalAmount;

    /**
     * 付款基本信息 产品名字
     */
    private String productName;

    /**
     * 付款基本信息 产品类型
     */
    private String productType;

    /**
     * 付款基本信息 产品id
     */
    private String productId;
}
