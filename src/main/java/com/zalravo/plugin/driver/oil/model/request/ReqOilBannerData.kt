package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 轮播图
 */
class ReqOilBannerData(
    var bannerPosition: String = "7",
) : BaseNewRequest<BaseRsp<RspBannerData>>("ims-app/mms/appStart/getStartBanner")
