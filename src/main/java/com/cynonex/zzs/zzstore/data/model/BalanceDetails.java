/*
 * Holds one page of DetailsRecordsBean records, plus paging counters and sort flags. Lombok
 * generates the accessors, and equality includes BaseModel's state.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.records.DetailsRecordsBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BalanceDetails extends BaseModel {

    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * Every counter and flag is boxed, so each one is null when absent, and unboxing it into
         * an int or boolean without a check throws NullPointerException.
         */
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
        private Integer offsetCurrent;
        private Boolean asc;
        /**
         * Null until set; it is not an empty list by default.
         */
        private List<DetailsRecordsBean> records;
    }
}
