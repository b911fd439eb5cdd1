/*
 * Binds a list of reconciliation statements, each row showing batch number, amount, statement time
 * and remaining unapplied amount, plus a nested list of its trade records. Every view holder gets
 * its own WisdomReconciliationAdapterV21, stored in the nested RecyclerView's tag so convert can
 * look it up and refill it on each bind. Clicks inside the nested list are routed out through
 * blockViewClick and blockViewClick1, while the copy, more and reconciliation views are registered
 * as child-click views of this adapter. The info icon shows a centered toast that a main-thread
 * Handler cancels after five seconds.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementingList
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementingListV1
import com.zalravo.plugin.wisdom.reconciliation.req.showBtn

class WisdomReconciliationAdapterV2 : BaseQuickAdapter<RspQueryStatementingList, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v2) {

    /**
     * Receives a nested trade record when one of its child views is clicked, but only if that
     * record's progressFlag is "1".
     */
    var blockViewClick: (RspQueryStatementingListV1) -> Unit = {}
    /**
     * Receives the outer statement row when any row of its nested list is clicked.
     */
    var blockViewClick1: (RspQueryStatementingList) -> Unit = {}

    /**
     * Last toast shown, kept so a new tap can cancel it before showing another.
     */
    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())//用于延时关闭toast

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        (super.onCreateViewHolder(parent, viewType)).let { holder ->
            val mAdapter = WisdomReconciliationAdapterV21()
            // The nested adapter is created once per holder, so these listeners are wired once and
            // keep working after the holder is rebound to another statement.
            mAdapter.setOnItemChildClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                if (item is RspQueryStatementingListV1 && TextUtils.equals("1", item.progressFlag))
                    blockViewClick.invoke(item)
            }
            mAdapter.setOnItemClickListener { _, _, _ ->
                val item = mData[holder.layoutPosition]
                blockViewClick1.invoke(item)
            }
            //更多
            holder.getView<RecyclerView>(R.id.recyclerViewMore)?.let {
                it.layoutManager = LinearLayoutManager(mContext)
                it.setHasFixedSize(true)
                it.isNestedScrollingEnabled = false
                // Storing the adapter in the tag is what lets convert retrieve it with a safe
                // cast; if the tag holds anything else the nested list is not refreshed.
                it.tag = mAdapter
                it.adapter = mAdapter
            }
            return holder
        }
    }

    override fun convert(helper: BaseViewHolder, item: RspQueryStatementingList) {
        val orderNo = item.batchNumber
        helper.setText(R.id.tvOrderId, orderNo)
            .setText(R.id.tvReconciliationMoney, "¥${item.money}")
            .setText(R.id.tvCopy, "复制")
            .setText(R.id.tvLiquidationTime, "对账时间：${item.statementTime}")
            .addOnClickListener(R.id.tvCopy)
            .addOnClickListener(R.id.textMore)
            .addOnClickListener(R.id.tvReconciliation)

        helper.getView<ImageView>(R.id.iv_tips)?.setOnClickListener {
            showTipsToast()
        }

        //负金额显示红色
        if (item.money.let { money -> money ?: "" }.contains("-"))
            helper.setTextColor(R.id.tvReconciliationMoney, ContextCompat.getColor(mContext, R.color.color_f94747))
        else
            helper.setTextColor(R.id.tvReconciliationMoney, ContextCompat.getColor(mContext, R.color.color_333333))

        // Button text, button visibility and its container's visibility all follow showBtn(); an
        // empty result also selects the plain white background below.
        helper.setText(R.id.tvRemainingRemainsPaid, "剩余待申请付款金额￥：${item.sumNotApplyMoney}")
            .setGone(R.id.tvReconciliation, item.showBtn().isNotEmpty())
            .setText(R.id.tvReconciliation, item.showBtn())
            .setGone(R.id.clReconciliation, item.showBtn().isNotEmpty())
            .setGone(R.id.ivPaying, TextUtils.equals(item.statementType, "1"))

        if (item.showBtn().isNotEmpty())
            helper.setBackgroundRes(R.id.ll_reconciliation_item, R.drawable.shape_fff6f0_ffffff_top_radius_6)
        else
            helper.setBackgroundRes(R.id.ll_reconciliation_item, R.drawable.base_ui_shape_white_solid_8radius)

        val textMore = helper.getView<TextView>(R.id.textMore)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerViewMore)
        // Label and arrow only reflect showMore; the flag itself is flipped by whoever handles the
        // textMore child click.
        if (item.showMore) {
            textMore.text = "收起"
            textMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_arrow_blue_up, 0)
        } else {
            textMore.text = "更多"
            textMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_arrow_blue_down, 0)
        }
        // A null record list is handled like an empty one, hiding both the toggle and the nested
        // list.
        val list: List<RspQueryStatementingListV1> = item.tradeRecordList ?: ArrayList()
        when {
            list.isEmpty() -> {
                //空
                ViewUtil.setVisible(textMore, false)
                ViewUtil.setVisible(recyclerView, false)
            }
            // A single record is always shown in full, so no toggle is offered regardless of
            // showMore.
            list.size == 1 -> {
                //1条数据
                ViewUtil.setVisible(textMore, false)
                ViewUtil.setVisible(recyclerView, true)
                if (recyclerView.isNotNull()) {
                    (recyclerView.tag as? WisdomReconciliationAdapterV21)?.let {
                        // statementType is set before setNewData because the nested convert reads
                        // it for every row it binds.
                        it.statementType = item.statementType
                        it.setNewData(list)
                    }
                }
            }
            else -> {
                //大于1条数据
                ViewUtil.setVisible(textMore, true)
                ViewUtil.setVisible(recyclerView, true)
                if (recyclerView.isNotNull()) {
                    (recyclerView.tag as? WisdomReconciliationAdapterV21)?.let {
                        if (item.showMore) {
                            it.statementType = item.statementType
                            it.setNewData(list)
                        } else {
                            it.statementType = item.statementType
                            // Collapsed state shows only the first record; with 3 records and
                            // showMore false, one row is displayed.
                            it.setNewData(mutableListOf(list[0]))
                        }
                    }
                }
            }
        }
    }

    //显示剩余待申请付款金额的toast
    private fun showTipsToast() {
        toast?.let {
            it.cancel()
        }
        toast = Toast.makeText(mContext, "剩余待申请付款金额，您可在此处继续操作对账转出，直到剩余金额为0", Toast.LENGTH_LONG)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.show()
        // 5s
        handler.postDelayed({
            toast?.cancel()
        }, 5000)
    }
}
