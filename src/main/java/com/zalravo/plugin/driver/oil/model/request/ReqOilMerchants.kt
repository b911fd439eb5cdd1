/*
 * Paged request for oil stations that carries optional couponType and couponNo. Paging starts at
 * nowPage 0 with ten rows per page, and the mobile coordinates stay null unless assigned.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqOilMerchants : BaseDriverRequest<BaseRsp<PageList<RspOilMerchant>>>(
    "oilcard-app/oilcard/queryStationList"
) {
    var nowPage = 0

    var couponType: String? = ""
    var couponNo :String? = ""
    var pageSize = 10
    var sortType = 2//1离当前位置距离排序 2总距离排序 3只按油价排序
    var mobileLat:String? = null
    var mobileLng:String? = null
}
