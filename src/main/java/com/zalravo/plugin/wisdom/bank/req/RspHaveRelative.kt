package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

/**
 * videoCode is nullable and stays null when the response leaves it out.
 */
class RspHaveRelative(val videoCode: String? = null) : ResultData()// false 当前用户未发起 true 当前用户已发起
