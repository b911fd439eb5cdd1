/*
 * Result of ReqQueryLbsLocationFlag, holding a single locationFlag string that is empty by
 * default.
 */
package com.zalravo.user.model.entity

import com.zalravo.comm.http.entity.ResultData

data class queryLbsLocationFlag(
        var locationFlag: String =""
) : ResultData()
