/*
 * Contains no fields, so its type is its only information.
 */
package com.cynonex.zzs.zzstore.rxjava.bus;

public class VersionEvent {
}
