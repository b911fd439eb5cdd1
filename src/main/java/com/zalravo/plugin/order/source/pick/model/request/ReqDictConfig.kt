package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @param dictCode String
 */
data class ReqDictConfig(
    /**
     * 字典编码
     */
    val dictCode:String = "HANDAN_CARRIER_POLICY_WHITE_PLATE_NUMBER"
) : BaseNewRequest<BaseRsp<DictConfigRes>>("mms-app/dictConfig/queryDictConfig")
