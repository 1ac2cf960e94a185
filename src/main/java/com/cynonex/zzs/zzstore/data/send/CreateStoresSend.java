package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class CreateStoresSend {

    /**
     * address : 门牌号
     * area : 区县
     * city : 城市
     * latitude : 纬度
     * longitude : 经度
     * linkName : 联系人
     * linkPhone : 电话
     * province : 省份
     * storeLogo : 门店照片
     * storeName : 门店名字
     * defaultPassword : 初始密码
     * category : 门店品类
     */

    private String address;
    private String area;
    private String city;
    /**
     * Coordinates are text, so no numeric or range check happens here; the value stays exactly as
     * set.
     */
    private String latitude;
    private String longitude;
    private String linkName;
    private String linkPhone;
    private String province;
    private String storeLogo;
    private String storeName;
    private String defaultPassword;
    /**
     * A store can hold several categories; the list is null until set.
     */
    private List<String> category;
}
