/*
 * Returns a marked station count as a nullable, mutable string on a ResultData response.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

class RspSelectMarkStationNum(var markStationNum :String?= null):ResultData()
