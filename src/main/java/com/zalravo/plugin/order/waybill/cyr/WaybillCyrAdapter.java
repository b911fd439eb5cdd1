/*
 * Binds waybill rows in a RecyclerView list. For each row, showCommUI fills the fields every row
 * shares, and then one of six type-specific methods, chosen by the order query type, adjusts
 * warnings, icons and the bottom button slots. Row creation builds a nested exception list once
 * per holder and stores its adapter in that view's tag, so binding only swaps data. Bottom-button
 * clicks go to the listener given to the constructor, and exception-list clicks go to the listener
 * set through setExceptionListViewAdapterListener. Holders are recycled, so the common step hides
 * shared views first and the type methods show them again; that is why the call order in convert
 * matters.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.graphics.Color;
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

public class WaybillCyrAdapter extends BaseQuickAdapter<EWaybill, BaseViewHolder> {


    /**
     * Click listener handed to every row's button layout on each bind; it is set once in the
     * constructor.
     */
    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener;
    /**
     * Stays null until setExceptionListViewAdapterListener is called; the exception-list lambdas
     * check it on each click, so clicks before then do nothing.
     */
    private ExceptionListViewAdapterListener exceptionListViewAdapterListener = null;

    /**
     * Every row inflates the same layout, so all view ids used below must exist in it.
     */
    public WaybillCyrAdapter(WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_cyr_adapter);
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Runs on every bind. The common step must come first: it hides the warning, the navigation
     * icon, the start-time block and the button layout, and the branch below may show them again
     * for this row's type. Any type code other than "4", "5", "10", "2" or "3", including null,
     * falls through to showComplete.
     */
    @Override
    protected void convert(BaseViewHolder helper, EWaybill item) {
        WaybillButtonLayout view = showCommUI(helper, item);

        // The button layout gets the item, its position and the shared listener before any type
        // method fills its slots.
        view.setAdapterPosition(item, helper.getAdapterPosition(), onButtonClickListener);

        initExceptionListView(helper, item);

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
        } else {
            showComplete(helper, item, view);
        }
    }

    /**
     * The nested exception list is set up here once per holder, not on every bind, so its layout
     * manager, decoration and adapter are not stacked again when a row is recycled.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);

        RecyclerView mExceptionListView = helper.getView(R.id.exception_list_view);
        if (mExceptionListView != null) {
            mExceptionListView.setLayoutManager(new LinearLayoutManager(mContext));
            // Adds 7 dp of spacing between exception items.
            mExceptionListView.addItemDecoration(new CommItemGirdDecoration(ResUtil.dp2px(7)));
            mExceptionListView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list does not scroll apart from the
            // outer waybill list.
            mExceptionListView.setNestedScrollingEnabled(false);
            ExceptionListViewAdapter mExceptionListViewAdapter = new ExceptionListViewAdapter();
            mExceptionListViewAdapter.setLookMoreListener((view, exceptionInfo) -> {
                if (exceptionListViewAdapterListener != null) {
                    exceptionListViewAdapterListener.onClickLookMore(exceptionInfo);
                }
            });
            mExceptionListViewAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.tv_handle_item) {
                    // The position is read when the click happens, not when the holder was
                    // created, so the click refers to the waybill now bound to this recycled row.
                    EWaybill data = getItem(helper.getAdapterPosition());
                    EExceptionInfo eExceptionInfo = mExceptionListViewAdapter.getItem(position);

                    if (exceptionListViewAdapterListener != null) {
                        exceptionListViewAdapterListener.onClickToHandleBtn(data, eExceptionInfo);
                    }

                    System.out.println("订单号:" + data.getOrderId() + data.getAllCargoName() + eExceptionInfo.getExceptionName());
                }
            });
            mExceptionListView.setAdapter(mExceptionListViewAdapter);
            // The adapter is kept in the view's tag so initExceptionListView can get it back on
            // each bind without creating a new one.
            mExceptionListView.setTag(mExceptionListViewAdapter);
        }

        return helper;
    }

    /**
     * Returns this so the call can be chained after construction. The lambdas read the field when
     * a click happens, so a listener set after rows exist still receives clicks.
     */
    public BaseQuickAdapter setExceptionListViewAdapterListener(ExceptionListViewAdapterListener exceptionListViewAdapterListener) {
        this.exceptionListViewAdapterListener = exceptionListViewAdapterListener;
        return this;
    }


    /**
     * 显示异常行为列表
     */
    private void initExceptionListView(BaseViewHolder helper, EWaybill ewaybill) {
        // A null or empty list hides the nested view; a non-empty list shows it and replaces the
        // reused adapter's data.
        List<EExceptionInfo> exceptionInfos = ewaybill.getExceptionInfoNew();
        if (exceptionInfos != null && exceptionInfos.size() > 0) {
            RecyclerView exceptionListView = helper.setGone(R.id.exception_list_view, true).getView(R.id.exception_list_view);
            // This cast depends on the tag set in onCreateViewHolder.
            ExceptionListViewAdapter exceptionListViewAdapter = (ExceptionListViewAdapter) exceptionListView.getTag();
            exceptionListViewAdapter.setNewData(ewaybill.getExceptionInfoNew());
        } else {
            helper.setGone(R.id.exception_list_view, false);
        }
    }


    /**
     * Fills and resets everything all row types share and returns the button layout for the
     * type-specific methods to fill.
     */
    private WaybillButtonLayout showCommUI(BaseViewHolder helper, EWaybill waybill) {
        final String comparsionLevel = waybill.getComparsionLevel();
        // The rank text is set even when the level is empty, for example "第null名" for null, but
        // the view is hidden in that case, so the text is never seen.
        helper.setGone(R.id.tv_rank, !TextUtils.isEmpty(comparsionLevel));
        helper.setText(R.id.tv_rank, "第" + comparsionLevel + "名");

        //隐藏报警布局
        helper.setGone(R.id.cl_warning, false).addOnClickListener(R.id.tv_handle);
        //运单编号
        helper.setText(R.id.tv_order, waybill.getOrderId())
                .setGone(R.id.iv_toast, waybill.toastIcon())
                .setText(R.id.tv_toast, waybill.getOrderCurrentState())
                .addOnClickListener(R.id.iv_toast);
        //出发时间计时布局
        helper.setGone(R.id.cl_journey_start_time, false);
        // Each badge is shown or hidden by its own waybill flag; true shows the view and false
        // hides it.
        helper.setGone(R.id.iv_paly_oil, waybill.oil())
                .setGone(R.id.tv_paly_prepay, waybill.advance())
                .setGone(R.id.iv_paly_receipt, waybill.receipt())
                .setGone(R.id.tv_money_type, waybill.payType())
                .setGone(R.id.iv_risk, waybill.risk())
                .setGone(R.id.iv_fine, waybill.priorSelectFlag())
                .setGone(R.id.iv_takeCare, waybill.ispolicyFlag());
        // The preset badge takes both its visibility and its image from the waybill.
        helper.setGone(R.id.iv_paly_preset, waybill.orderPresetFlag()).setImageResource(R.id.iv_paly_preset, waybill.getorderPresetFlagIcon());
        helper.setText(R.id.tv_paly_prepay, waybill.advanceText());
        //起始地目的地
        helper.setText(R.id.tv_start, waybill.getAddressSatrt());
        helper.setText(R.id.tv_end, waybill.getAddressEnd());
        //货物信息
        helper.setText(R.id.tv_vehicle_info, waybill.getAllCargoNameCarType());
        helper.setText(R.id.tv_company, waybill.getConsignorCompany());
        // For type "3" the price is always shown; for any other type it is shown only when
        // pickCarrier is true and is an empty string otherwise. showDelayDelistUI may replace it
        // later.
        if (TextUtils.equals("3", waybill.getOrderQueryType())) {
            helper.setText(R.id.tv_price, waybill.getMoney());
        } else {
            helper.setText(R.id.tv_price, waybill.pickCarrier() ? waybill.getMoney() : "");
        }
        helper.setText(R.id.tv_money_title, waybill.getPriceTypeContent());
        // A bidding order gets the bidding icon; any other order gets the rob icon.
        helper.setImageResource(R.id.iv_type, waybill.biddingType() ? R.drawable.base_order_type_bidding : R.drawable.base_order_type_rob);
        // The text is set even when the person view is hidden.
        helper.setGone(R.id.tv_pick_person, waybill.pickBoss()).setText(R.id.tv_pick_person, "关联车老板：" + waybill.getPickInfo());
        //装货时间
        if (waybill.showDelayShipmentIcon()) {
            // The icon and the time text are shown or hidden together.
            helper.setGone(R.id.iv_loading_time, true).setGone(R.id.tv_loading_time, true);
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time);
            helper.setText(R.id.tv_loading_time, waybill.getDespatchtrTimeUI());
        } else {
            helper.setGone(R.id.iv_loading_time, false).setGone(R.id.tv_loading_time, false);
        }
        //底部按钮布局
        helper.setGone(R.id.vLine2, waybill.getButtons().isAll());
        //复制按钮
        helper.addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_order);
        //运单风控
        if (waybill.riskAuditFlag()) {
            helper.setGone(R.id.cl_warning, true).setText(R.id.tv_warning, "请尽快联系车老板完成认证").setGone(R.id.tv_handle, false);
        }
        //默认隐藏 iv_dh 图标
        helper.setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh);
        //回单押金
        helper.setText(R.id.orderMoney, "回单押金：" + waybill.getReceiptMoney() + "元").setGone(R.id.orderMoney, !TextUtils.isEmpty(waybill.getReceiptMoney()));
        // The bottom layout is hidden only when the waybill is not a receipt order ("1") and isAll
        // is false. For example, isReceipt "0" with isAll false hides it, and isReceipt "1" shows
        // it whatever isAll is.
        WaybillButtonLayout buttonLayout = helper.getView(R.id.waybillButtonLayout);
        // Called on every bind, before any type-specific method sets the slots for this row.
        buttonLayout.setGoneView();
        //底部按钮
        if (!TextUtils.equals(waybill.getIsReceipt(), "1") && !waybill.getButtons().isAll()) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
        }
        // The warning stays visible here only when riskAuditFlag showed it above; type-specific
        // methods may change it afterwards.
        helper.setGone(R.id.cl_warning, waybill.riskAuditFlag());
        // An empty or null plate number hides the plate view, so no stale plate remains from a
        // recycled row.
        if (TextUtils.isEmpty(waybill.getPlateNumber())) {
            helper.setGone(R.id.tv_car_plate_number, false);
        } else {
            helper.setGone(R.id.tv_car_plate_number, true)
                    .setText(R.id.tv_car_plate_number, waybill.getPlateNumber());
        }
        return buttonLayout;
    }

    /**
     * 订单待发货
     */
    private void showDelayShipmentUI(BaseViewHolder helper, EWaybill waybill, WaybillButtonLayout view) {
        //显示 iv_dh 图标
        helper.setGone(R.id.iv_dh, true).setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_up);
        //报警显示
        helper.setGone(R.id.cl_warning, waybill.promptOnTheWay()).setText(R.id.tv_warning, "您有一单在途运单，请等结束后再发货").setGone(R.id.tv_handle, false);
        //底部按钮
        view.setOne(waybill.getButtons().isDeliverGoods(), "确认发货");
        // Each slot is shown or hidden by its own button flag, with fixed labels in slot order one
        // to four.
        view.setTwo(waybill.getButtons().isChangeTrs(), "变更承运");
        view.setThree(waybill.getButtons().isOrderStatus(), "运单状态");
        view.setFour(waybill.getButtons().isBreachApply(), "违约申请");
    }

    /**
     * 订单待卸货
     */
    private void showUnloadUI(BaseViewHolder helper, EWaybill waybill, WaybillButtonLayout view) {
        // The navigation icon hidden in showCommUI is shown again with a different background than
        // in showDelayShipmentUI.
        helper.setGone(R.id.iv_dh, true).setBackgroundRes(R.id.iv_dh, R.drawable.order_to_cargo_down);
        // When ownerBack is true, only the money-type badge is updated and slots one and two keep
        // whatever state showCommUI left.
        if (waybill.ownerBack()) {
            helper.setGone(R.id.tv_money_type, waybill.payType()).setText(R.id.tv_money_type, waybill.payTypeContent());
        } else if (waybill.getButtons().isReceiveGoods() || waybill.getButtons().isConsignorNotPay()) {
            view.setOne(true, TextUtils.equals("1", waybill.getCoderType()) ? "扫码收货" : "确认卸货");
            // Slot two is shown when either advance flag is true. isApplyAdvance wins the label
            // ("重新预付"); only isApplyAdvanceAfterDeliver gives "预付申请"; when both are false the slot
            // is hidden with an empty label.
            view.setTwo(waybill.getButtons().isApplyAdvance() || waybill.getButtons().isApplyAdvanceAfterDeliver(),
                    waybill.getButtons().isApplyAdvance() || waybill.getButtons().isApplyAdvanceAfterDeliver() ? waybill.getButtons().isApplyAdvance() ? "重新预付" : "预付申请" : "");
            // Slot one is restyled with an orange text color and drawable.
            view.setBttextBackgradeColor(1, Color.parseColor("#FF602E"), R.drawable.shape_origer_progress);
        }
        // This runs after the branch above, so isReloading overrides slot one's label even when
        // the receive-goods branch has already set it.
        if (waybill.getButtons().isReloading()) {
            view.setOne(true, "重新上传");
        }
        view.setThree(waybill.getButtons().isOrderStatus(), "运单状态");
        view.setFour(waybill.getButtons().isBreachApply(), "违约申请");
    }

    /**
     * 订单竞价管控页
     */
    private void showBargainUI(BaseViewHolder helper, EWaybill waybill, WaybillButtonLayout view) {
        // Only slot one is set for this type; the other slots keep the state left by showCommUI.
        view.setOne(waybill.getButtons().isBreachApply(), "违约申请");

        // The handle button shown here has its click registered in showCommUI, so taps reach the
        // adapter's item-child listener.
        if (waybill.isShowBargainingFlag()) {
            helper.setGone(R.id.cl_warning, true)
                    .setText(R.id.tv_warning, waybill.getInterveneUI())
                    .setGone(R.id.tv_handle, true)
                    .setText(R.id.tv_handle, waybill.getShowHander());
        }
    }


    /**
     * 待摘单
     */
    private void showDelayDelistUI(BaseViewHolder helper, EWaybill waybill, WaybillButtonLayout view) {
        view.setOne(waybill.getButtons().isGrabOrder(), "我要抢单");
        view.setTwo(waybill.getButtons().isQuotePrice(), "我要报价");

        // The visibility comes from showBicycle, and the text from cargo category and vehicle
        // weight.
        helper.setGone(R.id.tv_bicycle, showBicycle(waybill))
                .setText(R.id.tv_bicycle, showCargoCategory(waybill.getCargoCategory(), waybill.getVehicleWeight()));

        // Batch rows show the remaining-weight text and a seek bar set to the delisted weight
        // proportion; any other source type hides the batch block.
        if (TextUtils.equals("2", waybill.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true)
                    .setText(R.id.tv_patch_size, waybill.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);
            seekBar.setProgress(waybill.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }
        // This overrides the price text set in showCommUI when a bidding order has a block price.
        if (waybill.biddingType() && !TextUtils.isEmpty(waybill.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + waybill.getBlockMoney() + "元");
        }
        // A bidding order starts the countdown for current state "1" or "2", and a non-bidding
        // order only for state "2". In each case the toast text is cleared and the start-time
        // block hidden in showCommUI is shown again.
        if (waybill.biddingType()) {
            if (TextUtils.equals("1", waybill.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, waybill.getOrderCurrentState());
                RxTimeTextView textView = helper.getView(R.id.tv_surplus_time);
                // The countdown starts from the system time cached by the shared server object,
                // not from the device clock.
                long systemTime = CommServer.getCacheServer().getSystemTime();
                textView.startInterval(systemTime, waybill.getExpectPeriod(), waybill.getValidityPeriod(), waybill.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", waybill.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, waybill.getOrderCurrentState());
                RxTimeTextView textView = helper.getView(R.id.tv_surplus_time);
                long systemTime = CommServer.getCacheServer().getSystemTime();
                // Unlike the other two branches, "0" is passed here in place of the expected
                // period.
                textView.startInterval(systemTime, "0", waybill.getValidityPeriod(), waybill.getDespatchStartPeriod());
            }
        } else {
            if (TextUtils.equals("2", waybill.getOrderCurrentStateId())) {
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, waybill.getOrderCurrentState());
                RxTimeTextView textView = helper.getView(R.id.tv_surplus_time);
                long systemTime = CommServer.getCacheServer().getSystemTime();
                textView.startInterval(systemTime, waybill.getExpectPeriod(), waybill.getValidityPeriod(), waybill.getDespatchStartPeriod());
            }
        }
    }

    /**
     * 订单待报价
     */
    private void showMakeOffersUI(BaseViewHolder helper, EWaybill waybill, WaybillButtonLayout view) {
        // Three slots are set; slot four keeps the state left by showCommUI.
        view.setOne(waybill.getButtons().isReHangPrice(), "重新报价");
        view.setTwo(waybill.getButtons().isCancelPrice(), "取消报价");
        view.setThree(waybill.getButtons().isModifyPrice(), "修改报价");
    }

    /**
     * 已完成订单
     */
    private void showComplete(BaseViewHolder helper, EWaybill waybill, WaybillButtonLayout view) {
        // Only the text is set here; the badge visibility stays as payType set it in showCommUI.
        helper.setText(R.id.tv_money_type, waybill.payTypeContent());

        // Each evaluation flag shows the slot. isLookEvaluation chooses "查看评价", otherwise the
        // label is "评价"; for example, isEvaluate true alone gives a shown "评价".
        boolean isEvaluation = waybill.getButtons().isLookEvaluation() || waybill.getButtons().isEvaluate();
        String evaluationText = waybill.getButtons().isLookEvaluation() ? "查看评价" : "评价";

        // The same pattern applies here: isCarryAgain wins the label ("再来一单") over "回单修改".
        boolean isModifyBack = waybill.getButtons().isCarryAgain() || waybill.getButtons().isModifyBackOrder();
        String modifyBackText = waybill.getButtons().isCarryAgain() ? "再来一单" : "回单修改";

        EWaybillButton buttons = waybill.getButtons();
        // The two arrays line up by index, so flag i controls the slot labelled i. The fifth slot
        // appears only when isReceipt is "1".
        view.show(new boolean[]{buttons.isOrderStatus(), buttons.isBreachApply(), isEvaluation, isModifyBack, TextUtils.equals("1", waybill.getIsReceipt())},
                new String[]{"运单状态", "违约申请", evaluationText, modifyBackText, "快递录入"});
    }


    /**
     * True only when source type is "2", freight type is "0" and model is "0"; any null value
     * gives false.
     */
    private boolean showBicycle(EWaybill waybill) {
        String ordersourcetype = waybill.getOrderSourceType();
        String freeTransportType = waybill.getFreightType();
        String orderModel = waybill.getOrderModel();
        return (TextUtils.equals(ordersourcetype, "2") && TextUtils.equals(freeTransportType, "0") && TextUtils.equals(orderModel, "0"));
    }

    /**
     * Category "2" uses one unit suffix and any other value, null included, uses the other. For
     * example, category "1" with weight "30" gives "单车  30吨".
     */
    private String showCargoCategory(String cargoCategory, String weight) {
        if (TextUtils.equals(cargoCategory, "2")) {
            return "单车  " + weight + "方";
        } else {
            return "单车  " + weight + "吨";
        }
    }

}
