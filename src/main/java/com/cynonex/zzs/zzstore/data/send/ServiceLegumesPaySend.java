/*
 * Lombok generates getters, setters, equals, hashCode and toString for six fields; paySource
 * starts as "APP" until a setter replaces it.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class ServiceLegumesPaySend {
    private Integer payScenes;
    private String orderId ;
    private Double addPrice;
    private String reason;
    private List<String> orderIdArray;
    private String paySource = "APP" ;
}
