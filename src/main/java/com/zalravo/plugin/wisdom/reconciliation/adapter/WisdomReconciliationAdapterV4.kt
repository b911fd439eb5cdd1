/*
 * Backs a list of per-company amounts that the user may apply for, with one editable amount per
 * row. On each bind, convert strips the recycled EditText of old listeners, restores the stored
 * amount and registers a handler. That handler writes edits back into the item, flags limit errors
 * across all rows sharing the same busiSubsidiaryId, rebinds the list and notifies the optional
 * listener. returnPayArray later turns the rows into submission requests.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.utils.NumUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementPaymentSubmitV1
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementV1
import com.zalravo.plugin.wisdom.reconciliation.req.showNotApplyMoneyV1

/**
 * 可申请金额列表
 */
class WisdomReconciliationAdapterV4(var listener: Listener?=null) : BaseQuickAdapter<RspConfirmStatementV1, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v4) {


    override fun convert(helper: BaseViewHolder, item: RspConfirmStatementV1) {
        helper.setText(R.id.tvTitle, item.busiSubsidiaryName)
        val editText = helper.getView<EditText>(R.id.etThisApplication)
        UtilTool.setEditTextInputSize(editText, 2)
        // Listeners are removed before setText, so restoring the amount cannot fire a handler left
        // by an earlier bind that still points at another item.
        clear(editText)
        editText.setText(item.amountOfThisApplication)
        // Puts the cursor at the end of the text; a null amount puts it at 0.
        editText.setSelection(item.amountOfThisApplication?.length ?: 0)
        UtilRxView.afterTextChangeEvents(editText, 1000) {
            // Emptying the field clears this amount and hides the error on every row of the same
            // company.
            if (it.isNullOrEmpty()) {
                //清空一下就不显示了
                item.amountOfThisApplication = null//本次申请
                item.showErrorMsg = false
                mData.forEach { okItem ->
                    if (TextUtils.equals(okItem.busiSubsidiaryId, item.busiSubsidiaryId)) {
                        okItem.showErrorMsg = false
                    }
                }
                notifyDataSetChanged()
                listener?.onEditTextChange()
            } else if (!it.endsWith(".")) {
                item.amountOfThisApplication = it.toString()//本次申请
                // A null amount or limit counts as 0.0. For example, limit "5000" and input "6000"
                // give the single-payment limit error on this row only.
                if ((item.amountOfThisApplication?.toDouble() ?: 0.0) > (item.moneyLimit?.toDouble()
                                ?: 0.0)) {
                    //输入的金额大于单笔限额
                    item.showErrorMsgStr = "已超过平台单笔付款限额（¥${item.moneyLimit}），请重新输入"
                    item.showErrorMsg = true
                } else {
                    item.showErrorMsgStr = "已超过该公司本次对账结算总额，请重新输入"
                    // Otherwise, all rows of the company share one verdict: the error is shown
                    // when the company's summed amounts exceed this item's notApplyMoney, and
                    // hidden when they do not.
                    val compareBig = compareBig(item, mData)
                    mData.forEach { okItem ->
                        if (TextUtils.equals(okItem.busiSubsidiaryId, item.busiSubsidiaryId) && compareBig) {
                            okItem.showErrorMsg = true
                        } else if (TextUtils.equals(okItem.busiSubsidiaryId, item.busiSubsidiaryId) && !compareBig) {
                            okItem.showErrorMsg = false
                        }
                    }
                }
                // Rebinding every row is what carries the changed flags on other rows into their
                // views. It also re-runs convert, which re-registers the handlers.
                notifyDataSetChanged()
                listener?.onEditTextChange()
            }
        }
        helper.setGone(R.id.tvErrorMsgV1, item.showErrorMsg)
        helper.setText(R.id.tvErrorMsgV1, item.showErrorMsgStr)

        helper.setGone(R.id.tvErrorMsgV3, true)
        helper.setText(R.id.tvErrorMsgV3, "剩余待申请：${item.showNotApplyMoneyV1()}")
        var pauResult = 0.0
        try {
            // A remaining amount that cannot be parsed leaves pauResult at 0.0, which keeps the
            // hint below hidden.
            pauResult = item.showNotApplyMoneyV1().toDouble()
        } catch (e: Exception) {
        }
        //当什么也没输入的时候。不显示错误信息
        val showErrorMsgV2 = item.amountOfThisApplication.isNullOrEmpty()
        // This hint shows only when an amount has been entered and pauResult is above zero, for
        // example amount "50" with remaining "30".
        helper.setGone(R.id.tvErrorMsgV2, !showErrorMsgV2 && pauResult > 0.0)


    }

    /**
     * 清空监听事件
     */
    private fun clear(et: EditText) {
        try {
            val field = TextView::class.java.getDeclaredField("mListeners")
            field.isAccessible = true
            // Sets the TextView's private listener list to null by reflection, which drops every
            // TextWatcher on this view. If the field cannot be reached, the exception is swallowed
            // and the old listeners stay.
            field[et] = null
        } catch (e: Exception) {
        }
    }

    /**
     * 回调需要提交的list
     */
    fun returnPayArray(): List<ReqAgainStatementPaymentSubmitV1> {
        val reqList = mutableListOf<ReqAgainStatementPaymentSubmitV1>()
        // Builds one request per row, in list order, including rows whose amount is still null.
        mData.forEachIndexed { _, item ->
            val paySonItem = ReqAgainStatementPaymentSubmitV1(
                    item.tradeId,
                    item.amountOfThisApplication
            )
            reqList.add(paySonItem)
        }
        return reqList
    }

    /**
     * 判断申请金额是否大于可申请结算金额
     */
    private fun compareBig(item: RspConfirmStatementV1, list: MutableList<RspConfirmStatementV1>): Boolean {
        var result = 0.0
        list.forEach {
            if (TextUtils.equals(item.busiSubsidiaryId, it.busiSubsidiaryId)) {
                // The item itself is in the list, so its own amount is part of the sum, and null
                // amounts add 0. For example, notApplyMoney "100" with two rows of 60 and 50 sums
                // to 110, so the result is true.
                result = NumUtil.sum(result, it.amountOfThisApplication?.toDouble() ?: 0.0)
            }
        }
        return (item.notApplyMoney?.toDouble() ?: 0.0) < result
    }

    interface Listener {
        /**
         * Called after each handled edit, once the list has been rebound.
         */
        fun onEditTextChange()
    }
}
