package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述: 首页 ，新手教程入口的显示与隐藏
 * 类名: ReqBeginnerTutorialEntrance
 */
class ReqBeginnerTutorialEntrance: BaseNewRequest<BaseRsp<RspTutorialEntrance>>("mms-app/member/beginnerTutorialEntrance")
