/*
 * Carries the same three nullable station lists as Data, but extends ResultData so it can serve as
 * a response result.
 */
package com.zalravo.plugin.driver.cardholder.model

import com.zalravo.comm.http.entity.ResultData

data class ECarHolderAllV1(
    var speedList: MutableList<ECarHolderItem>? = null,
    var costList: MutableList<ECarHolderItem>? = null,
    var distanceList: MutableList<ECarHolderItem>? = null
): ResultData()
