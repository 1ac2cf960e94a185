/*
 * Holds no fields or methods, so instances are distinguished only by identity.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class WxPayEvent {
}
