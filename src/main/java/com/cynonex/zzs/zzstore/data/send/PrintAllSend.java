/*
 * Pairs a template code and a printer id with a list of ids; Lombok adds getters and setters.
 */
package com.cynonex.zzs.zzstore.data.send;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintAllSend {
    private String templetCode;

    private String printerId;

    private List<String> ids;
}
