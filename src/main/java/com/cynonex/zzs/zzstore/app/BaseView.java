package com.cynonex.zzs.zzstore.app;

/**
 * 所有View的基类
 */
public interface BaseView<T> {

}
