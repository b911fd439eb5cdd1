/*
 * Binds waybill search results into list rows, and each row holds a nested list of exception
 * entries plus a bar of action buttons. onCreateViewHolder builds the nested RecyclerView once per
 * holder and keeps its adapter in the view's tag, so convert can swap in each row's exception data
 * without rebuilding it. Taps inside the nested list go to the listener given to
 * setExceptionListViewAdapterListener, together with the outer row's waybill. convert then sets
 * texts, icons, the warning strip and a label-to-flag button map, and hands that map, the position
 * and the listener from setButtonViewClickListener to WaybillButtonLayout.
 */
package com.zalravo.plugin.order.zeroAssume.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapter
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener
import com.zalravo.plugin.order.waybill.WaybillButtonLayout
import com.zalravo.plugin.order.waybill.entity.EWaybill

class ZeroAssumeChildListSearchAdapter : BaseQuickAdapter<EWaybill, BaseViewHolder>(R.layout.item_zero_assume_child_list_search) {

    private var buttonClickListener: WaybillButtonLayout.OnButtonClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Runs only when a holder is created, not on every bind, so the layout manager, the
        // spacing decoration and the adapter are added once per row view and reused on every
        // rebind.
        holder.getView<RecyclerView>(R.id.exception_list_view)?.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val exceptionListViewAdapter = ExceptionListViewAdapter()
            exceptionListViewAdapter.setLookMoreListener(object : ExceptionListViewAdapter.LookMoreListener {
                override fun onLookMore(isLook: Boolean, fullText: String?) {
                    // The listener field is read when the tap happens, not when the holder is
                    // built, so a listener set after the rows exist is still used.
                    exceptionListViewAdapterListener?.onClickLookMore(fullText)
                }
            })
            exceptionListViewAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_handle_item -> {//去处理
                        // holder.adapterPosition is read at tap time, so a holder recycled to
                        // another row passes that row's waybill together with the tapped exception
                        // entry.
                        exceptionListViewAdapterListener?.onClickToHandleBtn(getItem(holder.adapterPosition), exceptionListViewAdapter.getItem(position))
                    }
                }
            }
            adapter = exceptionListViewAdapter
            // The tag holds the same adapter so that initExceptionListView can cast it back and
            // replace its data.
            tag = exceptionListViewAdapter
        }
        return holder
    }

    private var exceptionListViewAdapterListener: ExceptionListViewAdapterListener? = null
    /**
     * Returns this adapter so the call can be chained.
     */
    fun setExceptionListViewAdapterListener(listener: ExceptionListViewAdapterListener): BaseQuickAdapter<*, *> {
        this.exceptionListViewAdapterListener = listener
        return this
    }

    private fun initExceptionListView(helper: BaseViewHolder, item: EWaybill) {
        val exceptionInfo = item.getExceptionInfoNew()
        // A null or empty exception list hides the nested list; otherwise it is shown and its
        // adapter's data is replaced with this waybill's entries.
        if (exceptionInfo != null && exceptionInfo.size > 0) {
            helper.setGone(R.id.exception_list_view, true)
            (helper.getView<RecyclerView>(R.id.exception_list_view).tag as ExceptionListViewAdapter).setNewData(item.getExceptionInfoNew())
        } else {
            helper.setGone(R.id.exception_list_view, false)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: EWaybill?) {

        // With no holder there is nothing to bind. A null item still runs on, and most fields
        // below then get null text or hidden views.
        if (helper == null) {
            return
        }

        //切换异常信息列表的数据
        if (item != null) {
            initExceptionListView(helper, item)
        }

        //运单号等
        helper.setText(R.id.tv_id, "拼车单号：${item?.getOrderCarpoolingId()}")
        // The row number is one-based: adapter position 0 shows "1", position 4 shows "5".
        helper.setText(R.id.tv_num, (helper.adapterPosition + 1).toString())

        helper.setText(R.id.tv_order, item?.getOrderId())
        helper.setText(R.id.tv_toast, item?.getOrderCurrentState())
        helper.addOnClickListener(R.id.tv_copy)
        //服务项
        helper.setGone(R.id.iv_paly_oil, null != item && item.oil())
        // 预付
        helper.setGone(
            R.id.tv_paly_prepay,
            null != item && item.advance()
        )
        helper.setGone(R.id.iv_paly_receipt, null != item && item.receipt())
        // 风险标识
        helper.setGone(R.id.iv_risk, null != item && item.risk())
        helper.setGone(R.id.iv_backup, null != item && item.Backup()) //备胎
        helper.setGone(R.id.iv_fine, null != item && item.priorSelectFlag()) //优选
        helper.setGone(R.id.iv_takeCare, null != item && item.ispolicyFlag()) //保险标识

        //被指派运单标识
        if (item != null) {
            // The preset icon's visibility and its image are set only when an item exists.
            helper.setGone(R.id.iv_paly_preset, item.orderPresetFlag())
        }
        //指派类型图标展示
        if (item != null) {
            helper.setImageResource(R.id.iv_paly_preset, item.getorderPresetFlagIcon())
        }

        // The container icon shows only when the goods source equals "1".
        helper.setGone(R.id.iv_cintainer, TextUtils.equals("1", item?.getGoodsSource()))
        helper.setText(R.id.tv_paly_prepay, item?.advanceText())
        //地址
        helper.setText(R.id.tv_start, item?.getAddressSatrt())
        helper.setText(R.id.tv_end, item?.getAddressEnd())

        //车辆信息
        helper.setText(R.id.tv_vehicle_info, item?.getAllCargoNameCarType())

        // 装货方
        helper.setText(R.id.tv_company, item?.getConsignorCompany())

        // 金额
        if (TextUtils.equals("3", item?.getOrderQueryType())
            || TextUtils.equals("12", item?.getOrderQueryType())
        ) {
            // Query types "3" and "12" always show the amount. Every other type shows it only when
            // pickCarrier() is true, and otherwise shows an empty string.
            helper.setText(R.id.tv_price, item?.getMoney())
        } else {
            helper.setText(
                R.id.tv_price,
                if (null != item && item.pickCarrier()) item.getMoney() else ""
            )
        }
        helper.setText(
            R.id.tv_money_title,
            item?.getPriceTypeContentV1(item?.getGoodsSource())
        )
        helper.setImageResource(
            R.id.iv_type,
            if (item?.biddingType() == true) R.drawable.base_order_type_bidding
            else R.drawable.base_order_type_rob
        )

        //装货时间标识
        if (item?.showDelayShipmentIcon() == true) {
            helper.setGone(R.id.iv_loading_time, true)
            helper.setGone(R.id.tv_loading_time, true)
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time)
            helper.setText(R.id.tv_loading_time, item.getDespatchtrTimeUIV1())
        } else {
            // INVISIBLE keeps the space the loading-time views take, so the layout does not shift
            // between rows that have the icon and rows that don't.
            helper.getView<View>(R.id.iv_loading_time).visibility = View.INVISIBLE
            helper.getView<View>(R.id.tv_loading_time).visibility = View.INVISIBLE
        }

        //线
        helper.setGone(R.id.vLine2, item?.getButtons()?.isAll() ?: false)

        helper.addOnClickListener(R.id.tv_copy)
            .addOnClickListener(R.id.tv_order)
        // The nav icon is hidden on every bind and shown again below only for query types "4" and
        // "5", so a recycled row never keeps the icon from an earlier item.
        helper.setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh)
        helper.setText(
            R.id.orderMoney,
            "回单押金：${item?.getReceiptMoney()}" + "元"
        )
            .setGone(R.id.orderMoney, !TextUtils.isEmpty(item?.getReceiptMoney()))

        val buttonLayout = helper.getView<WaybillButtonLayout>(R.id.waybillButtonLayout)
        // Called before the visibility is chosen on every bind. If the receipt flag is "1" the bar
        // is always shown; otherwise it shows only when getButtons().isAll() is true.
        buttonLayout.setGoneView()
        if (!TextUtils.equals(item?.getIsReceipt(), "1")) {
            if (null != item && item?.getButtons()?.isAll() == true) {
                buttonLayout.visibility = View.VISIBLE
            } else {
                buttonLayout.visibility = View.GONE
            }
        } else {
            buttonLayout.visibility = View.VISIBLE
        }

        //是否配置了显示二次按钮
        val keyVue = buttonLayout.keyVue
        // Each key is a button label, and its value is that button's flag. A value is null when
        // the item or its buttons are null.
        keyVue["确认发货"] = item?.getButtons()?.isDeliverGoods()
        // "确认卸货" is written only for query type "5", when ownerBack() is false and either
        // receive-goods or consignor-not-pay is true, and it is only ever set to true.
        if (TextUtils.equals("5", item?.getOrderQueryType())) {
            if (!(null != item && item.ownerBack())) {
                if (item?.getButtons()?.isReceiveGoods() == true) {
                    keyVue["确认卸货"] = true
                } else if (item?.getButtons()?.isConsignorNotPay() == true) {
                    keyVue["确认卸货"] = true
                }
            }
        }
        keyVue["变更承运"] = item?.getButtons()?.isChangeTrs()
        keyVue["取消变更"] = item?.getButtons()?.isCancelCarrierChange()
        keyVue["取消运单"] = item?.getButtons()?.isBreachApply()
        keyVue["运单详情"] = item?.getButtons()?.isOrderStatus()
        keyVue["合同补签"] = item?.getButtons()?.isSignContract()
        keyVue["快递录入"] = TextUtils.equals("1", item?.getIsReceipt())
        keyVue["查看评价"] = item?.getButtons()?.isLookEvaluation()
        keyVue["再来一单"] = item?.getButtons()?.isCarryAgain()
        keyVue["回单修改"] = item?.getButtons()?.isModifyBackOrder()
        keyVue["重新上传"] = item?.getButtons()?.isReloading()
        keyVue["卸货拍照"] = item?.getButtons()?.isCarrierReceivePicture()
        //预警 提示的处理
        helper.setGone(R.id.cl_warning, false).addOnClickListener(R.id.tv_handle)
        // The branches below can overwrite this. For example, type "4" sets the strip's visibility
        // to promptOnTheWay() and changes its text, while type "10" with no bargaining flag leaves
        // this risk-audit text in place.
        if (item != null && item.riskAuditFlag()) {
            helper.setGone(R.id.cl_warning, true)
                .setText(R.id.tv_warning, "请尽快联系车老板完成认证")
                .setGone(R.id.tv_handle, false)
        }
        if (TextUtils.equals("4", item!!.getOrderQueryType())) {
            helper.setGone(R.id.cl_warning, item.promptOnTheWay())
                .setText(R.id.tv_warning, "您有一单在途运单，请等结束后再发货")
                .setGone(R.id.tv_handle, false)
            helper.setGone(R.id.iv_dh, true)
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up)
        } else if (TextUtils.equals("5", item.getOrderQueryType())) {
            helper.setGone(R.id.iv_dh, true)
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down)
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {
            if (item.isShowBargainingFlag()) {
                helper.setGone(R.id.cl_warning, true)
                    .setText(R.id.tv_warning, item.getInterveneUI())
                    .setGone(R.id.tv_handle, true)
                    .setText(R.id.tv_handle, item.getShowHander())
            }
        } else {
            // For all other query types, getShowHanderV1() decides whether both the strip and the
            // handle button show, and the texts come from the item.
            helper.setGone(R.id.tv_handle, item.getShowHanderV1())
                .setGone(R.id.cl_warning, item.getShowHanderV1())
                .setText(R.id.tv_warning, item.getInterveneUI())
                .setText(R.id.tv_handle, item.getShowHander())
        }
        // Called only after every key is in the map, so the bar reflects all the flags set above.
        buttonLayout.show(keyVue)
        // The listener passed here is the one held at bind time. A listener set later reaches only
        // rows bound after that.
        buttonLayout.setAdapterPosition(item, helper.adapterPosition, buttonClickListener)
    }

    /**
     * Set this before data is shown, because convert passes the current value to each button bar
     * as it binds.
     */
    fun setButtonViewClickListener(buttonClickListener: WaybillButtonLayout.OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

}
