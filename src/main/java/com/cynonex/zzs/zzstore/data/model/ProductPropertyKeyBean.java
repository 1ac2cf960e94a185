/*
 * Serializable data holder for a product property key, filled by Gson from JSON fields of the same
 * names, except statusX, which maps to the JSON field status. Each key carries a list of
 * ProductPropertyValueBean entries, and each value records the propertyKeyId of its key, so the
 * two types form a key-to-values tree. All fields are boxed or Object, so any field missing from
 * the JSON stays null.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductPropertyKeyBean implements Serializable {

    /**
     * Typed as Object, so Gson stores whatever the JSON holds here, such as a string, a number or
     * a map.
     */
    private Object createBy;
    private Object createDate;
    /**
     * Boxed Long, so it is null when absent; compare ids with equals, since == on two Long objects
     * compares identity.
     */
    private Long id;
    private String keyName;
    private Object page;
    private Integer sort;
    /**
     * The annotation renames the field for both reading and writing JSON.
     */
    @SerializedName("status")
    private Integer statusX;
    private Long storeId;
    private Object updateBy;
    private Object updateDate;
    private Integer version;
    /**
     * Null when the JSON has no productPropertyValue array, so check it before iterating.
     */
    private ArrayList<ProductPropertyValueBean> productPropertyValue;

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Returns the JSON status value, or null when it was absent.
     */
    public Integer getStatusX() {
        return statusX;
    }

    public void setStatusX(Integer statusX) {
        this.statusX = statusX;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public ArrayList<ProductPropertyValueBean> getProductPropertyValue() {
        return productPropertyValue;
    }

    public void setProductPropertyValue(ArrayList<ProductPropertyValueBean> productPropertyValue) {
        this.productPropertyValue = productPropertyValue;
    }

    /**
     * One value under a key; it is Serializable like the outer class, so a key serializes together
     * with its value list.
     */
    public static class ProductPropertyValueBean implements Serializable {

        private Object createBy;
        private Object createDate;
        private Long id;
        private Object page;
        /**
         * Id of the owning key; match it against the key's id with equals, not ==.
         */
        private Long propertyKeyId;
        private Integer sort;
        /**
         * Same mapping as the outer class: JSON status is read into statusX.
         */
        @SerializedName("status")
        private Integer statusX;
        private Long storeId;
        private Object updateBy;
        private Object updateDate;
        private String valueName;
        private Integer version;

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public Long getPropertyKeyId() {
            return propertyKeyId;
        }

        public void setPropertyKeyId(Long propertyKeyId) {
            this.propertyKeyId = propertyKeyId;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getStatusX() {
            return statusX;
        }

        public void setStatusX(Integer statusX) {
            this.statusX = statusX;
        }

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }
    }
}
