/*
 * Has no fields; it serves purely as a distinct event type.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class PurchaseCarAmountEvent {
}
