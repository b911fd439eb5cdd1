/*
 * Carries a notice code and id to a fixed bid-app path, expecting BaseRsp of
 * RspTenderNoticeDetail.
 */
package com.zalravo.tender.list

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqTenderNoticeDetail(
    //公告编号
    var noticeCode: String? = "",
    var id: String? = null
) : BaseNewRequest<BaseRsp<RspTenderNoticeDetail>>("bid-app/notice/list/queryBiddingExtraNoticeDetail")
