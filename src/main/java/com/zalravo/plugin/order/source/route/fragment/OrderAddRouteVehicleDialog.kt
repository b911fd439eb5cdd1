/*
 * Full-screen dialog for choosing vehicle types and lengths from the options in a
 * SourceOfGoodsSearchData, keeping each choice as a slash-joined string. The caller configures it
 * with the chained setters before showing it, because bindView reads mData, types and lengths to
 * fill and preselect the two OrderSelectView lists. Selection changes rewrite the strings. Commit
 * passes both strings to the callback and dismisses, while the background or cancel dismisses
 * without calling it.
 */
package com.zalravo.plugin.order.source.route.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.list.view.OrderSelectView

class OrderAddRouteVehicleDialog : BaseDialog() {

    /**
     * When null, both select views are given empty lists.
     */
    private var mData: SourceOfGoodsSearchData? = null
    private var types = ""
    private var lengths = ""
    /**
     * The no-op default lets a commit tap work even if setCommit was never called.
     */
    private var commit: (String, String) -> Unit = { _, _ -> }

    override fun getDialogLayout() = R.layout.source_route_add_vehicle_dialog
    override fun getDialogTag() = "OrderAddRouteVehicleDialog"

    override fun getDialogType() = DialogType.full

    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<LinearLayout>(R.id.root_view).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            commit.invoke(types, lengths)
            dismiss()
        }
        view.findViewById<OrderSelectView<String>?>(R.id.select_1)?.let { selectView ->
            selectView.setNewData(mData?.types?.map { it.value }?.toMutableList() ?: mutableListOf())
            // Splitting an empty string gives one empty element, which the filter drops, so
            // nothing is preselected; "A/B" preselects A and B.
            selectView.setSelectItem(types.split("/").filter { it.isNotEmpty() })
            selectView.setListener {
                // Rebuilds the whole string from the listener's current selection by prefixing
                // each value with '/' and then removing the leading slash: [A, B] gives "/A/B",
                // then "A/B", and an empty selection leaves "".
                val stringBuffer = StringBuffer()
                it.forEach { value ->
                    stringBuffer.append("/")
                    stringBuffer.append(value)
                }
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.deleteCharAt(0)
                }
                types = stringBuffer.toString()
            }
        }
        view.findViewById<OrderSelectView<String>?>(R.id.select_2)?.let { selectView ->
            selectView.setNewData(mData?.lengths?.map { it.value }?.toMutableList() ?: mutableListOf())
            // Same round trip as for types, applied to the lengths string.
            selectView.setSelectItem(lengths.split("/").filter { it.isNotEmpty() })
            selectView.setListener {
                val stringBuffer = StringBuffer()
                it.forEach { value ->
                    stringBuffer.append("/")
                    stringBuffer.append(value)
                }
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.deleteCharAt(0)
                }
                lengths = stringBuffer.toString()
            }
        }
    }

    /**
     * Each setter returns the dialog so calls can chain; to shape the initial state they must run
     * before bindView.
     */
    fun setData(data: SourceOfGoodsSearchData) = apply {
        this.mData = data
    }

    fun setTypes(types: String) = apply {
        this.types = types
    }

    fun setLengths(lengths: String) = apply {
        this.lengths = lengths
    }

    fun setCommit(commit: (String, String) -> Unit) = apply {
        this.commit = commit
    }

}
