/*
 * Response carrying freeze entries, defaulting to an empty list when constructed without one.
 */
package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserFreezeList(
   val freezeList: List<FreezeListDto> = ArrayList()
) : ResultData()
