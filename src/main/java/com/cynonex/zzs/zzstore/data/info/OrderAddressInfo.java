/*
 * Holds the four LinkageInfo levels of an order address, from province to street; serializing it
 * needs LinkageInfo to be Serializable too.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderAddressInfo implements Serializable {
    private LinkageInfo provinceInfo;
    private LinkageInfo cityInfo;
    private LinkageInfo areaInfo;
    private LinkageInfo streetInfo;
}
