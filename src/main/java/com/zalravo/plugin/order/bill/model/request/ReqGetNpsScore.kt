/*
 * Request to the getNpsScore path, answered as BaseRsp of ReqNpsScore; score must be given, and
 * userType defaults to "2".
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetNpsScore(
    /**
     * 用户类型
     */
    var userType: String = "2",
    /**
     * 打分
     */
    var score: String,
    var classification: String? = "",// 问卷描述类型
) :
    BaseNewRequest<BaseRsp<ReqNpsScore>>("ims-app/activity/getNpsScore")
