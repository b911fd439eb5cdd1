/*
 * Full-screen dialog that lists the detail rows of data and shows its totalMoney in an input view.
 * The overridden getters give BaseDialog its style, type, layout and tag. bindView wires the
 * commit button to close the dialog, sets up the list and feeds it from data, so data has to be
 * assigned before that point.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementDetailSmall
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementDetailSmallV1

/**
 * 提交对账弹窗
 *
 */
class WisdomReconciliationDialog(
    var data: RspQueryStatementDetailSmall? = null
): BaseDialog() {

    private var msg = ""

    private val mAdapter = WisdomReconciliationDialogAdapter()

    override fun getDialogStyle(): Int {
        return R.style.base_common_toast_dialog_v1
    }

    override fun getDialogType(): DialogType? {
        return DialogType.full
    }

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_reconciliation_dialog
    }


    /**
     * Each row shows an item's operateRemark as its title and its money; a null holder or item
     * leaves the row unbound.
     */
    class WisdomReconciliationDialogAdapter :
        BaseQuickAdapter<RspQueryStatementDetailSmallV1, BaseViewHolder>(
            R.layout.wisdom_reconciliation_dialog_item
        ){
        override fun convert(helper: BaseViewHolder?, item: RspQueryStatementDetailSmallV1?) {
            if (helper != null && item != null) {
                helper
                    .setText(R.id.tvTitle, item.operateRemark)
                    .setText(R.id.tvMoney, item.money)
            }
        }

    }

    override fun bindView(view: View, bundle: Bundle?) {
        // getView() is forced non-null, so bindView relies on the dialog view already being
        // inflated.
        getView()!!.findViewById<TextView>(R.id.btn_commit)?.setOnClickListener {
            dialog?.dismiss()
        }
        // The adapter is bound to the list first; the run block then gives the list a vertical
        // linear layout and assigns the same adapter.
        mAdapter.bindToRecyclerView(getView()!!.findViewById<RecyclerView>(R.id.recyclerView))
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            // With nested scrolling off, the list moves with its parent instead of scrolling on
            // its own.
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = mAdapter
        }
        // A null data or totalMoney shows an empty string.
        getView()!!.findViewById<InputViewClick>(R.id.inputView3).setContent(data?.totalMoney ?: "")
        // infoList replaces any rows already shown; with null data the adapter is given null.
        mAdapter.setNewData(data?.infoList)
    }


    override fun getDialogTag(): String = "WisdomReconciliationDialog"


    /**
     * Returns this so the setter can be chained when building the dialog.
     */
    fun setMsg(str: String): WisdomReconciliationDialog {
        this.msg = str
        return this
    }

}
