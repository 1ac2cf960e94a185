package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * 刷新分销用户
 */
public class DistributionRefresh {
}
