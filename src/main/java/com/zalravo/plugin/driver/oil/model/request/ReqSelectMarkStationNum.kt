/*
 * Declares a parameterless driver request for the selectMarkStationNum endpoint, answered with
 * RspSelectMarkStationNum.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqSelectMarkStationNum :
        BaseDriverRequest<BaseRsp<RspSelectMarkStationNum>>("oilcard-app/oilcard/selectMarkStationNum")
