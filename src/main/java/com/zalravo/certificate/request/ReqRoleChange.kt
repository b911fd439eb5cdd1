/*
 * Single-field request that posts changeUserType to the primary-member role-change path, with its
 * response typed as BaseRsp<ResultData>.
 */
package com.zalravo.certificate.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqRoleChange(var changeUserType: String? = "") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/primaryMemberChangeRole")
