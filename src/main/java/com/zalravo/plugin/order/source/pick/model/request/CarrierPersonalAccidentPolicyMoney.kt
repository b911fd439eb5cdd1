package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 承运人购买平台运费急救包相关费用
 */
data class CarrierPersonalAccidentPolicyMoney(
        /**
         * 0：不选择购买急救包
         * 1：选择购买平台运费急救包
         */
        var isPersonalAccidentPolicy: String,
        var platformSecurityServiceFee: String,//平台服务费
        var accidentalDeathInsuranceAmount: String,/**意外身故/残疾的保险金额，单位：元 */
        var accidentalMedicalInsuranceAmount: String,/** 意外医疗的保险金额，单位：元*/
        var personalAccidentPolicyCompulsoryFlag: String,
        var actualPolicyFee: String,/** 实际支付的包年保单费用，单位：元*/
) : ResultData()
