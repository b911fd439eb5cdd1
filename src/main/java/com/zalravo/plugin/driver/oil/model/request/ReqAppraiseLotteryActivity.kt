package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 评价抽奖活动状态
 *
 */
class ReqAppraiseLotteryActivity : BaseNewRequest<BaseRsp<RspAppraiseLotteryActivity>>("ims-app/activity/getAppraiseLotteryActivity")
