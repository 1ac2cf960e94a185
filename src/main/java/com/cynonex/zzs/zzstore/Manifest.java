/*
 * Holds the name string of the app's JPUSH_MESSAGE custom permission.
 */
package com.cynonex.zzs.zzstore;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.cynonex.zzs.zzstore.permission.JPUSH_MESSAGE";
  }

}
