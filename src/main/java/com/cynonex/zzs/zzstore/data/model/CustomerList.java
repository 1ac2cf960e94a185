/*
 * Holds a customer listing as a mutable bean: a payload of counters and flags plus a list of
 * record beans, each a flat set of customer fields. Lombok generates the accessors, the
 * no-argument constructor, equality and toString, so instances are built empty and filled through
 * setters or reflection.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerList extends BaseModel {

    private PayloadBean payload;

    @NoArgsConstructor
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
        /**
         * Typed as Object, so whatever value arrives is kept without conversion to a specific
         * type.
         */
        private Object orderByField;
        private Object condition;
        private Boolean asc;
        private Integer offsetCurrent;
        /**
         * Holds the record beans and stays null until it is set.
         */
        private List<RecordsBean> records;

        @NoArgsConstructor
        @Data
        public static class RecordsBean {

            private String id;
            private String nickname;
            private Object realName;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String address;
            private Integer isBind;
            private String accountId;
            private String account;
            private String createDate;
            private Object updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
        }
    }
}
