package com.cynonex.zzs.zzstore.dagger.annotations;

/*
 * 用于作用域管理的注解
 * */
public @interface ActivityScope {

}
