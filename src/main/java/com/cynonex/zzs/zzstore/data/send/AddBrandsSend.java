/*
 * Request body with a single cnName string.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Data;

@Data
public class AddBrandsSend {
    private String cnName;
}
