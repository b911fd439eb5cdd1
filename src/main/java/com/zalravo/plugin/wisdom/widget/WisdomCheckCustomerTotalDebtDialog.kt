/*
 * Shows a full-screen dialog that lists customer total debt entries given at construction. The
 * fragment's view is bound in bindView, which attaches a vertical list to the inner adapter and
 * loads the held list into it. The "tvKnow" view closes the dialog. The adapter copies each
 * entry's fields into four text views of its row layout.
 */
package com.zalravo.plugin.wisdom.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt

/**
 * The list is held from construction until bindView hands it to the adapter, and it may be null.
 */
class WisdomCheckCustomerTotalDebtDialog(private var dataList: List<RspCheckCustomerTotalDebt>? = null) : BaseDialog() {

    companion object {
        /**
         * JvmStatic lets Java callers write WisdomCheckCustomerTotalDebtDialog.instance(list)
         * without going through Companion.
         */
        @JvmStatic
        fun instance(dataList: List<RspCheckCustomerTotalDebt>?): WisdomCheckCustomerTotalDebtDialog {
            return WisdomCheckCustomerTotalDebtDialog(dataList)
        }
    }

    /**
     * Created with the dialog, so bindView only attaches it and never rebuilds it.
     */
    private val mAdapter = WisdomCheckCustomerTotalDebtAdapter()
    override fun getDialogType(): DialogType {
        return DialogType.full
    }

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_check_customer_total_dialog
    }

    override fun getDialogStyle(): Int {
        return R.style.base_common_toast_dialog_v1
    }

    override fun getDialogTag(): String {
        return "WisdomCheckCustomerTotalDebtDialog"
    }

    /**
     * Views are looked up through the fragment's own root view, so this must run after that view
     * exists.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val view = this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = mAdapter
        // Data is pushed only after the adapter is attached, so the list renders on first layout.
        mAdapter.setNewData(dataList)
        this.view!!.findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            this.dismiss()
        }

    }

    inner class WisdomCheckCustomerTotalDebtAdapter : BaseQuickAdapter<RspCheckCustomerTotalDebt, BaseViewHolder>(R.layout.wisdom_check_customer_total_item) {

        /**
         * Called once per visible row to fill that row's four text fields from one entry.
         */
        override fun convert(helper: BaseViewHolder, item: RspCheckCustomerTotalDebt) {
            helper.setText(R.id.tv1, item.customerName)
            helper.setText(R.id.tv2, item.customerName)
            helper.setText(R.id.tv3, item.subsidiaryName)
            helper.setText(R.id.tv4, item.debtMoney)
        }
    }
}
