/*
 * Turns bank-card requests into screen events. Each method builds one request and passes it to the
 * inherited execute. The reply becomes either a setValue event, whose string key observers must
 * match exactly, or a dialog toast with the server message. The methods share no state and can be
 * called in any order. Only the two list queries emit error events, and queryBankOrder decides
 * success by result code rather than by success().
 */
package com.zalravo.plugin.wisdom.modle.bank

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.bank.req.ReqBankOrder
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult
import com.zalravo.plugin.wisdom.req.bank.ReqBankList
import com.zalravo.plugin.wisdom.req.bank.ReqChangeBankState
import com.zalravo.plugin.wisdom.req.bank.ReqDeleteInvalidCardList
import com.zalravo.plugin.wisdom.req.bank.ReqQueryBankCardNumber
import com.zalravo.plugin.wisdom.req.bank.ReqQueryInvalidCardList
import com.zalravo.plugin.wisdom.req.bank.RspInvalidBankCard
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

class WisdomBankListModelV1 : BaseViewModel() {

    /**
     * Both a transport failure and a reply that is not success() end in
     * onQueryInvalidCardListError, so the observer gets an error event on either path.
     */
    fun queryInvalidCardList() {
        execute(ReqQueryInvalidCardList(), object : IResult<BaseRsp<PageList<RspInvalidBankCard>>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryInvalidCardListError")
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspInvalidBankCard>>) {
                if (baseRsp.success()) {
                    setValue("onQueryInvalidCardListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                    setValue("onQueryInvalidCardListError")
                }
            }

        })
    }

    /**
     * Only a successful delete emits an event; a failed reply only shows its message.
     */
    fun deleteInvalidCardList(idList: List<String>) {
        execute(false, ReqDeleteInvalidCardList(idList)){ rsp ->
            if(rsp.success()){
                setValue("onDeleteInvalidCardSuccess")
            }else{
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * This uses the same success and error pairing as queryInvalidCardList, under the
     * onQueryBankList keys.
     */
    fun queryCardBank() {
        execute(ReqBankList("1"), object : IResult<BaseRsp<PageList<RspBankList>>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryBankListError")
                showDialogToast(e.msg)
            }

            override fun onSuccess(baseRsp: BaseRsp<PageList<RspBankList>>) {
                if (baseRsp.success()) {
                    setValue("onQueryBankListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                    setValue("onQueryBankListError")
                }
            }

        })
    }

    fun editBankState(reqChangeBankState: ReqChangeBankState) {
        execute(false, reqChangeBankState) { baseRsp ->
            if (baseRsp.success()) {
                setValue("onChangeStateSuccess")
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }

    fun queryPaymentResult(req: ReqQueryPaymentResult) {
        execute(false, req) { baseRsp ->
            if (baseRsp.success()) {
                // Copies the requested cardId onto the returned data so the observer can tell
                // which card the result belongs to. When data is null, the safe call skips this
                // and the event carries null.
                baseRsp.data?.cardId = req.cardId
                setValue("onQueryPaymentResultSuccess", baseRsp.data)
            } else {
                showDialogToast(baseRsp.msg)
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        execute(ReqUserBriefInfo()) { rsp ->
            if (rsp.success()) {
                setValue("onQueryUserSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 查询银行订单
     */
    fun queryBankOrder(cardId: String?) {
        // success() is never checked here. The codes 0000, 0001, 0002, 0003 and 0004 always emit
        // onBankOrderSuccess. Any other code still emits it when resultPassportMsg is non-empty.
        // An empty message, or null data, shows rsp.msg instead. For example, 9999 with
        // resultPassportMsg set emits the event, and 9999 with it empty shows a toast.
        execute(true, ReqBankOrder(cardId)) { rsp ->
            if (rsp.data?.resultCode in listOf("0000", "0001", "0002", "0003", "0004")) {
                setValue("onBankOrderSuccess", rsp.data)
                // Leaves the lambda so the passport-message check below does not run and the event
                // is not sent twice.
                return@execute
            }
            if (rsp.data?.resultPassportMsg.isNullOrEmpty()) {
                showDialogToast(rsp.msg)
            } else {
                setValue("onBankOrderSuccess", rsp.data)
            }
        }
    }

    /**
     * 查询银行卡号
     */
    fun queryBankCardNumber(cardId: String?) {
        // Unlike the other keys, this event key has no "on" prefix, so observers must listen for
        // queryBankCardNumberSuccess exactly as written.
        execute(ReqQueryBankCardNumber(cardId)){ rsp ->
            if(rsp.success()){
                setValue("queryBankCardNumberSuccess",rsp.data)
            }else{
                showDialogToast(rsp.msg)
            }
        }
    }

}
