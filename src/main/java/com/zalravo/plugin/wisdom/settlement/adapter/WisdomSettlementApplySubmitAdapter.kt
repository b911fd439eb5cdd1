/*
 * Renders one settlement-apply row for each RspSettleApplyPre, with labelled read-only figures and
 * an editable amount, and reports a running total back to the host. Each created holder attaches a
 * debounced listener to its amount field. convert stores the bound item in that field's tag, so
 * typed text goes into whichever item the view currently shows. The listener then sums applyMoney
 * over all rows and passes that sum to editMoneyBlock, together with whether this row exceeds its
 * available amount.
 */
package com.zalravo.plugin.wisdom.settlement.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.comm.utils.toComputeAdd
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.settlement.req.RspSettleApplyPre

class WisdomSettlementApplySubmitAdapter :
    BaseQuickAdapter<RspSettleApplyPre, BaseViewHolder>(R.layout.wisdom_settlement_apply_submit_item) {

    /**
     * The default does nothing, so the host must assign this to receive totals.
     */
    var editMoneyBlock: (totalMoney: Double, isModifyMoney: Boolean) -> Unit = {totalMoney, isModifyMoney -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val etMoney  = holder.getView<EditText>(R.id.etMoney)
        val tvErrorMsgV1 = holder.getView<TextView>(R.id.tvErrorMsgV1)
        // Debounced: recompute the total once typing pauses for a second
        UtilRxView.afterTextChangeEvents(etMoney, 1000){
            // The tag is read instead of a captured item because a holder is rebound to different
            // rows as the list scrolls.
            val tag = etMoney.tag
            if(tag is RspSettleApplyPre){
                tag.applyMoney  = it.toString()
                // Empty or unparseable text counts as 0.0, so "abc" against an available "50"
                // hides the error.
                val applyMoney =  tag.applyMoney?.toDoubleOrNull()?: 0.0
                val availableMoney = tag.availableMoney?.toDoubleOrNull() ?: 0.0
                ViewUtil.setVisible(tvErrorMsgV1, applyMoney > availableMoney )
                // The flag covers only the edited row; rows with null applyMoney add " 0.00" to
                // the sum.
                editMoneyBlock.invoke(mData.toComputeAdd { it.applyMoney ?: " 0.00" }, applyMoney > availableMoney)
            }
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: RspSettleApplyPre) {
        helper.setText(R.id.tv1, item.availableMoneyStr.createStr("当前可用金额： ", true))
        helper.setText(R.id.tv2, item.receiveTimeStr.createStr("平台收款时间： "))
        helper.setText(R.id.tv3, item.fundImei.createStr("资金流水号： "))
        helper.setText(R.id.tv4, item.totalMoneyStr.createStr("原收款金额： "))
        val view = helper.getView<EditText>(R.id.etMoney)
        // The tag is set before setText so the change event raised by setText is attributed to
        // this item, not to the row the view showed before.
        view.tag = item
        // A lone row shows its amount locked, and its error label is left untouched.
        if(mData.size == 1){
            view.isEnabled = false
            view.background = null
            view.setBackgroundResource(R.drawable.base_file_ffffff_radius8)
            view.setText(item.applyMoney)
        }else{
            view.isEnabled = true
            view.setBackgroundResource(R.drawable.file_input_f7f7f7_solid_e5e5e5_stroke)
            view.setText(item.applyMoney)
            ViewUtil.setVisible(helper.getView<TextView>(R.id.tvErrorMsgV1),
                (item.applyMoney?.toDoubleOrNull() ?: 0.0) > (item.availableMoney?.toDoubleOrNull() ?: 0.0))
        }

        val pView = helper.getView<LinearLayout>(R.id.pView)
        // Position 0 gets the bottom-rounded shape; every other row gets the fully rounded one.
        if(helper.layoutPosition == 0){
            pView.setBackgroundResource(R.drawable.base_ui_shape_ffffff_solid_7radius_bottom)
        }else {
            pView.setBackgroundResource(R.drawable.base_ui_shape_ffffff_solid_7radius)
        }
    }


    /**
     * Appends the receiver after the plain label, coloured #333333 and bold when requested.
     */
    private fun String?.createStr(name: String, bold:Boolean = false): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(name)
        val spannableString = SpannableString(this)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if(bold){
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(spannableString)
        return builder
    }
}
