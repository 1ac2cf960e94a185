package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 直接调起钱包付款发送实体
 */

@Data
public class WalletPaySend {
    /** 支付场景 */
    private Integer payScenes;
    /** 订单Id */
    private String orderId;
    /** 支付金额 */
    private Double addPrice;
    /** 支付方式 */
    private Integer payMode;
    /** 支付原因 */
    private String reason;
    /** 企业Id */
    private Integer storeId;
    /** 支付渠道 */
    private String paySource = "APP";
}
