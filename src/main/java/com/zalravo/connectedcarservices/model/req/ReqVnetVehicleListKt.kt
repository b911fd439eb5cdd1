/*
 * Maps a vehicle row's raw status and plate color code to the text, text color and drawable the
 * list adapter shows.
 */
package com.zalravo.connectedcarservices.model.req

import android.graphics.Color
import android.text.TextUtils
import com.drasazo.zhwl_android.R

/**
 * 状态
 */
fun RspVnetVehicleListItem.getStatusStr(): String {
    //离线
    return if (this.status == "离线") {
        // Only offline rows append statusTime: status 离线 with statusTime 2h gives 离线2h.
        if (!TextUtils.isEmpty(this.statusTime)) {
            this.status + this.statusTime
        } else {
            this.status.toString()
        }
    } else {
        this.status.toString()
    }
}

fun RspVnetVehicleListItem.getStatusColor(): Int {
    return when (this.status) {
        "离线" -> {
            Color.parseColor("#F25454")
        }
        "静止" -> {
            Color.parseColor("#597CB6")
        }
        "行驶中" -> {
            Color.parseColor("#46945F")
        }
        "从未上线" -> {
            Color.parseColor("#E77939")
        }
        else -> {
            // Any other status, including null, is drawn in white.
            Color.WHITE
        }
    }
}

/**
 * 车牌颜色：1：黄、2：蓝、3：黄绿、4：绿
 */
fun RspVnetVehicleListItem.getPlateColorRes(): Int {
    // Codes outside 1 to 4, or null, return -1 instead of a drawable id.
    return when (this.plateColor) {
        "1" -> R.drawable.icon_car_yellow
        "2" -> R.drawable.icon_car_blue
        "3" -> R.drawable.icon_car_yellow_green
        "4" -> R.drawable.icon_car_green
        else -> -1
    }
}
