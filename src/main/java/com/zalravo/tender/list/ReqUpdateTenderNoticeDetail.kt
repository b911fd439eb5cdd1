/*
 * Carries only a record id to a fixed bid-app path; the response is typed BaseRsp of ResultData.
 */
package com.zalravo.tender.list

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqUpdateTenderNoticeDetail(
    var id: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("bid-app/notice/list/updateBiddingExtraNoticeRemindFlag")
