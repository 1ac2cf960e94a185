/*
 * A MultiItemEntity whose constructor-fixed itemType is what the adapter library reads to pick a
 * row layout, with the payload carried alongside.
 */
package com.cynonex.zzs.zzstore.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表的一行：类型与数据
 */
public class BaseEntity<T> implements MultiItemEntity {
    private int itemType;
    private T data;

    public BaseEntity(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }
}
