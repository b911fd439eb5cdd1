/*
 * Loads one page of score records. Success and failure both go through setValue, so the page can
 * end its loading state either way.
 */
package com.zalravo.user.credit.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.credit.req.ReqUserCreditScoreRecord

class UserCreditScoreRecordModel : BaseViewModel() {

    /**
     * nowPage is passed straight into the request; the page size stays at its default.
     */
    fun queryData(nowPage:Int) {
        execute(true, ReqUserCreditScoreRecord(nowPage)) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onQuerySuccess",it.data)
            } else {
                setValue("onQueryError",it.msg)
            }
        }
    }

}
