/*
 * One notice record whose four string fields all default to empty strings.
 */
package com.zalravo.tender.list.req

import androidx.annotation.Keep

@Keep
class RspTenderNotice(
    var createdTime: String = "",
    //0：待审核 1：审核通过 2：审核未通过
    var examineState: String = "",
    var id: String = "",
    var extraNoticeCode: String = ""
)
