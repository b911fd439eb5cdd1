/*
 * Search history response; the list defaults to empty, not null.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

class RspOilSearchHistory : ResultData() {
    var historyRecordList: List<String> = emptyList()
}
