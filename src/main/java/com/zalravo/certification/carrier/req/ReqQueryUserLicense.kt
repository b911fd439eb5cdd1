/*
 * Declares a licence query whose type selects the current user (1), related drivers (2) or related
 * plates (3).
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryUserLicense(
        var type: String? = null, // 查询类型
// 1-查询当前用户 2-查询当前用户所属关系所有司机 3-查询当前用户所属关系所有车牌
) : BaseNewRequest<BaseRsp<QueryUserLicense>>("mms-app/mms/upgrade/queryUserLicense") {

}
