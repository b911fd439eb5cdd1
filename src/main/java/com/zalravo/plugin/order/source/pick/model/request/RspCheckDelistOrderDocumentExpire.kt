/*
 * Response model with two document-expiry flags, each defaulting to an empty string and exposed as
 * plain Java fields through @JvmField.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspCheckDelistOrderDocumentExpire(
        /**
         * 用户证件过期标识：1为过期、否或空则未过期
         */
        @JvmField
        var userDocumentExpire: String = "",
        /**
         * 车辆证件到期标识：1 到期、否或空则未到期
         */
        @JvmField
        var vehicleDocumentExpire: String = "",
) : ResultData()
