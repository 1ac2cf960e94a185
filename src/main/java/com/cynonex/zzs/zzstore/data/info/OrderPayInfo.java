/*
 * Carries the inputs of a payment step: service type, amount, order id and scene, plus an optional
 * reason or message, or else a VIP purchase payload. Each static factory creates a fresh instance
 * and sets only its own fields, leaving the rest null.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.AccountVipBuy;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderPayInfo implements Serializable {
    /**
     * Four distinct int codes, 1 to 4, one per payment method; keep them unique if more are added.
     */
    public static final int PAY_FLAG_WECHAT=1;
    public static final int PAY_FLAG_ALIPAY=2;
    public static final int PAY_FLAG_OVER=3;
    public static final int PAY_FLAG_LEGUMES=4;

    private String serviceType;
    private Double totalMoney;
    private String orderId;
    private String payScenes;
    private String reason;
    private String message;
    private AccountVipBuy.PayloadBean accountVipBuy;

    public static OrderPayInfo getPayInfo(String serviceType, Double totalMoney, String orderId, String payScenes){
        OrderPayInfo orderPayInfo=new OrderPayInfo();
        orderPayInfo.setServiceType(serviceType);
        orderPayInfo.setTotalMoney(totalMoney);
        orderPayInfo.setOrderId(orderId);
        orderPayInfo.setPayScenes(payScenes);
        return orderPayInfo;
    }
    /**
     * Also records a reason.
     */
    public static OrderPayInfo getPayInfo(String serviceType, Double totalMoney, String orderId, String payScenes,String reason){
        OrderPayInfo orderPayInfo=new OrderPayInfo();
        orderPayInfo.setServiceType(serviceType);
        orderPayInfo.setTotalMoney(totalMoney);
        orderPayInfo.setOrderId(orderId);
        orderPayInfo.setPayScenes(payScenes);
        orderPayInfo.setReason(reason);
        return orderPayInfo;
    }
    /**
     * Takes the same parameter types as the reason overload, so it needs a different name; it
     * fills message instead of reason.
     */
    public static OrderPayInfo getPayMessageInfo(String serviceType, Double totalMoney, String orderId, String payScenes,String message){
        OrderPayInfo orderPayInfo=new OrderPayInfo();
        orderPayInfo.setServiceType(serviceType);
        orderPayInfo.setTotalMoney(totalMoney);
        orderPayInfo.setOrderId(orderId);
        orderPayInfo.setPayScenes(payScenes);
        orderPayInfo.setMessage(message);
        return orderPayInfo;
    }


    /**
     * For VIP purchases: only the service type and payload are set, so totalMoney, orderId and
     * payScenes stay null.
     */
    public static OrderPayInfo getPayInfo(String serviceType, AccountVipBuy.PayloadBean accountVipBuy){
        OrderPayInfo orderPayInfo=new OrderPayInfo();
        orderPayInfo.setServiceType(serviceType);
        orderPayInfo.setAccountVipBuy(accountVipBuy);
        return orderPayInfo;
    }



}
