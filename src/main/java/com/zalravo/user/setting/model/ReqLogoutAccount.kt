package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 注销账户
 * */
class ReqLogoutAccount: BaseNewRequest<BaseRsp<ResultData>>("mms-app/primaryMemberForApp/delPrimaryMember")
