/*
 * Carries a member's ID-card number, name, expiry and front and back image URLs for the
 * identity-authentication request, and is Parcelable so it can be passed between Android
 * components.
 */
package com.zalravo.certificate.driver.req

import android.os.Parcelable

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import kotlinx.parcelize.Parcelize

/**
 * Every field starts null and is mutable, so callers can fill it in piece by piece before it is
 * sent.
 */
@Parcelize
class ReqAuthIdCard(
        // 是否有身份证号码
        var haveIdCardNoFlag: String? = null,
        // 身份证号码
        var idCardNo: String? = null,
        // 身份证姓名
        var idCardName: String? = null,
        // 身份证正面
        var frontIdCardUrl: String? = null,
        // 身份证背面
        var negativeIdCardUrl: String? = null,
        // 身份证过期期限
        var idCardEffectDate: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/authentication/memberAuthAddIdCard"), Parcelable
