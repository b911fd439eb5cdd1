/*
 * Drives a two-level evaluation form in which each outer row is one evaluation dimension with a
 * nested two-column grid of option chips run by SatisfactionEvaluationCreateAdapterV1. The host
 * first passes the full configuration to setOriginalData and then calls setStar, which filters the
 * dimensions for the chosen rating; until a star is set, convert binds nothing. Chip clicks go by
 * evaluateType to single or multiple selection in the inner adapter, which writes a SelcetBean
 * summary onto that dimension's reasons. getSelectedItem then collects one summary per dimension.
 */
package com.zalravo.user.satisfaction.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.pluginreact.R
import com.zalravo.user.satisfaction.req.RspEvaluateConfig
import com.zalravo.user.satisfaction.req.SelcetBean
import com.zalravo.user.satisfaction.rsp.RspSatisfactionReason

open class SatisfactionEvaluationCreateAdapter : BaseQuickAdapter<RspEvaluateConfig, BaseViewHolder>(R.layout.satisfaction_evaluation_detail_item) {

    /**
     * Stays empty until setStar runs; convert returns early while it is empty.
     */
    private var  currectStar = ""

    /**
     * The unfiltered configuration. setStar rebuilds mData from it every time, so choosing another
     * star can bring back dimensions an earlier filter removed.
     */
    private  var originalData: List<RspEvaluateConfig>  = mutableListOf()

    /**
     * Each holder gets its own inner adapter, created once and kept as the RecyclerView's tag, so
     * convert can reach it on every rebind without creating a new one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = onCreateViewHolder.getView<RecyclerView>(R.id.recyclerView)
        val v = SatisfactionEvaluationCreateAdapterV1()
        v.setOnItemClickListener { adapter, view, position ->
            val rspSatisfactionReason = adapter.getItem(position) as RspSatisfactionReason
            val evaluateType = rspSatisfactionReason.evaluateType

            // "1" gives single choice, "2" gives multiple choice, and any other type ignores the
            // click.
            when (evaluateType) {
                "1" -> {
                   //单选
                    v.reFreshItem(position)
                }
                "2" -> {
                    //多选
                    v.setSelected(rspSatisfactionReason)
                }
            }

        }
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(mContext, 2)
            it.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(1f)))
            // With nested scrolling off, the inner grid moves with the outer list instead of
            // scrolling by itself.
            it.isNestedScrollingEnabled = false
            it.adapter = v
            it.setTag(v)
        }

        return onCreateViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: RspEvaluateConfig) {
        if (TextUtils.isEmpty(currectStar)){
            return
        }

        helper.setText(R.id.tv_title, item.evaluateDimension)
        helper.setGone(R.id.tv_xing, TextUtils.equals("1", item.required))
        // One reason is built per option string, each carrying the dimension, type and required
        // flag of its config. A null evaluateType becomes the text "null" through the template, so
        // it matches neither click branch.
        val mutableListOf = mutableListOf<RspSatisfactionReason>()
        item.evaluateOptions?.let {
            for (selcetBean in it) {
                val satisfactionReason = RspSatisfactionReason()
                satisfactionReason.evaluateDimension = item.evaluateDimension
                satisfactionReason.evaluateReason = selcetBean
                satisfactionReason.evaluateType = "${item.evaluateType}"
                satisfactionReason.required = item.required
                mutableListOf.add(satisfactionReason)
            }
        }

        // The reason list is built on the first bind after a star is chosen only (setStar drops
        // the old one), so rows rebound on scrolling keep their booleanSelect flags.
        if (item.satisfactionReasonList.isNullOrEmpty()) item.satisfactionReasonList = mutableListOf
        val getView = helper.getView<RecyclerView>(R.id.recyclerView)
        val tag = getView.tag
        if (tag is SatisfactionEvaluationCreateAdapterV1) {
            tag.setNewData(item.satisfactionReasonList)
            // The grid's chosen texts are taken from this row's own choice, so a fresh section
            // starts with nothing picked and a rebound one keeps its picks.
            tag.clearSelectData()
            // Picks are restored from the stored summary: evaluateSelected holds indexes into
            // evaluateOptions, so options [A, B, C] with selected [0, 2] put A and C back into
            // selectReason. An index out of range, such as -1, is skipped.
            item.satisfactionReasonList?.firstOrNull()?.selcetBean?.let { bean ->
                bean.evaluateSelected?.forEach { i -> bean.evaluateOptions?.getOrNull(i)?.let { tag.selectReason.add(it) } }
            }
        }

    }

    /**
     * The star text must be set before the data is rebuilt, because convert checks it during the
     * rebind that notifyDataSetChanged triggers.
     */
    fun setStar(star: String) {
        currectStar =star
        mData.clear()
        mData.addAll(originalData)

        // keep only the dimensions configured for the chosen star rating
        val it = mData.iterator()
        while (it.hasNext()){
            val next = it.next()
            val evaluateStar = next.evaluateStar
            // A plain substring check: with star "1", an evaluateStar of "10" also matches. A null
            // evaluateStar is dropped.
            val contain = evaluateStar?.contains(star)
            if (contain != true){
                it.remove()
            } else {
                next.satisfactionReasonList = null
            }
        }


        notifyDataSetChanged()
    }

    /**
     * Only dimensions that have had at least one click carry a summary, so untouched dimensions,
     * required ones included, are left out. This implementation returns a list, empty when nothing
     * was picked.
     */
    open fun getSelectedItem(): MutableList<SelcetBean>? {
        val arrayList = mutableListOf<SelcetBean>()
        for (item in mData) {
            val selcetBean = item.satisfactionReasonList?.firstOrNull()?.selcetBean
            if (selcetBean!=null){
                arrayList.add(selcetBean)
            }
        }
        return arrayList
    }

    /**
     * Only stores the source; nothing shows until setStar filters it into mData.
     */
    fun setOriginalData(rootArray: List<RspEvaluateConfig>) {
        originalData = rootArray.toMutableList()
    }
}
