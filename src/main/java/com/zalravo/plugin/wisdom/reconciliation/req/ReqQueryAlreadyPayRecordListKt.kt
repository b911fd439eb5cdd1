/*
 * Picks display text for a paid record: originPayTypeStr when payType is "12", otherwise
 * settleInfo.
 */
@file:JvmName("ReqQueryAlreadyPayRecordListKt")

package com.zalravo.plugin.wisdom.reconciliation.req

fun RspQueryAlreadyPayRecordListV1.showStrV1():String?{
    return if(this.payType == "12"){
        this.originPayTypeStr
    }else{
        this.settleInfo
    }
}
