/*
 * Loads one page of goods for a convection route, choosing one of two requests by the isHuge flag
 * and passing the current type along. Both paths finish the same way: a successful response
 * publishes its page data under the onQueryData key. An unsuccessful response or a request failure
 * publishes null, so observers receive null for either kind of failure.
 */
package com.zalravo.plugin.order.source.convection.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.convection.req.ReqQueryConvectionRouteOrderList
import com.zalravo.plugin.order.source.convection.req.ReqQueryPrefectureHugeSourceOfGoods
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel

class OrderConvectionModel : OrderListCommViewModel() {

    /**
     * 查询城市对流路线货源
     * @param nowPage:当前页
     * @param routeId:路线id
     */
    fun queryList(nowPage: Int, routeId: String) {
        // isHuge and type are read when queryList runs, so set them first; e.g. isHuge false with
        // type "4" sends ReqQueryConvectionRouteOrderList(routeId, "4", nowPage).
        if (!isHuge) {
            queryConvectionRouteOrderList(nowPage, routeId, type)
        } else {
            queryPrefectureHugeSourceOfGoods(nowPage, routeId, type)
        }
    }

    /**
     * Defaults to "1". Per the request docs, "1" selects less-than-truckload convection goods and
     * "4" selects large-item convection goods; the setter only stores the value.
     */
    var type = "1"
        set(value) {
            field = value
        }

    /**
     * When true, queryList sends the prefecture large-item request instead of the route order list
     * request.
     */
    var isHuge = false

    /**
     * 对流路线货源列表
     * @param nowPage:当前页
     * @param type:1-零担对流货源 4-大件对流货源
     */
    private fun queryConvectionRouteOrderList(nowPage: Int, routeId: String, type: String) {
        execute(
            true,
            ReqQueryConvectionRouteOrderList(routeId, type, nowPage),
            object : IResult<BaseRsp<PageList<EGoods>>> {
                override fun onSuccess(result: BaseRsp<PageList<EGoods>>) {
                    if (result.success()) {
                        setValue("onQueryData", result.data)
                    } else {
                        setValue("onQueryData", null)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryData", null)
                }
            })
    }

    /**
     * 重点城市专惠项目大件货源列表
     * @param nowPage:当前页
     * @param type:1-零担对流货源 4-大件对流货源
     */
    private fun queryPrefectureHugeSourceOfGoods(nowPage: Int, routeId: String, type: String) {
        execute(
            true,
            ReqQueryPrefectureHugeSourceOfGoods(routeId, type, nowPage),
            object : IResult<BaseRsp<PageList<EGoods>>> {
                override fun onSuccess(result: BaseRsp<PageList<EGoods>>) {
                    if (result.success()) {
                        setValue("onQueryData", result.data)
                    } else {
                        setValue("onQueryData", null)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryData", null)
                }
            })
    }
}
