/*
 * Sends the tariff requests through the base view model's execute and reports each outcome by key
 * through setValue. Both list queries publish to the same keys: onListSuccess with the page data
 * and onListError with a message. An observer therefore has to know which query it started in
 * order to read the page's item type. Handling a change publishes onHandleSuccess on success and
 * shows a dialog toast otherwise.
 */
package com.zalravo.tariff.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.tariff.req.QueryHandlePriceChangeHistory
import com.zalravo.tariff.req.ReqHandlePriceChange
import com.zalravo.tariff.req.ReqQueryHandlePriceChangeHistory
import com.zalravo.tariff.req.ReqTariffHome
import com.zalravo.tariff.req.RspTariffHome

class TariffHomeModel : BaseViewModel() {

    /**
     * 改价消息列表
     */
    fun queryList(req: ReqTariffHome){
        execute(req, object : IResult<BaseRsp<PageList<RspTariffHome>>> {
            override fun onSuccess(basePageRsp: BaseRsp<PageList<RspTariffHome>>) {
                if (basePageRsp.success()) {
                    setValue("onListSuccess", basePageRsp.data)
                } else {
                    setValue("onListError", basePageRsp.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                // e may be null, in which case onListError is published with a null message.
                setValue("onListError", e?.msg)
            }
        })
    }


    fun queryListV2(req: ReqQueryHandlePriceChangeHistory){
        execute(req, object : IResult<BaseRsp<PageList<QueryHandlePriceChangeHistory>>> {
            override fun onSuccess(basePageRsp: BaseRsp<PageList<QueryHandlePriceChangeHistory>>) {
                if (basePageRsp.success()) {
                    setValue("onListSuccess", basePageRsp.data)
                } else {
                    setValue("onListError", basePageRsp.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                setValue("onListError", e?.msg)
            }
        })
    }

    /**
     * 同意或者拒绝改价
     */
    fun handlePriceChange(req: ReqHandlePriceChange){
        execute(req) { baseRsp  ->
            if (baseRsp.success()) {
                setValue("onHandleSuccess", baseRsp.msg)
            } else {
                // A rejected handling sends nothing to observers, and its message is only shown in
                // a dialog toast.
                showDialogToast(baseRsp.msg)
            }
        }
    }
}
