/*
 * Binds EExceptionInfo items to list rows, each showing the exception name in a folding text view
 * and a handle button labelled by needHandle. The look-more click is wired once per holder in
 * onCreateViewHolder. It goes to whatever listener setLookMoreListener last stored, so the
 * listener may be set after holders exist. Handle-button taps are registered as child clicks,
 * leaving their handling to the adapter's child-click listener.
 */
package com.zalravo.plugin.order.waybill

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo
import com.zalravo.plugin.order.waybill.widget.FolderTextView

class ExceptionListViewAdapter : BaseQuickAdapter<EExceptionInfo, BaseViewHolder>(R.layout.order_waybill_exception_list_item) {

    /**
     * Read when a click happens; while null, look-more clicks are ignored.
     */
    private var mLookMoreListener: LookMoreListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val textView = baseViewHolder.getView<FolderTextView>(R.id.tv_warning_item)
        textView.setFolderTextViewLookClickListener { fullText ->
            mLookMoreListener?.onLookMore(true, fullText)
        }
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder?, item: EExceptionInfo?) {
        helper?.let {
            val name = item?.exceptionName
            if (!TextUtils.isEmpty(name)) {
                // The button shows only when isShow is true; needHandle 4, 7 or 8 gives a view
                // label, 5 an upload label, and anything else, null included, a handle label.
                it.setText(R.id.tv_warning_item, name)
                        .setGone(R.id.tv_handle_item, item?.isShow ?: false)
                        .setText(R.id.tv_handle_item, when (item?.needHandle) {
                            "4", "7", "8" -> "去查看"
                            "5" -> "去上传"
                            else -> "去处理"
                        })
                        .setTextColor(R.id.tv_warning_item, Color.parseColor("#FF602E"))
                        .setTextColor(R.id.tv_handle_item, Color.parseColor("#FF602E"))
                        .setBackgroundRes(R.id.tv_handle_item, R.drawable.order_waybill_handler_shape)
                val textView = it.getView<FolderTextView>(R.id.tv_warning_item)
                // Passes the name to the fold view as the text it may fold.
                textView.setInitialText(name)
            }

            helper.addOnClickListener(R.id.tv_handle_item)

            // Hides the divider below the last row; with 3 items only position 2 has none.
            if (it.layoutPosition == mData.size - 1) {
                it.setGone(R.id.viewLine1, false)
            } else {
                it.setGone(R.id.viewLine1, true)
            }
        }
    }

    /**
     * 查看更多时的回调
     */
    interface LookMoreListener {
        /**
         * 查看更多时的回调
         */
        fun onLookMore(isLook: Boolean, fullText: String?)
    }

    fun setLookMoreListener(lookMoreListener: LookMoreListener?) {
        mLookMoreListener = lookMoreListener
    }
}
