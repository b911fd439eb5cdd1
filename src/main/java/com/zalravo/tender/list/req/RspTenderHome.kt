package com.zalravo.tender.list.req

import androidx.annotation.Keep

/**
 * Keeps the class and its constructor parameters from being renamed or stripped by shrinking, so a
 * reflection-based mapper can still match each field to its response key by name. Most flags and
 * states are strings rather than numbers or enums, so every comparison must use the string codes
 * listed beside each field. Almost every parameter has a default, so a missing key yields an empty
 * string, null or false. signEndTime has none, so construction through the constructor must always
 * supply it, and it may be null. examineState, signUpId, closeReason, isExtraNotice and
 * isSelectedBid accept null, so callers must handle both null and the empty default. The button
 * booleans default to false, so a button that is absent from the response stays hidden.
 */
@Keep
class RspTenderHome(
    //修改资源用
    var canOperate: String = "",
    var endTime: String = "",
    var examineState: String? = "",//0待审核  1 审核通过  2审核不通过
    var noticeCode: String = "",
    var noticeId: String = "",
    var signUpId: String? = "",
    var noticeName: String = "",
    var qualificationRequirements: String = "",
    //区域类型 0:系统内 1:系统外
    var rangeFlag: String = "",
//    0- 公开否 1 公开
    var selectFlag: String = "",
    var isBidingExpect: String = "",//  报价期望 1 有 0 没有
    var startTime: String = "",
    var sysMil: String = "",
    val signEndTime: String?,
    var state: String = "",
    /**关闭原因*/
    var closeReason: String? = null,//关闭原因  0-流标  1-失败关闭  2-审核不通过关闭  3-审核通过关闭
    /**是否加权*/
    var isExtraNotice: String? = null,//是否是加权公告  0-否  1-是
    /**是否是上轮选中的供应商  0-是   1-否*/
    var isSelectedBid: String? = null,
    /**查看报名记录*/
    val viewSignUp: Boolean = false,
    /**重新报名*/
    val reSignUp: Boolean = false,
    /**去报名*/
    val toSignUpt: Boolean = false,
    /**第几次报名*/
    val bidNum: String = "",
    /**该轮报价提示*/
    val bidThisRoundFlag: String = "",
    /**询价采购*/
    val inquiryPriceFlag: String = "",
    /**标的状态*/
    val bidState: String = "",
    /**第几次竞价*/
    val roundCount: String = "",
    /**询价开始时间*/
    val firstExpectStartTime: String = "",
    val inquiryStartTime: String = "",
    /**询价结束时间*/
    val firstExpectEndTime: String = "",
    val secondExpectStartTime: String = "",
    val secondExpectEndTime: String = "",
    val thirdExpectStartTime: String = "",
    val thirdExpectEndTime: String = "",
    /**筛选开始时间*/
    val selectBidStartTime: String = "",
    /**筛选结束时间*/
    val selectBidEndTime: String = "",
    /**第一轮开始时间*/
    val firstChooseStartTime: String = "",
    /**第一轮结束时间*/
    val firstChooseEndTime: String = "",
    /** 第二轮开始时间*/
    val secondChooseStartTime: String = "",
    /**第二轮结束时间*/
    val secondChooseEndTime: String = "",
    /**第三轮开始时间*/
    val thirdChooseStartTime: String = "",
    /**第三轮结束时间*/
    val thirdChooseEndTime: String = "",
    /**报技术标*/
    val bidButton: Boolean = false,
    /**询价一轮*/
    val bidFirstButton: Boolean = false,
    /**询价二轮*/
    val bidSecondButton: Boolean = false,
    /**询价三轮*/
    val bidThirdButton: Boolean = false,
    /**重新报技术标*/
    val reBidButton: Boolean = false,
    /**重新询价一轮*/
    val reBidFirstButton: Boolean = false,
    /**重新询价二轮*/
    val reBidSecondButton: Boolean = false,
    /**重新询价三轮*/
    val reBidThirdButton: Boolean = false,
    /**查看技术标*/
    val seeBidButton: Boolean = false,
    /**筛选中*/
    val selectingButton: Boolean = false,
    /**等待筛选*/
    val waitSelectButton: Boolean = false,
    /**查看评标结果*/
    val seeEvaluateResultButton: Boolean = false,
    /**等待评标*/
    val waitEvaluateButton: Boolean = false,
    /**询价采购*/
    val inquiryBidButton: Boolean = false,
    /**评标中*/
    val evaluateButton: Boolean = false,
)
