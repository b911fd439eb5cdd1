/*
 * Response carrying bossCarrierDelistState as a string code that defaults to empty; the known
 * values are listed on the field.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespBossCarrierDelist(
    /**
      0:无需弹框
      1:提示馊
      2:提示两万分限制
     */
    var bossCarrierDelistState: String? = "",
) : ResultData()
