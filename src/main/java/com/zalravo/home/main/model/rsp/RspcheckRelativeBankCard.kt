package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 校验银行卡的实体数据
 */
data class RspcheckRelativeBankCard(
    var bankCardCount: String? = ""
) : ResultData()
