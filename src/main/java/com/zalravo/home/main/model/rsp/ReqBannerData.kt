/*
 * Request for start banners, answered by RspBannerData. By default it sends bannerPosition "2",
 * newVersion "0" and clientType "ANDROID". The paging fields stay null unless the caller sets
 * them.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqBannerData(
        var bannerPosition: String = "2",
        var newVersion: String = "0",
        var versionType: String? = "",
        var clientType: String? = "ANDROID",
        var nowPage: String? = null,
        var pageSize: String? = null
) : BaseNewRequest<BaseRsp<RspBannerData>>("ims-app/mms/appStart/getStartBanner")
