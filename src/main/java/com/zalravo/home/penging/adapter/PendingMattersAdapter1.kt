/*
 * Fills pending-matters rows from PendingMattersEnum entries. convert picks a branch by comparing
 * the item's bTitle with each known entry's bTitle, then sets the row icon, the title text and a
 * count badge. Each branch runs the same view updates and differs only in its drawable, and
 * several entries share one drawable. The badge is visible only for a positive bCount, and its
 * text comes from isBigNine, which caps large numbers.
 */
package com.zalravo.home.penging.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.home.penging.model.req.PendingMattersEnum

/**
 * The row layout is passed to BaseQuickAdapter, which inflates it for each row; convert then looks
 * up ivTitle, tvTitle and tvCount inside it by id.
 */
class PendingMattersAdapter1 : BaseQuickAdapter<PendingMattersEnum, BaseViewHolder>(R.layout.pending_matters_item_1){
    /**
     * Called once per bound position, including when a scrolled-out row is reused for another
     * item, so each branch rewrites the icon, title and badge rather than relying on the row's
     * earlier state.
     */
    override fun convert(helper: BaseViewHolder, item: PendingMattersEnum) {
            // Matching is by title string rather than by enum constant, so two entries with the
            // same bTitle would both take the first branch that matches that text.
            when(item.bTitle){
                PendingMattersEnum.摘单定位拦截申诉.bTitle->{
                    // setBackgroundResource sets the view's background rather than its image
                    // source, so the drawable is stretched to the ImageView's bounds.
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending62)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    // Visibility follows bCount > 0, so a count of 0 or below hides the badge even
                    // though the next line still writes its text; for example, 0 leaves a hidden
                    // "0".
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                // icon_pending6 is shared by this entry and by 违约待处理, 运单指派待处理, 考核单待处理 and
                // 不开票运单订单确认 below.
                PendingMattersEnum.派车单待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending6)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.回单打回待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending1)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.议价待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending10)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                // 运单异常待处理 and 预付驳回待处理 on the next branch both use icon_pending2.
                PendingMattersEnum.运单异常待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending2)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.预付驳回待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending2)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.回单押金待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending3)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.装卸费待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending4)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.运单变更待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending5)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                // From here to the end of the when, each branch uses icon_pending6 and differs
                // only in the title it matches.
                PendingMattersEnum.违约待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending6)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.运单指派待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending6)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                PendingMattersEnum.考核单待处理.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending6)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
                // Last of the thirteen branches; because the when has no else, an item whose
                // bTitle matches none of them leaves the row's views exactly as they were.
                PendingMattersEnum.不开票运单订单确认.bTitle->{
                    helper.itemView.findViewById<ImageView>(R.id.ivTitle).setBackgroundResource(R.drawable.icon_pending6)
                    helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.bTitle
                    ViewUtil.setVisible(helper.itemView.findViewById<TextView>(R.id.tvCount),item.bCount > 0)
                    helper.itemView.findViewById<TextView>(R.id.tvCount).text =  isBigNine(item.bCount)
                }
            }
    }

    // Badge text: counts of 100 or more show as "99+"
    private fun isBigNine(count : Int) : String{
        // Returns the plain decimal text below 100: 9 gives "9", 99 gives "99", 100 gives "99+",
        // and a negative count such as -3 gives "-3", which convert hides because the badge shows
        // only for positive counts.
        return if (count >= 100)"99+" else count.toString()
    }
}
