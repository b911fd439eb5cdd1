/*
 * Declares a dictionary query request whose code defaults to DRIVER_TYPE, typed to expect a
 * BaseRsp of RspQueryDictConfigV3.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDictConfigV3(

        /** 唯一编号
         * DRIVER_TYPE  驾照类型
         * */
        val dictCode: String = "DRIVER_TYPE"

) : BaseNewRequest<BaseRsp<RspQueryDictConfigV3>>("mms-app/dictConfig/queryDictConfig")
