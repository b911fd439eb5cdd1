/*
 * View model for the exclusive goods screens: it sends the paged goods query, the
 * broadcast-history query, and the order-listening config and stop requests. Each query posts its
 * result under a fixed string key, using null for any failure and showing the error message in a
 * dialog toast. The listening state is cached in listenOrderConfig. openClose reads that cache to
 * choose between stopping listening and asking the UI to open search settings, and a successful
 * stop re-queries the config so the cache and its observers are updated.
 */
package com.zalravo.plugin.order.source.exclusive.model

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.exclusive.model.req.OrderListenConfigInfo
import com.zalravo.plugin.order.source.exclusive.model.req.ReqQueryBroadcastHistory
import com.zalravo.plugin.order.source.exclusive.model.req.ReqQueryListeningGoodsOrder
import com.zalravo.plugin.order.source.exclusive.model.req.ReqQueryOrderListenConfigInfo
import com.zalravo.plugin.order.source.exclusive.model.req.ReqStopOrderListen
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel

class SourceExclusiveModel : OrderListCommViewModel() {

    /**
     * Cached listening state. For openClose, "1" means listening is on, any other non-null value
     * leads to the settings path, and null does nothing. It stays "0" until
     * queryOrderListenConfigInfo replaces it.
     */
    var listenOrderConfig: String? = "0"

    /**
     * 查询播发历史记录
     */
    fun queryBroadcastHistoryOrderList(nowPage: Int) {
        // Posts either the page or null, so observers of this key get a value and can end loading
        // even when the request fails.
        execute(
            ReqQueryBroadcastHistory(nowPage),
            object : IResult<BaseRsp<PageList<EGoods>>> {
                override fun onSuccess(data: BaseRsp<PageList<EGoods>>) {
                    if (data.success()) {
                        setValue("onQueryBroadcastHistorySuccess", data.data)
                    } else {
                        setValue("onQueryBroadcastHistorySuccess", null)
                        showDialogToast(data.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryBroadcastHistorySuccess", null)
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * 查询听单货源列表
     */
    fun queryListeningGoodsOrderList(req: ReqQueryListeningGoodsOrder) {
        // Sends the caller's request as is, with its page and any coordinates. The answer is
        // posted on the key that the fragment's onQueryListeningGoodsOrderListSuccess is named
        // after.
        execute(
            req,
            object : IResult<BaseRsp<PageList<EGoods>>> {
                override fun onSuccess(data: BaseRsp<PageList<EGoods>>) {
                    if (data.success()) {
                        setValue("onQueryListeningGoodsOrderListSuccess", data.data)
                    } else {
                        setValue("onQueryListeningGoodsOrderListSuccess", null)
                        showDialogToast(data.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryListeningGoodsOrderListSuccess", null)
                    showDialogToast(e.msg)
                }
            }
        )
    }

    fun queryOrderListenConfigInfo() {
        execute(
            ReqQueryOrderListenConfigInfo(),
            object : IResultSuccessNoFail<BaseRsp<OrderListenConfigInfo?>> {
                // Only a successful response updates the cache and notifies observers; otherwise
                // the previous value stays. A success without data sets the cache to null.
                override fun onSuccess(data: BaseRsp<OrderListenConfigInfo?>) {
                    if (data.success()) {
                        listenOrderConfig = data.data?.listenOrderConfig
                        setValue("onQueryOrderListenConfigInfo", listenOrderConfig)
                    }
                }
            }
        )
    }

    fun openClose() {
        // When listenOrderConfig is null nothing happens, for example right after a config
        // response that carried no data.
        listenOrderConfig?.let { config ->
            if (TextUtils.equals("1", config)) {
                // The statistics event is posted before the stop request, so it is recorded
                // whether or not the stop succeeds.
                setValue("onPostZStatisticsEvent", "bt_stop")
                execute(false, ReqStopOrderListen(), object : IResultSuccess<BaseRsp<ResultData?>> {
                    override fun onSuccess(data: BaseRsp<ResultData?>) {
                        // The server message is shown for both outcomes, but only a success
                        // re-reads the config, so the cached value follows the server after a
                        // stop.
                        showToast(data.msg)
                        if (data.success()) {
                            queryOrderListenConfigInfo()
                        }
                    }
                })
            } else {
                // Any value other than "1", such as the initial "0", asks the UI through this key
                // to open the search settings instead of calling the server.
                setValue("openSearchGoodSettings")
            }
        }
    }
}
