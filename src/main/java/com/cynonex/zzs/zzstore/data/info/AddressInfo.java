/*
 * Address made of province, city and area names with their ids, plus title and value text, an edit
 * flag and three nested LinkageInfo lists. Lombok generates the accessors and equality that
 * includes BaseInfo.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddressInfo extends BaseInfo implements Serializable {

    private String title;
    private String value;

    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";
    /**
     * The ids are boxed Longs and stay null until set, while the name fields start as empty
     * strings.
     */
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    /**
     * Lombok names this flag's accessors isEditStore() and setEditStore().
     */
    private boolean isEditStore = false;

    /**
     * Nesting depth grows by one list per level, from one level here to three in options3Items.
     */
    private ArrayList<LinkageInfo> options1Items;

    private ArrayList<ArrayList<LinkageInfo>> options2Items;

    private ArrayList<ArrayList<ArrayList<LinkageInfo>>> options3Items;
}
