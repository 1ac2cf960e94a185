/*
 * Wraps a single PayloadBean of version, URL, count and audit fields on top of BaseModel. Every
 * getter and setter is written by hand with no checks, so callers read back exactly what was set.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

public class CheckCode extends BaseModel {

    /**
     * Null until setPayload runs, so callers reading the nested fields must check it first.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * A plain nested class with no equals or hashCode of its own, so two beans with the same
     * values compare equal only if they are the same instance.
     */
    public static class PayloadBean {

        /**
         * The numeric fields are primitives, so an unset one reads as 0, never null; a fresh bean
         * gives getId() 0L and getIsForce() 0, while getAppUrl() returns null.
         */
        private long id;
        private String appVersion;
        private int appType;
        private String effectiveDate;
        /**
         * title, createBy, updateBy and updateDate are typed Object, so callers must check the
         * runtime type before casting what the getters return.
         */
        private Object title;
        private String appUrl;
        /**
         * lowestVersion is kept as a String while appVersionSort is an int, and no method here
         * compares versions.
         */
        private String lowestVersion;
        private int isForce;
        private String description;
        private int acceptCount;
        private int ignoreCount;
        /**
         * An int kept apart from the String appVersion; the two are set and read independently.
         */
        private int version;
        private Object createBy;
        private String createDate;
        private Object updateBy;
        private Object updateDate;
        private int appVersionSort;

        public int getAcceptCount() {
            return acceptCount;
        }

        public int getAppType() {
            return appType;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public int getAppVersionSort() {
            return appVersionSort;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDescription() {
            return description;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public long getId() {
            return id;
        }

        public int getIgnoreCount() {
            return ignoreCount;
        }

        /**
         * Returns the raw int as stored; nothing here maps it to a boolean.
         */
        public int getIsForce() {
            return isForce;
        }

        public String getLowestVersion() {
            return lowestVersion;
        }

        public Object getTitle() {
            return title;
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

        public void setAcceptCount(int acceptCount) {
            this.acceptCount = acceptCount;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppVersionSort(int appVersionSort) {
            this.appVersionSort = appVersionSort;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIgnoreCount(int ignoreCount) {
            this.ignoreCount = ignoreCount;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public void setLowestVersion(String lowestVersion) {
            this.lowestVersion = lowestVersion;
        }

        public void setTitle(Object title) {
            this.title = title;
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
