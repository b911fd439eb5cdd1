/*
 * Search screen that keeps track of the typed keyword, shows a clear icon while text is present,
 * and starts the pull-to-refresh list's refresh when a search is requested. Edits flow from the
 * search field through an Rx text-change stream into searchKey. The Enter-key handler and the
 * search button both read searchKey and refuse to continue while it is empty. The stream's
 * subscription is handed to putDisposable, and every view is looked up lazily on first use.
 */
package com.zalravo.certificate.vehiclemanage.carowner.sublease

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.certificate.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import io.reactivex.android.schedulers.AndroidSchedulers

class CarOwnerSubLeaseSearchActivity : BaseActivity<BaseViewModel>() {

    // 叉掉按钮
    private val imgback: ImageView by lazy {
        findViewById(R.id.img_back)
    }

    // 搜索框
    private val edSearch: EditText by lazy {
        findViewById(R.id.ed_search)
    }
    // 叉掉搜索框文字
    private val imgSearchClear: ImageView by lazy {
        findViewById(R.id.img_search_clear)
    }
    // 搜索按钮
    private val btnSearch: TextView by lazy {
        findViewById(R.id.btn_search)
    }
    // 下拉刷新控件
    private val refreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById(R.id.swipe_refresh_more_layout)
    }

    override fun getLayout(): Int {
        return R.layout.sublease_search_activity
    }

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(imgback)
        bindClickEvent(btnSearch)
        bindClickEvent(imgSearchClear)

        // 点击键盘回车后，隐藏键盘
        edSearch.setOnKeyListener() { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (searchKey.isEmpty()) {
                        showToast("请输入搜索关键词")

                        return@setOnKeyListener false
                    }

                    val im =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (im.isActive) {
                        im.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }

                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }

        // 搜索框输入值变化
        putDisposable(
            RxTextView.textChanges(edSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toString() }
                .subscribe {
                    if (it.isEmpty()) {
                        imgSearchClear.visibility = View.GONE
                    } else {
                        imgSearchClear.visibility = View.VISIBLE
                    }

                    searchKey = it
                }
        )
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)

        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            // 搜索
            R.id.btn_search -> {
                if (searchKey.isEmpty()) {
                    showToast("请输入运单号搜索")
                    return
                }

                // Only starts the layout's refresh. Apart from the empty check above, this class
                // does not read searchKey.
                refreshMoreLayout.onAutoRefresh()
            }
            // 清空搜索框
            R.id.img_search_clear -> {
                // Clearing the text makes the text-change stream hide the clear icon and reset
                // searchKey to empty.
                edSearch.setText("")

            }
        }
    }

    override fun initData() {

    }

    /**
     * Latest text from the search box, written only by the text-change subscription. While it is
     * empty, neither Enter nor the search button proceeds.
     */
    private var searchKey = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CarOwnerSubLeaseSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
