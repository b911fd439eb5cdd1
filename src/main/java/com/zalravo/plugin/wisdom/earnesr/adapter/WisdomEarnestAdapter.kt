/*
 * Binds earnest-money records to list rows. Which action buttons and detail lines appear depends
 * on operateState, freezeType and whether the payment and refund fields are filled. On tab 0 it
 * also supports batch selection. checkNos holds the earnestNo keys of checked records.
 * setCheckItem toggles one key, and setCheckAll fills it with only the records whose operateState
 * is "2" or "3". getCheckList, getCheckNos and getTotalMoney read it back. Switching to any other
 * tab clears it. A tip bubble on the first data row shows only on tab 0 while the batch bar flag
 * is on and the tip is not dismissed.
 */
package com.zalravo.plugin.wisdom.earnesr.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryList

class WisdomEarnestAdapter : BaseQuickAdapter<RspQueryList, BaseViewHolder>(R.layout.earnesr_item_adapter) {

    private var batchBarVisible: Boolean = false

    private var firstTipDismissed: Boolean = false

    private var tabType: Int = 0

    /**
     * A null earnestNo is stored as "", so all records without a number share one key and are
     * checked or unchecked together.
     */
    private val checkNos = HashSet<String>()

    override fun convert(helper: BaseViewHolder, item: RspQueryList) {
        // Clicks on these child views go to the adapter's item-child click listener. In setGone,
        // true means the view is shown and false means it is gone.
        helper.addOnClickListener(R.id.tv_order_num_copy)
            .addOnClickListener(R.id.ll_ralation_order)
            .addOnClickListener(R.id.tv_delete)
            .addOnClickListener(R.id.ll_refund_repeat)
            .addOnClickListener(R.id.tv_refund)
            .setGone(R.id.ll_pay_time, !TextUtils.isEmpty(item.payTime))
            .setGone(R.id.ll_refund_way, !TextUtils.isEmpty(item.drawbackPayType))
            .setGone(R.id.tvRefundTips, TextUtils.equals(item.orderState, "退款中"))
            .setGone(R.id.ll_refund_time, !TextUtils.isEmpty(item.drawbackPayTime))
            .setGone(R.id.ll_ralation_order, !TextUtils.isEmpty(item.orderId))
            .setGone(R.id.ll_refund_repeat, TextUtils.equals("3", item.operateState))
            .setGone(R.id.tv_refund, TextUtils.equals("2", item.operateState))
            .setGone(R.id.tv_delete, TextUtils.equals("1", item.operateState))
            .setGone(R.id.iv_right_jump, !TextUtils.equals("2", item.freezeType))
            .setText(R.id.tv_order_num, item.earnestNo ?: "")
            .setText(R.id.tv_pay_money, item.earnestMoney ?: "")
            .setText(R.id.tv_pay_way, "${item.payType ?: "--"}：")
            .setText(R.id.tv_pay_time, item.payTime ?: "")
            .setText(R.id.tv_state, item.orderState ?: "")
            .setText(R.id.tv_refund_repeat, if (TextUtils.isEmpty(item.drawbackFailCause)) "" else "原因：" + item.drawbackFailCause)
            .setText(R.id.tv_refund_way, item.drawbackPayType ?: "")
            .setText(R.id.tv_refund_time, item.drawbackPayTime ?: "")
            .setText(R.id.tv_ralation_order,
                if (TextUtils.equals("2", item.freezeType)) "关联运单集合ID ${item.orderId ?: ""}" else "关联运单 ${item.orderId ?: ""}")
            .setGone(R.id.comView1, !item.drawBackMoney.isNullOrEmpty())
            .setText(R.id.comView2, "${item.drawBackMoney ?: ""}")
            .setGone(R.id.comView3, !item.deductMoney.isNullOrEmpty())
            .setText(R.id.comView4, "${item.deductMoney ?: ""}(已转入对账单)")


        val ivChoose = helper.getView<ImageView>(R.id.iv_choose)
        // The check box exists only on tab 0, and it is enabled only when operateState is "2" or
        // "3", which matches isSelectable.
        helper.setGone(R.id.iv_choose, tabType == 0)
        ivChoose.isEnabled =
            tabType == 0 && (TextUtils.equals("2", item.operateState) || TextUtils.equals("3", item.operateState))
        ivChoose.isSelected = tabType == 0 && checkNos.contains(item.earnestNo ?: "")
        helper.addOnClickListener(R.id.iv_choose)
        // layoutPosition includes header rows, so with one header the first data row is at
        // position 1, which equals headerLayoutCount.
        val isFirstItem = helper.layoutPosition == headerLayoutCount
        helper.addOnClickListener(R.id.tv_bubble_first_close)
            .setGone(R.id.bubble_first_tip, tabType == 0 && !firstTipDismissed && isFirstItem && batchBarVisible)

    }

    /**
     * Each flag setter redraws all rows only when the value actually changes.
     */
    fun setBatchBarVisible(visible: Boolean) {
        if (batchBarVisible != visible) {
            batchBarVisible = visible
            notifyDataSetChanged()
        }
    }

    fun setFirstTipDismissed(dismissed: Boolean) {
        if (firstTipDismissed != dismissed) {
            firstTipDismissed = dismissed
            notifyDataSetChanged()
        }
    }

    fun setTabType(tabType: Int) {
        this.tabType = tabType
        if (tabType != 0) {
            checkNos.clear()
        }
        notifyDataSetChanged()
    }


    /**
     * Toggles the record's key: add returns false when the key is already present, and then the
     * key is removed.
     */
    fun setCheckItem(position: Int) {
        val data = getItem(position) ?: return
        val key = data.earnestNo ?: ""
        if (!checkNos.add(key)) {
            checkNos.remove(key)
        }
        notifyDataSetChanged()
    }


    /**
     * Starts from empty. true checks every selectable record, and false leaves nothing checked.
     */
    fun setCheckAll(check: Boolean) {
        checkNos.clear()
        if (check) {
            data.filter {
                isSelectable(it)
            }.forEach {
                checkNos.add(it.earnestNo ?: "")
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike setCheckAll(false), this does not redraw, so rows keep showing their old check marks
     * until the next refresh.
     */
    fun clearCheckAll() {
        checkNos.clear()
    }

    /**
     * Keeps the order of data. Every record whose key is checked is returned, including records
     * that share the "" key.
     */
    fun getCheckList(): MutableList<RspQueryList> {
        return data.filter {
            checkNos.contains(it.earnestNo ?: "")
        }.toMutableList()
    }

    /**
     * Returns the live set, so later toggles show through it.
     */
    fun getCheckNos(): Set<String> = checkNos

    fun hasCheck(): Boolean = checkNos.isNotEmpty()

    /**
     * A null or non-numeric actualDrawbackMoney counts as 0.0. For example, "12.5" and null add up
     * to 12.5.
     */
    fun getTotalMoney(): Double =
        getCheckList().sumOf {
            it.actualDrawbackMoney?.toDoubleOrNull() ?: 0.0
        }

    companion object {
        @JvmStatic
        fun isSelectable(item: RspQueryList): Boolean {
            return TextUtils.equals("2", item.operateState) || TextUtils.equals("3", item.operateState)
        }
    }
}
