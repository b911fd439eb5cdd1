/*
 * Lists the vehicles a tender requires, one row per DataTenderDetailVehicle with its type, length
 * and load, in a vertical RecyclerView inside a vertical section. Each constructor inflates the
 * section layout and then connects the list to the single lazily created adapter. setData later
 * swaps the adapter's data and toggles the section's visibility based on that same list.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.DataTenderDetailVehicle
import com.zalravo.tender.req.formatVehicleLength
import com.zalravo.tender.req.formatVehicleLoad
import com.zalravo.tender.req.formatVehicleType

class TenderDetailHVehicle : LinearLayout {

    /**
     * Created on first access, which happens in whichever constructor runs, so one instance backs
     * the list for the life of the view.
     */
    private val mAdapter: MyAdapter by lazy { MyAdapter() }

    /**
     * All three constructors repeat the same setup, so a change to the list wiring must be made in
     * each; inflation must come before findViewById or the RecyclerView is not found.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_h_vehicle, this)
        findViewById<RecyclerView>(R.id.list_view).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            // Tells RecyclerView that changes to the adapter's content do not change the
            // RecyclerView's own size.
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            // Keeps the list from taking focus.
            it.isFocusable = false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_h_vehicle, this)
        findViewById<RecyclerView>(R.id.list_view).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_h_vehicle, this)
        findViewById<RecyclerView>(R.id.list_view).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
        }
    }

    /**
     * A null detail, a null list or an empty list hides the section; in every case the list,
     * possibly null, is still handed to the adapter.
     */
    fun setData(data: DataTenderDetail?) {
        val biddingNoticeVehicleBeans = data?.biddingNoticeVehicleBeans
        if (biddingNoticeVehicleBeans != null) {
            ViewUtil.setVisible(this, biddingNoticeVehicleBeans.isNotEmpty())
        } else {
            ViewUtil.setVisible(this, false)
        }
        mAdapter.setNewData(biddingNoticeVehicleBeans)
    }

    private class MyAdapter : BaseQuickAdapter<DataTenderDetailVehicle, BaseViewHolder>(R.layout.tender_detail_h_vehicle_item) {
        override fun convert(helper: BaseViewHolder, item: DataTenderDetailVehicle) {
            // Each row fills tv_1 to tv_3 from the vehicle's formatting extensions, in the order
            // type, length, load.
            helper
                    .setText(R.id.tv_1, item.formatVehicleType())
                    .setText(R.id.tv_2, item.formatVehicleLength())
                    .setText(R.id.tv_3, item.formatVehicleLoad())
        }
    }
}
