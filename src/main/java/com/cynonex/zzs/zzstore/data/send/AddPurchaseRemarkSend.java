/*
 * Holds an id and a remark, with Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 添加采购备注的发送数据
 */
@Data
public class AddPurchaseRemarkSend {

    private String id;
    //描述
    private String remark;






}
