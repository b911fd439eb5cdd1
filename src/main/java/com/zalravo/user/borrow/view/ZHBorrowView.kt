/*
 * A vertical card that shows a borrowing offer's maximum amount and interest-rate range, and hides
 * itself unless a whitelist query says the user qualifies. Nothing is requested until bind
 * supplies the model; bind then sends the whitelist and rate queries, and their callbacks set
 * visibility and text. A tap on apply sends the whitelist query again, then either opens the H5
 * borrowing activity or shows a toast through the same model.
 */
package com.zalravo.user.borrow.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.user.borrow.BorrowModel
import com.zalravo.user.borrow.UserZYBorrowH5Activity
import com.zalravo.user.borrow.req.ReqQueryPreCreditWhitelistZYXJ
import com.zalravo.user.borrow.req.ReqQueryProductRateConfig

class ZHBorrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The lazy delegates look up their views only on first use, which is inside init after
     * inflate; an eager findViewById here would run before the layout exists and return null.
     */
    private val tvAmount: TextView by lazy { findViewById(R.id.tv_zh_amount) }
    private val tvRate: TextView by lazy { findViewById(R.id.tv_zh_rate) }
    private val tvApply: TextView by lazy { findViewById(R.id.tv_zh_apply) }

    init {
        View.inflate(context, R.layout.view_zh_borrow, this)
        orientation = LinearLayout.VERTICAL
        // This must follow inflate, because it is the first access to tvApply.
        bindEvents()
    }

    /**
     * This stays null until bind is called, so taps made before then send no request.
     */
    private var viewModel: BorrowModel? = null

    fun bind(viewModel: BorrowModel) {
        this.viewModel = viewModel
        viewModel.execute(ReqQueryPreCreditWhitelistZYXJ()) {
            // If the response is not a success, the current visibility is left as it is.
            if (it.success()) {
                if (it.data?.inWhitelist == true) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
        viewModel.execute(ReqQueryProductRateConfig("2")) {
            if (it.success()) {
                tvAmount.text = it.data?.maxCreditAmount
                // For a minimum of "5.4" and a maximum of "23.4", this shows "5.4%-23.4%"; a
                // missing bound becomes an empty string, giving "%-23.4%".
                tvRate.text = "${it.data?.minInterestRate ?: ""}%-${it.data?.maxInterestRate ?: ""}%"
            }
        }
    }

    fun setAmount(amount: String?) {
        tvAmount.text = amount ?: "200,000"
    }

    fun setRate(rate: String?) {
        tvRate.text = rate ?: "5.4%-23.4%"
    }

    private fun bindEvents() {
        tvApply.setOnClickListener {
            // Eligibility is queried again on each tap instead of trusting the visibility set
            // during bind.
            viewModel?.execute(ReqQueryPreCreditWhitelistZYXJ()) {
                if (it.success()) {
                    if (it.data?.inWhitelist == true) {
                        UserZYBorrowH5Activity.start(context)
                    } else {
                        viewModel?.showToast("您当前暂不符合司机信用通申请条件，后续可再次申请！")
                    }
                }
            }
        }
    }
}
