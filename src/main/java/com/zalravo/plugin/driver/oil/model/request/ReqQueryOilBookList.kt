/*
 * Declares a parameterless request for the personal-center oil book list, answered with
 * RspQueryOilBookList.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryOilBookList : BaseNewRequest<BaseRsp<RspQueryOilBookList>>("oilcard-app/personalCenter/queryOilBookList") {
}
