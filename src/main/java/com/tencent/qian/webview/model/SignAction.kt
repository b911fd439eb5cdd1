package com.tencent.qian.webview.model

/**
 * 签署动作常量
 */
object SignAction {
    /** 签字 */
    const val SIGN = "sign"

    /** 填充 */
    const val FILL = "fill"

    /** 查看 */
    const val VIEW = "view"

    /** 拒绝签署 */
    const val REJECT_SIGN = "reject_sign"

    /** 拒绝填充 */
    const val REJECT_FILL = "reject_fill"
}
