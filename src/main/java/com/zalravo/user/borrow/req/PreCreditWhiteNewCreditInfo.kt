/*
 * Holds seven nullable strings, amounts and rate included, so callers must null-check and parse
 * them; as mutable vars, they can change an instance's hashCode after it is stored.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.ResultData

data class PreCreditWhiteNewCreditInfo(var status:String?, var partnerUserId:String?,
                                       var finishTime:String?,var  creditAmount:String?,
                                       var availableCreditAmount:String?, var rateType:String?,
                                       var rate:String?): ResultData()
