/*
 * Shows a tender's route overview: an area line, a route count and a list of bidding routes bound
 * through a BaseQuickAdapter. Each constructor inflates the overview layout and wires the
 * route-detail link to call listener. setData fills the header views and replaces the adapter's
 * rows. MyAdapter.convert then renders each route, adding units to its values and showing or
 * removing optional views from flags computed on that route.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.DataTenderDetailAddress
import com.zalravo.tender.req.formatRangeFlag
import com.zalravo.tender.req.formatRouteType
import com.zalravo.tender.req.showDistance
import com.zalravo.tender.req.showLabelView1
import com.zalravo.tender.req.showLabelView2

class TenderDetailBOverview : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_b_overview_view, this)
        // The lambda reads listener on every click, so a listener assigned after construction is
        // still used; while listener is null, a click does nothing.
        findViewById<TextView>(R.id.tvBiddingRouteDetail).setOnClickListener {
            listener?.onClickDetail()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_b_overview_view, this)
        findViewById<TextView>(R.id.tvBiddingRouteDetail).setOnClickListener {
            listener?.onClickDetail()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_b_overview_view, this)
        findViewById<TextView>(R.id.tvBiddingRouteDetail).setOnClickListener {
            listener?.onClickDetail()
        }
    }

    /**
     * Created on first access, which in this class is the first setData call.
     */
    private val mAdapter by lazy { MyAdapter() }

    var listener: OnClickDetailListener? = null

    // Creates an instance of T through its no-argument constructor.
    inline fun <reified T> createInstance(): T {
        return T::class.java.newInstance()
    }

    fun setData(it: DataTenderDetail?) {
        findViewById<TextView>(R.id.tv_area).text = it.formatRangeFlag()
        // The placeholder text is shown when either the detail or its routeNumber is null.
        findViewById<TextView>(R.id.tvBiddingRouteNum).text = it?.routeNumber ?: "--条"
        // A null detail or null route list clears the rows by handing the adapter an empty list
        // instead of null.
        mAdapter.setNewData(it?.biddingRouteDto ?: emptyList())
    }

    interface OnClickDetailListener {
        fun onClickDetail()
    }

    internal class MyAdapter :
        BaseQuickAdapter<DataTenderDetailAddress, BaseViewHolder>(R.layout.tender_detail_b_overview_item) {
        /**
         * Row numbers are 1-based: adapterPosition 0 shows 线路1：, and position 2 shows 线路3：.
         */
        override fun convert(helper: BaseViewHolder, item: DataTenderDetailAddress) {
            helper.setText(com.example.liblease.R.id.tv_1, "线路${helper.adapterPosition + 1}：")
            helper.setText(com.example.liblease.R.id.tv_2, item?.routeName)
            helper.setText(com.zalravo.pluginreact.R.id.tv_3, item?.despatchCity)
            helper.setText(R.id.tv_4, item?.deliverCity)
            helper.setText(R.id.tv_5, item.formatRouteType())
            // These are string templates, so a null distance or weight appears as the text null in
            // front of its unit.
            helper.setText(R.id.tv_6, "${item?.distance}公里")
            helper.setText(R.id.tv_7, "${item?.weight}吨")
            helper.setText(R.id.tv_8, item?.cargoName)
            helper.setText(
                R.id.tv_9,
                "${StringUtil.toDoubleRoundDownString(item.blockMoney, 2)}元"
            )
            // Each flag decides whether its view stays in the layout. tv_61 and tv_6 follow the
            // same showDistance flag, so they always appear or disappear together.
            helper.setGone(R.id.ll_7, item.showLabelView1())
            helper.setGone(R.id.ll_9, item.showLabelView2())
            helper.setGone(R.id.tv_61, item.showDistance())
            helper.setGone(R.id.tv_6, item.showDistance())
        }

    }
}
