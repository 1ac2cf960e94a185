package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

/**
 * Lists start as null rather than empty until a caller sets them.
 */
@Data
public class NewSaleSendSend
{
    //发货类型 ZZS：我P已发货 DISPATCH：物流配送 OTHER：其它快递
    private String type;
    //物流名称，发货类型非ZZS时传服务器返回的物流名称，ZZS时传空（“”）
    private String logisticsName;
    //订单ID
    private String orderId;
    //物流信息
    private List<String> information;
    //产品ID
    private List<String> productIds;

    //版本号
    private String version;
}
