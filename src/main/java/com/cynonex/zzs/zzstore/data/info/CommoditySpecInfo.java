/*
 * Describes a commodity spec: length, weight and width, a quantity, a store tag id with its
 * selected tags, a list position and an add flag. The hand-written accessors set and return the
 * fields directly, with no checks or copying.
 */
package com.cynonex.zzs.zzstore.data.info;

import com.cynonex.zzs.zzstore.data.BaseInfo;
import com.cynonex.zzs.zzstore.data.model.SelectTags;

import java.io.Serializable;
import java.util.ArrayList;

public class CommoditySpecInfo extends BaseInfo implements Serializable {
    private Double length;
    private Double weight;
    private Double width;
    /**
     * Quantity starts at 1, but length, weight and width stay null until set, so unboxing them
     * unchecked throws a NullPointerException.
     */
    private Integer num = 1;
    private String storeTagsId = "";
    /**
     * Starts empty rather than null. setTags replaces the list object itself, and Java
     * serialization of this object also writes the list, so its elements must be Serializable.
     */
    private ArrayList<SelectTags.PayloadBean> tags = new ArrayList<>();
    private Integer position = 0;
    private boolean isAdd = false;

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getStoreTagsId() {
        return storeTagsId;
    }

    public void setStoreTagsId(String storeTagsId) {
        this.storeTagsId = storeTagsId;
    }

    public ArrayList<SelectTags.PayloadBean> getTags() {
        return tags;
    }

    public void setTags(ArrayList<SelectTags.PayloadBean> tags) {
        this.tags = tags;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
