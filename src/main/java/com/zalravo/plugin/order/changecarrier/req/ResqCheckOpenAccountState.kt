package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Response for the open-account check; fields default to empty strings, so a missing value reads
 * as "" rather than null.
 */
class ResqCheckOpenAccountState(
    val operateType: String = "", // 操作类型 0 -- 无操作 1 -- 只开户,2 -- 只签约,3 -- 开户+签约
    val modeType: String = "", // 签约方式 1 -- 一证通，2 -- 完美签
    val channelType: String = "", // 开户通道code1--双创金服，2--慧联通e钱包
    val channelDesc: String = ""
) : ResultData()
