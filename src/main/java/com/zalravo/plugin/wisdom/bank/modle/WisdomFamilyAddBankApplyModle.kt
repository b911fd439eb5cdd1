/*
 * Sends three requests for the relative bank card application and passes results to observers
 * through setValue keys. Failures are shown with showDialogToast. applyAddBank uses an IResult
 * with explicit success and failure paths and hides loading on both. The two query methods use the
 * lambda form of execute, cast the result and test success differently: queryRelative uses
 * success(), while queryReason compares code with "200".
 */
package com.zalravo.plugin.wisdom.bank.modle

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.bank.req.BaseRspBindList
import com.zalravo.plugin.wisdom.bank.req.ReqApplyAddFamilyBank
import com.zalravo.plugin.wisdom.bank.req.ReqQueryBindCase
import com.zalravo.plugin.wisdom.bank.req.ReqQueryRelative

class WisdomFamilyAddBankApplyModle : BaseViewModel() {

    /** 申请新增亲属银行卡 */
    fun applyAddBank(req: ReqApplyAddFamilyBank) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(data: BaseRsp<ResultData>) {
                hideLoading()
                // On success, observers of "onApplySuccess" get the message text, not a data
                // object.
                if (data.success()) {
                    setValue("onApplySuccess", data.msg)
                } else {
                    showDialogToast(data.msg)
                }
            }

            override fun onFail(exception: HandleException) {
                hideLoading()
                showDialogToast(exception.msg)
            }
        })
    }

    /** 查询关系列表 */
    fun queryRelative() {
        execute(ReqQueryRelative()) { result ->
            result as BaseRsp<*>
            if (result.success()) {
                setValue("onQueryRelativeSuccess", result.data)
            } else {
                showDialogToast(result.msg)
            }
        }
    }

    /** 查询绑卡原因列表 */
    fun queryReason() {
        execute(ReqQueryBindCase()) { result ->
            result as BaseRspBindList
            // TextUtils.equals returns false for a null code, so that case goes to the toast
            // branch.
            if (TextUtils.equals("200", result.code)) {
                setValue("onReasonSuccess", result.data)
            } else {
                showDialogToast(result.msg)
            }
        }
    }
}
