/*
 * One call, with a flag for dark status-bar text.
 */
package com.cynonex.zzs.zzstore.adapter.interfaces;

/**
 * 由宿主 Activity 按页面设置沉浸式状态栏
 */
public interface InitImmersionBarInterface {
    void initImmersionBar(boolean statusBarDarkFont);
}
