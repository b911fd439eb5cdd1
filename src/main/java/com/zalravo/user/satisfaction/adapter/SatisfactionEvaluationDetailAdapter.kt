/*
 * Shows a submitted evaluation read-only: each SelcetBean row shows its dimension title above a
 * two-column grid of option texts, and the chips at the evaluateSelected indexes are highlighted.
 * It uses the same nested-grid setup as the create form, but without click handling.
 */
package com.zalravo.user.satisfaction.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.pluginreact.R
import com.zalravo.user.satisfaction.req.SelcetBean

open class SatisfactionEvaluationDetailAdapter : BaseQuickAdapter<SelcetBean, BaseViewHolder>( R.layout.satisfaction_evaluation_detail_item) {
    /**
     * The inner adapter is created once per holder and kept as the RecyclerView's tag, so convert
     * can reuse it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
      val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = onCreateViewHolder.getView<RecyclerView>(R.id.recyclerView)
        val v = SatisfactionEvaluationDetailAdapterV1()
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(mContext, 2)
            it.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(1f)))
            it.isNestedScrollingEnabled = false
            it.adapter = v
            it.setTag(v)
        }
        return onCreateViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: SelcetBean) {

        helper.setText(R.id.tv_title,item.evaluateDimension)
        val getView = helper.getView<RecyclerView>(R.id.recyclerView)
        val tag = getView.tag
        if (tag is SatisfactionEvaluationDetailAdapterV1) {
            // The option list must be set before the indexes, because setEvaluateSelected redraws
            // against whatever list the inner adapter holds at that moment.
            tag.setNewData(item.evaluateOptions)
            tag.setEvaluateSelected(item.evaluateSelected)
        }

    }


}
