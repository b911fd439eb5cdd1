/*
 * Builds and shows a dropdown filter popup for a waybill list, with single-choice groups for
 * state, carrier type, oil/gas, guarantee and prepayment. Callers set the starting filters with
 * setWayBillSearchData and the result callback with setCommitListener; both return the dialog, so
 * they can be chained before show. show inflates the layout and initView turns each stored code
 * into a preselected label. It also wires listeners that write codes straight back into the shared
 * searchData and log a click event. Commit hands that same object to the callback and closes the
 * popup.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.widget.popupwindow.CustomPopWindow
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R

/**
 * 运单筛选弹窗
 * */
class SelectWaybillStatusDialog{
    /**
     * Stays null until show builds it, which is why the cancel and commit handlers reach it
     * through safe calls.
     */
    private var popupWindow: CustomPopWindow? = null
    /**
     * Starts as a fresh instance and is replaced by setWayBillSearchData. The group listeners
     * change this object in place as soon as an option is tapped.
     */
    private var searchData = WayBillSearchData()
    /**
     * Defaults to a no-op, so committing without a listener only closes the popup.
     */
    private var onCommit: (WayBillSearchData)->Unit = {}
    //状态
    private val itemState = mutableListOf(
        "全部", "待装货", "待卸货","待货主回单确认", "已取消", "待结算", "已结算"
    )
    //承运类型
    private val itemCarrierType = mutableListOf("全部", "自己承运", "代车老板承运", "代物流企业承运")
    //是否包含油气
    private val itemOil = mutableListOf("全部", "包含油气", "不包含油气")
    //货物担保支付情况
    private val itemGuarantee = mutableListOf("全部", "承运方购买", "货主购买", "无")
    //运费是否使用预付
    private val itemPay = mutableListOf("全部", "使用预付", "未使用预付")
    private var onDismissListener : PopupWindow.OnDismissListener? = null

    /**
     * Any null along login or relation yields false, so a user who is not logged in is treated as
     * a non-carrier.
     */
    private fun isCarrier():Boolean{
        val login = CommServer.getUserServer().login
        return login?.relation?.isCarrier() == true
    }

    /**
     * A null context returns before anything is inflated or logged. Each call inflates a new view
     * and builds a new popup, overwriting the previous popupWindow reference.
     */
    fun show(context: Context?, anchor: View) {
        if (context == null) return

        val contentView = LayoutInflater.from(context).inflate(R.layout.order_select_waybill_status_dialog, null)
        initView(contentView, context)


        val location = intArrayOf(0,0)
        // Fills location with the anchor's top-left corner in window coordinates; index 1 is the y
        // value used below.
        anchor.getLocationInWindow(location)

        //计算弹框高度
        val height  = CommUtils.getScreenHeight()
        // Sizes the popup to fill the space below the anchor. For example, screen height 2000,
        // anchor y 300 and anchor.bottom 100 give 2000 − 300 − 100 = 1600 pixels.
        val heightNumber = height - location[1] - anchor.bottom
        popupWindow = CustomPopWindow.PopupWindowBuilder()
            .setView(contentView)
            .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnDissmissListener {
                // Runs the caller's optional dismiss hook first, then logs page time, so the
                // page-time event is sent both on show and on dismiss.
                onDismissListener?.onDismiss()

                // 上传页面埋点
                ZStatistics.onPageTime("ydlb_qb_sxtc")

            }
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightNumber
            ).create(context)
        // Places the popup directly under the anchor, matching the height worked out above.
        popupWindow?.showAsDropDown(anchor)

        // 上传页面埋点
        ZStatistics.onPageTime("ydlb_qb_sxtc")
    }

    /**
     * Must run before the popup is created because the builder takes the view it fills. The order
     * of groups here matches the select_1 to select_5 ids in the layout.
     */
    private fun initView(contentView: View, context: Context) {

        //initialize
        val selectState = when(searchData.wayBillState){
            "5" ->{
                //已取消
                mutableListOf("已取消")
            }
            "2" ->{
                //待装货
                mutableListOf("待装货")
            }
            "3" -> {
                //待卸货
                mutableListOf("待卸货")
            }
            "4" -> {
                //待货主回单确认
                mutableListOf("待货主回单确认")
            }
            "6" -> {
                //待结算
                mutableListOf("待结算")
            }
            "7" -> {
                //已结算
                mutableListOf("已结算")
            }
            else -> mutableListOf("全部")
        }

        contentView.findViewById<WayBillSelectView<String>>(R.id.select_1).apply {
            setNewData(itemState)
            setSelectItem(selectState)
            setListener {
                // An empty selection becomes "", which matches no branch, so searchData keeps its
                // previous value.
                when(it.firstOrNull() ?: ""){
                    "全部" ->{
                        // "All" is sent as an empty code rather than a number, in every group.
                        searchData.wayBillState = ""
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_ydztqb")
                    }

                    "待装货" ->{
                        searchData.wayBillState = "2"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_dzh")
                    }
                    "待卸货" -> {
                        searchData.wayBillState = "3"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_dxh")
                    }
                    "待货主回单确认" -> {
                        searchData.wayBillState = "4"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_dhzhdqr")
                    }
                    "已取消" -> {
                        searchData.wayBillState = "5"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_yqx")
                    }
                    "待结算" -> {
                        searchData.wayBillState = "6"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_djs")
                    }
                    "已结算" -> {
                        searchData.wayBillState = "7"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_yjs")
                    }
                }
            }
        }

        // The carrier-type group is set up only for carriers; the else branch hides it.
        if (isCarrier()) {
            // Matching is by label, not by list position. Code "10" maps to 代车老板承运 even though
            // that label is second in itemCarrierType, and "3" maps to the last one.
            val selectCarrierType = when (searchData.wayBillType) {
                "2" -> {
                    //自己承运
                    mutableListOf("自己承运")
                }

                "3" -> {
                    //代物流企业承运
                    mutableListOf("代物流企业承运")
                }

                "10" -> {
                    //代车老板承运
                    mutableListOf("代车老板承运")
                }

                else -> mutableListOf("全部")
            }

            contentView.findViewById<WayBillSelectView<String>>(R.id.select_5).apply {
                setNewData(itemCarrierType)
                setSelectItem(selectCarrierType)
                setListener {
                    when (it.firstOrNull() ?: "") {
                        "全部" -> {
                            searchData.wayBillType = ""
                            ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_cylxqb")
                        }

                        "自己承运" -> {
                            searchData.wayBillType = "2"
                            ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_cylxzjcy")
                        }

                        "代物流企业承运" -> {
                            searchData.wayBillType = "3"
                            ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_cylxdwlqycy")
                        }

                        "代车老板承运" -> {
                            searchData.wayBillType = "10"
                            ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_cylxdclbcy")
                        }
                    }
                }
            }
        }else{
            // Hides the group for non-carriers.
            contentView.findViewById<WayBillSelectView<String>>(R.id.select_5).visibility = View.GONE
            // Clears any carrier-type code carried in from the caller's data, so a non-carrier
            // never submits that filter.
            searchData.wayBillType = ""
        }

        // Oil codes are "1" for including oil/gas and "2" for excluding it; anything else
        // preselects "全部".
        val selectOil = when(searchData.wayBillOil){
            "1" -> {
                //包含油气
                mutableListOf("包含油气")
            }
            "2" -> {
                //不包含油气
                mutableListOf("不包含油气")
            }
            else -> mutableListOf("全部")
        }
        contentView.findViewById<WayBillSelectView<String>>(R.id.select_2).apply {
            setNewData(itemOil)
            setSelectItem(selectOil)
            setListener {
                when(it.firstOrNull() ?: ""){
                    "全部" -> {
                        searchData.wayBillOil = ""
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_yqpqb")
                    }
                    "包含油气" -> {
                        searchData.wayBillOil = "1"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_bhyq")
                    }
                    "不包含油气" -> {
                        searchData.wayBillOil = "2"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_bbhyq")
                    }
                }
            }
        }

        // Guarantee code "3" stands for 无 (none), while "1" and "2" name who buys it. The listener
        // below writes the same codes back.
        val selectGuarantee = when(searchData.wayBillGuarantee){
            "1" ->{
                //承运方购买
                mutableListOf("承运方购买")
            }
            "2" -> {
                //货主购买
                mutableListOf("货主购买")
            }
            "3" ->  mutableListOf("无")
            else -> mutableListOf("全部")
        }
        contentView.findViewById<WayBillSelectView<String>>(R.id.select_3).apply {
            setNewData(itemGuarantee)
            setSelectItem(selectGuarantee)
            setListener {
                when(it.firstOrNull() ?: ""){
                    "全部" -> {
                        searchData.wayBillGuarantee = ""
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_hwbzfwqb")
                    }

                    "承运方购买" -> {
                        searchData.wayBillGuarantee = "1"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_cyfgm")
                    }

                    "无" -> {
                        searchData.wayBillGuarantee = "3"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_w")
                    }

                    "货主购买" -> {
                        searchData.wayBillGuarantee = "2"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_hzgm")
                    }
                }
            }
        }

        // Prepayment codes are "1" for used and "2" for not used, mirroring the oil group's
        // scheme.
        val selectPay = when(searchData.wayBillPay){
            "1" -> {
                //使用预付
                mutableListOf("使用预付")
            }
            "2" ->{
                //未使用预付
                mutableListOf("未使用预付")
            }
            else-> mutableListOf("全部")
        }
        contentView.findViewById<WayBillSelectView<String>>(R.id.select_4).apply {
            setNewData(itemPay)
            setSelectItem(selectPay)
            setListener {
                when(it.firstOrNull() ?: ""){
                    "全部" -> {
                        searchData.wayBillPay = ""
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_yfkfwqb")
                    }

                    "使用预付" -> {
                        searchData.wayBillPay = "1"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_syyf")
                    }

                    "未使用预付" -> {
                        searchData.wayBillPay = "2"
                        ZStatistics.onViewClick("ydlb_qb_sxtc", "ydlb_qb_sxtc_wsyyf")
                    }
                }
            }
        }

        //隐藏开合标志
        listOf(R.id.select_1,R.id.select_2,R.id.select_3,R.id.select_4,R.id.select_5).forEach {
            // The safe cast skips any id whose view is not a WayBillSelectView. The open/close
            // toggle is turned off on all five groups, including the hidden select_5.
            contentView.findViewById<View>(it).let {
                it as? WayBillSelectView<*>
            }?.apply {
                setShowOpenClose(false)
            }
        }


        // Cancel only closes the popup. Choices tapped before cancel have already been written
        // into searchData, and they stay there.
        contentView.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            popupWindow?.dissmiss()
        }
        contentView.findViewById<View>(R.id.btn_commit).setOnClickListener {
            // Passes the same object the listeners edited, then closes the popup, which also
            // triggers the dismiss handler set in show.
            onCommit(searchData)
            popupWindow?.dissmiss()
        }
    }

    /**
     * Returns the dialog so that setup calls can be chained.
     */
    fun setCommitListener(commit: (WayBillSearchData) -> Unit) = apply {
        this.onCommit = commit
    }

    /**
     * Keeps the reference without copying it, so later edits reach the caller's object. It must be
     * called before show, because initView reads it only while building the view.
     */
    fun setWayBillSearchData(typeList: WayBillSearchData) = apply {
        this.searchData = typeList

    }

}
