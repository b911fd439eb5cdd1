/*
 * Binds each credit score record to a row of the list: the score and time always, plus the
 * comparison text only when the record has one.
 */
package com.zalravo.user.credit.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.credit.req.RspUserCreditScoreRecord

class UserCreditScoreRecordAdapter : BaseQuickAdapter<RspUserCreditScoreRecord, BaseViewHolder>(R.layout.user_credit_score_record_item) {

    /**
     * Both arguments are nullable, so every call is null-guarded; a null item leaves score and
     * time set to null and hides the comparison text.
     */
    override fun convert(helper: BaseViewHolder?, item: RspUserCreditScoreRecord?) {
        helper?.setText(R.id.tv_credit_score, item?.creditScore)
        helper?.setText(R.id.tv_credit_time, item?.lastUptTimeSimple)

        // TextUtils.isEmpty treats null and "" alike, so either one takes the hiding branch.
        if (!TextUtils.isEmpty(item?.contrastResult)) {
            helper?.setVisible(com.zalravo.libtools.R.id.tv_content, true)
            helper?.setText(com.zalravo.libtools.R.id.tv_content, item?.contrastResult ?: "")
        } else {
            // Rows are recycled, so the view must be hidden explicitly, or text from an earlier
            // bound record would stay visible.
            helper?.setVisible(com.zalravo.libtools.R.id.tv_content, false)
        }


    }
}
