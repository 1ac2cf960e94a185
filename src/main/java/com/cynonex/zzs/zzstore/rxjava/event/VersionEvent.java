/*
 * Carries no data; equals is not overridden, so instances compare by identity.
 */
package com.cynonex.zzs.zzstore.rxjava.event;

public class VersionEvent {

    public VersionEvent() {

    }
}
