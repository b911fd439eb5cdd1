/*
 * Holds stateless helpers for formatting times, masking phone and ID numbers, checking bank card
 * length, making a six-digit random number and checking numeric text. Each date helper builds a
 * new SimpleDateFormat per call with the default locale and time zone, so no formatter is shared
 * between threads.
 */
package com.zalravo.plugin.wisdom.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

object WisdomUtils {

    fun getCurrentMonth(): String = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))

    fun getCurrentYear(): String = SimpleDateFormat("yyyy").format(Date(System.currentTimeMillis()))


    fun getCurrentDay(): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

    //银行卡号
    fun checkBankCard(bankCard: String): Boolean {
        // Lengths 16 through 19 inclusive pass. Only the length is checked, not the characters.
        if (bankCard.length < 16 || bankCard.length > 19) {
            //银行卡号长度必须在16到19之间
            return false
        }
        return true
    }


    fun getMonthTime(date: Date): String = SimpleDateFormat("yyyy-MM").format(date)


    fun getDayTime(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)


    /**
     * 隐藏手机号中间4位
     */
    fun hidePartMobile(mobile: String): String {
        val builder = StringBuilder()
        if (TextUtils.isEmpty(mobile)) {
            return builder.toString()
        }
        var length = mobile.length
        // Only an 11-character number is masked. Any other non-empty length returns an empty
        // string. For 11 characters the result is the first 3, then 4 stars, then substring(7),
        // the last 4, which again makes 11.
        if (length == 11) {
            builder.append(mobile.substring(0, 3))
            for (i in 1..4) {
                builder.append("*")
            }
            length -= 4
            builder.append(mobile.substring(length))
        }
        return builder.toString()
    }

    /**
     * 隐藏身份证号中间部位
     */
    fun hideIdCard(idCard: String): String {
        val builder = StringBuilder()
        if (TextUtils.isEmpty(idCard)) {
            return builder.toString()
        }
        val length = idCard.length
        // Only 18-character input is masked, and other lengths return an empty string. The result
        // keeps the first and last characters with length - 2 = 16 stars between them, 18 in all.
        if (length == 18) {
            builder.append(idCard.substring(0, 1))
            var i = 0
            while (i < length - 2) {
                builder.append("*")
                ++i
            }
            builder.append(idCard.substring(length - 1))
        }
        return builder.toString()
    }

    fun randomNum(): String {
        // Math.random() is in [0,1), so the factor is in [1,10) and times 100000 gives 100000 to
        // 999999 after truncation. The result is always six digits.
        val nums = ((Math.random() * 9 + 1) * 100000).toInt()
        return nums.toString()
    }

    /**
     * 毫秒转换为秒 /1000
     */
    fun getTimeStr(times: Long): String {
        // Integer division truncates, so 1999 becomes "1".
        return (times / 1000).toString()
    }

    /**
     * 用来判断输入的是否是数字
     */
    fun checkNumber(str: String?): Boolean {
        // An optional leading minus is allowed and null gives false.
        return str?.matches("-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?".toRegex()) == true
    }
}
