package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 功能描述: 成长加速 弹窗关闭更新状态
 * 类名: ReqHandleSpeedPolicyPopInfo
 */
class ReqHandleSpeedPolicyPopInfo(var grantNode: String? = "", var policyId: String? = "") :
    BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/handleSpeedPolicyPopInfo")
