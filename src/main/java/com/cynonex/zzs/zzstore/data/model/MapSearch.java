/*
 * Serializable place entry holding display text, coordinates as doubles, and region names and
 * codes. Every field is a String or a primitive, so an instance can be put into an Intent or
 * Bundle as is. The select flag starts as false.
 */
package com.cynonex.zzs.zzstore.data.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class MapSearch implements Serializable {
    private String title;
    private String desc;
    private String distance;
    private double longitude;
    private double latitude;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String adName;
    private String businessArea;
    private boolean select;
}
