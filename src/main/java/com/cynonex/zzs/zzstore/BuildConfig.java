package com.cynonex.zzs.zzstore;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cynonex.zzs.zzstore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aliyun";
  public static final int VERSION_CODE = 85;
  public static final String VERSION_NAME = "4.3.1";
  public static final boolean LOG_DEBUG = false;
}
