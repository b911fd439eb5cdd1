/*
 * Response body for one license's detail. licenseUrl, licenseName, ownRelation and licenseUrl1
 * default to empty strings, while the other fields default to null.
 */
package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserExpireLicenseDetail(
        val licenseReason: String? = null, // 失败原因
        val licenseState: String? = null, // 证照状态
        val licenseType: String? = null, // 证照类型
        val licenseUrl: String = "",
        val licenseName: String = "",
        val targetName: String? = null,
        val ownRelation: String = "",
        val licenseUrl1: String = "",
        val isEntrustRegister: String? = null
) : ResultData()
