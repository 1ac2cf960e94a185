/*
 * Wraps a list of SelectGrade payload beans; @Data adds accessors, equals and hashCode.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.model.SelectGrade;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CategoryRegisterEvent {
    private ArrayList<SelectGrade.PayloadBean> list;
    public CategoryRegisterEvent(ArrayList<SelectGrade.PayloadBean> list){
        this.list = list;
    }
}
