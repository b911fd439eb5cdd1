/*
 * Request with no fields, created with the bankRelative/isHaveAuth path and expecting a plain
 * ResultData response.
 */
package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqHaveAuthRelationBank : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/bankRelative/isHaveAuth")
