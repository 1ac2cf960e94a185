/*
 * Models one pricing record beside BaseModel's fields: a start price and a minimum price, with
 * category and service-type fields. The accessors are hand-written and do no checking, so any
 * value, including a negative price, is stored as given. The class defines no equals, hashCode or
 * toString of its own.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class GetInitiatePrice extends BaseModel{
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * Primitive numeric fields start at zero, so an unset value cannot be told apart from a
         * real zero.
         */
        private long createBy;
        private String createDate;
        private int delFlag;
        private long id;
        /**
         * Prices are binary doubles, so decimal amounts such as 0.1 are held only approximately,
         * and summing them can leave small rounding errors.
         */
        private double minimumPrice;
        private String serviceType;
        /**
         * Typed Object, so any value type can be stored, and callers must cast before use.
         */
        private Object serviceTypeName;
        private double startPrice;
        /**
         * An int, unlike the long id and createBy, so it holds at most 2147483647.
         */
        private int sysCategoryId;
        private Object sysCategoryName;
        private Object updateBy;
        private Object updateDate;
        /**
         * A plain int with no increment logic here, so setVersion stores whatever value it is
         * given.
         */
        private int version;

        public long getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public long getId() {
            return id;
        }

        public double getMinimumPrice() {
            return minimumPrice;
        }

        public String getServiceType() {
            return serviceType;
        }

        public Object getServiceTypeName() {
            return serviceTypeName;
        }

        public double getStartPrice() {
            return startPrice;
        }

        public int getSysCategoryId() {
            return sysCategoryId;
        }

        public Object getSysCategoryName() {
            return sysCategoryName;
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

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMinimumPrice(double minimumPrice) {
            this.minimumPrice = minimumPrice;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setServiceTypeName(Object serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public void setSysCategoryId(int sysCategoryId) {
            this.sysCategoryId = sysCategoryId;
        }

        public void setSysCategoryName(Object sysCategoryName) {
            this.sysCategoryName = sysCategoryName;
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
