/*
 * Shows a paged list of orders, lets the user search it by order number, and returns the tapped
 * order as JSON to the activity that launched it for a result. A caller opens the screen with
 * start, which puts the current selection into the intent as JSON. eData reads that selection
 * back, and the adapter receives it as selectData. The list layout asks the model for pages by
 * page number, and onGetNetInfoSuccess passes each returned page back to the layout. Sending a
 * keyword loads page 1 filtered by it, and the cancel paths clear the keyword and reload the full
 * list.
 */
package com.zalravo.user.tickling

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.tickling.adapter.UserTicklingChooseOrderAdapter
import com.zalravo.user.tickling.model.UserTicklingChooseOrderModel
import com.zalravo.user.tickling.req.RspQueryPromblemFeedbackOrderList

/**
 * 挑选运单
 */
class UserTicklingChooseOrderActivity : BaseActivity<UserTicklingChooseOrderModel>() {

    private val swipeToLoadLayout: SwipeRefreshMoreLayout by lazy { findViewById(R.id.swipe_refresh_more_layout) }
    private val rlViewSearch: View by lazy { findViewById(R.id.rl_search_view) }
    /**
     * tvBtnSearch and btnViewSearch are bound to the same tv_search view. The text is written
     * through tvBtnSearch to show the active keyword, and clicks are registered through
     * btnViewSearch.
     */
    private val tvBtnSearch: TextView by lazy { findViewById(R.id.tv_search) }
    private val layoutSearch: View by lazy { findViewById(R.id.layout_search) }
    private val btnViewSearch: View by lazy { findViewById(R.id.tv_search) }
    private val editSearch: EditText by lazy { findViewById(R.id.edit_search) }
    private val btnClear: View by lazy { findViewById(R.id.btn_clear) }
    private val btnCancel: View by lazy { findViewById(R.id.btn_cancel) }

    // 已选
    private val eData: RspQueryPromblemFeedbackOrderList by lazy { obtainData(intent) }

    override fun getLayout() = R.layout.user_tickling_choose_order_activity

    override fun bindView(savedInstanceState: Bundle?) {
        initList()
        initEdit()

        bindClickEvent(layoutSearch)
        bindClickEvent(btnViewSearch)
        bindClickEvent(btnClear)
        bindClickEvent(btnCancel)
    }

    override fun initData() {
        // initData is also called from the cancel paths, so leaving search reloads the list
        // through the layout's own refresh.
        swipeToLoadLayout.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_cancel -> {
                // Clears the keyword label set when a search was sent, so the bar no longer shows
                // a filter that has been dropped.
                tvBtnSearch.text = ""
                showSearchView(false)
                initData()
            }
            R.id.btn_clear -> editSearch.setText("")
            R.id.layout_search -> {
                tvBtnSearch.text = ""
                showSearchView(false)
                initData()
            }
            R.id.tv_search -> {
                showSearchView(true)
            }
        }

    }

    /**
     * Writes the tapped row into this activity's own launch intent under the same key start used,
     * replacing the preselected row. The caller can then read it back with obtainData.
     */
    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as? RspQueryPromblemFeedbackOrderList)?.apply {
                intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(this))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initList() {
        val adapter = UserTicklingChooseOrderAdapter().apply { selectData = eData }

        val empty = CommEmptyView.creatorDef(this)
        swipeToLoadLayout.setEmptyView(empty)
        swipeToLoadLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeToLoadLayout.setAdapter(adapter, true)
        swipeToLoadLayout.setOnLoadListener(object : OnLoadingListener{
            // Refresh and load more both query with only the page number the layout passes in, and
            // send no keyword.
            override fun onRefreshUI(nowPage: Int) {
                viewModel?.getNetInfo(nowPage)
            }
            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.getNetInfo(nowPage)
            }
        })
        swipeToLoadLayout.addOnItemListener(ticklingTouchListener)
    }

    private fun initEdit() {
        putDisposable(
            RxTextView.textChanges(editSearch)
                .map { it.toString() }
                .subscribe { s ->
                    btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
        )
        // Returning true consumes the IME search action. Any other action returns false and keeps
        // its default handling.
        editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes whitespace-only input count as empty. For example, "   " becomes
                // "" and shows the toast instead of querying.
                val msg = editSearch.text.toString().trim()
                if (msg.isEmpty()) {
                    showToast("请输入运单号")
                } else {
                    showSearchView(false)
                    // showSearchView(false) clears the edit text, so the keyword is read into msg
                    // before the call and shown on the label after it.
                    tvBtnSearch.text = msg
                    viewModel?.getNetInfo(1,msg)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun showSearchView(show: Boolean) {
        if (show) {
            layoutSearch.visibility = View.VISIBLE
            rlViewSearch.visibility = View.GONE
            val imm = (editSearch.context.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            // The field takes focus first, because showSoftInput acts only on a focused view.
            editSearch.requestFocus()
            imm.showSoftInput(editSearch, 0)
        } else {
            rlViewSearch.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
            // Clearing the text also fires the textChanges stream in initEdit, which hides
            // btnClear.
            editSearch.setText("")

            val imm = (editSearch.context.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(editSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // Reloading the unfiltered first page is left to the callers that leave search
            // without a keyword.
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(page: PageList<RspQueryPromblemFeedbackOrderList>?) {
        // Passes the page, which may be null, to the layout to finish the current refresh or
        // load-more.
        swipeToLoadLayout.onRefreshCompale(page as IPageList<Any>?)
    }

    companion object {
        private const val EXTRA_DATA_JSON = "extra_data_json"

        /**
         * @param selectData 选中的行
         * @param requestCode 请求建
         */
        @JvmStatic
        fun start(
            activity: Activity,
            selectData: RspQueryPromblemFeedbackOrderList?,
            requestCode: Int
        ) {
            val intent = Intent(activity, UserTicklingChooseOrderActivity::class.java)
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(selectData))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): RspQueryPromblemFeedbackOrderList {
            return intent?.getStringExtra(EXTRA_DATA_JSON)?.let {
                JsonUtil.toJsonObject(it, RspQueryPromblemFeedbackOrderList::class.java)
            } ?: RspQueryPromblemFeedbackOrderList()
        }
    }

}
