/*
 * Shows one NPS rating question: a title, left and right end labels, and a horizontal row of score
 * buttons built by the inner adapter. showData turns the questionnaire's score string into the
 * numbers 1 to n. A tap stores that number as the adapter's selectScore, calls onScoreBlock with
 * it and redraws the row. Buttons below the choice, the chosen one and those above it each get
 * their own style, and getSelectScore reads the choice back.
 */
package com.zalravo.plugin.order.bill.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire

/**
 * 分数
 */
class NPSTitleViewV1 : ConstraintLayout {

    var data: RspNPSQuestionnaire? = null

    /**
     * 分数
     */
    private val mNpsTitleAdapter = NpsTitleAdapter()

    /**
     * 回调
     */
    var onScoreBlock: (Int) -> Unit = {}

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.bill_nps_research_title_1, this)
        mNpsTitleAdapter.setOnItemClickListener { _, _, position ->
            val integer = mNpsTitleAdapter.data[position] as Int
            mNpsTitleAdapter.selectScore = integer
            onScoreBlock.invoke(integer)
            // Every button's style depends on the choice, so all items are redrawn, not only the
            // tapped one.
            mNpsTitleAdapter.notifyDataSetChanged()
        }
        val recyclerViewTitle = findViewById<RecyclerView>(R.id.recycler_view_title)
        recyclerViewTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTitle.adapter = mNpsTitleAdapter
    }

    fun showData(data: RspNPSQuestionnaire?) {
        this.data = data
        findViewById<TextView>(R.id.tv_title).text = data?.stem
        findViewById<TextView>(R.id.tv_left_txt).text = data?.startPosition
        findViewById<TextView>(R.id.tv_right_txt).text = data?.endPosition
        // A missing, non-numeric or non-positive score leaves the adapter's earlier list in place,
        // while a score of "5" yields buttons 1 to 5.
        val parseInt = data?.score?.toIntOrNull() ?: 0
        if (parseInt > 0) {
            val arrayList = ArrayList<Int>()
            for (i in 0 until parseInt) {
                arrayList.add(i + 1)
            }
            mNpsTitleAdapter.setNewData(arrayList as MutableList<Any>?)
        }
    }

    fun getSelectScore() = mNpsTitleAdapter.selectScore

    /**
     * 分数适配器
     */
    inner class NpsTitleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.order_nps_title_item_v1) {

        /**
         * -1111 is below every score, so before any tap all buttons take the else style and
         * getSelectScore returns -1111.
         */
        var selectScore = -1111

        protected fun convert(helper: BaseViewHolder, item: Int) {
            helper.setText(R.id.tvMessage, item.toString() + "")
            // With selectScore 3, items 1 and 2 get bg4 and item 3 gets bg3 with white text, while
            // items 4 and up get bg5.
            when {
                item < selectScore -> {
                    helper.setBackgroundRes(R.id.tvMessage, R.drawable.file_nps_fraction_bg4)
                    helper.setTextColor(R.id.tvMessage, ContextCompat.getColor(mContext, R.color.color_333333))
                }

                item == selectScore -> {
                    helper.setBackgroundRes(R.id.tvMessage, R.drawable.file_nps_fraction_bg3)
                    helper.setTextColor(R.id.tvMessage, ContextCompat.getColor(mContext, R.color.color_ffffff))
                }

                else -> {
                    helper.setBackgroundRes(R.id.tvMessage, R.drawable.file_nps_fraction_bg5)
                    helper.setTextColor(R.id.tvMessage, ContextCompat.getColor(mContext, R.color.color_333333))
                }
            }
        }

        /**
         * The adapter is typed Any, so this override turns each item into an Int and hands it to
         * the overload above.
         */
        public override fun convert(holder: BaseViewHolder, item: Any) {
            convert(holder, (item as Number).toInt())
        }
    }

}
