package com.cynonex.zzs.zzstore.rxjava.event;

/*
    MainActivity 通知
 */
public class MainEvent {
}
