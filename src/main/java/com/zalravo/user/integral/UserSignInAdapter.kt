/*
 * Binds sign cycle entries into a list, where each row shows its label and either its integral or
 * a check mark once signed. The adapter passes every item to convertComm, so one layout serves
 * both item types declared here.
 */
package com.zalravo.user.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.integral.req.SignCycle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalravo.comm.utils.ResUtil

class UserSignInAdapter : BaseQuickAdapter<SignCycle, BaseViewHolder>(R.layout.user_singin_adapter) {

    companion object{
        const val TYPE_COMM = 0
        const val TYPE_END = 1
    }

    override fun convert(helper: BaseViewHolder, item: SignCycle) {
        convertComm(helper,item)
    }
}

fun convertComm(helper: BaseViewHolder, item: SignCycle) {
    helper.setText(R.id.tv_day_time, item.navText)
    helper.setText(com.zalravo.pluginreact.R.id.tv_integral, item.integral)
    val ivBg = helper.getView<ImageView>(R.id.iv_integral)
    val rlRoot = helper.getView<RelativeLayout>(R.id.rl_root_view)
    val tvTime = helper.getView<TextView>(R.id.tv_day_time)
    val tvIntegral = helper.getView<TextView>(com.zalravo.pluginreact.R.id.tv_integral)
    // The setText calls above run on every bind, so a reused row that was shown as signed gets its
    // integral text back, and the branches only swap the image and colors. For example, isSigned
    // "1" shows ✔, while "0" or null shows the integral.
    if (TextUtils.equals(item.isSigned, "1")) {
        ivBg.setImageResource(R.drawable.ic_sign_score_bg_over)
        tvIntegral.text = "✔"
        tvIntegral.setTextColor(ResUtil.getResColor(com.zalravo.comm.R.color.white))
        tvTime.setTextColor(ResUtil.getResColor(com.zalravo.ui.R.color.text_33))
    } else {
        ivBg.setImageResource(R.drawable.ic_sign_score_bg)
        tvTime.setTextColor(ResUtil.getResColor(com.zalravo.comm.R.color.text_66))
        tvIntegral.setTextColor(ResUtil.getResColor(com.zalravo.libstyle.R.color.color_FFF9E3))
    }
}
