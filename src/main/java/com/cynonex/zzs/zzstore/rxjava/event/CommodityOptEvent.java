package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * description:在商品操作时需要传递的event
 */

public class CommodityOptEvent {
}
