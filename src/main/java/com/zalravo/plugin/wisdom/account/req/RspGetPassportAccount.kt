/*
 * Reply body for ReqGetPassportAccount, holding a single nullable book-info object.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.ResultData

data class RspGetPassportAccount(
        var bookInfo: RspGetPassportAccountV1? = null,//账本信息
) : ResultData()
