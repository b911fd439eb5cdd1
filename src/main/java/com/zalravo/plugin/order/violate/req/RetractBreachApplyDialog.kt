/*
 * Builds and shows a bottom-anchored dialog with three options, where picking one records
 * selectedType, marks its radio image and, for option 3 only, reveals a reason input. Text typed
 * into that input is screened for characters outside an allowed set, its length is shown as a
 * count, and for option 3 the text decides whether confirm is enabled. Confirm hands the selected
 * type to the listener from setOnConfirmListener, together with the trimmed reason for option 3 or
 * null otherwise, and then dismisses. The listeners, updateSelection and updateConfirmButton all
 * read and write the shared fields selectedType and reasonText.
 */
package com.zalravo.plugin.order.violate.req

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zalravo.plugin.order.R

/**
@description:撤回、修改弹框封装
 */
class RetractBreachApplyDialog(private val context: Context) {

    private var dialog: Dialog? = null
    private var onConfirmListener: ((Int, String?) -> Unit)? = null
    /**
     * -1 means no option is chosen yet; the option rows set it to 1, 2 or 3.
     */
    private var selectedType = -1 // 当前选中的类型
    /**
     * Holds the last text that passed the character check, so a rejected edit can be reverted to
     * it.
     */
    private var reasonText = ""   // 原因文本

    // 设置确认回调
    fun setOnConfirmListener(listener: (Int, String?) -> Unit) {
        // Only one listener is held, so a later call replaces the earlier one.
        this.onConfirmListener = listener
    }

    // 显示弹框
    fun show() {
        // The view is inflated with no parent, and the Dialog created below takes it as its
        // content.
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_retract_breach_apply, null)

        // 获取控件引用
        val ivHeader = dialogView.findViewById<ImageView>(R.id.iv_header)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val llOption1 = dialogView.findViewById<LinearLayout>(R.id.ll_option1)
        val llOption2 = dialogView.findViewById<LinearLayout>(R.id.ll_option2)
        val llOption3 = dialogView.findViewById<LinearLayout>(R.id.ll_option3)
        val radioOption1 = dialogView.findViewById<ImageView>(R.id.radio_option1)
        val radioOption2 = dialogView.findViewById<ImageView>(R.id.radio_option2)
        val radioOption3 = dialogView.findViewById<ImageView>(R.id.radio_option3)
        val llReasonInput = dialogView.findViewById<LinearLayout>(R.id.ll_reason_input)
        val etReason = dialogView.findViewById<EditText>(R.id.et_reason)
        val tvCount = dialogView.findViewById<TextView>(R.id.tv_count)
        val tvError = dialogView.findViewById<TextView>(R.id.tv_error)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)

        // 加载头部图片
        Glide.with(context)
            .load("https://img.cdn.example/202512021616247046872.png")
            .into(ivHeader)

        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            dismiss()
        }

        // 选项点击事件
        llOption1.setOnClickListener {
            updateSelection(
                this,
                radioOption1,
                radioOption2,
                radioOption3,
                llReasonInput,
                tvError,
                btnConfirm,
                1
            )
        }

        llOption2.setOnClickListener {
            updateSelection(
                this,
                radioOption1,
                radioOption2,
                radioOption3,
                llReasonInput,
                tvError,
                btnConfirm,
                2
            )
        }

        llOption3.setOnClickListener {
            updateSelection(
                this,
                radioOption1,
                radioOption2,
                radioOption3,
                llReasonInput,
                tvError,
                btnConfirm,
                3
            )
        }

        // EditText监听
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""

                // 检查是否包含emoji表情
                val hasEmoji = containsEmoji(text)

                // Reverting the text means the rejected edit is dropped entirely: with "ab" in the
                // field, pasting "a$" turns it back into "ab" with the cursor at 2. The watcher is
                // removed around setText so that the restore does not run this method again.
                if (hasEmoji) {
                    // 如果包含emoji，恢复到上一次的文本（移除emoji）
                    etReason.removeTextChangedListener(this)
                    etReason.setText(reasonText)
                    etReason.setSelection(reasonText.length)
                    etReason.addTextChangedListener(this)

                    // 显示错误提示
                    tvError.text = "输入内容包含特殊字符，请重新输入"
                    tvError.visibility = View.VISIBLE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border_error)
                    return
                }

                reasonText = text
                // The counter shows reasonText.length in UTF-16 units, so "取消" gives "2/50".
                tvCount.text = "${reasonText.length}/50"

                // 隐藏错误提示
                if (tvError.visibility == View.VISIBLE && reasonText.trim().isNotEmpty()) {
                    tvError.visibility = View.GONE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border)
                }

                // 更新确定按钮状态
                updateConfirmButton(this@RetractBreachApplyDialog, btnConfirm)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 取消按钮点击事件
        btnCancel.setOnClickListener {
            dismiss()
        }

        // 确定按钮点击事件
        btnConfirm.setOnClickListener {
            // For option 3 a blank or whitespace-only reason shows the error and keeps the dialog
            // open without calling the listener.
            if (selectedType == 3 && reasonText.trim().isEmpty()) {
                // 显示错误提示
                tvError.text = "请输入取消原因"
                tvError.visibility = View.VISIBLE
                llReasonInput.setBackgroundResource(R.drawable.bg_input_border_error)
                return@setOnClickListener
            }

            // 触发回调
            onConfirmListener?.invoke(
                selectedType, if (selectedType == 3) reasonText.trim() else null
            )

            // 关闭弹框
            dismiss()
        }

        // 创建Dialog
        dialog = Dialog(context, R.style.BottomDialog).apply {
            setContentView(dialogView)

            // 设置Dialog窗口属性
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)

                val layoutParams = window.attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }

            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        dialog?.show()
    }

    // 更新选择状态
    private fun updateSelection(
        dialog: RetractBreachApplyDialog,
        radio1: ImageView,
        radio2: ImageView,
        radio3: ImageView,
        reasonInput: LinearLayout,
        errorTip: TextView,
        confirmBtn: TextView,
        selected: Int
    ) {
        // The passed instance is this dialog, so the write updates the state that the confirm
        // click reads.
        dialog.selectedType = selected

        // 更新单选按钮状态
        radio1.isSelected = selected == 1
        radio2.isSelected = selected == 2
        radio3.isSelected = selected == 3

        // 显示/隐藏输入框
        reasonInput.visibility = if (selected == 3) View.VISIBLE else View.GONE

        // 隐藏错误提示
        errorTip.visibility = View.GONE

        // 更新确定按钮状态
        updateConfirmButton(dialog, confirmBtn)
    }

    // 更新确定按钮状态
    private fun updateConfirmButton(
        dialog: RetractBreachApplyDialog,
        confirmBtn: TextView
    ) {
        // Any type other than 3, including -1, leaves confirm enabled. Type 3 needs a reason with
        // non-whitespace content, and a disabled button is dimmed to 0.7 alpha.
        val isEnabled = if (dialog.selectedType == 3) {
            dialog.reasonText.trim().isNotEmpty()
        } else {
            true
        }

        confirmBtn.alpha = if (isEnabled) 1.0f else 0.7f
        confirmBtn.isEnabled = isEnabled
    }

    // 检查文本是否包含emoji表情
    private fun containsEmoji(text: String): Boolean {
        // Empty text is never flagged, which lets the field be cleared.
        if (text.isEmpty()) return false

        // 允许的字符：汉字、英文字母、数字、标点、空白
        val emojiRegex = "[\\p{IsHan}A-Za-z0-9\\p{P}\\s]".toRegex()

        // 按码点逐个检查：不在允许范围内或属于emoji范围的字符
        var i = 0
        // The loop steps by code point, so a character outside the BMP such as U+1F600 is checked
        // once and i advances by 2.
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            // A code point is rejected unless it is a Han character, an ASCII letter or digit,
            // punctuation (\p{P}) or whitespace. "$" is a currency symbol and not punctuation, so
            // "a$" returns true.
            if (!emojiRegex.matches(String(Character.toChars(codePoint)))) {
                return true
            }
            // This range check runs only on characters that already passed the allowed-class test.
            if (isEmoji(codePoint)) {
                return true
            }
            i += Character.charCount(codePoint)
        }

        return false
    }

    // 判断码点是否是emoji
    private fun isEmoji(codePoint: Int): Boolean {
        // True for the listed code point ranges, for U+200D, or for any code point whose general
        // category is OTHER_SYMBOL.
        return (codePoint in 0x1F600..0x1F64F) || (codePoint in 0x1F300..0x1F5FF) ||  // 表情符号
                (codePoint in 0x1F680..0x1F6FF) ||  // 交通和地图符号
                (codePoint in 0x1F900..0x1F9FF) ||  // 补充表情符号
                (codePoint in 0x2600..0x26FF) ||    // 杂项符号
                (codePoint in 0x2700..0x27BF) ||    // 装饰符号
                (codePoint == 0x200D) ||            // ZWJ（零宽连接符）
                (Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()) // 其他符号
    }

    // 关闭弹框
    fun dismiss() {
        // Does nothing if show has not been called yet.
        dialog?.dismiss()
    }
}
