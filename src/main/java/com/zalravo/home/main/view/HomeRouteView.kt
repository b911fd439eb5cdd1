/*
 * Shows the signed-in user's saved routes on the home screen as a vertical LinearLayout, or, when
 * none are saved, a list of suggested routes plus an add-route section. The host first calls bind
 * to supply the Fragment and BaseViewModel. It then drives the view through onResume,
 * onLoginChanged, doRefresh and onActivityResult_2, and each of these either shows the login
 * prompt panel or calls loadData. loadData queries the route list, then onGetNetInfo picks
 * showRouteView or showRouteRecommendView, with showNetErrorView on failure. Adds, edits and
 * deletes all end in another loadData, and the destroyed flag, set on detach, keeps late replies
 * and queued rebuilds off the views.
 */
package com.zalravo.home.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R as AppR
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.BaseServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.span.MyImageSpan
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.source.route.activity.OrderRouteAddOrEditActivity
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline
import com.zalravo.plugin.order.source.route.req.ReqDelCommonRunline
import com.zalravo.plugin.order.source.route.req.ReqQueryCommonRunlineList
import com.zalravo.plugin.order.source.route.req.RspQueryCommonRunlineList
import com.zalravo.plugin.order.source.route.req.RspRunlineItem
import com.zalravo.plugin.order.source.route.req.RxAddRunLineScore
import com.zalravo.plugin.order.source.route.req.toECityAddress
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData
import com.zalravo.plugin.order.source.search.ui.OrderSourceSearchResultAllActivity
import com.zalravo.pluginreact.R

/**
 * 首页-常跑路线 Tab 视图
 *
 * 职责：
 * - 加载/展示常跑路线列表
 * - 编辑/保存/删除路线
 * - 智能推荐（添加常跑路线）
 * - 路线 Tab UI 切换
 *
 * 宿主负责：
 * - 页面 Tab 切换
 * - 刷新入口（通过 doRefresh(callback) 触发）
 * - 登录状态变更通知
 * - activity/route 结果回传（通过 onActivityResult_2）
 */
class HomeRouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last saved-route list from the server. refreshMineLines and onRouteEditClick rebuild rows
     * from it, and showRouteRecommendView resets it to null when the user has no routes.
     */
    private var mineLines: List<RspRunlineItem>? = null
    /**
     * True while edit mode is on. It is read as each saved-route row is bound, to show or hide
     * that row's change/delete bar (ll_btn), and it is reset to false when the recommendation view
     * is shown.
     */
    private var flagRouteEdit = false

    /**
     * Header button that toggles edit mode; its icon swaps between the edit and save drawables to
     * mirror flagRouteEdit.
     */
    private var routeBtnAdd: ImageView? = null
    /**
     * hostFragment and viewModel stay null until bind is called. Every method that needs them
     * returns early while they are missing, and loadData also reports refresh completion in that
     * case.
     */
    private var hostFragment: Fragment? = null
    private var viewModel: BaseViewModel? = null
    /**
     * One-shot callback stored by doRefresh. notifyRefreshComplete clears it before running it, so
     * a pull-to-refresh is finished at most once.
     */
    private var refreshCompleteCallback: Runnable? = null
    /**
     * Created lazily by ensureRouteAddSection the first time the recommendation view is shown. It
     * may still be null, so onActivityResult_2 checks it before delegating.
     */
    private var routeAddSection: HomeRouteAddSection? = null

    // ===== 可选的 Tab 角标监听 =====
    fun interface RouteTabBadgeListener {
        /**
         * Receives the saved-route count after a successful load, or -1 when the user is not
         * logged in.
         */
        fun onRouteCountChanged(routeCount: Int)
    }

    private var routeTabBadgeListener: RouteTabBadgeListener? = null

    fun setRouteTabBadgeListener(listener: RouteTabBadgeListener?) {
        this.routeTabBadgeListener = listener
    }

    fun getRouteTabBadgeListener(): RouteTabBadgeListener? = routeTabBadgeListener

    // 智能推荐常跑路线
    private var recommendLines: List<RspRunlineItem>? = null

    // 缓存容器
    private var mineLinesContainer: LinearLayout? = null
    /**
     * Both containers are looked up by their getters on first use and then cached. The saved-route
     * container sits inside route_scroll and the recommended one inside recommend_scroll.
     */
    private var recommendLinesContainer: LinearLayout? = null

    // 防抖刷新
    private var destroyed = false
    /**
     * Pending saved-route rebuild. It is kept so that a newer refreshMineLines call or a detach
     * can remove it from mainHandler before it runs.
     */
    private var refreshRunnable: Runnable? = null
    /**
     * Main-thread handler used to post rebuilds when refreshMineLines is called off the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared listener for the two panel buttons: the login prompt opens the login plugin, and the
     * network-error reload button retries loadData.
     */
    private val onClickListener = OnClickListener { view ->
        when (view.id) {
            R.id.btn_load -> {
                BaseServer.getLoginPluginServer()?.openLogin(context)
            }
            R.id.net_btn_reload -> loadData()
        }
    }

    companion object {
        /**
         * Request code for both adding and editing a route. onActivityResult_2 reloads the list
         * when a result comes back with this code and RESULT_OK.
         */
        private const val REQUEST_ADD = 49
    }

    init {
        orientation = VERTICAL
        // Inflating with attachToRoot set to true makes the layout's views children of this view,
        // so the findViewById calls in initViews work straight away.
        LayoutInflater.from(context).inflate(AppR.layout.home_route_view, this, true)
        initViews()
    }

    /**
     * 绑定宿主与 ViewModel
     * @param hostFragment 用于 startActivityForResult
     * @param viewModel    用于网络请求
     */
    fun bind(hostFragment: Fragment, viewModel: BaseViewModel) {
        // Must run before any load. Without it loadData only reports completion and the add
        // section is never created.
        this.hostFragment = hostFragment
        this.viewModel = viewModel
    }

    private fun ensureRouteAddSection() {
        // Needs both bind arguments. The section is built once, given a callback that reloads the
        // list, and attached to the fragment_add_route frame.
        val fragment = hostFragment ?: return
        val vm = viewModel ?: return
        if (routeAddSection == null) {
            routeAddSection = HomeRouteAddSection(fragment, vm) {
                loadData()
            }.also {
                it.bind(findViewById<FrameLayout>(AppR.id.fragment_add_route))
            }
        }
    }

    private fun initViews() {
        findViewById<Button>(AppR.id.btn_load)
            .setOnClickListener(onClickListener)
        findViewById<Button>(AppR.id.net_btn_reload)
            .setOnClickListener(onClickListener)
        
        val routeScroll = findViewById<LinearLayout>(AppR.id.route_scroll)
        
        // 编辑按钮
        routeBtnAdd = routeScroll.findViewById(R.id.route_btn_add)
        // setupHeaderClick returns on a null view, so a layout without the edit button simply gets
        // no handler.
        setupHeaderClick(routeBtnAdd) { onRouteEditClick() }
        
        // 添加新路线入口
        routeScroll.findViewById<View>(R.id.btn_add_new_route)
            ?.let { setupHeaderClick(it) { onAddNewRouteClick() } }
    }

    /**
     * 宿主调用：Fragment/Tab 恢复时触发加载
     */
    fun onResume() {
        // 仅在已登录时触发刷新
        if (CommServer.getUserServer().isLogin) {
            loadData()
        } else {
            // Logged-out state: show the login prompt, set the badge to -1 and release any pending
            // refresh callback, because no request will be made.
            showUnloadView()
            // 先尝试通知完成（如果宿主有待处理的回调）
            notifyRefreshComplete()
        }
    }

    /**
     * 宿主调用：登录状态变更时触发
     */
    fun onLoginChanged() {
        if (CommServer.getUserServer().isLogin) {
            loadData()
        } else {
            showUnloadView()
            notifyRefreshComplete()
        }
    }

    /**
     * 宿主调用：下拉刷新触发
     */
    fun doRefresh(onComplete: Runnable?) {
        // The callback is stored before loading, so the success, server-error and network-error
        // paths of loadData can each release it through notifyRefreshComplete. A second call
        // before completion replaces the earlier callback, and that earlier one then never runs.
        refreshCompleteCallback = onComplete
        if (CommServer.getUserServer().isLogin) {
            loadData()
        } else {
            showUnloadView()
            notifyRefreshComplete()
        }
    }

    /**
     * 宿主回传 onActivityResult 时调用
     * @return true 表示已消费
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The add section gets the first chance to consume the result, and REQUEST_ADD is checked
        // only if it declines. A cancelled add or edit returns false and leaves the list
        // unchanged.
        val routeSection = routeAddSection
        if (routeSection != null && routeSection.onActivityResult(requestCode, resultCode, data)) {
            return true
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD) {
            loadData() // 统一使用这里加载数据
            return true
        }
        return false
    }

    // ==================== 数据加载 ====================

    private fun loadData() {
        val vm = viewModel ?: run {
            notifyRefreshComplete()
            return
        }
        if (destroyed) {
            notifyRefreshComplete()
            return
        }
        // The login prompt is hidden before the request; the result handlers then choose among the
        // route, recommendation and error views.
        findViewById<View>(AppR.id.order_unload_view).visibility = View.GONE

        vm.execute(true, ReqQueryCommonRunlineList(), object : IResult<BaseRsp<RspQueryCommonRunlineList>> {
            override fun onSuccess(t: BaseRsp<RspQueryCommonRunlineList>) {
                // The view may have been detached while the request was in flight; all UI updates
                // are skipped in that case.
                if (destroyed) {
                    notifyRefreshComplete()
                    return
                }
                // A reply that is not successful or carries no data is shown like a network
                // failure, and the server message, if present, appears as a toast.
                if (t.success() && t.data != null) {
                    onGetNetInfo(t.data!!)
                } else {
                    showNetErrorView()
                    if (!TextUtils.isEmpty(t.msg)) {
                        vm.showDialogToast(t.msg)
                    }
                }
            }

            override fun onFail(e: HandleException) {
                // onFail has no completion call of its own; showNetErrorView releases the refresh
                // callback.
                if (!destroyed) {
                    showNetErrorView()
                    vm.showDialogToast(e.msg)
                }
            }
        })
    }

    private fun showUnloadView() {
        // -1 tells the badge listener that the count is unknown rather than zero.
        notifyRouteCountChanged(-1)
        findViewById<View>(AppR.id.order_unload_view).visibility = View.VISIBLE
        findViewById<View>(AppR.id.net_view_net_error).visibility = View.GONE
        setRecommendVisible(false)
        findViewById<FrameLayout>(AppR.id.route_content_container).visibility = View.GONE
        findViewById<LinearLayout>(AppR.id.route_scroll).visibility = View.GONE
    }

    private fun showNetErrorView() {
        // Hides the route and recommendation areas, shows the reload panel, then releases the
        // refresh callback.
        findViewById<View>(AppR.id.net_view_net_error).visibility = View.VISIBLE
        setRecommendVisible(false)
        findViewById<FrameLayout>(AppR.id.route_content_container).visibility = View.GONE
        findViewById<LinearLayout>(AppR.id.route_scroll).visibility = View.GONE
        notifyRefreshComplete()
    }

    private fun onGetNetInfo(mCache: RspQueryCommonRunlineList) {
        // The badge gets rootArray's size even when it is 0, and in that case the guessArray
        // suggestions are shown instead. For example, 0 saved routes and 3 guesses give badge 0
        // and three recommendation rows.
        notifyRouteCountChanged(mCache.rootArray.size)
        if (mCache.rootArray.isNotEmpty()) {
            showRouteView(mCache.rootArray)
        } else {
            showRouteRecommendView(mCache.guessArray)
        }
        notifyRefreshComplete()
    }

    private fun notifyRouteCountChanged(count: Int) {
        routeTabBadgeListener?.onRouteCountChanged(count)
    }

    private fun showRouteView(rootArray: List<RspRunlineItem>) {
        findViewById<View>(AppR.id.net_view_net_error).visibility = View.GONE
        setRecommendVisible(false)
        findViewById<FrameLayout>(AppR.id.route_content_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(AppR.id.route_scroll).visibility = View.VISIBLE
        // The count label is filled with the list size and a fixed cap of 10; for example, 4 saved
        // routes fill it with 4 and 10.
        findViewById<TextView>(AppR.id.route_count).text = ResUtil.getResString(
            R.string.order_main_list_route_count_format, "${rootArray.size}", "10"
        )
        
        mineLines = rootArray
        refreshMineLines()

        // The add entry is shown only while there are fewer than 10 routes: 9 routes show it, 10
        // hide it.
        findViewById<TextView>(AppR.id.btn_add_new_route).visibility = if (rootArray.size < 10) View.VISIBLE else View.GONE
    }

    private fun showRouteRecommendView(guessArray: List<RspRunlineItem>?) {
            // Entering the recommendation state turns off edit mode, drops the cached saved
            // routes, clears their rows and restores the edit icon. A later switch back to saved
            // routes therefore starts outside edit mode.
            flagRouteEdit = false
            mineLines = null
            getMineLinesContainer()?.removeAllViews()
            routeBtnAdd?.setImageResource(R.drawable.soure_route_edit_ic)
        
            findViewById<View>(AppR.id.net_view_net_error).visibility = View.GONE
            findViewById<FrameLayout>(AppR.id.route_content_container).visibility = View.VISIBLE
            setRecommendVisible(true)
            findViewById<LinearLayout>(AppR.id.route_scroll).visibility = View.GONE

            // The add section is created the first time this state is reached and reused
            // afterwards.
            ensureRouteAddSection()

            // Cached so refreshRecommendLines can read it. A null list and an empty list both hide
            // the title and clear the container.
            recommendLines = guessArray
            if (!guessArray.isNullOrEmpty()) {
                findViewById<TextView>(AppR.id.recommend_view_recycler_title).visibility = View.VISIBLE
                getRecommendLinesContainer()?.visibility = View.VISIBLE
                refreshRecommendLines()
            } else {
                findViewById<TextView>(AppR.id.recommend_view_recycler_title).visibility = View.GONE
                getRecommendLinesContainer()?.let {
                    it.visibility = View.GONE
                    it.removeAllViews()
                }
                // Makes the enclosing layouts measure again now that the recommendation rows are
                // gone.
                requestHeaderRelayout()
            }
        }

    // ==================== 编辑模式 & 交互 ====================

    private fun setupHeaderClick(view: View?, action: () -> Unit) {
        if (view == null) return
        view.isClickable = true
        view.isFocusable = true
        
        // 使用 TouchListener 处理事件冲突
        view.setOnTouchListener { v, event ->
            when (event.action) {
                // On press, walk up every ancestor and forbid interception, so a scrolling parent
                // cannot take the gesture and cancel the click.
                android.view.MotionEvent.ACTION_DOWN -> {
                    // 手指按下瞬间，明确禁止所有父容器拦截
                    var parent = v.parent
                    while (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        parent = parent.parent
                    }
                }
                // On release or cancel, give interception back. Without this step the parents
                // would keep ignoring scroll gestures after any tap.
                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时，恢复父容器的拦截权限，防止影响页面滚动
                    var parent = v.parent
                    while (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        parent = parent.parent
                    }
                }
            }
            // 关键：return false，不消耗事件，让它继续传递给 OnClickListener
            false
        }

        // The touch listener returns false, which leaves the event to the view's normal handling;
        // that handling fires this click listener.
        view.setOnClickListener { action() }
    }

    private fun getMineLinesContainer(): LinearLayout? {
        if (mineLinesContainer == null) {
            mineLinesContainer = findViewById<LinearLayout>(AppR.id.route_scroll)
                .findViewById(R.id.route_recycler)
        }
        return mineLinesContainer
    }

    private fun getRecommendLinesContainer(): LinearLayout? {
        if (recommendLinesContainer == null) {
            recommendLinesContainer = findViewById<LinearLayout>(AppR.id.recommend_scroll)
                .findViewById(AppR.id.recommend_recycler_container)
        }
        return recommendLinesContainer
    }

    private fun setRecommendVisible(visible: Boolean) {
        val recommendScroll = findViewById<LinearLayout>(AppR.id.recommend_scroll)
        recommendScroll.visibility = if (visible) View.VISIBLE else View.GONE
        // 关键：隐藏时把高度置 0，确保父容器感知到状态改变
        val lp = findViewById<LinearLayout>(AppR.id.recommend_scroll).layoutParams ?: return
        // Height is 0 when hidden and WRAP_CONTENT when shown.
        lp.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        findViewById<LinearLayout>(AppR.id.recommend_scroll).layoutParams = lp
    }

    private fun requestHeaderRelayout() {
        // Posted so the request runs after the current batch of view changes. It lays out this
        // view again, then each ancestor up to and including the first RecyclerView, and stops
        // there.
        post {
            requestLayout()
            var parent = parent
            while (parent != null) {
                parent.requestLayout()
                if (parent is RecyclerView) break
                parent = parent.parent
            }
        }
    }

    private fun refreshRecommendLines() {
        val guessArray = recommendLines
        val container = getRecommendLinesContainer() ?: return
        // Rows are rebuilt from scratch on every call.
        container.removeAllViews()
        if (guessArray.isNullOrEmpty()) {
            requestHeaderRelayout()
            return
        }
        
        guessArray.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.order_list_route_recommend_item, container, false
            )
            bindRecommendLineItem(itemView, item)
            container.addView(itemView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            
            // A 1dp divider goes only between rows, never after the last one: 3 items give 3 rows
            // and 2 dividers.
            if (index < guessArray.lastIndex) {
                val line = View(context)
                line.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.dp2px(1f))
                container.addView(line)
            }
        }
        requestHeaderRelayout()
    }

    private fun bindRecommendLineItem(itemView: View, item: RspRunlineItem) {
        itemView.findViewById<TextView>(R.id.tv_origin).text = formatAddress(item)
        // An empty or non-numeric orderCount counts as 0. Values above 999 are capped in the
        // label; for example, 1500 shows as 999+.
        val countInt = item.orderCount.toIntOrNull() ?: 0
        itemView.findViewById<TextView>(R.id.tv_count).text = if (countInt > 999) "999+条货源" else "${countInt}条货源"
        
        // The type/length text shows when either field is non-empty, so one half of the label may
        // be blank.
        val hasTypeLen = item.vehicleLength.isNotEmpty() || item.vehicleType.isNotEmpty()
        itemView.findViewById<TextView>(R.id.tv_type_length).visibility = if (hasTypeLen) View.VISIBLE else View.GONE
        if (hasTypeLen) {
            itemView.findViewById<TextView>(R.id.tv_type_length).text = "${item.vehicleType} ${item.vehicleLength}"
        }
        
        // The add button sends an add request for this suggestion directly instead of opening the
        // edit screen.
        setupHeaderClick(itemView.findViewById<View>(R.id.btn_add)) {
            addRecommendRoute(item)
        }
    }

    private fun onAddNewRouteClick() {
        // Opens the add screen with no existing item, using REQUEST_ADD so that the result comes
        // back through the host to onActivityResult_2.
        val fragment = hostFragment ?: return
        OrderRouteAddOrEditActivity.start(fragment, "添加常跑路线", null, REQUEST_ADD)
        ZStatistics.onViewClick("sy_cp", "sy_cp_qrtj")
    }

    private fun onRouteEditClick() {
        // The flag is flipped first, so any rows rebuilt below already read the new mode.
        flagRouteEdit = !flagRouteEdit
        val container = getMineLinesContainer()
        
        // 有缓存数据时重新绑定数据，而不仅仅是切换按钮可见性
        val lines = mineLines
        // With cached lines, the rows are rebuilt so bindMineLineItem applies the new mode;
        // otherwise the existing rows only have their button bar toggled.
        if (!lines.isNullOrEmpty()) {
            refreshMineLines()
        } else if (container != null && container.childCount > 0) {
            // 没有缓存数据但有子布局时，只切换按钮可见性
            updateMineLineEditMode(container)
        }
        
        routeBtnAdd?.setImageResource(if (flagRouteEdit) R.drawable.soure_route_save_ic else R.drawable.soure_route_edit_ic)
        
        // The recorded event name depends on the new state: entering edit mode or saving.
        hostFragment?.activity?.let {
            ZStatistics.onViewClick(it, if (flagRouteEdit) "source_routine_edit" else "source_routine_save")
        }
    }

    private fun addRecommendRoute(item: RspRunlineItem) {
        val vm = viewModel ?: return
        // Sends copies of the suggestion's start and end city lists; a successful reply reloads
        // the whole list.
        vm.execute(false, ReqAddOrEditRunline(item.runlinelistStart.toMutableList(), item.runlinelistEnd.toMutableList()),
            object: IResult<BaseRsp<RxAddRunLineScore>> {
                override fun onSuccess(data: BaseRsp<RxAddRunLineScore>) {
                    if (data.success()) {
                        loadData()
                    } else {
                        vm.showDialogToast(data.msg)
                    }
                }
                override fun onFail(e: HandleException) {
                    vm.showDialogToast(e.msg)
                }
            }
        )
    }

    private fun refreshMineLines() {
        // Any rebuild still waiting on mainHandler is cancelled first, so only the latest list is
        // drawn.
        refreshRunnable?.let { mainHandler.removeCallbacks(it) }
        val lines = mineLines
        val container = getMineLinesContainer()
        if (lines.isNullOrEmpty()) {
            // 容器中已有子布局时不清空，等待下一次网络请求更新数据
            if (container != null && container.childCount == 0) {
                container.removeAllViews()
            }
            // A relayout is still requested even when no rows are rebuilt.
            requestHeaderRelayout()
            return
        }
        
        // The rebuild captures this call's list. It stops if the view was detached before it ran,
        // and it looks up the container again.
        refreshRunnable = Runnable {
            if (destroyed) return@Runnable
            val cur = getMineLinesContainer() ?: return@Runnable
            cur.removeAllViews()
            
            for (item in lines) {
                val itemView = LayoutInflater.from(context).inflate(
                    AppR.layout.home_route_list_item, cur, false
                )
                bindMineLineItem(itemView, item)
                cur.addView(itemView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            requestHeaderRelayout()
        }
        
        // On the main thread the rebuild runs at once; from any other thread it is posted, because
        // views may only be touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshRunnable?.run()
        } else {
            refreshRunnable?.let { mainHandler.post(it) }
        }
    }

    private fun updateMineLineEditMode(container: LinearLayout) {
        val count = container.childCount
        for (i in 0 until count) {
            container.getChildAt(i)?.findViewById<View>(R.id.ll_btn)?.visibility = if (flagRouteEdit) View.VISIBLE else View.GONE
        }
    }

    private fun bindMineLineItem(itemView: View, item: RspRunlineItem) {
        itemView.findViewById<TextView>(AppR.id.tv_start).text = item.despatchPlace
        itemView.findViewById<TextView>(AppR.id.tv_end).text = item.deliverPlace
        
        try {
            // toInt throws on empty or non-numeric text, and the catch turns that into the
            // no-count label; a value of 0 or below shows that label as well. For example, "12"
            // shows 12 and "abc" shows the no-count label.
            val count = item.orderCount.toInt()
            if (count > 0) {
                itemView.findViewById<TextView>(AppR.id.tv_count).visibility = View.VISIBLE
                itemView.findViewById<TextView>(AppR.id.tv_no_count).visibility = View.GONE
                itemView.findViewById<TextView>(AppR.id.tv_count).text = if (count > 999) "999+条货源" else "${count}条货源"
            } else {
                itemView.findViewById<TextView>(AppR.id.tv_count).visibility = View.GONE
                itemView.findViewById<TextView>(AppR.id.tv_no_count).visibility = View.VISIBLE
            }
        } catch (e: NumberFormatException) {
            itemView.findViewById<TextView>(AppR.id.tv_count).visibility = View.GONE
            itemView.findViewById<TextView>(AppR.id.tv_no_count).visibility = View.VISIBLE
        }
        
        // Unlike recommended rows, a saved-route row needs both type and length to be non-empty.
        val hasTypeLen = !TextUtils.isEmpty(item.vehicleLength) && !TextUtils.isEmpty(item.vehicleType)
        itemView.findViewById<TextView>(AppR.id.tv_type_length).visibility = if (hasTypeLen) View.VISIBLE else View.GONE
        if (hasTypeLen) {
            itemView.findViewById<TextView>(AppR.id.tv_type_length).text = "${item.vehicleType} ${item.vehicleLength}"
        }
        
        // Each row reads flagRouteEdit at bind time, so a mode change needs a rebuild or
        // updateMineLineEditMode.
        itemView.findViewById<LinearLayout>(AppR.id.ll_btn).visibility = if (flagRouteEdit) View.VISIBLE else View.GONE
        
        itemView.findViewById<TextView>(AppR.id.btn_change).setOnClickListener {
            val fragment = hostFragment ?: return@setOnClickListener
            // Editing reuses REQUEST_ADD and passes the row's item, so a successful save also
            // reloads through onActivityResult_2.
            OrderRouteAddOrEditActivity.start(fragment, "编辑常跑路线", item, REQUEST_ADD)
            fragment.activity?.let { ZStatistics.onViewClick(it, "source_routine_change_edit") }
        }
        
        itemView.findViewById<TextView>(AppR.id.btn_delete).setOnClickListener {
            val vm = viewModel ?: return@setOnClickListener
            val fragment = hostFragment ?: return@setOnClickListener
            fragment.activity?.let { ZStatistics.onViewClick(it, "source_routine_delete") }
            
            // Deletion happens only after OK in the confirm dialog. Both buttons dismiss the
            // dialog and record their own event.
            vm.showDialog(
                DialogBuilder()
                    .setMessage("确认删除吗?")
                    .setCancelListener { dialog, _ ->
                        dialog.dismiss()
                        fragment.activity?.let { ZStatistics.onViewClick(it, "source_routine_delete_cancle") }
                    }
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Deletes by the route's commonRouteId; on success deleteRoute reloads the
                        // list.
                        deleteRoute(item.commonRouteId)
                        fragment.activity?.let { ZStatistics.onViewClick(it, "source_routine_delete_ok") }
                    }
            )
        }
        
        itemView.setOnClickListener { openRouteSearch(item) }
    }

    private fun deleteRoute(id: String) {
        val vm = viewModel ?: return
        vm.execute(true, ReqDelCommonRunline(id), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    loadData()
                } else {
                    vm.showDialogToast(t.msg)
                }
            }
            override fun onFail(e: HandleException) {
                vm.showDialogToast(e.msg)
            }
        })
    }

    private fun openRouteSearch(item: RspRunlineItem) {
        // Turns the route into a search: start and end city lists are mapped with toECityAddress,
        // and vehicle type and length are copied over.
        val searchData = OrderSourceSearchData().apply {
            startAddressList = item.runlinelistStart.map { it.toECityAddress() }.toMutableList()
            endAddressList = item.runlinelistEnd.map { it.toECityAddress() }.toMutableList()
            vehicleType = item.vehicleType
            vehicleLength = item.vehicleLength
        }
        OrderSourceSearchResultAllActivity.start(context, searchData, true)
    }

    private fun formatAddress(item: RspRunlineItem): SpannableStringBuilder {
        // Builds the text start, arrow, end. A one-character placeholder is covered by an image
        // span holding the arrow drawable, whose bounds are shifted down by 2.5dp. If the drawable
        // is not found, the text is just start and end separated by spaces.
        val builder = SpannableStringBuilder()
        builder.append(item.despatchPlace).append(" ")
        val iconImage = ResUtil.getResDrawable(R.drawable.order_list_comm_item_arrow)
        iconImage?.apply {
            setBounds(0, ResUtil.dp2px(2.5f), minimumWidth, minimumHeight + ResUtil.dp2px(2.5f))
            val spannableString = SpannableString("#")
            spannableString.setSpan(MyImageSpan(this, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spannableString)
        }
        builder.append(" ").append(item.deliverPlace)
        return builder
    }

    // ==================== 路线积分回调 ====================

    fun onAddRunLineScore(data: RxAddRunLineScore?) {
        // Reloads the list, then shows the score dialog only when integralNumber is non-empty.
        loadData()
        if (data != null && !TextUtils.isEmpty(data.integralNumber)) {
            AMainServer.getPluginServer()?.showScoreDialog(context, this, data.integralNumber)
        }
    }

    // ==================== 内部工具 ====================

    private fun notifyRefreshComplete() {
        // The field is cleared before the callback runs, so a callback that starts another refresh
        // or a second notify cannot run the same callback twice.
        refreshCompleteCallback?.let {
            refreshCompleteCallback = null
            it.run()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching turns updates back on, since the same view can be detached and attached
        // again.
        destroyed = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Marks the view as detached, drops the host's pending callback without running it, and
        // cancels any queued rebuild.
        destroyed = true
        refreshCompleteCallback = null
        refreshRunnable?.let { mainHandler.removeCallbacks(it) }
        refreshRunnable = null
    }
}
