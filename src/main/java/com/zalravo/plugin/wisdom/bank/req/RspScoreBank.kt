/*
 * Extends ResultData with a single integral string field.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

/**
 * As a plain class rather than a data class, instances compare by reference.
 */
class RspScoreBank : ResultData(){
    var integral:String = ""
}
