/*
 * Screen for searching users to add as friends. Typing in the search box toggles a clear icon, and
 * the cancel button runs a search through the view model. The view model's result reaches
 * onQueryFriendSearchSuccess, which refills the list adapter. Tapping a row opens the detail
 * screen for that user. onCreate must call setContentView before setting up the views, because the
 * lazy view fields look up their views on first access.
 */
package com.zalravo.user.friend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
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
import com.zalravo.user.friend.adapter.UserFriendAddAdapter
import com.zalravo.user.friend.model.UserFriendAddModel
import io.reactivex.android.schedulers.AndroidSchedulers

class UserFriendAddActivity : AbstractLifecycleActivity<UserFriendAddModel>(), View.OnClickListener {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserFriendAddActivity::class.java))
        }
    }

    /**
     * Resolved on first use in initSearchView, after setContentView. Touching it earlier would get
     * no view and fail.
     */
    private val edSearch: EditText by lazy {
        findViewById<EditText>(R.id.ed_search)
    }

    private val imgSearchClear: ImageView by lazy {
        findViewById<ImageView>(R.id.img_search_clear)
    }
    private val btnCancel: TextView by lazy {
        findViewById<TextView>(R.id.btn_cancel)
    }
    private val recyclerResult: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_result)
    }
    private val resultAdapter = UserFriendAddAdapter()

    /**
     * Added as a RecyclerView touch listener, not through the adapter. It assumes each item is an
     * EUserSimpleInfo and passes it to the detail screen with the flag true.
     */
    private val onResultItemClickListener = object : OnItemClickListener(){
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val info = adapter.getItem(position) as EUserSimpleInfo
            UserFriendDetailActivity.start(this@UserFriendAddActivity, info, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_friend_add_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
        initData()
    }

    private fun initView(){
        initSearchView()
        initResultView()
    }

    private fun initSearchView(){
        imgSearchClear.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        // RxTextView emits the current text on subscribe and on every change. So the clear icon
        // starts hidden for an empty box, shows after typing "a" and hides again when the box is
        // emptied.
        putDisposable(RxTextView.textChanges(edSearch)
            .observeOn(AndroidSchedulers.mainThread())
            .map { t -> t.toString() }
            .subscribe {
                if (it.isEmpty()){
                    imgSearchClear.visibility = View.GONE
                }else{
                    imgSearchClear.visibility = View.VISIBLE
                }
            })
    }

    private fun initResultView(){
        recyclerResult.layoutManager = LinearLayoutManager(this)
        recyclerResult.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0.5f)))
        recyclerResult.addOnItemTouchListener(onResultItemClickListener)
        recyclerResult.adapter = resultAdapter
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.img_search_clear -> {
                // Emptying the box fires the text-change stream above, which hides the clear icon.
                edSearch.setText("")
            }
            R.id.btn_cancel -> {
                search()
            }
        }
    }

    /**
     * Shows a toast and returns false when the box is empty. Otherwise it hides the keyboard, asks
     * the view model (if present) to query, and returns true.
     */
    fun search(): Boolean{
        val searchTxt = edSearch.text.toString()
        if (searchTxt.isEmpty()){
            showToast("请输入搜索关键词")
            return false
        }

        // 隐藏软件盘
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(edSearch.applicationWindowToken, 0)
        }

        viewModel?.queryFriendSearch(searchTxt)
        return true
    }

    @LiveDataMatch
    fun onQueryFriendSearchSuccess(data: List<EUserSimpleInfo>?){
        resultAdapter.setNewData(data)
        // The empty layout is set alongside the new data, so an empty result list shows it instead
        // of rows.
        resultAdapter.setEmptyView(R.layout.user_friend_add_empty_view, recyclerResult)
    }

    private fun initData(){

    }
}
