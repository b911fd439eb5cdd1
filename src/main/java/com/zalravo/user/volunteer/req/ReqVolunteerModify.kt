/*
 * Body for changing a volunteer's political face, veteran flag and area codes, with no user id
 * field. Strings default to empty and the list to null.
 */
package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqVolunteerModify (
        var politicalFace: String = "",

        var veteran: String = "",

        var areaCodeList: List<String>? = null
    ): BaseNewRequest<BaseRsp<ResultData>>("emergency-logistics-app/app/volunteer/save")
