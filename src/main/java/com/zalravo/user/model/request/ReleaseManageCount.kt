/*
 * Result payload wrapping a nullable Count as jsonObject, null by default.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.ResultData

data class ReleaseManageCount(
    var jsonObject: Count? = null
) : ResultData()
