/*
 * Groups city-entrance records under one category name and id; the record list starts empty, not
 * null.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.model.CityEntrance;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CityEntranceInfo {
    private String categoryName;
    private Long categoryId;
    private List<CityEntrance.PayloadBean.RecordsBean> recordsBeans=new ArrayList<>();
}
