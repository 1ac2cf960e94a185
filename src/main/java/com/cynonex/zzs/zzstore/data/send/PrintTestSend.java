/*
 * Carries only a template code and a printer id, with no record id, unlike PrintSend.
 */
package com.cynonex.zzs.zzstore.data.send;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintTestSend {

    private String templetCode;
    private String printerId;
}
