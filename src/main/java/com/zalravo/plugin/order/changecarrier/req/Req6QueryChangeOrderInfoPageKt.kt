/*
 * Derives display text from RspOrderChangeData: a plate number from its details and a label for
 * its result code.
 */
package com.zalravo.plugin.order.changecarrier.req

import android.text.TextUtils

//获取新车牌号码
fun RspOrderChangeData.getPlateNumberNew(): String {
		if (detailList.isEmpty()) {
			return ""
		}
		var changesDetailDto: OrderChangesDetailDto? = null
		detailList.forEach {
			// keep the first detail whose change type is "1"
			if (changesDetailDto == null && TextUtils.equals(it.changeType, "1")) {
				changesDetailDto = it
				// return@forEach only skips to the next element; the null check keeps the first
				// match.
				return@forEach
			}
		}
		// Returns empty when no detail has changeType "1" or its newValue is null.
		return if (changesDetailDto == null) "" else changesDetailDto!!.newValue?:""
	}

//改派结果
fun RspOrderChangeData.formatChangeResult(): String =
	when (changeResult) {
		"1" -> "变更成功"
		"2" -> "变更失败"
		"3" -> "拒绝变更"
		"4" -> "取消变更"
		else -> ""
	}
