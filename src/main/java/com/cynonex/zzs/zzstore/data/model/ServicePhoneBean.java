/*
 * Lombok-generated data holder extending BaseModel whose payload is a single record of text
 * fields, covering amounts, title, rules, store profile and audit columns.
 */
package com.cynonex.zzs.zzstore.data.model;

import com.cynonex.zzs.zzstore.data.BaseModel;

import lombok.Data;

@Data
public class ServicePhoneBean extends BaseModel {
    @Data
    public class PayloadBean {
        private String id;
        private String artileType;//    文章类型
        private String overAmount;//    满多少钱
        private String fee;//    多少钱
        private String title;//    抬头
        private String content;
        private String cashRule;//    规则
        private String storeInfo;//    公司简介
        private String createDate;//    创建日期
        private String updateDate;// 更新日期
        private String createBy;//    创建人
        private String updateBy;// 更新人
        private String version;// 版本号
        private String delFlag;//    删除标记
    }

    private PayloadBean payload;
}
