/*
 * Lists the pending-item categories; each constant's bTitle equals its name and bCount starts at
 * 0. getFromTitle looks up by constant name via valueOf, so an unknown title throws
 * IllegalArgumentException. getAllList returns declaration order.
 */
package com.zalravo.home.penging.model.req

enum class PendingMattersEnum(var bTitle: String, var bCount: Int) {
    摘单定位拦截申诉("摘单定位拦截申诉", 0),
    派车单待处理("派车单待处理", 0),
    回单打回待处理("回单打回待处理", 0),
    议价待处理("议价待处理", 0),
    运单异常待处理("运单异常待处理", 0),
    预付驳回待处理("预付驳回待处理", 0),
    回单押金待处理("回单押金待处理", 0),
    装卸费待处理("装卸费待处理", 0),
    运单变更待处理("运单变更待处理", 0),
    违约待处理("违约待处理", 0),
    运单指派待处理("运单指派待处理", 0),
    考核单待处理("考核单待处理", 0),
    不开票运单订单确认("不开票运单订单确认", 0);

    companion object {

        fun getFromTitle(title: String): PendingMattersEnum {
            return valueOf(title)
        }

        fun getAllList(): List<PendingMattersEnum> {
            return values().toMutableList()
        }
    }
}
