package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 加油 获取 明细列表
 */
class ReqOilOrdNoList(
    var oilcardType: String? = null,
    var bookNo: String? = null,
    var operType: String? = null,
    var createDate: String? = null,
    var createDateS: String? = null,
    var createDateE: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
) : BaseDriverRequest<BaseRsp<ReqOilOrdNoLists<EOilNoOrdRecord>>>("oilcard-app/oilcard/entity/queryDetailList") {
}
