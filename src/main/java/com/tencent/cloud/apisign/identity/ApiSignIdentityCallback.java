package com.tencent.cloud.apisign.identity;

import androidx.annotation.NonNull;

/**
 * {@link ApiSignIdentityClient#verify} 的结果回调。
 */
public interface ApiSignIdentityCallback {
  /**
   * 人脸核身通过。
   */
  void onSuccess(@NonNull ApiSignIdentityResult result);

  /**
   * 人脸核身失败或 SDK 侧异常。
   */
  void onFail(@NonNull ApiSignIdentityError error);

  /** 流程被取消。 */
  void onCancel();
}
