/*
 * Response that adds a nullable state string, empty by default, to ResultData.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryProcessOrderPayCashi(var state: String? = "") : ResultData()
