package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below,
 * including the IMEI code.
 */
@Data
public class BindeDevicesSend {
    //Account identifier
    private String accountId;
    //Device identifier
    private String deviceId;
    //Device Tags
    private String tag;
    //Device Alias
    private String alias;
    //Device Status
    private String state;
    //Equipment type
    private Integer devicetype;
    //Remarks
    private String remark;
    //Create Users
    private Long createBy;
    //App version
    private String appversion;
    //Mobile IMEI code
    private String mobileIMEICode;
}
