/*
 * Response data holding face verification, signing, commitment letter and risk states, each a
 * nullable string defaulting to empty.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserElectronicSignByEntity(
    var faceAuthState: String? = "",
    var silentSignState: String? = "",
    var cycleCommitmentLetterState: String? = "",
    var faceReason: String? = "",
    var riskSubmit: String? = "",
) : ResultData()
