/*
 * Generic one-method listener receiving the changed value of type T.
 */
package com.cynonex.zzs.zzstore.adapter.interfaces;

/**
 * 数据改变回调
 */
public interface OnDataChangeLitener<T> {
    void onDataChange(T data);
}
