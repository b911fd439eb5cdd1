package com.zalravo.libstyle

/**
 * 语言：type 是缓存中保存的值
 */
enum class LanguageType(val type: String) {
    /**
     * Renaming a constant is fine, but changing its type string leaves earlier saved choices
     * unmatched.
     */
    CN("cn"),
    WY("wy")
}
