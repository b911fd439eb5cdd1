/*
 * Lists the three mini program versions: release, trial and development preview.
 */
package com.alipay.mobile.common.share;

public enum MiniProgramType {
    MINIPTOGRAM_TYPE_RELEASE, // 正式版
    MINIPROGRAM_TYPE_TEST, // 体验版
    MINIPROGRAM_TYPE_PREVIEW // 开发版（预览版）
}
