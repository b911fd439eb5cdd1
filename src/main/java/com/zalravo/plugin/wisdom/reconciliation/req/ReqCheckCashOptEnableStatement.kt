package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *提现前的检测
 */
class ReqCheckCashOptEnableStatement :
    BaseNewRequest<BaseRsp<RspCheckCashOptEnableStatement>>("pps-app/account/checkCashOptEnableStatement")
