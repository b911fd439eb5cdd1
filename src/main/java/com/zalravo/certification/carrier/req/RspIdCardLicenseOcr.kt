/*
 * Holds ID card fields read by OCR as a ResultData response. Every property is a read-only
 * nullable String that defaults to null.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * A long-term card is carried in validityTxt, alongside the separate validityStart and validityEnd
 * dates.
 */
class RspIdCardLicenseOcr(
        /**姓名*/
        val userName: String? = null,
        /**证件号*/
        val idCardNo: String? = null,
        /**性别*/
        val sex: String? = null,
        /**出生日期*/
        val birthday: String? = null,
        /**住址*/
        val address: String? = null,
        /**民族*/
        val nation: String? = null,
        /**签发机关*/
        val organization: String? = null,

        /**长期需要此字段属性*/
        val validityTxt: String? = null,
        /**有效期标准开始日期*/
        val validityStart: String? = null,
        /**有效期*/
        val validityEnd: String? = null
) : ResultData()
