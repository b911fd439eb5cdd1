/*
 * Renders reconciliation statements as list rows and keeps a selection set keyed by the statement
 * id's hash code, which outlives any single bind. convert fills text and visibility, chooses
 * fields by showItemType, and sets the select box from the settled flag, the amount's sign, the
 * credit-exhausted flag and, in load mode, membership in the selection. setCheckItem toggles one
 * row, setCheckAll and setCheckList rebuild the set, and getCheckList and getTotalMoney read it
 * back. setRefresh must be called before rows bind, because it decides whether convert consults
 * the selection at all.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspReconciliationV1
import com.zalravo.plugin.wisdom.reconciliation.req.showAddress
import com.zalravo.plugin.wisdom.reconciliation.req.showBtn
import com.zalravo.plugin.wisdom.reconciliation.req.showBtn1
import com.zalravo.plugin.wisdom.reconciliation.req.showBtn2
import com.zalravo.plugin.wisdom.reconciliation.req.showCargoName
import com.zalravo.plugin.wisdom.reconciliation.req.showCompany
import com.zalravo.plugin.wisdom.reconciliation.req.showOrderId
import com.zalravo.plugin.wisdom.reconciliation.req.showOrderNo
import com.zalravo.plugin.wisdom.reconciliation.req.showPayText
import com.zalravo.plugin.wisdom.reconciliation.req.showPayTextV2
import com.zalravo.plugin.wisdom.reconciliation.req.showPaying
import com.zalravo.plugin.wisdom.reconciliation.req.showTime
import com.zalravo.plugin.wisdom.reconciliation.req.showTimeV1

class WisdomReconciliationAdapterV1 : BaseQuickAdapter<RspReconciliationV1, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v1) {

    /**
     * Selected statements are keyed by statementId.hashCode() rather than by position, so a
     * selection stays with its statement when paging appends rows.
     */
    private val checkList = SparseArray<RspReconciliationV1>()

    /**
     * When true, which is the default, convert shows every unsettled, enabled row as checked
     * regardless of checkList. When false, a positive row is checked only if its id is in
     * checkList.
     */
    private var refresh: Boolean = true//刷新||加载

    override fun convert(helper: BaseViewHolder, item: RspReconciliationV1?) {

        // A null item leaves the recycled row's views untouched.
        if (item == null) {
            return
        }

             // In this library, setGone(id, true) shows the view and false removes it from the
             // layout. The notice text therefore appears only when it is non-empty, and the copy,
             // order-id, paying and time views follow the show* helpers.
             helper.setText(R.id.tvReconciliationMoney, item.statementMoney)
            .setText(R.id.tvType, item.operateRemark)
            .setText(R.id.tv_start_address, item.startPlace)
            .setText(R.id.tv_end_address, item.endPlace)
            //根据实体判断时间
            .setText(R.id.tvTime, item.showTime())
            .addOnClickListener(R.id.tvCopy)
            .addOnClickListener(R.id.imgSelect)
            .addOnClickListener(R.id.tvReconciliation)
            .addOnClickListener(R.id.iv_xinzhi)
            .addOnClickListener(R.id.tvReconciliation1)
            .setText(R.id.tv_content, item.showCargoName())
            .setText(R.id.tvNoticeMsg, item.noticeMsg).setGone(
            R.id.tvNoticeMsg, !item.noticeMsg.isNullOrEmpty()).setGone(R.id.tvCopy, item.showOrderId())
            .setGone(R.id.tvOrderId, item.showOrderId())
            .setGone(R.id.ivPaying, item.showPaying())
            .setGone(R.id.tvTime, item.showTimeV1())
        // Statements with flag "2" show the info icon. The else branch is needed to hide the icon
        // again on a recycled row.
        if (TextUtils.equals("2",item.limitStatementFlag)){//信额用尽
            helper.setGone(R.id.iv_xinzhi, true)
        }else{
            helper.setGone(R.id.iv_xinzhi, false)
        }
        // Each type overwrites the company and order-id texts. Type "2" also replaces the
        // tv_content text set above, and type "3" shows orderNo instead of orderId. Any other type
        // leaves these views as previously bound.
        when(item.showItemType) {
            "1" -> {//货品信息
                helper.setGone(R.id.ll_address, item.showAddress())
                    .setGone(R.id.tvFeeNodes, false)
                    .setGone(R.id.tvOrderId, item.showOrderId())
                    .setText(R.id.tvCompanyName, item.showCompany())
                    .setText(R.id.tvOrderId, item.orderId)
            }
            "2" -> {//vip卡开通
                helper.setGone(R.id.ll_address, false)
                    .setGone(R.id.tvFeeNodes, false)
                    .setGone(R.id.tvOrderId, item.showOrderId())
                    .setText(R.id.tv_content, "卡类型：${item.vipCardType}")
                    .setText(R.id.tvCompanyName, "有效期：${item.validityDate}"+"\n"+item.showCompany())
                    .setText(R.id.tvOrderId, item.orderId)
            }
            "3" -> {//收费节点
                helper.setGone(R.id.ll_address, false)
                    .setGone(R.id.tvFeeNodes, true)
                    .setGone(R.id.tvOrderId, item.showOrderNo())
                    .setText(R.id.tvFeeNodes, "收费节点：${item.applyCause}")
                    .setText(R.id.tvCompanyName, item.showCompany())
                    .setText(R.id.tvOrderId, item.orderNo)
            }
        }
            helper.setGone(R.id.tvReconciliation, item.showBtn1())
            .setGone(R.id.clReconciliation, item.showBtn())
            .setGone(R.id.tvReconciliation1, item.showBtn2())
             .setText(R.id.tvReconciliation1, item.showPayTextV2())
             .setText(R.id.tvReconciliation, item.showPayText())
            .addOnClickListener(R.id.tvReconciliation)
            .addOnClickListener(R.id.tvReconciliation1)
        // statementMoney is read without a null check, so it must be non-null. Any minus sign, as
        // in "-12.50", marks the amount negative and shows it red.
        if (item.statementMoney.contains("-")) {
            helper.setTextColor(R.id.tvReconciliationMoney, ContextCompat.getColor(mContext, R.color.color_f94747))
        } else {
            helper.setTextColor(R.id.tvReconciliationMoney, ContextCompat.getColor(mContext, R.color.color_333333))
        }
        // The warning text is written when non-empty and cleared otherwise.
        if (item.failReason.isNotEmpty()){
            helper.setText(R.id.tv_warning,item.failReason)
        } else {
            helper.setText(R.id.tv_warning, "")
        }
        // Looks up whether this statement is selected; only the load branch uses the result.
        val checkItem = checkList.get(item.statementId.hashCode())
          val imgSelect = helper.getView<ImageView>(R.id.imgSelect)
        // The box is made visible first because a recycled settled row may have hidden it.
        ViewUtil.setVisible(imgSelect,true)
             //刷新||加载
            when (refresh) {
                true -> {
                    if (TextUtils.equals("4",item.buttonFlag)){//已结清
                        imgSelect.isSelected = true
                        imgSelect.isEnabled = false
                        ViewUtil.setVisible(imgSelect,false)
                    }else{
                        if (item.statementMoney.contains("-")) {//负数
                            imgSelect.isSelected = true
                            imgSelect.isEnabled = false
                            imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev1)
                        }else{
                            if (TextUtils.equals("2",item.limitStatementFlag)) {//信额用尽
                                imgSelect.isSelected = true
                                imgSelect.isEnabled = false
                                imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev2)
                            }else{
                                imgSelect.isSelected = true
                                imgSelect.isEnabled = true
                                imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev1)
                            }
                        }
                    }
                }
                else -> {
                    if (TextUtils.equals("4",item.buttonFlag)){//已结清
                        imgSelect.isSelected = true
                        imgSelect.isEnabled = false
                        ViewUtil.setVisible(imgSelect,false)
                    }else{
                        if (TextUtils.equals("2",item.limitStatementFlag)) {//信额用尽
                            imgSelect.isSelected = true
                            imgSelect.isEnabled = false
                            imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev2)
                        }else{
                            if (item.statementMoney.contains("-")) {//负数
                                imgSelect.isSelected = true
                                imgSelect.isEnabled = false
                                imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev1)
                            }else{
                                // Only here does the check mark reflect checkList: an absent id
                                // means unchecked and a present one means checked, and both stay
                                // enabled.
                                if (checkItem == null) {
                                    imgSelect.isSelected = false
                                    imgSelect.isEnabled = true
                                    imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev1)//可用
                                } else {
                                    imgSelect.isSelected = true
                                    imgSelect.isEnabled = true
                                    imgSelect.setBackgroundResource(R.drawable.base_ui_selector_check_bluev1)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Only stores the mode; rows already bound keep their state until they are bound again.
     */
    fun setRefresh(isRefresh: Boolean) {
           this.refresh = isRefresh
    }


    /**
     * Toggles the row at position. It is added when absent (the empty-set case and the null lookup
     * lead to the same append) and removed otherwise. Indexing mData throws if position is out of
     * range, and the row is then rebound.
     */
    fun setCheckItem(position: Int) {
        val item = mData[position]
        if (checkList.size() <= 0) {
            checkList.append(item.statementId.hashCode(), item)
        } else if (checkList.get(item.statementId.hashCode()) == null) {
            checkList.append(item.statementId.hashCode(), item)
        } else {
            checkList.remove(item.statementId.hashCode())
        }
        notifyItemChanged(position, item)
    }

   //checkList是使用SparseArray比较好用的key－－value的形式保存的一组StatementId信息
    fun setCheckAll(isFlag: Boolean) {
        // Cleared first so the result reflects only the current mData.
        checkList.clear()
        // Select-all puts every unsettled row in the set. Deselect keeps only the rows convert
        // locks as checked, namely negative amounts and credit-exhausted rows. For example,
        // amounts 10 and -5 plus a flag "2" row of 8 leave -5 and 8 selected.
        if (isFlag) {
            mData.filter { !TextUtils.equals("4",it.buttonFlag) }
                .forEach {
                    checkList.append(it.statementId.hashCode(), it)
                }
        } else {
            mData.filter { !TextUtils.equals("4",it.buttonFlag) }
                .forEach {
                    if (it.statementMoney.contains("-")) {
                        checkList.append(it.statementId.hashCode(), it)
                    } else {
                        if (TextUtils.equals("2",it.limitStatementFlag)) {//信额用尽
                            checkList.append(it.statementId.hashCode(), it)
                        }
                    }

                }
        }
        // Every row is rebound, since any row's check state may have changed.
        notifyDataSetChanged()
    }

    fun getTotalMoney(): Double {
        var totalSum = 0.0
        getCheckList().forEach {
            if (it.statementMoney.contains("-")) {//负数
                totalSum = NumUtil.sub(
                    totalSum,
                    it.statementMoney.replace("-","",false).toDoubleRoundDown(4)
                )
            } else {
                if (TextUtils.equals("2",it.limitStatementFlag)) {//信额用尽
                    totalSum = NumUtil.sum(
                      totalSum,
                        0.0
                    )
                } else {
                    totalSum = NumUtil.sum(
                        totalSum,
                        it.statementMoney.toDoubleRoundDown(4)
                    )
                }
            }

        }
        return totalSum.toString().toDoubleRoundDown(2)
    }

    /**
     * Copies the values into a new list in ascending key order, which is hash order, not list
     * order. Changing the returned list does not change the selection.
     */
    fun getCheckList(): List<RspReconciliationV1> {
        val list = arrayListOf<RspReconciliationV1>()
        for (i in 0 until checkList.size()) {
            list.add(checkList.valueAt(i))
        }
        return list
    }

    /**
     * Replaces the selection and drops settled rows, but rebinds nothing, so rows show the new
     * state only when they are next bound.
     */
    fun setCheckList(allCheckList: List<RspReconciliationV1>) {
        checkList.clear()
        allCheckList.filter { !TextUtils.equals("4",it.buttonFlag) }
            .forEach {
                checkList.append(it.statementId.hashCode(), it)
            }
    }
}
