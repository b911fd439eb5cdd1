package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述: 首页运力爆款
 * 类名: ReqPromotionActivities
 */
class ReqPromotionActivities :
    BaseNewRequest<BaseRsp<RspPromotionActivities>>("ims-app/activity/promotionActivities")
