/*
 * Lombok @Data request naming a service category and subtype for a starting price.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class GetInitiatePriceSend {
    private String sysCategoryId; //服务分类id
    private String serviceType; //服务细分ID
}
