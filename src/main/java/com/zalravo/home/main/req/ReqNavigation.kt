package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 功能描述:  查询用户导航运单(根据司机主鍵ID查询司机今日待到达或距离最近的进行中运单地址)
 * 类名: ReqNavigation
 */
class ReqNavigation : BaseNewRequest<BaseRsp<RspNavigation>>("oms-app/order/punch/carrierHomePageNavigation")
