package com.zalravo.plugin.order.source.returnsource.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.returnsource.req.ReqSourceOfGoodsReturnMore

class OrderReturnSourceModel: BaseViewModel() {
    fun queryReturnGoodsSource(nowPage: Int, currentLng: String, currentLat: String){
        // Results go to the "onGetNetInfoSuccess" listener; observers must handle null, posted on
        // both failure paths.
        execute(ReqSourceOfGoodsReturnMore(nowPage, currentLon = currentLng, currentLat = currentLat), object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }
}
