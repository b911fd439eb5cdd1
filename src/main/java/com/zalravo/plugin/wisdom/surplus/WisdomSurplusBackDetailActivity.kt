/*
 * Shows the progress of a surplus refund, or with a flag a freight reconciliation, as a read-only
 * screen built entirely from Intent extras. The companion start overloads put string extras under
 * fixed keys. bindView reads those same keys to set the title, fill three date fields and choose
 * icons, colours and remark text for the current state. Nothing is kept beyond the view binding,
 * and the key strings used in start and in bindView must stay in step.
 */
package com.zalravo.plugin.wisdom.surplus

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSurplusDetailActivityBinding

/**
 * 结余退回进度界面
 * */
class WisdomSurplusBackDetailActivity : BaseActivity<WisdomSurplusModel>() {
    /**
     * Assigned in bindView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: WisdomSurplusDetailActivityBinding
    override fun getLayout(): Int {
        return R.layout.wisdom_surplus_detail_activity
    }

    /**
     * Nothing is loaded here; all content comes from the launching Intent.
     */
    override fun initData() {

    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, so the layout returned by getLayout must
        // already be inflated there when this runs.
        binding = WisdomSurplusDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val state = intent.getStringExtra("state")
        val userRemark = intent.getStringExtra("userRemark")
        // jumpFlag为1时显示运费对账状态标题
        val jumfflag = intent.getStringExtra("jumpFlag");
        // TextUtils.equals accepts null, so a missing extra gives false. Only the exact string "1"
        // gives true, so "01" or " 1" still show the refund title.
        val iJump = TextUtils.equals(jumfflag, "1")

        val payTime = intent.getStringExtra("payTime")
        val auditTime = intent.getStringExtra("auditTime")
        val tradeTime = intent.getStringExtra("tradeTime")
        if (iJump) {
            binding.appToolbar.setTitle("运费对账状态")
        } else {
            binding.appToolbar.setTitle("结余退回进度")
        }
        // Each date replaces the layout's text only when its extra is non-null and non-empty. The
        // shorter start overloads send no dates, so those views keep their layout text.
        if (!TextUtils.isEmpty(payTime)) {
            binding.tvApplyDate.text = payTime
        }
        if (!TextUtils.isEmpty(tradeTime)) {
            binding.tvBackDate.text = tradeTime
        }
        //审核日期
        if (!TextUtils.isEmpty(auditTime)) {
            binding.tvExamineDate.text = auditTime
        }
        // State strings must match exactly; any other value, including null, reaches the empty
        // else branch and keeps the layout's default look. The under-review and rejected states
        // grey out both the bank and success steps, while bank paying greys only the success step.
        when (state) {
            "审核中" -> {
                binding.ivTop.setBackgroundResource(R.drawable.bg_surplus_state1)
                binding.ivExamineState.setImageResource(R.drawable.icon_blue)
                binding.ivBank.setImageResource(R.drawable.icon_surplus_bank_else)
                binding.ivSuccess.setImageResource(R.drawable.icon_surplus_success_else)
                binding.tvBack.setTextColor(Color.parseColor("#999999"))
                binding.tvSuccess.setTextColor(Color.parseColor("#999999"))
                binding.ivBankState.visibility = View.GONE
                binding.ivSuccessState.visibility = View.GONE
            }

            "审核驳回" -> {
                binding.ivTop.setBackgroundResource(R.drawable.bg_surplus_state4)
                binding.ivExamineState.setImageResource(R.drawable.icon_red)
                binding.tvBack.setTextColor(Color.parseColor("#999999"))
                binding.tvSuccess.setTextColor(Color.parseColor("#999999"))
                // The rejection reason is set without changing tvRemark's visibility, so it
                // appears only if the layout leaves that view visible.
                binding.tvRemark.text = userRemark
                binding.ivBankState.visibility = View.GONE
                binding.ivSuccessState.visibility = View.GONE
            }

            "转出失败" -> {
                binding.ivTop.setBackgroundResource(R.drawable.bg_surplus_state3)
                binding.tvSuccess.setTextColor(Color.parseColor("#999999"))
                binding.ivSuccessState.visibility = View.GONE
                binding.ivBankState.setImageResource(R.drawable.icon_red_v1)
                // The failed, succeeded and bank-paying branches all make the remark visible with
                // the same fixed text in red.
                binding.tvRemark.visibility = View.VISIBLE
                binding.tvRemark.text =
                    "您的对账已操作成功，请您届时关注绑定银行卡的到账情况，感谢您的耐心等待！"
                binding.tvRemark.setTextColor(Color.parseColor("#ff0000"))
            }

            "转出成功" -> {
                binding.ivTop.setBackgroundResource(R.drawable.bg_surplus_state5)
                binding.tvRemark.visibility = View.VISIBLE
                binding.tvRemark.text =
                    "您的对账已操作成功，请您届时关注绑定银行卡的到账情况，感谢您的耐心等待！"
                binding.tvRemark.setTextColor(Color.parseColor("#ff0000"))
            }

            "银行付款中" -> {
                binding.ivTop.setBackgroundResource(R.drawable.bg_surplus_state2)
                binding.tvSuccess.setTextColor(Color.parseColor("#999999"))
                binding.ivSuccess.setImageResource(R.drawable.icon_surplus_success_else)
                binding.ivSuccessState.visibility = View.GONE
                binding.ivBankState.setImageResource(R.drawable.icon_blue)
                binding.tvRemark.visibility = View.VISIBLE
                binding.tvRemark.text =
                    "您的对账已操作成功，请您届时关注绑定银行卡的到账情况，感谢您的耐心等待！"
                binding.tvRemark.setTextColor(Color.parseColor("#ff0000"))
            }
            else -> {

            }
        }
    }


    companion object {

        @JvmStatic
        fun start(context: Context?, state: String?, userRemark: String?) {
            // With a null context, no activity is started.
            context?.startActivity(Intent(context, WisdomSurplusBackDetailActivity::class.java).apply {
                putExtra("state", state)
                putExtra("userRemark", userRemark)
            })
        }

        @JvmStatic
        fun start(context: Context?, state: String?, userRemark: String?, jumpFlag: String?) {
            context?.startActivity(Intent(context, WisdomSurplusBackDetailActivity::class.java).apply {
                putExtra("state", state)
                putExtra("userRemark", userRemark)
                putExtra("jumpFlag", jumpFlag)
            })
        }


        /**
         * Full overload; a null time is passed through unchanged and then skipped by the emptiness
         * checks in bindView.
         */
        @JvmStatic
        fun start(
            context: Context?,
            state: String?,
            userRemark: String?,
            jumpFlag: String?,
            payTime: String?,
            auditTime: String?, // 审核时间
            tradeTime: String?,
        ) {
            context?.startActivity(Intent(context, WisdomSurplusBackDetailActivity::class.java).apply {
                putExtra("state", state)
                putExtra("userRemark", userRemark)
                putExtra("jumpFlag", jumpFlag)
                putExtra("payTime", payTime)
                putExtra("auditTime", auditTime)
                putExtra("tradeTime", tradeTime)
            })
        }
    }
}
