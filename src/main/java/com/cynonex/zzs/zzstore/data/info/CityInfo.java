/*
 * Holds a city name with a separate sort key; the only constructor takes both values.
 */
package com.cynonex.zzs.zzstore.data.info;

import lombok.Data;

@Data
public class CityInfo {
    private String name;
    private String nameSort;

    public CityInfo(String name, String nameSort) {
        this.name = name;
        this.nameSort = nameSort;
    }
}
