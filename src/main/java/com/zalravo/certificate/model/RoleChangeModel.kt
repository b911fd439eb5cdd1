/*
 * View model that posts a role change request. On success it publishes the request's own
 * changeUserType under "onMemberRoleChangeSuccess", not a value read from the reply. On failure it
 * shows the error message in a dialog toast.
 */
package com.zalravo.certificate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.certificate.request.ReqRoleChange
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class RoleChangeModel : BaseViewModel() {

    /**
     * 人员角色切换
     */
    fun memberRoleChange(req: ReqRoleChange) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                //回传切换后的用户类型
                setValue("onMemberRoleChangeSuccess", req.changeUserType)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

}
