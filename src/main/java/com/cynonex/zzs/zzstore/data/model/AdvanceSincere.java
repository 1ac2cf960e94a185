/*
 * Holds one 预支诚意金 record as a PayloadBean of plain fields, wrapped in an outer object that adds
 * only that payload to what BaseModel carries. Every accessor is hand-written and stores or
 * returns the field as is, with no checks, conversion or copying.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.math.BigDecimal;

/**
 * 预支诚意金
 */
public class AdvanceSincere extends BaseModel {

    /**
     * Stays null until setPayload is called, so callers of getPayload must handle null.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Being static, it can be created without an outer AdvanceSincere instance and then attached
     * with setPayload.
     */
    public static class PayloadBean {
        private String address;
        /**
         * BigDecimal keeps decimal amounts exact, so 0.1 added to 0.2 with add gives 0.3, where
         * double would not; it is null until set.
         */
        private BigDecimal amount;
        private String client;
        /**
         * Fields typed Object, such as this one, orderId, page, updateBy and updateDate, accept a
         * value of any type, so readers must check or cast before use.
         */
        private Object createBy;
        /**
         * Kept as a String with no parsing, so its format is whatever was stored.
         */
        private String createDate;
        /**
         * Primitive long and int fields default to 0 rather than null, so an id that was never set
         * reads as 0 and cannot be told apart from a stored 0.
         */
        private long id;
        private long orderDepositId;
        private Object orderId;
        private Object page;
        /**
         * payItem and payWay are bare int codes; nothing here maps them to meanings or limits
         * their range.
         */
        private int payItem;
        private int payWay;
        private String phone;
        private String receiptBillSn;
        private long storeId;
        private Object updateBy;
        private Object updateDate;
        private int version;

        public String getAddress() {
            return address;
        }


        public BigDecimal getAmount() {
            return amount;
        }

        public String getClient() {
            return client;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public long getId() {
            return id;
        }

        public long getOrderDepositId() {
            return orderDepositId;
        }

        public Object getOrderId() {
            return orderId;
        }

        public Object getPage() {
            return page;
        }

        public int getPayItem() {
            return payItem;
        }

        public int getPayWay() {
            return payWay;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiptBillSn() {
            return receiptBillSn;
        }

        public long getStoreId() {
            return storeId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public int getVersion() {
            return version;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * BigDecimal is immutable, so keeping the caller's reference cannot let the stored amount
         * change afterwards.
         */
        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderDepositId(long orderDepositId) {
            this.orderDepositId = orderDepositId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public void setPayItem(int payItem) {
            this.payItem = payItem;
        }

        public void setPayWay(int payWay) {
            this.payWay = payWay;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiptBillSn(String receiptBillSn) {
            this.receiptBillSn = receiptBillSn;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
