/*
 * Response carrying a single resultData string, empty by default.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

class QueryMemberTypeResp : ResultData() {
    var resultData: String = ""
}
