/*
 * Shows the user's friends in an indexed list and lets the user open, delete or search them. The
 * list loads through the view model when the screen is created and again after the detail screen
 * returns OK. A tap opens the detail screen. A long press goes through a menu and then a confirm
 * dialog before the view model deletes the friend. The search button caches the current list
 * before starting the search screen. Both result callbacks end in onGoodFriendsSuccess, which
 * fills the list and shows or hides the search box and index bar.
 */
package com.zalravo.user.friend

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.MenuDialogV2
import com.zalravo.comm.widget.indexlistview.IndexListView
import com.zalravo.user.friend.adapter.UserFriendListAdapter
import com.zalravo.user.friend.entity.EUserSimpleInfoWrapper
import com.zalravo.user.friend.model.UserFriendListModel

@Suppress("RedundantVisibilityModifier", "UNCHECKED_CAST")
class UserFriendListActivity : AbstractLifecycleActivity<UserFriendListModel>(), View.OnClickListener {
    companion object {
        private const val REQUEST_DETAIL = 0x55
        @JvmStatic
        fun start(fragment: Fragment) {
            RouterUtils.skipRouter("zczy://driver/react/page", mapOf(Pair("page", "UserFriendListPage")))
        }
    }
    /**
     * These views are looked up lazily on first use, so they must not be touched before
     * setContentView in onCreate.
     */
    private val appToolber: AppToolber by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }
    private val indexListView: IndexListView<EUserSimpleInfoWrapper> by lazy { findViewById<IndexListView<EUserSimpleInfoWrapper>>(com.drasazo.zhwl_android.R.id.index_list_view) }
    private val viewSearch: FrameLayout by lazy { findViewById<FrameLayout>(com.example.liblease.R.id.view_search) }
    private val btnSearch: LinearLayout by lazy { findViewById<LinearLayout>(com.zalravo.libtools.R.id.btn_search) }

    /**
     * initList hands this adapter to indexListView, and onDeleteFriendSuccess reads its data back
     * to build the list that remains after a deletion.
     */
    private val adapter = UserFriendListAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.drasazo.zhwl_android.R.layout.user_friend_list_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        btnSearch.setOnClickListener(this)
        // The toolbar's right button opens the add-friend screen.
        appToolber.setRightOnClickListener { v: View -> UserFriendAddActivity.start(this) }
        initList()
        initData()
    }
    /**
     * The list reloads only when the detail screen was started with REQUEST_DETAIL and returned
     * RESULT_OK; any other result leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (REQUEST_DETAIL == requestCode) {
                initData()
            }
        }
    }

    private fun initList() {
        indexListView.setAdapter(adapter)
        indexListView.addOnItemTouchListener(onItemListener)
    }

    private fun initData() {
        viewModel?.goodFriends()
    }

    /**
     * 监听函数回调
     */
    private val onItemListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val readBean = adapter.getItem(position) as EUserSimpleInfoWrapper
            // Passing REQUEST_DETAIL ties this launch to the reload in onActivityResult.
            UserFriendDetailActivity.start(this@UserFriendListActivity, readBean.data, needDelete = true, requestCode = REQUEST_DETAIL)
        }

        override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemLongClick(adapter, view, position)
            val aFriend = adapter.getItem(position) as EUserSimpleInfoWrapper
            // A long press shows a one-item menu, and picking it opens a confirm dialog. Only the
            // dialog's OK button deletes the friend.
            MenuDialogV2
                    .instance(listOf("删除"))
                    .setTitle("确定要删除这好友吗？")
                    .setClick { _, _ ->
                        showDialog(DialogBuilder().setTitle("温馨提示").setMessageGravity("确认删除该好友吗?", Gravity.CENTER).setOKTextColor("确定", com.zalravo.pluginreact.R.color.color_5086fc).setCancelText("取消")
                                .setOkListener { di, _ ->
                                    di.dismiss()
                                    // aFriend was captured when the long press happened, so the
                                    // friend deleted is the one pressed, even if the list changed
                                    // while the dialog was open.
                                    viewModel?.deleteFriend(aFriend)
                                })
                    }
                    .setMenuTvColor { _, _ -> ResUtil.getResColor(com.zalravo.ui.R.color.text_red) }
                    .show(this@UserFriendListActivity)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.zalravo.libtools.R.id.btn_search -> {
                // The search screen is started only when the list has entries. The unwrapped items
                // are stored as JSON in AppCacheManager under the key MEMORY_EXTRA_SEARCH_FRIEND
                // just before it starts.
                val data = indexListView.data
                if (!data.isNullOrEmpty()) {
                    AppCacheManager.putCache("MEMORY_EXTRA_SEARCH_FRIEND", JsonUtil.toJson(data.map { it.data }))
                    UserFriendSearchActivity.start(this)
                }
            }
            else -> {
            }
        }
    }

    @LiveDataMatch
    fun onGoodFriendsSuccess(data: List<EUserSimpleInfoWrapper>?) {
        // A null or empty result hides both the search box and the index bar; any other result
        // shows them.
        if (data.isNullOrEmpty()) {
            viewSearch.visibility = View.GONE
            indexListView.indexBar.setVisibility(View.GONE)
        } else {
            viewSearch.visibility = View.VISIBLE
            indexListView.indexBar.setVisibility(View.VISIBLE)
        }
        data?.map { }
        indexListView.setNewData(data)
    }

    @LiveDataMatch
    fun onDeleteFriendSuccess(data: EUserSimpleInfoWrapper) {
        // The friend is removed from a copy of the adapter data by equality, then the copy goes
        // back through onGoodFriendsSuccess. For example, deleting the only friend leaves an empty
        // list, which hides the search box and the index bar.
        val d = adapter.data
        val newData = d.toMutableList()
        newData.remove(data)
        onGoodFriendsSuccess(newData)
    }
}
