/*
 * Request that sends a contact phone number to the member pass update endpoint; its reply carries
 * only a ResultData.
 */
package com.zalravo.certificate.enterprises.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqMemberPassUpdate : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/userUpgradeApp/memberPassUpdate") {

    //联系人手机号
    var contacterPhone: String? = null

}
