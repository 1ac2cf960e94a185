/*
 * Holds a list of order ids and a pay-way string through Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class UpSamplePaySend {
    private List<String> orderIds;

    private String payWay;
}
