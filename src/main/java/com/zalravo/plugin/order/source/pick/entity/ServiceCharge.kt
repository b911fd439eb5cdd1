/*
 * Response payload holding a current-time value as text, empty by default.
 */
package com.zalravo.plugin.order.source.pick.entity

import com.zalravo.comm.http.entity.ResultData

data class ServiceCharge(var currTime: String ="") : ResultData()
