package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 查询附近可签约的油品公司
 */
class ReqOilCompanyList(
    var mobileLng: String? = null,
    var mobileLat: String? = null
) : BaseDriverRequest<BaseRsp<RespECompany>>("oilcard-app/oilcard/queryOilCompanyList")
