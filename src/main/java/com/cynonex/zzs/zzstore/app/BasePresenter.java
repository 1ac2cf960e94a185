package com.cynonex.zzs.zzstore.app;

/**
 * 所有Presenter的基类
 */
public interface BasePresenter {

}
