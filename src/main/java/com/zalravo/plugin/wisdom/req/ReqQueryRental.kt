package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询承租权模块 */
class ReqQueryRental : BaseWisdomRequest<BaseRsp<RspQueryRental>>("pps-app/account/queryTrunckAccount")
