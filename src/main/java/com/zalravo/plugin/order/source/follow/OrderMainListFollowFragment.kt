/*
 * Shows the consignors the user follows, inside one of three panels picked from login and
 * senior-VIP state. Only the VIP panel loads data: doRefresh calls onAutoRefresh on the
 * pull-to-refresh layout, the layout's load listener asks the view model for a page, and the
 * result returns through onQueryData. Cancelling a follow goes from a row button to a confirm
 * dialog, then to viewModel.delete, then to onDelete, which reloads the list. The edit icon
 * toggles a mode that swaps its own drawable and tells the adapter to show the cancel buttons.
 * initVIPLoadView must assign the layout and adapter before doRefresh runs.
 */
package com.zalravo.plugin.order.source.follow

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.BaseServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.follow.req.RsqFollowConsignorItem
import com.zalravo.plugin.order.source.onehz.OrderSourceOneHZActivity

/**
 * 关注货源列表页面
 */
class OrderMainListFollowFragment : AbstractLifecycleFragment<OrderMainListFollowModel>() {
    private var mAdapter: OrderMainListFollowAdapter? = null
    /**
     * These three panels are alternatives; doRefresh makes exactly one of them visible.
     */
    private var unloadView: View? = null
    private var easyView: View? = null
    private var vipView: View? = null
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    
    // 编辑模式标志
    private var isEditMode = false

    override fun getLayout(): Int = R.layout.order_main_list_follow_fragment
    
    override fun initData(view: View?) {
        unloadView = view?.findViewById(R.id.view_unload)
        easyView = view?.findViewById(R.id.view_easy_load)
        vipView = view?.findViewById(R.id.view_vip_load)
        // Scrolls back to the first row and hides the button; the scroll listener shows it again
        // when the list comes to rest away from the top.
        view?.findViewById<ImageView>(R.id.btn_to_top)?.setOnClickListener {
            swipeRefreshMoreLayout?.scrollToPosition(0)
            it.visibility = View.GONE
        }
        initUnloadView(view)
        initEasyLoadView(view)
        initVIPLoadView(view)
        doRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on every resume, so a change in login or VIP state made elsewhere is reflected
        // when the page returns.
        doRefresh()
    }

    private fun initUnloadView(view: View?) {
        view?.findViewById<Button>(R.id.btn_load)?.setOnClickListener {
            // Button on the logged-out panel; it does nothing when getLoginPluginServer returns
            // null.
            BaseServer.getLoginPluginServer()?.openLogin(context)
        }
    }

    private fun initEasyLoadView(view: View?) {
        view?.findViewById<View>(R.id.net_btn_reload)?.setOnClickListener {
            // Button on the panel for logged-in users without senior VIP; it starts user
            // authentication through the main plugin server.
            AMainServer.getPluginServer()?.userAuthent(context)
        }
    }

    private fun initVIPLoadView(view: View?) {
        // initData calls this method before doRefresh, so this field is already set when doRefresh
        // calls onAutoRefresh on it.
        swipeRefreshMoreLayout = view?.findViewById(R.id.swipe_refresh_more_layout)
        
        // 编辑按钮点击事件
        view?.findViewById<ImageView>(R.id.iv_edit)?.setOnClickListener { 
            toggleEditMode()
        }
        view?.findViewById<ImageView>(R.id.iv_edit)?.setImageResource(R.drawable.soure_route_edit_ic)
        
        mAdapter = OrderMainListFollowAdapter()
        swipeRefreshMoreLayout?.also { layout ->
            mAdapter?.setHeaderFooterEmpty(false, false)
            layout.addItemDecorationSize(ResUtil.dp2px(1f))
            layout.setAdapter(mAdapter, true)
            layout.addItemDecorationSize(ResUtil.dp2px(7f))
            layout.setEmptyView(layout.setEmptyView(R.layout.order_main_list_follow_empty))
            // The layout supplies the page number to load here; the response arrives in
            // onQueryData.
            layout.setOnLoadListener2 {
                activateLifecycleEvent()
                viewModel?.queryList(it)
            }
            layout.addOnItemListener(onItemClickListener)
            layout.addOnItemChildClickListener(onItemChildClickListener)
            layout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // canScrollVertically(-1) is true when content lies above the
                            // viewport. The back-to-top button therefore shows only after
                            // scrolling stops somewhere below the first row.
                            val canScrollVertically = recyclerView.canScrollVertically(-1)
                            view?.findViewById<ImageView>(R.id.btn_to_top)?.visibility = if (canScrollVertically) View.VISIBLE else View.GONE
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    fun doRefresh() {
        if (!CommServer.getUserServer().isLogin) {
            unloadView?.let { ViewUtil.setVisible(it, true) }
            easyView?.let { ViewUtil.setVisible(it, false) }
            vipView?.let { ViewUtil.setVisible(it, false) }
        } else {
            // owner is true only when the login, its relation and isSeniorVip are all present and
            // true; a null anywhere leads to the non-VIP branch.
            var owner: Boolean? = CommServer.getUserServer().login?.let { it.relation?.isSeniorVip }
            if (owner != true) {
                unloadView?.let { ViewUtil.setVisible(it, false) }
                easyView?.let { ViewUtil.setVisible(it, true) }
                vipView?.let { ViewUtil.setVisible(it, false) }
            } else {
                unloadView?.let { ViewUtil.setVisible(it, false) }
                easyView?.let { ViewUtil.setVisible(it, false) }
                vipView?.let { ViewUtil.setVisible(it, true) }
                // Only this branch starts a load; the other two branches just switch panels.
                swipeRefreshMoreLayout?.onAutoRefresh()
            }
        }
    }

    /**
     * The model posts query results under the key "onQueryData", which matches this method's name.
     */
    @LiveDataMatch
    fun onQueryData(data: PageList<RsqFollowConsignorItem>?) {
        // Passes the page, or null on failure, to the layout to finish the refresh. ll_follow is
        // shown only when rootArray has items, so null data or an empty page hides it.
        swipeRefreshMoreLayout?.onRefreshCompale(data)
        val isShow = data?.rootArray?.let {
            (it.isNotEmpty())
        } ?: false
        view?.findViewById<LinearLayout>(R.id.ll_follow)?.visibility = if (isShow) View.VISIBLE else View.GONE
        // 添加底部提示文案
        if (mAdapter?.footerLayoutCount!! <= 0) {
            val logoView = TextView(this.context).apply {
                text = "APP内扫货主二维码后可持续关注TA发布的货源"
                textSize = 13f
                setTextColor(Color.parseColor("#ACACAC"))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = ResUtil.dp2px(10f)
                }
                gravity = Gravity.CENTER_HORIZONTAL
            }

            mAdapter?.addFooterView(logoView)
        }
    }

    @LiveDataMatch
    fun onDelete() {
        // Runs after the server accepts a cancel-follow, and reloads the list so that consignor no
        // longer appears.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getData()[position] as? RsqFollowConsignorItem)?.let {
                // Opens the single-consignor source page with the row's company name and
                // consignorId, passing "follow" as the last argument.
                OrderSourceOneHZActivity.start(
                    this@OrderMainListFollowFragment.context,
                    it.companyName,
                    it.consignorId,
                    "follow"
                )
            }
        }
    }

    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position) as RsqFollowConsignorItem
        when (view.id) {
            R.id.tv_cancel_follow -> {
                val builder = DialogBuilder()
                builder.setTitle("确定不再关注吗？")
                builder.setMessageGravity("取消后将无法在已关注中查看该货主的最新货源数据", Gravity.CENTER)
                builder.setOKTextColor("不再关注", R.color.color_5086fc)
                // The request is sent only after the user confirms in the dialog; the list
                // refreshes through onDelete once the server accepts it.
                builder.setOkListener { dialog, _ ->
                    dialog.dismiss()
                    viewModel?.delete(item.followId)
                }
                showDialog(builder)
            }
            else -> {
            }
        }
    }
    /**
     * 切换编辑模式
     */
    private fun toggleEditMode() {
        // Each tap on iv_edit flips the mode. updateEditState then swaps the icon between the edit
        // and save drawables and rebinds the adapter rows.
        isEditMode = !isEditMode
        updateEditState()
    }

    /**
     * 更新编辑状态
     */
    private fun updateEditState() {
        if (isEditMode) {
            // 编辑模式下，显示保存图标
            view?.findViewById<ImageView>(R.id.iv_edit)?.setImageResource(R.drawable.soure_route_save_ic)
        } else {
            // 非编辑模式下，恢复编辑图标
            view?.findViewById<ImageView>(R.id.iv_edit)?.setImageResource(R.drawable.soure_route_edit_ic)
        }
        // 通知适配器刷新数据
        mAdapter?.setEditMode(isEditMode)
    }
    companion object {
        @JvmStatic
        fun instance(context: Context): OrderMainListFollowFragment {
            // Creates the fragment through Fragment.instantiate with an empty argument bundle; the
            // context argument is used only for that call.
            val args = Bundle()
            return Fragment.instantiate(context, OrderMainListFollowFragment::class.java.name, args)
                    as OrderMainListFollowFragment
        }
    }
}
