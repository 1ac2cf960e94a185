package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 用户地址发送参数实体类
 */
@Data
public class UserAddressCreateSend {
    /** 收货地址Id */
    private String id;
    /** 收货人姓名 */
    private String linkName;
    /** 电话 */
    private String phone;
    /** 省份 */
    private String province;
    /** 城市 */
    private String city;
    /** 区域 */
    private String area;
    /** 街道 */
    private String street;
    /** 详细地址 */
    private String detailAddress;
    /** 省份Id */
    private String provinceId;
    /** 城市Id */
    private String cityId;
    /** 区域Id */
    private String areaId;
    /** 街道Id */
    private String streetId;
    /** 是否为默认购物地址 1默认/ 0不默认*/
    private int isDefault;
}
