/*
 * Holds three nullable flags and a required nested credit record; generated equals and hashCode
 * cover all four.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.ResultData

data class PreCreditWhite(var inWhitelist:Boolean?, var isShowCreditFlag:Boolean?,
                          var hasCreditRecord:Boolean?,var  creditInfo: PreCreditWhiteNewCreditInfo): ResultData()
