/*
 * Reply payload holding the contract PDF's signed file path, which is null when absent.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class ReqDownloadAppTmsContractToPdfResult(
    var fileOssSignPath: String? = null
) : ResultData()
