/*
 * Response data for the consignor reminder configuration query, carrying an optional list of type
 * strings.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RemindConf : ResultData {
    var typeList: List<String>? = null

    constructor(typeList: List<String>? = null) {
        this.typeList = typeList
    }
}
