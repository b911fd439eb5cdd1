/*
 * Runs the carrier view-history query for SourceHistoryActivity. It publishes the page, or null
 * plus a toast on error, under the key onGetNetInfoSuccess, which the activity handles in its
 * method of that name.
 */
package com.zalravo.plugin.order.source.history

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.data.help.getLoginInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel

class SourceHistoryModel : OrderListCommViewModel() {
    fun querySourceOfGoods(nowPage:Int, currentLng:String, currentLat:String) {
        // Uses the logged-in user's id, or an empty string when there is no login info; pageSize
        // keeps its default of 10.
        execute(
            ReqQueryCarrierViewOrderRecord(getLoginInfo()?.userId?:"", nowPage,currentLng= currentLng,currentLat= currentLat),
            object : IResult<BaseRsp<PageList<EGoods>>>, IResultSuccess<BaseRsp<PageList<EGoods>>> {
                override fun onSuccess(it: BaseRsp<PageList<EGoods>>) {
                    if (it.success()) {
                        setValue("onGetNetInfoSuccess",it.data)
                    } else {
                        // Null is published on both failure paths, so the activity's handler runs
                        // whatever the outcome.
                        setValue("onGetNetInfoSuccess",null)
                        showDialogToast(it.msg)
                    }
                }

                override fun onFail(error: HandleException) {
                    setValue("onGetNetInfoSuccess",null)
                    showDialogToast(error.msg)
                }
            })
    }
}
