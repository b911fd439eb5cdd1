/*
 * Shows a loan-credit card whose content switches among four layouts according to a credit status
 * fetched from the server. bind stores the BorrowModel and sends two requests: the whitelist query
 * picks the state, fills the approved amount and rate, and shows or hides the whole view, while
 * the rate-config query fills the advertised maximum amount and rate range. The three buttons
 * re-run the whitelist query before acting, and openBorrowH5 then routes to identity verification,
 * an agreement dialog or the loan page. Until bind runs, viewModel is null, so no request is sent
 * and no click does anything.
 */
package com.zalravo.user.borrow.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.router.RouterCallback
import com.calvidor.lib.router.ZCRouter
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.comm.CommServer
import com.zalravo.user.borrow.BorrowModel
import com.zalravo.user.borrow.ShipmentBorrowDialog
import com.zalravo.user.borrow.UserBorrowH5Activity
import com.zalravo.user.borrow.UserBorrowWebActivity
import com.zalravo.user.borrow.req.ReqQueryPreCreditWhitelist
import com.zalravo.user.borrow.req.ReqQueryProductRateConfig

class SYBorrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last status code received; it stays "" until a whitelist response arrives, and
     * renderByNowType treats "" like "01".
     */
    private var nowType = ""
    /**
     * Amount and formatted rates kept from a "03" response; they stay "" if status was never "03",
     * so the approved layout would show blank text.
     */
    private var moneySuccess = ""
    private var rateSuccess = ""

    private val layoutStateApply by lazy { findViewById<ConstraintLayout>(R.id.layout_state_apply) }
    private val layoutStateApproved by lazy { findViewById<ConstraintLayout>(R.id.layout_state_approved) }
    private val layoutStateAuditing by lazy { findViewById<ConstraintLayout>(R.id.layout_state_auditing) }
    private val layoutStateRejected by lazy { findViewById<ConstraintLayout>(R.id.layout_state_rejected) }
    private val tv2 by lazy { findViewById<TextView>(com.example.liblease.R.id.tv_2) }
    private val tvRate by lazy { findViewById<TextView>(R.id.tv_rate) }
    private val tvOk by lazy { findViewById<TextView>(com.zalravo.comm.R.id.tv_ok) }
    /**
     * Agreement checkbox, ticked either when the agreement page returns RESULT_OK or when the
     * dialog's next action runs.
     */
    internal val checkBox by lazy { findViewById<CheckBox>(R.id.check) }
    private val tvXiey by lazy { findViewById<TextView>(R.id.tv_xiey) }
    private val tv2Approved by lazy { findViewById<TextView>(R.id.tv_2_approved) }
    private val tvRateApproved by lazy { findViewById<TextView>(R.id.tv_rate_approved) }
    private val tvOkApproved by lazy { findViewById<TextView>(R.id.tv_ok_approved) }
    private val tvRetry by lazy { findViewById<TextView>(R.id.tv_retry) }

    private var viewModel: BorrowModel? = null

    /**
     * Inflation must come first because bindEvents forces the lazy findViewById lookups, which
     * need the inflated children.
     */
    init {
        inflate(context, R.layout.view_sy_borrow, this)
        bindEvents()
    }

    fun bind(viewModel: BorrowModel) {
        this.viewModel = viewModel
        loadData()
    }

    private fun loadData() {
        // Whitelist flag is applied first and a non-null status then overwrites nowType, so
        // inWhitelist true with status "02" still ends in the auditing layout.
        viewModel?.execute(true, ReqQueryPreCreditWhitelist()) { rsp ->
            if (rsp.success()) {
                val data = rsp.data
                if (data?.inWhitelist == true) {
                    tvOk.text = "立即申请"
                    nowType = "01"
                }
                data?.creditInfo?.status?.let {
                    nowType = it
                    if (it == "03") {
                        moneySuccess = data.creditInfo?.availableCreditAmount ?: ""
                        // Each comma-separated rate gets a percent sign: "5,6" becomes "5%,6%"; a
                        // null rate splits to one empty item and yields "%".
                        rateSuccess = (data.creditInfo?.rate ?: "").split(",").joinToString(",") { rate -> "$rate%" }
                    }
                }
                renderByNowType()
                // Visibility depends only on isShowCreditFlag, so a rendered state can still be
                // hidden; on a failed response neither state nor visibility changes.
                visibility = if (data?.isShowCreditFlag == true) View.VISIBLE else View.GONE
            }
        }

        // Sent independently of the whitelist query, so its fields may be filled before or after
        // the state is rendered.
        viewModel?.execute(ReqQueryProductRateConfig("1")) { rsp ->
            if (rsp.success()) {
                val data = rsp.data
                tv2.text = data?.maxCreditAmount ?: ""
                // Builds a range such as "3%-18%" from min 3 and max 18; missing values leave bare
                // signs, e.g. "%-%".
                tvRate.text = "${data?.minInterestRate ?: ""}%-${data?.maxInterestRate ?: ""}%"
            }
        }
    }

    private fun bindEvents() {
        tvXiey.setOnClickListener {
            ZCRouter.newIntent(context)
                .to(UserBorrowWebActivity::class.java)
                .withRouterCallback(object : RouterCallback {
                    override fun <T> onActivityForResult(resultCode: Int, data: T?) {
                        super.onActivityForResult(resultCode, data)
                        if (resultCode == Activity.RESULT_OK) {
                            checkBox.isChecked = true
                        }
                    }
                }).start()
        }

        // Apply button passes the checkbox so the agreement must be ticked first; the approved and
        // retry buttons pass null and skip that check.
        tvOk.setOnClickListener {
            viewModel?.execute(true, ReqQueryPreCreditWhitelist()) { rsp ->
                if (rsp.success()) {
                    if (rsp.data?.isShowCreditFlag == true) {
                        // Eligibility is re-checked on every click rather than read from the
                        // earlier loadData response.
                        openBorrowH5(checkBox)
                    } else {
                        viewModel?.showDialogToast("您当前暂不符合司机消费贷申请条件，后续可再次申请!")
                    }
                } else {
                    viewModel?.showDialogToast(rsp.msg)
                }
            }
        }

        tvOkApproved.setOnClickListener {
            viewModel?.execute(true, ReqQueryPreCreditWhitelist()) { rsp ->
                if (rsp.success()) {
                    if (rsp.data?.isShowCreditFlag == true) {
                        openBorrowH5(null)
                    } else {
                        viewModel?.showDialogToast("您当前暂不符合司机消费贷申请条件，后续可再次申请!")
                    }
                } else {
                    viewModel?.showDialogToast(rsp.msg)
                }
            }
        }

        tvRetry.setOnClickListener {
            viewModel?.execute(true, ReqQueryPreCreditWhitelist()) { rsp ->
                if (rsp.success()) {
                    if (rsp.data?.isShowCreditFlag == true) {
                        openBorrowH5(null)
                    } else {
                        viewModel?.showDialogToast("您当前暂不符合司机消费贷申请条件，后续可再次申请!")
                    }
                } else {
                    viewModel?.showDialogToast(rsp.msg)
                }
            }
        }
    }

    /**
     * Users without isSeniorVip get a toast and the verification screen; verified users with an
     * unticked checkbox get the agreement dialog, which only ticks the box, so a second click is
     * needed to open the loan page.
     */
    private fun openBorrowH5(currentCheckBox: CheckBox?) {
        if (CommServer.getUserServer().login.relation.isSeniorVip) {
            if (currentCheckBox != null && !currentCheckBox.isChecked) {
                ShipmentBorrowDialog().setNext {
                    currentCheckBox.isChecked = true
                }.show(context as FragmentActivity)
            } else {
                UserBorrowH5Activity.start(context)
            }
        } else {
            viewModel?.showToast("需完成实名认证后,方可申请贷款！")
            UserAuthentActivity.start(context)
        }
    }

    /**
     * Any code other than "02", "03" or "04", including "", shows the apply layout.
     */
    private fun renderByNowType() {
        when (nowType) {
            "01" -> showStateApply()
            "02" -> showStateAuditing()
            "03" -> showStateApproved()
            "04" -> showStateRejected()
            else -> showStateApply()
        }
    }

    /**
     * Each show method sets all four layouts, so exactly one stays visible whatever state was
     * shown before.
     */
    private fun showStateApply() {
        layoutStateApply.visibility = View.VISIBLE
        layoutStateApproved.visibility = View.GONE
        layoutStateAuditing.visibility = View.GONE
        layoutStateRejected.visibility = View.GONE
        // Apply state also restyles the amount, swaps the banner and resets the button text set in
        // loadData.
        tv2.setTextColor(Color.parseColor("#ffff0d00"))
        findViewById<ImageView>(R.id.iv_banner).setImageResource(R.drawable.icon_borrow4)
        tvOk.text = "立即申请"
    }

    private fun showStateAuditing() {
        layoutStateApply.visibility = View.GONE
        layoutStateApproved.visibility = View.GONE
        layoutStateAuditing.visibility = View.VISIBLE
        layoutStateRejected.visibility = View.GONE
    }

    private fun showStateApproved() {
        layoutStateApply.visibility = View.GONE
        layoutStateApproved.visibility = View.VISIBLE
        layoutStateAuditing.visibility = View.GONE
        layoutStateRejected.visibility = View.GONE
        // Uses values stored before renderByNowType was called in the same response handler.
        tv2Approved.text = moneySuccess
        tvRateApproved.text = rateSuccess
    }

    private fun showStateRejected() {
        layoutStateApply.visibility = View.GONE
        layoutStateApproved.visibility = View.GONE
        layoutStateAuditing.visibility = View.GONE
        layoutStateRejected.visibility = View.VISIBLE
    }
}
