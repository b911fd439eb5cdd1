/*
 * Sends three requests through the inherited execute call and hands each outcome to observers with
 * setValue under a string key, rather than returning it. queryList and
 * queryQualificateLicenseState follow the same path: on a success response they publish its data
 * under a Success key. A non-success response and a failed call both publish a message under one
 * shared Error key. addQualificateLicenseUrgeCount uses the lambda form of execute instead. It
 * publishes fixed texts for success and for two known codes, and shows any other message as a
 * dialog toast.
 */
package com.zalravo.plugin.wisdom.bond.model

import android.text.TextUtils
import android.util.Log
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.wisdom.bond.req.EQualificationLicenseState
import com.zalravo.plugin.wisdom.bond.req.ReqAddQualificateLicenseUrgeCountV1
import com.zalravo.plugin.wisdom.bond.req.ReqQualificationLicenseStateV1
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomBondAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomBondAccount

class WisdomBondAccountModel : BaseViewModel() {

    fun queryList(req: ReqWisdomBondAccount) {
        // Logs the full request as JSON under the class name tag before it is sent.
        Log.i("WisdomBondAccountModel", "req:${JsonUtil.toJson(req)}")
        execute(req, object : IResult<BaseRsp<PageList<RspWisdomBondAccount>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspWisdomBondAccount>>) {
                // A reply that arrives but reports non-success still ends on the error key, so
                // observers cannot tell a server rejection from a failed call.
                if (rsp.success()) {
                    setValue("onQueryBondListSuccess", rsp.data)
                } else {
                    setValue("onQueryBondListError", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryBondListError", e.msg)
            }
        })
    }


    // 查询资质证照状态
    fun queryQualificateLicenseState(req: ReqQualificationLicenseStateV1) {
        execute(req, object : IResult<BaseRsp<EQualificationLicenseState>> {
            override fun onSuccess(rsp: BaseRsp<EQualificationLicenseState>) {
                if (rsp.success()) {
                    setValue("onQueryQualificateLicenseStateSuccess", rsp.data)
                } else {
                    setValue("onQueryQualificateLicenseStateError", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryQualificateLicenseStateError", e.msg)
            }
        })
    }

    // 催审核
    fun addQualificateLicenseUrgeCount() {
        execute(false, ReqAddQualificateLicenseUrgeCountV1()) { rsp ->
            if (rsp.success()) {
                setValue("addQualificateLicenseUrgeCountSuccess", "催审核成功！")
            } else {
                // Codes 0002 and 0003 go to the success key with their own text, so one observer
                // shows all three results; for example, code 0002 yields the already-urged notice.
                if (TextUtils.equals("0002", rsp.code)) {
                    setValue("addQualificateLicenseUrgeCountSuccess", "已催审核，请勿重复操作!")
                } else if (TextUtils.equals("0003", rsp.code)) {
                    setValue("addQualificateLicenseUrgeCountSuccess", "未超时，请耐心等待!")
                } else {
                    // Any other failure code never reaches an observer; its message appears only
                    // as a dialog toast.
                    showDialogToast(rsp.msg)
                }
            }
        }
    }

}
