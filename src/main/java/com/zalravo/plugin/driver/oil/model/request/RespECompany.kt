/*
 * Response wrapping a non-null list of ECompany entries, with no default.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespECompany(
    var data: List<ECompany>
): ResultData()
