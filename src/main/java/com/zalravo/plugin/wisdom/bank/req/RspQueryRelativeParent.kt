/*
 * Wraps one RspQueryRelative, under dto, in a ResultData subclass.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Generated equals and hashCode compare only dto, not state inherited from ResultData.
 */
data class RspQueryRelativeParent(
    var dto:RspQueryRelative = RspQueryRelative(),
) : ResultData()
