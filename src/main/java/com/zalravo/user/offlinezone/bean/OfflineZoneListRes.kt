/*
 * Describes one order in an offline-zone list, with nullable string fields filled from JSON by
 * Gson; blockMoney also accepts the "displayBlockMoney" key. The two address methods join the
 * province, city and district parts into one display string for each end of the route.
 */
package com.zalravo.user.offlinezone.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and only detailId can be reassigned after parsing.
 */
data class OfflineZoneListRes(
    val orderId: String?,
    var detailId: String?,
    val consignorUserName: String?,
    val consignorCompany: String?,
    val consignorMobile: String?,
    val allCargoName: String?,
    val freightType: String?,
    val consignorState: String?,
    val orderModel: String?,
    val cargoCategory: String?,
    val dealFlag: String?,
    val despatchStart: String?,
    val despatchEnd: String?,
    val validityTime: String?,
    val expectValidityTime: String?,
    val expectPeriod: String?,
    val displayMoney: String?,
    @SerializedName(value = "blockMoney", alternate = ["displayBlockMoney"])
    val blockMoney: String?,
    val orderQueryType: String?,
    val orderStateStr: String?,
    val comparsionLevel: String?,
    val despatchPro: String?,
    val despatchDis: String?,
    val despatchCity: String?,
    val despatchPlace: String?,
    val deliverPro: String?,
    val deliverDis: String?,
    val deliverCity: String?,
    val deliverPlace: String?,
    val vehicleLength: String?,
    val vehicleType: String?,
    val validityPeriod: String?,
    val goodsDescription: String?,
    val tenderFlag: String?,
    val tenderButtonDto: TenderButton?,
    val expectId: String?,
    val delistUserType: String?
) {
    // A city named "市辖区" is only a placeholder, so the province is shown instead
    fun getStartAddress(): String? {
        // TextUtils.isEmpty treats null and "" the same, so both take the else branch.
        return if (!TextUtils.isEmpty(despatchCity)) {
            // With city "C" and district "D" the result is "CD", and the province is left out.
            if (despatchCity?.contains("市辖区") == true) despatchPro.orEmpty() + despatchDis.orEmpty() else despatchCity + despatchDis.orEmpty()
        } else {
            // The city is empty here, so the result is just province plus district, and "" if all
            // parts are null.
            despatchPro.orEmpty() + despatchCity.orEmpty() + despatchDis.orEmpty()
        }
    }

    /**
     * Uses the same rules as getStartAddress on the deliver fields, and never returns null.
     */
    fun getEndAddress(): String? {
        return if (!TextUtils.isEmpty(deliverCity)) {
            if (deliverCity?.contains("市辖区") == true) deliverPro.orEmpty() + deliverDis.orEmpty() else deliverCity + deliverDis.orEmpty()
        } else {
            deliverPro.orEmpty() + deliverCity.orEmpty() + deliverDis.orEmpty()
        }
    }
}
