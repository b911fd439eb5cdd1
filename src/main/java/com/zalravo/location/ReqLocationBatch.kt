package com.zalravo.location

import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/** 采集经纬度列表 */
class ReqLocationBatch(
    var businessType: Int,
    /** 定位数据列表 */
    var lbsData: List<PostELocation?>?
) : BaseNewRequest<BaseRsp<*>>("collectData") {

    /**
     * Shares its endpoint with ReqCollectDataWithOutLatLon; only the request name and body differ.
     */
    override fun getUrl(domainUrl: String?): String {
        return HttpURLConfig.getLocationBatch()
    }

}
