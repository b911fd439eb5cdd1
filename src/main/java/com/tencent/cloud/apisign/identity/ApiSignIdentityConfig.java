/*
 * Carries everything one verification run needs: the verify token, four display flags, an optional
 * language and provider name, a UI theme and per-vendor extras for the HuiYan and WbFace engines.
 * Callers fill the Builder, either through its public fields or its chained setters, and then call
 * build(). build() rejects a null or empty token before the constructor copies each field into a
 * final field. resolveLifecyclePolicy() turns a missing HuiYan extra or a missing policy into
 * MANAGED, the same value the client's release() restores.
 */
package com.tencent.cloud.apisign.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 核身配置。 */
public final class ApiSignIdentityConfig {
  public final boolean fullScreen;
  public final boolean landscape;
  public final boolean openAudio;
  public final boolean protocolTextSelectable;
  /**
   * Non-null and non-empty when the object comes from Builder.build().
   */
  @NonNull public final String verifyToken;
  @Nullable public final String languageCode;
  @Nullable public final String providerName;
  @Nullable public final ApiSignIdentityTheme theme;
  @Nullable public final ApiSignHuiYanExtra huiyanExtra;
  @Nullable public final ApiSignWbFaceExtra wbfaceExtra;

  /**
   * Copies all ten builder fields as they stand at this moment; setting builder fields later does
   * not change this object.
   */
  public ApiSignIdentityConfig(Builder b) {
    this.fullScreen = b.fullScreen;
    this.landscape = b.landscape;
    this.openAudio = b.openAudio;
    this.protocolTextSelectable = b.protocolTextSelectable;
    this.verifyToken = b.verifyToken;
    this.languageCode = b.languageCode;
    this.providerName = b.providerName;
    this.theme = b.theme;
    this.huiyanExtra = b.huiyanExtra;
    this.wbfaceExtra = b.wbfaceExtra;
  }

  @Nullable
  public ApiSignHuiYanExtra getHuiyanExtra() {
    return huiyanExtra;
  }

  @Nullable
  public String getLanguageCode() {
    return languageCode;
  }

  @Nullable
  public String getProviderName() {
    return providerName;
  }

  @Nullable
  public ApiSignIdentityTheme getTheme() {
    return theme;
  }

  @NonNull
  public String getVerifyToken() {
    return verifyToken;
  }

  @Nullable
  public ApiSignWbFaceExtra getWbfaceExtra() {
    return wbfaceExtra;
  }

  public boolean isFullScreen() {
    return fullScreen;
  }

  public boolean isLandscape() {
    return landscape;
  }

  public boolean isOpenAudio() {
    return openAudio;
  }

  public boolean isProtocolTextSelectable() {
    return protocolTextSelectable;
  }

  /**
   * Returns the landscape flag unchanged, so it always agrees with isLandscape().
   */
  public boolean resolveLandscape() {
    return landscape;
  }

  @NonNull
  public ApiSignHuiYanLifecyclePolicy resolveLifecyclePolicy() {
    // Example: with no huiyanExtra, or with an extra built without lifecyclePolicy, the result is
    // MANAGED; with an extra built with EXTERNAL, the result is EXTERNAL.
    if (huiyanExtra == null || huiyanExtra.getLifecyclePolicy() == null) {
      return ApiSignHuiYanLifecyclePolicy.MANAGED;
    }
    return huiyanExtra.getLifecyclePolicy();
  }

  public static final class Builder {
    @Nullable public String languageCode;
    @Nullable public String providerName;
    @Nullable public ApiSignIdentityTheme theme;
    @Nullable public ApiSignHuiYanExtra huiyanExtra;
    @Nullable public ApiSignWbFaceExtra wbfaceExtra;
    /**
     * Starts null despite the annotation, so build() throws until a token is set.
     */
    @NonNull public String verifyToken;
    /**
     * All four flags default to false when their setters are never called.
     */
    public boolean fullScreen;
    public boolean landscape;
    public boolean openAudio;
    public boolean protocolTextSelectable;

    public ApiSignIdentityConfig build() {
      // A token of length zero is rejected as well as null, and both cases throw
      // IllegalArgumentException.
      if (verifyToken == null || verifyToken.isEmpty()) {
        throw new IllegalArgumentException("verifyToken is required");
      }
      return new ApiSignIdentityConfig(this);
    }

    public Builder fullScreen(boolean v) {
      this.fullScreen = v;
      return this;
    }

    public Builder huiyanExtra(@Nullable ApiSignHuiYanExtra v) {
      this.huiyanExtra = v;
      return this;
    }

    /**
     * Sets the landscape field despite its is-prefix name; isOpenAudio and
     * isProtocolTextSelectable below follow the same pattern for their flags.
     */
    public Builder isLandscape(boolean v) {
      this.landscape = v;
      return this;
    }

    public Builder isOpenAudio(boolean v) {
      this.openAudio = v;
      return this;
    }

    public Builder isProtocolTextSelectable(boolean v) {
      this.protocolTextSelectable = v;
      return this;
    }

    public Builder languageCode(@Nullable String v) {
      this.languageCode = v;
      return this;
    }

    public Builder providerName(@Nullable String v) {
      this.providerName = v;
      return this;
    }

    public Builder theme(@Nullable ApiSignIdentityTheme v) {
      this.theme = v;
      return this;
    }

    public Builder verifyToken(@NonNull String v) {
      this.verifyToken = v;
      return this;
    }

    public Builder wbfaceExtra(@Nullable ApiSignWbFaceExtra v) {
      this.wbfaceExtra = v;
      return this;
    }
  }
}
