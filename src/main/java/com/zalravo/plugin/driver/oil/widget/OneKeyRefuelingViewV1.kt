/*
 * A compound view that inflates its binding into itself and shows fuel grades in a two-column grid
 * through OneKeyRefuelingAdapterV1. A tap first updates the adapter's selection. It then passes
 * the key and the item to the listener and logs a click event. setData replaces the list but keeps
 * the adapter's selection key.
 */
package com.zalravo.plugin.driver.oil.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.zalravo.comm.utils.ResUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.databinding.OneKeyRefuelingViewItemBinding
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV1

class OneKeyRefuelingViewV1 : ConstraintLayout {

    private lateinit var binding: OneKeyRefuelingViewItemBinding
    /**
     * Created with the field, so it exists before initView runs and callers can reach it right
     * after construction.
     */
    val adapterV1: OneKeyRefuelingAdapterV1 = OneKeyRefuelingAdapterV1()

    interface Listener {
        fun onItemChecked(
            checked: String,
            data: RspQueryPrePayInfoV1
        )
    }

    var listener: Listener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }
    private fun initView() {
        binding = OneKeyRefuelingViewItemBinding.inflate(LayoutInflater.from(context), this)

        val recyclerViewV1 = binding.recyclerViewV1
        recyclerViewV1.layoutManager = GridLayoutManager(recyclerViewV1.context, 2)
        // The column count 2 must match the GridLayoutManager span, or the offsets would split
        // widths for the wrong number of columns.
        recyclerViewV1.addItemDecoration(OneKeyRefuelingViewV2.EvenItemDecoration(ResUtil.dp2px(10f), 2))
        recyclerViewV1.adapter = adapterV1
        adapterV1.bindToRecyclerView(binding.recyclerViewV1)
        adapterV1.setOnItemClickListener { _, _, position ->
            adapterV1.setChecked(position)
            listener?.onItemChecked(adapterV1.getCheckedData(), adapterV1.getCheckedDataV1())
            ZStatistics.onViewClick("yzxqyjjy", "yzxqyjjy_click02")
        }
    }

    fun setData(data: List<RspQueryPrePayInfoV1>?) {
        // A null list leaves the current rows and selection untouched.
        data?.let {
            adapterV1.setNewData(it)
        }
    }
}
