/*
 * Response carrying the experimental-group flag as a string, empty by default.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

data class RspExperimentalGroup(var inExperimentalGroup: String = "") : ResultData()
