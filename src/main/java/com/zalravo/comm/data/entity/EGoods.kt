/*
 * Models one freight source record that is Serializable and uses a Gson annotation, and turns its
 * fields into display strings. Two top-level extension functions build the loading-distance text
 * and the price label from freightType and goodsSource. Member functions build the start and end
 * addresses and the temperature-control text. Each formatter reads the string fields as they are
 * and returns non-null text, with empty-string fallbacks.
 */
package com.zalravo.comm.data.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An empty distance reads as 0, and for example "12" gives "12km装货".
 */
fun EGoods.formatDistance(): String = if (distance.isEmpty()) "0km装货" else "${distance}km装货"

/**
 * Returns the price label. freightType "0" gives 总价 when goodsSource is "2", else 包车价. freightType
 * "1" gives 单箱价 when goodsSource is "1", else 单价. Any other freightType gives an empty string.
 */
fun EGoods.formatFreightInvoice(): String{
    val  sb=StringBuilder()
    if(freightType == "0"){
        //如果是 整车
        if(goodsSource=="2"){
            sb.append("总价")
        }else{
            sb.append("包车价")
        }
    }else if(freightType == "1"){
        //零担
        if(goodsSource=="1"){
            sb.append("单箱价")
        }else{
            sb.append("单价")
        }
    }
    return sb.toString()
}

/**
 * Every property has a default, so the class has a no-argument constructor. The defaults are empty
 * strings, false or null, except validFlag and priorSelectFlag, which start at "0". cargoCategory
 * is also read from the key cargoCateGory through the SerializedName alternate.
 */
data class EGoods(
    var source: String = "",
    var sourceType: String = "",
    var distance: String = "",
    var totalDistance: String = "",
    var delistOrderCountDownPC: String = "",
    var pbCarrierMoney: String = "",
    var pbCarrierUnitMoney: String = "",
    var consignorChildName: String = "",
    var orderModel: String = "",
    var freightType: String = "",
    var pbConsignorMoney: String = "",
    var pbConsignorUnitMoney: String = "",
    var allCargoName: String = "",
    var title: String = "",
    var nowTime: String = "",
    var consignorUserId: String = "",
    var expectTime: String = "",
    var pbBigCarrierMoney: String = "",
    var pbBigCarrierUnitMoney: String = "",
    var delistOrderCountDown: String = "",
    var despatchStart: String = "",
    var despatchEnd: String = "",
    var receiptFlag: String = "",
    var delistType: String = "",
    var createdTime: String = "",
    var sdOilCardFlag: String = "",
    var oilCardFlag: String = "",
    var goodsDescription: String = "",
    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var matchState: String = "",
    var weight: String = "",
    var presetFlag: String = "",
    var price: String = "",
    var orderId: String = "",
    var delistShowPhoneChannel: String = "",
    var cargoRemark: String = "",
    var haveInvoice: String = "",
    var validityTime: String = "",
    var isHeavyTruckOrder: String = "",
    var advanceRatio: String = "",
    var advanceFlag: String = "",
    var dealFlag: String = "",
    var isQuote: String = "",
    var passValidity: Boolean = false,
    @SerializedName(value = "cargoCategory", alternate = ["cargoCateGory"])
    var cargoCategory: String = "",
    var hugeOrderId: String = "",
    var invoiceFlag: String = "",
    var delistShowPhone: String = "",
    var delistShowPhoneNumber: String = "",
    var remainWeight: String = "",
    var remainWeightDescription: String = "",
    var delistWeightProportion: String = "",
    var blockMoney: String = "",
    var tenderFlag: String = "",
    var vehicleWeight: String = "",
    var validFlag: String = "0",
    var priorSelectFlag: String = "0",
    var despatchPlace: String = "",
    var deliverPlace: String = "",
    var goodsSource: String = "",

    var changePolicyToCarrier: String = "",
    /**
     * 货源标签
     */
    var orderTagEnum: String = "",
    var expectState: String = "",
    var expectButton: Boolean = false,

    /**是否是返程直达*/
    var returnSourceFlag: String = "",
    /**是否是附近货源*/
    var nearbySourceFlag: String = "",
    var setId: String = "",
    /**businessSource 可以理解 业务来源*/
    var businessSource: String = "",
    var jumpSimplifiedPageFlag: String = "",//是否跳简版页面
    /**货源结算方式*/
    var settleBasisType: String = "",
    /**是否转竞价*/
    var convertBiddingFlag: Boolean = false,
    /**预配方式*/
    var presetPlanType: String = "",
    /**是否可咨询货源*/
    var consultType: String = "",
    var modeType: String = "",
    var sourceId: String = "",
    /**是否预约车辆*/
    var appointFlag: String? = null,
    var isNearBy: Boolean = false,
    var isNearByFirstItem: Boolean = false,
    var vehicleWeightStr: String = "",

    var bulkCargoFlag: String = "",
    var examineType: String = "",
    var coldChainTransportationType: String = "",//运输要求获取冷链类型
    var coldChainTemperatureControl: String ="",//温度控制
    var temperatureMin: String ="",//最小值
    var temperatureMax: String = "",//最大值
    var expectStartTime:String? = null,
    var priceIncreaseFlag: String? = null
) : Serializable {
    // Uses the province instead of the city when the city is the literal 市辖区, then appends the
    // district after a space. The space is added only if something was appended, so an empty city
    // gives just the district, while city "A" and district "B" give "A B".
    fun formatStartAddress(): String {
        val builder = StringBuilder()
        if (despatchCity != "市辖区")
            builder.append(despatchCity)
        else
            builder.append(despatchPro)
        if (builder.isNotEmpty()) builder.append(" ")
        builder.append(despatchDis)
        return builder.toString()
    }

    // Same rule as formatStartAddress, applied to the deliver fields.
    fun formatEndAddress(): String {
        val builder = StringBuilder()
        if (deliverCity != "市辖区")
            builder.append(deliverCity)
        else
            builder.append(deliverPro)
        if (builder.isNotEmpty()) builder.append(" ")
        builder.append(deliverDis)
        return builder.toString()
    }

    // Makes the same city-or-province choice, but the district and deliverPlace follow with no
    // separators, so "A", "B", "C" gives "ABC".
    fun formatEndAddressInfo(): String {
        val builder = StringBuilder()
        if (deliverCity != "市辖区")
            builder.append(deliverCity)
        else
            builder.append(deliverPro)
        builder.append(deliverDis)
        builder.append(deliverPlace)
        return builder.toString()
    }


    /**
     * 格式化温控
     */
    fun formatTemperatureControl(): String {
        // Case "0" is a custom range, where a bound counts only when it is non-empty and not the
        // text "null". Min "2" and max "8" give 温控范围：2~8℃; only a max gives the 以下 form, only a
        // min gives the 以上 form, and neither gives an empty string. The returns inside that branch
        // leave the function directly. Codes "1" to "3" map to fixed presets, and any other value,
        // including empty, gives an empty string.
        return when(coldChainTemperatureControl){
            "0" -> {
                val isTemperatureMin = !TextUtils.isEmpty(temperatureMin) && temperatureMin != "null"
                val isTemperatureMax = !TextUtils.isEmpty(temperatureMax) && temperatureMax != "null"
                if (isTemperatureMin && isTemperatureMax) return "温控范围：$temperatureMin~$temperatureMax℃"
                if (isTemperatureMax) return "温控范围：$temperatureMax℃以下"
                if (isTemperatureMin) return  "温控范围：$temperatureMin℃以上"
                return ""
            }

            "1" -> "温控范围：恒温（10-20℃）"
            "2" -> "温控范围：冷藏（0-10℃）"
            "3" -> "温控范围：冷冻(0℃以下)"
            else ->""
        }
    }


}
