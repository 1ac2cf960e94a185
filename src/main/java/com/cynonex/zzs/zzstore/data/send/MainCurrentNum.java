/*
 * Holds a single int count set at construction, with Lombok-generated accessors.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class MainCurrentNum {

    int num;

    public MainCurrentNum(int num) {
        this.num = num;
    }
}
