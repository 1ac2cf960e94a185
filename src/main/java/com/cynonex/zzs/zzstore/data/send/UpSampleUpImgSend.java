/*
 * Pairs one order id with a list of image strings through Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Data;

@Data
public class UpSampleUpImgSend {
    private String orderId;
    private List<String> images;
}
