/*
 * Loads one page of award oil/gas records and reports the result through keyed values and toasts.
 * On success the page is stored under queryAwardOilGasListSuccess. Every failure sets
 * queryAwardOilGasListError with no data and shows the message.
 */
package com.zalravo.plugin.wisdom.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.oil.req.ReqQueryAwardOilGasList
import com.zalravo.plugin.wisdom.oil.req.RspQueryAwardOilGasList

/**
 * 特惠能源申请明细
 */
class WisdomOilProductDetailsModel : BaseViewModel() {


    /**
     * 特惠能源申请明细列表
     */
    fun queryAwardOilGasList(req: ReqQueryAwardOilGasList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryAwardOilGasList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspQueryAwardOilGasList>>) {
                // A response that reaches onSuccess can still be a business failure, so its own
                // success check decides which key is set.
                if (t.success()) {
                    setValue("queryAwardOilGasListSuccess", t.data)
                } else {
                    setValue("queryAwardOilGasListError")
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryAwardOilGasListError")
                showToast(e.msg)
            }
        })
    }


}
