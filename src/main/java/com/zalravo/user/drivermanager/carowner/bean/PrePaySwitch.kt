/*
 * Wraps one nullable prePayType string, empty by default, extending ResultData.
 */
package com.zalravo.user.drivermanager.carowner.bean

import com.zalravo.comm.http.entity.ResultData

data class PrePaySwitch(
    var prePayType: String? = ""
):ResultData()
