package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询改版用户电子签约状态接口
 */
data class RspQueryDelistUserElectronicSignStateWaybill(
        var electronicSignState: String? = "",//	用户检查状态 用户电子签约状态：0-未签约；1-用户签约状态为100%时对应的枚举项；2-用户签约状态为50%时对应的枚举项；3-用户签约状态为0%时对应的枚举项
        var cycleState: String? = ""//	结算状态：1-不是线上支付结算方式2-按波次结算
) : ResultData()
