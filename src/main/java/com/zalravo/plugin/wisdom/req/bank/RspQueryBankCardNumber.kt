package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询卡账户信息
 */
class RspQueryBankCardNumber(var bankCardNumber: String? = null) : ResultData()
