/*
 * Runs the two oil-card statement queries and reports each outcome to observers through named
 * values instead of return values. Each method passes its request to the inherited execute with a
 * callback, and the ledger and frozen-funds queries post under separate success and error keys so
 * observers can tell them apart.
 */
package com.zalravo.plugin.wisdom.preconsumption.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.preconsumption.req.EOilOrdFreezeRecord
import com.zalravo.plugin.wisdom.preconsumption.req.EOilOrdRecord
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdFreezeList
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdFreezeLists
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdList
import com.zalravo.plugin.wisdom.preconsumption.req.ReqOilOrdLists

class WisdomOilPreConsumptionModel : BaseViewModel() {
    /**
     * 获取油卡流水信息
     */
    fun queryOrderList(req: ReqOilOrdList) {
        execute(req, object : IResult<BaseRsp<ReqOilOrdLists<EOilOrdRecord>>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onOilRecordListError")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<ReqOilOrdLists<EOilOrdRecord>>) {
                // A reply that arrives but whose success() is false is handled like a transport
                // failure: its msg is toasted and the error key is posted without data.
                if (pageListBaseRsp.success()) {
                    setValue("onOilRecordListSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onOilRecordListError")
                }
            }
        })
    }


    /**
     * 查询油卡冻结流水
     */
    fun queryOilcardFreezeList(req: ReqOilOrdFreezeList) {
        execute(req, object : IResult<BaseRsp<ReqOilOrdFreezeLists<EOilOrdFreezeRecord>>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
                setValue("onOilRecordFreezeListError")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<ReqOilOrdFreezeLists<EOilOrdFreezeRecord>>) {
                if (pageListBaseRsp.success()) {
                    // Only here is a payload posted; it carries the page of entries and the frozen
                    // total.
                    setValue("onOilRecordFreezeListSuccess", pageListBaseRsp.data)
                } else {
                    showToast(pageListBaseRsp.msg)
                    setValue("onOilRecordFreezeListError")
                }
            }
        })
    }
}
