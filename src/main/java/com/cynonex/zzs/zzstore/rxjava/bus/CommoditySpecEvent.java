/*
 * Carries a list of commodity spec records with an int position. It is marked Serializable for
 * Java serialization.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

import com.cynonex.zzs.zzstore.data.info.CommoditySpecInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class CommoditySpecEvent implements Serializable {
    /**
     * The empty initial list is always replaced by the constructor argument, which may be null.
     */
    private ArrayList<CommoditySpecInfo> list = new ArrayList<>();
    private int position;

    public CommoditySpecEvent(int position, ArrayList<CommoditySpecInfo> list) {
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
