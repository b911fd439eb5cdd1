/*
 * An account query built on BaseWisdomRequest that returns RspHomeAccount. Its only field, newm,
 * defaults to "1".
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * title:查询账户信息
 */
class ReqQueryAccount : BaseWisdomRequest<BaseRsp<RspHomeAccount>>("pps-app/account/queryAccount") {
    var newm:String = "1"
}
