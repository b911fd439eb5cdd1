/*
 * Declares a single-entry dictionary query whose code defaults to INTERNET_TELEPHONE_SWITCH and
 * cannot be changed after construction.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDictConfigV4(

        /**
         * INTERNET_TELEPHONE_SWITCH
         * */
        val dictCode: String = "INTERNET_TELEPHONE_SWITCH"
) : BaseNewRequest<BaseRsp<RspQueryDictConfig>>("mms-app/dictConfig/querySingleDictConfig")
