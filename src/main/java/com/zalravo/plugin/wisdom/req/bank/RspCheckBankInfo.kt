package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData

/**
 * 对公账户校验结果：checkState 1 需提示用户确认（resultMsg）
 */
class RspCheckBankInfo(
    var checkState: String? = ""
) : ResultData()
