@file:JvmName("ReqCheckUserLabGroupKt")

package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.utils.ex.StringUtil

/**
 * 是否在实验组中
 */
fun RspCheckUserLabGroup.isInLabGroup() = StringUtil.isTrue(this.labGroupFlag)
