/*
 * Shows a drop-down popup for choosing one premium waybill status filter and hands the result to a
 * callback. setPremiumWayBillSearchData and setCommitListener return this, so they can be chained
 * before show. show inflates the content, wires it through initView and fits the popup into the
 * screen height below the anchor row. Selecting a label writes code 0 to 3 into the shared search
 * data, or an empty code for the first label, then runs onCommit and closes the popup.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.widget.popupwindow.CustomPopWindow
import com.zalravo.plugin.order.R

class SelectPremiumWaybillStatusDialog {
    private var popupWindow: CustomPopWindow? = null
    /**
     * Holds the caller's object once it is set, so codes written by the listener land in that
     * instance directly.
     */
    private var searchData = PremiumWayBillSearchData()
    private var onCommit: (PremiumWayBillSearchData) -> Unit = {}
    private val itemState = mutableListOf("\u5168\u90e8", "\u52a0\u4ef7\u5f85\u8d27\u4e3b\u9009\u62e9", "\u52a0\u4ef7\u5df2\u6210\u4ea4","\u5df2\u53d6\u6d88\u52a0\u4ef7","\u52a0\u4ef7\u5df2\u5931\u6548")

    fun show(context: Context?, anchor: View) {
        if (context == null) return

        val contentView =
            LayoutInflater.from(context).inflate(R.layout.order_select_status_popup, null)
        initView(contentView)

        val viewLocation = IntArray(2)
        val location = when (val viewParent = anchor.parent) {
            is View -> viewParent
            else -> anchor
        }
        location.getLocationInWindow(viewLocation)
        // The height is the screen height minus the row's top and its height: a top of 400 and a
        // height of 120 on a 1920 screen leave 1400.
        val viewHeight = CommUtils.getScreenHeight() - viewLocation[1] - location.height

        popupWindow = CustomPopWindow.PopupWindowBuilder()
            .setView(contentView)
            .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
            .create(context)
        popupWindow?.showAsDropDown(location)
    }

    private fun initView(contentView: View) {
        // Tapping the mask outside the list closes the popup without calling onCommit.
        contentView.findViewById<View>(R.id.view_mask).setOnClickListener { popupWindow?.dissmiss() }
        // Code 0 preselects the second label and code 3 the fifth; an empty or unknown code falls
        // back to the first label.
        val selects = when (searchData.premiumWayBillState) {
            "0" -> mutableListOf("\u52a0\u4ef7\u5f85\u8d27\u4e3b\u9009\u62e9")
            "1" -> mutableListOf("\u52a0\u4ef7\u5df2\u6210\u4ea4")
            "2" -> mutableListOf("\u5df2\u53d6\u6d88\u52a0\u4ef7")
            "3" -> mutableListOf("\u52a0\u4ef7\u5df2\u5931\u6548")
            else -> mutableListOf("\u5168\u90e8")
        }
        contentView.findViewById<WayBillSelectView<String>>(R.id.select_1).run {
            setTitleVisible(false)
            setShowOpenClose(false)
            setSpanCount(3)
            setNewData(itemState)
            setSelectItem(selects)
            setListener {
                // Only the first selected label is used; an empty selection leaves
                // premiumWayBillState unchanged, but the callback still receives the data.
                when (it.firstOrNull()) {
                    "\u5168\u90e8" -> searchData.premiumWayBillState = ""
                    "\u52a0\u4ef7\u5f85\u8d27\u4e3b\u9009\u62e9" -> searchData.premiumWayBillState = "0"
                    "\u52a0\u4ef7\u5df2\u6210\u4ea4" -> searchData.premiumWayBillState = "1"
                    "\u5df2\u53d6\u6d88\u52a0\u4ef7" -> searchData.premiumWayBillState = "2"
                    "\u52a0\u4ef7\u5df2\u5931\u6548" -> searchData.premiumWayBillState = "3"
                }
                onCommit(searchData)
                popupWindow?.dissmiss()
            }
        }
    }

    fun setCommitListener(commit: (PremiumWayBillSearchData) -> Unit): SelectPremiumWaybillStatusDialog {
        onCommit = commit
        return this
    }

    fun setPremiumWayBillSearchData(typeList: PremiumWayBillSearchData): SelectPremiumWaybillStatusDialog {
        searchData = typeList
        return this
    }


}
