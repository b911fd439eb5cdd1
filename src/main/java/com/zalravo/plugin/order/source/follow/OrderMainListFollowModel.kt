/*
 * Runs the follow-list query and the cancel-follow request for the fragment and reports results by
 * key. queryList posts a page, or null, under "onQueryData". delete posts "onDelete" so the
 * fragment reloads the list.
 */
package com.zalravo.plugin.order.source.follow

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.follow.req.ReqCancelFollowConsignor
import com.zalravo.plugin.order.source.follow.req.ReqQueryFollowConsignorList
import com.zalravo.plugin.order.source.follow.req.RsqFollowConsignorItem

class OrderMainListFollowModel : BaseViewModel() {

    fun queryList(page: Int) {
        execute(ReqQueryFollowConsignorList(page), object : IResult<BaseRsp<PageList<RsqFollowConsignorItem>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RsqFollowConsignorItem>>) {
                // A rejected response and a request failure both post null. The fragment then ends
                // the refresh with no data and hides its header.
                if (rsp.success()) {
                    setValue("onQueryData", rsp.data)
                } else {
                    setValue("onQueryData", null)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryData", null)
            }
        })
    }
    fun delete(followId: String) {
        execute(ReqCancelFollowConsignor(followId), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                // Only an accepted cancel posts "onDelete". A rejected response or an error shows
                // its message in a dialog toast and starts no reload.
                if (rsp.success()) {
                    setValue("onDelete")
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
