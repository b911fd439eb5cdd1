/*
 * Holds one oil coupon as a parcelable response entity, with nearly every field kept as text
 * defaulting to empty, minMoney defaulting to "0.00", and canSelect a boolean defaulting to false.
 */
package com.zalravo.plugin.driver.oil.model.request

import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to the parcel, so any state held in
 * ResultData is lost when the object is passed on.
 */
@Parcelize
data class RspOilCoupon(
    var couponCode: String = "",
    var couponRecordCode: String = "",
    var couponName: String = "",
    var couponTypeName: String = "",
    var couponUnitMoney: String = "",
    var haveAllowRepeat: String = "",
    var haveUsed: String = "",
    var isUse: String = "",
    var haveExpire: String = "",

    /**
     * 最小开始金额
     */
    var minMoney: String = "0.00",
    var validityTime: String = "",
    var discountRatioStr: String = "",
    var couponTypeId: String = "",
    var discountRatio: String = "",
    var discountType: String = "",
    var defaultFlag: String = "",
    var instructions: String = "",
    var discountMoneyTop: String = "",
    var useThreshold: String = "",
    var usedTypes: String = "",
    var oilUseLimit: String? = null,

    var canSelect: Boolean = false
) : ResultData(), Parcelable
