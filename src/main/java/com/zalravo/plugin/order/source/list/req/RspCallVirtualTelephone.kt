/*
 * Response data holding a virtual telephone number, extending ResultData.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

/**
 * The number is empty unless one is passed in.
 */
data class RspCallVirtualTelephone(var virtualNumber: String = ""): ResultData()
