/*
 * Request that posts a feedback text and an optional attachment list to carrierFeedBack/submit,
 * answered with ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields default to null, and the list is mutable so callers can fill it after construction.
 */
class ReqFeedBackSubmit(
    var feedbackContent: String? = null, //反馈描述
    var attachmentList: MutableList<OilcardExtendAttachmentRequest>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("/oilcard-app/oilcard/carrierFeedBack/submit")
