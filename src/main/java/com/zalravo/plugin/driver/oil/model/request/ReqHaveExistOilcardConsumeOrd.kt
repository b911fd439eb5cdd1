/*
 * Driver request with no fields to haveExistOilcardConsumeOrd, answered as BaseRsp wrapping
 * RspHaveExistOilcardConsumeOrd.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqHaveExistOilcardConsumeOrd : BaseDriverRequest<BaseRsp<RspHaveExistOilcardConsumeOrd>>("oilcard-app/oilcard/haveExistOilcardConsumeOrd")
