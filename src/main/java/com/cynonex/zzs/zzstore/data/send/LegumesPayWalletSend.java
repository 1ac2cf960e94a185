package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 钱包支付请求
 */
@Data
public class LegumesPayWalletSend {

    /**
     * 数量
     */
    private int num;

    /**
     * 资金类型
     */
    private String cashType;

    /**
     * 收支类型
     */
    private String inOutType;

    /**
     * 支付方式
     */
    private String paymentType;

    /**
     * 支付场景字段
     */
    private String paysceneType = "APP";
}
