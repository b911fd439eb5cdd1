/*
 * Runs the four credit screen queries, one request each, all following the same pattern: cast the
 * reply to BaseRsp, then branch on success(). Three of them pass the reply data to setValue under
 * their own key string. The active score query instead only shows a toast. Every failure shows the
 * server message in a dialog toast.
 */
package com.zalravo.user.credit.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.credit.req.ReqQueryBondConfigScore
import com.zalravo.user.credit.req.ReqQueryDictConfigScore
import com.zalravo.user.credit.req.ReqQueryUserCreditScore
import com.zalravo.user.credit.req.ReqQueryUserCreditScoreActively
import com.zalravo.user.credit.req.RspQueryUserCreditScoreActively

class UserCreditModel : BaseViewModel() {

    /**
     * Result data is passed on untyped under "onQueryData"; the receiver must cast it to
     * RspQueryUserCreditScore.
     */
    fun queryData() {
        execute(true, ReqQueryUserCreditScore()) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onQueryData", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Nothing is passed to setValue here, so the screen gets no data, only the toast text.
     */
    fun queryUserCreditScore() {
        execute(true, ReqQueryUserCreditScoreActively()) {
            it as BaseRsp<*>
            if (it.success()) {
                // The nullable cast lets a missing data field through, so showToast can receive
                // null.
                val data = it.data as RspQueryUserCreditScoreActively?
                showToast(data?.resultMsg)
            } else {
                showDialogToast(it.msg)
            }
        }

    }

    /**
     * Uses the request's default dictCode, so the reply is always that single entry.
     */
    fun queryDict() {
        execute(true, ReqQueryDictConfigScore()) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onQueryDict", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Passes the bond min/max configuration on under "onQueryBond".
     */
    fun queryBond() {
        execute(true, ReqQueryBondConfigScore()) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onQueryBond", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
