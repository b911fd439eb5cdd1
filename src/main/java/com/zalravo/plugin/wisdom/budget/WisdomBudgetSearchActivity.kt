/*
 * A screen for searching budget records by order number, limited to the record type passed in
 * through the "index" extra. The text field keeps searchKey and the clear icon up to date.
 * Pressing Enter queries page 1 directly. The search button instead starts an auto-refresh of the
 * list, and the list's load listener asks the view model for each page. The view model's results
 * come back through the two @LiveDataMatch methods, which feed the paging layout. Tapping a row's
 * child view opens one of three detail screens, chosen by the record's ordType.
 */
package com.zalravo.plugin.wisdom.budget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetAllAdapter
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetListModle
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetIncome
import io.reactivex.android.schedulers.AndroidSchedulers

class WisdomBudgetSearchActivity : BaseActivity<WisdomBudgetListModle>() {
    private val imgback by lazy { findViewById<ImageView>(R.id.img_back) }
    private val edSearch by lazy { findViewById<EditText>(R.id.ed_search) }
    private val imgSearchClear by lazy { findViewById<ImageView>(R.id.img_search_clear) }
    private val btnSearch by lazy { findViewById<TextView>(R.id.btn_search) }
    private val refreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }

    /**
     * Sent as the finance type on every request; it stays "" unless the extra selects type 1 or 2.
     */
    private var queryType = ""
    /**
     * Kept current by the text-change subscription and only used to block empty searches; the
     * requests themselves read edSearch directly.
     */
    private var searchKey = ""
    override fun getLayout(): Int = R.layout.wisdom_budget_search_activity

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(imgback)
        bindClickEvent(btnSearch)
        bindClickEvent(imgSearchClear)

        // An index of 1 or 2 becomes "1" or "2". An index of 0, a missing extra or any other value
        // becomes "", so no type filter is applied.
        queryType = when (intent.getIntExtra("index", 0)) {
            0 -> ""
            1 -> "1"
            2 -> "2"
            else -> ""
        }
        // Handles only the key-up of Enter, so one press sends one query instead of two.
        edSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // 修改回车键功能
                if (searchKey.isEmpty()) {
                    showToast("请输入搜索运单号")
                    // Returning false leaves the key event unconsumed after showing the
                    // empty-input toast.
                    return@setOnKeyListener false
                }
                (v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    if (isActive) {
                        hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }
                }
                // An Enter search always restarts at page 1 with 10 rows, the same page size that
                // the load listener uses.
                val req = ReqQueryBudget()
                req.setNowPage(1)
                req.setPageSize(10)
                req.setFinanceType(queryType)
                req.orderId = edSearch.text.toString()
                getViewModel(WisdomBudgetListModle::class.java)?.queryBudget(req)
                true
            } else false
        }
        // Each text change shows or hides the clear icon and updates searchKey on the main thread;
        // the subscription is handed to putDisposable.
        putDisposable(RxTextView.textChanges(edSearch).observeOn(AndroidSchedulers.mainThread()).map { it.toString() }
            .subscribe {
                if (it.isEmpty()) {
                    imgSearchClear.visibility = View.GONE
                } else {
                    imgSearchClear.visibility = View.VISIBLE
                }
                searchKey = it
            })
        refreshMoreLayout.setAdapter(WisdomBudgetAllAdapter(), true)
        refreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(refreshMoreLayout.context))
        refreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                super.onItemChildClick(adapter, v, position)
                // Assumes that every adapter item is an RspBudgetIncome; ordType and recordId are
                // passed on to the detail screen.
                val item: RspBudgetIncome = adapter.data[position] as RspBudgetIncome
                val getFinanceType = item.ordType
                val recordId = item.recordId

                // An ordType of "1" opens the recharge detail and "2" opens the cash detail; any
                // other value, including null, opens the general budget detail.
                if (TextUtils.equals(
                        "1",
                        getFinanceType
                    )
                ) {

                    WisdomRechargeDetailActivity.startContentUI(
                        refreshMoreLayout.context,
                        recordId,
                        getFinanceType
                    )

                } else if (TextUtils.equals(
                        "2",
                        getFinanceType
                    )
                ) {


                    WisdomCashDetailActivity.startContentUI(
                        refreshMoreLayout.context,
                        recordId,
                        getFinanceType
                    )
                } else {
                    WisdomBudgetDetailActivity.startContentUI(
                        refreshMoreLayout.context,
                        recordId,
                        getFinanceType
                    )
                }

            }

            // Clicking the row itself does nothing; only child-view clicks navigate.
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                v: View,
                position: Int
            ) {
            }
        })
        // The layout supplies the page number to load; the other fields match the Enter-key
        // request so that paging keeps the same filter.
        refreshMoreLayout.setOnLoadListener2 {
            val req = ReqQueryBudget()
            req.setNowPage(it)
            req.setPageSize(10)
            req.setFinanceType(queryType)
            req.orderId = edSearch.text.toString()

            getViewModel(WisdomBudgetListModle::class.java)?.queryBudget(req)
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.img_search_clear -> {
                // Clearing the text also hides this icon and empties searchKey through the
                // text-change subscription.
                edSearch.setText("")
            }
            R.id.btn_search -> {
                // The toast text differs slightly from the one on the Enter path, but both block
                // an empty search.
                if (searchKey.isEmpty()) {
                    showToast("请输入运单号搜索")
                    return
                }
                refreshMoreLayout.onAutoRefresh()
            }
        }
    }

    @LiveDataMatch
    fun getBudgetRecordListError(error: String?) {
        // Shows the error and tells the layout that the load failed, so it can leave its loading
        // state.
        showToast(error)
        refreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun getBudgetRecordListSuccess(data: BudgetIncomeList<RspBudgetIncome>) {
        // A page number of 0 is treated as page 1 before it is handed to the paging layout.
        if (data.nowPage == 0) {
            data.nowPage = 1
        }
        refreshMoreLayout.onRefreshCompale(data.nowPage, data.totalPage, data.rootArray)
    }

    override fun initData() {}


    companion object {

        @JvmStatic
        fun start(context: Context, index: Int) {
            val intent = Intent(context, WisdomBudgetSearchActivity::class.java)
            // 1 充值 2 提现，其它值不区分类型
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
