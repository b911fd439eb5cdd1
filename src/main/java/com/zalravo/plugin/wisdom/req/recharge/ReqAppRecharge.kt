/*
 * Recharge request bound to a fixed endpoint path and typed to a BaseRsp wrapping
 * RspApplyRecharge; all three fields start null.
 */
package com.zalravo.plugin.wisdom.req.recharge

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAppRecharge(
    //充值方式
    var payment: String? = null,
    //渠道类型
    var channelType: String? = null,
    var subsidiaryId: String? = null
) : BaseNewRequest<BaseRsp<RspApplyRecharge>>("pps-app/account/recharge/applyRecharge")
