/*
 * Extension functions that set up and start a CountdownView from a remaining time in milliseconds,
 * one per visual style. Each follows the same path: a null view is ignored, a time of zero or less
 * hides and stops the view, and a positive time picks either a days-only layout or an
 * hours-minutes-seconds layout. It then builds a DynamicConfig, applies it with dynamicShow and
 * starts counting from the given time. The four functions differ in colors, text size, boldness,
 * divider setting and unit suffixes.
 */
package com.zalravo.comm.ui

import android.graphics.Color
import cn.iwgang.countdownview.CountdownView
import cn.iwgang.countdownview.DynamicConfig
import com.zalravo.comm.utils.ex.setVisible

/**
 * Returns at once for a null receiver, so callers can pass a view that may be absent. Uses fixed
 * background and text colors, bold 13sp text and ':' between hours, minutes and seconds.
 */
fun CountdownView?.refreshTimeSource(leftTime: Long) {
    if (this == null) {
        return
    }
    // 计算剩余时间
    if (leftTime <= 0) {
        // 已经 结束或者过期
        this.setVisible(false)
        // Halts the running countdown and clears its digits, so the hidden view keeps no live
        // timer and no earlier value.
        this.stop()
        this.allShowZero()
    } else {
        this.setVisible(true)
        var isDayAnanoxia = false
        // Only a time strictly over one day switches to the days-only layout. For example,
        // 90,000,000 ms gives day1 = 1 and shows days with the '天' suffix, while exactly
        // 86,400,000 ms stays on hours, minutes and seconds.
        if ( leftTime > 86400000L) {
            // 超过一天
            val day1 = leftTime / 86400000L
            // Inside this branch day1 is always at least 1, so this test always passes.
            if (day1 > 0) {
                isDayAnanoxia = true
            }
        }
        val builder = DynamicConfig.Builder()
        val backgroundInfo = DynamicConfig.BackgroundInfo()
        backgroundInfo
            .setColor(0xFFFEF5F5.toInt())
            .setRadius(2f)
            .setShowTimeBgDivisionLine(false)
        // Showing days turns off hours, minutes and seconds, so a countdown longer than a day
        // shows days alone.
        builder.setTimeTextSize(13f)
            .setTimeTextColor(0xFFFF602E.toInt())
            .setTimeTextBold(true)
            .setBackgroundInfo(backgroundInfo)
            .setShowDay(isDayAnanoxia)
            .setShowHour(!isDayAnanoxia)
            .setShowMinute(!isDayAnanoxia)
            .setShowSecond(!isDayAnanoxia)
            .setShowMillisecond(false)
            .setSuffixDay("天")
            .setSuffixHour(":")
        .setSuffixMinute(":")
            .setSuffixGravity(1)
        // The config is applied before start, so the first drawn frame already uses the chosen
        // units and style.
        this.dynamicShow(builder.build())
        this.start(leftTime)
    }
}

/**
 * Follows the same flow as refreshTimeSource but sets no background or text color in the config.
 * It keeps the size, boldness and ':' separators.
 */
fun CountdownView?.refreshTimeSourceV1(leftTime: Long) {
    if (this == null) {
        return
    }
    // 计算剩余时间
    if (leftTime <= 0) {
        // 已经 结束或者过期
        this.setVisible(false)
        this.stop()
        this.allShowZero()
    } else {
        this.setVisible(true)
        var isDayAnanoxia = false
        if ( leftTime > 86400000L) {
            // 超过一天
            val day1 = leftTime / 86400000L
            if (day1 > 0) {
                isDayAnanoxia = true
            }
        }
        val builder = DynamicConfig.Builder()
        val backgroundInfo = DynamicConfig.BackgroundInfo()
        backgroundInfo
            .setRadius(2f)
            .setShowTimeBgDivisionLine(false)
        builder.setTimeTextSize(13f)
            .setTimeTextBold(true)
            .setBackgroundInfo(backgroundInfo)
            .setShowDay(isDayAnanoxia)
            .setShowHour(!isDayAnanoxia)
            .setShowMinute(!isDayAnanoxia)
            .setShowSecond(!isDayAnanoxia)
            .setShowMillisecond(false)
            .setSuffixDay("天")
            .setSuffixHour(":")
            .setSuffixMinute(":")
            .setSuffixGravity(1)
        this.dynamicShow(builder.build())
        this.start(leftTime)
    }
}

/**
 * Follows the same flow with its own background and text colors and no bold setting. It puts
 * Chinese unit suffixes after hours, minutes and seconds as well as after days.
 */
fun CountdownView?.refreshTimeHomeSource(leftTime: Long) {
    if (this == null) {
        return
    }
    // 计算剩余时间
    if (leftTime <= 0) {
        // 已经 结束或者过期
        this.setVisible(false)
        this.stop()
        this.allShowZero()
    } else {
        this.setVisible(true)
        var isDayAnanoxia = false
        if (leftTime > 86400000L) {
            // 超过一天
            val day1 = leftTime / 86400000L
            // Assigning the comparison directly gives the same result as the nested check in the
            // functions above.
            isDayAnanoxia = day1 > 0
        }

        val builder = DynamicConfig.Builder()
        val backgroundInfo = DynamicConfig.BackgroundInfo()
        backgroundInfo
            .setColor(Color.parseColor("#DDDDDD"))
            .setRadius(2f)
        builder.setTimeTextSize(13f)
            .setTimeTextColor(0xFF333333.toInt())
            .setBackgroundInfo(backgroundInfo)
            .setShowDay(isDayAnanoxia)
            .setShowHour(!isDayAnanoxia)
            .setShowMinute(!isDayAnanoxia)
            .setShowSecond(!isDayAnanoxia)
            .setShowMillisecond(false)
            .setSuffixDay("天")
            .setSuffixHour("时")
            .setSuffixMinute("分")
            .setSuffixSecond("秒")
            .setSuffixGravity(1)
        this.dynamicShow(builder.build())
        this.start(leftTime)
    }
}

/**
 * Uses smaller 12sp text. The day suffix is set only in the days layout and the seconds suffix is
 * empty, so a short countdown reads as hours:minutes:seconds with nothing after the seconds.
 */
fun CountdownView?.refreshTimeHomeSource2(leftTime: Long) {
    if (this == null) {
        return
    }
    // 计算剩余时间
    if (leftTime <= 0) {
        // 已经 结束或者过期
        this.setVisible(false)
        this.stop()
        this.allShowZero()
    } else {
        this.setVisible(true)
        var isDayAnanoxia = false
        if (leftTime > 86400000L) {
            // 超过一天
            val day1 = leftTime / 86400000L
            isDayAnanoxia = day1 > 0
        }
        val builder = DynamicConfig.Builder()
        val backgroundInfo = DynamicConfig.BackgroundInfo()
        backgroundInfo
            .setColor(Color.parseColor("#FFEEEE"))
            .setRadius(2f)
        builder.setTimeTextSize(12f)
            .setTimeTextColor(0xFFF00000.toInt())
            .setSuffixGravity(1)
            .setBackgroundInfo(backgroundInfo)
            .setShowDay(isDayAnanoxia)
            .setShowHour(!isDayAnanoxia)
            .setShowMinute(!isDayAnanoxia)
            .setShowSecond(!isDayAnanoxia)
            .setShowMillisecond(false)
            .setSuffixDay(if (isDayAnanoxia) "天" else "")
            .setSuffixHour(":")
            .setSuffixMinute(":")
            .setSuffixSecond("")
            .setSuffixGravity(1)
        this.dynamicShow(builder.build())
        this.start(leftTime)
    }
}
