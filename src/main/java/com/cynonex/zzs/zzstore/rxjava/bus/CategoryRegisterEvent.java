/*
 * Holds a list of category grade entries. Lombok's @Data generates its getter, setter, equals,
 * hashCode and toString.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.model.SelectGrade;

import java.util.ArrayList;

import lombok.Data;

/**
 * 注释：选择类别返回
 */

@Data
public class CategoryRegisterEvent {

    private ArrayList<SelectGrade.PayloadBean> list;

    public CategoryRegisterEvent(ArrayList<SelectGrade.PayloadBean> list) {
        this.list = list;
    }
}
