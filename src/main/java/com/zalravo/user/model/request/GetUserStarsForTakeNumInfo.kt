/*
 * Result payload holding one Int field, records, which defaults to zero.
 */
package com.zalravo.user.model.request

import com.zalravo.comm.http.entity.ResultData

data class GetUserStarsForTakeNumInfo(
    /**星级*/
    var records: Int = 0
) : ResultData()
