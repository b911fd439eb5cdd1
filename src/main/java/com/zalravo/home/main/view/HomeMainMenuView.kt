/*
 * Shows a four-column grid of home menu entries through HomeMenuAdapter. At creation and on
 * refresh, it picks one of two built-in lists from the login state and the carrier flag.
 * refreshData swaps in server components and keeps the badge count and red-title state of entries
 * whose names match. setTitleCountRed updates one entry by name and redraws the grid. Each view
 * holder gets a QBadgeView, stored in its icon container's tag when created, which convert reads
 * back to show the count.
 */
package com.zalravo.home.main.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.UserServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.home.main.model.entity.HomeMainMenuData
import com.zalravo.home.main.req.RspQueryComponentItem

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class HomeMainMenuView(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(context, attrs, defStyle) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val menuRecycler: RecyclerView
    private val menuAdapter = HomeMenuAdapter()


    //承运人菜单列表
    private val carrierMenu = listOf(
            HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_16,
                    name = "确认发货"
            ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_15,
            name = "确认卸货"
    ),
            HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_7,
                    name = "邀请有奖"
            ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_18,
            name = "打卡"
    ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_11,
            name = "司机之家"
    ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_1,
            name = "优惠加油"
    ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_20,
            name = "保险商城"
    ),
            HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_8,
                    name = "全部"
            )
    )

    //货主和其他菜单列表
    private val defaultMenu = listOf(
            HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_1,
                    name = "优惠加油"
            ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_2,
            name = "违章查询"
    ),
            HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_7,
                    name = "邀请有奖"
            ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_11,
            name = "司机之家"
    ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_10,
            name = "里程计算"
    ), HomeMainMenuData(
            iconResId = R.drawable.home_selector_menu_20,
            name = "保险商城"
    ),
            HomeMainMenuData(
                    iconResId = R.drawable.home_selector_menu_8,
                    name = "全部"
            )
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.home_main_menu_include, this)
        menuRecycler = findViewById(R.id.recycler_menu)
        menuRecycler.layoutManager = GridLayoutManager(menuRecycler.context, 4)
        menuRecycler.setHasFixedSize(true)
        menuRecycler.isNestedScrollingEnabled = false
        menuRecycler.isFocusable=false
        // The adapter is bound before data is set, so setNewData draws straight into menuRecycler.
        menuAdapter.bindToRecyclerView(menuRecycler)
        menuAdapter.setNewData(getMenuList())
    }


    /**
     * Returns one of the shared built-in lists, not a copy. Count and red-title changes made
     * through setTitleCountRed therefore change those shared entries and are still there after
     * refresh.
     */
    private fun getMenuList(): List<HomeMainMenuData> {
        return if (null == UserServer.build().login)
        //未登录时显示货主菜单列表
            defaultMenu
        else
        //登录后承运人显示承运人菜单列表，其他显示货主菜单列表
            UserServer.build().login.relation.run {
                if (isCarrier) carrierMenu else defaultMenu
            }
    }

    fun setMenuTouchListener(menuTouchListener: BaseQuickAdapter.OnItemClickListener) {
        // Replaces any earlier listener; only one item-click listener is held at a time.
        menuAdapter.onItemClickListener = menuTouchListener
    }

    /**
     * Drops any server components loaded by refreshData and goes back to a built-in list.
     */
    fun refresh() {
        menuAdapter.setNewData(getMenuList())
    }


    /**
     * 设置菜单项角标数量及标题是否标红
     */
    fun setTitleCountRed(titleName: String, count: Int, isRed: Boolean = false) {
        // Matches by display name, and only the first match changes. An unknown name changes
        // nothing, but the grid is still redrawn.
        menuAdapter.data.firstOrNull {
            it.name == titleName
        }?.let {
            it.count = count
            it.showRedTitle = isRed
        }
        menuAdapter.notifyDataSetChanged()
    }

    /**
     * Null keeps the current items, while an empty list clears the grid. Example: if the old data
     * holds an entry named A with count 3 and the server sends A and B, the new A keeps count 3
     * and red state, and B starts at 0 and not red.
     */
    fun refreshData(data: List<RspQueryComponentItem>?) {
        if (data == null) return
        // Captured before setNewData so the old counts can still be looked up while the new list
        // is built.
        val oldData = menuAdapter.data
        menuAdapter.setNewData(data.map {
            val oldItem = oldData.firstOrNull { old ->
                old.name == it.compName
            }
            HomeMainMenuData(
                    name = it.compName,
                    url = it.compUrl,
                    isGif = it.gifFlag,
                    count = oldItem?.count ?: 0,
                    showRedTitle = oldItem?.showRedTitle ?: false
            )
        })
    }

    inner class HomeMenuAdapter : BaseQuickAdapter<HomeMainMenuData, BaseViewHolder>(R.layout.home_main_menu_recycle_item) {

        /**
         * The badge is created once per view holder and kept in the container's tag, so rebinding
         * a recycled row reuses it instead of attaching another.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val vh = super.onCreateViewHolder(parent, viewType)
            vh.getView<View>(R.id.ic_menu_par)?.apply {
                val badge = QBadgeView(this@HomeMainMenuView.context).bindTarget(this)
                badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.home_shape_badge_bg))
                badge.setBadgeTextSize(10f, true)
                badge.setShowShadow(true)
                tag = badge
            }
            return vh
        }

        override fun convert(helper: BaseViewHolder, item: HomeMainMenuData) {
            val imageView = helper.getView<ImageView>(R.id.ic_menu)
            val url = HttpURLConfig.getUrlImage(item.url)
            // A gifFlag of "1" loads the URL as an animated GIF. Otherwise a non-empty url loads
            // as a bitmap, and an empty url falls back to the local iconResId drawable.
            if (item.isGif == "1") {
                val requestOptions = RequestOptions().centerCrop()
                Glide.with(imageView)
                        .asGif()
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView)
            } else {
                if (item.url.isNotEmpty()) {
                    val requestOptions = RequestOptions().centerCrop()
                    Glide.with(imageView)
                            .asBitmap()
                            .load(url)
                            .apply(requestOptions)
                            .into(imageView)
                } else {
                    helper.setImageDrawable(R.id.ic_menu, ResUtil.getResDrawable(item.iconResId))
                }
            }
            helper.setText(R.id.name_menu, item.name)
            val nameMenu = helper.getView<TextView>(R.id.name_menu)
            // Both branches set the colour and bold state, because recycled rows would otherwise
            // keep the red styling of an earlier item.
            if (item.showRedTitle) {
                nameMenu.setTextColor(ResUtil.getResColor(R.color.text_red))
                nameMenu.paint.isFakeBoldText = true
            } else {
                nameMenu.setTextColor(ResUtil.getResColor(R.color.text_33))
                nameMenu.paint.isFakeBoldText = false
            }
            val pnv = helper.getView<View>(R.id.ic_menu_par)
            (pnv.tag as? Badge)?.let {
                // The count comes from the item on every bind, so a recycled row never shows
                // another item's badge number.
                it.setBadgeNumber(item.count)
            }
        }
    }
}
