/*
 * Sends a single current number, set through the all-arguments constructor.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class adapterSortOneSent {
    private int currentNum;
}
