/*
 * Request for the dictionary entries of one code, sent to the queryDictConfig path; leaving
 * dictCode out asks for PLATE_COLOR.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class DictConfigReq(
        val dictCode: String = "PLATE_COLOR"
) : BaseNewRequest<BaseRsp<DictConfigRes>>("mms-app/dictConfig/queryDictConfig") {
}
