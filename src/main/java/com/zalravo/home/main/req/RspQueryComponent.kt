/*
 * Response payload whose component list stays null unless the response sets it.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryComponent(
        var componentList: List<RspQueryComponentItem>? = null
) : ResultData()
