/*
 * Takes the fuel grade chosen in the first step and shows only the guns with the same oilTrdModel
 * and oilModel, in a six-column grid. When exactly one gun matches, it is selected and reported to
 * the listener at once. Otherwise the selection is cleared until the user taps a gun. getData
 * returns the current choice, which may be null. The nested EvenItemDecoration splits the
 * horizontal gaps so each column gives up the same width, and both views use it.
 */
package com.zalravo.plugin.driver.oil.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.driver.databinding.OneKeyRefuelingViewItemV2Binding
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV1
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV2

import java.util.ArrayList

class OneKeyRefuelingViewV2 : ConstraintLayout {

    private lateinit var binding: OneKeyRefuelingViewItemV2Binding
    val adapterV2: OneKeyRefuelingAdapterV2 = OneKeyRefuelingAdapterV2()
    interface Listener {
        fun onItemChecked(data: RspQueryPrePayInfoV2)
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
        binding = OneKeyRefuelingViewItemV2Binding.inflate(LayoutInflater.from(context), this)

        val recyclerViewV2 = binding.recyclerViewV2
        recyclerViewV2.layoutManager =
            GridLayoutManager(recyclerViewV2.context, 6, LinearLayoutManager.VERTICAL, false)
        // The column count 6 matches the grid span above.
        recyclerViewV2.addItemDecoration(EvenItemDecoration(ResUtil.dp2px(5f), 6))
        recyclerViewV2.adapter = adapterV2
        adapterV2.bindToRecyclerView(binding.recyclerViewV2)
        adapterV2.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as RspQueryPrePayInfoV2
            adapterV2.checked(position)
            listener?.onItemChecked(data)
        }
    }

    fun setOilTypes(checkedP: RspQueryPrePayInfoV1, data: List<RspQueryPrePayInfoV2>?) {
        val list = data?.filter {
            TextUtils.equals(it.oilTrdModel, checkedP.oilTrdModel)
                    && TextUtils.equals(it.oilModel, checkedP.oilModel)
        } ?: ArrayList()

        // A single match needs no user choice. With zero or several matches, the user must pick.
        if (list.size == 1) {
            adapterV2.checkedV2 = list[0]
        } else {
            adapterV2.checkedV2 = null
        }
        // checkedV2 is set before the data, so the first bind already draws the highlight.
        adapterV2.setNewData(list)
        if (adapterV2.checkedV2 != null) {
            // The listener is called only when a gun was auto-selected. If the listener is set
            // after this call, it misses that selection.
            listener?.onItemChecked(adapterV2.checkedV2!!)
        }
    }

    fun getData(): RspQueryPrePayInfoV2? {
        return adapterV2.checkedV2
    }


    // Spreads the spacing evenly so every column ends up the same width.
    class EvenItemDecoration(private val space: Int, private val column: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Example with space 10 and column 2: prawSpace is 30 and poSpace is 15. Column 0 gets
            // left 10 and right 5, and column 1 gets left 5 and right 10. Each column loses 15,
            // the outer edges are 10, and the middle gap is 5+5. poSpace uses integer division.
            val prawSpace = (column + 1) * space
            val poSpace = prawSpace / column
            outRect.left = space * (position % column + 1) - poSpace * (position % column)
            outRect.right = poSpace * (position % column + 1) - space * (position % column + 1)
            // Only rows after the first get a top gap, so the grid has no space above its first
            // row.
            if (position >= column) {
                outRect.top = space
            }
        }
    }
}
