/*
 * Extension helpers on RspTenderHome turn its string flags and date strings into booleans for the
 * tender list screens, and ReqTenderHome pages through bidding notices. A flag counts as set only
 * when it equals "1". Times are compared as epoch milliseconds, using either the cached server
 * time or the response's own sysMil value.
 */
package com.zalravo.tender.list.req

import android.text.TextUtils
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.utils.dateStrToLong
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 是否可以制定报价
 */
fun RspTenderHome.inquiryPriceFlagV1(): Boolean = TextUtils.equals("1", inquiryPriceFlag)

@Throws(ParseException::class)
fun dateToStamp(s: String?): Long {
    if (TextUtils.isEmpty(s)) {
        return -1
    }
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = simpleDateFormat.parse(s)
    return date.time
}

// 是否参与竞价弹框展示
fun RspTenderHome.checkTime(startTime: String): Boolean {
    return if (StringUtil.isTrue(canOperate)) {
        val dateToStamp = dateToStamp(startTime)
        if (dateToStamp != -1L) {
            val systemTime = CommServer.getCacheServer().systemTime
            // True once the start time has been reached. For example, a start of 10:00:00 with a
            // server time of 10:00:05 gives a negative difference, so the result is true.
            dateToStamp - systemTime <= 0
        } else {
            false
        }
    } else {
        false
    }
}

val RspTenderHome.isBidThisRoundFlag: Boolean
    get() = TextUtils.equals("1", bidThisRoundFlag)

val RspTenderHome.isInquiryPriceFlag: Boolean
    get() = TextUtils.equals("1", inquiryPriceFlag)

// 是否显示竞价成交
fun RspTenderHome.compareTo1(): Boolean = TextUtils.equals("1", bidNum)


// 展示除过投标宝以外的按钮
fun RspTenderHome.showOtherBtn(): Boolean =
    TextUtils.isEmpty(examineState) || TextUtils.equals(examineState, "0")
            || TextUtils.equals(examineState, "2")

// 是否展示外部公告
fun RspTenderHome.showNoticeFlag(): Boolean = TextUtils.equals("1", isExtraNotice)

val RspTenderHome.systemTimes: Long
    get() {
        // An empty sysMil maps to 0; a non-numeric value makes toLong throw NumberFormatException.
        return if (TextUtils.isEmpty(sysMil)) 0 else sysMil.toLong()
    }

fun RspTenderHome.timeAfter1(): Boolean {
    val signStart = signEndTime?.dateStrToLong()?:0
    val startFirstExpectStartTime = firstExpectStartTime?.dateStrToLong()?:0
    val currentTime = systemTimes
    // 1.当前时间在报名结束时间之后
    // 2.当前时间在第一轮报价之前
    return ((signStart + 1) <= currentTime) && (currentTime <= startFirstExpectStartTime)
}

/**
 * 招标公告列表，type 为列表页签，可按公告名称搜索
 */
class ReqTenderHome(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var type: Int = 0,
    var noticeName: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspTenderHome>>>("bid-app/notice/list/queryBiddingNoticeList")
