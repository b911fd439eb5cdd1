/*
 * Shows a non-cancelable account-abnormal dialog in one of two modes, picked by an Int stored in
 * the fragment arguments. The companion factories write the message, title, button text and mode
 * into a Bundle, and bindView reads them back through the private getters. In phone-change mode
 * bindView builds a fixed warning; otherwise it rewrites the given message so that each "在线客服"
 * becomes a clickable colored span. Every link and the confirm button dismiss the dialog first and
 * then run a callback. The callbacks are plain properties, not Bundle entries, so they must be set
 * on the instance before it is shown.
 */
package com.zalravo.comm.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zalravo.comm.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.version.sdk.ZVersionManager

/**
 * 账号异常弹框：
 * - 默认：含 400 / 在线客服 的提示，「在线客服」可点击。
 * - 手机号变更：展示防诈骗风险提示，用户点击后回调继续。
 */
class ShipAccountAbnormalDialog : BaseDialog() {
    /** 「在线客服」点击回调；未设置时使用 [AMainServer.openLineServerHaveParams] 打开在线客服 */
    var onOnlineServiceClick: (() -> Unit)? = null

    /** 手机号变更确认弹框单击后的继续回调。 */
    var onContinueClick: (() -> Unit)? = null

    /**
     * Only the default-mode confirm button uses this; Java callers set it through
     * setConfirmCallback.
     */
    private var onConfirmClick: (() -> Unit)? = null

    fun setConfirmCallback(callback: Runnable?) {
        // Wraps the Runnable in a Kotlin lambda, and a null Runnable clears any earlier callback.
        onConfirmClick = callback?.let { runnable -> { runnable.run() } }
    }

    private fun getMessage(): String {
        return arguments?.getString(ARG_MESSAGE).orEmpty()
    }

    private fun getAbnormalType(): Int {
        // getInt falls back to TYPE_DEFAULT when the key is absent, and the elvis covers arguments
        // being null.
        return arguments?.getInt(ARG_DIALOG_TYPE, TYPE_DEFAULT) ?: TYPE_DEFAULT
    }

    private fun getCustomTitle(): String? {
        // An empty string counts as absent, so the layout's default title stays.
        return arguments?.getString(ARG_TITLE)?.takeIf { it.isNotEmpty() }
    }

    private fun getCustomConfirmText(): String? {
        return arguments?.getString(ARG_CONFIRM_TEXT)?.takeIf { it.isNotEmpty() }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(25, 0)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        // Clickable spans in a TextView only react to taps when a LinkMovementMethod is set.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        getCustomConfirmText()?.let { tvConfirm.text = it }
        // This mode ignores ARG_MESSAGE and onConfirmClick and uses onContinueClick instead; the
        // return stops the default branch from overwriting the title, content and listener.
        if (getAbnormalType() == TYPE_PHONE_CHANGE) {
            tvTitle.text = getCustomTitle() ?: "号码变更提示"
            tvContent.gravity = Gravity.START
            tvContent.text = buildPhoneChangeWarningContent()
            tvConfirm.setOnClickListener {
                dismiss()
                onContinueClick?.invoke()
            }
            return
        }
        getCustomTitle()?.let { tvTitle.text = it }
        tvContent.text = buildMessageContent(getMessage())
        tvConfirm.setOnClickListener {
            dismiss()
            onConfirmClick?.invoke()
        }
    }

    /**
     * Only the "在线客服" piece gets a click action; the other pieces are colored text appended in
     * order.
     */
    private fun buildPhoneChangeWarningContent(): CharSequence {
        val message = "您好！为保障您货物运输安全，避免诈骗风险，"
        val warning = "涉及不法分子冒充货主或收货人实施诈骗，任何人要求您将注册手机号变更为他人号码的，均为诈骗行为！" +
            "若因此造成货物丢失事件，您将承担全部责任！"
        val reminderPrefix = "请第一时间反馈示例物流！如有疑问请您联系"
        val suffix = "。"
        return SpannableHepler()
            .append(SpannableHepler.Txt(message, "#333333"))
            .append(SpannableHepler.Txt(warning, "#FF3434"))
            .append(SpannableHepler.Txt(reminderPrefix, "#333333"))
            .append(
                SpannableHepler.Txt(
                    "在线客服",
                    "#3c75ed"
                ) {
                    dismiss()
                    openOnlineService()
                }
            )
            .append(SpannableHepler.Txt(suffix, "#333333"))
            .builder()
    }

    private fun buildMessageContent(msg: String): CharSequence {
        if (msg.isEmpty()) {
            return msg
        }
        // For "请拨打400-123" the first "400" is at index 3, so showMsg becomes "请拨打在线客服" and
        // everything after the hotline is dropped.
        var showMsg = msg
        if (msg.contains(MSG_HOTLINE_FLAG)) {
            // The cut goes at the first "400" in the message, so earlier digits are kept. For
            // "拨打4008" the kept text is "拨打" plus the link keyword. If
            // that "400" is at index 0, nothing is kept and the message shows only the link.
            val index = msg.indexOf(MSG_HOTLINE_FLAG)
            showMsg = msg.substring(0, index) + KEYWORD_ONLINE_SERVICE
        }
        // A message with neither marker is returned as a plain string with no spans.
        if (!showMsg.contains(KEYWORD_ONLINE_SERVICE)) {
            return showMsg
        }
        val builder = SpannableHepler()
        // Splitting "A在线客服B在线客服" gives ["A", "B", ""], so the loop appends A, a link, B and a
        // link, and skips the empty tail; links sit between pieces, one per keyword occurrence.
        val result = showMsg.split(KEYWORD_ONLINE_SERVICE)
        result.forEachIndexed { index, t ->
            if (t.isNotEmpty()) {
                builder.append(SpannableHepler.Txt(t, "#333333"))
            }
            if (index < result.size - 1) {
                builder.append(
                    SpannableHepler.Txt(
                        KEYWORD_ONLINE_SERVICE,
                        "#3c75ed"
                    ) {
                        dismiss()
                        openOnlineService()
                    }
                )
            }
        }
        return builder.builder()
    }

    private fun openOnlineService() {
        // When the property is set, invoke returns a non-null Unit and the elvis fallback is
        // skipped; the plugin server path runs only when it is null, and nothing happens if
        // getPluginServer returns null.
        onOnlineServiceClick?.invoke()
            ?: AMainServer.getPluginServer()?.openLineServerHaveParams(context)
    }

    override fun getDialogLayout(): Int = R.layout.ship_account_abnormal_dialog

    override fun getDialogTag(): String = DIALOG_TAG

    /** 点击空白处不关闭，须点确定 */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    companion object {
        private const val DIALOG_TAG = "ShipAccountAbnormalDialog"
        /** 客服电话前缀标记 */
        const val MSG_HOTLINE_FLAG = "400"

        /** 在线客服关键词 */
        const val KEYWORD_ONLINE_SERVICE = "在线客服"

        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CONFIRM_TEXT = "arg_confirm_text"
        private const val ARG_DIALOG_TYPE = "arg_dialog_type"

        /**
         * Any stored value other than TYPE_PHONE_CHANGE takes the default branch in bindView.
         */
        private const val TYPE_DEFAULT = 0
        private const val TYPE_PHONE_CHANGE = 1

        /** 是否为需要弹窗提示的异常消息（仅 400 / 在线客服 类消息） */
        @JvmStatic
        fun shouldShowForMessage(msg: String?): Boolean {
            // For example, "请联系在线客服" gives true and "error 500" gives false.
            if (msg.isNullOrEmpty()) return false
            return msg.contains(MSG_HOTLINE_FLAG) || msg.contains(KEYWORD_ONLINE_SERVICE)
        }

        /**
         * 根据消息内容展示弹框（仅当判定需提示时）。
         * @param message 消息内容
         * @param title 标题，null/空则使用布局默认标题
         * @param confirmText 按钮文案，null/空则使用布局默认文案
         * @return true 表示已展示弹框；false 表示未展示（非 400/在线客服 类或 activity 为空）
         */
        @JvmStatic
        @JvmOverloads
        fun showIfMatch(
            activity: FragmentActivity?,
            message: String?,
            title: String? = null,
            confirmText: String? = null
        ): Boolean {
            // message is non-null past this check because shouldShowForMessage rejects null.
            if (activity == null || !shouldShowForMessage(message)) return false
            // The dialog is shown with no callbacks set, so the confirm button only dismisses it
            // and the link falls back to the plugin server.
            newInstance(message!!, title, confirmText).show(activity)
            return true
        }

        @JvmStatic
        @JvmOverloads
        fun showIfMatchOnCurrentActivity(
            message: String?,
            title: String? = null,
            confirmText: String? = null
        ): Boolean {
            val activity = ZVersionManager.getInstance().getCurrentActivity()
            // A null current activity or one that is not a FragmentActivity returns false without
            // showing anything.
            if (activity !is FragmentActivity) return false
            return showIfMatch(activity, message, title, confirmText)
        }

        @JvmStatic
        @JvmOverloads
        fun showMessageOrToast(
            message: String?,
            title: String? = null,
            confirmText: String? = null,
            fallback: Runnable
        ) {
            // fallback runs whenever no dialog was shown, either because the message does not
            // match or because no FragmentActivity is available.
            if (!showIfMatchOnCurrentActivity(message, title, confirmText)) {
                fallback.run()
            }
        }

        /**
         * 创建弹框实例。
         * @param message 展示文案，可含「400」或「在线客服」以生成可点击链接
         * @param title 标题，null/空则使用布局默认标题
         * @param confirmText 确定按钮文案，null/空则使用布局默认文案
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            message: String,
            title: String? = null,
            confirmText: String? = null
        ): ShipAccountAbnormalDialog {
            return ShipAccountAbnormalDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putInt(ARG_DIALOG_TYPE, TYPE_DEFAULT)
                    // Empty title or button text is never stored, which matches how the getters
                    // treat empty values.
                    if (!title.isNullOrEmpty()) putString(ARG_TITLE, title)
                    if (!confirmText.isNullOrEmpty()) putString(ARG_CONFIRM_TEXT, confirmText)
                }
            }
        }

        @JvmStatic
        fun newPhoneChangeInstance(): ShipAccountAbnormalDialog {
            // No message is stored because this mode builds its own text; set onContinueClick on
            // the returned instance before showing it.
            return ShipAccountAbnormalDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_DIALOG_TYPE, TYPE_PHONE_CHANGE)
                }
            }
        }
    }
}
