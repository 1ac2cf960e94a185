/*
 * Models one dictionary group beside BaseModel's fields: its code, name, id and list of entries,
 * with hand-written accessors instead of Lombok. Getters return the stored references directly, so
 * a caller that changes the returned list changes this object's list. Each entry's toString gives
 * only its name.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

public class GetBankList extends BaseModel{
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * Boxed Integer, so an absent value stays null, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer delFlag;
        private String dictGroupCode;
        private String dictGroupName;
        private Integer id;
        /**
         * Typed Object, so any value type can be stored here, and callers must cast it before use.
         */
        private Object remarks;
        private List<SysDictListBean> sysDictList;

        public Integer getDelFlag() {
            return delFlag;
        }

        public String getDictGroupCode() {
            return dictGroupCode;
        }

        public String getDictGroupName() {
            return dictGroupName;
        }

        public Integer getId() {
            return id;
        }

        public Object getRemarks() {
            return remarks;
        }

        public List<SysDictListBean> getSysDictList() {
            return sysDictList;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public void setDictGroupCode(String dictGroupCode) {
            this.dictGroupCode = dictGroupCode;
        }

        public void setDictGroupName(String dictGroupName) {
            this.dictGroupName = dictGroupName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setSysDictList(List<SysDictListBean> sysDictList) {
            this.sysDictList = sysDictList;
        }

        public static class SysDictListBean {
            /**
             * Boxed like the group's delFlag, so it may also be null.
             */
            private Integer delFlag;
            private String dictCode;
            private String dictName;

            public Integer getDelFlag() {
                return delFlag;
            }

            public String getDictCode() {
                return dictCode;
            }

            public String getDictName() {
                return dictName;
            }

            public void setDelFlag(Integer delFlag) {
                this.delFlag = delFlag;
            }

            public void setDictCode(String dictCode) {
                this.dictCode = dictCode;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            /**
             * Returning only dictName makes string conversion show the entry's name, and when
             * dictName is null this returns null.
             */
            @Override
            public String toString() {
                return dictName;
            }
        }
    }
}
