/*
 * Holds a single payload record of ids, an amount, contact and payment fields, with getters and
 * setters written out by hand instead of generated by Lombok. Neither class here declares equals,
 * hashCode or toString, so those come from BaseModel or Object.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class SalesSincere extends BaseModel {

    /**
     * This is null until setPayload is called, and getPayload returns the same reference, so
     * changes to the bean show through the outer object.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Primitive ids default to 0 when never set, so 0 cannot be told apart from a missing
         * value, and long holds values past the int range.
         */
        private long id;
        private long storeId;
        private long orderId;
        /**
         * Object-typed fields here accept any value, including null, so readers must check the
         * runtime type before casting.
         */
        private Object orderDepositId;
        /**
         * This is an int, so only whole numbers fit: a fractional value cannot be stored, and
         * nothing above 2,147,483,647 fits.
         */
        private int amount;
        private String phone;
        /**
         * These are plain int codes, and the setters do no range check, so any int is stored as
         * given.
         */
        private int payItem;
        private int payWay;
        private String client;
        private String address;
        /**
         * This is kept as a String with no parsing, so its format is whatever the setter received.
         */
        private String createDate;
        private Object createBy;
        private String receiptBillSn;
        private Object updateBy;
        private Object updateDate;
        /**
         * Defaults to 0, and nothing in this class increments it; setVersion stores whatever it is
         * given.
         */
        private int version;

        public String getAddress() {
            return address;
        }

        public int getAmount() {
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

        public Object getOrderDepositId() {
            return orderDepositId;
        }

        public long getOrderId() {
            return orderId;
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

        public void setAmount(int amount) {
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

        public void setOrderDepositId(Object orderDepositId) {
            this.orderDepositId = orderDepositId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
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
