/*
 * Response with a count that defaults to 0 and has a private setter.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

class NoStatementCountInfo : ResultData() {

    var count: Int = 0
        private set
}
