/*
 * Holds one bank card entry from a server response on top of ResultData. Every field, flags and
 * times included, is a String that defaults to empty.
 */
package com.zalravo.plugin.wisdom.rsp.bank

import com.zalravo.comm.http.entity.ResultData

class RspBankList : ResultData() {
    var isDefault :String = ""
    var backgroundColor :String = ""
    var bankCardNo :String = ""
    var cardType :String = ""
    var logo :String = ""
    var bankName :String = ""
    var cid :String = ""
    var isSelf :String = ""
    var status :String = ""
    var bindState :String = ""
    var realName :String = ""
    var createTime :String = ""
    var stateDesc :String = ""
    var invalidCardId :String = ""
}
