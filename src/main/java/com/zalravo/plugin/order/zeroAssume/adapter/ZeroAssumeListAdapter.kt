/*
 * Binds carpool order cards of type RspZeroAssumeList, each holding a nested list of waybills
 * drawn by ZeroAssumeChildListAdapter. onCreateViewHolder builds the nested list once per holder
 * and stores its adapter in the RecyclerView tag, so convert can refill it on every bind. The
 * button and exception listeners are copied into each child adapter only when a holder is created,
 * so their setters must be called before any views are built. A queryType of "2" takes child rows
 * from subOrderList and forces open the first item bound while isFirst is true; any other value
 * takes them from wayBill.
 */
package com.zalravo.plugin.order.zeroAssume.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener
import com.zalravo.plugin.order.waybill.WaybillButtonLayout
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.zeroAssume.model.request.RspZeroAssumeList
import com.zalravo.plugin.order.zeroAssume.model.request.getBatchApplyShow
import com.zalravo.plugin.order.zeroAssume.model.request.getDesStr
import com.zalravo.plugin.order.zeroAssume.model.request.getStateStr

class ZeroAssumeListAdapter : BaseQuickAdapter<RspZeroAssumeList, BaseViewHolder>(R.layout.item_zero_assume_list) {

    /**
     * Read by the child click lambdas at click time, so setting it after holders exist still takes
     * effect.
     */
    private var childListClickListener: ChildListClickListener? = null
    /**
     * This and the exception listener below are handed to child adapters only in
     * onCreateViewHolder, so holders created before they are set never receive them.
     */
    private var buttonClickListener: WaybillButtonLayout.OnButtonClickListener? = null
    private var exceptionListViewAdapterListener: ExceptionListViewAdapterListener? = null

    /**
     * "2" selects sub-order mode; any other value, including this empty default, selects waybill
     * mode.
     */
    private var queryType = ""
    /**
     * Cleared after the first bind in sub-order mode; setIsFirst re-arms it, for example before a
     * new query.
     */
    private var isFirst = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = ZeroAssumeChildListAdapter().apply {
            // The lambda's adapter parameter is the child adapter, so the position indexes a
            // waybill, not an order.
            onItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
                val waybill = adapter.getItem(position) as EWaybill
                childListClickListener?.onClickToHandleBtn(view, waybill)
            }
            onItemClickListener = OnItemClickListener { adapter, _, position ->
                val waybill = adapter.getItem(position) as EWaybill
                childListClickListener?.onClickChildItem(waybill)
            }
        }
        recyclerView?.run {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                CommItemDecoration.createVertical(
                    mContext,
                    ResUtil.getResColor(R.color.comm_divider_e3),
                    1
                )
            )
            setHasFixedSize(true)
            // The nested list sits inside the outer list and does not scroll on its own.
            isNestedScrollingEnabled = false
            // Keeping the child adapter in the tag lets convert reach it through the view alone.
            tag = adapter
            this.adapter = adapter
        }
        buttonClickListener?.let {
            adapter.setButtonViewClickListener(it)
        }
        exceptionListViewAdapterListener?.let {
            adapter.setExceptionListViewAdapterListener(it)
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: RspZeroAssumeList) {

        // Only the first item bound while isFirst is true is forced open; later binds keep each
        // item's own isOpen.
        if (TextUtils.equals("2", queryType)) {
            if (isFirst) {
                item.isOpen = true
                isFirst = false
            }
        }

        // In this holder, setGone(id, true) shows the view, so the change button appears only for
        // order states "1" and "2".
        helper.setText(R.id.tv_id, item.orderCarpoolingId)
            .setText(R.id.tv_car_num, item.plateNumber)
            .setText(R.id.tv_state, item.getStateStr())
            .setText(R.id.tv_des, item.getDesStr())
            .setGone(R.id.tv_apply, item.getBatchApplyShow())
            .setGone(
                R.id.tv_change,
                TextUtils.equals("1", item.orderCarpoolingState) || TextUtils.equals(
                    "2",
                    item.orderCarpoolingState
                )
            )
            .getView<ImageView>(R.id.iv_open_close).isSelected = item.isOpen
        helper.setText(R.id.tv_open_close, if (item.isOpen) "收起明细" else "展开明细")
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        // Only sub-order mode hides a closed nested list; waybill mode leaves it in place and
        // binds an empty list instead.
        if (TextUtils.equals("2", queryType)) {
            recyclerView.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        }

        if (AnyUtil.isNotNull(recyclerView) && recyclerView.tag is ZeroAssumeChildListAdapter) {
            ((recyclerView.tag as? ZeroAssumeChildListAdapter)?.also {
                if (TextUtils.equals("2", queryType)) {
                    it.setNewData(item.subOrderList)
                } else {
                    if (item.isOpen) {
                        val list = item.wayBill
                        it.setNewData(list)
                    } else {
                        it.setNewData(emptyList())
                    }
                }
            })
        }

        // 变更进度
        var changeProgress = item.carpoolingChangeProgress
        // If the order has no progress text, it is taken from the first waybill whose
        // exceptionInfoNew has a name starting with "变更进度". The four prefix characters and one
        // optional colon are stripped, e.g. "变更进度：已提交" becomes "：已提交" and then "已提交". Within one
        // waybill, a later match overwrites an earlier one.
        if (TextUtils.isEmpty(changeProgress)) {
            val list = if (TextUtils.equals("2", queryType)) item.subOrderList else item.wayBill

            for (listItem in list) {
                val exceptionInfo = listItem.exceptionInfoNew
                if (exceptionInfo != null) {
                    for (info in exceptionInfo) {
                        var currChangeProgress = info.exceptionName
                        if (!TextUtils.isEmpty(currChangeProgress)) {
                            if (currChangeProgress.startsWith("变更进度")) {
                                if (currChangeProgress.length > 4) {
                                    currChangeProgress = currChangeProgress.substring(4)
                                    if (currChangeProgress.startsWith(":") || currChangeProgress.startsWith(
                                            "："
                                        )
                                    ) {
                                        currChangeProgress = currChangeProgress.substring(1)
                                    }
                                }
                                changeProgress = currChangeProgress
                            }
                        }
                    }
                }
                // Keeps scanning later waybills until one yields a value.
                if (TextUtils.isEmpty(changeProgress)) {
                    continue
                }

                break
            }


        }
        // Shows the progress block only when some text was found.
        if (!TextUtils.isEmpty(changeProgress)) {
            helper.setGone(R.id.cl_change_progress, true)
                .setText(R.id.tv_change_progress, "变更进度:$changeProgress")
        } else {
            helper.setGone(R.id.cl_change_progress, false)
        }

        // These clicks go to the outer adapter's item-child listener, not to the child adapter.
        helper.run {
            addOnClickListener(R.id.tv_copy)
            addOnClickListener(R.id.tv_apply)
            addOnClickListener(R.id.tv_change)
            addOnClickListener(R.id.tv_open_close)
            addOnClickListener(R.id.iv_open_close)
        }
    }

    /**
     * Returns this adapter so setup calls can be chained.
     */
    fun setChildListClickListener(listener: ChildListClickListener): BaseQuickAdapter<*, *> = apply {
        childListClickListener = listener
    }

    fun setButtonViewClickListener(buttonClickListener: WaybillButtonLayout.OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    fun setExceptionListViewAdapterListener(listener: ExceptionListViewAdapterListener): BaseQuickAdapter<*, *> = apply {
        exceptionListViewAdapterListener = listener
    }

    /**
     * Should be set before data is supplied, since convert reads it on every bind.
     */
    fun setQueryType(queryType: String) {
        this.queryType = queryType
    }

    fun setIsFirst(isFirst: Boolean) {
        this.isFirst = isFirst
    }
}
