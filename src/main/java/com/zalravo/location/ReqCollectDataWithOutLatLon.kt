package com.zalravo.location

import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Carries user, device and time without coordinates, sent to the same batch endpoint under the
 * collectDataWithOutLatLon name.
 */
class ReqCollectDataWithOutLatLon(
    var userId: String?,
    var deviceId: String?,
    var createdTime: String?
) : BaseNewRequest<BaseRsp<*>>("collectDataWithOutLatLon") {

    override fun getUrl(domainUrl: String?): String {
        return HttpURLConfig.getLocationBatch()
    }
}
