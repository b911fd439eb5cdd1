/*
 * Shows the home screen's grid of shortcut menu items and keeps their badges current. Two adapters
 * exist, one for carrier logins and one for everyone else. onLoginInfo picks one, sets model to 2
 * or 1 and binds it to the single RecyclerView, and every later badge update branches on model to
 * reach the adapter that is showing. Badge values come from the dictionary request in onResume,
 * corner-marker results, SSE examine events and the content observers registered while attached.
 * Each is written by matching an item's name and followed by notifyDataSetChanged.
 * onQueryComponent can replace the default items with server-supplied ones and keeps their badge
 * values.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.database.ContentObserver
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.req.RspCornerMarker
import com.zalravo.comm.req.formatOilCardMoney
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.sse.base.SseService
import com.zalravo.comm.sse.base.observe
import com.zalravo.comm.sse.model.RspExamineStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.home.main.model.entity.HomeMainMenuData
import com.zalravo.home.main.req.RspQueryComponentItem
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.libstyle.ZczySkinType
import com.zalravo.plugin.order.source.pick.model.request.ReqDictConfig
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import java.lang.ref.WeakReference
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class HomeMainMenuViewNew2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Carrier adapter, shown in a 5-column grid when model is 2; menuNoCyrAdapter is shown in 4
     * columns otherwise.
     */
    val menuCyrAdapter: HomeMenuAdapter = HomeMenuAdapter()
    val menuNoCyrAdapter: HomeMenuAdapter = HomeMenuAdapter()
    val recycler_menu: RecyclerView
    /**
     * Every badge update reads this to choose an adapter, so it starts at 1 and updates arriving
     * before onLoginInfo go to the non-carrier adapter.
     */
    var model = 1

    init {
        LayoutInflater.from(context).inflate(R.layout.home_main_menu_include_new2, this)
        recycler_menu = findViewById(R.id.recycler_menu)
        // The listener registered with the skin manager holds only a weak reference, so once this
        // view is collected the callback does nothing.
        val viewRef = WeakReference(this)
        ZczySkinManager.get().addLinster { manager, skinModel, type ->
            viewRef.get()?.run {
                // -1 is the ARGB int for opaque white; other skins use dark grey text.
                menuCyrAdapter.colorTxt = if (type == ZczySkinType.SkinZQ) -1 else Color.parseColor("#333333")
                menuNoCyrAdapter.colorTxt = menuCyrAdapter.colorTxt
                // Both lists are rebuilt from fresh default items, so counts, red flags and server
                // components set on the old items are not carried over and convert rebinds every
                // cell with the new color.
                menuCyrAdapter.setNewData(cyrIcons)
                menuNoCyrAdapter.setNewData(getIcons2(CommServer.getUserServer().login?.relation))
            }
        }
    }
    /**
     * Kept as fields so onDetachedFromWindow unregisters the very instances that
     * onAttachedToWindow registered.
     */
    private val observable: ContentObserver = HandleCountObserver(getContext(),this)
    private val menuItemObservable: ContentObserver = MenuItemObserver(getContext(),this)

    fun onResume(viewModel: BaseViewModel, login: Boolean) {
        if (login) {
            // Only logged-in users query the share switch; a failed response leaves the invite
            // badge unchanged.
            viewModel.execute(ReqDictConfig("ACTIVITY_SHARE_SWITCH")) { rsp ->
                if (rsp.success()) {
                    // A first record value of "1" gives 1.0, which turns on the "活动中" text badge
                    // in convert; any other value, no records or a null list give 0.0 and clear
                    // the red flag.
                    onOpenPublicWelfare(if (TextUtils.equals("1", rsp.data?.records?.firstOrNull()?.value) ) 1.0 else 0.0)
                }
            }
        }
    }


    fun onLoginInfo(login: ELogin?) {
        // No login uses the non-boss, non-carrier icon list, since getIcons2(null) takes its else
        // branch.
        if (login == null) {
            model = 1
            // A new GridLayoutManager is set on each call because the same RecyclerView switches
            // between 4 and 5 columns.
            recycler_menu.setLayoutManager(GridLayoutManager(recycler_menu.getContext(), 4))
            recycler_menu.setHasFixedSize(true)
            recycler_menu.setNestedScrollingEnabled(false)
            recycler_menu.setFocusable(false)
            // Binding makes this adapter the RecyclerView's adapter, replacing whichever one was
            // bound before.
            menuNoCyrAdapter.bindToRecyclerView(recycler_menu)
            menuNoCyrAdapter.setNewData(getIcons2(null))
        } else {
            if (login.getRelation().isCarrier()) {
                // model is set before the adapter is bound, so any update arriving afterwards
                // targets the adapter now on screen.
                model = 2
                recycler_menu.setLayoutManager(GridLayoutManager(recycler_menu.getContext(), 5))
                recycler_menu.setHasFixedSize(true)
                recycler_menu.setNestedScrollingEnabled(false)
                recycler_menu.setFocusable(false)
                menuCyrAdapter.bindToRecyclerView(recycler_menu)
                menuCyrAdapter.setNewData(cyrIcons)


                // 监听交易审核状态事件
                SseService._events
                    .filter { it.event == "TradeExamine" && it.data is RspExamineStatus }
                    .map { it.data as RspExamineStatus }
                    .observe(this,::onExamineStatus)
            } else {
                model = 1
                recycler_menu.setLayoutManager(GridLayoutManager(recycler_menu.getContext(), 4))
                recycler_menu.setHasFixedSize(true)
                recycler_menu.setNestedScrollingEnabled(false)
                recycler_menu.setFocusable(false)
                menuNoCyrAdapter.bindToRecyclerView(recycler_menu)
                menuNoCyrAdapter.setNewData(getIcons2(login.getRelation()))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // HandleCountAdd changes feed the pending-item badge and POPUP changes can replace the
        // menu items.
        UriMatcherType.HandleCountAdd.registerContentObserver(context,observable)
        UriMatcherType.POPUP.registerContentObserver(context,menuItemObservable)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UriMatcherType.HandleCountAdd.unregisterContentObserver(context,observable)
        UriMatcherType.POPUP.unregisterContentObserver(context,menuItemObservable)
    }

    fun onQueryIndexCornerMarkerSuccess(data: RspCornerMarker) {
        // The fuel amount is a Double and goes into countTwo rather than count, for both login
        // types.
        val totalAmount = data.formatOilCardMoney()
        if (model == 2) {
            val loadingNum = data.formatLoadingNum()
            val unloadingNum = data.formatUnloadingNum()
            // Loading and unloading counts become number badges, red only when above zero; e.g.
            // loadingNum 2 shows "2" on "确认发货".
            setTitleCountRed(menuCyrAdapter,"确认发货",loadingNum,loadingNum>0)
            setTitleCountRed(menuCyrAdapter,"确认卸货",unloadingNum,unloadingNum>0)
            setTitleCountRedDouble(menuCyrAdapter,"优惠加油",totalAmount,totalAmount>0)
            menuCyrAdapter.notifyDataSetChanged()
        } else {
            // The non-carrier lists have no "确认发货" or "确认卸货" items, so only the fuel item is
            // updated.
            setTitleCountRedDouble(menuNoCyrAdapter,"优惠加油",totalAmount,totalAmount>0)
            menuNoCyrAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Only carriers have a "红运驿站" item. Status "1" sets countTwo 0.0, so no "加入工会" text is shown;
     * any other status, or a null event, sets 1.0, which shows it. The red flag is true in both
     * cases.
     */
    private fun onExamineStatus(rspExamineStatus: RspExamineStatus?) {
        if (model == 2) {
            if (TextUtils.equals("1", rspExamineStatus?.examineStatus)) {
                setTitleCountRedDouble(menuCyrAdapter, "红运驿站", 0.0,true)
            }else{
                setTitleCountRedDouble(menuCyrAdapter, "红运驿站", 1.0,true)
            }
            menuCyrAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 公益活动消息
     */
    fun onOpenPublicWelfare(count: Double) {
        // Both branches write the same item; the value only becomes visible through the "活动中" text
        // badge in convert.
        if (model == 2) {
            setTitleCountRedDouble(menuCyrAdapter, "邀请有奖", count,count>0)
            menuCyrAdapter.notifyDataSetChanged()
        } else {
            setTitleCountRedDouble(menuNoCyrAdapter, "邀请有奖", count,count>0)
            menuNoCyrAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Updates only the first item whose name matches exactly and does nothing when none does. It
     * does not refresh the list, so callers follow it with notifyDataSetChanged. Example: ("确认卸货",
     * 4, true) sets count 4 and the red flag on that item.
     */
    fun setTitleCountRed(adapter: HomeMenuAdapter, titleName: String, count: Int,isRed:Boolean = false) {
        adapter.data.firstOrNull {
           it.name == titleName
        }?.apply {
            this.count = count
            this.showRedTitle = isRed
        }
    }
    /**
     * Same matching rule as setTitleCountRed, but writes countTwo, which convert reads for the
     * text badges.
     */
    fun setTitleCountRedDouble(adapter: HomeMenuAdapter, titleName: String, count: Double,isRed: Boolean = false) {
        adapter.data.firstOrNull {
            it.name == titleName
        }?.apply {
            this.countTwo = count
            this.showRedTitle = isRed
        }
    }

    /**
     * One listener is shared by both adapters, so it works whichever adapter is currently bound.
     */
    fun setMenuTouchListener(menuTouchListener: BaseQuickAdapter.OnItemClickListener) {
        menuCyrAdapter.setOnItemClickListener(menuTouchListener)
        menuNoCyrAdapter.setOnItemClickListener(menuTouchListener)
    }

    /**
     * Replaces the showing adapter's items with the server components, in server order. For each
     * component, count, red flag and countTwo are copied from an existing item of the same name,
     * so badges survive. Example: an existing "确认发货" with count 3 becomes a server item with count
     * 3 and the server URL; unmatched names start at 0, false and 0.0. Null input changes nothing.
     */
    internal fun onQueryComponent(data: MutableList<RspQueryComponentItem>?) {
        data?.apply {
            val list = if (model==2){
                // This local data shadows the receiver list; lookups search the adapter's current
                // items, while map walks the server components.
                val data = menuCyrAdapter.data
                map { data1 ->
                    val popupBean = data.firstOrNull {
                       it.name == data1.compName
                    }
                    HomeMainMenuData(
                        count = popupBean?.count ?:0,
                        showRedTitle = popupBean?.showRedTitle ?: false,
                        name = data1.compName,
                        url = data1.compUrl,
                        isGif = data1.gifFlag,
                        countTwo = popupBean?.countTwo?:0.0
                    )
                }
            }else{
                val data = menuNoCyrAdapter.data
                map { data1 ->
                    val popupBean = data.firstOrNull {
                        it.name == data1.compName
                    }
                    HomeMainMenuData(
                        count = popupBean?.count ?:0,
                        showRedTitle = popupBean?.showRedTitle ?: false,
                        name = data1.compName,
                        url = data1.compUrl,
                        isGif = data1.gifFlag,
                        countTwo = popupBean?.countTwo?:0.0
                    )
                }
            }

            // model is checked again here, so the list built from one adapter's items is installed
            // on that same adapter.
            if (model == 2)   menuCyrAdapter.setNewData(list) else  menuNoCyrAdapter.setNewData(list)
        }

    }

    /**
     * A getter, so every read builds new item objects; the ten items fill two rows of the 5-column
     * carrier grid.
     */
    val cyrIcons: List<HomeMainMenuData>
        get() = listOf(
//0
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_16_new,
                name = "确认发货"
            ),
//1
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_15_new,
                name = "确认卸货"
            ),
//2
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_37_new,
                name = "待办事项"
            ),
//3
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_36_new,
                name = "打卡"
            ),
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_50_new,
                name = "导航"
            ),
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_cyr_1_new,
                name = "优惠加油"
            ),
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_cyr_13_new,
                name = "卡友服务"
            ),
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_cyr_12_new,
                name = "我要找货"
            ),
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_cyr_9_new,
                name = "红运驿站"
            ),
            HomeMainMenuData(
                iconResId = R.drawable.home_selector_menu_cyr_8_new,
                name = "更多"
            )
        )

     /**
      * Bosses get "我要找货" but no "问卷调查"; other relations and null get the reverse. Both lists have
      * eight items, two rows of the 4-column grid.
      */
     fun getIcons2(relation: IRelation?): List<HomeMainMenuData>{
        if (relation != null && relation.isBoss){
            return listOf(
//0
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_1_new, name = "优惠加油"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_7_new,
                    name = "邀请有奖"
                ),
//2
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_35_new,
                    name = "招投标"
                ),
//3
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_11_new,
                    name = "司机之家"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_10_new,
                    name = "里程计算"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_12_new,
                    name = "应急物流"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_38_new,
                    name = "我要找货"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_8_new,
                    name = "更多"
                )
            )
        }else{
            return listOf(
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_1_new,
                    name = "优惠加油"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_9_new,
                    name = "问卷调查"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_7_new,
                    name = "邀请有奖"
                ),
//3
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_35_new,
                    name = "招投标"
                ),
//4
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_11_new,
                    name = "司机之家"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_10_new,
                    name = "里程计算"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_12_new,
                    name = "应急物流"
                ),
                HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_8_new,
                    name = "更多"
                )
            )
        }
    }


    inner class HomeMenuAdapter : BaseQuickAdapter<HomeMainMenuData, BaseViewHolder>(R.layout.home_main_menu_recycle_new_item_new2) {
        /**
         * White until the skin listener assigns a color; convert applies it to every item name.
         */
        var colorTxt = Color.parseColor("#ffffff")

        /**
         * One badge view is created per holder and stored in the tag of ic_menu_par, which convert
         * reads back on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            viewHolder.getView<View>(R.id.ic_menu_par)?.apply {
                val qBadgeView = QBadgeView(this@HomeMainMenuViewNew2.getContext()).bindTarget(this)
                qBadgeView.setBadgeBackground(ResUtil.getResDrawable(R.drawable.shape_subscript2))
                qBadgeView.setBadgeTextSize(10f, true)
                qBadgeView.setShowShadow(true)
                this.tag = qBadgeView
            }
            return viewHolder
        }

        /**
         * Picks the icon source, sets the name, then sets the badge: a number from count, replaced
         * by a text badge for certain names.
         */
        override fun convert(helper: BaseViewHolder, item: HomeMainMenuData) {
            helper.setTextColor(R.id.name_menu, colorTxt)
            val iv = helper.getView<ImageView>(R.id.ic_menu)

            val url = HttpURLConfig.getUrlImage(item.url);
            // The isGif value "1" loads the URL as an animated GIF; centerCrop applies to both
            // remote branches.
            if (item.isGif == "1"){
                val requestOptions = RequestOptions()
                requestOptions.centerCrop()
                Glide.with(iv)
                    .asGif()
                    .load(url)
                    .apply(requestOptions).into(iv)
            }else if (item.url?.length?:0 > 0){
                val requestOptions = RequestOptions()
                requestOptions.centerCrop()
                Glide.with(iv)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions).into(iv)
            } else {
                helper.setImageDrawable(R.id.ic_menu, ResUtil.getResDrawable(item.iconResId))
            }
            helper.setText(R.id.name_menu, item.name)

            val bad = helper.getView<View>(R.id.ic_menu_par).getTag()
            val isBa = bad is Badge
            if (isBa){
                val badge  = bad as Badge
                // Number, background and text size are reset on every bind because recycled
                // holders may still carry a text badge from another item.
                badge.setBadgeNumber(item.count)
                badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.shape_subscript2))
                badge.setBadgeTextSize(10f, true)
            }
            if (TextUtils.equals("优惠加油",item.name)){
                // A text badge replaces the number only when countTwo is above zero; otherwise the
                // count badge set above stays.
                if (isBa && item.countTwo > 0){
                    val badge  = bad as Badge
                    badge.setBadgeText("去消费")
                    badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.icon_home_menu_size_bg))
                    badge.setBadgeTextSize(9f, true)
                }
            }else if (TextUtils.equals("邀请有奖",item.name)){
                if (isBa && item.countTwo > 0){
                    val badge  = bad as Badge
                    badge.setBadgeText("活动中")
                    badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.icon_home_menu_size_bg))
                    badge.setBadgeTextSize(9f, true)
                }
            }else if (TextUtils.equals("红运驿站",item.name)){
                if (isBa && item.countTwo > 0){
                    val badge  = bad as Badge
                    badge.setBadgeText("加入工会")
                    badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.icon_home_menu_size_bg))
                    badge.setBadgeTextSize(9f, true)
                }
            }else if (TextUtils.equals("电话卡套餐",item.name)){
                // This name is not in the default lists, so it only appears through server
                // components; it always gets the "0元购" text, whatever its counts.
                if (isBa){
                    val badge  = bad as Badge
                    badge.setBadgeText("0元购")
                    badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.icon_home_menu_size_bg))
                    badge.setBadgeTextSize(9f, true)
                }
            }else if (TextUtils.equals("司机贷款",item.name)){
                // The exposure event is logged on every bind, so each notifyDataSetChanged logs it
                // again.
                ZStatistics.onEventExposure("sy", "sy_sjdk")
            }else if (TextUtils.equals("车险分期",item.name)){
                ZStatistics.onEventExposure("sy", "sy_cxfq")
            }
        }
    }


}
