/*
 * A LinearLayout of header tabs (source, car, route and a search entry), each built from a
 * HeaderItemChildView. At first only the source tab is added. After login, onResume asks the view
 * model for the menu once, then rebuilds the children in server order and selects the first
 * selectable tab. Selecting a tab redraws the three tab icons for the current skin, notifies
 * onItemSelectListener and mirrors the selection and route red dot onto copyMy. A skin listener
 * held through a weak reference repaints the tabs, or defers the repaint until the view is
 * attached again.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.lang.ref.WeakReference

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.home.main.req.AppMenuItem
import com.zalravo.home.main.req.ReqAppComponent
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.libstyle.ZczySkinType

class HomeMainCopyHeaderItemView : LinearLayout {

    // 外部监听
    interface OnItemSelectListener {
        /**
         * Receives one of the MODEL_* constants, and is called from every changeTab, so skin
         * changes and mirrored selections fire it as well as clicks.
         */
        fun onItemSelect(model: Int)
    }

    /**
     * A second header kept in step with this one; the selection and red dot pushed onto it are not
     * forwarded back, so two headers pointing at each other do not loop.
     */
    var copyMy: HomeMainCopyHeaderItemView? = null
    var viewModel: BaseViewModel? = null

    var sourceItemView: HeaderItemChildView? = null
    var routerItemView: HeaderItemChildView? = null
    var carItemView: HeaderItemChildView? = null
    var searchItemView: HeaderItemChildView? = null
    /**
     * Set only after a successful response, so a failed request is sent again on the next
     * onResume.
     */
    var isQueryed = false
    var onItemSelectListener: OnItemSelectListener? = null

    // 当前选中项
    var selectModel: Int = MODEL_SOURCE

    /**
     * While false, skin callbacks are ignored and changeTab always uses the default icon set.
     */
    var skinListener = false

    // A skin change that arrived while this view was detached from its window.
    private var skinPending = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
        sourceItemView = HeaderItemChildView(context).apply {
            setImageResource(R.drawable.sources_push_title)
        }

        routerItemView = HeaderItemChildView(context).apply {
            setImageResource(R.drawable.sources_route_title_noline)
        }

        carItemView = HeaderItemChildView(context).apply {
            setImageResource(R.drawable.sources_car_title_online)
        }
        carItemView?.setToastVisible(View.VISIBLE)

        searchItemView = HeaderItemChildView(context).apply {
            showServerTxt()
        }

        // The statistics calls run even when the tab is already selected, although selectTab then
        // returns early.
        sourceItemView?.setOnClickListener {
            selectTab(MODEL_SOURCE)
            ZStatistics.onPageTime("sykcfby")
        }
        routerItemView?.setOnClickListener {
            selectTab(MODEL_ROUTE)
            ZStatistics.onPageEvent("sy_cp")
        }

        carItemView?.setOnClickListener {
            selectTab(MODEL_CAR)
            ZStatistics.onPageEvent("sykcfby")
            ZStatistics.onPageTime("sykcfby")
            ZStatistics.onViewClick("HomeMainCopyHeaderItemView", "home&openEmptyCar","abtest",1)
        }

        // The search entry opens a screen and never changes selectModel.
        searchItemView?.setOnClickListener {
            AOrderServer.getPluginServer()?.openOrderMainSearchRouteActivity(context)
            ZStatistics.onViewClick("HomeMainCopyHeaderItemView", "home&openOrderMainSearch","abtest",1)
            ZStatistics.onViewClick("sy", "sy_sszh","abtest",1)
        }

        // The weak reference lets the skin manager's callback outlive this view without keeping it
        // in memory; once the view is collected the callback does nothing.
        val self = WeakReference(this)
        ZczySkinManager.get().addLinster { manager, model, type ->
            val view = self.get()
            if (view != null && view.skinListener) {
                if (view.isAttachedToWindow) {
                    view.changeTab(type)
                } else {
                    // A detached view defers the repaint; onAttachedToWindow repaints using the
                    // manager's current skin, not the type delivered here.
                    view.skinPending = true
                }
            }
        }
        // Only the source tab is shown until a menu response rebuilds the children.
        addView(sourceItemView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (skinPending) {
            skinPending = false
            if (skinListener) {
                changeTab(ZczySkinManager.get().getZczySkinType())
            }
        }
    }

    // 切换选中Tab
    private fun selectTab(model: Int) {
        // Selecting the current tab again notifies neither the listener nor copyMy.
        if (selectModel == model) {
            return
        }
        selectModel = model

        val changeType = ZczySkinManager.get().getZczySkinType()
        changeTab(changeType)
        copyMy?.copyChangeTab(selectModel, changeType)
    }

    // 切换tab图标
    private fun changeTab(type: ZczySkinType) {
        // The alternate "_w" icons are used only when skinListener is true and the type is neither
        // SkinDef nor SkinDW, so SkinDW gives the default icons.
        var isWChange = false
        if (skinListener) {
            if (!(type == ZczySkinType.SkinDef)) {
                if (!(type == ZczySkinType.SkinDW)) {
                    isWChange = true
                }
            }
        }
        if (isWChange) {
            sourceItemView?.setImageResource(if (selectModel == MODEL_SOURCE) R.drawable.sources_push_title_w else R.drawable.sources_push_title_w_noline)
            carItemView?.setImageResource(if (selectModel == MODEL_CAR) R.drawable.sources_car_title_w else R.drawable.sources_car_title_w_online)
            routerItemView?.setImageResource(if (selectModel == MODEL_ROUTE) R.drawable.sources_route_title_w else R.drawable.sources_route_title_w_noline)
        } else {
            sourceItemView?.setImageResource(if (selectModel == MODEL_SOURCE) R.drawable.sources_push_title else R.drawable.sources_push_title_noline)
            carItemView?.setImageResource(if (selectModel == MODEL_CAR) R.drawable.sources_car_title else R.drawable.sources_car_title_online)
            routerItemView?.setImageResource(if (selectModel == MODEL_ROUTE) R.drawable.sources_route_title else R.drawable.sources_route_title_noline)
        }
        onItemSelectListener?.onItemSelect(selectModel)
    }

    /**
     * Unlike selectTab, this skips the equality check and does not push to its own copyMy.
     */
    private fun copyChangeTab(model: Int, skinType: ZczySkinType) {
        selectModel = model
        changeTab(skinType)
    }

    fun onResume(viewModel: BaseViewModel, login: Boolean) {
        this.viewModel = viewModel
        // The menu is requested only when logged in and no earlier request has succeeded.
        if (login && !isQueryed && viewModel != null) {
            viewModel.execute(ReqAppComponent(3, appType = "1")) {
                val rsp = it as BaseRsp<*>
                if (rsp.success()) {
                    isQueryed = true
                    val pageList = rsp.data as PageList<AppMenuItem>?
                    if (pageList != null) {
                        val role = pageList?.rootArray
                        // A null or empty list keeps the current children unchanged.
                        if (role == null || role.isEmpty()) {
                            return@execute
                        }
                        // Children are re-added in server order, and any compName other than "1"
                        // to "4" is skipped.
                        removeAllViews()
                        val hideEmptyCarPublish = shouldHideEmptyCarPublish()
                        // The first selectable entry wins; for compNames "1","3","4" the search
                        // item is added, route sets selectIndex to MODEL_ROUTE (3), source is
                        // added, and route is selected.
                        var selectIndex: Int? = null
                        pageList.rootArray?.forEach {
                            when (it.compName) {
                                "1" -> {
                                    addView(searchItemView)
                                }

                                "2" -> {
                                    // For users matched by shouldHideEmptyCarPublish the car tab
                                    // is left out entirely and cannot become the selected one.
                                    if (!hideEmptyCarPublish) {
                                        addView(carItemView)
                                        if (selectIndex == null) {
                                            selectIndex = MODEL_CAR
                                        }
                                    }
                                }

                                "3" -> {
                                    addView(routerItemView)
                                    // The red dot is cleared on every rebuild, and the cleared
                                    // state is mirrored to copyMy.
                                    updateRouteRedDot(false)
                                    if (selectIndex == null) {
                                        selectIndex = MODEL_ROUTE
                                    }
                                }

                                "4" -> {
                                    addView(sourceItemView)
                                    if (selectIndex == null) {
                                        selectIndex = MODEL_SOURCE
                                    }
                                }

                            }
                        }

                        // If the first tab is source, selectModel already equals MODEL_SOURCE, so
                        // selectTab returns early and the listener is not called.
                        if (selectIndex != null) {
                            selectTab(selectIndex!!)
                        }
                    }
                }
            }
        }
    }

    fun updateRouteRedDot(show: Boolean) {
        routerItemView?.setRouteRedDotVisible(show)
        copyMy?.applyRouteRedDot(show)
    }

    private fun applyRouteRedDot(show: Boolean) {
        routerItemView?.setRouteRedDotVisible(show)
    }

    /**
     * 车老板/承运商隐藏【空车发布】入口
     */
    private fun shouldHideEmptyCarPublish(): Boolean {
        // Returns false when there is no user server, no login or no relation.
        val relation = CommServer.getUserServer()?.login?.relation ?: return false
        return relation.isBoss() || relation.isCys()
    }

    /**
     * These codes are what selectModel and the listener carry, and they do not match compName:
     * source is compName "4" but MODEL_SOURCE is 1.
     */
    companion object {
        const val MODEL_SOURCE = 1
        const val MODEL_CAR = 2
        const val MODEL_ROUTE = 3
    }
}
