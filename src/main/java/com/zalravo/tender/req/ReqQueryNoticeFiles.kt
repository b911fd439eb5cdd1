package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询公告下载文件
 */
data class ReqQueryNoticeFiles(var noticeCode: String = "") : BaseNewRequest<BaseRsp<RspQueryNoticeFiles>>("bid-app/signUp/queryNoticeFiles")
