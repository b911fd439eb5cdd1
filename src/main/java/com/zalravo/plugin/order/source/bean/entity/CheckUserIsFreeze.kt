/*
 * ResultData subtype holding freezeFlag and supportUserHandle strings, each defaulting to empty.
 */
package com.zalravo.plugin.order.source.bean.entity

import com.zalravo.comm.http.entity.ResultData

data class CheckUserIsFreeze(var freezeFlag: String = "",var supportUserHandle : String = "") : ResultData()
