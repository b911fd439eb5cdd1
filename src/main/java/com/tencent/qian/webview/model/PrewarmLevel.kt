/*
 * Three warmup levels, declared in order from MINIMAL to HEAVY.
 */
package com.tencent.qian.webview.model

/** 预热等级。 */
enum class PrewarmLevel {
    MINIMAL,

    LIGHT,

    HEAVY
}
