/*
 * Shows the limit reasons in data.rootArray as a list of titles inside a full-type dialog, with a
 * commit button that dismisses it.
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
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQQueryLimitReason
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryLimitReasonV1

/**
 * 限制原因弹窗
 */
class WisdomQueryLimitReasonDialog @JvmOverloads constructor(
        var data : RspQQueryLimitReason? = null,
) : BaseDialog() {

    private var msg = ""
    private val mAdapter = WisdomXinZhiDialogAdapter()

    override fun bindView(view: View, bundle: Bundle?) {
        getView()!!.findViewById<TextView>(R.id.btn_commit)?.setOnClickListener {
            dialog?.dismiss()
        }
        // The adapter is bound here and assigned again below; setNewData runs only after the
        // layout manager is set.
        mAdapter.bindToRecyclerView(getView()!!.findViewById<RecyclerView>(R.id.recyclerView))
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(false)
            // Disabling nested scrolling keeps the list from coordinating scrolls with a scrolling
            // parent.
            isNestedScrollingEnabled = false
            isFocusable = false
            this.adapter = mAdapter
        }
        // Only the rootArray of the data passed to the constructor is shown; a null data passes
        // null to the adapter.
        mAdapter.setNewData(data?.rootArray)
    }

    override fun getDialogStyle(): Int {
        return R.style.base_common_toast_dialog_v1
    }

    override fun getDialogType(): DialogType {
        return DialogType.full
    }

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_xinzhi_dialog
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setMsg(str: String): WisdomQueryLimitReasonDialog {
        this.msg = str
        return this
    }

    override fun getDialogTag(): String {
        return "WisdomReconciliationDialog"
    }

    class WisdomXinZhiDialogAdapter( ) :BaseQuickAdapter<RspQueryLimitReasonV1, BaseViewHolder>(R.layout.wisdom_xinzhi_dialog_item) {

        override fun convert(helper: BaseViewHolder?, item: RspQueryLimitReasonV1?) {
            // When helper or item is null, the row is left untouched.
            helper?.takeIf { item != null }?.setText(R.id.tvTitle, item?.auditTypeRemark)
        }

    }
}
