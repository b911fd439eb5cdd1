/*
 * Builds each row of a satisfaction-evaluation list from one RspSatisfactionEvaluation: clue
 * value, service content, feedback and finish times, and a state label whose text and colour
 * depend on evaluateFlag. Taps on the waybill-detail and evaluate views are registered as child
 * clicks for the host's listener. The shared integral value is shown as a points-reward hint, and
 * only on rows still awaiting evaluation.
 */
package com.zalravo.user.satisfaction.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.pluginreact.R
import com.zalravo.user.satisfaction.rsp.RspSatisfactionEvaluation

class SatisfactionEvaluationAdapter : BaseQuickAdapter<RspSatisfactionEvaluation, BaseViewHolder>(R.layout.satisfaction_evaluation_item) {
    /**
     * Points text used by the reward hint. While it is empty the hint stays hidden; a change only
     * reaches rows that bind afterwards.
     */
    var integral: String = ""
    override fun convert(helper: BaseViewHolder, item: RspSatisfactionEvaluation) {
        helper.addOnClickListener(R.id.tv_waybill_detail)
                .addOnClickListener(R.id.tv_evaluate)
        helper.setText(R.id.tv_num, "运单号/进线号码：${item.clueValue}")
                .setText(R.id.tv_service_con, "服务内容：${item.serviceContent}")
                .setText(R.id.tv_time_apply, "反馈时间：${item.applyTime}")
                .setText(R.id.tv_time_finish, "完成时间：${item.uptTime}")

        // Recycled holders can still show the hint from an earlier row, so it is hidden first and
        // only the awaiting branch can show it again.
        helper.setGone(R.id.tv_integral, false)
        // evaluateFlag "1" takes the awaiting-evaluation branch; any other value, null included,
        // counts as already evaluated.
        if (TextUtils.equals("1", item.evaluateFlag)) {
            helper.setText(R.id.tv_state, "待评价")
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_ff602e))
            helper.setGone(R.id.tv_integral, !TextUtils.isEmpty(integral))
                    .setText(R.id.tv_integral, "评价送${integral}积分 >")
        } else {
            helper.setText(R.id.tv_state, "已评价")
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_666666))
        }

        // The waybill-detail view is shown only when clueType is exactly "1".
        if (TextUtils.equals("1", item.clueType)) {
            helper.setGone(R.id.tv_waybill_detail, true)
        } else {
            helper.setGone(R.id.tv_waybill_detail, false)
        }
    }
}
