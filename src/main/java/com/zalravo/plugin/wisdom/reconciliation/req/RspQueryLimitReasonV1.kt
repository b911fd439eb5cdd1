/*
 * Holds one mutable audit type remark string, which defaults to empty.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

data class RspQueryLimitReasonV1(var auditTypeRemark:String="")
