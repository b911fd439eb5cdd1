/*
 * Holds the add-card result: a card-check state flag and card id.
 */
package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData

data class RspAddBank(
        var checkState: String = "",//校验卡状况标识
        var cardId: String = ""
) : ResultData()
