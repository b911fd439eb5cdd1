/*
 * Bundles mobile, memberName and memberIdCard as non-null strings, empty by default, extending
 * ResultData.
 */
package com.zalravo.user.drivermanager.carowner.bean

import com.zalravo.comm.http.entity.ResultData

data class RelationUserInfo(
    var mobile: String = "",
    var memberName: String = "",
    var memberIdCard: String = ""
):ResultData()
