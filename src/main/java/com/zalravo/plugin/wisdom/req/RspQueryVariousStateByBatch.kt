/*
 * Response holding a mutable list of variousStateListDto entries, empty by default.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryVariousStateByBatch (
        val variousStateList: MutableList<variousStateListDto> = mutableListOf()
) : ResultData()
