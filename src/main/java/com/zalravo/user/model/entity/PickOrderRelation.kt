/*
 * Response holding a pick-order relation and a flag, both empty strings by default.
 */
package com.zalravo.user.model.entity

import com.zalravo.comm.http.entity.ResultData

data class PickOrderRelation(
        var pickOrderRelation: String = "",
        var flag: String = ""
) : ResultData()
