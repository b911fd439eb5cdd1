package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.data.entity.ECityAddress

/**
 * 地址选择结果
 */
class RxBusOilAddressSelect(
    var address: ECityAddress? = null,//区域selectData
    var detailAddress: DeliverAddressLocationData? = null,//地址数据
)
