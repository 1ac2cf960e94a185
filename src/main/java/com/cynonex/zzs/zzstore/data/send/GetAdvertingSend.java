/*
 * Lombok @Data request selecting adverts by location and display terminal.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class GetAdvertingSend {
    private String advertisingLocation; //广告位置
    private String showTerminal;

}
