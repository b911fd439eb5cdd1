/*
 * Request body for claiming a shared huge order, sent to claimSharedHugeOrder and answered with a
 * ResultData response. Its oil and gas card fields are filled by copy from another instance, which
 * keeps only the oil side or the gas side. clearOil resets only the support flag.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqClaimSharedHugeOrder(

    var hugeOrderId: String? = null,
    var qrcodeId: String? = null,
    var vehicleId: String? = null,
    var haveSupportSdOilCard: String = "0",

    // SD油卡
    var oilCalculateType: String? = null,
    var gasFixedCredit: String? = null,
    var oilFixedCredit: String? = null,
    var sdOilCardRatio: String? = null,
    var sdGasCardRatio: String? = null,
    var sdOilCardOfferRatio: String? = null,
    var carrierPolicyFlag: String? = null,
    var carrierCompulsoryFlag: String? = null,

    var booleanGas: Boolean = false,
    var sdOilCardFlag: String? = null,

    var compulsoryPolicy: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/carrier/claimSharedHugeOrder") {


    /**
     * Only haveSupportSdOilCard goes back to "0"; ratios, credits and booleanGas keep their
     * values.
     */
    fun clearOil() {
        haveSupportSdOilCard = "0"
    }

    // 按 booleanGas 只取气卡或油卡对应的字段，另一侧清空
    fun copy(data: ReqClaimSharedHugeOrder) {
        // booleanGas is set first because the four lines below read the new value. For example, if
        // data.booleanGas is true, the gas fields are copied and sdOilCardRatio and oilFixedCredit
        // become "".
        booleanGas = data.booleanGas
        sdOilCardFlag = data.sdOilCardFlag
        // The ids, haveSupportSdOilCard, the carrier flags and compulsoryPolicy are not copied and
        // keep this object's values.
        sdOilCardOfferRatio = data.sdOilCardOfferRatio
        oilCalculateType = data.oilCalculateType
        sdOilCardRatio = if (!booleanGas) data.sdOilCardRatio else ""
        oilFixedCredit = if (!booleanGas) data.oilFixedCredit else ""
        gasFixedCredit = if (booleanGas) data.gasFixedCredit else ""
        sdGasCardRatio = if (booleanGas) data.sdGasCardRatio else ""
    }

}
