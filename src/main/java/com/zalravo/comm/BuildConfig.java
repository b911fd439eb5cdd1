package com.zalravo.comm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String KEYLICENCE = "YOUR_LICENCE_KEY";
  public static final String serverMode = "00";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.zalravo.comm";
  public static final String HTTP_TYPE = "LINE";
}
