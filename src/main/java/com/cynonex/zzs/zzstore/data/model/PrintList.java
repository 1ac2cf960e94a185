/*
 * Holds a paged list of printer records as plain Lombok data: a PrintList wraps one PayloadBean,
 * which carries paging counters and a list of RecordsBean entries, each with machine code, key and
 * tokens.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PrintList extends BaseModel {

    private PayloadBean payload;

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
        private List<RecordsBean> records;

        @Data
        public static class RecordsBean {

            private String id;
            private Object storeId;
            private Object accountId;
            private Object apiKey;
            private String machineCode;
            private String machineKey;
            private String printerModel;
            private String accessToken;
            private String refreshToken;
            /**
             * Expiry is kept as text, so callers must parse it before doing any arithmetic with
             * it.
             */
            private String expiresIn;
            private String remark;
            private String createDate;
            private String updateDate;
            private Object createBy;
            private Object updateBy;
            private Integer version;
            private Object page;
        }
    }
}
