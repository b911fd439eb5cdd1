/*
 * Binds EWaybill entries to rows of a BaseQuickAdapter list. On each bind, showCommUI fills the
 * fields every row shares, hides the optional sections and returns the row's WaybillButtonLayout.
 * convert then picks one type-specific method by the string from getOrderQueryType. Each
 * type-specific method fills the button layout's key map with button labels mapped to flags from
 * the item's EWaybillButton, passes it to show, and may reveal sections that showCommUI hid.
 * Exception entries appear in a nested RecyclerView whose adapter is built once per holder and
 * kept as the view's tag. Clicks leave through the constructor's button listener, the exception
 * listener and the item-view callback.
 */
package com.zalravo.plugin.order.waybill.boss;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.widget.RxTimeTextView;
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapter;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener;
import com.zalravo.plugin.order.waybill.OnItemViewCallback;
import com.zalravo.plugin.order.waybill.WaybillButtonLayout;
import com.zalravo.plugin.order.waybill.WaybillPremiumUiHelper;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.EWaybillButton;

import java.util.List;
import java.util.Map;

/**
 * Its only per-adapter state is the three listener fields and the shared styling callback;
 * everything else is read from the bound EWaybill on each bind.
 */
public class WaybillBossAdapterNew extends BaseQuickAdapter<EWaybill, BaseViewHolder> {

    /**
     * Optional; when set, it receives the absolute position and the item at the end of the binds
     * for query types "14", "3" and "15".
     */
    private OnItemViewCallback onItemViewCallback;

    /**
     * Stays null until setExceptionListViewAdapterListener is called, and the nested list's click
     * handler checks it before forwarding.
     */
    private ExceptionListViewAdapterListener exceptionListViewAdapterListener = null;
    /**
     * Set once in the constructor and handed to each row's button layout in convert.
     */
    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener;

    /**
     * One instance is shared by all rows and handed to the button layout with
     * setSigleOnCallBackItem after keys are marked with putSpecialKey. The "合同补签" key is styled
     * through button.showRed; any other key, such as "预付催审核" in showUnloadUI, gets orange text and
     * the orange progress background.
     */
    private WaybillButtonLayout.OnCallBackItem onCallBackItem = (button, v, key) -> {

        if (TextUtils.equals("合同补签", key)) {
            button.showRed(v);
        } else {
            v.setTextColor(Color.parseColor("#FF602E"));
            v.setBackgroundResource(R.drawable.shape_origer_progress);
        }

    };

    /**
     * Every row is inflated from the same layout; the listener is only stored and forwarded, so
     * nothing here reads it.
     */
    public WaybillBossAdapterNew(WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_boss_adapter_new);
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EWaybill item) {
        // showCommUI must run before the type-specific method: it hides the optional views and
        // calls setGoneView on the button layout, and the later method shows only what its type
        // needs, so a recycled holder does not keep views from the item it showed before.
        WaybillButtonLayout view = showCommUI(helper, item);
        view.setAdapterPosition(item, helper.getAdapterPosition(), onButtonClickListener);
        initExceptionListView(helper, item);
        // TextUtils.equals is null-safe, so a null query type or any value not listed here falls
        // through to showComplete.
        if (TextUtils.equals("4", item.getOrderQueryType())) {
            showDelayShipmentUI(helper, item, view);
        } else if (TextUtils.equals("5", item.getOrderQueryType())) {
            showUnloadUI(helper, item, view);
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {
            showBargainUI(helper, item, view);
        } else if (TextUtils.equals("2", item.getOrderQueryType())) {
            showDelayDelistUI(helper, item, view);
        } else if (TextUtils.equals("3", item.getOrderQueryType())) {
            showMakeOffersUI(helper, item, view);
        } else if (TextUtils.equals("15", item.getOrderQueryType())) {
            //加价售卖
            showPremiumUI(helper, item, view);
        } else if (TextUtils.equals("12", item.getOrderQueryType())) {
            showMindUI(helper, item, view);
        } else if (TextUtils.equals("14", item.getOrderQueryType())) {
            showDealpending(helper, item, view);
        } else {
            showComplete(helper, item, view);
        }
    }

    /**
     * 成交待客服处理
     */
    private void showDealpending(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {
        // Overrides parts of showCommUI for this type: the vehicle text becomes the bare plate
        // number, and tv_zsdd_name is always shown with the driver name instead of following the
        // beforeOrderFlag check. The failure reason is shown only when non-empty and is made
        // clickable.
        helper.setText(R.id.tv_vehicle_info, item.getPlateNumber())
                .setGone(R.id.tv_zsdd_name, true).setText(R.id.tv_zsdd_name, item.getDriverUserName())
                .setGone(R.id.tv_dealFailReason, !TextUtils.isEmpty(item.getDealFailReason()))
                .setText(R.id.tv_dealFailReason, "失败原因：" + item.getDealFailReason())
                .addOnClickListener(R.id.tv_dealFailReason);
        // Only the three payment keys are put for this type before the map goes to show.
        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("取消支付", item.getButtons().isCancelBtn());
        keyVue.put("查看支付结果", item.getButtons().isViewPayResultBtn());
        keyVue.put("重新支付", item.getButtons().isRePayBtn());
        view.show(keyVue);
        // Runs only after the buttons are shown, so the callback sees the row in its final state
        // for this bind.
        if (onItemViewCallback != null) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The nested exception list is configured once per holder here rather than in convert,
        // because holders are reused across many binds; the null check lets layouts without that
        // view pass through.
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        RecyclerView exceptionListView = viewHolder.getView(R.id.exception_list_view);
        if (exceptionListView != null) {
            exceptionListView.setLayoutManager(new LinearLayoutManager(mContext));
            exceptionListView.addItemDecoration(new SpaceItemDecoration(ResUtil.dp2px(7)));
            exceptionListView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            exceptionListView.setNestedScrollingEnabled(false);
            ExceptionListViewAdapter adapter = new ExceptionListViewAdapter();
            // The outer item is looked up from the holder's position at click time rather than
            // captured now, because the holder is rebound to other items; the inner position
            // selects the exception entry.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.tv_handle_item) {
                    EWaybill waybill = getItem(viewHolder.getAdapterPosition());
                    EExceptionInfo exceptionInfo = adapter.getItem(position);
                    if (exceptionListViewAdapterListener != null) {
                        exceptionListViewAdapterListener.onClickToHandleBtn(waybill, exceptionInfo);
                    }
                    System.out.println("订单号:" + waybill.getOrderId() +
                            waybill.getAllCargoName() +
                            exceptionInfo.getExceptionName());
                }
            });
            exceptionListView.setAdapter(adapter);
            // The inner adapter is kept as the RecyclerView's tag so initExceptionListView can
            // reach it on every bind without creating a new one.
            exceptionListView.setTag(adapter);
        }
        return viewHolder;
    }

    /**
     * A null or empty exception list hides the nested view; otherwise the view is shown and the
     * adapter stored in its tag receives the new list.
     */
    private void initExceptionListView(BaseViewHolder helper, EWaybill item) {
        List<EExceptionInfo> exceptionInfoList = item.getExceptionInfoNew();
        if (exceptionInfoList != null && exceptionInfoList.size() > 0) {
            RecyclerView exceptionListView = helper.setGone(R.id.exception_list_view, true).getView(R.id.exception_list_view);
            ExceptionListViewAdapter adapter = (ExceptionListViewAdapter) exceptionListView.getTag();
            adapter.setNewData(item.getExceptionInfoNew());
        } else {
            helper.setGone(R.id.exception_list_view, false);
        }
    }

    /**
     * Returns this so it can be chained with setOnItemViewCallback after construction.
     */
    public WaybillBossAdapterNew setExceptionListViewAdapterListener(ExceptionListViewAdapterListener exceptionListViewAdapterListener) {
        this.exceptionListViewAdapterListener = exceptionListViewAdapterListener;
        return this;
    }

    private WaybillButtonLayout showCommUI(BaseViewHolder helper, EWaybill item) {

        // The comparison level appears as a rank line only when non-empty; its text is set either
        // way.
        String bzTime = item.getComparsionLevel();

        helper.setGone(R.id.tv_rank, !TextUtils.isEmpty(bzTime));
        helper.setText(R.id.tv_rank, "报价排名:" + bzTime);

        helper.setGone(R.id.tv_cargo_remark, !TextUtils.isEmpty(item.getOrderMark()))
                .setText(R.id.tv_cargo_remark, "运单标识:" + item.getOrderMark());

        // The warning strip starts hidden on each bind; showBargainUI and showComplete may show it
        // again.
        helper.setGone(R.id.cl_warning, false)
                .addOnClickListener(R.id.tv_handle);

        helper.setText(R.id.tv_order, item.getOrderId())
                .setGone(R.id.iv_toast, item.toastIcon())
                .setText(R.id.tv_toast, item.getOrderCurrentState())
                .addOnClickListener(R.id.iv_toast);
        // These views start hidden on every bind; showDelayDelistUI, showMindUI and
        // showMakeOffersUI may turn some of them back on.
        helper.setGone(R.id.cl_journey_start_time, false);
        helper.setGone(R.id.tv_bicycle, false).setGone(R.id.img_plate_order, false).setGone(R.id.ll_bacth, false).setGone(R.id.tv_rejection_reason, false);
        helper.setGone(R.id.iv_good_waibill, !TextUtils.isEmpty(item.getSourceId()));

        helper.setGone(R.id.iv_paly_oil, item.oil());
        helper.setGone(R.id.tv_paly_prepay, item.advance());
        helper.setGone(R.id.tv_money_type, item.payType());
        helper.setGone(R.id.iv_risk, item.risk()).setGone(R.id.iv_backup, item.Backup()).setGone(R.id.iv_takeCare, item.ispolicyFlag());
        helper.setGone(R.id.iv_youxuan, item.priorSelectFlag());
        // Several badges depend on the goodsSource string: "4" shows iv_dzdx, "2" shows iv_lingdan
        // and "1" shows iv_cintainer further down.
        helper.setGone(R.id.iv_dzdx, TextUtils.equals("4", item.getGoodsSource()));


        //预付
        helper.setText(R.id.tv_paly_prepay, item.advanceText());
        //起始点
        helper.setText(R.id.tv_start, item.getAddressSatrt());
        helper.setText(R.id.tv_end, item.getAddressEnd());
        helper.setText(R.id.tv_info, item.getAllCargoNameCarType());
        helper.setText(R.id.tv_vehicle_info, item.getBossCysPlateNumber());
        helper.setGone(R.id.tv_company, !TextUtils.isEmpty(item.getConsignorCompany())).setText(R.id.tv_company, item.getConsignorCompany());
        // This price text is replaced by the "拦标价" text in showBargainUI, showDelayDelistUI and
        // showMindUI for bidding items that carry a block money value.
        helper.setText(R.id.tv_price, item.getMoney());
        helper.setText(R.id.tv_money_title, item.getPriceTypeContent(item.getGoodsSource()));

        helper.setGone(R.id.iv_lingdan, TextUtils.equals("2", item.getGoodsSource()));

        helper.setImageResource(R.id.iv_type, item.biddingType() ? R.drawable.base_order_type_bidding : R.drawable.base_order_type_rob_new);
        helper.setGone(R.id.tv_pick_person, item.pickCarrier()).setText(R.id.tv_pick_person, item.getPickInfo());


        if (!TextUtils.isEmpty(item.getExpectNameReal())) {
            helper.setGone(R.id.tv_except_name, true);
            helper.setText(R.id.tv_except_name, "报价人: " + item.getExpectNameReal());
        } else {
            helper.setGone(R.id.tv_except_name, false);
        }

        // Called on every bind before the loading-time icon and text are set, so each row starts
        // from the helper's default loading-time style.
        WaybillPremiumUiHelper.resetLoadingTimeStyle(helper);
        if (item.showDelayShipmentIcon()) {
            helper.setGone(R.id.iv_loading_time, true).setGone(R.id.tv_loading_time, true);
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time_new);
            helper.setText(R.id.tv_loading_time, item.getDespatchtrTimeUI());
        } else {
            helper.setGone(R.id.iv_loading_time, false).setGone(R.id.tv_loading_time, false);
        }

        // The separator follows isAll, like the button layout below, which is also shown when
        // isReceipt is "1".
        helper.setGone(R.id.vLine2, item.getButtons().isAll());

        helper
                .addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.tv_order)

        ;
        // The deposit tip appears only when bondConfirmState is "1", and its handle button is made
        // clickable either way.
        helper.setGone(R.id.ll_deposit_tip, TextUtils.equals("1", item.getBondConfirmState()))
                .addOnClickListener(R.id.tv_deposit_handle);

        // iv_dh is hidden and given its click listener here, so the shipment and unload branches
        // only need to make it visible and pick its drawable.
        helper.setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh);
        //回单押金
        helper.setText(R.id.orderMoney, "回单押金：" + item.getReceiptMoney() + "元")
                .setGone(R.id.orderMoney, !TextUtils.isEmpty(item.getReceiptMoney()));

        // Visible only when beforeOrderFlag is "1"; showDealpending later forces it visible with
        // different text.
        helper.setGone(R.id.tv_zsdd_name, TextUtils.equals("1", item.getBeforeOrderFlag()));
        helper.setText(R.id.tv_zsdd_name, "加盟运力：" + item.getDispatcherCustomerName());

        helper.setGone(R.id.iv_zhiya, TextUtils.equals("2", item.getBusinessSource()));

        helper.setGone(R.id.img_cold_icon_v, TextUtils.equals("1", item.getColdChainTransportationType()));
        // The layout is fetched once here and returned, so convert and the type-specific method
        // work on the same instance, and setGoneView runs before any key map is filled.
        WaybillButtonLayout view = helper.getView(R.id.waybillButtonLayout);
        view.setGoneView();
        if (TextUtils.equals(item.getIsReceipt(), "1") || item.getButtons().isAll()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // The driver name is hidden when the item reports no driver user or the name is empty or
        // null.
        if (item.isNoDriverUser() || TextUtils.isEmpty(item.getBossCysDriverUserName())) {
            helper.setGone(R.id.tv_car_driver, false);
        } else {
            helper.setGone(R.id.tv_car_driver, true).setText(R.id.tv_car_driver, item.getBossCysDriverUserName());
        }
        if (TextUtils.equals("1", item.getGoodsSource())) {
            helper.setGone(R.id.iv_cintainer, true);

        } else {
            helper.setGone(R.id.iv_cintainer, false);
        }

        helper.setGone(R.id.tv_order_current, TextUtils.equals("1", item.getOrderCurrentState()))
                .setGone(R.id.tv_expect, TextUtils.equals("1", item.getExpectFlag()));
        //代表大宗货
        helper.setGone(R.id.iv_excess_pass, TextUtils.equals("1", item.getBulkCargoFlag()));
        helper.addOnClickListener(R.id.tv_order_step);


        // The progress line and its click listener exist on every row, but the line is shown only
        // when a description is present.
        if (TextUtils.isEmpty(item.getProgressDescription())) {
            helper.setGone(R.id.tv_order_step, false);
        } else {
            helper.setGone(R.id.tv_order_step, true);
            // The last two characters of the progress description are drawn in a separate colour;
            // a description shorter than two characters is coloured whole.
            int length = item.getProgressDescription().length();
            // Example: a description of length 5 gives show_lenth 2, so characters 0 to 2 stay
            // plain and the last two are coloured; a description of length 1 gives show_lenth 1
            // and an empty plain part.
            int show_lenth = Math.min(2, length);

            SpannableHepler spannableHepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("回单确认：", "#333333"))
                    .append(item.getProgressDescription().substring(0, length - show_lenth))
                    .append(new SpannableHepler.Txt(item.getProgressDescription().substring(length - show_lenth), "#5086FC"));
            helper.setText(R.id.tv_order_step, spannableHepler.builder());
        }

        return view;
    }

    /**
     * 准时装货
     */
    private void showDelayShipmentUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {


        // Shown unless goodsSource is "4", with the upward drawable; showUnloadUI uses the
        // downward one.
        helper.setGone(R.id.iv_dh, !TextUtils.equals("4", item.getGoodsSource()))
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up);


        EWaybillButton button = item.getButtons();
        Map<String, Boolean> keyVue = view.getKeyVue();

        // When shippingDisruptionFlag is "1" the cancel key is put first; otherwise the same key
        // and value are put after "取消变更", so only its place in the put sequence changes. An empty
        // sourceId selects "取消运单" and a non-empty one selects "取消/退订".
        if (TextUtils.equals("1", item.shippingDisruptionFlag)) {
            keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消运单" : "取消/退订", button.isBreachApply());
        }

        // A modeType of "1" selects "合同签署" and any other value selects "签署运输合同"; both use
        // isDispatchSignContractButton.
        keyVue.put(TextUtils.equals("1", item.getModeType()) ? "合同签署" : "签署运输合同", item.getButtons().isDispatchSignContractButton());
        keyVue.put("合同补签", item.getButtons().isSignContract());
        keyVue.put("运单详情", button.isOrderStatus());
        keyVue.put("指派车辆", button.isUpdateVehicle());
        keyVue.put("变更承运", button.isChangeTrs());
        keyVue.put("变更车辆", item.getButtons().isChangeCar());
        keyVue.put("取消变更", item.getButtons().isCancelCarrierChange());
        if (!TextUtils.equals("1", item.shippingDisruptionFlag)) {
            keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消运单" : "取消/退订", button.isBreachApply());
        }
        keyVue.put("查看轨迹", button.isTrajectory());
        keyVue.put("联系货主", item.getButtons().isContactConsignor());
        // The special key and the shared styling callback are set before show is called.
        view.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        view.show(keyVue);

    }

    /**
     * 延迟卸货
     */
    private void showUnloadUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {

        helper.setGone(R.id.iv_dh, !TextUtils.equals("4", item.getGoodsSource()))
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down);

        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("合同补签", item.getButtons().isSignContract());
        keyVue.put("预付催审核", item.getButtons().isAdvanceReminderExamine());
        keyVue.put("运单详情", item.getButtons().isOrderStatus());
        // Here an empty sourceId gives "取消/协商" instead of "取消运单"; a non-empty one still gives
        // "取消/退订".
        keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", item.getButtons().isBreachApply());
        keyVue.put("协商费用", item.getButtons().isNegotiateFee());
        keyVue.put("查看轨迹", item.getButtons().isTrajectory());
        keyVue.put("变更承运", item.getButtons().isChangeTrs());
        keyVue.put("变更车辆", item.getButtons().isChangeCar());
        keyVue.put("取消变更", item.getButtons().isCancelCarrierChange());
        keyVue.put("联系货主", item.getButtons().isContactConsignor());

        // Two keys are marked special, so "预付催审核" gets the orange styling from onCallBackItem
        // while "合同补签" goes to showRed.
        view.putSpecialKey("合同补签")
                .putSpecialKey("预付催审核")
                .setSigleOnCallBackItem(onCallBackItem);

        view.show(keyVue);
        // delistType "3" and "4" each show their own label; any other value, null included, hides
        // it.
        if (TextUtils.equals("3", item.getDelistType())) {
            helper.setGone(R.id.tv_delistType, true);
            helper.setText(R.id.tv_delistType, "调度派单");
        } else if (TextUtils.equals("4", item.getDelistType())) {
            helper.setGone(R.id.tv_delistType, true);
            helper.setText(R.id.tv_delistType, "加盟运力派单");
        } else {
            helper.setGone(R.id.tv_delistType, false);
        }

    }


    /**
     * 拦标
     */
    private void showBargainUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {

        // For bidding items with block money, the price from showCommUI is replaced; for example,
        // block money "500" reads "拦标价 500元".
        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }

        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("合同补签", item.getButtons().isSignContract());
        keyVue.put("联系司机", item.getButtons().isContactDriver());
        keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", item.getButtons().isBreachApply());
        keyVue.put("协商费用", item.getButtons().isNegotiateFee());
        keyVue.put("催运费", item.getButtons().isUrgeFreight());
        view.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        view.show(keyVue);

        // The warning strip hidden in showCommUI comes back only when isShowBargainingFlag is
        // true, showing the intervention text and the handler label; tv_handle already has its
        // click listener from showCommUI.
        if (item.isShowBargainingFlag()) {
            helper.setGone(R.id.cl_warning, true).setText(R.id.tv_warning, item.getInterveneUI())
                    .setGone(R.id.tv_handle, true).setText(R.id.tv_handle, item.getShowHander());
        }


    }

    /**
     * 拒绝待处理
     */
    private void showDelayDelistUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {

        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("我要抢单", item.getButtons().isGrabOrder());
        keyVue.put("我要报价", item.getButtons().isQuotePrice());
        // "同意" and "拒绝" both follow isBeforehandHandle, so they appear or disappear together.
        keyVue.put("同意", item.getButtons().isBeforehandHandle());
        keyVue.put("拒绝", item.getButtons().isBeforehandHandle());
        view.show(keyVue);

        // tv_bicycle is shown only when showBicycle matches all three fields, and its text comes
        // from showCargoCategory.
        helper.setGone(R.id.tv_bicycle, showBicycle(item)).setText(R.id.tv_bicycle, showCargoCategory(item.getCargoCategory(), item.getVehicleWeight()));
        helper.setGone(R.id.img_plate_order, TextUtils.equals("1", item.getAppointFlag()));

        // An orderSourceType of "2" shows the batch row with the remaining-weight text and sets
        // the seek bar to getDelistWeightProportion; other values hide the row.
        if (TextUtils.equals("2", item.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true).setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);
            seekBar.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }

        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }

        // A countdown starts for bidding items in state "1" or "2" and for other items in state
        // "2"; for bidding state "2", "0" is passed in place of getExpectPeriod. In any other
        // state nothing starts and cl_journey_start_time stays hidden from showCommUI, while the
        // toast text is cleared whenever the countdown is shown.
        if (item.biddingType()) {
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView rxTimeTitle = helper.getView(R.id.tv_surplus_time);
                // The start time is the cached server's system time, and the three period strings
                // are passed from the item as they are.
                rxTimeTitle.startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "").setGone(R.id.cl_journey_start_time, true).setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView rxTimeTitle = helper.getView(R.id.tv_surplus_time);
                rxTimeTitle.startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
            helper.setText(R.id.tv_toast, "").setGone(R.id.cl_journey_start_time, true)
                    .setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
            RxTimeTextView rxTimeTitle = helper.getView(R.id.tv_surplus_time);
            rxTimeTitle.startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
        }

    }

    /**
     * 我要接单
     */
    private void showMakeOffersUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {

        // The rejection reason is shown only when it is non-empty and the state id is "78", but
        // its text with the bold red prefix is built on every bind.
        helper.setGone(R.id.tv_rejection_reason, !TextUtils.isEmpty(item.getExpectRejectReason())
                && TextUtils.equals("78", item.getOrderCurrentStateId()))
                .setText(R.id.tv_rejection_reason, new SpannableHepler()
                        .append(SpannableHepler.Txt.TxtBold("驳回原因：", "#FB553C"))
                        .append(item.getExpectRejectReason())
                        .builder());


        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("重新报价", item.getButtons().isReHangPrice());
        keyVue.put("取消报价", item.getButtons().isCancelPrice());
        keyVue.put("修改报价", item.getButtons().isModifyPrice());
        view.show(keyVue);


        if (onItemViewCallback != null) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }


    /**
     * 加价售卖
     */
    private void showPremiumUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {
        Map<String, Boolean> keyVue = view.getKeyVue();
        // The cancel key needs both the premium helper's pending-selection check and the
        // isCancelPremium flag; if either is false, the key is put with false.
        boolean hasCancelPremium = WaybillPremiumUiHelper.isPremiumPendingSelection(item)
                && item.getButtons().isCancelPremium();
        keyVue.put("取消加价", hasCancelPremium);
        view.show(keyVue);
        // bindPremiumItem runs after show, on the same holder that showCommUI already prepared.
        WaybillPremiumUiHelper.bindPremiumItem(helper, item);
        if (onItemViewCallback != null) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }

    /**
     * Returns this so it can be chained with the other setter.
     */
    public WaybillBossAdapterNew setOnItemViewCallback(OnItemViewCallback onItemViewCallback) {
        this.onItemViewCallback = onItemViewCallback;
        return this;
    }

    /**
     * 心愿单
     */
    private void showMindUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {
        // Uses the same batch, price and countdown logic as showDelayDelistUI with a different key
        // set, except that tv_toast is not cleared when the countdown is shown.
        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("我要报价", item.getButtons().isQuotePrice());
        keyVue.put("重新报价", item.getButtons().isReHangPrice());
        keyVue.put("取消报价", item.getButtons().isCancelPrice());

        keyVue.put("我要抢单", item.getButtons().isGrabOrder());
        keyVue.put("不感兴趣", item.getButtons().isNotInterested());
        view.show(keyVue);

        if (TextUtils.equals("2", item.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true).setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);
            seekBar.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }

        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }

        if (item.biddingType()) {
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView rxTimeTitle = helper.getView(R.id.tv_surplus_time);
                rxTimeTitle.startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView rxTimeTitle = helper.getView(R.id.tv_surplus_time);
                rxTimeTitle.startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
            helper.setGone(R.id.cl_journey_start_time, true);
            helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
            RxTimeTextView rxTimeTitle = helper.getView(R.id.tv_surplus_time);
            rxTimeTitle.startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
        }

    }

    /**
     * 全部订单
     */
    private void showComplete(BaseViewHolder helper, EWaybill item, WaybillButtonLayout view) {
        // Unlike showBargainUI, the warning strip's visibility follows getShowHanderV1, and its
        // texts are set even when it stays hidden.
        helper.setGone(R.id.cl_warning, item.getShowHanderV1()).setText(R.id.tv_warning, item.getInterveneUI())
                .setText(R.id.tv_handle, item.getShowHander());

        // Example: if isLookEvaluation is true, "查看评价" is put as visible; if only isEvaluate is
        // true, "评价" is put as visible; if neither is true, "评价" is put with false.
        boolean visibilityThreeView = item.getButtons().isLookEvaluation() || item.getButtons().isEvaluate();
        String valThree = item.getButtons().isLookEvaluation() ? "查看评价" : "评价";
        EWaybillButton button = item.getButtons();
        Map<String, Boolean> keyVue = view.getKeyVue();
        keyVue.put("再来一单", button.isCarryAgain());
        keyVue.put("查询运费", button.isQueryFreightFee());
        keyVue.put("运单详情", button.isOrderStatus());
        keyVue.put(valThree, visibilityThreeView);
        // This key does not come from the button flags but from isReceipt being "1", the same
        // check that can keep the button layout visible in showCommUI.
        keyVue.put("快递录入", TextUtils.equals("1", item.getIsReceipt()));
        keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", button.isBreachApply());
        keyVue.put("协商费用", item.getButtons().isNegotiateFee());
        keyVue.put("查看轨迹", item.getButtons().isTrajectory());
        keyVue.put("催运费", button.isUrgeFreight());
        keyVue.put("联系货主", item.getButtons().isContactConsignor());
        view.show(keyVue);

    }

    /**
     * True only when orderSourceType is "2" and both freightType and orderModel are "0";
     * TextUtils.equals treats a null field as unequal to these strings.
     */
    private boolean showBicycle(EWaybill item) {

        String orderSourceType = item.getOrderSourceType();
        String freightType = item.getFreightType();
        String orderModel = item.getOrderModel();

        return TextUtils.equals(orderSourceType, "2")
                && TextUtils.equals(freightType, "0")
                && TextUtils.equals(orderModel, "0");
    }

    /**
     * A cargoCategory of "2" gives the "方" unit and any other value, null included, gives "吨"; for
     * example, weight "30" with category "1" reads "单车  30  吨".
     */
    private String showCargoCategory(String cargoCategory, String vehicleWeight) {
        if (TextUtils.equals(cargoCategory, "2")) {
            return "单车  " + vehicleWeight + "  方";
        } else {
            return "单车  " + vehicleWeight + "  吨";
        }

    }
}
