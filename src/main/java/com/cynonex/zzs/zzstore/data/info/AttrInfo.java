/*
 * Models an attribute group as a title with a list of named options, each carrying its own
 * selection flag.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class AttrInfo extends BaseInfo implements Serializable {
    private String title="";
    private ArrayList<AttrGridInfo> gridInfos=new ArrayList<>();

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class AttrGridInfo extends BaseInfo implements Serializable {
        private String name="";
        /**
         * Starts unselected; Lombok equality covers this flag plus the BaseInfo fields.
         */
        private boolean isSelect=false;
    }
}
