/*
 * Request for the getOssTempUrl endpoint, carrying fileName; its reply is typed as BaseRsp
 * wrapping OssTempUrl.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetOssTempUrl(
    var fileName: String? = ""
) : BaseNewRequest<BaseRsp<OssTempUrl>>("mms-app/system/file/getOssTempUrl")
