/*
 * Builds a general-purpose info dialog. Callers chain the setters to store a title, a message,
 * optional custom content and button styles in fields. When the dialog's view is created, bindView
 * copies those fields into base_normal_info_dialog. Because the setters only assign fields, a
 * setter called after bindView has run leaves the shown views unchanged. All button clicks go
 * through onClick: the close button dismisses, the left button is handed to the listener, and the
 * right button goes to the listener or falls back to dismissing when none is set.
 */
package com.zalravo.comm.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.ui.R

class NormalInfoDialog : BaseDialog(), View.OnClickListener {

    /**
     * Custom content view; when set, it is used instead of layoutId.
     */
    private var contentView: View? = null
    /**
     * Layout resource for the content area; 0 means there is no layout to inflate.
     */
    private var layoutId: Int = 0
    private var title: String = ""
    private var titleMessage: CharSequence = ""
    /**
     * Empty text hides the left button entirely, so only the right button shows until setLeftBtn
     * is called with text.
     */
    private var leftStr: String = ""
    private var leftBtnBg: Int = R.drawable.base_btn_blue_stroke_5radius_selector
    private var leftBtnColor: Int = R.color.text_blue
    /**
     * Default label of the right button, which is always shown.
     */
    private var defRightStr: String = "确定"
    private var defRightBtnBg: Int = R.drawable.base_ui_shape_blue_solid_5radius
    private var defRightBtnColor: Int = R.color.white
    /**
     * Public, so it can be set directly or through setListener; while it is null, the right button
     * only dismisses.
     */
    var normalInfoDialogListener: NormalInfoDialogListener? = null
    private var hideCloseBtn: Boolean = false

    override fun getDialogTag(): String? = "NormalInfoDialog"

    override fun getDialogLayout(): Int = R.layout.base_normal_info_dialog

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun isCancelable(): Boolean = true

    override fun bindView(view: View, bundle: Bundle?) {
        // Runs the BaseDialog adjustment before any views are filled.
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(converView: View) {
        initTitle(converView)
        initContent(converView)
        initBtn(converView)
    }

    private fun initContent(converView: View) {
        val layoutContent = converView.findViewById<ConstraintLayout>(R.id.view_content)
        // A view passed to setContentView(View) wins over a layout id; with neither set, the
        // content area stays empty.
        when {
            contentView != null -> layoutContent.addView(contentView)
            // attachToRoot is true, so the inflated layout is added straight into view_content.
            layoutId != 0 -> layoutInflater.inflate(layoutId, layoutContent, true)
        }
    }

    private fun initTitle(converView: View) {
        // The title is set even when empty, unlike the message below, which is hidden in that
        // case.
        converView.findViewById<TextView>(R.id.tv_title).text = title
        val titleMessage = converView.findViewById<TextView>(R.id.tv_title_message)
        // With no message, the message view is removed from the layout, so the title area shrinks.
        if (TextUtils.isEmpty(this.titleMessage)) {
            titleMessage.visibility = View.GONE
        } else {
            titleMessage.text = this.titleMessage
        }
        val btnclose = converView.findViewById<ImageView>(R.id.btn_close)
        btnclose.setOnClickListener(this)
        // hideClose only removes this button; back press and outside touch still cancel, since
        // both cancelable flags return true.
        if (hideCloseBtn) {
            btnclose.setVisible(false)

        }else{
            btnclose.setOnClickListener(this)
        }
    }

    private fun initBtn(converView: View) {
        val btnLeft = converView.findViewById<TextView>(R.id.btn_left)
        val btnRight = converView.findViewById<TextView>(R.id.btn_right)
        if (leftStr.isEmpty()) {
            btnLeft.visibility = View.GONE
        } else {
            btnLeft.setBackgroundResource(leftBtnBg)
            btnLeft.setTextColor(ResUtil.getResColor(leftBtnColor))
            btnLeft.text = leftStr
            btnLeft.setOnClickListener(this)
        }
        // The right button is styled even without a setDefRightBtn call, using the field defaults.
        btnRight.setBackgroundResource(defRightBtnBg)
        btnRight.setTextColor(ResUtil.getResColor(defRightBtnColor))
        btnRight.text = defRightStr
        btnRight.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            // The left button never dismisses by itself; a listener that needs the dialog closed
            // must call dismiss on the dialog it is passed.
            R.id.btn_left -> {
                normalInfoDialogListener?.onClickLeftBtn(this@NormalInfoDialog)
            }
            R.id.btn_right -> {
                // With a listener set, the dialog stays open after a right click unless the
                // listener dismisses it.
                when (normalInfoDialogListener) {
                    null -> dismiss()
                    else -> normalInfoDialogListener?.onClickDefRightBtn(this)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal that reaches this override is forwarded, including the close button and
        // cancel, so the listener's onDismiss can also fire after a button callback that
        // dismissed.
        super.onDismiss(dialog)
        normalInfoDialogListener?.onDismiss(this)
    }

    fun setTitle(title: String): NormalInfoDialog {
        this.title = title
        return this
    }

    fun setTitleMessage(titleMessage: CharSequence): NormalInfoDialog {
        this.titleMessage = titleMessage
        return this
    }

    fun setContentView(view: View): NormalInfoDialog {
        this.contentView = view
        return this

    }

    fun setContentView(@LayoutRes layoutId: Int): NormalInfoDialog {
        this.layoutId = layoutId
        return this

    }

    /**
     * JvmOverloads gives Java callers overloads that omit the background and colour, which then
     * fall back to the same defaults as the fields.
     */
    @JvmOverloads
    fun setLeftBtn(leftStr: String, @DrawableRes leftBtnBg: Int = R.drawable.base_btn_blue_stroke_5radius_selector,
                   @ColorRes leftBtnColor: Int = R.color.text_blue): NormalInfoDialog {
        this.leftStr = leftStr
        this.leftBtnBg = leftBtnBg
        this.leftBtnColor = leftBtnColor
        return this
    }

    @JvmOverloads
    fun setDefRightBtn(defRightStr: String, @DrawableRes defRightBtnBg: Int = R.drawable.base_ui_shape_blue_solid_5radius,
                       @ColorRes defRightBtnColor: Int = R.color.white): NormalInfoDialog {
        this.defRightStr = defRightStr
        this.defRightBtnBg = defRightBtnBg
        this.defRightBtnColor = defRightBtnColor
        return this
    }

    fun setListener(listener: NormalInfoDialogListener) : NormalInfoDialog {
        this.normalInfoDialogListener = listener
        return this
    }


    fun hideClose():NormalInfoDialog{
        this.hideCloseBtn = true
        return  this
    }


    /**
     * Only the right-button callback must be implemented; the left-click and dismiss hooks default
     * to doing nothing.
     */
    abstract class NormalInfoDialogListener {
        open fun onClickLeftBtn(dialog: NormalInfoDialog) {}
        abstract fun onClickDefRightBtn(dialog: NormalInfoDialog)
        open fun onDismiss(dialog: NormalInfoDialog){}

    }


}
