/*
 * Holds optional settings for the HuiYan engine path: a license path, a custom model path, a
 * lifecycle policy and a landscape layout resource ID. Values are set on the Builder, whose
 * setters each return the same builder for chaining. build() passes the builder to the
 * constructor, which copies the four fields into final fields. Nothing is validated, so the three
 * references may be null and the layout ID stays 0 unless set.
 */
package com.tencent.cloud.apisign.identity;

import androidx.annotation.Nullable;

/**
 * 慧眼扩展配置
 */
public final class ApiSignHuiYanExtra {
  public final String licensePath;
  public final String customModelPath;
  /**
   * Null is allowed; ApiSignIdentityConfig.resolveLifecyclePolicy() turns a null policy into
   * MANAGED.
   */
  public final ApiSignHuiYanLifecyclePolicy lifecyclePolicy;
  /**
   * Stays 0 when the builder's landscapeLayoutResId setter is never called.
   */
  public final int landscapeLayoutResId;

  public ApiSignHuiYanExtra(Builder b) {
    this.licensePath = b.licensePath;
    this.customModelPath = b.customModelPath;
    this.lifecyclePolicy = b.lifecyclePolicy;
    this.landscapeLayoutResId = b.landscapeLayoutResId;
  }

  @Nullable
  public String getCustomModelPath() {
    return customModelPath;
  }

  public int getLandscapeLayoutResId() {
    return landscapeLayoutResId;
  }

  @Nullable
  public String getLicensePath() {
    return licensePath;
  }

  @Nullable
  public ApiSignHuiYanLifecyclePolicy getLifecyclePolicy() {
    return lifecyclePolicy;
  }

  public static final class Builder {
    @Nullable public String licensePath;
    @Nullable public String customModelPath;
    @Nullable public ApiSignHuiYanLifecyclePolicy lifecyclePolicy;
    /** 横屏布局的资源 ID */
    public int landscapeLayoutResId = 0;

    public ApiSignHuiYanExtra build() {
      return new ApiSignHuiYanExtra(this);
    }

    public Builder customModelPath(@Nullable String v) {
      this.customModelPath = v;
      return this;
    }

    public Builder landscapeLayoutResId(int resId) {
      this.landscapeLayoutResId = resId;
      return this;
    }

    public Builder licensePath(@Nullable String v) {
      this.licensePath = v;
      return this;
    }

    public Builder lifecyclePolicy(@Nullable ApiSignHuiYanLifecyclePolicy v) {
      this.lifecyclePolicy = v;
      return this;
    }
  }
}
