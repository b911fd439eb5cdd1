/*
 * Loads one page of a consignor's other order sources and posts the result under the key
 * onGetNetInfoSuccess, the name of the activity method that receives it. Each outcome, success or
 * failure, posts to that key.
 */
package com.zalravo.plugin.order.source.consignormore

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel

class SourceConsignorMoreModel : OrderListCommViewModel() {


    fun querySourceOfGoods(nowPage: Int,
                           hzId: String,
                           currentLng: String,
                           currentLat: String) {


        // pageSize is left at its default of 10.
        execute(ReqQueryConsignorMoreOrderSource(
                nowPage = nowPage,
                consignorUserId = hzId,
                currentLng = currentLng,
                currentLat = currentLat), object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(data: BaseRsp<PageList<EGoods>>) {
                if (data.success()) {
                    setValue("onGetNetInfoSuccess", data.data)
                } else {
                    // A response not marked successful posts null and shows the server's msg, so
                    // the title count reads 0.
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(data.msg)
                }
            }

            // A request error is handled the same way and shows the exception's msg.
            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }

        })

    }
}
