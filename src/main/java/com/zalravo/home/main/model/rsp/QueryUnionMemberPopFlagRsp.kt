/*
 * Data-class response with one resultData string, so it gets value equality and copy.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class QueryUnionMemberPopFlagRsp(
        var resultData: String = "") : ResultData()
