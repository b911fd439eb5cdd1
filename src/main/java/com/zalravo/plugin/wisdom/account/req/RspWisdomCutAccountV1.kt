/*
 * Response that adds a mutable list of account books, empty by default, to ResultData.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.ResultData

data class RspWisdomCutAccountV1(var accountList: MutableList<RspQueryAccountBooksAllV2> = ArrayList()) : ResultData()
