/*
 * One entry in the paged notice list reply, with every text field defaulting to an empty string.
 */
package com.zalravo.dispatch.user.notice.req

import com.zalravo.comm.http.entity.ResultData

data class RspNoticeList(
    var id: String = "",
    var releaseTime:String = "",
    var title: String = "",
    var tipTypes: String = "",
    var digest:String = "",
    var content: String = "",
) : ResultData()
