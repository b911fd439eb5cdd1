/*
 * Sends order-consulting, virtual-number and recommended-cargo requests through the base view
 * model's execute and reports outcomes as toasts or as values published under string keys with
 * setValue. The three consulting methods fire a request and discard the response through an empty
 * callback. callVirtualTelephone publishes the returned number under "onCallVirtualTelephone".
 * queryEmptyTruckRecommendCargoList publishes either the page or a failure key, so screens must
 * observe these exact key strings.
 */
package com.zalravo.plugin.order.source.list.comm

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.list.req.ReqCallVirtualTelephone
import com.zalravo.plugin.order.source.list.req.ReqConsultingOrder
import com.zalravo.plugin.order.source.list.req.ReqQueryEmptyTruckRecommendCargoList
import com.zalravo.plugin.order.source.list.req.ReqUpdateCallInfo

open class OrderListCommViewModel : BaseViewModel() {

    /**
     * 咨询货源
     */
    fun consultingOrder(orderId: String) {
        // The mobile comes from the logged-in user and is null when there is no user server or no
        // login.
        execute(ReqConsultingOrder(orderId, CommServer.getUserServer()?.login?.mobile)) {}
    }

    /**
     * 生成虚拟号码
     *
     * @param orderId 货源ID
     */
    fun callVirtualTelephone(
        orderId: String,
        mobile: String,
        consultType: String,
        delistShowPhoneNumber: String,
        sourceId: String
    ) {
        execute(
            ReqCallVirtualTelephone(orderId, mobile, consultType, delistShowPhoneNumber, sourceId)
        ) {
            if (it.success()){
                // A successful response without data or a virtual number still publishes an empty
                // string, so observers must handle "".
                setValue("onCallVirtualTelephone", it.data?.virtualNumber ?: "")
            } else {
                showToast(it.msg)

            }
        }
    }

    /**
     * 咨询货源
     */
    fun consultingOrder2(orderId: String, mobile: String) {
        // Same request as consultingOrder, but the caller supplies the number instead of the login
        // mobile.
        execute(ReqConsultingOrder(orderId, mobile)) {}
    }

    /**
     * 咨询货源
     */
    fun consultingOrder3(orderId: String) {
        // ReqUpdateCallInfo takes the mobile first and the order ID second, the reverse of
        // ReqConsultingOrder.
        execute(ReqUpdateCallInfo(CommServer.getUserServer()?.login?.mobile, orderId)) {}
    }


    /**
     * 空车详情查询推荐货源
     */
    fun queryEmptyTruckRecommendCargoList(req: ReqQueryEmptyTruckRecommendCargoList) {
        execute(req, object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onFail(exception: HandleException) {
                showToast(exception.msg)
                // Transport failures and non-success responses publish the same payload-free key,
                // so observers cannot tell them apart.
                setValue("queryEmptyTruckCargoListFailed")
            }

            override fun onSuccess(resp: BaseRsp<PageList<EGoods>>) {
                if (resp.success()) {
                    setValue("queryEmptyTruckCargoListSuccess", resp.data)
                } else {
                    showToast(resp.data?.resultMsg)
                    setValue("queryEmptyTruckCargoListFailed")
                }
            }
        })
    }
}
