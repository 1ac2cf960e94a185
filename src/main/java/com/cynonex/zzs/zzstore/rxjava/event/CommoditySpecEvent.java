/*
 * Pairs a spec list with an int position. The empty-list initializer is always replaced by the
 * constructor argument, so passing null leaves the list null. Java serialization also needs each
 * CommoditySpecInfo in the list to be serializable.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * description:订单规格传值
 */

public class CommoditySpecEvent implements Serializable {
    private ArrayList<CommoditySpecInfo>list = new ArrayList<>();
    private int position;
    public CommoditySpecEvent(int position,ArrayList<CommoditySpecInfo>list){
        this.position = position;
        this.list = list;
    }

    public ArrayList<CommoditySpecInfo> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    public void setList(ArrayList<CommoditySpecInfo> list) {
        this.list = list;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
