/*
 * Request to queryRelationUserInfo keyed by an inform id and a relation id, both nullable and
 * empty by default, answered with `RelationUserInfo`.
 */
package com.zalravo.user.drivermanager.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.drivermanager.carowner.bean.RelationUserInfo

data class ReqRelationUserInfo (var informId: String? = "",
                                var relationId: String? = "") : BaseNewRequest<BaseRsp<RelationUserInfo>>("mms-app/tips/queryRelationUserInfo")
