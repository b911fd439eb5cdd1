/*
 * Wraps a mutable list of any element type as a ResultData result.
 */
package com.zalravo.plugin.wisdom.account

import com.zalravo.comm.http.entity.ResultData

data class PageAccountList<E>(var accountList: MutableList<E>) : ResultData()
