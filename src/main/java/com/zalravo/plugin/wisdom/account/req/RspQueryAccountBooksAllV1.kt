package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.ResultData

/*
*账户列表-统计余额
* */
data class RspQueryAccountBooksAllV1(
    //  账户列表
    var accountList: MutableList<RspQueryAccountBooksAllV2> = mutableListOf()
) : ResultData()
