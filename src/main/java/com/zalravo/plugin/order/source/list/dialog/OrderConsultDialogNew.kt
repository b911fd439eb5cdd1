/*
 * A bottom dialog that checks whether a phone number has finished privacy-number reporting before
 * it lets the user place a call. A main page shows the preset `num`, and a modify page takes a
 * typed 11-digit number; each page queries the report status, and applyReportStatus turns that
 * status into hint visibility and the call button's state. isModifyMode decides which page a
 * result belongs to, and querySeq is bumped on every page switch and request so late callbacks are
 * dropped. bindView reads `num` at once, so set `num` and `onCall` first; onCall gets the chosen
 * number after the dialog dismisses.
 */
package com.zalravo.plugin.order.source.list.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.RetrofitManager
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.req.ReqQueryReportPrivacyPhoneCount
import com.zalravo.plugin.order.source.list.req.ReqQueryReportStatus
import com.zalravo.plugin.order.source.list.req.RspQueryReportPrivacyPhoneCount
import com.zalravo.plugin.order.source.list.req.RspQueryReportStatus
import io.reactivex.Observable

class OrderConsultDialogNew : BaseDialog() {

    /**
     * Values of reportStatus as applyReportStatus groups them: 1 and 2 allow calling, -1 and 3
     * show the report prompt and link, and 0 shows the wait hint.
     */
    companion object {
        const val STATUS_UNREPORTED = -1 // 未报备
        const val STATUS_PENDING = 0    // 处理中
        const val STATUS_REPORTING = 1  // 正在报备
        const val STATUS_SUCCESS = 2    // 报备成功
        const val STATUS_FAILED = 3 // 报备失败
    }

    private lateinit var viewTopGradient: View
    private lateinit var llMain: LinearLayout
    private lateinit var llModify: LinearLayout
    private lateinit var tvPhone: TextView

    private lateinit var tvReportWait: TextView
    private lateinit var tvReportNeed: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvGoReport: TextView
    private lateinit var tvConfirmModify: TextView
    private lateinit var tvCommit: TextView
    private lateinit var flPhoneInput: FrameLayout
    private lateinit var etPhone: EditText
    private lateinit var ivClearPhone: ImageView

    /**
     * Last status received for `num` on the main page. It stays null until a main-page query
     * succeeds and is never set from modify-page results.
     */
    private var mainStatus: Int? = null

    /**
     * True while the modify page is shown; applyReportStatus ignores results whose forModify flag
     * differs from this.
     */
    private var isModifyMode: Boolean = false
    /**
     * Each query captures the incremented value, and its callback runs only if the value is still
     * equal. Page switches and newer queries therefore make older pending callbacks no-ops.
     */
    private var querySeq: Int = 0
    var onCall: (String) -> Unit = {}

    var num: String = ""
    override fun getDialogLayout() = R.layout.order_consult_dialog_new
    override fun getDialogType(): DialogType? = DialogType.bottom
    override fun getDialogTag(): String? = "OrderConsultDialogNew"

    override fun bindView(view: View, bundle: Bundle?) {
        viewTopGradient = view.findViewById(R.id.view_top_gradient)
        llMain = view.findViewById(R.id.ll_main)
        llModify = view.findViewById(R.id.ll_modify)
        tvPhone = view.findViewById(R.id.phone_value)
        tvConfirmModify = view.findViewById(R.id.tv_confirm_modify)
        flPhoneInput = view.findViewById(R.id.fl_phone_input)
        etPhone = view.findViewById(R.id.et_phone)
        ivClearPhone = view.findViewById(R.id.iv_clear_phone)
        tvReportNeed = view.findViewById(R.id.tv_report_need)
        tvReportWait = view.findViewById(R.id.tv_report_wait)
        tvGoReport = view.findViewById(R.id.tv_go_report)
        tvCommit = view.findViewById(R.id.tv_commit)
        tvMessage = view.findViewById(R.id.tv_message)
        tvPhone.text = num

        bindReportNeedText()
        initModifyInput()

        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        imgClose.setOnClickListener {
            KeyboardUtil.hideKeyboard(etPhone)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_back).setOnClickListener { showMainPage() }

        // 修改按钮，跳转到修改号码
        tvConfirmModify.setOnClickListener {
            showModifyPage()
        }
        // 去报备
        tvGoReport.setOnClickListener { onGoReport() }
        // 拨打
        tvCommit.setOnClickListener { onCommitClick() }
        // Calling starts disabled with no toast until the first status result arrives.
        setCallButtonEnabled(false, null)
        queryReportStatus(num, false)
    }


    private fun initModifyInput() {
        // Filters run in order: the length filter caps the text at 11 characters, then the second
        // filter strips non-digits.
        etPhone.filters = arrayOf(
            InputFilter.LengthFilter(11),
            // 只保留输入中的数字
            InputFilter { source, start, end, _, _, _ ->
                if (source.isNullOrEmpty()) return@InputFilter null
                val inputSource = source.subSequence(start, end)
                val sb = StringBuilder()
                for (index in 0 until inputSource.length) {
                    val c = inputSource[index]
                    if (Character.isDigit(c)) sb.append(c)
                }
                // Returning null accepts the inserted text unchanged; otherwise only its digits
                // are inserted, so pasting "138-0013" inserts "1380013".
                if (sb.length == end - start) null else sb
            }
        )
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // showModifyPage sets isModifyMode before clearing the field, so that clear still
                // runs this watcher and resets the hints.
                if (!isModifyMode) return
                val phone = s?.toString().orEmpty()
                ivClearPhone.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
                flPhoneInput.setBackgroundResource(
                    if (phone.isEmpty()) R.drawable.bg_order_consult_phone_input
                    else R.drawable.bg_order_consult_phone_input_active
                )
                // Only a full 11-digit number triggers a modify-page query; any shorter input
                // hides every hint and disables calling.
                if (phone.length == 11) {
                    queryReportStatus(phone, true)
                } else {
                    applyIncompleteModifyState()
                }
            }
        })
        ivClearPhone.setOnClickListener { etPhone.setText("") }
    }

    private fun bindReportNeedText() {
        val link = "去报备 >"
        val text = SpannableString("为保障您的通话信息安全，请先完成号码信息报备。报备后呼出自动使用隐私号进行通话，双方真实号码将互不泄露。$link")
        val start = text.indexOf(link)
        // The span runs from the link text to the end; tapping it fires tvGoReport's listener, so
        // both paths end in onGoReport.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                tvGoReport.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#5086FC")
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvReportNeed.text = text
        // A ClickableSpan gets clicks only with LinkMovementMethod; the transparent highlight
        // hides the tap background.
        tvReportNeed.movementMethod = LinkMovementMethod.getInstance()
        tvReportNeed.highlightColor = Color.TRANSPARENT
        tvReportNeed.isClickable = true
        tvReportNeed.linksClickable = true
    }

    private fun showModifyPage() {
        isModifyMode = true
        // Bumping the sequence drops any main-page query still in flight, so it cannot write to
        // this page.
        querySeq++
        viewTopGradient.visibility = View.GONE
        llMain.visibility = View.GONE
        llModify.visibility = View.VISIBLE
        tvMessage.visibility = View.GONE
        etPhone.setText("")
        applyIncompleteModifyState()
        // Posting defers focus and the keyboard until the view has been laid out.
        etPhone.post {
            etPhone.requestFocus()
            KeyboardUtil.showKeyboard(etPhone, 200)
        }
    }

    private fun showMainPage() {
        isModifyMode = false
        // This drops any pending modify-page query before the main page's state is restored.
        querySeq++
        KeyboardUtil.hideKeyboard(etPhone)
        llModify.visibility = View.GONE
        llMain.visibility = View.VISIBLE
        viewTopGradient.visibility = View.VISIBLE
        // mainStatus holds only main-page results, so going back restores the number's status
        // without a new request once one is known; otherwise the status is queried again.
        applyReportStatus(mainStatus, false)
        if (mainStatus == null) queryReportStatus(num, false)
    }

    /**
     * With a null toast, tapping the disabled call button does nothing at all.
     */
    private fun applyIncompleteModifyState() {
        tvReportNeed.visibility = View.GONE
        tvReportWait.visibility = View.GONE
        tvGoReport.visibility = View.GONE
        tvMessage.visibility = View.GONE
        setCallButtonEnabled(false, null)
    }

    private fun queryReportStatus(phone: String, forModify: Boolean) {
        // An empty number on the main page is treated as reported, so calling is allowed; on the
        // modify page nothing changes.
        if (phone.isEmpty()) {
            if (!forModify) applyReportStatus(STATUS_SUCCESS, false)
            return
        }
        // 序号用于丢弃过期请求的回调
        val seq = ++querySeq
        RetrofitManager.executeSigin(
            Observable.create {
                val req = ReqQueryReportStatus(phone)
                it.onNext(req.sendRequest())
                it.onComplete()
            },
            object : IResult<BaseRsp<RspQueryReportStatus>> {
                override fun onSuccess(resp: BaseRsp<RspQueryReportStatus>) {
                    // Stale results and results arriving after the dialog is detached are ignored.
                    if (seq != querySeq || !isAdded) return
                    if (resp.success()) {
                        // A successful response without data counts as unreported.
                        val status = resp.data?.reportStatus ?: STATUS_UNREPORTED
                        if (!forModify) {
                            mainStatus = status
                            applyReportStatus(status, false)
                        } else {
                            applyReportStatus(status, true)
                        }
                    } else {
                        if (!resp.msg.isNullOrEmpty()) {
                            showCenterToast(resp.msg)
                        }
                        // After a business error or a network failure, the main page falls back to
                        // a reported status so calling stays possible; mainStatus stays null, so
                        // returning from the modify page queries again.
                        if (!forModify) applyReportStatus(STATUS_SUCCESS, false)
                    }
                }

                override fun onFail(e: HandleException) {
                    if (seq != querySeq || !isAdded) return
                    e.msg?.let {
                        showCenterToast(it)
                    }
                    if (!forModify) applyReportStatus(STATUS_SUCCESS, false)
                }
            }
        )
    }

    /**
     * 根据状态设置 弹框展示，仅 forModify 与当前页面模式一致时生效，避免主页/修改页串状态。
     */
    private fun applyReportStatus(status: Int?, forModify: Boolean) {
        if (isModifyMode != forModify) return

        // A null status, as in showMainPage before any result, or an unknown code matches no
        // group: every hint is hidden and calling is disabled with no toast.
        val reportSuccess = status == STATUS_REPORTING || status == STATUS_SUCCESS
        val statusUnreported = status == STATUS_UNREPORTED || status == STATUS_FAILED
        val statusPending = status == STATUS_PENDING

        tvReportNeed.visibility = if (statusUnreported) View.VISIBLE else View.GONE
        tvReportWait.visibility = if (statusPending) View.VISIBLE else View.GONE
        tvGoReport.visibility =  if (statusUnreported) View.VISIBLE else View.GONE
        // The message view shows only on the main page and only for a reported number.
        tvMessage.visibility = if (forModify || !reportSuccess) View.GONE else View.VISIBLE

        // This text is shown when the user taps the call button while it is disabled.
        val toast = when {
            statusUnreported -> "请先完成报备"
            statusPending -> "号码正在报备中，请30秒后再试"
            else -> null
        }
        setCallButtonEnabled(reportSuccess, toast)
    }

    /**
     * The call button is only restyled, never truly disabled, so every tap still reaches
     * onCommitClick, which reads these two fields.
     */
    private var callEnabled: Boolean = false
    private var disabledToast: String? = null

    private fun setCallButtonEnabled(enabled: Boolean, toast: String?) {
        callEnabled = enabled
        disabledToast = toast
        tvCommit.setBackgroundResource(
            if (enabled) R.drawable.bg_consult_dialog_btn
            else R.drawable.bg_consult_dialog_btn_disable
        )
    }

    private fun onCommitClick() {
        if (!callEnabled) {
            if (!disabledToast.isNullOrEmpty()) {
                showCenterToast(disabledToast)
            }
            return
        }
        // The modify page calls the typed number; the main page calls `num`.
        val phone = if (isModifyMode) etPhone.text.toString() else num
        if (phone.isEmpty()) {
            showCenterToast("请输入本机号码")
            return
        }
        KeyboardUtil.hideKeyboard(etPhone)
        // The dialog is dismissed before onCall runs, so the callback starts after the dialog is
        // already closed.
        dismiss()
        onCall(phone)
    }

    private fun onGoReport() {
        RetrofitManager.executeSigin(
            Observable.create {
                val req = ReqQueryReportPrivacyPhoneCount()
                it.onNext(req.sendRequest())
                it.onComplete()
            },
            object : IResult<BaseRsp<RspQueryReportPrivacyPhoneCount>> {
                override fun onSuccess(resp: BaseRsp<RspQueryReportPrivacyPhoneCount>) {
                    if (!isAdded) return
                    val data = resp.data
                    // A missing or non-numeric count becomes Int.MAX_VALUE, which blocks the next
                    // step.
                    val count = data?.count?.toIntOrNull() ?: Int.MAX_VALUE

                    // The page opens only when the request succeeds, resultCode is "0000" and
                    // count is below 5. A count of "4" opens it; "5" shows the server message
                    // instead.
                    if (!resp.success() || data?.resultCode != "0000" || count >= 5) {
                        showCenterToast(data?.resultMsg ?: resp.msg)
                        return
                    }

                    // The number for the current page goes to the React Native page as the
                    // "mobile" field of a JSON object.
                    val phone = if (isModifyMode) etPhone.text.toString() else num

                    val paramsMap = mutableMapOf<String, String>()
                    paramsMap["mobile"] = phone.ifEmpty { "" }

                    AMainServer.getPluginServer().openReactNativeActivity(activity, "PrivatePhoneCertifyUploaded", JsonUtil.toJson(paramsMap))
                }

                override fun onFail(e: HandleException) {
                    if (!isAdded) return
                    showCenterToast(e.msg)
                }
            }
        )
    }

    internal fun showCenterToast(msg: String?) {
        // Empty messages and calls made after the dialog has lost its context are silently
        // ignored; others show a short toast centered on screen.
        if (msg.isNullOrEmpty() || context == null) return
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

}
