/*
 * Request for the party-member add path, carrying five string fields that default to empty. Its
 * response wraps ChoosePartyMemberIdResp.
 */
package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ChoosePartyMemberIdReq : BaseNewRequest<BaseRsp<ChoosePartyMemberIdResp>>("mms-app/platform/party/addPartyMemberApp"){
    var userId:String =""
    var realName:String = ""
    var mobile:String = ""
    var idCardNo:String = ""
    var memberType:String = ""
}
