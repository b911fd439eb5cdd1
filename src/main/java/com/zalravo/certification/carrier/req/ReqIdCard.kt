package com.zalravo.certification.carrier.req

/**
 * Plain holder, not a request; haveIdCardNoFlag carries "true" or "false" as text.
 */
class ReqIdCard(
        var idCardNo: String? = null,//识别的身份证号
        var idCardName: String? = null,//识别的名字
        var frontIdCardUrl: String? = null,//正面
        var negativeIdCardUrl: String? = null,//负面
        var idCardEffectDate: String? = null,//有效日期
        var haveIdCardNoFlag: String? = null,//true有身份证号   false没有
)
