/*
 * Sends a paged goods query to one of two endpoints and publishes the outcome under the key
 * "onQuerySuccess" through the inherited setValue. query builds the request type selected by type
 * from the search data, activity id and page number. Each private method then passes that request
 * to the inherited execute with a callback. Every callback branch publishes exactly one value on
 * that key: the page data on success, otherwise null plus a dialog toast with the message.
 */
package com.zalravo.plugin.order.rewark.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.rewark.req.ReqQueryHugeOrderSource
import com.zalravo.plugin.order.rewark.req.ReqQueryMarketingActivitiesOrderList
import com.zalravo.plugin.order.search.bean.OrderSearchDataV2
import com.zalravo.plugin.order.search.bean.toReqQueryHugeOrderSource
import com.zalravo.plugin.order.search.bean.toReqQueryMarketingActivitiesOrderList
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel

class OrderRewardModel: OrderListCommViewModel() {


    /**
     * A type of 1 selects the marketing-activity list and 2 selects the huge order source; any
     * other value sends no request and publishes nothing.
     */
    fun query(data: OrderSearchDataV2, activityId: String, nowPage: Int, type: Int) {
        when(type) {
            1 ->  queryMarketingActivitiesOrderList(data.toReqQueryMarketingActivitiesOrderList(activityId, nowPage))
            2 ->  queryHugeOrderSource(data.toReqQueryHugeOrderSource(activityId, nowPage))
        }
    }

    /**
     * 营销活动查询数据
     * */
    private fun queryMarketingActivitiesOrderList(req: ReqQueryMarketingActivitiesOrderList) {
        execute(req, object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()) {
                    setValue("onQuerySuccess", baseRsp.data)
                } else {
                    // Null is published even on an unsuccessful response, so observers still get a
                    // value for this request.
                    setValue("onQuerySuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            // A thrown failure is handled the same way as an unsuccessful response.
            override fun onFail(e: HandleException) {
                setValue("onQuerySuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 超级大单查询数据
     * */
    private fun queryHugeOrderSource(req: ReqQueryHugeOrderSource) {
        // The callback matches queryMarketingActivitiesOrderList; only the request class differs,
        // and with it the endpoint path.
        execute(req, object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()) {
                    setValue("onQuerySuccess", baseRsp.data)
                } else {
                    setValue("onQuerySuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQuerySuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

}
