/*
 * Holds a member's collected verification results as a ResultData response: the status strings
 * default to empty, while the three-factor name, ID number and check count and the face and review
 * states default to null.
 */
package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.ResultData

/**
 * The three-factor identity fields are read-only after construction, while every status field can
 * be reassigned.
 */
data class RspMemberRiskStateCollect(

    /**
     * 三要素认证状态
     */
    var threeFactorRiskState: String = "",

    /**
     * 风控认证状态
     */
    var riskControlRiskState: String = "",

    /**
     * 支付认证状态
     */
    var verifyState: String = "",

    /**
     * 风险信息提交状态
     */
    var riskSubmit: String = "",

    /**
     * 审核结果原因
     */
    var faceReason: String = "",

    /**
     * 三要素认证：姓名
     */
    val threeElementsName: String? = null,

    /**
     * 三要素认证：身份证号
     */
    val threeElementsIdCardNo: String? = null,

    /**
     * 三要素认证次数
     */
    val threeElementsCheckNums: String? = null,

    /**
     * 面部认证状态
     */
    var faceAuthState: String? = null,

    /**
     * 审核状态
     */
    var silentSignState: String? = null
) : ResultData()
