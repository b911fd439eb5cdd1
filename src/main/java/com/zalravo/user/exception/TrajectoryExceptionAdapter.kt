/*
 * Binds each TrajectoryException row into the order_waybill_item_one layout, for a quick adapter
 * that starts with an empty list and gets its data from its owner. Every text field falls back to
 * "--" when its source string is empty. Two flags, taken from item.type and item.triggerNodeType,
 * choose the time label and decide whether the urge marker and the opinion block appear. Taps on
 * the submit button, the cargo number and the urge marker are registered as child clicks, so the
 * hosting list's item listener receives them by view id.
 */
package com.zalravo.user.exception

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.exception.req.TrajectoryException

class TrajectoryExceptionAdapter(var dealType: String = "") : BaseQuickAdapter<TrajectoryException, BaseViewHolder>(R.layout.order_waybill_item_one, java.util.ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: TrajectoryException) {

        // Both flags compare against "2" with TextUtils.equals, so a null type or triggerNodeType
        // gives false instead of throwing.
        val isTrajectoryFinish = TextUtils.equals("2", item.type)
        val isHistory = TextUtils.equals("2", item.triggerNodeType)

        // run makes the holder the receiver, so the unqualified calls inside go to helper. These
        // three ids are the only child views whose clicks are forwarded to the owner.
        helper.addOnClickListener(R.id.tv_submit).run {
            addOnClickListener(R.id.tv_cargo_number)
            addOnClickListener(R.id.tv_urge2)
            setText(R.id.tv_ordertime, if (TextUtils.isEmpty(item.createdTime)) "--" else item.createdTime)
            setText(R.id.tv_time_title, if (isHistory) "创建时间:" else "提交时间:")
            setText(R.id.tv_cargo_number, item.orderId)
                    .setText(R.id.tv_carrier, if (TextUtils.isEmpty(item.consignorCompany)) "--" else item.consignorCompany)
                    .setText(R.id.tv_initiator, if (TextUtils.isEmpty(item.despatchName)) "--" else item.despatchName)
                    .setText(R.id.tv_despatch_mobile, if (TextUtils.isEmpty(item.despatchMobile)) "--" else item.despatchMobile)
                    .setText(R.id.tv_problem_type, if (TextUtils.isEmpty(item.exceptionType)) "--" else item.exceptionType)
                    .setText(R.id.tv_dealwith, if (TextUtils.isEmpty(item.message)) "--" else item.message)
            // The multi-stop icon's visibility follows multiLoadUnloadFlag being exactly "1".
            helper.setGone(R.id.iv_multi, TextUtils.equals(item.multiLoadUnloadFlag, "1"))
            val examineState = item.examineState
            val stateName = item.examineStateName
            // The state row shows only for examineState "2", but its text is filled for every
            // state, so a reused holder never keeps stale text.
            helper.setGone(R.id.ll_infostate, TextUtils.equals("2", examineState))
                    .setText(R.id.tv_infostate, if (TextUtils.isEmpty(stateName)) "--" else stateName)
            //是否显示特急标识状态textview
            helper.setGone(R.id.tv_urge2, TextUtils.equals("1", item.showUrgeFlag) && !(isTrajectoryFinish && isHistory))
                    .setGone(R.id.line_view2, TextUtils.equals("1", item.showUrgeFlag) && !(isTrajectoryFinish && isHistory))
            //审核意见
            val handleOpinion = item.handleOpinion
            // The opinion block needs a non-empty handleOpinion, and finished items also need
            // isHistory false. For example, type "2" with triggerNodeType "2" and opinion "ok"
            // hides it, while type "1" with the same values shows it.
            val llAdvance = helper.setGone(R.id.ll_advance, if (isTrajectoryFinish) !TextUtils.isEmpty(handleOpinion) && !isHistory else !TextUtils.isEmpty(handleOpinion))
            llAdvance.setText(R.id.tv_advance, if (!TextUtils.isEmpty(handleOpinion)) handleOpinion else "--")
            //提交证明材料按钮处理
            if (TextUtils.equals("0", examineState) || TextUtils.equals("2", examineState)) {// 0 待上传 2 未通过
                // States "0" and "2" share one button and differ only in its label.
                val stateStr = if (TextUtils.equals("2", examineState)) "重新提交证明材料" else "提交证明材料"
                helper.setText(R.id.tv_submit, stateStr).setVisible(R.id.tv_submit, true)
            } else {
                // setVisible(false) leaves the button invisible but still taking its space, unlike
                // the setGone calls above.
                helper.setVisible(R.id.tv_submit, false)
            }
        }
    }
}
