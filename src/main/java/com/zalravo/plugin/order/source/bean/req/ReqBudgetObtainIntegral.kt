/*
 * Request carrying a nullable node code and user type, typed to return a BaseRsp of
 * RspBudgetObtainIntegral from its fixed path.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqBudgetObtainIntegral(
    var nodeCode: String? = null,
    var userType: String? = "2", //2司机端 5车辆端
) :
    BaseNewRequest<BaseRsp<RspBudgetObtainIntegral>>("ims-app/integral/budgetObtainIntegral")
