package com.zalravo.plugin.order.changecarrier.bean

fun OrderChangeData.formatExamineState()=
    when(changeState){
        "2"->"待审核"
        "3"->"待接受"
        "4"->"不在途"
        else -> ""
    }

fun OrderChangeData.formatStartAddress() = StringBuilder().apply {
    // When the city is "市辖区", the province is shown instead, followed by the district.
    if (despatchCity != "市辖区") append(despatchCity) else append(despatchPro)
    // The space only separates the district from a non-empty city or province.
    if (isNotEmpty()) append(" ")
    append(despatchDis)
}.toString()

fun OrderChangeData.formatEndAddress() = StringBuilder().apply {
    if (deliverCity != "市辖区") append(deliverCity) else append(deliverPro)
    if (isNotEmpty()) append(" ")
    append(deliverDis)
}.toString()
