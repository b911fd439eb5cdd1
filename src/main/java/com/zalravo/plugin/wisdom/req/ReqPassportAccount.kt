package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询注册账本（油加）
 */
class ReqPassportAccount : BaseWisdomRequest<BaseRsp<RspPassportAccount>>("pps-app/passport/account/queryPassportAccount")
