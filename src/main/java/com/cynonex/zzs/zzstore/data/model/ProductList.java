/*
 * Holds a paged product listing: the outer object carries one payload, whose fields hold paging
 * counters and flags plus a list of records typed as the record class nested in ProductRenovate.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;

public class ProductList extends BaseModel {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    @Data
    public static class PayloadBean {

        private Integer offset;
        private Integer limit;
        private Integer total;
        private Integer size;
        private Integer pages;
        private Integer current;
        private Boolean searchCount;
        private Boolean openSort;
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private Integer offsetCurrent;
        private List<ProductRenovate.PayloadBean.RecordsBean> records;

    }
}
