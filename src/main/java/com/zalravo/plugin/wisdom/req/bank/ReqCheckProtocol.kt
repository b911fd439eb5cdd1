package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 绑卡前校验是否已签署相关协议
 */
class ReqCheckProtocol : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/bankCard/checkProtocol")
