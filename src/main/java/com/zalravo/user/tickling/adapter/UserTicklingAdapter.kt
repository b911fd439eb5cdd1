/*
 * Binds each problem feedback record to a list row, with fixed Chinese labels before the number,
 * contact name and phone, and the state text from formatState. The tag label appears only when
 * problemTag is non-empty: "1" reads as a complaint and any other value as a suggestion.
 */
package com.zalravo.user.tickling.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.tickling.req.RspProblemListData
import com.zalravo.user.tickling.req.formatState

class UserTicklingAdapter : BaseQuickAdapter<RspProblemListData, BaseViewHolder>(R.layout.user_tickling_recycle_item) {

    override fun convert(helper: BaseViewHolder, item: RspProblemListData) {

        helper
            .setText(
                R.id.tv_code, "问题编号：${item.problemId}"
            )
            .setText(
                R.id.tv_state, item.formatState()
            )
            .setText(
                R.id.tv_name, "姓名：${item.contacter}"
            )
            .setText(
                R.id.tv_phone, "手机号：${item.contacterPhone}"
            )
        if (TextUtils.isEmpty(item.problemTag)) {
            // In this holder setGone(id, false) hides the view and true shows it, so an empty or
            // null tag leaves no empty label in the row.
            helper.setGone(R.id.tv_icon, false)
        } else {
            helper.setGone(R.id.tv_icon, true)
            if (TextUtils.equals("1", item.problemTag)) {
                helper.setText(
                    R.id.tv_icon, "标签：投诉"
                )
            } else {
                helper.setText(
                    R.id.tv_icon, "标签：建议"
                )
            }
        }
    }

}
