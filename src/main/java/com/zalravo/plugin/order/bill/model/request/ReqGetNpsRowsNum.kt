/*
 * Request to the getNpsRowsNum path, answered as BaseRsp of RspNpsRowsNum; both filters default to
 * empty strings.
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetNpsRowsNum(
    var classification: String? = "", // 问卷描述类型
    var researchLocation: String? = "", // 调研位置
) :
    BaseNewRequest<BaseRsp<RspNpsRowsNum>>("ims-app/activity/answerActivity/getNpsRowsNum")
