/*
 * Request for one project's extra bidding notice list, filtered by noticeCode.
 */
package com.zalravo.tender.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询拟投标项目竞价公告列表
 */
class ReqTenderNotice : BaseNewRequest<BaseRsp<RspTenderNoticeList>>("bid-app/notice/list/queryBiddingExtraNoticeList") {
    var noticeCode: String? = null
}
