/*
 * Wraps the dispatcher-contact payload in ResultData; data stays null until set.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

data class RspCarrierHomePageContactDispatcher(var data: RspCarrierHomePageContactDispatcherData? = null) : ResultData()
