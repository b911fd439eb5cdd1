package com.tencent.qian.webview.model

/**
 * 签署结果常量
 */
object SignResultStatus {
    /** 签署成功 */
    const val SUCCESS = "success"

    /** 签署失败 */
    const val FAIL = "fail"
}
