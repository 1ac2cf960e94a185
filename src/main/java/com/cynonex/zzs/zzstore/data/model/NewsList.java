/*
 * Holds a paged list of records inside a payload object that extends BaseModel. Lombok generates
 * getters, setters, equals, hashCode and toString for all three classes, and the outer class's
 * equality also compares the BaseModel fields.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Without callSuper = true, equality would ignore BaseModel's fields; with it, two NewsList
 * objects are equal only if those inherited fields match too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NewsList extends BaseModel {

    private PayloadBean payload;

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
        /**
         * These fields are typed as Object, so they accept any value, and callers must check or
         * cast the type themselves.
         */
        private Object orderByField;
        private Object condition;
        private boolean asc;
        private int offsetCurrent;
        /**
         * Stays null until it is set, and the generated getter adds no null check.
         */
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private String title;
            private String description;
            private String url;
            private String imageUrl;
            private String platform;
            /**
             * Dates are kept as plain strings and are not parsed here.
             */
            private String beginDate;
            private String endDate;
            private String sendWay;
            private Object isTest;
            private String state;
            private int sortNo;
            private Object filterIds;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Object updateBy;
            private int version;
            /**
             * Long rather than long, so it can be null, unlike int fields such as sortNo that
             * default to 0.
             */
            private Long redirectId;
            private String redirectType;
        }
    }
}
