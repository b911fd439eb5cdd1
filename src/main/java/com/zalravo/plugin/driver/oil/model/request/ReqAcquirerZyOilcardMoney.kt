/*
 * Defines a field-free driver request to the Zy oilcard money path, returning EOilcardMoney.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqAcquirerZyOilcardMoney : BaseDriverRequest<BaseRsp<EOilcardMoney>>("oilcard-app/oilcard/acquirerZyOilcardMoney")
