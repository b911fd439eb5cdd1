/*
 * Lists a tender's contacts, one row per DataTenderDetailContacts with name, phone and mail, in a
 * vertical RecyclerView set up like the vehicle list. Each constructor inflates the layout and
 * binds the lazily created adapter, and setData only replaces the adapter's data.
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
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.DataTenderDetailContacts

class TenderDetailJContact : LinearLayout {

    /**
     * Created on first access inside the constructor, so the same adapter serves every later
     * setData call.
     */
    private val mAdapter: MyAdapter by lazy { MyAdapter() }

    /**
     * All three constructors carry identical setup, so edits to the list wiring must be repeated
     * in each; inflation must come before the findViewById lookup.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_j_contact, this)
        findViewById<RecyclerView>(R.id.list_view).let {
            it.adapter = mAdapter
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            it.layoutManager = LinearLayoutManager(it.context)
            // Declares that content changes do not resize the RecyclerView itself.
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_j_contact, this)
        findViewById<RecyclerView>(R.id.list_view).let {
            it.adapter = mAdapter
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_j_contact, this)
        findViewById<RecyclerView>(R.id.list_view).let {
            it.adapter = mAdapter
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.isFocusable = false
        }
    }


    /**
     * Unlike the vehicle and certification sections, this never changes visibility, so a null
     * detail or an empty or null contact list still leaves the section visible with no rows.
     */
    fun setData(data: DataTenderDetail?) {
        mAdapter.setNewData(data?.noticeContactsBeans)
    }

    private class MyAdapter : BaseQuickAdapter<DataTenderDetailContacts, BaseViewHolder>(R.layout.tender_detail_j_contact_overview_item) {
        /**
         * Fields are set without formatting: tv_1 gets the name, tv_2 the phone and tv_3 the mail.
         */
        override fun convert(helper: BaseViewHolder, item: DataTenderDetailContacts) {
            helper
                    .setText(R.id.tv_1, item.contactName)
                    .setText(R.id.tv_2, item.contactPhone)
                    .setText(R.id.tv_3, item.contactMail)
        }
    }
}
