/*
 * Response model holding a list of CargoLayerOne entries, empty by default.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryCargoLayerOneClassInfo( var rootArray: List<CargoLayerOne> = arrayListOf()) : ResultData()
