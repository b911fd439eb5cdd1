package com.zalravo.tender.req

/*
*
* recordId  记录id
* expectId  询单id
*
* */
data class TenderQuoteHistoryResV1(
    var recordId: String? = "",
    var expectId: String? = "",
    var carrierTaxUnitMoney: String? = "",
    var transportWeight: String? = "--",
    var createdTimeStr: String? = "--",
    var title: String = ""
)
