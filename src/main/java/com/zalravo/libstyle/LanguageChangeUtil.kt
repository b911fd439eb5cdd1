/*
 * Keeps one app-wide language, CN or WY, and lets callers turn LanguageTxt values into strings in
 * that language. init restores the language from the cache, so it should run before any getter,
 * because until then mLanguage stays CN. change flips the language, calls onChange on every
 * registered listener, saves the new type and logs a click event. addChangeLanguage ties each
 * listener to a Lifecycle, whose ON_DESTROY handler removes it from list.
 */
package com.zalravo.libstyle

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.calvidor.lib.AppCacheManager
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * 说明：多语言切换工具类。有需要进行语言变换的，用这里管理。
 */
object LanguageChangeUtil {

    var mLanguage = LanguageType.CN
    val list = mutableListOf<LanguageLinster>()

    /**
     * 初始化，从缓存中读取多语言
     */
    @JvmStatic
    fun init() {
        // Only a cached value equal to WY's type selects WY; a missing, empty or any other value
        // selects CN.
        mLanguage = if (TextUtils.equals(LanguageType.WY.type, AppCacheManager.getCache("zczy_language", String::class.java, ""))) {
            LanguageType.WY
        } else {
            LanguageType.CN
        }
    }

    /**
     * 注册需要进行语言变化的activity
     */
    @JvmStatic
    fun addChangeLanguage(lf: Lifecycle, linster: LanguageLinster) {
        list.add(linster)
        lf.addObserver(linster)
    }

    /**
     * 语言变化。注意保存语言
     */
    @JvmStatic
    fun change() {
        mLanguage = if (mLanguage == LanguageType.CN) {
            //中文切为外文
            LanguageType.WY
        } else {
            LanguageType.CN
        }
        // Listeners are updated first, then the new type is cached so the next init restores it.
        list.forEach {
            it.onChange(mLanguage)
        }
        AppCacheManager.putCache("zczy_language", mLanguage.type)
        ZStatistics.onViewClick("LanguageImage", "#tvOnChange", "requestParam", mLanguage.type)
    }

    @JvmStatic
    fun getTxt(txt: LanguageTxt) = txt.getTxt(mLanguage)


    @JvmStatic
    fun getTxts(vararg txts: LanguageTxt) = txts.map { it.getTxt(mLanguage) }.toTypedArray()

    @JvmStatic
    fun getTxtList(vararg txts: LanguageTxt) = txts.map { it.getTxt(mLanguage) }
    /**
     * 获取补丁字符，应对H5补丁
     */
    @JvmStatic
    fun getWebUl() = if (mLanguage == LanguageType.WY) {
        "?lang=ul"
    } else {
        ""
    }

    /**
     * 获取补丁字符，应对H5补丁
     */
    @JvmStatic
    fun getWebUrl() = if (mLanguage == LanguageType.WY) {
        "&lang=ul"
    } else {
        ""
    }

    @JvmStatic
    fun getLanguage() = mLanguage
}
