/*
 * Oil book card list response; cardList defaults to null, not empty.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspQueryOilBookList(
        val cardList: List<OilBookItem>? = null
) : ResultData()
