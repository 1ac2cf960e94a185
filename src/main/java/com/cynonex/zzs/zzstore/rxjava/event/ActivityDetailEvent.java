/*
 * Fieldless marker event; subscribers react to its type alone.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class ActivityDetailEvent {
}
