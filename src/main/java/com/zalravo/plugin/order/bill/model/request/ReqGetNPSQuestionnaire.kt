/*
 * Request to the getNPSQuestionnaire path, answered as BaseRsp of RspNPSQuestionnaire; userType
 * defaults to "2" and both filters to empty.
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetNPSQuestionnaire(
    /**
     * 用户类型
     */
    var userType: String = "2",
    var classification: String? = "", // 问卷描述类型
    var researchLocation: String? = "", // 调研位置
) :
    BaseNewRequest<BaseRsp<RspNPSQuestionnaire>>("ims-app/activity/getNPSQuestionnaire")
