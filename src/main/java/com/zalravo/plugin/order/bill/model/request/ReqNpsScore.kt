/*
 * Response payload extending ResultData with a question tree list, null by default.
 */
package com.zalravo.plugin.order.bill.model.request

import com.zalravo.comm.http.entity.ResultData

data class ReqNpsScore(
    var treeList: List<NpsTreeList>? = null
) : ResultData()
