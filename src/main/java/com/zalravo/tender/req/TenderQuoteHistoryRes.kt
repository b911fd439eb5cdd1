package com.zalravo.tender.req

/*
*
* recordId  记录id
* expectId  询单id
*
* */
data class TenderQuoteHistoryRes(
    var recordId: String? = "",
    var expectId: String? = "",
    var carrierTaxUnitMoney: String? = "",
    var transportWeight: String? = "--",
    var createdTimeStr: String? = "--"
)
