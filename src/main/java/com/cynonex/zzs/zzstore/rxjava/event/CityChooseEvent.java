package com.cynonex.zzs.zzstore.rxjava.event;

/**
 * description:选择城市后返回的event
 */

public class CityChooseEvent {
}
