/*
 * Shows a bottom dialog listing AMap POIs and hands the tapped one back to the caller. The caller
 * builds it through instance(), which stores the list, the guess flag and the callback on the new
 * object. bindView later wires the RecyclerView, passes the flag to the inner adapter and loads
 * the list. A tap on a row runs the callback with that POI and closes the dialog. When the flag is
 * set, the adapter marks the first row as the guessed location with a blue icon and an extra
 * label.
 */
package com.zalravo.plugin.driver.oil.widget

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DeliverAddressLocationListDialogBinding

class DeliverAddressLocationListDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun instance(
            guessLocation: Boolean,
            pois: List<PoiItemV2>,
            block: (PoiItemV2) -> Unit
        ): DeliverAddressLocationListDialog {
            // The values are kept in fields, not in arguments, and are read only when bindView
            // runs.
            return DeliverAddressLocationListDialog().apply {
                this.mPois = pois
                this.mBlock = block
                this.guessLocation = guessLocation
            }
        }
    }

    private var _binding: DeliverAddressLocationListDialogBinding? = null
    private val binding: DeliverAddressLocationListDialogBinding
        get() = _binding!!
    private var mPois: List<PoiItemV2> = emptyList()
    private var guessLocation = true
    private var mBlock: (PoiItemV2) -> Unit = {}

    private val mAdapter = MyAdapter()

    override fun getDialogStyle(): Int {
        return R.style.TransparentDialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.deliver_address_location_list_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = DeliverAddressLocationListDialogBinding.bind(view)
        // A tap on the root view closes the dialog, but only when the base dialog reports it may
        // be cancelled by touching outside.
        if (isCancelableOnTouchOutside()) {
            binding.viewRoot.setOnClickListener { dismiss() }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.isNestedScrollingEnabled = false
            addItemDecoration(
                CommItemDecoration.createVertical(
                    context,
                    ResUtil.getResColor(R.color.comm_divider_e3),
                    ResUtil.dp2px(0.5f)
                )
            )
            addOnItemTouchListener(onItemTouchListener)
            mAdapter.bindToRecyclerView(this)
        }
        // The flag goes to the adapter before the data, so the first bind already knows whether
        // row 0 is the guess.
        mAdapter.guessLocation = guessLocation
        mAdapter.setNewData(mPois)
    }

    private val onItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // getItem returns null for an out-of-range position, and the type check skips that
            // case, so neither the callback nor dismiss runs then.
            val item = adapter.getItem(position)
            if (item is PoiItemV2) {
                mBlock.invoke(item)
                dismiss()
            }
        }
    }

    override fun getDialogTag(): String {
        return "DeliverAddressLocationListDialog"
    }

    private inner class MyAdapter() : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.deliver_address_location_list_item) {

        var guessLocation = true
        override fun convert(helper: BaseViewHolder, item: PoiItemV2) {
            val layoutPosition = helper.layoutPosition

            // With guessLocation true and three rows, only row 0 gets the blue circle and a
            // visible tv_first label; rows 1 and 2 get the grey shape, and tv_first is gone.
            if (showGuessLocation(layoutPosition)) {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_btn_blue_circle_shape)
            } else {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_ui_shape_cc_solid_6radius)
            }

            val snippet = item.snippet
            // A POI whose snippet is empty shows its title on both lines.
            val s = if (snippet.isNotEmpty()) item.snippet else item.title

            helper
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_address, s)
                .setGone(R.id.tv_first, showGuessLocation(layoutPosition))
        }

        private fun showGuessLocation(layoutPosition: Int): Boolean {
            return layoutPosition == 0 && guessLocation
        }
    }
}
