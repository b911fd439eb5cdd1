/*
 * Sends a ReqQueryRecommendSource carrying the two coordinate strings and posts the outcome under
 * the key "onGetNetInfoSuccess". A successful response posts its data; a business failure or a
 * network failure posts null and shows the message in a dialog toast.
 */
package com.zalravo.plugin.order.source.detail.expired

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.req.ReqQueryRecommendSource
import com.zalravo.comm.req.RspQueryRecommendSource

class SourceExpiredDetailModel : BaseViewModel() {

    fun querySourceOfGoods(
        currentLng: String,
        currentLat: String
    ) {
        execute(
            true,
            ReqQueryRecommendSource(
                currentLng,
                currentLat
            ),
            object : IResult<BaseRsp<RspQueryRecommendSource>> {
                override fun onSuccess(t: BaseRsp<RspQueryRecommendSource>) {
                    // A response that arrives but fails success() is handled like a network
                    // failure.
                    if (t.success()) {
                        setValue(
                            "onGetNetInfoSuccess",
                            t.data
                        )
                    } else {
                        setValue("onGetNetInfoSuccess", null)
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(e.msg)
                }
            }
        )
    }
}
