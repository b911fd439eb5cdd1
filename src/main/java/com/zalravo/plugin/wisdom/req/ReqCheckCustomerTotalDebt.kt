package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 转出前查询客户在各货主处的欠款
 */
class ReqCheckCustomerTotalDebt(
    var depositMoney: String? = ""
) : BaseWisdomRequest<BaseRsp<RspCheckCustomerTotalDebt>>("pps-app/account/deposit/checkCustomerTotalDebt")
