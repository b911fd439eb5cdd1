package com.tencent.cloud.apisign.identity;

/**
 * 慧眼 SDK 生命周期策略。
 */
public enum ApiSignHuiYanLifecyclePolicy {
  /** 由 SDK 管理（释放时一并释放引擎） */
  MANAGED,
  /** 由调用方管理（SDK 释放时不释放引擎） */
  EXTERNAL,
}
