/*
 * Shows a paged list of earnest records for one order id and order state, and offers copy,
 * open-order, refund, retry-refund and delete actions on each row. The load listener on the
 * SwipeRefreshMoreLayout passes a page number to viewModel.queryList, and the pages come back
 * through the @LiveDataMatch callbacks. A refund click stores the row's earnest number, pay type,
 * amount and retry flag in fields, then calls acquireDrawbackWay. The reply either opens
 * WisdomEarnserRefundActivity directly or first checks the bank list, and each later step reads
 * those stored fields. A result from the filter screen replaces the query parameters and reloads
 * from the first page.
 */
package com.zalravo.plugin.wisdom.earnesr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseActivity
import com.zalravo.plugin.wisdom.earnesr.adapter.WisdomEarnestAdapter
import com.zalravo.plugin.wisdom.earnesr.modle.WisdomEarnserModle
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWay
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryList
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

/**
 * 搜索结果页
 */
class EarnserSearchResultActivity : WisdomBaseActivity<WisdomEarnserModle>(),
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Extra keys used both by start and by onActivityResult, which reads the filter screen's
     * result intent back with the same keys.
     */
    companion object {
        const val EXTRA_ORDER_ID = "extra_order_id"
        const val EXTRA_ORDER_STATE = "extra_order_state"
        const val EXTRA_SELECT_LIST = "extra_select_list"
        const val REQUEST_CODE_FILTER = 1001
        private val TEXT_EXPAND_SEARCH = "扩大搜索范围"

        /**
         * The selection list is copied into an ArrayList because putStringArrayListExtra only
         * accepts that type.
         */
        fun start(
            context: Context,
            orderId: String,
            orderState: String,
            selectList: List<String>
        ) {
            val intent = Intent(context, EarnserSearchResultActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_ORDER_STATE, orderState)
            intent.putStringArrayListExtra(EXTRA_SELECT_LIST, ArrayList(selectList))
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.earnser_search_result_activity
    }

    /**
     * These fields are set when a row's refund button is clicked and read later by the
     * asynchronous callbacks, so a second click before a reply arrives overwrites them.
     */
    private var actualDrawbackMoney: String? = null
    private var payType: String? = null
    private var drawbackFailCause: String? = null
    private var isRepeat: Boolean = false
    private var earenstNo: String? = null
    private var drawBackWay: String? = null
    private var selectList: List<String>? = null
    private lateinit var adapter: WisdomEarnestAdapter
    private var orderId: String = ""
    private var orderState: String = ""
    /**
     * Set to true for page 1 and false for later pages, and cleared again after a successful
     * query.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Index of the row whose delete request is in flight; it stays -1 until a delete is clicked.
     */
    private var position = -1


    /**
     * A missing id or state becomes an empty string, and selectList stays null if the extra is
     * absent.
     */
    override fun bindView(bundle: Bundle?) {
        orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        orderState = intent.getStringExtra(EXTRA_ORDER_STATE) ?: ""
        val stringArrayList = intent.getStringArrayListExtra(EXTRA_SELECT_LIST)
        selectList = stringArrayList
        initView()
        initListener()
    }

    /**
     * The lateinit adapter is created here, so this must run before any callback that touches the
     * adapter, such as onDelReaenstSuccess.
     */
    override fun initData() {
        adapter = WisdomEarnestAdapter()
        adapter.setTabType(3)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setAdapter(adapter, true)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setEmptyView(
            createEmptyView()
        )
        // The listener receives the page number to load, and page 1 means a fresh refresh.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).setOnLoadListener2 {
            if (it == 1) {
                isFirstLoad = true
            } else {
                isFirstLoad = false
            }
            viewModel.queryList(it, orderId, orderState);
        }
        adapter.setOnItemChildClickListener(this)
        // Starts the first load, which calls the listener above with page 1.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    private fun initListener() {
    }

    /**
     * Builds the view shown when the list is empty, with a link that opens the filter screen.
     */
    private fun createEmptyView(): View {
        val view: View = layoutInflater.inflate(R.layout.earnser_search_empty_view, null)
        val imgIcon = view.findViewById<ImageView>(R.id.img_icon)
        val tvExpandSearch = view.findViewById<TextView>(R.id.tv_expand_search)
        try {
            // If setting the default drawable throws, the icon is hidden instead of leaving a
            // broken image.
            imgIcon.setImageResource(com.zalravo.comm.R.drawable.base_list_empty_ic_def)
        } catch (e: Exception) {
            imgIcon.visibility = View.GONE
        }
        val text = "尝试  $TEXT_EXPAND_SEARCH"
        val spannableString = SpannableString(text)
        // The phrase follows the two-character prefix and two spaces, so start is 4 and the span
        // ends at 4 + 6 = 10.
        val start = text.indexOf(TEXT_EXPAND_SEARCH)
        if (start >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(0xFF5086FC.toInt()),
                start,
                start + TEXT_EXPAND_SEARCH.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvExpandSearch.text = spannableString
        // The filter screen is opened for a result, and that result returns to onActivityResult
        // under REQUEST_CODE_FILTER.
        tvExpandSearch.setOnClickListener {
            EarnserFilterActivity.startForResult(this, REQUEST_CODE_FILTER, selectList)
        }
        return view
    }

    private fun initView() {
        findViewById<AppToolber>(R.id.appToolber).setTitle("搜索结果")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        val item = adapter.getItem(position)
        // Clicks on items that are not RspQueryList are ignored.
        val itemData: RspQueryList = if (item is RspQueryList) item else return
        if (id == R.id.tv_order_num_copy) {
            UtilTool.setCopyText(this, "诚意金单号", itemData.earnestNo)
            showToast("复制成功")
        } else if (id == R.id.ll_ralation_order) {
            // Rows whose freezeType is "2" do not open the order details.
            if (TextUtils.equals("2", itemData.freezeType)) {
                return
            }
            // If getPluginServer returns null, the click does nothing.
            AOrderServer.getPluginServer()?.openOrderDetails(this, itemData.orderId)
        } else if (id == R.id.tv_refund) {
            earenstNo = itemData.earnestNo
            payType = itemData.payType
            actualDrawbackMoney = itemData.actualDrawbackMoney
            // A first refund clears isRepeat; the retry branch below also stores the failure
            // cause, which only the retry launch passes on.
            isRepeat = false
            earenstNo?.let {
                viewModel.acquireDrawbackWay(it)
            }
        } else if (id == R.id.ll_refund_repeat) {
            earenstNo = itemData.earnestNo
            payType = itemData.payType
            actualDrawbackMoney = itemData.actualDrawbackMoney
            drawbackFailCause = itemData.drawbackFailCause
            isRepeat = true
            earenstNo?.let {
                viewModel.acquireDrawbackWay(it)
            }
        } else if (id == R.id.tv_delete) {
            // The position is saved for onDelReaenstSuccess, and an empty earnest number sends no
            // request.
            this.position = position
            val earnestNo1 = itemData.earnestNo
            if (!earnestNo1.isNullOrEmpty()) {
                viewModel.delReaenst(earnestNo1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A filter result replaces the order id, state and selection and then reloads; any other
        // successful result just refreshes with the current parameters.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            if (data != null) {
                orderId = data.getStringExtra(EXTRA_ORDER_ID) ?: ""
                orderState = data.getStringExtra(EXTRA_ORDER_STATE) ?: ""
                selectList = data.getStringArrayListExtra(EXTRA_SELECT_LIST)
                isFirstLoad = true
                findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
            }
        } else if (resultCode == RESULT_OK) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspQueryList>) {
        // The layout receives the page, either replacing the list or appending to it.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
        if (isFirstLoad) {
            isFirstLoad = false
        }
    }

    @LiveDataMatch
    fun onQueryListError(error: String) {
        showDialogToast(error)
        // Besides showing the error, this ends the load-more state so the layout can accept
        // another load.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    @LiveDataMatch
    fun onDelReaenstError(error: String) {
        showDialogToast(error)
    }

    @LiveDataMatch
    fun onDelReaenstSuccess(baseRsp: ResultData) {
        showDialogToast(baseRsp.resultMsg)
        adapter.remove(position)
        adapter.notifyItemChanged(position)
    }

    @LiveDataMatch
    fun onAcquireDrawbackWaySuccess(data: RspAcquireDrawbackWay) {
        drawBackWay = data.drawbackWay
        if (TextUtils.equals("2", drawBackWay)) {
            viewModel.getBankData()
        } else if (TextUtils.equals("1", drawBackWay)) {
            if (isRepeat) {
                // The retry launch uses the overload that also takes drawbackFailCause.
                WisdomEarnserRefundActivity.start(
                    this,
                    drawBackWay,
                    payType,
                    earenstNo,
                    true,
                    drawbackFailCause,
                    actualDrawbackMoney,
                    1
                )
            } else {
                WisdomEarnserRefundActivity.start(
                    this,
                    drawBackWay,
                    payType,
                    earenstNo,
                    false,
                    actualDrawbackMoney,
                    1
                )
            }
        }
    }

    @LiveDataMatch
    fun onAcquireDrawbackWayError(error: String) {
        showDialogToast(error)
    }

    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>) {
        val rootArray = data.rootArray
        if (rootArray == null || rootArray.isEmpty()) {
            val build = DialogBuilder()
            build.setTitle("提示")
            build.setOKTextColor("去绑卡", R.color.color_5086fc)
            build.setMessage("您还未添加本人银行卡!")
            build.setCancelTextColor("取消", R.color.color_5086fc)
            build.setOkListener { di: DialogBuilder.DialogInterface?, which: Int ->
                di?.dismiss()
                // The dialog is dismissed before the bank-adding flow starts.
                WisdomAddBankUtil.addBank(this)
            }
            showDialog(build)
        } else {
            if (isRepeat) {
                WisdomEarnserRefundActivity.start(
                    this,
                    drawBackWay,
                    payType,
                    earenstNo,
                    true,
                    drawbackFailCause,
                    actualDrawbackMoney,
                    1
                )
            } else {
                WisdomEarnserRefundActivity.start(
                    this,
                    drawBackWay,
                    payType,
                    earenstNo,
                    false,
                    actualDrawbackMoney,
                    1
                )
            }

        }
    }

}
