/*
 * Describes a failed verification delivered through the callback's onFail. It carries an SDK error
 * code and message, a user-facing message, an error domain, the provider's numeric and text codes
 * and message, a retry hint, and two request identifiers. The Builder's constructor fixes the code
 * and message, and chained setters supply the rest. build() copies all ten values into final
 * fields without validation.
 */
package com.tencent.cloud.apisign.identity;

import androidx.annotation.Nullable;

/** 人脸识别失败详情。 */
public final class ApiSignIdentityError {
  public final int code;
  public final boolean retryable;
  @Nullable public final String bizSeqNo;
  @Nullable public final String errorDomain;
  @Nullable public final String message;
  @Nullable public final String providerCodeStr;
  @Nullable public final String providerMsg;
  @Nullable public final String requestId;
  @Nullable public final String userMessage;
  /**
   * Boxed so that null marks an absent provider code, distinct from a code of 0.
   */
  @Nullable public final Integer providerCode;

  /**
   * Reads the builder's current values, so any defaults that were left untouched (domain, user
   * message, retryable) carry over.
   */
  public ApiSignIdentityError(Builder b) {
    this.code = b.code;
    this.message = b.message;
    this.userMessage = b.userMessage;
    this.errorDomain = b.errorDomain;
    this.providerCode = b.providerCode;
    this.providerCodeStr = b.providerCodeStr;
    this.providerMsg = b.providerMsg;
    this.retryable = b.retryable;
    this.bizSeqNo = b.bizSeqNo;
    this.requestId = b.requestId;
  }

  @Nullable
  public String getBizSeqNo() {
    return bizSeqNo;
  }

  public int getCode() {
    return code;
  }

  @Nullable
  public String getErrorDomain() {
    return errorDomain;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public Integer getProviderCode() {
    return providerCode;
  }

  @Nullable
  public String getProviderCodeStr() {
    return providerCodeStr;
  }

  @Nullable
  public String getProviderMsg() {
    return providerMsg;
  }

  @Nullable
  public String getRequestId() {
    return requestId;
  }

  @Nullable
  public String getUserMessage() {
    return userMessage;
  }

  public boolean isRetryable() {
    return retryable;
  }

  public static final class Builder {
    public final int code;
    @Nullable public final String message;
    @Nullable public String bizSeqNo;
    /**
     * Defaults to "ca" unless errorDomain() is called; passing null clears it.
     */
    @Nullable public String errorDomain = "ca";
    @Nullable public String providerCodeStr;
    @Nullable public String providerMsg;
    @Nullable public String requestId;
    /**
     * Starts as an empty string rather than null, so getUserMessage() returns non-null unless
     * userMessage(null) is called.
     */
    @Nullable public String userMessage = "";
    /**
     * Starts null and stays null unless providerCode() is called.
     */
    public Integer providerCode;
    /**
     * An error counts as not retryable unless retryable(true) is called.
     */
    public boolean retryable = false;

    /**
     * The code and message are set only here; they are final, and no setter changes them.
     */
    public Builder(int code, @Nullable String message) {
      this.code = code;
      this.message = message;
    }

    public Builder bizSeqNo(@Nullable String v) {
      this.bizSeqNo = v;
      return this;
    }

    public ApiSignIdentityError build() {
      return new ApiSignIdentityError(this);
    }

    public Builder errorDomain(@Nullable String v) {
      this.errorDomain = v;
      return this;
    }

    public Builder providerCode(@Nullable Integer v) {
      this.providerCode = v;
      return this;
    }

    public Builder providerCodeStr(@Nullable String v) {
      this.providerCodeStr = v;
      return this;
    }

    public Builder providerMsg(@Nullable String v) {
      this.providerMsg = v;
      return this;
    }

    public Builder requestId(@Nullable String v) {
      this.requestId = v;
      return this;
    }

    public Builder retryable(boolean v) {
      this.retryable = v;
      return this;
    }

    public Builder userMessage(@Nullable String v) {
      this.userMessage = v;
      return this;
    }
  }
}
