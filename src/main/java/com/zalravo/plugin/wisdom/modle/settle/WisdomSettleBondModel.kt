/*
 * Loads one page of frozen bond records, ten per page. The newVersion flag picks one of two
 * endpoint paths, and the outcome is published as onSettleBondSuccess with data or as a
 * payload-less onSettleBondError.
 */
package com.zalravo.plugin.wisdom.modle.settle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.req.settle.ReqSettleBond

class WisdomSettleBondModel : BaseViewModel() {

    fun querySettle(nowPage: Int, newVersion: Boolean) {
        val reqSettle = ReqSettleBond()
        if (newVersion) {
            reqSettle.path = "pps-app/account/freezeOrdList"
        } else {
            reqSettle.path = "pps-app/account/freezeList"
        }
        reqSettle.nowPage = nowPage
        reqSettle.pageSize = 10
        // Called without the loading flag, so no hideLoading is needed.
        execute(reqSettle) {
            if (it.success()) {
                setValue("onSettleBondSuccess",it.data)
            } else {
                setValue("onSettleBondError")
            }
        }
    }
}
