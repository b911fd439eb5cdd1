/*
 * Holds the one config value returned, empty unless the server sends it.
 */
package com.zalravo.plugin.order.shipments.model.request

data class RspQueryDictConfigScore(
    var value: String = ""
):com.zalravo.comm.http.entity.ResultData()
