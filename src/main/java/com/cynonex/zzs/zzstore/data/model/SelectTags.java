/*
 * Response model whose payload is an ArrayList of Serializable, Cloneable tag entries. Each entry
 * carries ids, a name, creation data, the Object-typed version and page fields, and the select and
 * add flags.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectTags extends BaseModel {

    private ArrayList<PayloadBean> payload;

    @Data
    public static class PayloadBean implements Serializable, Cloneable {
        private String id;
        private Long storeId;
        private String name;
        private String createDate;
        private String createBy;
        private Object version;
        private Object page;
        private String flag;
        private boolean select;
        private boolean add;

        /**
         * Makes a shallow copy through Object.clone: fields are copied one by one, so the copy's
         * version and page still refer to the same objects as the original. The catch never runs
         * because PayloadBean implements Cloneable; it exists only to wrap the checked exception.
         */
        @Override
        public PayloadBean clone() {
            try {
                return (PayloadBean) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
