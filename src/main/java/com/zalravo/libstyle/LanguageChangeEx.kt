package com.zalravo.libstyle

import androidx.lifecycle.Lifecycle

/**
 * 注册需要进行语言变化的页面（Kotlin 写法）
 */
fun Lifecycle.addChangeLanguage(linster: LanguageLinster) = LanguageChangeUtil.addChangeLanguage(this, linster)
