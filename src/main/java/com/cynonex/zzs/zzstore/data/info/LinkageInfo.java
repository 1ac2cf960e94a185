/*
 * A serializable tree node: sysArea holds children of the same type, and parentId defaults to 0.
 */
package com.cynonex.zzs.zzstore.data.info;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class LinkageInfo implements Serializable {
    private String name = "";
    private Long parentId = new Long(0L);
    private String id;
    private ArrayList<LinkageInfo> sysArea = new ArrayList<>();
    private boolean select = false;
    private int level = 0;
    private Double latitude;
    private Double longitude;
    private boolean empty;

    /**
     * Takes the place of Lombok's toString, so a node prints as its name alone.
     */
    @Override
    public String toString() {
        return name;
    }
}
