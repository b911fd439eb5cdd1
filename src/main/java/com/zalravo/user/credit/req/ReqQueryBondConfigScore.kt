/*
 * Request for the credit config, whose reply carries min and max values as strings.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryBondConfigScore : BaseOrderRequest<BaseRsp<RspQueryBondConfigScore>>("ims-app/creditscore/queryCreditConfig")
