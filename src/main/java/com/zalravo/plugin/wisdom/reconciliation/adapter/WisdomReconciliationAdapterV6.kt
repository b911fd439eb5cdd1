/*
 * Binds reconciliation rows, each with an editable application amount, and checks edits against a
 * single-payment limit and against the subsidiary's settlement total. On each bind the recycled
 * EditText loses its old text listeners, gets the stored amount back and receives a fresh listener
 * bound to that item. An accepted edit updates the item, uses compareBig to recompute the error
 * flags on every row that shares its busiSubsidiaryId, redraws the list and notifies Listener. The
 * items in mData hold all shared state, and returnPayArrayV1 reads them back into payment
 * requests.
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
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementPaymentSubmitV1
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementV1
import com.zalravo.plugin.wisdom.reconciliation.req.showNotApplyMoney
import java.lang.reflect.Field

class WisdomReconciliationAdapterV6(var listener: Listener? = null) :
    BaseQuickAdapter<RspConfirmStatementV1, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v6) {
    override fun convert(helper: BaseViewHolder, item: RspConfirmStatementV1?) {
        item?.let { it ->
            helper.setText(R.id.tvTitle, it.busiSubsidiaryName)
            val et = helper.getView<EditText>(R.id.etThisApplication)
            UtilTool.setEditTextInputSize(et, 2)
            // A listener left by an earlier bind would still write into the previous row's item,
            // so listeners are removed before the text is restored and a new one is attached.
            clear(et)
            et.setText(it.amountOfThisApplication)
            // Puts the cursor after the restored amount; a null amount places it at 0.
            et.setSelection(it.amountOfThisApplication?.length ?: 0)
            UtilRxView.afterTextChangeEvents(et, 1000) { input ->
                if (input.isNullOrEmpty()) {
                    // Empty input clears the amount; rows with the same busiSubsidiaryId keep the
                    // total-exceeded error only while their sum still exceeds the total.
                    it.apply {
                        amountOfThisApplication = null
                        showErrorMsg = false
                    }
                    // This runs after this row's amount is cleared, so the sum covers only the
                    // company's other rows.
                    val isMatch = compareBig(it, mData)
                    mData.forEach { item ->
                        if (TextUtils.equals(item.busiSubsidiaryId, it.busiSubsidiaryId)) {
                            item.apply {
                                showErrorMsg = isMatch
                                if (isMatch) showErrorMsgStr = "已超过该公司本次对账结算总额，请重新输入"
                            }
                        }
                    }
                    notifyDataSetChanged()
                    listener?.onEditTextChange()
                    return@afterTextChangeEvents
                }
                // Input that ends in a decimal point, such as "12.", is not applied until more
                // digits follow.
                if (!input.endsWith(".")) {
                    it.apply {
                        amountOfThisApplication = input.toString()
                        // A null moneyLimit counts as 0.00, so any positive amount triggers the
                        // limit error. With a limit of 5000, entering 6000 flags only this row and
                        // skips the total check.
                        if (amountOfThisApplication?.toDouble()
                                ?.compareTo(moneyLimit?.toDouble() ?: 0.00)!! > 0
                        ) {
                            showErrorMsgStr = "已超过平台单笔付款限额（¥${moneyLimit}），请重新输入"
                            showErrorMsg = true
                        } else {
                            showErrorMsgStr = "已超过该公司本次对账结算总额，请重新输入"
                            // Once the amount is within the limit, all rows with this
                            // busiSubsidiaryId share one outcome: either they all show the
                            // total-exceeded error or they all clear their flag.
                            val isMatch = compareBig(it, mData)
                            mData.forEach { item ->
                                if (TextUtils.equals(item.busiSubsidiaryId, it.busiSubsidiaryId)) {
                                    if (isMatch) {
                                        item.apply {
                                            showErrorMsg = true
                                            showErrorMsgStr = it.showErrorMsgStr
                                        }
                                    } else {
                                        item.apply {
                                            showErrorMsg = false
                                        }
                                    }

                                }
                            }
                        }
                    }
                    notifyDataSetChanged()
                    listener?.onEditTextChange()
                }
            }

            helper.setGone(R.id.tvErrorMsgV1, it.showErrorMsg)
            helper.setText(R.id.tvErrorMsgV1, it.showErrorMsgStr)

            // The remaining-to-apply line is shown on every bind.
            helper.setGone(R.id.tvErrorMsgV3, true)
            helper.setText(R.id.tvErrorMsgV3, "剩余待申请：${it.showNotApplyMoney()}")

            var showNotApplyMoneyBoo = false
            // A remaining amount that can't be parsed is treated as not positive, which keeps the
            // hint hidden.
            try {
                if (it.showNotApplyMoney().toDouble() > 0) {
                    showNotApplyMoneyBoo = true
                }
            } catch (e: Exception) {
            }
            // The hint appears only when an amount has been entered and a positive amount remains
            // to apply.
            val isShow = !it.amountOfThisApplication.isNullOrEmpty() && showNotApplyMoneyBoo
            helper.setGone(R.id.tvErrorMsgV2, isShow)

        }
    }

    /**
     * Uses reflection to set TextView's private listener list to null, which drops every
     * TextWatcher on the field. Any failure is ignored, and the old listeners then stay.
     */
    fun clear(et: EditText) {
        try {
            val textViewClass: Class<TextView> = TextView::class.java
            val mListeners: Field = textViewClass.getDeclaredField("mListeners")
            mListeners.isAccessible = true
            mListeners.set(et, null) //et即为你要清除的对象
        } catch (e: Exception) {
        }
    }

    /**
     * Called after each applied edit so the host can recompute from the updated items.
     */
    interface Listener {
        fun onEditTextChange()
    }

    /**
     * Builds one request per row in list order, pairing the amount with busiSubsidiaryId; rows
     * left empty carry a null amount.
     */
    fun returnPayArrayV1(): MutableList<ReqConfirmStatementPaymentSubmitV1> {
        val payArray: MutableList<ReqConfirmStatementPaymentSubmitV1> = mutableListOf()
        mData.forEach {
            payArray.add(
                ReqConfirmStatementPaymentSubmitV1(
                    it.amountOfThisApplication,
                    it.busiSubsidiaryId
                )
            )
        }
        return payArray
    }

    /**
     * 如果重复相加，当前的结算总额大于对账单的结算总额的时候，显示错误信息
     */
    private fun compareBig(
        itemV1: RspConfirmStatementV1,
        mData: List<RspConfirmStatementV1>
    ): Boolean {
        // Sums the amounts of every row that shares itemV1's busiSubsidiaryId, itemV1 included,
        // with empty amounts counted as 0. It reports whether that sum exceeds itemV1's
        // subsidiaryTradeMoney, where null counts as 0. Example: a total of 100 with rows of 60
        // and 50 gives 110, so the result is true.
        var j = 0.00
        mData.forEach {
            if (TextUtils.equals(itemV1.busiSubsidiaryId, it.busiSubsidiaryId)) {
                j = NumUtil.sum(j, (it.amountOfThisApplication?.toDouble() ?: 0.00))
            }
        }
        return (itemV1.subsidiaryTradeMoney?.toDouble() ?: 0.00) < j
    }

}
