/*
 * Driver request with no fields to the activityOils queryOilActIndexFrame path, answered with
 * RespRecommendOils.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqHomeRecommendOils: BaseDriverRequest<BaseRsp<RespRecommendOils>>("/ims-app/activityOils/queryOilActIndexFrame")
