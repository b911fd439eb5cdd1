package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询绑定支付宝账户信息接口
 */
class ReqQueryBindAccount : BaseNewRequest<BaseRsp<RspQueryBindAccount>>("pps-app/alipayAccount/queryBindAccount") {
}
