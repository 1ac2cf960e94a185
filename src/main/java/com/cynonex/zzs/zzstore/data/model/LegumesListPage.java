/*
 * Wraps one page of detail records with its paging counters. Lombok generates accessors and value
 * equality, and the outer class also folds in BaseModel's equals.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;
import com.cynonex.zzs.zzstore.data.model.records.DetailsRecordsBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class LegumesListPage extends BaseModel{

    private PayloadBean payload;


    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class PayloadBean {

        private int offset;
        private int limit;
        private int total;
        private int size;
        private int pages;
        private int current;
        private boolean searchCount;
        private boolean openSort;
        private Object orderByField;
        private Object condition;
        private boolean asc;
        private int offsetCurrent;
        /**
         * The generated equals compares this list with List.equals, so two pages with the same
         * records in a different order are unequal.
         */
        private List<DetailsRecordsBean> records;
    }
}
