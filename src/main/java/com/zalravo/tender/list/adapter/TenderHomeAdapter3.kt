/*
 * Renders each tender row in one of several display modes chosen through setItemTypes before
 * binding. convert fills the shared text fields, then in modes 0 and 2 sets the status icons and
 * the five bottom buttons, and finally hides the bottom bar if no button ended up visible. These
 * steps read and write the same row views, so their order matters: button 4 styles itself from the
 * visibility already set on the other buttons, and the bar check reads all five. Button labels
 * come from the companion constants, and each button is enabled or disabled by checkTime on the
 * start time that belongs to its action.
 */
package com.zalravo.tender.list.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.util.isVisible
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.tender.list.req.RspTenderHome
import com.zalravo.tender.list.req.checkTime
import com.zalravo.tender.list.req.showNoticeFlag
import com.zalravo.tender.list.req.timeAfter1
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class TenderHomeAdapter3 :
    BaseQuickAdapter<RspTenderHome, BaseViewHolder>(R.layout.item_tender_home) {

    /**
     * Display mode shared by every row. The initial -1 matches no branch in convert, so rows then
     * get only the shared fields and a shown bottom bar.
     */
    private var itemTypes = -1

    /**
     * Labels written onto the bottom buttons. Their character count also selects the button
     * padding in the setBottom*Text methods.
     */
    companion object {
        /**重新报名*/
        const val TENDER_RE_APPLY = "重新报名"

        /**报名*/
        const val TENDER_APPLY = "报名"

        /**报价*/
        const val TENDER_QUOTATION = "报价"

        /**调整*/
        const val TENDER_QUOTATION_V1 = "调整"

        /**等待择标*/
        const val TENDER_QUOTATION_V2 = "等待择标"

        /**择标中*/
        const val TENDER_QUOTATION_V4 = "择标中"

        /**等待评标*/
        const val TENDER_QUOTATION_V5 = "等待评标"

        /**第一轮报价*/
        const val TENDER_OFFER1 = "第一轮报价"

        /**第二轮报价*/
        const val TENDER_OFFER2 = "第二轮报价"

        /**第三轮报价*/
        const val TENDER_OFFER3 = "第三轮报价"

        /**评标*/
        const val TENDER_EVALUATION_BID = "评标"
        /**查看评标结果*/
        const val TENDER_EVALUATION_BID_RESULT = "查看评标结果"
    }

    /**
     * Called by the base adapter for each bound row. Clicks on the detail link and on all five
     * buttons reach the adapter's child-click callback, so a caller tells them apart by view id.
     */
    override fun convert(helper: BaseViewHolder, item: RspTenderHome) {
        //通用字段
        helper.setText(R.id.tvName, item.noticeName)
            .setText(R.id.tvContent, "资质要求：${item.qualificationRequirements}")
            .setText(R.id.tvRange, "招标范围：${item.rangeFlag}")
            .setText(R.id.tvStartTime, "开始时间：${item.startTime}")
            .setText(R.id.tvEndTime, "结束时间：${item.endTime}")
            .setGone(R.id.tender_post_mark, item.showNoticeFlag())
            .setText(R.id.tv_close_reason, "流标原因：${item.closeReason}")
            .setGone(R.id.tv_close_reason, !item.closeReason.isNullOrBlank())// 流标原因
            .addOnClickListener(R.id.tv_look_detail)
            .addOnClickListener(R.id.button1)
            .addOnClickListener(R.id.button2)
            .addOnClickListener(R.id.button3)
            .addOnClickListener(R.id.button4)
            .addOnClickListener(R.id.button5)

        //默認显示按钮
        helper.setGone(R.id.ll_bottom, true)

        when (itemTypes) {
            // setButton4View must run after buttons 1 to 3 because it reads their visibility.
            // setBottomParentVisible must run last because it checks all five buttons.
            0 -> {
                setIvStatus(helper,item)
                setButton1View(helper, item)
                setButton2View(helper, item)
                setButton3View(helper, item)
                setButton4View(helper, item)
                setButton5View(helper, item)
                setBottomParentVisible(helper)
            }
            // Plain list mode: the status icon and the whole button bar are hidden, whatever the
            // item flags say.
            1 -> {
                //隐藏状态图标和底部按钮
                helper.setGone(R.id.ivStatus, false)
                    .setGone(R.id.ll_bottom, false)
            }
            // Runs the same steps as mode 0.
            2 -> {
                setIvStatus(helper,item)
                setButton1View(helper, item)
                setButton2View(helper, item)
                setButton3View(helper, item)
                setButton4View(helper, item)
                setButton5View(helper, item)
                setBottomParentVisible(helper)
            }

        }
    }

    //底部按钮父布局是否显示
    private fun setBottomParentVisible(helper: BaseViewHolder) {
        //记录修改前view的原始状态
        val button1 = isVisible(helper.getView(R.id.button1))
        val button2 = isVisible(helper.getView(R.id.button2))
        val button3 = isVisible(helper.getView(R.id.button3))
        val button4 = isVisible(helper.getView(R.id.button4))
        val button5 = isVisible(helper.getView(R.id.button5))
        // The bar is hidden only when isVisible reports none of the five buttons as visible, so a
        // row without actions keeps no blank bottom space.
        if (!button1 && !button2 && !button3 && !button4 && !button5) {
            //如果都不显示，就直接默认父布局就是消失
            helper.setGone(R.id.ll_bottom, false)
        } else {
            helper.setGone(R.id.ll_bottom, true)
        }
    }

    private fun setIvStatus(helper: BaseViewHolder, item: RspTenderHome) {
        // ivStatus starts hidden. Only a matched flag below, or the visibility rule at the end of
        // the else branch, shows it again.
        helper.setGone(R.id.ivStatus, false)
        helper.setImageResource(
            R.id.ivSelectStatus,
            when {
                // A non-blank close reason wins over selectFlag, so a failed tender shows the
                // flow-bid mark even when selectFlag is "1". The transparent colour is set as the
                // image to blank the icon.
                item.closeReason.isNullOrBlank().not() -> R.drawable.ic_flow_bid
                else -> when {
                    item.selectFlag == "0" -> R.color.transparent
                    item.selectFlag == "1" -> R.drawable.ic_won_bid //中标
                    item.selectFlag == "2" -> R.drawable.ic_lose_bid //未中标
                    else -> R.color.transparent
                }
            }
        )

        // The first true flag wins, in this order, and each shows ivStatus with its own image.
        if (item.evaluateButton) {
            //评标按钮状态->评标按钮
            helper
                .setImageResource(R.id.ivStatus, R.drawable.tender_evaluate_button)
                .setGone(R.id.ivStatus, true)
        } else if (item.waitEvaluateButton) {
            //等待评标状态->等待评标按钮
            helper
                .setImageResource(R.id.ivStatus, R.drawable.tender_wait_evaluate_button)
                .setGone(R.id.ivStatus, true)
        } else if (item.waitSelectButton) {
            //等待择标状态->等待择标
            helper
                .setImageResource(R.id.ivStatus, R.drawable.tender_wait_select_button)
                .setGone(R.id.ivStatus, true)
        } else if (item.selectingButton) {
            //择标中状态->择标中
            helper
                .setImageResource(R.id.ivStatus, R.drawable.tender_selecting_button)
                .setGone(R.id.ivStatus, true)
        } else {
            // examineState picks the review image: null or empty means not signed up, drawn only
            // when timeAfter1 holds; "1" means pass, "0" pending, "2" rejected, and anything else
            // is blank. The icon is then shown only if StringUtil.isTrue reports true for state or
            // timeAfter1 holds. For example, examineState "2" with both false sets the reject
            // image but leaves it hidden.
            when (item.examineState) {
                null, "" -> when {
                    item.timeAfter1() -> helper.setImageResource(
                        R.id.ivStatus,
                        R.drawable.ic_not_sign_up
                    )//未报名
                    else -> helper.setImageResource(R.id.ivStatus, R.color.transparent)
                }
                "1" -> helper.setImageResource(R.id.ivStatus, R.drawable.tender_home_status_pass)//审核通过
                "0" -> helper.setImageResource(R.id.ivStatus, R.drawable.tender_home_status_pending)
                "2" -> helper.setImageResource(R.id.ivStatus, R.drawable.tender_home_status_reject)
                else -> helper.setImageResource(R.id.ivStatus, R.color.transparent)
            }.setGone(
                R.id.ivStatus,
                StringUtil.isTrue(item.state) || item.timeAfter1()
            )
        }
    }

    private fun setButton1View(helper: BaseViewHolder, item: RspTenderHome) {
        // The sign-up button is offered only when state is exactly "1". Any other value, including
        // null, hides it.
        if (item.state != "1") {
            setButton1Visible(helper, false)
            return
        }

        when {
            // toSignUpt wins over reSignUp when both are set. Either way the button is enabled by
            // checkTime on startTime.
            item.toSignUpt -> {
                setButton1Visible(helper, true)
                setBottom1Text(helper, item.checkTime(item.startTime), TENDER_APPLY)
            }
            item.reSignUp -> {
                setButton1Visible(helper, true)
                setBottom1Text(helper, item.checkTime(item.startTime), TENDER_RE_APPLY)
            }
            else -> setButton1Visible(helper, false)
        }
    }

    private fun setButton2View(helper: BaseViewHolder, item: RspTenderHome) {
        when {
            // Only the evaluation-result label goes on button 2, and it is always enabled.
            item.seeEvaluateResultButton -> {
                setButton2Visible(helper, true)
                setBottom2Text(helper, true, TENDER_EVALUATION_BID_RESULT)
            }
            else -> setButton2Visible(helper, false)
        }
    }

    private fun setButton3View(helper: BaseViewHolder, item: RspTenderHome) {
        when {
            // The first true flag picks the label and the start time passed to checkTime. Inquiry
            // quotes use inquiryStartTime, and each later round uses its own round's time.
            item.bidButton -> {
                //报价按钮
                setButton3Visible(helper, true)
                setBottomText(helper, item.checkTime(item.firstExpectStartTime), TENDER_QUOTATION)
            }
            item.inquiryBidButton -> {
                setButton3Visible(helper, true)
                setBottomText(helper, item.checkTime(item.inquiryStartTime), TENDER_QUOTATION)
            }

            item.bidFirstButton -> {
                //第一轮报价按钮
                setButton3Visible(helper, true)
                setBottomText(helper, item.checkTime(item.firstExpectStartTime), TENDER_OFFER1)
            }
            item.bidSecondButton -> {
                //第二轮报价按钮
                setButton3Visible(helper, true)
                setBottomText(helper, item.checkTime(item.secondExpectStartTime), TENDER_OFFER2)
            }
            item.bidThirdButton -> {
                //第三轮报价按钮
                setButton3Visible(helper, true)
                setBottomText(helper, item.checkTime(item.thirdExpectStartTime), TENDER_OFFER3)
            }
            item.reBidButton -> {
                //调整报价按钮
                setButton3Visible(helper, true)
                // This label has 4 characters, so setBottomText gives it 15dp side padding. Like
                // the plain quote, it is timed from the first-round start.
                setBottomText(helper, item.checkTime(item.firstExpectStartTime), "调整报价")
            }
            // This label has 7 characters and matches no padding case in setBottomText, so button
            // 3 keeps whatever padding the view already had.
            item.reBidFirstButton -> {
                setButton3Visible(helper, true)
                setBottomText(
                    helper, item.checkTime(item.firstExpectStartTime),
                    "调整第一轮报价"
                )
            }
            item.reBidSecondButton -> {
                setButton3Visible(helper, true)
                setBottomText(
                    helper,
                    item.checkTime(item.secondExpectStartTime),
                    "调整第二轮报价"
                )
            }
            item.reBidThirdButton -> {
                setButton3Visible(helper, true)
                setBottomText(
                    helper,
                    item.checkTime(item.thirdExpectStartTime),
                    "调整第三轮报价"
                )
            }
            else -> setButton3Visible(helper, false)
        }
    }

    private fun setButton5View(helper: BaseViewHolder, item: RspTenderHome) {
        // Shown exactly when seeBidButton is true. No label or enabled state is set here.
        helper.setGone(R.id.button5,item.seeBidButton)
    }

    private fun setButton1Visible(helper: BaseViewHolder, visible: Boolean) {
        helper.setGone(R.id.button1, visible)
    }

    private fun setButton2Visible(helper: BaseViewHolder, visible: Boolean) {
        helper.setGone(R.id.button2, visible)
    }

    private fun setButton3Visible(helper: BaseViewHolder, visible: Boolean) {
        helper.setGone(R.id.button3, visible)
    }

    private fun setButton4View(helper: BaseViewHolder, item: RspTenderHome) {
        when {
            item.viewSignUp -> {
                // flag is true when ViewUtil.isVisible reports any other button shown. Button 4
                // then gets the outlined style with blue text; when it stands alone it gets the
                // filled style with white text.
                var flag =
                    helper.getView<TextView>(R.id.button1).let { ViewUtil.isVisible(it) } ||
                            helper.getView<TextView>(R.id.button2).let { ViewUtil.isVisible(it) } ||
                            helper.getView<TextView>(R.id.button3).let { ViewUtil.isVisible(it) } ||
                            helper.getView<TextView>(R.id.button5).let { ViewUtil.isVisible(it) }
                helper.setGone(R.id.button4, true).setBackgroundRes(
                    R.id.button4,
                    if (flag) {
                        R.drawable.file_blue_circle_stroke
                    } else {
                        R.drawable.file_select_blue_gray
                    }
                ).setTextColor(
                    R.id.button4,
                    ContextCompat.getColor(
                        mContext,
                        if (flag) {
                            R.color.color_5086fc
                        } else {
                            R.color.color_ffffff
                        }
                    )
                )
            }
            else -> {
                helper.setGone(R.id.button4, false)
            }
        }
    }

    /**
     * Writes the label, then picks the horizontal padding from its length: 2 characters give 25dp,
     * 4 give 15dp and 5 give 10dp, with 5dp vertical padding in each case. Other lengths keep the
     * current padding. The button is disabled when canOperate is false.
     */
    private fun setBottom1Text(helper: BaseViewHolder, canOperate: Boolean, text: String) {
        val bottomLayout1 = helper.getView<TextView>(R.id.button1)
        bottomLayout1.text = text
        when (bottomLayout1.text.length) {
            2 -> bottomLayout1.setPadding(ResUtil.dp2px(25f), ResUtil.dp2px(5f), ResUtil.dp2px(25f), ResUtil.dp2px(5f))
            4 -> bottomLayout1.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(5f), ResUtil.dp2px(15f), ResUtil.dp2px(5f))
            5 -> bottomLayout1.setPadding(ResUtil.dp2px(10f), ResUtil.dp2px(5f), ResUtil.dp2px(10f), ResUtil.dp2px(5f))
        }
        bottomLayout1.isEnabled = canOperate
    }

    /**
     * Uses the same length-to-padding rule as setBottom1Text. Its only caller passes a 6-character
     * label, which matches no case.
     */
    private fun setBottom2Text(helper: BaseViewHolder, canOperate: Boolean, text: String) {
        val bottomLayout2 = helper.getView<TextView>(R.id.button2)
        bottomLayout2.text = text
        when (bottomLayout2.text.length) {
            2 -> bottomLayout2.setPadding(ResUtil.dp2px(25f), ResUtil.dp2px(5f), ResUtil.dp2px(25f), ResUtil.dp2px(5f))
            4 -> bottomLayout2.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(5f), ResUtil.dp2px(15f), ResUtil.dp2px(5f))
            5 -> bottomLayout2.setPadding(ResUtil.dp2px(10f), ResUtil.dp2px(5f), ResUtil.dp2px(10f), ResUtil.dp2px(5f))
        }
        bottomLayout2.isEnabled = canOperate
    }

    private fun setBottomText(helper: BaseViewHolder, canOperate: Boolean, text: String) {
        val bottomLayout3 = helper.getView<TextView>(R.id.button3)
        bottomLayout3.text = text
        // Uses the argument's length, which equals that of the text just assigned. For example,
        // 第一轮报价 has 5 characters, which gives 10dp sides.
        when (text.length) {
            2 -> bottomLayout3.setPadding(ResUtil.dp2px(25f), ResUtil.dp2px(5f), ResUtil.dp2px(25f), ResUtil.dp2px(5f))
            4 -> bottomLayout3.setPadding(ResUtil.dp2px(15f), ResUtil.dp2px(5f), ResUtil.dp2px(15f), ResUtil.dp2px(5f))
            5 -> bottomLayout3.setPadding(ResUtil.dp2px(10f), ResUtil.dp2px(5f), ResUtil.dp2px(10f), ResUtil.dp2px(5f))
        }
        bottomLayout3.isEnabled = canOperate
    }

    /**
     * Only stores the mode. Rows already on screen use the new mode only when they are bound
     * again.
     */
    fun setItemTypes(itemTypes: Int) {
        this.itemTypes = itemTypes
    }

    @Throws(ParseException::class)
    fun dateToStamp(s: String?): Long {
        // Null or empty input returns -1 without parsing.
        if (TextUtils.isEmpty(s)) {
            return -1
        }
        // A new formatter is built on each call and uses the device's default time zone and
        // locale. Text that does not fit this pattern throws ParseException.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = simpleDateFormat.parse(s)
        return date.time//以毫秒为单位
    }

}
