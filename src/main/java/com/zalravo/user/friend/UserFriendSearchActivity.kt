/*
 * Drives a people-search screen with three panels: search history, a result list and an
 * empty-result view. Each refresh hides all three first and then shows at most one. Watching the
 * text only toggles the clear icon and brings back history when the field empties. A search starts
 * only on Enter or a history tap: either one stores lastSearchKey and calls
 * viewModel.filterPeople. Results come back through onSearchPeopleSuccess, which picks the result
 * list or the empty view and passes lastSearchKey to the result adapter.
 */
package com.zalravo.user.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.user.friend.adapter.UserFriendSearchHistoryAdapter
import com.zalravo.user.friend.adapter.UserFriendSearchResultAdapter
import com.zalravo.user.friend.model.UserFriendSearchModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class UserFriendSearchActivity : AbstractLifecycleActivity<UserFriendSearchModel>(), View.OnClickListener {

    companion object {
        /**
         * Opens this screen from any Activity; it takes no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserFriendSearchActivity::class.java))
        }
    }


    /**
     * These lazy view lookups must not run before setContentView, which is why onCreate calls
     * setContentView before initView.
     */
    private val edSearch: EditText by lazy { findViewById(R.id.ed_search) as EditText }
    private val imgSearchClear: ImageView by lazy { findViewById(R.id.img_search_clear) as ImageView }
    private val btnCancel: TextView by lazy { findViewById(R.id.btn_cancel) as TextView }

    private val viewHistory: LinearLayout by lazy { findViewById(R.id.view_history) as LinearLayout }
    private val tvHistoryClear: TextView by lazy { findViewById(R.id.tv_history_clear) as TextView }
    private val recyclerHistory: RecyclerView by lazy { findViewById(R.id.recycler_history) as RecyclerView }
    /**
     * Both adapters are built when the activity is constructed, so they exist before any view is
     * bound.
     */
    private val historyAdapter: UserFriendSearchHistoryAdapter = UserFriendSearchHistoryAdapter()

    private val viewListResult: LinearLayout by lazy { findViewById(R.id.view_list_result) as LinearLayout }
    private val recyclerResult: RecyclerView by lazy { findViewById(R.id.recycler_result) as RecyclerView }
    private val resultAdapter: UserFriendSearchResultAdapter = UserFriendSearchResultAdapter()

    private val viewNoneResult: FrameLayout by lazy { findViewById(R.id.view_none_result) as FrameLayout }

    /**
     * 上一次搜索的key
     */
    private var lastSearchKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_friend_search_activity)
        UtilStatus.initStatus(this, -1)
        // initView must come before initData, because showViewHistory fills historyAdapter, which
        // initHistoryView has already attached to its RecyclerView.
        initView()
        initData()
    }

    private fun initView() {
        initSearchView()
        initHistoryView()
        initResultView()
    }

    private fun initSearchView() {
        imgSearchClear.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        edSearch.setOnKeyListener(onKey)
        // RxBinding's textChanges emits the current text when subscribed; skip(1) drops that first
        // value. Debounce waits for a 100 ms pause, so clearing the field shows history once after
        // typing stops. The subscriber does nothing with values that pass the filter, so typing
        // never starts a search.
        putDisposable(RxTextView.textChanges(edSearch)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { s: CharSequence -> s.toString() }
                .skip(1)
                .filter {
                    // Empty text hides the clear icon and shows history. Any other text shows the
                    // icon and passes the filter.
                    return@filter if (it.isEmpty()) {
                        imgSearchClear.visibility = View.GONE
                        showViewHistory()
                        false
                    } else {
                        imgSearchClear.visibility = View.VISIBLE
                        true
                    }
                }
                .subscribe())
    }

    private fun initHistoryView() {
        tvHistoryClear.setOnClickListener(this)
        recyclerHistory.setHasFixedSize(true)
        recyclerHistory.layoutManager = LinearLayoutManager(this)
        // Rows are separated by a 0.5 dp gap, converted to pixels.
        recyclerHistory.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0.5f)))
        recyclerHistory.addOnItemTouchListener(onHistoryItemClickListener)
        recyclerHistory.adapter = historyAdapter
    }

    private fun initResultView() {
        // Both result panels start hidden, so only history (if any) shows first.
        viewListResult.visibility = View.GONE
        viewNoneResult.visibility = View.GONE
        recyclerResult.layoutManager = LinearLayoutManager(this)
        recyclerResult.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0.5f)))
        recyclerResult.addOnItemTouchListener(onResultItemClickListener)
        recyclerResult.adapter = resultAdapter
    }

    private fun initData() {
        showViewHistory()
    }

    /**
     * Hides every panel first. With a null viewModel or no saved history, the screen stays blank.
     */
    private fun showViewHistory() {
        viewHistory.visibility = View.GONE
        viewListResult.visibility = View.GONE
        viewNoneResult.visibility = View.GONE
        var list = viewModel?.getHistoryData()
        if (list == null || list.isEmpty()) {
            viewHistory.visibility = View.GONE
        } else {
            // The adapter is refreshed only when history exists. An empty list leaves old rows in
            // place, but they are hidden along with the panel.
            historyAdapter.setNewData(list)
            viewHistory.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> finish()
            // Clearing the text fires textChanges, so after the debounce the history panel returns
            // and the clear icon hides.
            R.id.img_search_clear -> edSearch.setText("")
            R.id.tv_history_clear -> {
                // Hides the panel directly instead of reloading the history list.
                viewModel?.clearHistory()
                viewHistory.visibility = View.GONE
            }
        }
    }

    /**
     * Delivers the outcome of filterPeople. A null or empty list shows the empty view, and any
     * other list shows the result panel. setNewData always runs, so stale rows are replaced even
     * when nothing was found.
     */
    @LiveDataMatch
    fun onSearchPeopleSuccess(data: List<EUserSimpleInfo>?) {
        viewHistory.visibility = View.GONE
        viewListResult.visibility = View.GONE
        viewNoneResult.visibility = View.GONE
        if (data == null || data.isEmpty()) {
            viewNoneResult.visibility = View.VISIBLE
        } else {
            viewListResult.visibility = View.VISIBLE
            // Set before setNewData so rows are bound with the key of the search that produced
            // them.
            resultAdapter.searchKey = lastSearchKey
        }
        resultAdapter.setNewData(data)
    }

    //****************************************************搜索框********************************************************

    private var onKey: View.OnKeyListener = View.OnKeyListener { view, i, keyEvent ->
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
            // Only ACTION_UP of Enter is handled, so one key press starts one search. The DOWN
            // event falls through and returns false.
            val searchKey = edSearch.text.toString()
            // Empty input shows a toast and returns false, leaving the event unconsumed.
            if (searchKey.isEmpty()) {
                showToast("请输入搜索关键词")
                return@OnKeyListener false
            }
            //隐藏键盘
            val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard only when the input method reports itself active.
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            }
            // Stored before filterPeople so onSearchPeopleSuccess can pass the same key to the
            // adapter.
            lastSearchKey = searchKey
            viewModel?.filterPeople(lastSearchKey)
            // Returning true consumes the Enter release.
            return@OnKeyListener true
        }
        return@OnKeyListener false
    }

    //****************************************************历史********************************************************

    private val onHistoryItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // History items are plain strings. setText also triggers the text watcher, which makes
            // the clear icon visible.
            val searchKey = adapter.getItem(position) as String
            lastSearchKey = searchKey
            edSearch.setText(searchKey)
            // Moves the cursor to the end of the inserted key.
            edSearch.setSelection(searchKey.length)
            viewModel?.filterPeople(lastSearchKey)
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val historyText = adapter.getItem(position) as String
            when (view.id) {
                // Removes the tapped entry and rebuilds the panel. Removing the last entry hides
                // it.
                R.id.img_delete -> {
                    viewModel?.removeHistory(historyText)
                    showViewHistory()
                }
            }
        }
    }

    //****************************************************搜索结果********************************************************

    private val onResultItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Opens the detail screen for the tapped user.
            val peopleInfo = adapter.getItem(position) as EUserSimpleInfo
            UserFriendDetailActivity.start(this@UserFriendSearchActivity, peopleInfo)
        }
    }
}
