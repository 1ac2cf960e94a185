/*
 * Pairs a sort-filter payload with its list index and a selection flag that starts false.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.SortFilter;

import java.io.Serializable;

import lombok.Data;

@Data
public class CityEntranceFilterInfo implements Serializable {
    private int index;
    private SortFilter.PayloadBean payload;
    private boolean isSelect=false;
}
