/*
 * Lists route numbers as labels that can each be selected on their own. The selected state is kept
 * in each RouteInfo's checked flag, so it stays with the data objects. convert only paints that
 * state: a blue oval with white text when checked, and a grey oval with grey text otherwise.
 * setChecked, checkedAll and unCheckedAll change the flags and refresh the list, and
 * getCheckedData collects the result.
 */
package com.zalravo.tender.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.RouteInfo

class TenderLookUpAdapter :
    BaseQuickAdapter<RouteInfo, BaseViewHolder>(R.layout.item_tender_look_up) {
    override fun convert(helper: BaseViewHolder, item: RouteInfo) {
        helper.apply {
            setText(com.zalravo.com.R.id.tvTitle, item.routeNumber)
            addOnClickListener(com.zalravo.com.R.id.tvTitle)

            item.let {
                if (it.checked) {
                    setBackgroundRes(
                        com.zalravo.com.R.id.tvTitle,
                        R.drawable.base_file_tender_oval_5086fc
                    ).setTextColor(
                        com.zalravo.com.R.id.tvTitle,
                        ContextCompat.getColor(mContext, com.example.liblease.R.color.color_ffffff)
                    )
                } else {
                    setBackgroundRes(
                        com.zalravo.com.R.id.tvTitle,
                        R.drawable.base_file_tender_oval_c3c3c3
                    ).setTextColor(
                        com.zalravo.com.R.id.tvTitle,
                        ContextCompat.getColor(mContext, com.zalravo.pluginreact.R.color.color_999999)
                    )
                }
            }
        }
    }

    fun setChecked(position: Int) {
        val data = mData[position]
        // Only this row's flag changes, so only this position is notified and the other rows are
        // not rebound.
        data.checked = !data.checked
        notifyItemChanged(position, data)
    }

    fun checkedAll() {
        for (routeInfo in mData) {
            routeInfo.checked = true
        }
        notifyDataSetChanged()
    }

    fun unCheckedAll() {
        for (routeInfo in mData) {
            routeInfo.checked = false
        }
        notifyDataSetChanged()
    }

    fun getCheckedData():ArrayList<RouteInfo>{
        // Returns a new list of the checked routes in adapter order. The list is empty when
        // nothing is checked.
        return ArrayList<RouteInfo>(mData.filter { it.checked })
    }
}
