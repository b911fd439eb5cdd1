/*
 * Lets the user toggle which drive areas are selected out of a full list supplied by the caller,
 * shown in a four-column grid, and hands back the selected area codes. start serializes the
 * current selection and the full list to JSON in the launching intent. This screen parses both
 * lazily, and each tap changes the selection list, which the adapter reads to mark items as
 * selected. Saving writes the selection back into the intent and finishes with RESULT_OK, and the
 * caller reads it with obtain.
 */
package com.zalravo.user.volunteer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.user.volunteer.model.VolunteerDetailModel
import com.zalravo.user.volunteer.req.DriveAreaItem

class VolunteerAreaListActivity : BaseActivity<VolunteerDetailModel>() {

    private val recyclerArea by lazy { findViewById<RecyclerView>(R.id.recycler_area) }

    private val mAdapter = MyAdapter()

    /**
     * Parsed once, on first use, and a missing extra gives an empty list. The tap handler edits
     * this list in place, so it is the selection state that the adapter reads.
     */
    private val eAreaList by lazy { intent.getStringExtra(EXTRA_AREA_LIST)?.let { JsonUtil.toJsonArray(it, String::class.java) } ?: ArrayList() }

    private val eAllAreaList by lazy { intent.getStringExtra(EXTRA_ALL_AREA_LIST)?.let { JsonUtil.toJsonArray(it, DriveAreaItem::class.java) } ?: ArrayList() }

    override fun getLayout(): Int {
        return R.layout.volunteer_area_list_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        recyclerArea.apply {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when (val item = adapter.getItem(position)) {
                        is DriveAreaItem -> {
                            // Toggles the tapped area by its areaCode: a code already selected is
                            // removed, and any other code is appended.
                            val find = eAreaList.find { item.areaCode == it }
                            if (find != null) {
                                eAreaList.remove(find)
                            } else {
                                eAreaList.add(item.areaCode)
                            }
                            // Redraws only the tapped cell, so convert runs again and recomputes
                            // its selected state from eAreaList.
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            })
            adapter = mAdapter
        }
        mAdapter.setSpanSizeLookup { gridLayoutManager, position ->
            val item = mAdapter.getItem(position)
            // Names of six or more characters take two of the four columns; for example, a
            // seven-character name spans 2. A null item or name counts as length 0 and spans 1.
            if ((item?.areaName?.length ?: 0) >= 6) {
                2
            } else {
                1
            }
        }

        findViewById<View>(R.id.btn_save).setOnClickListener {
            // Puts the selection back under the same key that it was read from, so obtain parses
            // it with the matching type.
            intent.putExtra(EXTRA_AREA_LIST, JsonUtil.toJson(eAreaList))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun initData() {
        mAdapter.setNewData(eAllAreaList)

    }

    companion object {

        private const val EXTRA_AREA_LIST = "extra_area_list"
        private const val EXTRA_ALL_AREA_LIST = "extra_all_area_list"

        @JvmStatic
        fun start(context: Activity, areaList: List<String>?, allDriveAreaList: List<DriveAreaItem>?, reqCode: Int) {
            val intent = Intent(context, VolunteerAreaListActivity::class.java)
            intent.putExtra(EXTRA_AREA_LIST, JsonUtil.toJson(areaList))
            intent.putExtra(EXTRA_ALL_AREA_LIST, JsonUtil.toJson(allDriveAreaList))
            context.startActivityForResult(intent, reqCode)
        }

        /**
         * Null data or a missing extra gives an empty list, for example when no result data comes
         * back.
         */
        fun obtain(data: Intent?): List<String> {
            return data?.getStringExtra(EXTRA_AREA_LIST)?.let { JsonUtil.toJsonArray(it, String::class.java) }
                ?: ArrayList()
        }

    }

    private inner class MyAdapter : BaseQuickAdapter<DriveAreaItem, BaseViewHolder>(R.layout.volunteer_area_list_item) {
        override fun convert(helper: BaseViewHolder, item: DriveAreaItem) {
            (helper.getView(com.zalravo.comm.R.id.tv_name) as TextView).isSelected = eAreaList.find { item.areaCode == it } != null
            helper.addOnClickListener(com.zalravo.comm.R.id.btn_delete)
            helper.setText(com.zalravo.comm.R.id.tv_name, item.areaName)
        }
    }


}
