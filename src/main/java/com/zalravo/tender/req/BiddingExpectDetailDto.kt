package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 预期投标详情
 *
 */
data class BiddingExpectDetailDto(
    var signUpId: String = "",
    var noticeCode: String = "",
    var biddingExpecNode: String = "",
    var noticeName: String = "",
    var isOperated: String = "",
    var bidNum: String = "",
    var isCommitFlag: String? = "",//是否点击过“我确认已上传”按钮,”N”为未点击过，”Y”为点击过
    var inquiryPriceFlag: String? = "",//询价是否操作 N-否，Y-是
    var bsupFBeanList: MutableList<BSUpFBeanList>? = null,
    var bedtoList: List<RouteInfo>? = null
) : ResultData()
