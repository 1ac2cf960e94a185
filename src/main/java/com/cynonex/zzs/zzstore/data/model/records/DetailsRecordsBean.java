/*
 * Holds one wallet detail record as plain fields, with Lombok @Data generating accessors, equals,
 * hashCode and toString, so no logic lives here.
 */
package com.cynonex.zzs.zzstore.data.model.records;

import lombok.Data;

@Data
public class DetailsRecordsBean {
    private String id;
    private Long walletId;

    private String  cashType;
    private String  inout;        //收支类型
    private Integer amount;
    private Integer amountLeft;     //剩余
    private String  remark;

    private String createDate;
    /**
     * Audit fields are typed Object and so accept any bound value, unlike createDate, which is a
     * String.
     */
    private Object updateDate;
    private Object createBy;
    private Object updateBy;

    private Integer version;       //版本号

    private String  cashTypevValue;
    private String peasType;           //红包类型
    private int number;
    private int numberLeft;
    private String titleType;

    private Object givePeas;     //获得豆数
    private String paymentType;
    private Object paysceneType;

    private int delFlag;         //是否删除
}
