/*
 * Binds back-fund rows, each with an editable actual trade amount. Each view holder gets a single
 * text listener when it is created. That listener finds its current item through the EditText tag,
 * which convert sets on every bind. After an edit it stores the amount, shows or hides the row's
 * error from showMoneyV1, and passes the results to editBlock.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspBackFundPreV1
import com.zalravo.plugin.wisdom.reconciliation.req.showMoneyV1

class WisdomReconciliationAdapterV7() :
    BaseQuickAdapter<RspBackFundPreV1, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v7) {

    /**
     * Receives the showMoneyV1 result as text and the entered amount after each edit; by default
     * it does nothing.
     */
    var editBlock: (String, String?) -> Unit = {_, _->}

    /**
     * The listener is attached once per view holder, not once per bind, so it reads its item from
     * the tag instead of capturing one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        val tvErrorMsgV1 = viewHolder.getView<TextView>(R.id.tvErrorMsgV1)
        val editText = viewHolder.getView<EditText>(R.id.etThisApplication)
        UtilTool.setEditTextInputSize(editText, 2)

        UtilRxView.afterTextChangeEvents(editText, 800) {
            val rspBackFundPreV1 = editText.tag
            if (rspBackFundPreV1 is RspBackFundPreV1) {
                rspBackFundPreV1.actualTradeMoney = it.toString()
                // If showMoneyV1 is negative after the new amount, the total-exceeded error is
                // shown; otherwise the message is cleared and hidden.
                if (rspBackFundPreV1.showMoneyV1() < 0) {
                    tvErrorMsgV1.text = "已超过该公司本次对账结算总额，请重新输入"
                    ViewUtil.setVisible(tvErrorMsgV1, true)
                } else {
                    tvErrorMsgV1.text = ""
                    ViewUtil.setVisible(tvErrorMsgV1, false)
                }
                editBlock.invoke(rspBackFundPreV1.showMoneyV1().toString(), rspBackFundPreV1.actualTradeMoney)
            }
        }
        return viewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspBackFundPreV1?) {
        item?.let { it ->
            helper.setText(R.id.tvTitle, item.busiSubsidiaryName)
            val editText = helper.getView<EditText>(R.id.etThisApplication)
            editText.isEnabled = true

            editText.setText(it.actualTradeMoney ?: "")
            // Points the holder's listener at this item, so later edits write into its
            // actualTradeMoney.
            editText.tag = it
        }
    }
}
