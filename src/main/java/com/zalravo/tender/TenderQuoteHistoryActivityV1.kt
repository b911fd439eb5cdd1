/*
 * Loads one tender's quote history in a single request and shows it as one flat list grouped into
 * up to three rounds. initData sends a fixed request for the first page.
 * onTenderRouteListSuccessV1 then flattens the response's three round lists into the adapter. Each
 * non-empty round gets a title-only TenderQuoteHistoryResV1 placed ahead of it as a header. bidNum
 * only decides whether the first round gets its "第一轮" header.
 */
package com.zalravo.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.tender.adapter.TenderQuoteHistoryAdapterV1
import com.zalravo.tender.model.TenderQuoteHistoryModel
import com.zalravo.tender.req.TenderQuoteHistoryReqV1
import com.zalravo.tender.req.TenderQuoteHistoryResV1
import com.zalravo.tender.req.TenderQuoteHistoryV1

class TenderQuoteHistoryActivityV1 : BaseActivity<TenderQuoteHistoryModel>() {

    override fun getLayout() = R.layout.activity_tender_quote_history_v1

    private val bidNum by lazy { intent.getStringExtra(BID_NUM) }
    private val expectId by lazy { intent.getStringExtra(EXPECT_ID) }
    /**
     * Created with the activity, so initView and the result callback work on the same adapter
     * instance.
     */
    private val mAdapter = TenderQuoteHistoryAdapterV1()

    override fun initData() {
        refresh()
    }

    private fun initView() {
        findViewById<AppToolber>(R.id.toolbar).setTitle("历史报价")

        // In this layout the swipeRefreshMoreLayout id is looked up as a RecyclerView, both here
        // and just below.
        mAdapter.bindToRecyclerView(findViewById(R.id.swipeRefreshMoreLayout))


        val mRecyclerView = findViewById<RecyclerView>(R.id.swipeRefreshMoreLayout)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(
            CommItemGirdDecoration(
                ResUtil.dp2px(7f)
            )
        )
    }

    private fun refresh() {
        // A null or empty expect id becomes "0". The page is always 1 with size 10, and nothing
        // ever asks for a later page.
        val v = TenderQuoteHistoryReqV1(
            if(TextUtils.isEmpty(expectId))"0" else expectId,
            10,
            1
        )
        viewModel?.queryTenderQuoteHistoryListV1(v)
    }

    @LiveDataMatch
    fun onTenderRouteListSuccessV1(data: TenderQuoteHistoryV1?) {
        if (data != null){
            // Example: returnList1 holds a and b, returnList2 holds c, and returnList3 is empty.
            // With bidNum "2" the rows are [第一轮 header, a, b, 第二轮 header, c], five in all. With
            // bidNum "1" the first header is left out, giving four rows.
            val mData = mutableListOf<TenderQuoteHistoryResV1>()
            if(data.returnList1.size>0){
                // Only the exact string "1" counts as a single round. A null or any other value
                // gets the first-round header.
                if (TextUtils.equals(bidNum,"1")){
                    // single round: no round header is shown
                    val v = TenderQuoteHistoryResV1()
                    v.title = ""
                }else{
                    val v = TenderQuoteHistoryResV1()
                    v.title = "第一轮"
                    mData.add(v)
                }
                mData.addAll(data.returnList1)
            }
            if(data.returnList2.size>0){
                val v = TenderQuoteHistoryResV1()
                v.title = "第二轮"
                mData.add(v)
                mData.addAll(data.returnList2)
            }

            if(data.returnList3.size>0){
                val v = TenderQuoteHistoryResV1()
                v.title = "第三轮"
                mData.add(v)
                mData.addAll(data.returnList3)
            }
            // Replaces the whole list at once. A null response leaves whatever the adapter showed
            // before.
            mAdapter.setNewData(mData)
        }
    }


    override fun bindView(bundle: Bundle?) {
        initView()
    }


    companion object {
        const val BID_NUM = "bidNum"
        const val EXPECT_ID = "expectId"

        @JvmStatic
        fun jumpPage(
            context: Context,
            bidNum: String,
            expectId: String
        ) {
            val intent = Intent(context, TenderQuoteHistoryActivityV1::class.java)
            intent.putExtra(BID_NUM, bidNum)
            intent.putExtra(EXPECT_ID, expectId)
            context.startActivity(intent)
        }
    }
}
