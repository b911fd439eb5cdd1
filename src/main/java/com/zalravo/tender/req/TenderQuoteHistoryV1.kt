/*
 * Reply payload that holds TenderQuoteHistoryResV1 records in three separate lists.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

class TenderQuoteHistoryV1 : ResultData() {
    /**
     * Each list starts empty, not null.
     */
    var returnList1: List<TenderQuoteHistoryResV1> = ArrayList()
    var returnList2: List<TenderQuoteHistoryResV1> = ArrayList()
    var returnList3: List<TenderQuoteHistoryResV1> = ArrayList()
}
