/*
 * Shows a pop-up card with a prepay amount and a fuel station offer when a pending popup task
 * arrives through a content observer, hides it after ten seconds and opens the prepay page when
 * tapped. The observer reads the pending tasks, clears the first suitable one, parses its JSON
 * value and passes the first entry to showData. showData stores the item, fills the text views and
 * starts the hide timer. Any later switch to GONE while an item is held sends a clear request
 * through the view model. Every request goes through a nullable view model, so initData or
 * setViewModel must come first.
 */
package com.zalravo.home.main.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasazo.zhwl_android.R
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.plugin.order.waybill.entity.EPayFeeAmount
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel
import com.zalravo.plugin.order.waybill.model.request.ReqClearOnPreOrderPopInfo
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderInfoForAppSkip

class HomeMainPayMoneyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Run by hideRunnable; init sets it to hide the view, and callers may replace it because it is
     * a public var.
     */
    var timeDone: () -> Unit

    // Single instance so a pending hide can be cancelled when new data is shown
    private val hideRunnable = Runnable { timeDone() }

    private var viewModel: WaybillCyrModel? = null

    /**
     * showData never resets this, so each later switch to GONE sends a clear request for the same
     * item again.
     */
    private var item: EPayFeeAmount? = null

    private val observer = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            val task = UriMatcherType.POPUP.getDataList(context, RspPendingTask::class.java)
            // With no pending tasks nothing is shown.
            if (task.isEmpty()) return
            // Only the first task of type "508" that is flagged to show and has a non-empty value
            // is used.
            val taskHome = task.firstOrNull { TextUtils.equals("508", it.taskType) && it.taskShow && !TextUtils.isEmpty(it.taskValue) }
            if (taskHome != null) {
                // The task is cleared before its value is parsed, so it is removed even when the
                // value yields no entry.
                UriMatcherType.POPUP.clearNoNotifyChange(context, taskHome.taskType)
                val list = JsonUtil.toJsonArray(taskHome.taskValue, EPayFeeAmount::class.java)
                var amount: EPayFeeAmount? = null
                if (list != null) {
                    amount = list.firstOrNull()
                }
                if (amount != null) {
                    showData(amount)
                }
            }
        }
    }

    init {
        // Inflates into this view, so the findViewById calls in showData search its children.
        LayoutInflater.from(context).inflate(R.layout.home_main_pay_money_view, this)
        setBackgroundResource(com.calvidor.lib.R.drawable.base_file_toast_dialog)
        // The VISIBLE check keeps a late timer from setting GONE a second time, which would send
        // another clear request.
        timeDone = {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in onAttachedToWindow, so no change callbacks arrive once
        // the view has left the window.
        UriMatcherType.POPUP.unregisterContentObserver(context, observer)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UriMatcherType.POPUP.registerContentObserverByQuery(context, observer)
    }

    fun getViewModel(): WaybillCyrModel? {
        return viewModel
    }

    fun setViewModel(viewModel: WaybillCyrModel?) {
        this.viewModel = viewModel
    }

    fun getItem(): EPayFeeAmount? {
        return item
    }

    fun setItem(item: EPayFeeAmount?) {
        this.item = item
    }

    fun initData(viewModel: WaybillCyrModel?){
        this.viewModel = viewModel
        // Registers right away, whether or not the view is attached yet.
        UriMatcherType.POPUP.registerContentObserverByQuery(context, observer)
    }


    private fun showData(item: EPayFeeAmount) {
        this.item = item
        visibility = View.VISIBLE
        // The amount and "元" are styled in #FF6527 between the two fixed phrases.
        findViewById<TextView>(R.id.tv_title).text = SpannableHepler("可申请预付")
                .append(SpannableHepler.Txt("${item.canApplyPreAmount}元", "#FF6527"))
                .append("油气款消费")
                .builder()
        findViewById<TextView>(R.id.tv_address).text = item.stationName
        findViewById<TextView>(R.id.tv_address_title).text = item.stationAddress
        // For example, "3.456" becomes "3.4km". The view is hidden when the distance is empty.
        findViewById<TextView>(R.id.tv_distance).text = String.format("%skm", getKM(item.stationDistance))
        findViewById<TextView>(R.id.tv_distance).visibility = if (TextUtils.isEmpty(item.stationDistance)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_title_unit).text = "/${item.stationPriceType}"
        // A threshold of "100" and a discount of "10" give "满100减10元". The text is still set when
        // the threshold is empty, but the view is hidden.
        findViewById<TextView>(R.id.tv_mj_txt).text = String.format("满%s减%s元", item.useThreshold, item.discountMoney)
        findViewById<TextView>(R.id.tv_mj_txt).visibility = if (TextUtils.isEmpty(item.useThreshold)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_title_1).text = item.couponShowStr
        findViewById<TextView>(R.id.tv_title_1).visibility = if (TextUtils.isEmpty(item.couponShowStr)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_title_money).text = String.format("¥%s", item.oilGuidePrice)
        findViewById<TextView>(R.id.tv_title_oil_old_money).text = SpannableHepler("油站价 ")
                .append(SpannableHepler.Txt(String.format(" ¥%s/%s", item.oilStationPrice, item.stationPriceType), "#777777", true))
                .builder()
        findViewById<TextView>(R.id.tv_title_oil_old_money).visibility = View.VISIBLE
        // Hiding the card first sends the clear request through setVisibility, and only then is
        // the order info requested.
        setOnClickListener {
            visibility = View.GONE
            openPayPage(item.orderId)
        }
        // Each call to showData restarts the countdown at 10000 ms.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 10000)
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The timer, a tap or any caller setting GONE each trigger this. VISIBLE and INVISIBLE
        // send nothing.
        if (visibility == View.GONE && item != null) {
            viewModel?.execute(ReqClearOnPreOrderPopInfo(item!!.orderId, item!!.policyId, item!!.id, "1"))
        }
    }

    fun openPayPage(orderId: String) {
        // On success the waybill is marked with source "1" and opened in the "预付申请" scene. The
        // context is cast to Activity, so the host must be an Activity. On failure the response
        // message is shown.
        viewModel?.execute(true, ReqQueryOrderInfoForAppSkip(orderId) ){ rsp ->
            if (rsp.success()) {
                val eWaybill = rsp.data
                eWaybill?.queryAdvanceInfoSource = "1"
                viewModel?.openSenceHome((context as Activity), "预付申请", eWaybill) {}
            }else {
                viewModel?.showDialogToast(rsp.msg)
            }
        }
    }

    // Truncates the distance to one decimal place
    fun getKM(stationDistance: String?): String? {
        // For empty or null input the distance view shows only "km", but showData hides it.
        if (TextUtils.isEmpty(stationDistance)) return ""
        val indexOf = stationDistance?.indexOf(".") ?: 0
        // Keeps the dot and one digit after it, so "12.78" gives "12.7". A value without a dot,
        // such as "12", is returned unchanged.
        if (indexOf != -1) {
            return stationDistance?.substring(0, indexOf + 2)
        }
        return stationDistance
    }


}
