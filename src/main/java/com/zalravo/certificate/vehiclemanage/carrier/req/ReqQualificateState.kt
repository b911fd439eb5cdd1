/*
 * Request with no parameters to the member queryQualificateState endpoint, typed to return BaseRsp
 * of RspQualificateState.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQualificateState :
    BaseNewRequest<BaseRsp<RspQualificateState>>("mms-app/member/queryQualificateState")
