/*
 * Holds a single string value, empty by default, on a ResultData subclass, with equality and copy
 * generated from that value.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryDictConfigScore(
    var value : String = ""
) : ResultData()
