/*
 * Request with no body fields sent to the upgrade artificialExamine path; only the path identifies
 * it, and the reply is a plain ResultData.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCarrierArtificialExamine :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/upgrade/artificialExamine") {

}
