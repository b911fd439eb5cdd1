/*
 * Extends ResultData with a notice file list that defaults to null rather than an empty list.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryNoticeFiles(var noticeFilesBeans: List<NoticeFilesBeans>? = null) : ResultData()
