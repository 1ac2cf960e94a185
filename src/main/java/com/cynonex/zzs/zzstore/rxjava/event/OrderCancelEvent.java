/*
 * An empty marker type: it has no fields, so only its class carries meaning.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class OrderCancelEvent {
    public OrderCancelEvent() {
    }
}
