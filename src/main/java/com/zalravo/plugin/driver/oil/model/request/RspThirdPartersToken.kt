/*
 * Carries a mutable token string on a ResultData response, empty by default.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspThirdPartersToken(
    /**
     * token string
     * token
     */
    var token: String = ""
) : ResultData()
