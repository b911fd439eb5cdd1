/*
 * Runs a caller-built settlement page query through an explicit IResult callback instead of a
 * lambda, so transport errors arrive in onFail as well as unsuccessful responses in onSuccess.
 */
package com.zalravo.plugin.wisdom.modle.settle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.req.settle.PageListV1
import com.zalravo.plugin.wisdom.req.settle.ReqSettle
import com.zalravo.plugin.wisdom.req.settle.RspSettle

class WisdomSettleModle: BaseViewModel() {


    fun querySettle(reqSettle: ReqSettle) {
        execute(reqSettle, object : IResult<BaseRsp<PageListV1<RspSettle>>> {
            // Transport failures and unsuccessful responses publish the same payload-less
            // onSettleError, so the listener cannot tell them apart.
            override fun onFail(e: HandleException) {
                setValue("onSettleError")
            }

            // The override keeps the callback's checked-exception declaration visible to Java
            // callers.
            @Throws(Exception::class)
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageListV1<RspSettle>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onSettleSuccess", pageListBaseRsp.data)
                } else {
                    setValue("onSettleError")
                }
            }
        })
    }
}
