/*
 * Has the same template and printer fields as PrintAllSend, but one id instead of a list.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintSend {
    private String templetCode;

    private String printerId;

    private String id;
}
