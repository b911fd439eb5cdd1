/*
 * Loads the pending reconciliation list through BaseViewModel.execute and hands the page to
 * setValue under onListSuccess. A rejected response and a failed call both toast the message and
 * then emit onListError with no value, so observers get an event in each case.
 */
package com.zalravo.plugin.wisdom.reconciliation.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.reconciliation.req.ReqReconciliationV3
import com.zalravo.plugin.wisdom.reconciliation.req.RspReconciliationV3

/**
 * @Description 对账页面
 */
class WisdomReconciliationModelV3 : BaseViewModel() {

    /**
     * 查询待对账列表
     * @param req 参数
     */
    fun queryList(req: ReqReconciliationV3) {
        // The page type is nullable, so a successful response may emit null data under
        // onListSuccess.
        execute(req, object : IResult<BaseRsp<PageList<RspReconciliationV3>?>> {
            override fun onSuccess(b: BaseRsp<PageList<RspReconciliationV3>?>) {
                if (b.success()) {
                    setValue("onListSuccess", b.data)
                } else {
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
