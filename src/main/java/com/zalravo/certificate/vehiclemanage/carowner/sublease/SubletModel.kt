/*
 * View model that fetches sublease-reception data. queryReceptionSubleaseApp sends a
 * ReqReceptionSublease through execute. A successful response's data is posted under the key
 * "OnReqReceptionSublease" for observers. Request failures and unsuccessful responses are shown as
 * a dialog toast instead.
 */
package com.zalravo.certificate.vehiclemanage.carowner.sublease

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReceptionSublease
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReqReceptionSublease
import com.zalravo.comm.http.entity.BaseRsp

class SubletModel : BaseViewModel() {

    fun queryReceptionSubleaseApp() {
        execute(
            true, ReqReceptionSublease(),
            object : IResult<BaseRsp<ReceptionSublease?>> {
                // Errors raised by execute itself, not by the server's result flag, land here and
                // show the exception's message.
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(rsp: BaseRsp<ReceptionSublease?>) {
                    // Only a successful response is posted; on failure the message is read from
                    // data, or from the response when data is null.
                    if (rsp.success()){
                        // The data is posted as-is, so observers may receive null when a
                        // successful response carries no body.
                        setValue("OnReqReceptionSublease",rsp.data)
                    }else{
                        showDialogToast(rsp.data?.resultMsg ?: rsp.msg)
                    }

                }
            }
        )
    }
}
