package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//    * 内容描述：查询该受限会员的标签列表
class ReQueryUserFreezeList(var labelType: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryUserFreezeList>>("mms-app/member/queryUserFreezeList")
