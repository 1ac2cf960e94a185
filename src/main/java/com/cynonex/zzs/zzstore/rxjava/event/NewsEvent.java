package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * 消息通知更新
 */
public class NewsEvent {
}
