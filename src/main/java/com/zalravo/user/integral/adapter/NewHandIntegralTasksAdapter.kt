/*
 * Binds one-off tasks from QueryTask into a single row layout. Each row shows the kind name, the
 * point reward with a plus sign, and a logo and button label picked by taskCode. Taps on the
 * button reach the adapter's child-click listener.
 */
package com.zalravo.user.integral.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.integral.QueryTask

class NewHandIntegralTasksAdapter : BaseQuickAdapter<QueryTask.DataBean.TaskItemA, BaseViewHolder>(R.layout.integral_hand_task_item) {

    override fun convert(helper: BaseViewHolder, item: QueryTask.DataBean.TaskItemA) {
        helper.setText(R.id.tv_task_name, item.kindName)
        helper.setText(R.id.tv_integral, "+${item.configIntegral}")
        var imageView = helper.getView<ImageView>(R.id.iv_logo)
        // Codes without a branch leave the recycled holder's image and label as they were. Unlike
        // IntegralTasksAdapter, 827599 has no branch here.
        when (item.taskCode) {
            "333409" -> {//绑定银行卡
                imageView.setImageResource(R.drawable.integral_bind_bank)
                helper.setText(R.id.tv_complete, "去绑卡")
            }
            "321589" -> {//添加车辆
                imageView.setImageResource(R.drawable.integral_add_driver)
                helper.setText(R.id.tv_complete, "去添加")
            }
            "225956" -> {//终审信息
                imageView.setImageResource(R.drawable.integral_final_judgment)
                helper.setText(R.id.tv_complete, "去完成")
            }
            "827598" -> {//初审信息
                imageView.setImageResource(R.drawable.integral_first_trial)
                helper.setText(R.id.tv_complete, "去完成")
            }
            "930620" -> {//添加常跑线路
                imageView.setImageResource(R.drawable.integral_regular_line)
                helper.setText(R.id.tv_complete, "去添加")
            }
        }
        // Registered on every row after binding, so the hosting screen can handle the action by
        // position.
        helper.addOnClickListener(R.id.tv_complete)
    }
}
