package com.zalravo.plugin.wisdom.rental.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 租赁-提现密码验证的返回：只看返回码和提示
 */
class RspRentalCheckCashPwd : ResultData()
