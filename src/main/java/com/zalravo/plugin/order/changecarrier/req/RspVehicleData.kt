/*
 * Holds one vehicle's fields as strings that all default to empty. toString shows only the plate
 * number, and chooseStateTxt turns the vehicle selection state code into a short Chinese label.
 */
package com.zalravo.plugin.order.changecarrier.req

data class RspVehicleData(
        var vehicleId: String = "", //车辆id
        var plateNumber: String = "", //车牌
        var vehicleLoad: String = "", //核定载重
        var isChoose: String = "",
        //车辆排放标准
        var emissionStandard: String = "",
        //车辆能源类型
        var fuelType: String = "",
        //是否新能源
        var newEnergyType: String = "",
        var fuelTypeStr: String = "",
        //车辆选择状态
        var vehicleChooseState: String = "",
        //合同容量
        var isVipContractCapacity: String = "",
        //获取当前车辆的复核状态
        var backup5: String = "" //复核状态 :0、重新复核，1：已复核，2：未复核，3：审核中

) {
    override fun toString(): String {
        // Returns just the plate number, so an unset plate gives an empty string.
        return "$plateNumber"
    }

    //    0: 正常, 1: 冻结, 2: 风险, 3: 过期, 4: 证件缺失, 5: 报废
    val chooseStateTxt: String get() {
        // Codes "1" to "5" each get a label, for example "3" gives 过期; "0", an empty value or any
        // other code gives an empty string.
        return when (vehicleChooseState) {
            "1" -> "冻结"
            "2" -> "风险"
            "3" -> "过期"
            "4" -> "证件缺失"
            "5" -> "报废"
            else -> ""
        }
    }
}
