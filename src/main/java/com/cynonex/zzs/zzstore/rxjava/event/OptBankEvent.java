package com.cynonex.zzs.zzstore.rxjava.event;

/*
    账户音效通知
 */
public class OptBankEvent {
}
