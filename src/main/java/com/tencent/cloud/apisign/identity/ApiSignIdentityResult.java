/*
 * Wraps the request ID passed to onSuccess when verification passes; the ID may be null.
 */
package com.tencent.cloud.apisign.identity;

import androidx.annotation.Nullable;

/**
 * 身份核身通过回调结果。
 */
public final class ApiSignIdentityResult {
  @Nullable public final String requestId;

  public ApiSignIdentityResult(@Nullable String requestId) {
    this.requestId = requestId;
  }

  @Nullable
  public String getRequestId() {
    return requestId;
  }
}
