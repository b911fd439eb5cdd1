/*
 * Builds the paged query for trajectory-exception orders and picks its endpoint path from the
 * logged-in user's role when the object is created; pages start at 1 with 10 rows by default.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询轨迹异常订单列表
 */
class ReqTrajectoryExceptionList(
    /** 处理类型 */
    var dealType: String? = null,
    /** 当前页 */
    var nowPage: Int = 1,
    /**  分页条数  */
    var pageSize: Int = 10,
) : BaseNewRequest<BaseRsp<PageList<TrajectoryException>>>("") {

    init {
        // The path is chosen once, at construction, so a later login change does not alter a
        // request that already exists.
        path = getDynamicPath()
    }

        private fun getDynamicPath(): String {
        val relation = CommServer.getUserServer().login?.relation
        // isBoss is checked before isCys, so a user flagged as both gets the boss path; a null
        // login or relation falls through to the driver path.
        return when {
            relation?.isBoss == true -> {
                // 老板端请求接口
                "/oms-app/bossCarrier/trajectory/exception/queryBossCarrierExceptionOrderAuditList"
            }

            relation?.isCys == true -> {
                // 大承运端请求接口
                "/oms-app/bigCarrier/trajectory/exception/queryBigCarrierExceptionOrderAuditList"
            }

            else -> {
                // 默认调用司机端接口
                "/oms-app/carrier/trajectory/exception/queryCarrierExceptionOrderAuditList"
            }
        }
    }
}
