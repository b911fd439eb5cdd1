/*
 * Shows the points task list as in-progress and completed groups, with a group title on the first
 * row of each group. convert fills each row in three ways: a fixed table maps the task code to an
 * icon and button label, the completed flag picks which views show, and a per-task fold flag
 * decides whether the description is one ellipsized line or full text. The fold flags live in a
 * map keyed by task code that outlasts rebinding; toggleExpandState flips one flag and redraws the
 * list. Clicks on the button and the fold label go to the adapter's item-child click listener.
 */
package com.zalravo.user.integral.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.integral.req.RspIntegralTask

/**
 * Fold state is kept in the adapter rather than in the rows, because recycled holders are reused
 * for other items; two items with the same taskCode share one flag.
 */
class UsersIntegralTaskAdapter : BaseQuickAdapter<RspIntegralTask, BaseViewHolder>(
    R.layout.integral_task_item
) {

    // 用于保存每个项目的展开/收起状态的Map
    private val expandStateMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * 绑定数据到视图
     * @param helper BaseViewHolder 用于操作视图的辅助类
     * @param item RspIntegralTask 任务项数据模型
     */
    override fun convert(helper: BaseViewHolder, item: RspIntegralTask) {
        val tvComplete = helper.getView<TextView>(R.id.tv_complete)
        /** 任务logo */
        val taskLogo = helper.getView<ImageView>(R.id.iv_logo)
        //描述
        val tvDescribe = helper.getView<TextView>(R.id.tv_describe)
        //描述是否展示
        val tvFold = helper.getView<TextView>(R.id.tv_fold)
        //任务title
        val tvType = helper.getView<TextView>(R.id.tv_type)
        /**
         * 任务列表type 跟进task文字内容需求进行赋值任务logo
         */
        val taskCode = item.taskCode
        initTxtAndLogo(taskCode, tvComplete, taskLogo)
        // 获取当前任务的展开状态（默认为 false）
        var expandState = expandStateMap[item.taskCode] ?: false
        // The group title comes from comparing this row's completed flag with the previous item in
        // data, indexed by adapterPosition; if adapterPosition is negative, neither test matches
        // and the title is hidden.
        val position = helper.adapterPosition
        if (item.completed == 1) {
            // Example: completed flags 0,0,1,1 give the in-progress title at position 0 and the
            // completed title at position 2 only, so each group must already be contiguous in data
            // for its title to appear once.
            if (position == 0 || (position > 0 && data[position - 1].completed == 0)) {
                tvType.visibility = View.VISIBLE
                tvType.setText("已完成任务")
            } else {
                //隐藏title
                tvType.visibility = View.GONE
            }
        } else {
            if (position == 0 || (position > 0 && data[position - 1].completed == 1)) {
                tvType.visibility = View.VISIBLE
                tvType.setText("进行中任务")
            } else {
                //隐藏title
                tvType.visibility = View.GONE
            }
        }
        // 任务名称
        helper.setText(R.id.tv_task_name, item.taskName)
        //+** 积分数量
        helper.setText(R.id.tv_integral_num, ("+" + item.configIntegral))
        //描述
        helper.setText(R.id.tv_describe, ("任务说明：" + item.taskDesc))
        helper.setText(R.id.tvContent2, item.titlePos2)

        // 任务完成状态
        helper.setGone(R.id.tv_state, item.completed == 1)
        //横线控制
        helper.setGone(R.id.v_line, item.completed == 0)
        helper.setGone(R.id.tv_complete, item.completed == 0)
        //完成情况
        helper.setGone(R.id.tvContent2, item.completed == 0)


        // 设置点击监听器
        helper.addOnClickListener(R.id.tv_complete)
        // These calls only register the ids, and nothing in this adapter toggles the fold on
        // click, so the listener that receives tv_fold clicks has to call toggleExpandState for
        // the label and description to change.
        helper.addOnClickListener(R.id.tv_fold)
        // 根据保存的状态设置展开/收起
        updateExpandState(tvDescribe, tvFold, expandState)
    }
    // 更新展开/收起状态
    private fun updateExpandState(tvDescribe: TextView, tvFold: TextView, isExpanded: Boolean) {
        // Both branches set line limit, ellipsis, label and icon, so a holder reused from a row in
        // the other state is fully reset.
        if (isExpanded) {
            // 展开
            tvDescribe.setMaxLines(Int.MAX_VALUE) // 设置最大行数为无限制
            tvDescribe.setEllipsize(null) // 移除省略号
            tvFold.text = "收起"

            // 使用 setCompoundDrawablesWithIntrinsicBounds 设置图标
            tvFold.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.close_freeze, 0
            )
        } else {
            // 收起
            tvDescribe.setMaxLines(1) // 设置最大行数为 1
            tvDescribe.setEllipsize(TextUtils.TruncateAt.END) // 设置省略号

            tvFold.text = "展开"

            // 使用 setCompoundDrawablesWithIntrinsicBounds 设置图标
            tvFold.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.export_freeze, 0
            )
        }
    }

    // 切换项目的展开/收起状态
    fun toggleExpandState(taskCode: String) {
        // A code that was never toggled counts as collapsed, so the first call stores true; the
        // map is never cleared, so flags persist across data reloads for as long as this adapter
        // lives.
        val currentState = expandStateMap[taskCode] ?: false
        expandStateMap[taskCode] = !currentState
        // Only the task code is known here, not a position, so every row is rebound and picks up
        // the new flag in convert.
        notifyDataSetChanged() // 刷新 RecyclerView 以更新状态
    }

    // 获取项目的当前展开状态
    fun getExpandState(taskCode: String): Boolean {
        // Uses the same default as convert, so callers see false for codes that were never
        // toggled.
        return expandStateMap[taskCode] ?: false
    }


    /**
     * 根据任务类型设置对应的任务文案和图标资源
     * @param taskCode 任务类型编码
     * @param tvComplete 任务完成按钮
     * @param taskLogo 任务图标
     */
    private fun initTxtAndLogo(taskCode: String, tvComplete: TextView, taskLogo: ImageView) {
        // A code not listed leaves both the icon and the button text unchanged, so a reused row
        // keeps what it showed before; several codes share an icon or a label.
        when (taskCode) {
            "827598" -> {
                taskLogo.setImageResource(R.drawable.integral_first_trial)
                tvComplete.text = "去完成"
            }

            "827599" -> {
                taskLogo.setImageResource(R.drawable.integral_add_driver)
                tvComplete.text = "去加入"
            }

            "930620" -> {
                taskLogo.setImageResource(R.drawable.integral_regular_line)
                tvComplete.text = "去添加"
            }

            "225956" -> {
                taskLogo.setImageResource(R.drawable.integral_final_judgment)
                tvComplete.text = "去完成"
            }

            "321589" -> {
                taskLogo.setImageResource(R.drawable.integral_add_driver)
                tvComplete.text = "去添加"
            }

            "173501" -> {
                taskLogo.setImageResource(R.drawable.day_gongyi)
                tvComplete.text = "去捐献"
            }

            "415293" -> {
                taskLogo.setImageResource(R.drawable.day_offer)
                tvComplete.text = "去报价"
            }

            "963071" -> {
                taskLogo.setImageResource(R.drawable.day_evaluate)
                tvComplete.text = "去评价"
            }

            "173504" -> {
                taskLogo.setImageResource(R.drawable.day_baojia_task)
                tvComplete.text = "去报价"
            }

            "333409" -> {
                taskLogo.setImageResource(R.drawable.integral_bind_bank)
                tvComplete.text = "去绑卡"
            }

            "173502" -> {
                taskLogo.setImageResource(R.drawable.day_pjkf)
                tvComplete.text = "去评价"
            }

            "581161" -> {
                taskLogo.setImageResource(R.drawable.day_browse_time)
                tvComplete.text = "去看看"
            }

            "281774" -> {
                taskLogo.setImageResource(R.drawable.day_browse)
                tvComplete.text = "去看看"
            }

            "664508" -> {
                taskLogo.setImageResource(R.drawable.day_recharge)
                tvComplete.text = "去转入"
            }

            "487442" -> {
                taskLogo.setImageResource(R.drawable.day_share)
                tvComplete.text = "去分享"
            }

            "173601" -> {
                taskLogo.setImageResource(R.drawable.integral_bind_hyxf)
                tvComplete.text = "去加入"
            }

            "173602" -> {
                taskLogo.setImageResource(R.drawable.integral_bind_party_member)
                tvComplete.text = "去加入"
            }

            "173603" -> {
                taskLogo.setImageResource(R.drawable.integral_add_soldier)
                tvComplete.text = "去加入"
            }

            "691849" -> {
                taskLogo.setImageResource(R.drawable.day_message)
                tvComplete.text = "去看看"
            }

            "173507" -> {
                taskLogo.setImageResource(R.drawable.integral_bind_wx)
                tvComplete.text = "去绑定"
            }

            "126520" -> {
                taskLogo.setImageResource(R.drawable.day_invite)
                tvComplete.text = "去邀请"
            }

            "173401" -> {
                taskLogo.setImageResource(R.drawable.day_pick)
                tvComplete.text = "去摘单"
            }

            "173508" -> {
                taskLogo.setImageResource(R.drawable.day_sign_in)
                tvComplete.text = "去签到"
            }
        }
    }
}
