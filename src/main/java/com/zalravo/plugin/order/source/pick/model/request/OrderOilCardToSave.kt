/*
 * Both the amount and the on flag are nullable Strings with empty defaults, carried as ResultData.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class OrderOilCardToSave(
    var rewarGasdRatioMoney :String? = "",        //返油金额
    var isOrderOilCardToSave :String? = ""        //是否开启赠油
) : ResultData()
