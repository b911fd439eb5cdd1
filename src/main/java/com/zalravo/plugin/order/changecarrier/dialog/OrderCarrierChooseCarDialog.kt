/*
 * Shows a generic list of items in a bottom dialog and reports the item the user picks. Callers
 * build it with one of the instance factories, then chain the setters. All the stored values,
 * lambdas and the preselection are read only in bindView, so they must be set before bindView
 * runs. Inside bindView they are copied into a ChooseCarGirdView2. A pick travels from the grid's
 * onSelectCar to chooseListener, which also receives this dialog. An optional prompt row and a
 * button open a vehicle-management screen chosen by the logged-in user's relation.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.plugin.order.R

import kotlin.jvm.JvmStatic

class OrderCarrierChooseCarDialog<T> : BaseDialog() {

    companion object {
        @JvmStatic
        fun <T> instance(data: List<T>) = OrderCarrierChooseCarDialog<T>().apply {
            this.data = data
        }

        @JvmStatic
        fun <T> instance(data: List<T>, showPrompt: Boolean, showPromptBtn: Boolean) =
            OrderCarrierChooseCarDialog<T>().apply {
                this.data = data
                this.showPrompt = showPrompt
                this.showPromptBtn = showPromptBtn
            }
    }


    override fun getDialogTag() = "OrderCarrierChooseCarDialog"
    override fun getDialogLayout() = R.layout.order_carrier_choose_car_dialog
    override fun getDialogType() = DialogType.bottom

    private var title = "选择变更车辆"
    private var toastText = ""
    /**
     * The default is an empty list, so the grid gets no items unless a factory supplies some.
     */
    private var data: List<T> = mutableListOf()

    /**
     * This turns each item into the text the grid shows. By default it uses toString.
     */
    private var flatMap: (T) -> String = { it.toString() }
    private var flatShowLogo: (T) -> Boolean = { false }
    /**
     * By default a pick does nothing. The dialog never dismisses itself on a pick, so the dialog
     * is passed along and the caller decides whether to close it.
     */
    private var chooseListener: (T, BaseDialog) -> Unit = { t, dialog -> }

    /**
     * Null means no item is preselected.
     */
    private var selectItem: T? = null
    private var noCheck: (T) -> Boolean = { false }
    private var noCheckTxt: (T) -> String = { "" }  //不可勾选 提示文案
    private var showPrompt: Boolean = false     //是否展示 车辆提示信息
    private var showPromptBtn: Boolean = false  //是否展示 车辆管理 按钮


    override fun bindView(view: View, bundle: Bundle?) {
        // Tapping the root view closes the dialog, just like the close button.
        val viewRoot = view.findViewById<View>(R.id.view_root)
        viewRoot.setOnClickListener{
            dismiss()
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title

        val ivClose = view.findViewById<ImageView>(R.id.btn_close)
        ivClose.setOnClickListener {
            dismiss()
        }

        val chooseCarGirdView = view.findViewById<ChooseCarGirdView2<T>>(R.id.choose_car_gird_view)

        // The grid receives the lambdas and listener before setNewData gives it the list.
        chooseCarGirdView.noCheck = noCheck
        chooseCarGirdView.noCheckTxt = noCheckTxt
        chooseCarGirdView.flatMap = flatMap
        chooseCarGirdView.flatShowLogo = flatShowLogo
        chooseCarGirdView.listener = object : ChooseCarGirdView2.RegisterChooseCarViewListener<T> {
            override fun onSelectCar(num: T) {
                chooseListener(num, this@OrderCarrierChooseCarDialog)
            }

            // Taps on the grid's "more" entry are ignored.
            override fun onClickMore() {
            }
        }
        chooseCarGirdView.setNewData(data)

        // This runs only when setSelectItem stored a non-null item. It is applied after the list
        // has been loaded.
        selectItem?.let {
            chooseCarGirdView.addSelectCar(it)
        }

        val clVehicleInfo = view.findViewById<ConstraintLayout>(R.id.clVehicleInfo)
        clVehicleInfo.setVisible(showPrompt)

        val tvVehicleInfo = view.findViewById<TextView>(R.id.tvVehicleInfo)
        // The text is built from three parts, and only the middle part carries a color span. The
        // span covers 0 to spanText2.length and is EXCLUSIVE_EXCLUSIVE, so text next to it is not
        // colored. The span stays attached when the part is appended to the builder.
        val spanBuilder = SpannableStringBuilder()
        val spanText1 = SpannableString("报废、冻结、临牌过期车辆不可勾选，可至")
        val spanText2 = SpannableString("车辆管理")
        spanText2.setSpan(
            ForegroundColorSpan(Color.parseColor("#F75B1F")), 0, spanText2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val spanText3 = SpannableString("查看")
        spanBuilder.append(spanText1).append(spanText2).append(spanText3)
        tvVehicleInfo.text = spanBuilder

        val tvLookVehicle = view.findViewById<TextView>(R.id.tvLookVehicle)
        // This button's visibility follows showPromptBtn alone, separate from showPrompt.
        tvLookVehicle.setVisible( showPromptBtn)
        tvLookVehicle.setOnClickListener {
            // If no user is logged in, the click does nothing.
            val page: ELogin = CommServer.getUserServer().login ?: return@setOnClickListener
            // The relation checks run in order: carrier, then isCys, then boss. The first one that
            // matches picks the screen. If none match, nothing opens.
            when {
                page.relation.isCarrier() -> {
                    CarrierVehicleManagementActivity.start(activity)
                }
                page.relation.isCys() -> {
                    EnterPriseVehicleManagementActivityV1.start(activity)
                }
                page.relation.isBoss() -> {
                    CarOwnerVehicleManagementActivity.start(activity)
                }
            }
        }
        // The toast label changes only when toastText is non-empty. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(toastText)) view.findViewById<TextView>(R.id.tv_toast_text).let { textview ->
            textview.visibility = View.VISIBLE
            textview.text = toastText
        }
    }


    // region set

    fun setTitle(title: String): OrderCarrierChooseCarDialog<T> {
        this.title = title
        return this
    }

    fun setToastText(toast: String): OrderCarrierChooseCarDialog<T> {
        this.toastText = toast
        return this
    }

    /**
     * Call this before the dialog is shown; bindView reads the lambda only once.
     */
    fun setFlatMap(flatMap: (T) -> String): OrderCarrierChooseCarDialog<T> {
        this.flatMap = flatMap
        return this
    }

    /**
     * Items for which this returns true are passed to the grid as not checkable.
     */
    fun setNoCheck(noCheck: (T) -> Boolean): OrderCarrierChooseCarDialog<T> {
        this.noCheck = noCheck
        return this
    }

    fun setNoCheckTxt(noCheckTxt: (T) -> String): OrderCarrierChooseCarDialog<T> {
        this.noCheckTxt = noCheckTxt
        return this
    }

    /**
     * This decides, for each item, whether the grid shows a logo. The default is never.
     */
    fun setFlatShowLogo(flatShowLogo: (T) -> Boolean): OrderCarrierChooseCarDialog<T> {
        this.flatShowLogo = flatShowLogo
        return this
    }

    /**
     * A null argument is ignored. That means a preselection cannot be cleared by passing null, and
     * the last non-null item is kept.
     */
    fun setSelectItem(item: T?): OrderCarrierChooseCarDialog<T> {
        item?.let {
            this.selectItem = it
        }
        return this
    }

    /**
     * The callback gets the picked item and this dialog, so it can dismiss it.
     */
    fun setChooseListener(func: (T, BaseDialog) -> Unit): OrderCarrierChooseCarDialog<T> {
        this.chooseListener = func
        return this
    }

    // endregion
}
