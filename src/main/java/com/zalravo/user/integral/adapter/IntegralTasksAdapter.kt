/*
 * Binds points task rows of three kinds: a header, a one-off task and a daily task, each with its
 * own layout chosen by the item's itemTypes value. Header rows show only a name. One-off rows add
 * the point reward, plus a logo and button label looked up by taskCode. Daily rows add two content
 * lines and a completion look drawn by setCompleteState. Taps on tv_complete and tv_complete_day
 * go to the adapter's child-click listener, which leaves the action to the hosting screen.
 */
package com.zalravo.user.integral.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.integral.req.ItemType
import com.zalravo.user.integral.req.RspIntegralTask

/**
 * Starts with an empty mutable list; rows are supplied later through the base adapter's data
 * setters.
 */
class IntegralTasksAdapter : BaseMultiItemQuickAdapter<RspIntegralTask, BaseViewHolder>(ArrayList<RspIntegralTask>()) {

    /**
     * Each registration pairs an ItemType value with a layout; the type value reported by each row
     * picks one of these three layouts.
     */
    init {
        addItemType(ItemType.HEADER.type, R.layout.integral_header_task_item)
        addItemType(ItemType.HAND_TASK.type, R.layout.integral_hand_task_item)
        addItemType(ItemType.DAY_TASK.type, R.layout.integral_day_task_item)
    }

    override fun convert(helper: BaseViewHolder, item: RspIntegralTask) {
        // Both ids are registered on every row, whatever its type, so the listener receives taps
        // from whichever of the two views the row's layout contains.
        helper.addOnClickListener(R.id.tv_complete)
        helper.addOnClickListener(R.id.tv_complete_day)
        // Matches the same type value the base adapter used to choose the layout, so each branch
        // binds the ids of the layout registered for that type.
        when (item.itemTypes) {
            ItemType.HEADER.type -> {
                helper.setText(R.id.tvName, item.taskName)
            }
            ItemType.DAY_TASK.type -> {
                helper.setText(R.id.tv_task_name, item.taskName)
                        .setText(R.id.tvContent1, item.titlePos1)
                        .setText(R.id.tvContent2, item.titlePos2)
                // Logo, colors and button text for daily rows all come from setCompleteState.
                setCompleteState(item, helper)

            }
            ItemType.HAND_TASK.type -> {
                // The reward is shown with a plus sign; for example, configIntegral 20 displays as
                // +20.
                helper.setText(R.id.tv_task_name, item.taskName)
                        .setText(R.id.tv_integral, "+${item.configIntegral}")
                var imageView = helper.getView<ImageView>(R.id.iv_logo)
                // Holders are recycled, so a code with no branch here keeps whatever image and
                // label the holder last showed, or the layout default.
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
                    "827599" -> {//司机入会
                        imageView.setImageResource(R.drawable.integral_add_driver)
                        helper.setText(R.id.tv_complete, "去加入")
                    }
                    "930620" -> {//添加常跑线路
                        imageView.setImageResource(R.drawable.integral_regular_line)
                        helper.setText(R.id.tv_complete, "去添加")
                    }

                }

            }
        }

    }

    /**
     * 设置完成状态
     */
    @SuppressLint("SetTextI18n")
    private fun setCompleteState(item: RspIntegralTask, helper: BaseViewHolder) {
        var tvCompleteDay = helper.getView<TextView>(R.id.tv_complete_day)
        var taskLogo = helper.getView<ImageView>(R.id.iv_logo)
        // The logo depends only on taskCode, so it is set before the completion check and whatever
        // its result.
        initLogo(item.taskCode, taskLogo)
        // A value of 0 means open and gets an orange outline and an action label; any other value
        // gets the grey completed look. Both branches set text color and background because
        // holders are reused across rows in different states.
        when (item.completed) {
            0 -> {
                tvCompleteDay.setTextColor(Color.parseColor("#FF7A0A"))
                tvCompleteDay.setBackgroundResource(R.drawable.file_stroke_ff7a0a_radius)
                // Text is set only for codes that initTxt knows; other codes keep the label the
                // holder already had.
                initTxt(item.taskCode, tvCompleteDay)
            }
            else -> {
                tvCompleteDay.setText("已完成")
                tvCompleteDay.setBackgroundResource(R.drawable.file_stroke_ff999999_radius)
                tvCompleteDay.setTextColor(Color.parseColor("#999999"))
            }
        }

    }

    /**
     * Maps a daily task code to its action label. Some codes share a label: 281774, 581161 and
     * 691849 all show the same text, and unmatched codes leave the text unchanged.
     */
    private fun initTxt(taskCode: String, tvCompleteDay: TextView) {
        when (taskCode) {
            "126520"-> {//邀请好友
                tvCompleteDay.text = "去邀请"
            }
            "963071" ->{//去评价
                tvCompleteDay.text = "去评价"
            }
            "487442" ->{//去分享
                tvCompleteDay.text = "去分享"
            }
            "664508" ->{//去转入
                tvCompleteDay.text = "去转入"
            }
            "281774" ->{//去浏览
                tvCompleteDay.text = "去看看"
            }
            "581161" ->{//去浏览
                tvCompleteDay.text = "去看看"
            }
            "691849"->{//去消息
                tvCompleteDay.text = "去看看"
            }
            "415293" ->{//去报价
                tvCompleteDay.text = "去报价"
            }
            "827599"->{//司机入会
                tvCompleteDay.text = "去加入"
            }
            "173501"->{//公益管理
                tvCompleteDay.text = "去捐献"
            }
            "173502"->{//满意度评价
                tvCompleteDay.text = "去评价"
            }
            "173504"->{//去报价
                tvCompleteDay.text = "去报价"
            }
        }
    }

    /**
     * Maps a daily task code to its logo. 126520 and 827599 use the same drawable, and unmatched
     * codes leave the image as it was.
     */
    private fun initLogo(taskCode: String, taskLogo: ImageView) {
        when (taskCode) {
            "487442" -> {//去分享
                taskLogo.setImageResource(R.drawable.day_share)
            }
            "664508" -> {//去转入
                taskLogo.setImageResource(R.drawable.day_recharge)
            }
            "281774" -> {//去浏览
                taskLogo.setImageResource(R.drawable.day_browse)
            }
            "581161" -> {//去浏览
                taskLogo.setImageResource(R.drawable.day_browse_time)
            }
            "691849" -> {//去消息
                taskLogo.setImageResource(R.drawable.day_message)
            }
            "963071" -> {//去评价
                taskLogo.setImageResource(R.drawable.day_evaluate)

            }
            "415293" -> {//进行报价
                taskLogo.setImageResource(R.drawable.day_offer)
            }
            "126520"-> {//邀请好友
                taskLogo.setImageResource(R.drawable.day_invite)
            }
            "827599"->{//司机入会
                taskLogo.setImageResource(R.drawable.day_invite)
            }
            "173501"->{//公益管理
                taskLogo.setImageResource(R.drawable.day_gongyi)
            }
            "173502"->{//满意度评价
                taskLogo.setImageResource(R.drawable.day_pjkf)
            }
            "173504"->{//去报价
                taskLogo.setImageResource(R.drawable.day_baojia_task)
            }

        }

    }
}
