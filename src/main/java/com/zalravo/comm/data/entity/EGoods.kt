package com.zalravo.comm.data.entity

/**
 * An empty distance renders as "0km装货"; "12" gives "12km装货".
 */
fun EGoods.formatDistance(): String = if (distance.isEmpty()) "0km装货" else "${distance}km装货"

/**
 * Returns an empty string when freightType is neither "0" nor "1".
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
