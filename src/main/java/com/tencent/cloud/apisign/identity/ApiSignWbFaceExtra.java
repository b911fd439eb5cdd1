/*
 * Holds the WbFace engine settings: a required license string and two flags, the abroad flag read
 * by isAbroad() and a logging flag. The Builder's build() rejects a null or empty license before
 * the constructor copies the three fields. Both flags default to false.
 */
package com.tencent.cloud.apisign.identity;

import androidx.annotation.NonNull;

/** 微众核身扩展配置。 */
public final class ApiSignWbFaceExtra {
  @NonNull public final String license;
  public final boolean abroad;
  public final boolean enableLog;

  public ApiSignWbFaceExtra(Builder b) {
    this.license = b.license;
    this.abroad = b.abroad;
    this.enableLog = b.enableLog;
  }

  @NonNull
  public String getLicense() {
    return license;
  }

  /** 是否为境外核身流程。 */
  public boolean isAbroad() {
    return abroad;
  }

  public boolean isEnableLog() {
    return enableLog;
  }

  public static final class Builder {
    @NonNull public String license;
    public boolean abroad;
    public boolean enableLog;

    public ApiSignWbFaceExtra build() {
      // A license of length zero is rejected the same way as a missing one, with
      // IllegalArgumentException.
      if (license == null || license.isEmpty()) {
        throw new IllegalArgumentException("wbfaceExtra.license is required");
      }
      return new ApiSignWbFaceExtra(this);
    }

    public Builder isAbroad(boolean v) {
      this.abroad = v;
      return this;
    }

    public Builder isEnableLog(boolean v) {
      this.enableLog = v;
      return this;
    }

    public Builder license(@NonNull String v) {
      this.license = v;
      return this;
    }
  }
}
