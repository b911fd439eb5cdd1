/*
 * Holds one invalid bank card entry and turns it into an RspBankList.
 */
package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

class RspInvalidBankCard : ResultData() {
    var backgroundColor = ""
    var bankCardNo = ""
    var logo = ""
    var bankName = ""
    var customerName = ""
    var id = ""
    var createTime = ""
    var stateDesc = ""
    /**
     * Copies fields across, with id filling both cid and invalidCardId and customerName becoming
     * realName.
     */
    fun toRspBankList(): RspBankList {
        val bankList = RspBankList()
        bankList.cid = id
        bankList.invalidCardId = id
        bankList.bankCardNo = bankCardNo
        bankList.bankName = bankName
        bankList.logo = logo
        bankList.backgroundColor = backgroundColor
        bankList.realName = customerName
        bankList.createTime = createTime
        bankList.stateDesc = stateDesc
        // Status is always "3", marked invalid card, whatever stateDesc says.
        bankList.status = "3"//失效银行卡
        return bankList
    }
}
