/*
 * Adds one nullable relationId, empty by default, to what ResultData carries.
 */
package com.zalravo.user.drivermanager.carowner.bean

import com.zalravo.comm.http.entity.ResultData

data class AddDriverBean(
    var relationId: String? = ""
):ResultData()
