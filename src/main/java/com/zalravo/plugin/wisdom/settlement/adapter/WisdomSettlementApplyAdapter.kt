/*
 * Binds settlement rows whose layout depends on settleType: "1" rows show the amount not yet
 * applied for and a check box, "2" rows show an application batch with its pay-state icon, and "3"
 * rows show a settled record with its bill number, pay-state icon and source icon. Selection lives
 * in checkedItems, keyed by the hash of each row's id. setCheckItem, setCheckAll and setCheckList
 * change it; convert reads it to draw the box; getCheckList and totalMoney hand it back to the
 * caller. The imgSelect click is registered so the host's item-child click listener receives it.
 */
package com.zalravo.plugin.wisdom.settlement.adapter

import android.util.SparseArray
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.settlement.req.RspQueryNoSettleList

/**
 * 类描述：结算申请
 */
class WisdomSettlementApplyAdapter(
    var settleType: String = "1"
) : BaseQuickAdapter<RspQueryNoSettleList, BaseViewHolder>(R.layout.wisdom_settlement_apply_item) {
    /**
     * Selected rows keyed by item.id?.hashCode(), or 0 when the id is null; rows with null ids, or
     * with ids of equal hash, share one slot, so selecting one shows all of them checked while
     * getCheckList and totalMoney see only the last one stored.
     */
    private val checkedItems = SparseArray<RspQueryNoSettleList>()
    override fun convert(helper: BaseViewHolder, item: RspQueryNoSettleList) {
        helper.setText(R.id.tvCompany, item.busiSubsidiaryName)
        helper.addOnClickListener(R.id.imgSelect)
        // settleType applies to every row, and each branch sets all four toggled views because
        // rows are recycled; a settleType outside "1" to "3" skips this block, but the check state
        // below is still drawn.
        when (settleType) {
            "1" -> { //待结算
                helper.setGone(R.id.imgSelect, true)
                helper.setGone(R.id.tvSettledMoney2, true)
                helper.setGone(R.id.tvNo2, true)
                helper.setGone(R.id.llSettlementState, false)
                helper.setText(R.id.tvSettledMoney1, "￥" + (item.notApplyMoney))
                helper.setText(R.id.tvTime, "创建时间：" + item.createTime)
                // tvSettledMoney2 is toggled with true in this branch, so the already-traded
                // amount sits beside the pending one.
                helper.setText(R.id.tvSettledMoney2, "已结算金额：" + item.alreadyTradeMoney)
                helper.setText(R.id.tvNo1, "结算单号 " + item.settleNo)

                // Only type 1 sets isEnabled: an amount parsing to 0.0 disables the box, while
                // negative and positive amounts keep it enabled, and negative ones are also drawn
                // red.
                val imgSelect = helper.getView<ImageView>(R.id.imgSelect)
                //金额红色
                if (StringUtil.toDoubleRoundDown(item?.notApplyMoney) < 0) {
                    imgSelect.isEnabled = true
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_f94747)
                    )
                } else if (StringUtil.toDoubleRoundDown(item?.notApplyMoney) == 0.0) {
                    imgSelect.isEnabled = false
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_333333)
                    )
                } else {
                    imgSelect.isEnabled = true
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_333333)
                    )
                }

                // sourceType picks the source icon; "3" and "4" share one image, and any other
                // value sets nothing, so the row keeps the image from its previous bind.
                when (item.sourceType) {
                    "1" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_9)
                    "2" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_6)
                    "3" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_7)
                    "4" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_7)
                    "5" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_10)
                }
            }
            "2" -> { //已申请
                // Each flag here is the reverse of type 1: the check box, second amount and second
                // number are toggled with false, and the pay-state block with true.
                helper.setGone(R.id.imgSelect, false)
                helper.setGone(R.id.tvSettledMoney2, false)
                helper.setGone(R.id.tvNo2, false)
                helper.setGone(R.id.llSettlementState, true)

                helper.setText(R.id.tvTime, "申请时间：" + item.createTime)
                helper.setText(R.id.tvNo1, "结算申请批次号 " + item.settleBatchNumber)
                helper.setText(R.id.tvSettledMoney1, "￥" + (item.money))
                //金额红色
                if (StringUtil.toDoubleRoundDown(item?.money) < 0) {
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_f94747)
                    )
                } else {
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_333333)
                    )
                }
                // appPayState "1" to "5" each map to their own icon; any other value leaves the
                // previous image in place.
                when (item.appPayState) {
                    "1" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_5
                    )

                    "2" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_3
                    )

                    "3" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_1
                    )

                    "4" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_2
                    )

                    "5" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_4
                    )

                }
            }
            "3" -> {
                // Type 3 toggles the bill number (tvNo2) with true and the check box, second
                // amount and state block with false.
                helper.setGone(R.id.imgSelect, false)
                helper.setGone(R.id.tvSettledMoney2, false)
                helper.setGone(R.id.tvNo2, true)
                helper.setGone(R.id.llSettlementState, false)
                helper.setText(R.id.tvNo1, "结算单号 " + item.settleNo)
                helper.setText(R.id.tvTime, "创建时间：" + (item.createTime))
                helper.setText(R.id.tvNo2, "账单编号：" + item.checkNo)

                helper.setText(R.id.tvSettledMoney1, "￥" + (item.money))
                //金额红色
                if (StringUtil.toDoubleRoundDown(item?.money) < 0) {
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_f94747)
                    )
                } else {
                    helper.setTextColor(
                        R.id.tvSettledMoney1,
                        ContextCompat.getColor(mContext, R.color.color_333333)
                    )
                }

                when (item.appPayState) {
                    "1" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_5
                    )

                    "2" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_3
                    )

                    "3" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_1
                    )

                    "4" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_2
                    )

                    "5" -> helper.setImageResource(
                        R.id.ivSettlementState,
                        R.drawable.wisdom_settlement_icon_4
                    )
                }

                when (item.sourceType) {
                    "1" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_9)
                    "2" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_6)
                    "3" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_7)
                    "4" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_7)
                    "5" -> helper.setImageResource(R.id.ivState, R.drawable.wisdom_settlement_icon_10)
                }
            }
        }

        // Runs for every settleType; both branches set the same background, so only isSelected
        // changes how the box looks.
        val checkedItem = checkedItems[item.id?.hashCode() ?: 0]
        val imgSelect = helper.getView<ImageView>(R.id.imgSelect)
        if (checkedItem == null) {
            imgSelect.isSelected = false
            imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_blue_v3)
        } else {
            imgSelect.isSelected = true
            imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_blue_v3)
        }
    }

    /**
     * Toggles the row at position, which must index mData: the row is stored when its key is
     * absent and removed when present; the empty-array branch stores it the same way.
     */
    fun setCheckItem(position: Int) {
        val checkedItem = mData[position]
        if (checkedItems.size() <= 0) {
            checkedItems.append(checkedItem.id?.hashCode() ?: 0, checkedItem)
        } else {
            if (checkedItems[checkedItem.id?.hashCode() ?: 0] == null) {
                checkedItems.append(checkedItem.id?.hashCode() ?: 0, checkedItem)
            } else {
                checkedItems.remove(checkedItem.id?.hashCode() ?: 0)
            }
        }
        // Rebinds only this row so convert redraws its box from the updated selection.
        notifyItemChanged(position, checkedItem)
    }

    /**
     * Clears first, so false leaves nothing selected and true holds each row of mData once per
     * key; every row is then redrawn.
     */
    fun setCheckAll(checkAll: Boolean) {
        checkedItems.clear()
        if (checkAll) {
            mData.forEach {
                checkedItems.append(it.id?.hashCode() ?: 0, it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the selection without notifying, so rows keep their drawn state until the caller
     * refreshes or they are rebound.
     */
    fun clearCheckAll() {
        checkedItems.clear()
    }

    /**
     * Signed sum of notApplyMoney over the selection, whatever settleType is: a value containing
     * "-" has all its minus signs removed and is subtracted, any other is added. For example,
     * selected "-12.5" and "30" give 0 − 12.5 = −12.5, then −12.5 + 30 = 17.5.
     */
    val totalMoney: Double
        get() {
            var totalMoney = 0.0
            getCheckList().forEach {
                if (it.notApplyMoney?.contains("-") == true) {
                    totalMoney = NumUtil.sub(
                        totalMoney, StringUtil.toDoubleRoundDown(
                            it.notApplyMoney?.replace("-", ""),
                            4
                        )
                    )
                } else {
                    totalMoney = NumUtil.sum(
                        totalMoney, StringUtil.toDoubleRoundDown(
                            it.notApplyMoney,
                            4
                        )
                    )
                }
            }
            // The running total goes through Double.toString and is parsed again with 2 as the
            // second argument, while each item was parsed with 4.
            return StringUtil.toDoubleRoundDown(
                java.lang.Double.toString(totalMoney),
                2
            )
        }

    /**
     * Returns a new list in ascending key order, as SparseArray keeps its keys sorted, not in the
     * order of mData or of selection.
     */
    fun getCheckList(): List<RspQueryNoSettleList> {
        val list = ArrayList<RspQueryNoSettleList>()
        for (index in 0 until checkedItems.size()) {
            val itemData = checkedItems.valueAt(index)
            list.add(itemData)
        }
        return list
    }

    /**
     * Replaces the whole selection with data; nothing is redrawn here, so the caller must refresh
     * the list.
     */
    fun setCheckList(data: List<RspQueryNoSettleList>) {
        checkedItems.clear()
        data.forEach {
            checkedItems.append(it.id?.hashCode() ?: 0, it)
        }
    }
}
