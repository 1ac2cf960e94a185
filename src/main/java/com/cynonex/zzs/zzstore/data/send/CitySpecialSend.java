package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

/**
 * 城市特色
 */
@Data
public class CitySpecialSend {
    //city id
    private String id;
    //城市特色
    private String specialCity;
}
