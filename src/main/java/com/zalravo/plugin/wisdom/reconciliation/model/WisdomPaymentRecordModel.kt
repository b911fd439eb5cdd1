/*
 * Queries a page of payment records and publishes the outcome under named keys for observers. A
 * successful response posts its data as "onListSuccess". An unsuccessful response or a failed
 * request shows the message in a toast dialog and posts "onListError".
 */
package com.zalravo.plugin.wisdom.reconciliation.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryPayRecordList
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryPayRecordList

class WisdomPaymentRecordModel : BaseViewModel() {

    fun queryList(req: ReqQueryPayRecordList){
        execute(req, object : IResult<BaseRsp<PageList<RspQueryPayRecordList>>> {
            override fun onSuccess(b: BaseRsp<PageList<RspQueryPayRecordList>>) {
                // A response that arrives can still report failure, so success() is checked before
                // its data is used.
                if (b.success()) {
                    setValue("onListSuccess", b.data)
                }else{
                    showDialogToast(b.msg)
                    setValue("onListError")
                }

            }
            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
                setValue("onListError")
            }
        })
    }
}
