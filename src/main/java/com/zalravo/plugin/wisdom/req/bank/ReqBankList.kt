/*
 * Requests a paged list of RspBankList cards, where queryBankType is 1 for private or 2 for
 * corporate and is empty by default.
 */
package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

class ReqBankList(
        // 银行卡类型 1 对私 2 对公
        var queryBankType: String? = ""
) : BaseWisdomRequest<BaseRsp<PageList<RspBankList>>>("pps-app/account/bankCard/queryCardList")
