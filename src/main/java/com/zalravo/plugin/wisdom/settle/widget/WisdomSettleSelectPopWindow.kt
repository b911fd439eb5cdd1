/*
 * Shows a full-screen, cancelable dialog where the user edits filter criteria: order id, cargo
 * name, carrier name, plate number and two settle-money fields. Callers chain refreshViewData,
 * setCommitListener and setDismissListener, then call show. When the view is built, the fields are
 * filled from the held FilterSearchData. Clear empties that object and the fields. Commit writes
 * the trimmed text back into the same object, hands it to the commit callback and dismisses. Every
 * dismissal then fires the optional dismiss listener.
 */
package com.zalravo.plugin.wisdom.settle.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.plugin.wisdom.R

class WisdomSettleSelectPopWindow : DialogFragment() {
    private var etSearchOrderId: EditTextCloseView? = null
    private var etSearchCargoName: EditTextCloseView? = null
    private var etSearchCarrierName: EditTextCloseView? = null
    private var etSearchPlateNumber: EditTextCloseView? = null
    private var etMoney1: EditTextCloseView? = null
    private var etMoney2: EditTextCloseView? = null
    /**
     * Defaults to a no-op, so commit still works and dismisses when no listener was set.
     */
    private var onCommit: ((FilterSearchData) -> Unit) = {}
    private var onDismissListener: PopupWindow.OnDismissListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = LayoutInflater.from(context).inflate(R.layout.wisdom_settle_select_pop_view, container, false)
        initView(view)
        return view
    }

    /**
     * The transparent background and MATCH_PARENT size are applied here, once the dialog window
     * exists, so the inflated layout covers the whole screen instead of a default dialog frame.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog gets its content view, so this
        // happens as the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Any exception from the fragment manager is swallowed, and the fragment is returned whether
     * or not it was shown.
     */
    fun show(activity: FragmentActivity?): WisdomSettleSelectPopWindow {
        if (null != activity && !isAdded) {
            try {
                super.show(activity.supportFragmentManager, WisdomSettleSelectPopWindow::class.java.name)
            } catch (e: Exception) {
            }
        }
        return this
    }

    /**
     * Holds the caller's object itself, not a copy, so commit and clear mutate the instance passed
     * to refreshViewData. The value may be null: the fields are then left unfilled and commit
     * creates a fresh instance.
     */
    private var searchData: FilterSearchData? = FilterSearchData()

    fun refreshViewData(searchData: FilterSearchData?): WisdomSettleSelectPopWindow {
        this.searchData = searchData
        return this
    }

    /**
     * Only takes effect after initView has found the fields, so refreshViewData must come before
     * the view is created for the values to appear.
     */
    fun initView1() {
        searchData?.let {
            etSearchOrderId?.setText(it.orderId)
            etSearchCarrierName?.setText(it.driverName)
            etSearchPlateNumber?.setText(it.plateNumber)
            etSearchCargoName?.setText(it.cargoName)
            etMoney1?.setText(it.settleMoneyL)
            etMoney2?.setText(it.settleMoneyR)
        }
    }

    private fun initView(view: View) {
        etSearchOrderId = view.findViewById(R.id.etSearchOrderId)
        etSearchCarrierName = view.findViewById(R.id.etSearchCarrierName)
        etSearchPlateNumber = view.findViewById(R.id.etSearchPlateNumber)
        etSearchCargoName = view.findViewById(R.id.etSearchCargoName)
        etMoney1 = view.findViewById(R.id.etMoney1)
        etMoney2 = view.findViewById(R.id.etMoney2)

        initView1()
        // Resets both the data object and the visible fields, but neither dismisses nor notifies
        // the commit callback.
        view.findViewById<View>(R.id.btn_clear)!!.setOnClickListener {
            searchData?.clear()
            etSearchOrderId?.setText("")
            etSearchCarrierName?.setText("")
            etSearchPlateNumber?.setText("")
            etSearchCargoName?.setText("")
            etMoney1?.setText("")
            etMoney2?.setText("")
        }

        view.findViewById<View>(R.id.btn_commit)!!.setOnClickListener {
            // Needed when refreshViewData(null) was called; it guarantees the non-null value
            // passed to onCommit below.
            if (searchData == null) {
                searchData = FilterSearchData()
            }

            searchData?.let {
                it.cargoName = etSearchCargoName?.text?.trim().toString()
                it.orderId = etSearchOrderId?.text?.trim().toString()
                it.plateNumber = etSearchPlateNumber?.text?.trim().toString()
                it.driverName = etSearchCarrierName?.text?.trim().toString()
                it.settleMoneyL = etMoney1?.text?.trim().toString()
                it.settleMoneyR = etMoney2?.text?.trim().toString()
            }

            onCommit.invoke(searchData!!)
            dismiss()
        }
        // Closes without writing field values back or calling onCommit.
        view.findViewById<View>(R.id.back)!!.setOnClickListener { dismiss() }
    }

    fun setDismissListener(dismiss: PopupWindow.OnDismissListener?): WisdomSettleSelectPopWindow {
        onDismissListener = dismiss
        return this
    }

    /**
     * Runs for every dismissal path: commit, back, cancel or touch outside.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }

    fun setCommitListener(commit: (FilterSearchData) -> Unit): WisdomSettleSelectPopWindow {
        onCommit = commit
        return this
    }
}
