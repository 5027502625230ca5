package com.garrotec.lyjy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ketang99.qsx";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21340;
  public static final String VERSION_NAME = "2.1.34";
}
