/*
 * Carries an ID card's number and name, its front and back photo URLs with their risk-check
 * results, its validity period, a license review status and a duplicate-picture marker.
 */
package com.zalravo.certification.carrier.req

/**
 * This is not a data class, so equality is by identity. licenseStatus starts at "3", the
 * not-uploaded state, until a caller sets it.
 */
class RspIdCard(
    /**身份证号*/
    var idCardNo: String? = null,

    /**身份证名字*/
    var idCardName: String? = null,

    /**正面照片*/
    var frontIdCardUrl: String? = null,

    /**正面照片风险检测*/
    var frontIdCardRiskAudit: String? = null,
    /**正面照片风险检测接口返回信息*/
    var frontIdCardRiskAuditContent: String? = null,

    /**反面照片*/
    var negativeIdCardUrl: String? = null,

    /**反面照片风险检测*/
    var negativeIdCardRiskAudit: String? = null,
    /**反面照片风险检测接口返回信息*/
    var negativeIdCardRiskAuditContent: String? = null,

    /**有效期(格式：2014.09.01-2029.09.25 或 20231001-长期)*/
    var idCardEffectDate: String? = null,
    var haveIdCardNoFlag:String?=null,


    /**执照状态：0：正在审核中，1：审核通过，2：审核未通过，3：未上传*/
    var licenseStatus: String = "3",

    /**repeatOcr非空说明重复*/
    var picStatus: String = ""
)
