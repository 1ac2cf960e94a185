/*
 * Has no state, so its class alone serves as the signal.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

public class OrderCancelEvent {
}
