/*
 * Notice is a plain data object for a paged list of notices: it wraps a PayloadBean, whose paging
 * counters sit beside a list of RecordsBean entries, one per notice. Lombok's @Data generates the
 * accessors, equals, hashCode and toString for all three classes, so they carry no logic of their
 * own.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because equality also includes BaseModel's fields, two notices with equal payloads but different
 * inherited fields compare as unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Notice extends BaseModel {
    private PayloadBean payload;

    @Data
    public static class PayloadBean {
        /**
         * These boxed Integer and Boolean paging fields stay null until set, unlike the primitive
         * isDownUp in RecordsBean.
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
        private List<RecordsBean> records;

        /**
         * Each record's isDownUp starts as true. Because it is a primitive boolean named with
         * "is", Lombok generates isDownUp() and setDownUp(...) rather than getIsDownUp().
         */
        @Data
        public static class RecordsBean {
            private String parameter;

            /**
             * NoticeData id
             */
            private String id;
            /**
             * 账号Id
             */
            private Long accountId;
            /**
             * 服务Id
             */
            private Long serviceId;
            /**
             * 标签
             */
            private String tag;
            /**
             * 类型
             */
            private String type;
            /**
             * 主题
             */
            private String subject;
            /**
             * 摘要
             */
            private String descr;
            /**
             * 内容
             */
            private String content;

            private String role;
            /**
             * 状态
             */
            private String state;
            /**
             * 图标
             */
            private String imageUrl;
            /**
             * 地址
             */
            private String url;
            /**
             * 是否已读
             */
            private Object isRead;
            /**
             * 排序
             */
            private Integer sortNo;
            /**
             * 创建日期
             */
            private String createDate;
            /**
             * 修改日期
             */
            private Object updateDate;
            /**
             * 创建人
             */
            private Object createBy;
            /**
             * 修改人
             */
            private Object updateBy;
            /**
             * 版本
             */
            private Integer version;
            // 详情的上下翻页操作
            private boolean isDownUp = true;
        }
    }
}
