package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdLists

/**
 * 加油 获取 订单列表
 */
class ReqOilOrdList(
    var oilcardType: String? = null,
    var bookNo: String? = null,
    var operType: String? = null,
    var operateCode: String? = null,
    var createDate: String? = null,
    var createDateS: String? = null,
    var createDateE: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
) : BaseDriverRequest<BaseRsp<ReqOilOrdLists<EOilOrdRecord>>>("oilcard-app/oilcard/queryOrdList") {
}
