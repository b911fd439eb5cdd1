/*
 * Binds each EWaybill row of a carrier's waybill list: convert first runs showCommUI for the
 * fields every state shares, then fills the nested exception list, then picks one state-specific
 * method by the orderQueryType string. onCreateViewHolder gives each holder its own
 * ExceptionListViewAdapter and stores it as the nested RecyclerView's tag, and
 * initExceptionListView reads that tag back on every bind. A tap on an exception's handle button
 * is passed, with its waybill, to the listener set through setExceptionListViewAdapterListener.
 * The WaybillButtonLayout returned by showCommUI is shared with the state method, which fills its
 * slots.
 */
package com.zalravo.plugin.order.waybill.cys;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.RxTimeTextView;
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapter;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener;
import com.zalravo.plugin.order.waybill.WaybillButtonLayout;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.EWaybillButton;

import java.util.List;

/**
 * 承运商运单公用
 *
 */
public class WaybillCysAdapter extends BaseQuickAdapter<EWaybill, BaseViewHolder> {
    /**
     * Passed to every row's WaybillButtonLayout together with the row position, so button taps can
     * be traced back to a waybill.
     */
    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener;

    /**
     * Stays null until a caller sets it; while null, a tap on an exception handle button only
     * prints to standard output.
     */
    private ExceptionListViewAdapterListener exceptionListViewAdapterListener = null;

    public WaybillCysAdapter(WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_cys_adapter);
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EWaybill item) {
        // Must run before the state methods: it hides the warning strip, the journey start time
        // block, the dh icon and the old buttons left over from a recycled holder. The state
        // methods then show only what they need; in the reverse order the reset would hide their
        // work.
        WaybillButtonLayout waybillButtonLayout = showCommUI(helper, item);

        waybillButtonLayout.setAdapterPosition(item, helper.getAdapterPosition(), onButtonClickListener);

        initExceptionListView(helper, item);
        // The type is compared as a string, and TextUtils.equals accepts null, so a null or
        // unknown type falls through to showComplete.
        if (TextUtils.equals("4", item.getOrderQueryType())) {//已接单
            showDelayShipmentUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("5", item.getOrderQueryType())) {//待卸货
            showUnloadUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {//议价中
            showBargainUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("2", item.getOrderQueryType())) {//已挂牌
            showDelayDelistUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("3", item.getOrderQueryType())) {//已报价
            showMakeOffersUI(helper, item, waybillButtonLayout);
        } else {//已完成
            showComplete(helper, item, waybillButtonLayout);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Guarded because the nested list is set up only when the row layout holds a view with
        // this id.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.exception_list_view);
        if (null != recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.addItemDecoration(new CommItemGirdDecoration(ResUtil.dp2px(7)));
            recyclerView.setHasFixedSize(true);
            // Turning off nested scrolling stops the inner list from taking scroll gestures away
            // from the outer waybill list.
            recyclerView.setNestedScrollingEnabled(false);
            ExceptionListViewAdapter exceptionListViewAdapter = new ExceptionListViewAdapter();
            exceptionListViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_handle_item) {
                        // The row is read from the holder when the tap happens, not when the
                        // holder is made, because a recycled holder is later bound to other
                        // waybills.
                        EWaybill waybill = WaybillCysAdapter.this.getItem(baseViewHolder.getAdapterPosition());
                        EExceptionInfo item = exceptionListViewAdapter.getItem(position);
                        if (exceptionListViewAdapterListener != null)
                            exceptionListViewAdapterListener.onClickToHandleBtn(waybill, item);
                        // Prints the order id, cargo names and exception name whether or not a
                        // listener is set.
                        System.out.println("订单号:" + waybill.getOrderId() + "" + waybill.getAllCargoName() + "" + item.getExceptionName());
                    }
                }
            });
            recyclerView.setAdapter(exceptionListViewAdapter);
            // The tag is the only link initExceptionListView uses to find this adapter again on
            // later binds.
            recyclerView.setTag(exceptionListViewAdapter);
        }
        return baseViewHolder;
    }

    //填充异常列表数据
    private void initExceptionListView(BaseViewHolder helper, EWaybill waybill) {
        List<EExceptionInfo> exceptionInfoNews = waybill.getExceptionInfoNew();
        // A null or empty list hides the nested list, so a recycled row never shows another
        // waybill's exceptions.
        if (exceptionInfoNews != null && exceptionInfoNews.size() > 0) {
            RecyclerView recyclerView = helper.setGone(R.id.exception_list_view, true).getView(R.id.exception_list_view);
            // The cast needs the tag set in onCreateViewHolder; a holder made another way would
            // have no adapter here.
            ExceptionListViewAdapter adapter = (ExceptionListViewAdapter) recyclerView.getTag();
            adapter.setNewData(waybill.getExceptionInfoNew());
        } else
            helper.setGone(R.id.exception_list_view, false);
    }

    /**
     * 异常列表点击监听
     */
    public BaseQuickAdapter setExceptionListViewAdapterListener(ExceptionListViewAdapterListener exceptionListViewAdapterListener) {
        this.exceptionListViewAdapterListener = exceptionListViewAdapterListener;
        // Returns the adapter itself so the call can be chained after construction.
        return this;
    }

    private WaybillButtonLayout showCommUI(BaseViewHolder helper, EWaybill item) {
        //专享榜单
        String comparsionLevel = item.getComparsionLevel();
        // The rank label shows only when the level is non-empty, but its text is always set; a
        // level of "3" gives "第3名".
        helper.setGone(R.id.tv_rank, !TextUtils.isEmpty(comparsionLevel));
        helper.setText(R.id.tv_rank, "第" + comparsionLevel + "名");

        //预警信息
        helper.setGone(R.id.cl_warning, false).addOnClickListener(R.id.tv_handle);

        helper.setText(R.id.tv_order, item.getOrderId()).setGone(R.id.iv_toast, item.toastIcon())
                .setText(R.id.tv_toast, item.getOrderCurrentState())
                .addOnClickListener(R.id.iv_toast);
        // Hidden by default; showDelayDelistUI shows it again for the countdown cases.
        helper.setGone(R.id.cl_journey_start_time, false);
        helper.setGone(R.id.iv_paly_oil, item.oil())//是否显示油
                .setGone(R.id.tv_paly_prepay, item.advance())
                .setGone(R.id.iv_paly_receipt, item.receipt())
                .setGone(R.id.tv_money_type, item.payType())
                .setGone(R.id.iv_risk, item.risk())
                .setGone(R.id.iv_fine, item.priorSelectFlag())
                .setGone(R.id.iv_takeCare, item.ispolicyFlag());
        helper.setGone(R.id.iv_paly_preset, item.orderPresetFlag())// 是否显示预约
                .setImageResource(R.id.iv_paly_preset, item.getorderPresetFlagIcon());
        helper.setText(R.id.tv_paly_prepay, item.advanceText());
        helper.setText(R.id.tv_start, item.getAddressSatrt());
        helper.setText(R.id.tv_end, item.getAddressEnd());
        helper.setText(R.id.tv_vehicle_info, item.getAllCargoNameCarType());
        helper.setText(R.id.tv_company, item.getConsignorCompany());
        helper.setText(R.id.tv_price, item.getMoney());
        helper.setText(R.id.tv_money_title, item.getPriceTypeContent());
        // Bidding orders get the bidding icon, all others the rob icon.
        helper.setImageResource(R.id.iv_type, item.biddingType() ? R.drawable.base_order_type_bidding : R.drawable.base_order_type_rob);
        helper.setGone(R.id.tv_pick_person, item.pickCarrier()).setText(R.id.tv_pick_person, "摘牌司机：" + item.getPickInfo());
        // The loading time icon and text are shown or hidden together so neither stays visible
        // alone.
        if (item.showDelayShipmentIcon()) {
            helper.setGone(R.id.iv_loading_time, true).setGone(R.id.tv_loading_time, true);
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time);
            helper.setText(R.id.tv_loading_time, item.getDespatchtrTimeUI());
        } else {
            helper.setGone(R.id.iv_loading_time, false).setGone(R.id.tv_loading_time, false);
        }
        // The divider above the button bar appears only when isAll() is true.
        helper.setGone(R.id.vLine2, item.getButtons().isAll());
        helper.addOnClickListener(R.id.tv_copy).
                addOnClickListener(R.id.tv_order);
        // Hidden by default; showDelayShipmentUI and showUnloadUI show it again with the up or
        // down cargo background.
        helper.setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh);
        //回单押金
        helper.setText(R.id.orderMoney, "回单押金：" + item.getReceiptMoney() + "元")
                .setGone(R.id.orderMoney, !TextUtils.isEmpty(item.getReceiptMoney()));

        // setGoneView clears the button slots from the previous binding before the state method
        // fills them; the bar itself shows if the waybill has a receipt ("1") or isAll() is true.
        WaybillButtonLayout waybillButtonLayout = helper.getView(R.id.waybillButtonLayout);
        waybillButtonLayout.setGoneView();
        //有回单或有任一按钮时显示按钮栏
        if (TextUtils.equals(item.getIsReceipt(), "1") || item.getButtons().isAll()) {
            waybillButtonLayout.setVisibility(View.VISIBLE);
        } else {
            waybillButtonLayout.setVisibility(View.GONE);
        }

        // A waybill without a driver user hides both the driver name and the plate number;
        // otherwise both are shown with the boss carrier's values.
        if (item.isNoDriverUser()) {
            helper.setGone(R.id.tv_car_driver, false);
            helper.setGone(R.id.tv_car_plate_number, false);
        } else {
            helper.setGone(R.id.tv_car_driver, true)
                    .setText(R.id.tv_car_driver, item.getBossCysDriverUserName());

            helper.setGone(R.id.tv_car_plate_number, true)
                    .setText(R.id.tv_car_plate_number, item.getBossCysPlateNumber());
        }

        return waybillButtonLayout;
    }

    /**
     * 货主待发货
     *
     */
    private void showDelayShipmentUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        helper.setGone(R.id.iv_dh, true)
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up);
        EWaybillButton eWaybillButton = item.getButtons();
        // show takes two parallel arrays, matched by index: each flag decides whether the label at
        // the same index gets a button; here five slots.
        waybillButtonLayout.show(new boolean[]{eWaybillButton.isUpdateVehicle(), eWaybillButton.isTrack(), eWaybillButton.isOrderStatus(), eWaybillButton.isBreachApply(), eWaybillButton.isChangeTrs(),}
                , new String[]{"指定车辆司机", "在途跟踪", "运单状态", "违约申请", "变更承运",});
    }

    /**
     * 待卸货
     *
     */
    private void showUnloadUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // Same icon as the accepted state, but with the cargo-down background.
        helper.setGone(R.id.iv_dh, true)
                .setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down);
        // Four slots are set one by one, each with its own flag and label.
        waybillButtonLayout.setOne(item.getButtons().isUpdateVehicle(), "指定车辆司机");
        waybillButtonLayout.setTwo(item.getButtons().isTrack(), "在途跟踪");
        waybillButtonLayout.setThree(item.getButtons().isOrderStatus(), "运单状态");
        waybillButtonLayout.setFour(item.getButtons().isBreachApply(), "违约申请");
    }

    /**
     * 议价中
     *
     */
    private void showBargainUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // Only the first four slots are set here; the warning strip below depends on the
        // bargaining flag.
        waybillButtonLayout.setOne(item.getButtons().isBreachApply(), "违约申请");
        waybillButtonLayout.setTwo(item.getButtons().isOrderStatus(), "运单状态");
        waybillButtonLayout.setThree(item.getButtons().isLookEvaluation(), "查看评价");
        waybillButtonLayout.setFour(item.getButtons().isEvaluate(), "评价");
        // Without the bargaining flag the warning strip stays hidden, as showCommUI left it.
        if (item.isShowBargainingFlag()) {
            helper.setGone(R.id.cl_warning, true)
                    .setText(R.id.tv_warning, item.getInterveneUI())
                    .setGone(R.id.tv_handle, true)
                    .setText(R.id.tv_handle, item.getShowHander());
        }
    }

    /**
     * 已挂牌
     *
     */
    private void showDelayDelistUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // Only two slots are used in the listed state: grab order and quote.
        waybillButtonLayout.setOne(item.getButtons().isGrabOrder(), "我要抢单");
        waybillButtonLayout.setTwo(item.getButtons().isQuotePrice(), "我要报价");
        //剩余重量百分比
        if (TextUtils.equals("2", item.getOrderSourceType())) {
            // The batch row with remaining weight text and progress bar appears only when
            // orderSourceType is "2"; otherwise it is hidden so recycled rows lose it.
            helper.setGone(R.id.ll_bacth, true).setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);
            seekBar.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }
        // For bidding orders with a non-empty block price, the price text set in showCommUI is
        // replaced; a block money of "500" gives "拦标价 500元".
        if (item.biddingType()) {
            if (!TextUtils.isEmpty(item.getBlockMoney())) {
                helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
            }
        }
        if (item.biddingType()) {
            // Three countdown cases: bidding with state "1" passes expectPeriod, bidding with
            // state "2" passes "0" in its place, and non-bidding only with state "2" passes
            // expectPeriod. Each one clears tv_toast and uses the state text as the countdown
            // title, with the cached server time as the start.
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_toast, "");
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_toast, "");
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else {
            // Non-bidding orders in state "1" get no countdown, so the block stays hidden.
            if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_toast, "");
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        }
    }

    /**
     * 已报价
     *
     */
    private void showMakeOffersUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // Three quote actions share the first three slots; the fourth is left as setGoneView
        // cleared it.
        waybillButtonLayout.setOne(item.getButtons().isReHangPrice(), "重新报价");
        waybillButtonLayout.setTwo(item.getButtons().isCancelPrice(), "取消报价");
        waybillButtonLayout.setThree(item.getButtons().isModifyPrice(), "修改报价");
    }

    /**
     * 已完成、已取消
     *
     */
    private void showComplete(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // Slot two shows when either evaluation flag is set, labelled "查看评价" when look-evaluation
        // is true and "评价" otherwise; slot three likewise shows "再来一单" before "回单修改".
        boolean isButtonTwo = item.getButtons().isLookEvaluation() || item.getButtons().isEvaluate();
        String buttonTwo = item.getButtons().isLookEvaluation() ? "查看评价" : "评价";
        boolean isButtonThree = item.getButtons().isCarryAgain() || item.getButtons().isModifyBackOrder();
        String buttonThree = item.getButtons().isCarryAgain() ? "再来一单" : "回单修改";

        EWaybillButton eWaybillButton = item.getButtons();
        // The fifth slot, express entry, appears only when isReceipt is "1", which matches the
        // receipt rule that made the bar visible in showCommUI.
        waybillButtonLayout.show(new boolean[]{eWaybillButton.isOrderStatus(), eWaybillButton.isBreachApply(),
                        isButtonTwo, isButtonThree, TextUtils.equals("1", item.getIsReceipt())},
                new String[]{"运单状态", "违约申请", buttonTwo, buttonThree, "快递录入"});
    }



}
