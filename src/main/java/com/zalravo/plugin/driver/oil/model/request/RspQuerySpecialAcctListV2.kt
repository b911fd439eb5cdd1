package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * data	RspQuerySpecialAcctList	数据对象
 */
data class RspQuerySpecialAcctListV2(val data: RspQuerySpecialAcctList? = null) : ResultData()
