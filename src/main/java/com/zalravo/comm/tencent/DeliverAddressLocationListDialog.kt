/*
 * Shows a bottom-sheet list of AMap POIs and passes the tapped one to a caller-supplied callback,
 * then dismisses itself. The companion factory stores the list, the callback and the guess flag on
 * the fragment before any view exists. bindView later copies the flag and list into the adapter.
 * The adapter marks row 0 as the guessed location only when that flag is on.
 */
package com.zalravo.comm.tencent

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.comm.R
import com.zalravo.comm.databinding.DeliverAddressLocationListDialogBinding
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

class DeliverAddressLocationListDialog : BaseDialog() {

    private lateinit var binding: DeliverAddressLocationListDialogBinding
    /**
     * Filled only by instance(). A dialog built another way shows an empty list.
     */
    private var mPois: List<PoiItemV2> = emptyList()
    /**
     * Read once in bindView and copied into the adapter. Changing this field after binding does
     * not redraw the rows.
     */
    private var guessLocation: Boolean = true
    /**
     * Default is a no-op, so a dialog built without instance() still dismisses on tap but reports
     * nothing.
     */
    private var mBlock: (PoiItemV2) -> Unit = {}

    private val mAdapter = MyAdapter()
    /**
     * Clicks are caught by an item touch listener on the RecyclerView. The callback runs before
     * dismiss(), so it fires while the dialog is still showing.
     */
    private val onItemTouchListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            // A null item or any other type fails this check and the tap is ignored.
            if (item is PoiItemV2) {
                mBlock(item)
                dismiss()
            }
        }
    }

    override fun getDialogStyle(): Int = R.style.UserBossDialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogLayout(): Int = R.layout.deliver_address_location_list_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        binding = DeliverAddressLocationListDialogBinding.bind(view)
        // Tapping the root view closes the dialog only when outside-touch cancelling is enabled.
        if (isCancelableOnTouchOutside) {
            binding.viewRoot.setOnClickListener { dismiss() }
        }
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(
                CommItemDecoration.createVertical(
                    recyclerView.context,
                    ResUtil.getResColor(R.color.comm_divider_e3),
                    ResUtil.dp2px(0.5f)
                )
            )
            recyclerView.addOnItemTouchListener(onItemTouchListener)
            mAdapter.bindToRecyclerView(recyclerView)
            // The flag is set before setNewData, so the first convert pass already sees it.
            mAdapter.setGuessLocation(guessLocation)
            mAdapter.setNewData(mPois)
        }
    }

    override fun getDialogTag(): String = "DeliverAddressLocationListDialog"

    /**
     * Row adapter that keeps its own copy of the guess flag, separate from the dialog field of the
     * same name.
     */
    private inner class MyAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.deliver_address_location_list_item) {

        private var guessLocation: Boolean = true

        override fun convert(helper: BaseViewHolder, item: PoiItemV2) {
            val layoutPosition: Int = helper.layoutPosition
            // Only position 0 with the flag on gets the focus background and a visible tv_first.
            // With guessLocation = false, every row uses the plain rounded shape and tv_first is
            // gone.
            if (showGuessLocation(layoutPosition)) {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.app_bg_focus_r18)
            } else {
                helper.setBackgroundRes(R.id.view_icon, R.drawable.base_ui_shape_cc_solid_6radius)
            }
            // An empty snippet falls back to the title, so the address line is never left blank
            // while a title exists.
            val address: String = if (item.snippet.isNotEmpty()) item.snippet else item.title
            helper
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_address, address)
                .setGone(R.id.tv_first, showGuessLocation(layoutPosition))
        }

        private fun showGuessLocation(layoutPosition: Int): Boolean = layoutPosition == 0 && guessLocation

        fun setGuessLocation(guessLocation: Boolean) {
            this.guessLocation = guessLocation
        }

    }

    companion object {
        @JvmStatic
        fun instance(guessLocation: Boolean, pois: List<PoiItemV2>, block: (PoiItemV2) -> Unit): DeliverAddressLocationListDialog {
            return DeliverAddressLocationListDialog().also { dialog ->
                dialog.mPois = pois
                dialog.mBlock = block
                dialog.guessLocation = guessLocation
            }
        }
    }

}
