/*
 * Response with silent-sign and face-auth state strings that are nullable but default to empty.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMemberSilentSignState(
    //	无感签约状态
    var silentSignState: String? = "",
    var faceAuthState: String? = ""
) : ResultData()
