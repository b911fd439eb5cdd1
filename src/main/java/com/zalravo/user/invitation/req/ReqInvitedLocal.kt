package com.zalravo.user.invitation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.invitation.bean.InvitedLocalBean

/**
 * 查询邀请分享的文案、图片和链接
 */
class ReqInvitedLocal : BaseNewRequest<BaseRsp<InvitedLocalBean>>("mms-app/invite/queryInvitedLocal")
