/*
 * Binds a list of EWaybill rows, each with order text, status badges, a nested list of exceptions,
 * a warning banner and a row of action buttons. onCreateViewHolder builds the nested exception
 * list once per holder and stores its adapter in the view's tag. convert then reuses that adapter
 * and sets visibility by flag, because holders are recycled. orderQueryType picks the warning and
 * icon branch. Button visibility is collected into a map keyed by button label and handed to
 * WaybillButtonLayout.show. The two listeners are set through setters; the button listener is
 * passed to the layout at bind time.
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

/**
 * Row adapter for waybills, inflating item_zero_assume_child_list for each row.
 */
class ZeroAssumeChildListAdapter:BaseQuickAdapter<EWaybill, BaseViewHolder>(R.layout.item_zero_assume_child_list) {
    //按钮点击事件
    private var buttonClickListener: WaybillButtonLayout.OnButtonClickListener? = null
    //异常查看更多点击事件
    private var exceptionListViewAdapterListener:ExceptionListViewAdapterListener? = null

    /**
     * Runs once per holder, not per bind, so the nested RecyclerView, its decoration and its
     * adapter are created only once and then reused. If the layout has no exception_list_view, the
     * holder is returned untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
        onCreateViewHolder.getView<RecyclerView?>(R.id.exception_list_view).apply {
            if (this == null) return@apply
            layoutManager = LinearLayoutManager(mContext)
            // Adds a 7dp gap between exception entries, converted to pixels for the device.
            this.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7F)))
            setHasFixedSize(true)
            // Turns off nested scrolling so the inner list does not scroll on its own inside the
            // outer list.
            setNestedScrollingEnabled(false)
            val exceptionListViewAdapter = ExceptionListViewAdapter()
            exceptionListViewAdapter.setLookMoreListener(object : ExceptionListViewAdapter.LookMoreListener {
                override fun onLookMore(isLook: Boolean, str: String?) {
                    // Only the string is forwarded; the isLook flag is dropped.
                    exceptionListViewAdapterListener?.onClickLookMore(str)
                }
            })
            // The outer adapterPosition is read when the click happens, so the waybill passed is
            // the one the holder shows at that moment, not the one it showed when created.
            exceptionListViewAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_handle_item){
                    exceptionListViewAdapterListener?.onClickToHandleBtn(getItem(onCreateViewHolder.adapterPosition),exceptionListViewAdapter.getItem(position))
                }
            }
            // The same adapter is put in the tag so initExceptionListView can cast and reuse it on
            // every bind.
            adapter = exceptionListViewAdapter
            tag = exceptionListViewAdapter
        }
        return onCreateViewHolder
    }

    /**
     * Returns this so calls can be chained. The field is read inside click callbacks, so a
     * listener set later still reaches holders that already exist.
     */
    fun setExceptionListViewAdapterListener(listener: ExceptionListViewAdapterListener): BaseQuickAdapter<*, *> {
        this.exceptionListViewAdapterListener = listener
        return this
    }

    /**
     * 赋值异常信息
     */
    private fun initExceptionListView(helper: BaseViewHolder, item: EWaybill?) {
        // Drops exceptions whose name starts with "变更进度". Entries with a null name are kept,
        // because the null check falls back to false and is then negated. For example, ["变更进度A",
        // "超时"] becomes ["超时"].
        val arrayList = item?.exceptionInfoNew?.filter { !(it?.exceptionName?.startsWith("变更进度") ?: false) }
        // With entries left, the list is shown and its data replaced; otherwise it is set to GONE
        // so the row keeps no empty space.
        if (!arrayList.isNullOrEmpty() && arrayList.size > 0) {
            helper.setGone(R.id.exception_list_view, true)
                .getView<RecyclerView>(R.id.exception_list_view).apply {
                    (tag as ExceptionListViewAdapter).setNewData(arrayList)
                }
        } else {
            helper.setGone(R.id.exception_list_view, false)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: EWaybill?) {
        helper?.run{
            item?.let {
                initExceptionListView(this, it)
            }
            // Shows a 1-based row number, so position 0 displays "1".
            setText(R.id.tv_num, (adapterPosition + 1).toString())
            setText(R.id.tv_order, item?.orderId)
            setText(R.id.tv_toast, item?.orderCurrentState)
            addOnClickListener(R.id.tv_copy)
            // Each comparison with true turns a null item or null flag into false, which hides the
            // badge.
            setGone(R.id.iv_paly_oil, item?.oil()==true)
            setGone(R.id.tv_paly_prepay, item?.advance()==true)
            setGone(R.id.iv_paly_receipt, item?.receipt()==true)
            setGone(R.id.iv_risk, item?.risk()==true)
            setGone(R.id.iv_backup, item?.Backup()==true)
            setGone(R.id.iv_fine, item?.priorSelectFlag()==true)
            setGone(R.id.iv_takeCare, item?.ispolicyFlag()==true)
            item?.let { setGone(R.id.iv_paly_preset, it.orderPresetFlag()) }
            item?.let { setImageResource(R.id.iv_paly_preset, it.getorderPresetFlagIcon()) }
            // The container icon shows only when goodsSource is exactly "1".
            setGone(R.id.iv_cintainer, TextUtils.equals("1", item?.goodsSource))
            setText(R.id.tv_paly_prepay, item?.advanceText())
            setText(R.id.tv_start, item?.addressSatrt)
            setText(R.id.tv_end, item?.addressEnd)
            setText(R.id.tv_vehicle_info, item?.allCargoNameCarType)
            setText(R.id.tv_company, item?.consignorCompany)
            // For query types "3" and "12" the price is always shown. For other types it shows
            // only when pickCarrier() is true and is otherwise set to an empty string.
            if (TextUtils.equals("3", item?.orderQueryType) || TextUtils.equals("12", item?.orderQueryType)){
                setText(R.id.tv_price, item?.money)
            }else{
                setText(R.id.tv_price, if (item?.pickCarrier()==true) item.money else "")
            }
            setText(R.id.tv_money_title, item?.getPriceTypeContentV1(item.goodsSource))
                .setImageResource(
                    R.id.iv_type,
                    if (item?.biddingType()==true) R.drawable.base_order_type_bidding else R.drawable.base_order_type_rob
                )
            val tvLoadingTime = getView<View>(R.id.tv_loading_time)
            val ivLoadingTime = getView<View>(R.id.iv_loading_time)
            // When there is no delay, the views become INVISIBLE rather than GONE, so they still
            // take up their space in the layout.
            if (item?.showDelayShipmentIcon()==true){
                setGone(R.id.iv_loading_time,true)
                    .setGone(R.id.tv_loading_time,true)
                setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time)
                setText(R.id.tv_loading_time, item.despatchtrTimeUIV1)
            }else{
                ivLoadingTime.visibility = View.INVISIBLE
                tvLoadingTime.visibility = View.INVISIBLE

            }
            setGone(R.id.vLine2, item?.buttons?.isAll == true)
            addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_order)
            // iv_dh is hidden first and shown again below only for query types "4" and "5", so a
            // recycled holder does not keep the icon from an earlier row.
            setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh)
                .setText(R.id.orderMoney,  "回单押金：" + item?.receiptMoney + "元").setGone(
                    R.id.orderMoney,
                    !TextUtils.isEmpty(item?.receiptMoney)
                )
            //拿到按钮布局
            val waybillButtonLayout = getView<WaybillButtonLayout>(R.id.waybillButtonLayout)
            //置空所有按钮
            waybillButtonLayout.setGoneView()
            // With isReceipt "1" the button layout is always visible; otherwise it shows only when
            // buttons.isAll is true.
            if (!TextUtils.equals(item?.isReceipt, "1")) {
                if (item?.buttons?.isAll == true) {
                    waybillButtonLayout.visibility = View.VISIBLE
                } else {
                    waybillButtonLayout.visibility = View.GONE
                }
            } else {
                waybillButtonLayout.visibility = View.VISIBLE
            }
            // The layout's own map is changed in place. A value is null when the item or its
            // buttons object is null.
            val map: MutableMap<String, Boolean?> = waybillButtonLayout.keyVue
            map["确认发货"] = item?.buttons?.isDeliverGoods
            // "确认卸货" is set to true only for query type "5" when ownerBack() is not true and
            // either receive-goods or consignor-not-pay is true. This method writes that key
            // nowhere else.
            if (TextUtils.equals("5", item?.orderQueryType) && item?.ownerBack() !=true) {
                val truckServiceType = item?.buttons?.isReceiveGoods == true
                val billType = item?.buttons?.isConsignorNotPay == true
                if (truckServiceType || billType){
                    map["确认卸货"] = true
                }
            }
            map["变更承运"] = item?.buttons?.isChangeTrs
            map["取消变更"] = item?.buttons?.isCancelCarrierChange
            map["取消运单"] = item?.buttons?.isBreachApply
            map["运单详情"] = item?.buttons?.isOrderStatus
            map["合同补签"] = item?.buttons?.isSignContract
            // Express entry follows isReceipt alone, not the buttons object.
            map["快递录入"] = TextUtils.equals("1", item?.isReceipt)
            map["查看评价"] = item?.buttons?.isLookEvaluation
            map["再来一单"] = item?.buttons?.isCarryAgain
            map["回单修改"] = item?.buttons?.isModifyBackOrder
            map["重新上传"] = item?.buttons?.isReloading
            map["卸货拍照"] = item?.buttons?.isCarrierReceivePicture

            // The banner is hidden first and then shown again by whichever check below applies.
            // Later branches can overwrite what the risk check sets.
            setGone(R.id.cl_warning, false).addOnClickListener(R.id.tv_handle)
            if (item?.riskAuditFlag() == true) {
                setGone(R.id.cl_warning, true).setText(
                    R.id.tv_warning,
                    "请尽快联系车老板完成认证"
                ).setGone(R.id.tv_handle, false)
            }
            // Asserts the item is non-null, so the branches below use it directly; a null item
            // throws here.
            item!!
            // For type "4", promptOnTheWay() alone decides the banner. This can hide a risk banner
            // shown just above.
            if (TextUtils.equals("4", item.orderQueryType)) {
                setGone(R.id.cl_warning, item.promptOnTheWay())
                    .setText(R.id.tv_warning, "您有一单在途运单，请等结束后再发货")
                    .setGone(R.id.tv_handle, false)
                setGone(R.id.iv_dh, true).
                setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up)
            } else if (TextUtils.equals("5", item.orderQueryType)) {
                setGone(R.id.iv_dh, true).
                setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down)
            } else if (TextUtils.equals("10", item.orderQueryType)) {
                // For type "10" the banner only changes when the bargaining flag is true;
                // otherwise the earlier risk state stays.
                if (item.isShowBargainingFlag == true) {
                    setGone(R.id.cl_warning, true)
                        .setText(R.id.tv_warning, item.interveneUI)
                        .setGone(R.id.tv_handle, true).setText(R.id.tv_handle, item.showHander)
                }
            } else {
                // For the remaining types, showHanderV1 controls both the banner and its handle
                // button.
                setGone(R.id.tv_handle, item.showHanderV1==true)
                    .setGone(R.id.cl_warning, item.showHanderV1==true)
                    .setText(R.id.tv_warning, item.interveneUI)
                    .setText(R.id.tv_handle, item.showHander)
            }
            // Runs only after every map entry is written, so the layout sees this row's complete
            // button state.
            waybillButtonLayout.show(map)
            //按钮回调
            waybillButtonLayout.setAdapterPosition(item,this.adapterPosition,buttonClickListener)
        }
    }

    /**
     * 设置按钮点击回调
     */
    fun setButtonViewClickListener(buttonClickListener: WaybillButtonLayout.OnButtonClickListener){
        // The listener reaches a row only when that row is next bound in convert, so rows already
        // on screen keep the listener they were bound with.
        this.buttonClickListener = buttonClickListener
    }
}
