/*
 * Queries oil order records and order detail lists. Two queryOrderList overloads, taking
 * ReqOilOrdList or ReqQueryOilCashRebateList, share one response type and the same
 * "onOilRecordListSuccess"/"onOilRecordListError" keys. The key alone therefore does not tell an
 * observer which request produced a result. queryOrderNoList reports on its own
 * "onQueryDetailList" keys. Every failure, whether a non-success response or a thrown error, shows
 * a short toast with the message before setting the error key.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.oil.model.request.EOilNoOrdRecord
import com.zalravo.plugin.driver.oil.model.request.EOilOrdRecord
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdList
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdNoList
import com.zalravo.plugin.driver.oil.model.request.ReqOilOrdNoLists
import com.zalravo.plugin.driver.oil.model.request.ReqQueryOilCashRebateList
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdLists

class OilOrdModel : BaseViewModel() {
    /**
     * Chosen for a ReqOilOrdList argument. The response wraps ReqOilOrdLists, which is imported
     * from the preconsumption package.
     */
    fun queryOrderList(req: ReqOilOrdList) {
        execute(req, object : IResult<BaseRsp<ReqOilOrdLists<EOilOrdRecord>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<ReqOilOrdLists<EOilOrdRecord>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onOilRecordListSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onOilRecordListError")
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onOilRecordListError")
            }
        })
    }

    /**
     * Kotlin picks this overload from the static type of req. It posts to exactly the same keys as
     * the ReqOilOrdList version, so if both run at once their results arrive on those keys in
     * completion order.
     */
    fun queryOrderList(req: ReqQueryOilCashRebateList) {
        execute(req, object : IResult<BaseRsp<ReqOilOrdLists<EOilOrdRecord>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<ReqOilOrdLists<EOilOrdRecord>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onOilRecordListSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onOilRecordListError")
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onOilRecordListError")
            }
        })
    }

    /**
     * Detail records come back as ReqOilOrdNoLists of EOilNoOrdRecord on separate keys, so they
     * never collide with the record list results above.
     */
    fun queryOrderNoList(req: ReqOilOrdNoList) {
        execute(req, object : IResult<BaseRsp<ReqOilOrdNoLists<EOilNoOrdRecord>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<ReqOilOrdNoLists<EOilNoOrdRecord>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onQueryDetailListSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onQueryDetailListError")
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onQueryDetailListError")
            }
        })
    }
}
