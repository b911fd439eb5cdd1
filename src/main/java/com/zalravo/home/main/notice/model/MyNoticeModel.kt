/*
 * Sends a notice-list request and turns its outcome into values set under string keys on the view
 * model, so observers must listen on these exact keys.
 */
package com.zalravo.home.main.notice.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.dispatch.user.notice.req.ReqNoticeList
import com.zalravo.dispatch.user.notice.req.RspNoticeList

class MyNoticeModel : BaseViewModel() {

    fun getNoticeList(req: ReqNoticeList) {
        execute(req, object : IResult<BaseRsp<PageList<RspNoticeList>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspNoticeList>>) {
                // A rejected response here and a failed call below both post a message to the same
                // failure key, so listeners see one failure path.
                if (rsp.success()) {
                    setValue("onQueryNoticeListSuccess", rsp.data)
                } else {
                    setValue("onQueryNoticeListFial", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryNoticeListFial", e.msg)
            }
        })
    }

}
