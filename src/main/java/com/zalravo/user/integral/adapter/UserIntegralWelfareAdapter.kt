/*
 * Binds welfare rows with a title, a remark and a clickable itemViewWelfare4. It paints
 * itemViewWelfare6 through ViewUtil with a top-to-bottom gradient from #F3512F to #F5883B.
 */
package com.zalravo.user.integral.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.user.integral.req.RspQueryUserWelfare

class UserIntegralWelfareAdapter : BaseQuickAdapter<RspQueryUserWelfare, BaseViewHolder>(R.layout.user_integral_walfare_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryUserWelfare) {
        helper.setText(R.id.itemViewWelfare2,item.title)
                .setText(R.id.itemViewWelfare3,item.remark)
                .addOnClickListener(R.id.itemViewWelfare4)
        val itemViewWelfare6 = helper.getView<ConstraintLayout>(R.id.itemViewWelfare6)
        // Applied on every bind, so each recycled row gets the same gradient.
        ViewUtil.setGradientShape(itemViewWelfare6, Color.parseColor("#F3512F"), Color.parseColor("#F5883B"), GradientDrawable.Orientation.TOP_BOTTOM,3f)
    }
}
