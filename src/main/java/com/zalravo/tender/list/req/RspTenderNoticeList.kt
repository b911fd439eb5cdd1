/*
 * Extends ResultData with a nullable list of notice records, null when absent.
 */
package com.zalravo.tender.list.req

import androidx.annotation.Keep
import com.zalravo.comm.http.entity.ResultData

@Keep
class RspTenderNoticeList(
    var list: MutableList<RspTenderNotice>? = null
) : ResultData()
