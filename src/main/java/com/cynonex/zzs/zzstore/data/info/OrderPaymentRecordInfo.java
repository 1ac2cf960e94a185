/*
 * Mutable, Serializable holder for one payment against an order, covering amount, payment time,
 * order type, payment way, transaction number, refund flag and remark. The fields are private and
 * are read and written through plain getters and setters with no checks.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单付款记录-支付信息
 */
public class OrderPaymentRecordInfo implements Serializable {
    /**
     * 支付金额
     */
    private BigDecimal amount;
    /**
     * 支付时间
     */
    private String createDate;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 支付方式
     */
    private String payWay;
    /**
     * 交易单号
     */
    private String receiptBillSn;
    /**
     * 是否已退款
     */
    private boolean isRefunded = false;

    /**
     * 备注
     */
    private String remark;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getReceiptBillSn() {
        return receiptBillSn;
    }

    /**
     * The boolean field isRefunded is exposed as the bean property refunded through isRefunded()
     * and setRefunded(). It starts false, so a record counts as not refunded until
     * setRefunded(true) is called.
     */
    public boolean isRefunded() {
        return isRefunded;
    }

    /**
     * The value is stored as given, so null is accepted and the BigDecimal scale is kept. The
     * payment time, by contrast, is held only as text.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setReceiptBillSn(String receiptBillSn) {
        this.receiptBillSn = receiptBillSn;
    }

    public void setRefunded(boolean refunded) {
        isRefunded = refunded;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
