/*
 * Notice flag, id and name as a ResultData, each nullable with an empty-string default.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class EntryIndustryNotice (
    var showEntryIndustryNoticeFlag : String? = "",
    var noticeId :String? = "",
    var noticeName :String? ="",
) : ResultData()
