/*
 * Binds each waybill item into a list row that holds a nested list of exception entries and a row
 * of action buttons that change with the order's state. onCreateViewHolder builds the nested
 * exception adapter once per holder and stores it in that RecyclerView's tag. convert first runs
 * showCommUI, which fills and resets the views that every state shares and returns the button
 * layout. It then runs initExceptionListView and one state method, chosen by the order query type.
 * Each state method fills the button layout's key map with label-to-visibility pairs and calls
 * show on it, and clicks in the nested list go to the listener set through
 * setExceptionListViewAdapterListener.
 */
package com.zalravo.plugin.order.waybill.cys;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.widget.RxTimeTextView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapter;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener;
import com.zalravo.plugin.order.waybill.WaybillButtonLayout;
import com.zalravo.plugin.order.waybill.WaybillPremiumUiHelper;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.EWaybillButton;

import java.util.List;
import java.util.Map;

public class WaybillCysAdapterNew extends BaseQuickAdapter<EWaybill, BaseViewHolder> {


    /**
     * Passed to every row's button layout in convert, together with the item and its adapter
     * position.
     */
    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener;
    /**
     * Read when a nested handle button is clicked, not when holders are created, so it may be set
     * or replaced after rows already exist; while it is null those clicks do nothing.
     */
    private ExceptionListViewAdapterListener exceptionListViewAdapterListener = null;

    /**
     * Every row inflates this same layout; the listener is kept for the button layouts bound in
     * convert.
     */
    public WaybillCysAdapterNew(WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_cys_adapter_new);
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, EWaybill item) {
        //通用部分
        WaybillButtonLayout waybillButtonLayout = showCommUI(holder, item);
        // The layout returned by showCommUI has already been reset and had its visibility decided,
        // and it is bound to this item and position before the state method below fills its keys.
        waybillButtonLayout.setAdapterPosition(item, holder.getAdapterPosition(), onButtonClickListener);

        initExceptionListView(holder, item);

        // One branch runs per bind; any query type not listed, including null, falls through to
        // showComplete. The common part has just hidden the warning, plate, batch, rejection and
        // countdown views, so a recycled row shows them again only if the chosen branch turns them
        // back on.
        if (TextUtils.equals("4", item.getOrderQueryType())) {
            //待发运
            showDelayShipmentUI(holder, item, waybillButtonLayout);
        } else if (TextUtils.equals("5", item.getOrderQueryType())) {
            //待卸货
            showUnloadUI(holder, item, waybillButtonLayout);
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {
            //待议价
            showBargainUI(holder, item, waybillButtonLayout);
        } else if (TextUtils.equals("2", item.getOrderQueryType())) {
            //待抢单
            showDelayDelistUI(holder, item, waybillButtonLayout);
        } else if (TextUtils.equals("3", item.getOrderQueryType())) {
            //待报价
            showMakeOffersUI(holder, item, waybillButtonLayout);
        } else if (TextUtils.equals("15", item.getOrderQueryType())) {
            //待设加价
            showPremiumUI(holder, item, waybillButtonLayout);
        } else {
            //其他状态
            showComplete(holder, item, waybillButtonLayout);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // The lookup is null-checked, so a layout without this view gets a plain holder with no
        // nested adapter.
        RecyclerView recyclerView = holder.getView(R.id.exception_list_view);

        //获取异常信息子订单列表
        if (null != recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is switched off so the inner list does not scroll by itself inside
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            ExceptionListViewAdapter adapter = new ExceptionListViewAdapter();
            // The nested adapter and this handler are created once per holder, not on each bind.
            // The outer item is looked up from the holder's current adapter position at click
            // time, so the handler follows whatever waybill the recycled holder shows now.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.tv_handle_item) {
                    EWaybill item = getItem(holder.getAdapterPosition());
                    EExceptionInfo exceptionInfo = adapter.getItem(position);

                    ExceptionListViewAdapterListener listener = exceptionListViewAdapterListener;
                    if (null != listener) {
                        listener.onClickToHandleBtn(item, exceptionInfo);
                    }
                }
            });

            recyclerView.setAdapter(adapter);
            // The tag is the only link from the view back to this nested adapter;
            // initExceptionListView casts it on every bind, so it has to be set here before any
            // bind runs.
            recyclerView.setTag(adapter);

        }

        return holder;
    }

    /**
     * Shows the nested list only for a non-null, non-empty exception list and swaps that list into
     * the adapter made in onCreateViewHolder; otherwise the list is hidden, so a recycled row does
     * not keep showing the previous item's entries.
     */
    private void initExceptionListView(BaseViewHolder holder, EWaybill item) {
        //初始化异常信息列表
        List<EExceptionInfo> exceptionInfoNew = item.getExceptionInfoNew();
        if (null != exceptionInfoNew && exceptionInfoNew.size() > 0) {

            holder.setGone(R.id.exception_list_view, true);

            RecyclerView exceptionView = holder.getView(R.id.exception_list_view);
            ExceptionListViewAdapter exceptionAdapter = (ExceptionListViewAdapter) exceptionView.getTag();
            exceptionAdapter.setNewData(item.getExceptionInfoNew());

        } else {
            holder.setGone(R.id.exception_list_view, false);
        }
    }

    /**
     * 设置异常子项 处理、拒绝被回退 的点击回调
     */
    public BaseQuickAdapter setExceptionListViewAdapterListener(ExceptionListViewAdapterListener exceptionListViewAdapterListener) {
        // Returns this adapter so the call can be chained after construction.
        this.exceptionListViewAdapterListener = exceptionListViewAdapterListener;
        return this;
    }

    /**
     * 通用部分
     */
    private WaybillButtonLayout showCommUI(BaseViewHolder helper, EWaybill item) {
        // With BaseViewHolder's setGone, true means visible and false means gone. A null or empty
        // rank hides the view, although its text is still set.
        String rank = item.getComparsionLevel();
        helper.setGone(R.id.tv_rank, !TextUtils.isEmpty(rank))
                .setText(R.id.tv_rank, "报价排名:" + rank);
        helper.setGone(R.id.tv_cargo_remark, !TextUtils.isEmpty(item.getOrderMark()))
                .setText(R.id.tv_cargo_remark, "运单标识:" + item.getOrderMark());
        // The warning box, countdown, plate marker, batch bar and rejection reason are hidden here
        // on every bind so a recycled holder starts from a known state; the state methods that
        // need them switch them back on, which is why those methods run after this one.
        helper.setGone(R.id.cl_warning, false)
                .addOnClickListener(R.id.tv_handle);
        helper.setText(R.id.tv_order, item.getOrderId())
                .setGone(R.id.iv_toast, item.toastIcon())
                .setText(R.id.tv_toast, item.getOrderCurrentState())
                .addOnClickListener(R.id.iv_toast);
        helper.setGone(R.id.cl_journey_start_time, false);
        helper.setGone(R.id.img_plate_order, false)
                .setGone(R.id.ll_bacth, false)
                .setGone(R.id.tv_rejection_reason, false);
        // Each badge is visible exactly when its matching flag on the item is true.
        helper.setGone(R.id.iv_paly_oil, item.oil())
                .setGone(R.id.tv_paly_prepay, item.advance())
                .setGone(R.id.tv_money_type, item.payType())
                .setGone(R.id.iv_risk, item.risk())
                .setGone(R.id.iv_backup, item.Backup())
                .setGone(R.id.iv_takeCare, item.ispolicyFlag());//保险标记
        // TextUtils.equals treats a null code as a mismatch, so a missing cold-chain or source
        // code hides its badge.
        helper.setGone(R.id.img_cold_icon_v, TextUtils.equals("1", item.getColdChainTransportationType()));//冷链
        helper.setGone(R.id.iv_youxuan, item.priorSelectFlag());//优选
        helper.setGone(R.id.iv_dzdx, TextUtils.equals("4", item.getGoodsSource()));
        helper.setText(R.id.tv_paly_prepay, item.advanceText());
        helper.setText(R.id.tv_start, item.getAddressSatrt())
                .setText(R.id.tv_end, item.getAddressEnd())
                .setText(R.id.tv_info, item.getAllCargoNameCarType()) //货物名字
                .setText(R.id.tv_vehicle_info, item.getBossCysPlateNumber());
        helper.setGone(R.id.tv_company, !TextUtils.isEmpty(item.getConsignorCompany()))
                .setText(R.id.tv_company, item.getConsignorCompany())
                .setText(R.id.tv_price, item.getMoney())
                .setText(R.id.tv_money_title, item.getPriceTypeContent(item.getGoodsSource()))
                .setGone(R.id.iv_lingdan, TextUtils.equals("2", item.getGoodsSource()))
                .setImageResource(R.id.iv_type, item.biddingType() ? R.drawable.base_order_type_bidding : R.drawable.base_order_type_rob);
        helper.setGone(R.id.tv_pick_person, item.pickCarrier()).setText(R.id.tv_pick_person, "摘牌司机：" + item.getPickInfo());
        WaybillPremiumUiHelper.resetLoadingTimeStyle(helper);
        // The shipment-time icon and text are shown or hidden together, decided by
        // showDelayShipmentIcon.
        if (item.showDelayShipmentIcon()) {
            //显示发运时间
            helper.setGone(R.id.iv_loading_time, true).setGone(R.id.tv_loading_time, true);
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time_new);
            helper.setText(R.id.tv_loading_time, item.getDespatchtrTimeUI());
        } else {
            helper.setGone(R.id.iv_loading_time, false)
                    .setGone(R.id.tv_loading_time, false);
        }
        // The divider here and the button layout visibility below both follow isAll from the
        // item's button set.
        helper.setGone(R.id.vLine2, item.getButtons().isAll());
        helper.addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.tv_order);
        // This icon is hidden here for every state; showDelayShipmentUI and showUnloadUI show it
        // again unless goods source is "4".
        helper.setGone(R.id.iv_dh, false)
                .addOnClickListener(R.id.iv_dh);
        //运输回单押金
        helper.setText(R.id.orderMoney, "回单押金：" + item.getReceiptMoney() + "元").setGone(R.id.orderMoney, !TextUtils.isEmpty(item.getReceiptMoney()));
        helper.setGone(R.id.iv_zhiya, TextUtils.equals("2", item.getBusinessSource()));//质押
        WaybillButtonLayout waybillButtonLayout = helper.getView(R.id.waybillButtonLayout);
        waybillButtonLayout.setGoneView();
        // The layout is visible when the receipt flag is "1" or isAll is true, and setGoneView
        // runs on it before any state method adds keys.
        if (TextUtils.equals(item.getIsReceipt(), "1") || item.getButtons().isAll()) {
            waybillButtonLayout.setVisibility(View.VISIBLE);
        } else {
            waybillButtonLayout.setVisibility(View.GONE);
        }
        //待设标准运费-保证金确认中订单（交付保证金按钮）
        helper.setGone(R.id.ll_deposit_tip, TextUtils.equals("11", item.getOrderQueryType())
                && TextUtils.equals("1", item.getBondConfirmState()));
        helper.addOnClickListener(R.id.tv_deposit_handle);

        // The driver name shows only when the item has a driver user and a non-empty name.
        if (item.isNoDriverUser() || TextUtils.isEmpty(item.getBossCysDriverUserName())) {
            helper.setGone(R.id.tv_car_driver, false);
        } else {
            helper.setGone(R.id.tv_car_driver, true)
                    .setText(R.id.tv_car_driver, item.getBossCysDriverUserName());
        }

        if(TextUtils.equals("1",item.getGoodsSource())){
            helper.setGone(R.id.iv_cintainer, true);
        }else{
            helper.setGone(R.id.iv_cintainer, false);
        }
        helper.setGone(R.id.iv_excess_pass, TextUtils.equals("1",item.getBulkCargoFlag()));

        helper.addOnClickListener(R.id.tv_order_step);
        // A non-empty description is split so that at most its last two characters get the
        // highlight colour. A five-character text keeps three plain and highlights two, while a
        // one-character text has an empty plain part and highlights its one character.
        if (TextUtils.isEmpty(item.getProgressDescription())) {
            helper.setGone(R.id.tv_order_step, false);
        } else {
            helper.setGone(R.id.tv_order_step, true);
            // 描述的最后两个字符单独高亮
            int pendingConfirmationStateContentLen = item.getProgressDescription().length();
            // Taking the minimum keeps both substring indices in range when the description is
            // shorter than two characters.
            int showLen = Math.min(2, pendingConfirmationStateContentLen);
            SpannableHepler spannableHepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("回单确认：", "#333333"))
                    .append(item.getProgressDescription().substring(0, pendingConfirmationStateContentLen - showLen))
                    .append(new SpannableHepler.Txt(item.getProgressDescription().substring(pendingConfirmationStateContentLen - showLen), "#5086FC"));
            helper.setText(R.id.tv_order_step, spannableHepler.builder());
        }
        return waybillButtonLayout;

    }

    private void showDelayShipmentUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        //待发运
        helper.setGone(R.id.iv_dh, !TextUtils.equals("4", item.getGoodsSource()))
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up);
        EWaybillButton button = item.getButtons();
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        // The cancel entry has the same label and value in both places, and the shipping
        // disruption flag only decides whether it is put before the vehicle-driver entry or after
        // the assign-car entry. Without a source id the label here is "取消运单", not the "取消/协商" that
        // the other states use.
        if (TextUtils.equals("1", item.shippingDisruptionFlag)) {
            keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消运单" : "取消/退订", button.isBreachApply());
        }
        keyVue.put("指定车辆司机", button.isUpdateVehicle());
        keyVue.put("查看轨迹", button.isTrajectory());
        keyVue.put("运单详情", button.isOrderStatus());
        keyVue.put("变更承运", button.isChangeTrs());
        keyVue.put("变更车辆", item.getButtons().isChangeCar());
        keyVue.put("取消变更", item.getButtons().isCancelCarrierChange());
        keyVue.put("合同补签", item.getButtons().isSignContract());
        keyVue.put("指派车辆", button.isAssignCar());
        if (!TextUtils.equals("1", item.shippingDisruptionFlag)) {
            keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消运单" : "取消/退订", button.isBreachApply());
        }

        keyVue.put("协商费用", item.getButtons().isNegotiateFee());//协商费用
        keyVue.put("确认派车单", button.isConfirmDispatchOrder());//确认派车单
        keyVue.put("查看派车单", button.isViewDispatchOrder());//查看派车单
        keyVue.put("联系货主", button.isContactConsignor());//联系货主


        // The special key must match the map label exactly; the shared onCallBackItem handles it.
        waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);

        waybillButtonLayout.show(keyVue);
    }

    /**
     * One instance shared by every row. Whenever a button layout calls back with a text view, a
     * red dot is shown on that view.
     */
    private WaybillButtonLayout.OnCallBackItem onCallBackItem = new WaybillButtonLayout.OnCallBackItem() {
        @Override
        public void backItem(WaybillButtonLayout view, TextView textView, String title) {
            //显示红点
            view.showRed(textView);
        }
    };

    /**
     * 待卸货
     */
    private void showUnloadUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // Uses the same navigation icon rule as the awaiting-shipment state, with the unload
        // drawable.
        helper.setGone(R.id.iv_dh, !TextUtils.equals("4", item.getGoodsSource()))
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down);
        //待卸货
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        keyVue.put("指定车辆司机", item.getButtons().isUpdateVehicle());
        keyVue.put("查看轨迹", item.getButtons().isTrajectory());
        keyVue.put("运单详情", item.getButtons().isOrderStatus());
        keyVue.put("合同补签", item.getButtons().isSignContract());
        // Without a source id the cancel label is "取消/协商"; with one it is "取消/退订".
        keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", item.getButtons().isBreachApply());
        keyVue.put("协商费用", item.getButtons().isNegotiateFee());//协商费用
        keyVue.put("确认派车单", item.getButtons().isConfirmDispatchOrder());//确认派车单
        keyVue.put("查看派车单", item.getButtons().isViewDispatchOrder());//查看派车单
        keyVue.put("联系货主", item.getButtons().isContactConsignor());//联系货主

        keyVue.put("变更承运", item.getButtons().isChangeTrs());
        keyVue.put("变更车辆", item.getButtons().isChangeCar());
        keyVue.put("取消变更", item.getButtons().isCancelCarrierChange());

        waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        waybillButtonLayout.show(keyVue);
    }


    /**
     * 待议价
     */
    private void showBargainUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        //待议价
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        keyVue.put("运单详情", item.getButtons().isOrderStatus());
        keyVue.put("查看评价", item.getButtons().isLookEvaluation());
        keyVue.put("评价", item.getButtons().isEvaluate());
        keyVue.put("合同补签", item.getButtons().isSignContract());
        keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", item.getButtons().isBreachApply());
        keyVue.put("协商费用", item.getButtons().isNegotiateFee());

        keyVue.put("催运费", item.getButtons().isUrgeFreight());
        // The signing key is marked special here as well, so it gets the same red-dot callback.
        waybillButtonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        waybillButtonLayout.show(keyVue);

        //是干预订单
        if (item.isShowBargainingFlag()) {
            // The warning box stays hidden from showCommUI unless the bargaining flag is set; only
            // then are the warning text and the handle button filled.
            helper.setGone(R.id.cl_warning, true)
                    .setText(R.id.tv_warning, item.getInterveneUI())
                    .setGone(R.id.tv_handle, true)
                    .setText(R.id.tv_handle, item.getShowHander());
        }

    }

    /**
     * 待抢单
     */
    private void showDelayDelistUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        //待抢单
        keyVue.put("我要抢单", item.getButtons().isGrabOrder());
        keyVue.put("我要报价", item.getButtons().isQuotePrice());
        waybillButtonLayout.show(keyVue);
        //是否是指派的运单
        helper.setGone(R.id.img_plate_order, TextUtils.equals("1", item.getAppointFlag()));

        // The batch bar appears for source type "2". The seek bar takes the delist weight
        // proportion directly, and SeekBar clamps the progress to its range.
        if (TextUtils.equals("2", item.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true)
                    .setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);//剩余吨数百分比
            seekBar.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }
        // Replaces the price text set in showCommUI; for a bidding row with block money "8000" it
        // reads "拦标价 8000元".
        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }


        // The countdown appears for bidding rows with state id "1" or "2", and for other rows only
        // with "2". Each case clears the toast text and moves the current-state text into the
        // countdown title, and bidding state "2" passes "0" in place of the expected loading time.
        if (item.biddingType()) {
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_toast, "");

                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView tvSurplusTime = helper.getView(R.id.tv_surplus_time);
                //参数系统时间，预计装车时间，订单有效天数，订单出发时间
                tvSurplusTime.startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_toast, "");

                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView tvSurplusTime = helper.getView(R.id.tv_surplus_time);
                //参数系统时间，预计装车时间，订单有效天数，订单出发时间
                tvSurplusTime.startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else {
            //非竞价运单
            if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_toast, "");

                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                RxTimeTextView tvSurplusTime = helper.getView(R.id.tv_surplus_time);
                //参数系统时间，预计装车时间，订单有效天数，订单出发时间
                tvSurplusTime.startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        }

    }

    /**
     * 待报价
     */
    private void showMakeOffersUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        //驳回原因
        helper.setGone(R.id.tv_rejection_reason, !TextUtils.isEmpty(item.getExpectRejectReason()) && TextUtils.equals("78", item.getOrderCurrentStateId()))
                .setText(R.id.tv_rejection_reason, new SpannableHepler().append(SpannableHepler.Txt.TxtBold("驳回原因：", "#FB553C"))
                        .append(item.getExpectRejectReason())
                        .builder());
        //待报价
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        // Only the three quote-related entries are put for this state.
        keyVue.put("重新报价", item.getButtons().isReHangPrice());
        keyVue.put("取消报价", item.getButtons().isCancelPrice());
        keyVue.put("修改报价", item.getButtons().isModifyPrice());
        waybillButtonLayout.show(keyVue);
    }

    private void showPremiumUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        // 仅在待选择加价且有取消权限时显示取消加价按钮
        keyVue.put("取消加价", WaybillPremiumUiHelper.isPremiumPendingSelection(item)
                && item.getButtons().isCancelPremium());
        waybillButtonLayout.show(keyVue);
        // The premium-specific views are bound after the buttons are shown.
        WaybillPremiumUiHelper.bindPremiumItem(helper, item);
    }

    /**
     * 完成
     */
    private void showComplete(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        //是否显示异常订单信息
        helper.setGone(R.id.cl_warning, item.getShowHanderV1())
                .setText(R.id.tv_warning, item.getInterveneUI())
                .setText(R.id.tv_handle, item.getShowHander());

        // If look-evaluation is false and evaluate is true, the key "评价" is put with true; if both
        // are false, "评价" is put with false.
        boolean showEvaluate = item.getButtons().isLookEvaluation() || item.getButtons().isEvaluate();//是否显示评价
        String evaluate = item.getButtons().isLookEvaluation() ? "查看评价" : "评价";//显示的是哪个评价
        // This works like the evaluation pair: carry-again wins the label, and either flag makes
        // the entry visible.
        boolean showBack = item.getButtons().isCarryAgain() || item.getButtons().isModifyBackOrder();//是否显示回单修改或再来一单
        String again = item.getButtons().isCarryAgain() ? "再来一单" : "回单修改";//显示的是 回单修改 或者 再来一单

        EWaybillButton button = item.getButtons();
        Map<String, Boolean> keyVue = waybillButtonLayout.getKeyVue();
        keyVue.put("查看轨迹", item.getButtons().isTrajectory());
        keyVue.put("查询运费", button.isQueryFreightFee());
        keyVue.put("运单详情", button.isOrderStatus());
        keyVue.put(evaluate, showEvaluate);
        keyVue.put(again, showBack);
        // The cancel label again depends only on whether a source id is present.
        keyVue.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", button.isBreachApply());
        keyVue.put("协商费用", item.getButtons().isNegotiateFee());//协商费用
        keyVue.put("催运费", button.isUrgeFreight());//催运费
        keyVue.put("联系货主", button.isContactConsignor());//联系货主
        waybillButtonLayout.show(keyVue);
    }

}
