/*
 * Five integer log levels, ordered from VERBOSE at 0 to RELEASE at 4.
 */
package com.tencent.cloud.apisign.identity;

/** 内部日志等级。 */
public final class ApiSignIdentityLogLevel {
  public static final int DEBUG = 1;
  public static final int INFO = 2;
  public static final int RELEASE = 4;
  public static final int VERBOSE = 0;
  public static final int WARN = 3;
}
