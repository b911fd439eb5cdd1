/*
 * Binds EWaybill records to rows of a RecyclerView list built on BaseQuickAdapter. For each row,
 * convert first runs showCommUI, which fills the fields every state shares and resets the
 * state-dependent views to hidden. It then passes the row's WaybillButtonLayout to one of six
 * state-specific methods, chosen by orderQueryType. onCreateViewHolder builds a nested exception
 * list once per holder and stores its adapter in the list view's tag, and initExceptionListView
 * reads that tag to swap in each record's data. Row button clicks go to the constructor's
 * listener; clicks on handle items in the exception list go to the optional
 * ExceptionListViewAdapterListener.
 */
package com.zalravo.plugin.order.waybill.boss;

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

public class WaybillBossAdapter extends BaseQuickAdapter<EWaybill, BaseViewHolder> {

    /**
     * Given to every row's WaybillButtonLayout on each bind, together with the record and its
     * adapter position.
     */
    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener;
    /**
     * Optional receiver for handle clicks inside the nested exception list; while it is null,
     * those clicks are not forwarded.
     */
    private ExceptionListViewAdapterListener exceptionListViewAdapterListener = null;

    /**
     * Every row inflates the same layout, so each bind must set or reset every view it depends on.
     */
    public WaybillBossAdapter(WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_boss_adapter);
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EWaybill item) {
        // showCommUI has to run before the state-specific methods, because it hides the views they
        // may reveal; otherwise a recycled row would keep views left visible by an earlier state.
        WaybillButtonLayout waybillButtonLayout = showCommUI(helper, item);
        waybillButtonLayout.setAdapterPosition(item, helper.getAdapterPosition(), onButtonClickListener);
        initExceptionListView(helper, item);
        // TextUtils.equals accepts null, so a null or unmatched query type falls through to
        // showComplete.
        if (TextUtils.equals("4", item.getOrderQueryType())) {
            showDelayShipmentUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("5", item.getOrderQueryType())) {
            showUnloadUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {
            showBargainUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("2", item.getOrderQueryType())) {
            showDelayDelistUI(helper, item, waybillButtonLayout);
        } else if (TextUtils.equals("3", item.getOrderQueryType())) {
            showMakeOffersUI(helper, item, waybillButtonLayout);
        } else {
            showComplete(helper, item, waybillButtonLayout);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The nested list is configured here, once per holder rather than on every bind, so binds
        // only replace its data.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        RecyclerView mRecyclerView = holder.getView(R.id.exception_list_view);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Spacing between exception items is 7 dp, converted to pixels.
            mRecyclerView.addItemDecoration(new CommItemGirdDecoration(ResUtil.dp2px(7)));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            ExceptionListViewAdapter mAdapter = new ExceptionListViewAdapter();
            // This listener is attached once, so it must look up the record at click time rather
            // than capture one; the holder is later rebound to other records.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_handle_item) {
                    // Reads the holder's current adapter position, so the record passed on is the
                    // one bound now, not the one bound when the holder was created.
                    EWaybill item = getItem(holder.getAdapterPosition());
                    EExceptionInfo exceptionInfo = mAdapter.getItem(position);
                    if (exceptionListViewAdapterListener != null) {
                        exceptionListViewAdapterListener.onClickToHandleBtn(item, exceptionInfo);
                    }
                    System.out.println("订单号:" + item.getOrderId() + item.getAllCargoName() + exceptionInfo.getExceptionName());
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // The tag is how initExceptionListView finds this adapter later; the cast there
            // depends on this being set.
            mRecyclerView.setTag(mAdapter);
        }
        return holder;
    }

    /**
     * Shows the nested list and replaces its data when the record has at least one exception
     * entry, and otherwise hides it. A null list and an empty list are treated the same way.
     */
    private void initExceptionListView(BaseViewHolder helper, EWaybill item) {
        List<EExceptionInfo> exceptionInfos = item.getExceptionInfoNew();
        if (exceptionInfos != null && exceptionInfos.size() > 0) {
            // In BaseQuickAdapter, setGone with true makes the view VISIBLE and false makes it
            // GONE, and it returns the helper, so the view can be fetched in the same chain.
            RecyclerView listView = helper.setGone(R.id.exception_list_view, true).getView(R.id.exception_list_view);
            ExceptionListViewAdapter mAdapter = (ExceptionListViewAdapter) listView.getTag();
            mAdapter.setNewData(item.getExceptionInfoNew());
        } else {
            helper.setGone(R.id.exception_list_view, false);
        }
    }

    /**
     * Returns the adapter itself, so the call can be chained where the adapter is created.
     */
    public BaseQuickAdapter setExceptionListViewAdapterListener(ExceptionListViewAdapterListener exceptionListViewAdapterListener) {
        this.exceptionListViewAdapterListener = exceptionListViewAdapterListener;
        return this;
    }


    /**
     * Fills fields every query type uses and hides the warning block, the journey timer, the
     * single-vehicle label, the batch bar and the iv_dh icon. The state methods reveal the ones
     * they need, and the button layout is returned for them to fill.
     */
    private WaybillButtonLayout showCommUI(BaseViewHolder helper, EWaybill item) {

        String level = item.getComparsionLevel();
        // The rank view is shown only for a non-empty level; its text is still set either way.
        helper.setGone(R.id.tv_rank, !TextUtils.isEmpty(level));
        helper.setText(R.id.tv_rank, "第" + level + "名");
        helper.setGone(R.id.cl_warning, false).addOnClickListener(R.id.tv_handle);
        // The toast text is the order's current state; showDelayDelistUI may blank it later for
        // timed states.
        helper.setText(R.id.tv_order, item.getOrderId()).setGone(R.id.iv_toast, item.toastIcon()).setText(R.id.tv_toast, item.getOrderCurrentState()).addOnClickListener(R.id.iv_toast);
        helper.setGone(R.id.cl_journey_start_time, false);
        helper.setGone(R.id.tv_bicycle, false).setGone(R.id.ll_bacth, false);
        // Each flag badge's visibility comes straight from the matching boolean on the record.
        helper.setGone(R.id.iv_paly_oil, item.oil()).setGone(R.id.tv_paly_prepay, item.advance()).setGone(R.id.iv_paly_receipt, item.receipt()).setGone(R.id.tv_money_type, item.payType()).setGone(R.id.iv_risk, item.risk()).setGone(R.id.iv_fine, item.priorSelectFlag()).setGone(R.id.iv_takeCare, item.ispolicyFlag());
        helper.setGone(R.id.iv_paly_preset, item.orderPresetFlag()).setImageResource(R.id.iv_paly_preset, item.getorderPresetFlagIcon());
        helper.setText(R.id.tv_paly_prepay, item.advanceText());
        helper.setText(R.id.tv_start, item.getAddressSatrt());
        helper.setText(R.id.tv_end, item.getAddressEnd());
        helper.setText(R.id.tv_vehicle_info, item.getAllCargoNameCarType());
        helper.setText(R.id.tv_company, item.getConsignorCompany());
        helper.setText(R.id.tv_price, item.getMoney());
        helper.setText(R.id.tv_money_title, item.getPriceTypeContent());
        // Bidding records get the bidding type icon; all others get the other one.
        helper.setImageResource(R.id.iv_type, item.biddingType() ? R.drawable.base_order_type_bidding : R.drawable.base_order_type_rob);


        helper.setGone(R.id.tv_pick_person, item.pickCarrier());
        helper.setText(R.id.tv_pick_person, item.getPickInfo());
        // The loading-time icon and text are shown or hidden together, so neither appears without
        // the other.
        if (item.showDelayShipmentIcon()) {
            helper.setGone(R.id.iv_loading_time, true).setGone(R.id.tv_loading_time, true);
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time);
            helper.setText(R.id.tv_loading_time, item.getDespatchtrTimeUI());
        } else {
            helper.setGone(R.id.iv_loading_time, false).setGone(R.id.tv_loading_time, false);
        }

        // This divider shows only when the record's button set reports isAll.
        helper.setGone(R.id.vLine2, item.getButtons().isAll());


        helper.addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_order);

        helper.setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh);
        // Hidden when the receipt money is null or empty, so the label built around it is not
        // shown in that case.
        helper.setText(R.id.orderMoney, "回单押金：" + item.getReceiptMoney() + "元").setGone(R.id.orderMoney, !TextUtils.isEmpty(item.getReceiptMoney()));

        WaybillButtonLayout waybillButtonLayout = helper.getView(R.id.waybillButtonLayout);
        // Clears the buttons left by an earlier bind before a state method shows its own.
        waybillButtonLayout.setGoneView();
        // The button row stays visible when isReceipt is "1" even without isAll, since
        // showComplete can show a receipt-entry button from that flag alone.
        if (TextUtils.equals(item.getIsReceipt(), "1") || item.getButtons().isAll()) {
            waybillButtonLayout.setVisibility(View.VISIBLE);
        } else {
            waybillButtonLayout.setVisibility(View.GONE);
        }
        // Driver name and plate number are both shown or both hidden, depending on isNoDriverUser.
        if (item.isNoDriverUser()) {
            helper.setGone(R.id.tv_car_driver, false);
            helper.setGone(R.id.tv_car_plate_number, false);
        } else {
            helper.setGone(R.id.tv_car_driver, true).setText(R.id.tv_car_driver, item.getBossCysDriverUserName());
            helper.setGone(R.id.tv_car_plate_number, true).setText(R.id.tv_car_plate_number, item.getBossCysPlateNumber());
        }
        return waybillButtonLayout;
    }


    /**
     * Shows the iv_dh icon with its upward drawable. The flag array and label array are paired by
     * index, so both must keep the same order and length.
     */
    private void showDelayShipmentUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        helper.setGone(R.id.iv_dh, true).setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up);
        EWaybillButton button = item.getButtons();
        waybillButtonLayout.show(new boolean[]{
                        button.isTrack(),
                        button.isOrderStatus(),
                        button.isBreachApply(),
                        button.isUpdateVehicle(),
                        button.isChangeTrs(),
                }
                , new String[]{"在途跟踪", "运单状态", "违约申请", "指派车辆", "变更承运"});
    }

    private void showUnloadUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        helper.setGone(R.id.iv_dh, true).setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down);
        // Three buttons are set, each from its own flag, one by one instead of through the paired
        // arrays used by show.
        waybillButtonLayout.setOne(item.getButtons().isTrack(), "在途跟踪");
        waybillButtonLayout.setTwo(item.getButtons().isOrderStatus(), "运单状态");
        waybillButtonLayout.setThree(item.getButtons().isBreachApply(), "违约申请");
    }

    private void showBargainUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        // For bidding records with a block money value, the price text from showCommUI is
        // replaced; otherwise it stays as set there.
        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }
        waybillButtonLayout.setOne(item.getButtons().isBreachApply(), "违约申请");
        waybillButtonLayout.setTwo(item.getButtons().isContactDriver(), "联系司机");
        // Reveals the warning block that showCommUI hid, with the intervention text and handle
        // button, only when the bargaining flag is set.
        if (item.isShowBargainingFlag()) {
            helper.setGone(R.id.cl_warning, true)
                    .setText(R.id.tv_warning, item.getInterveneUI())
                    .setGone(R.id.tv_handle, true)
                    .setText(R.id.tv_handle, item.getShowHander());
        }
    }

    /**
     * Besides two buttons, this state can show the single-vehicle label, the batch progress bar
     * and a countdown timer.
     */
    private void showDelayDelistUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        waybillButtonLayout.setOne(item.getButtons().isGrabOrder(), "我要抢单");
        waybillButtonLayout.setTwo(item.getButtons().isQuotePrice(), "我要报价");
        // The label shows only when showBicycle holds, and its text comes from showCargoCategory.
        helper.setGone(R.id.tv_bicycle, showBicycle(item)).setText(R.id.tv_bicycle, showCargoCategory(item.getCargoCategory(), item.getVehicleWeight()));
        // Batch progress appears only for source type "2"; otherwise the bar row is hidden again.
        if (TextUtils.equals("2", item.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true)
                    .setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar sb_batch = helper.getView(R.id.sb_batch);
            // The bar's position is set directly from the record's delist weight proportion.
            sb_batch.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }
        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }
        // Bidding orders start the timer in states "1" and "2"; other orders only in state "2".
        // Each case blanks the toast and shows the timer block with the current state as its
        // title.
        if (item.biddingType()) {
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                // In state "2" for bidding orders, "0" is passed in place of the expect period;
                // the other arguments match the state "1" call.
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else {
            if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        }
    }


    /**
     * Three price-related buttons, each shown according to its own flag.
     */
    private void showMakeOffersUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {
        waybillButtonLayout.setOne(item.getButtons().isReHangPrice(), "重新报价");
        waybillButtonLayout.setTwo(item.getButtons().isCancelPrice(), "取消报价");
        waybillButtonLayout.setThree(item.getButtons().isModifyPrice(), "修改报价");
    }

    private void showComplete(BaseViewHolder helper, EWaybill item, WaybillButtonLayout waybillButtonLayout) {

        // Either evaluation flag turns the evaluation button on; its label then depends on which
        // flag is set.
        boolean checkEv = item.getButtons().isLookEvaluation() || item.getButtons().isEvaluate();
        // When both flags are true, the look-evaluation label wins.
        String txtEv = item.getButtons().isLookEvaluation() ? "查看评价" : "评价";

        EWaybillButton button = item.getButtons();
        waybillButtonLayout.show(new boolean[]{
                        button.isCarryAgain(),
                        button.isOrderStatus(),
                        button.isBreachApply(),
                        checkEv,
                        TextUtils.equals("1", item.getIsReceipt())
                }
                , new String[]{"再来一单", "运单状态", "违约申请", txtEv, "快递录入"});
    }


    /**
     * True only when source type is "2", freight type is "0" and order model is "0"; any null
     * among them gives false.
     */
    private boolean showBicycle(EWaybill item) {
        String orderSourceType = item.getOrderSourceType();
        String freightType = item.getFreightType();
        String orderModel = item.getOrderModel();
        return TextUtils.equals(orderSourceType, "2") && TextUtils.equals(freightType, "0") && TextUtils.equals(orderModel, "0");
    }

    /**
     * Category "2" gets the 方 unit suffix, and any other category, null included, gets 吨. For
     * example, category "2" with weight "30" yields the single-vehicle label followed by 30 and 方.
     */
    private String showCargoCategory(String category, String vehicleWeight) {
        if (TextUtils.equals(category, "2")) {
            return "单车" + "  " + vehicleWeight + "  方";
        } else {
            return "单车" + "  " + vehicleWeight + "  吨";
        }
    }
}
