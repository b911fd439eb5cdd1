/*
 * Builds display strings and runs checks for the order source screens. It joins value lists into
 * slash-separated text and splits filter history entries between a type string and a length
 * string, depending on whether isStartWithNumber accepts them. It also hides a view with a
 * slide-down animation and tests whether a single departure address matches a located province and
 * city. The methods share no state. getfilterType and getfilterLength read the same
 * FilterSearchData and split its history values between them, so each value lands in only one
 * result.
 */
package com.zalravo.plugin.order.source.utils

import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.isStartWithNumber
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData
import kotlin.jvm.JvmStatic

object SourceCommonUtil {

    @JvmStatic
    fun getSubScribeText(list: List<RspDeliverBeanInfo>): String {
        val builder = StringBuilder()
        list.forEach { data ->
            builder.append(data.value)
            builder.append("/")
        }
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    @JvmStatic
    fun hideViewWithAnimation(view: View) {
        // Translates from the current position down by the view's own height over 500 ms.
        val animation = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animation.duration = 500
        view.startAnimation(animation)
        view.visibility = View.GONE
    }

    @JvmStatic
    fun getfilterType(filterSearchData: FilterSearchData): String? {
        var types = filterSearchData.types
        var historys = filterSearchData.historys
        if (types == null) {
            if (historys == null || historys.isEmpty()) {
                return ""
            }
            var buffer = StringBuffer()
            for (history in historys) {
                if (!isStartWithNumber(history.value)) {
                    buffer.append("/").append(history.value)
                }
            }
            // Every append puts "/" before its value, so dropping the first character leaves the
            // values joined with no leading separator.
            if (buffer.isNotEmpty()) { buffer.deleteCharAt(0) }
            return buffer.toString()
        } else {
            var buffer = StringBuffer()
            for (type in types) {
                buffer.append("/").append(type.value)
            }
            //车型去除车长
            if (historys != null) for (history in historys) {
                if (!isStartWithNumber(history.value)) {
                    buffer.append("/").append(history.value)
                }
            }
            if (buffer.isNotEmpty()) { buffer.deleteCharAt(0) }
            return buffer.toString()
        }
    }


    @JvmStatic
    fun getfilterLength(filterSearchData: FilterSearchData): String? {
        var lengths = filterSearchData.lengths
        var historys = filterSearchData.historys
        if (lengths == null) {
            if (historys == null || historys.isEmpty()) {
                return ""
            }
            var buffer = StringBuffer()
            if (historys != null) for (history in historys) {
                if (isStartWithNumber(history.value)) {
                    buffer.append("/").append(history.value)
                }
            }
            if (buffer.isNotEmpty()) { buffer.deleteCharAt(0) }
            return buffer.toString()
        } else {
            var buffer = StringBuffer()
            for (length in lengths) {
                buffer.append("/").append(length.value)
            }
            //车长只保留数字开头的项
            if (historys != null) for (history in historys) {
                if (isStartWithNumber(history.value)) {
                    buffer.append("/").append(history.value)
                }
            }
            if (buffer.isNotEmpty()) { buffer.deleteCharAt(0) }
            return buffer.toString()
        }
    }

    @JvmStatic
    fun isDespatchAlignedWithLocation(
        startAddress: List<ECityAddress>?,
        locationProvince: String?,
        locationCity: String?
    ): Boolean {
        if (startAddress == null) return false
        if (startAddress.size != 1) return false
        val eCityAddress: ECityAddress = startAddress[0]
        val provinceAreaName = eCityAddress.pro?.areaName ?: ""
        val cityAreaName = eCityAddress.city?.areaName ?: ""
        val newProvinceName = locationProvince ?: ""
        var newCityName = locationCity ?: ""
        if (TextUtils.equals(newProvinceName, provinceAreaName)) {
            // An empty located city matches only an address with no city name; otherwise both city
            // names must be equal. For example, located province P with city null matches an
            // address in P with no city.
            if (TextUtils.isEmpty(newCityName)) {
                return TextUtils.isEmpty(cityAreaName)
            }
            return TextUtils.equals(newCityName, cityAreaName)
        } else {
            return false
        }
    }
}
