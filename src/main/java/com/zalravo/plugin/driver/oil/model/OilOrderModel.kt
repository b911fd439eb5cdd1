/*
 * Queries paged oil orders and single trade details. The view model itself is the callback for the
 * list query, so queryOrderList pairs with the class-level onSuccess and onFail. queryOrderDetail
 * uses its own anonymous callback.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.oil.entity.EOilOrder
import com.zalravo.plugin.driver.oil.model.request.EOilOrderInfo
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrderInfo
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrderList

class OilOrderModel : BaseViewModel(), IResult<BaseRsp<PageList<EOilOrder>>> {

    /**
     * Only the page number is supplied. The response lands in onSuccess or onFail below.
     */
    fun queryOrderList(nowPage: Int) {
        execute(ReqOilOrderList(nowPage), this)
    }

    override fun onFail(e: HandleException) {
        setValue("onOilRecordListError")
    }

    override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EOilOrder>>) {
        if (pageListBaseRsp.success()) {
            setValue("onOilRecordListSuccess", pageListBaseRsp.data)
        } else {
            setValue("onOilRecordListSuccess")
        }
    }

    /**
     * 交易信息
     */
    fun queryOrderDetail(tradeId: String?, oilcardType: String?) {
        // tradeId and oilcardType may be null and are passed to the request unchanged. A
        // non-success response or failure only shows a dialog toast and posts no key.
        execute(true, ReqOilOrderInfo(tradeId, oilcardType), object : IResult<BaseRsp<EOilOrderInfo>> {
            override fun onSuccess(rsp: BaseRsp<EOilOrderInfo>) {
                if (rsp.success()) {
                    setValue("onInfoSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }
}
