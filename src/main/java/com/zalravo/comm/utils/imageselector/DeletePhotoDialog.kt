package com.zalravo.comm.utils.imageselector

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil

/**
 * Bottom sheet confirming that the picture shown is to be deleted; "删除" runs the action given
 * to [instance].
 */
class DeletePhotoDialog : BaseDialog() {

    /**
     * Set only through instance; a dialog created any other way deletes nothing.
     */
    private var onDelete: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        root.addView(item(root, "删除", Color.parseColor("#FF4040")) {
            // The sheet is dismissed first, then the delete action runs.
            dismiss()
            onDelete()
        })
        // The cancel row sits 8 dp below the delete row, and the grey root shows in the gap.
        root.addView(item(root, "取消", Color.parseColor("#333333")) { dismiss() },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.dp2px(50f)).apply {
                topMargin = ResUtil.dp2px(8f)
            })
        return root
    }

    /**
     * root only provides the context; the caller adds the row.
     */
    private fun item(root: View, text: String, color: Int, click: (View) -> Unit): TextView = TextView(root.context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setBackgroundColor(Color.WHITE)
        // Each row is 50 dp high and as wide as the sheet.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.dp2px(50f))
        setOnClickListener(click)
    }

    /** The view is built in onCreateView, so there is no layout file. */
    override fun getDialogLayout(): Int = 0

    /**
     * Nothing to bind, because the views are made in onCreateView.
     */
    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
    }

    override fun getDialogTag(): String = "DeletePhotoDialog"

    override fun getDialogType(): DialogType = DialogType.bottom

    companion object {
        @JvmStatic
        fun instance(onDelete: () -> Unit): DeletePhotoDialog = DeletePhotoDialog().apply { this.onDelete = onDelete }
    }
}
