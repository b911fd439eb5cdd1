/*
 * Binds waybill rows for a RecyclerView list: each EWaybill is drawn into one inflated row. A
 * common pass first resets and fills the views that every row shares, then one branch is chosen by
 * the item's order query type string. Each branch fills a key-to-boolean map taken from the row's
 * WaybillButtonLayout and passes it to show, so the action buttons shown depend on that item's
 * EWaybillButton flags. A nested exception list is built once per view holder and its adapter is
 * kept in the view tag, where convert finds it again.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Row adapter built on BaseQuickAdapter: convert runs for every bind, including when a recycled
 * holder gets another item. So any view that a mode branch shows must be reset first in
 * showCommUI, or it would keep the state of the previous item.
 */
public class WaybillCyrAdapterNew extends BaseQuickAdapter<EWaybill, BaseViewHolder> {
    /**
     * Handed to the button layout on every bind through setAdapterPosition, together with the item
     * and its current adapter position.
     */
    private WaybillButtonLayout.OnButtonClickListener onButtonClickListener;
    /**
     * Optional and may stay null. The unload, quote, premium and payment-failure branches call it
     * after they finish binding, passing the holder's absolute position and the item.
     */
    private OnItemViewCallback onItemViewCallback;
    /**
     * Read only when an exception row is clicked, not when the lambdas are built, so it can be set
     * after the adapter exists. Every use checks it for null first.
     */
    private ExceptionListViewAdapterListener exceptionListViewAdapterListener = null;
    private String queryType;

    /**
     * Styles the buttons registered as special keys. The contract re-sign label "合同补签" gets the
     * layout's own red style through showRed. Any other special key, such as the advance-payment
     * keys in the unload branch, gets orange text and the orange progress background instead.
     */
    private WaybillButtonLayout.OnCallBackItem onCallBackItem = (layout, item, txt) -> {
        if (TextUtils.equals("合同补签", txt)) {
            layout.showRed(item);
        } else {
            item.setTextColor(Color.parseColor("#FF602E"));
            item.setBackgroundResource(R.drawable.shape_origer_progress);
        }
    };

    /**
     * Both constructors inflate the same row layout. This one leaves the query type null.
     */
    public WaybillCyrAdapterNew(WaybillButtonLayout.OnButtonClickListener onButtonClickListener) {
        super(R.layout.order_waybill_list_cyr_adapter_new);
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Same as the single-argument constructor, but it also keeps the given query type string.
     */
    public WaybillCyrAdapterNew(WaybillButtonLayout.OnButtonClickListener onButtonClickListener, String queryType) {
        super(R.layout.order_waybill_list_cyr_adapter_new);
        this.onButtonClickListener = onButtonClickListener;
        this.queryType = queryType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EWaybill item) {
        // showCommUI must run first: it resets the shared views and returns the button layout, and
        // the mode branch below then overrides part of that state. For example, it may replace the
        // price text or change the visibility of the warning block.
        WaybillButtonLayout buttonLayout = showCommUI(helper, item);
        // Gives the layout this row's item, position and click listener before the branch decides
        // which buttons to show.
        buttonLayout.setAdapterPosition(item, helper.getAdapterPosition(), onButtonClickListener);
        // 初始化异常列表
        initExceptionListView(helper, item);
        // 延迟发货/不发货
        if (TextUtils.equals("4", item.getOrderQueryType())) {
            // Each branch is picked by exact string match on the item's query type: 4, 5, 10, 3,
            // 2, 15, 12 and 14 each map to one method. Any other value, including null, falls
            // through to showComplete.
            showDelayShipmentUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("5", item.getOrderQueryType())) {
            // 待卸车
            showUnloadUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {
            //待回单
            showBargainUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("3", item.getOrderQueryType())) {
            showMakeOffersUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("2", item.getOrderQueryType())) {
            showDelayDelistUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("15", item.getOrderQueryType())) {
            showPremiumUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("12", item.getOrderQueryType())) {
            showMindUI(helper, item, buttonLayout);
        } else if (TextUtils.equals("14", item.getOrderQueryType())) {
            showDealpending(helper, item, buttonLayout);
        } else {
            showComplete(helper, item, buttonLayout);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per created holder, not per bind, so the exception list is set up here once
        // and reused across rebinds.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        RecyclerView exceptionListView = holder.getView(R.id.exception_list_view);
        // Guarded because the lookup returns null when the inflated layout has no view with this
        // id.
        if (exceptionListView != null) {
            // The item spacing decoration is added only here. Adding it in convert would stack
            // another decoration on every rebind.
            exceptionListView.setLayoutManager(new LinearLayoutManager(mContext));
            exceptionListView.addItemDecoration(new SpaceItemDecoration(ResUtil.dp2px(7)));
            exceptionListView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list sizes with the row and does not
            // scroll inside the outer list.
            exceptionListView.setNestedScrollingEnabled(false);
            ExceptionListViewAdapter exceptionListViewAdapter = new ExceptionListViewAdapter();
            // Forwards "look more" clicks on one exception straight to the outer listener, if one
            // is set.
            exceptionListViewAdapter.setLookMoreListener((view, exceptionInfo) -> {
                if (exceptionListViewAdapterListener != null) {
                    exceptionListViewAdapterListener.onClickLookMore(exceptionInfo);
                }
            });
            exceptionListViewAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                if (view.getId() == R.id.tv_handle_item) {
                    // The waybill is looked up from the holder's adapter position at click time,
                    // not captured when the holder is created. A recycled holder therefore reports
                    // the item it currently shows.
                    EWaybill waybill = getItem(holder.getAdapterPosition());
                    // pos is the index inside the inner list. When the list is collapsed that list
                    // holds only the first exception, so pos 0 maps to that one.
                    EExceptionInfo exceptionInfo = exceptionListViewAdapter.getItem(pos);
                    if (exceptionListViewAdapterListener != null) {
                        exceptionListViewAdapterListener.onClickToHandleBtn(waybill, exceptionInfo);
                    }
                    System.out.println("订单号:" + waybill.getOrderId() + waybill.getAllCargoName() + exceptionInfo.getExceptionName());
                }
            });
            exceptionListView.setAdapter(exceptionListViewAdapter);
            // The inner adapter is kept in the view tag. initExceptionListView reads it back with
            // getTag and casts it, so this tag must hold the ExceptionListViewAdapter.
            exceptionListView.setTag(exceptionListViewAdapter);
        }
        return holder;
    }

    /**
     * Fluent setter that returns this, so it can be chained with
     * setExceptionListViewAdapterListener.
     */
    public WaybillCyrAdapterNew setOnItemViewCallback(OnItemViewCallback onItemViewCallback) {
        this.onItemViewCallback = onItemViewCallback;
        return this;
    }

    public WaybillCyrAdapterNew setExceptionListViewAdapterListener(ExceptionListViewAdapterListener exceptionListViewAdapterListener) {
        this.exceptionListViewAdapterListener = exceptionListViewAdapterListener;
        return this;
    }

    // ------------------------异常列表展示----------------
    private void initExceptionListView(BaseViewHolder helper, EWaybill item) {
        List<EExceptionInfo> exceptionInfoNew = item.getExceptionInfoNew();
        // With a null or empty list, the whole exception block is hidden and nothing else is
        // touched. This hiding is needed because a recycled row may have shown exceptions before.
        if (exceptionInfoNew == null || exceptionInfoNew.isEmpty()) {
            helper.setGone(R.id.ll_exception_list_view, false);
            return;
        }
        int size = exceptionInfoNew.size();
        // The expand/collapse link is shown only when there is more than one exception. For
        // example, a single exception shows no link, and three exceptions show one link.
        helper.setGone(R.id.tv_exception_list_view_more, (size > 1));
        // Makes the block visible, then gets the inner adapter back from the RecyclerView tag
        // stored in onCreateViewHolder.
        ExceptionListViewAdapter adapter = (ExceptionListViewAdapter) helper.setGone(R.id.ll_exception_list_view, true).<RecyclerView>getView(R.id.exception_list_view).getTag();
        TextView tvExceptionListViewMore = helper.getView(R.id.tv_exception_list_view_more);
        // Clicks on the link reach the outer adapter's child-click listener. The expanded flag is
        // read from the item, and this method does not change it.
        helper.addOnClickListener(R.id.tv_exception_list_view_more);
        // Expanded shows the whole list. Collapsed builds a new one-element list holding only the
        // first exception. For example, with three exceptions collapsed, the inner adapter gets
        // one row.
        if (item.isShowMoreException()) {
            adapter.setNewData(item.getExceptionInfoNew());
            tvExceptionListViewMore.setText("收起");
            tvExceptionListViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_arrow_up_red, 0);
        } else {
            List<EExceptionInfo> showExceptionList = new ArrayList<>();
            showExceptionList.add(item.getExceptionInfoNew().get(0));
            adapter.setNewData(showExceptionList);
            tvExceptionListViewMore.setText("查看更多异常");
            tvExceptionListViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_arrow_up_red, 0);
        }
    }

    private WaybillButtonLayout showCommUI(BaseViewHolder helper, EWaybill item) {
        String rank = item.getComparsionLevel();
        // The rank label is shown only when the comparison level is non-empty, but its text is set
        // either way.
        helper.setGone(R.id.tv_rank, !TextUtils.isEmpty(rank));
        helper.setText(R.id.tv_rank, "报价排名:" + rank);
        helper.setGone(R.id.iv_excess_pass, TextUtils.equals("1", item.getBulkCargoFlag()));
        //运单标识
        helper.setGone(R.id.tv_cargo_remark, !TextUtils.isEmpty(item.getOrderMark())).setText(R.id.tv_cargo_remark, "运单标识:" + item.getOrderMark());
        // The warning block is hidden here first, so that later steps can show it only for the
        // cases that need it.
        helper.setGone(R.id.cl_warning, false);
        helper.addOnClickListener(R.id.tv_handle);
        helper.setText(R.id.tv_order, item.getOrderId())//标签显示
                .setGone(R.id.iv_toast, item.toastIcon()).setText(R.id.tv_toast, item.getOrderCurrentState()).addOnClickListener(R.id.iv_toast);
        // Views that only some mode branches turn on are hidden here on every bind. Without this,
        // a recycled holder would still show the countdown, bicycle tag, plate icon, batch bar or
        // rejection reason from its previous item.
        helper.setGone(R.id.cl_journey_start_time, false);
        helper.setGone(R.id.tv_bicycle, false).setGone(R.id.img_plate_order, false).setGone(R.id.ll_bacth, false).setGone(R.id.tv_rejection_reason, false);
        helper.setGone(R.id.img_cold_icon_v, TextUtils.equals("1", item.getColdChainTransportationType()));
        helper.setGone(R.id.iv_good_waibill, !TextUtils.isEmpty(item.getSourceId())).setGone(R.id.iv_paly_oil, item.oil())//运费油卡
                .setGone(R.id.tv_paly_prepay, item.advance())//预付
                .setGone(R.id.tv_money_type, item.payType())//支付方式
                .setGone(R.id.iv_risk, item.risk())//风险
                .setGone(R.id.iv_backup, item.Backup()).setGone(R.id.iv_takeCare, item.ispolicyFlag()).setGone(R.id.iv_personal_safety, item.isSafePolicyIsShowg()).setGone(R.id.iv_zhiya, TextUtils.equals("2", item.getBusinessSource())).setGone(R.id.iv_youxuan, item.priorSelectFlag()).setGone(R.id.iv_dzdx, TextUtils.equals("4", item.getGoodsSource()));
        helper.setText(R.id.tv_paly_prepay, item.advanceText());
        helper.setText(R.id.tv_start, item.getAddressSatrt());
        helper.setText(R.id.tv_end, item.getAddressEnd());
        helper.setText(R.id.tv_info, item.getAllCargoNameCarType());
        helper.setGone(R.id.tv_vehicle_info, !TextUtils.isEmpty(item.getPlateNumber())).setText(R.id.tv_vehicle_info, item.getPlateNumber());
        helper.setGone(R.id.tv_company, !TextUtils.isEmpty(item.getConsignorCompany())).setText(R.id.tv_company, item.getConsignorCompany());

        // For query types 3, 15, 12 and 14 the price is always shown. For all other types it is
        // shown only when pickCarrier() is true, and set to an empty string otherwise.
        if (TextUtils.equals("3", item.getOrderQueryType()) || TextUtils.equals("15", item.getOrderQueryType()) || TextUtils.equals("12", item.getOrderQueryType()) || TextUtils.equals("14", item.getOrderQueryType())) {
            helper.setText(R.id.tv_price, item.getMoney());
        } else {
            helper.setText(R.id.tv_price, item.pickCarrier() ? item.getMoney() : "");
        }
        helper.setText(R.id.tv_money_title, item.getPriceTypeContent(item.getGoodsSource()));
        helper.setGone(R.id.iv_lingdan, TextUtils.equals("2", item.getGoodsSource()));
        // The type icon is either the bidding icon or the grab-order icon, picked only by
        // biddingType().
        if (item.biddingType()) {
            helper.setImageResource(R.id.iv_type, R.drawable.base_order_type_bidding);
        } else {
            helper.setImageResource(R.id.iv_type, R.drawable.base_order_type_rob);
        }
        helper.setGone(R.id.tv_pick_person, item.pickBoss()).setText(R.id.tv_pick_person, "关联车老板：" + item.getPickInfo());
        // Called on every row before any mode branch, while bindPremiumItem runs only for type 15
        // rows.
        WaybillPremiumUiHelper.resetLoadingTimeStyle(helper);
        // The dispatch-time icon and text are shown together or hidden together, so a recycled row
        // never shows one without the other.
        if (item.showDelayShipmentIcon()) {
            helper.setGone(R.id.iv_loading_time, true)//预计待发时间
                    .setGone(R.id.tv_loading_time, true);
            helper.setImageResource(R.id.iv_loading_time, R.drawable.base_order_shipmen_time_new);
            helper.setText(R.id.tv_loading_time, item.getDespatchtrTimeUI());
        } else {
            helper.setGone(R.id.iv_loading_time, false)//预计待发时间
                    .setGone(R.id.tv_loading_time, false);
        }
        // The divider follows isAll() on the item's button flags, the same flag that, with the
        // receipt flag, keeps the button layout visible further down.
        helper.setGone(R.id.vLine2, item.getButtons().isAll());
        /*订单*/
        helper.addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_order);
        //保证金提示
        helper.setGone(R.id.ll_deposit_tip, TextUtils.equals("1", item.getBondConfirmState()));
        helper.addOnClickListener(R.id.tv_deposit_handle);
        // When risk audit is flagged, the warning asks for carrier verification and the handle
        // button is hidden.
        if (item.riskAuditFlag()) {
            helper.setGone(R.id.cl_warning, true).setText(R.id.tv_warning, "请尽快联系车老板完成认证").setGone(R.id.tv_handle, false);
        }
        /*导航*/
        helper.setGone(R.id.iv_dh, false).addOnClickListener(R.id.iv_dh);

        // The receipt deposit text is always set, and shown only when the receipt money string is
        // non-empty.
        helper.setText(R.id.orderMoney, "回单押金：" + item.getReceiptMoney() + "元").setGone(R.id.orderMoney, !TextUtils.isEmpty(item.getReceiptMoney()));

        helper.setGone(R.id.cl_zsdd, TextUtils.equals("1", item.getBeforeOrderFlag()));
        helper.setText(R.id.tv_zsdd_name, "加盟运力：" + item.getDispatcherCustomerName()).setText(R.id.tv_zsdd_car, item.getPlateNumber());
        WaybillButtonLayout waybillButtonLayout = helper.getView(R.id.waybillButtonLayout);
        // The button layout is reset with setGoneView before its visibility is chosen and before
        // the mode branch fills its key map.
        waybillButtonLayout.setGoneView();
        // The layout is visible when the receipt flag is "1" or isAll() is true, and gone
        // otherwise. A branch can therefore fill its map while the layout stays hidden.
        if (TextUtils.equals(item.getIsReceipt(), "1") || item.getButtons().isAll()) {
            waybillButtonLayout.setVisibility(View.VISIBLE);
        } else {
            waybillButtonLayout.setVisibility(View.GONE);
        }
        //无风险审核提示时隐藏订单异常
        helper.setGone(R.id.cl_warning, item.riskAuditFlag());
        if (TextUtils.equals("1", item.getGoodsSource())) {
            //是集装箱则显示集装箱icon
            helper.setGone(R.id.iv_cintainer, true);
        } else {
            helper.setGone(R.id.iv_cintainer, false);
        }
        // The code label is hidden here. Only the delay-shipment and unload branches turn it back
        // on.
        helper.setGone(R.id.tv_code, false);//二维码标识
        helper.addOnClickListener(R.id.tv_code);

        helper.setGone(R.id.tv_order_current, TextUtils.equals("1", item.getOrderCurrentState())).setGone(R.id.tv_expect, TextUtils.equals("1", item.getExpectFlag()));
        helper.addOnClickListener(R.id.tv_order_step);
        if (TextUtils.isEmpty(item.getProgressDescription())) {
            helper.setGone(R.id.tv_order_step, false);
        } else {
            helper.setGone(R.id.tv_order_step, true);
            // The last two characters of the progress description are colored blue, and the rest
            // follows the bold label; a one-character description is blue whole. For example, with
            // a 10-character text, characters 0 to 7 are plain and 8 to 9 are blue.
            int length = item.getProgressDescription().length();
            int showLen = Math.min(2, length);
            SpannableHepler hepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("回单确认：", "#333333"))
                    .append(item.getProgressDescription().substring(0, length - showLen))
                    .append(new SpannableHepler.Txt(item.getProgressDescription().substring(length - showLen), "#5086FC"));
            helper.setText(R.id.tv_order_step, hepler.builder());
        }
        // The contract-signing hint is hidden on every bind. Only the delay-shipment branch shows
        // it again.
        helper.setGone(R.id.tv_order_signingContract, false);
        helper.addOnClickListener(R.id.tv_shipment_step);
        // The advance-approved notice is shown only when the flag is exactly "1".
        if (TextUtils.equals("1", item.getNoAppointAdvanceApprovedFlag())) {
            helper.setGone(R.id.tv_shipment_step, true);
            SpannableString ss1 = new SpannableString("预付款：已审核通过，点击跳转对账");
            // The bold span covers characters 0 to 3, which is the three-character label before
            // the colon. The blue span covers the last two characters. The text has 16 characters,
            // so the blue span runs from 14 to 16.
            ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体样式
            ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), ss1.length() - 2, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_shipment_step, ss1);
        } else {
            helper.setGone(R.id.tv_shipment_step, false);
        }

        //签到排号
        helper.addOnClickListener(R.id.tv_order_signpick);
        // The sign-in queue hint is hidden on every bind. signPickUI shows it again only for the
        // delay-shipment and unload branches, and only when one of its button flags is set.
        helper.setGone(R.id.tv_order_signpick, false);
        return waybillButtonLayout;
    }

    /**
     * 延迟发货/不发货界面
     */
    private void showDelayShipmentUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        // The navigation icon is shown unless goods source is "4". Its background depends on
        // whether navigation to the loading point is available.
        helper.setGone(R.id.iv_dh, !TextUtils.equals("4", item.getGoodsSource())).setBackgroundRes(R.id.iv_dh, item.getButtons().isNavigationToLoading() ? R.drawable.order_to_cargo_up_new : R.drawable.order_to_cargo_up);
        // Replaces the warning visibility from showCommUI: here the block is shown only when
        // promptOnTheWay() is true, with the in-transit text and the handle button hidden.
        helper.setGone(R.id.cl_warning, item.promptOnTheWay()).setText(R.id.tv_warning, "您有一单在途运单，请等结束后再发货").setGone(R.id.tv_handle, false);
        // The map comes from the button layout itself. Each put gives a button label and whether
        // to show it, and show then receives the filled map.
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        // The cancel label depends on the source id: "取消运单" when it is empty, "取消/退订" otherwise.
        // The same entry is put either here or after the carrier-change entries, depending on
        // whether the shipping disruption flag is "1". The two branches differ only in where the
        // entry goes into the map.
        if (TextUtils.equals("1", item.shippingDisruptionFlag)) {
            disPlayMap.put(TextUtils.isEmpty(item.getSourceId()) ? "取消运单" : "取消/退订", item.getButtons().isBreachApply());
        }
        disPlayMap.put("申诉", item.getButtons().isDeliveryAppeal());
        // The contract button label depends on mode type: "合同签署" when it is "1", "签署运输合同"
        // otherwise.
        disPlayMap.put(TextUtils.equals("1", item.getModeType()) ? "合同签署" : "签署运输合同", item.getButtons().isDispatchSignContractButton());
        disPlayMap.put("合同补签", item.getButtons().isSignContract());
        disPlayMap.put("签到入园", item.getButtons().isSignInEnterPark());
        disPlayMap.put("确认装货", item.getButtons().isDeliverGoods());
        disPlayMap.put("取消签到", item.getButtons().isCancelSignIn());
        disPlayMap.put("取消入园", item.getButtons().isCancelEnterPark());
        disPlayMap.put("超限通行证", item.getButtons().isExcessPass());
        disPlayMap.put("变更承运", item.getButtons().isChangeTrs());
        disPlayMap.put("取消变更", item.getButtons().isCancelCarrierChange());
        if (!TextUtils.equals("1", item.shippingDisruptionFlag)) {
            disPlayMap.put(TextUtils.isEmpty(item.getSourceId()) ? "取消运单" : "取消/退订", item.getButtons().isBreachApply());
        }
        disPlayMap.put("运单详情", item.getButtons().isOrderStatus());
        disPlayMap.put("协商费用", item.getButtons().isNegotiateFee());
        disPlayMap.put("查看轨迹", item.getButtons().isTrajectory());
        disPlayMap.put("确认派车单", item.getButtons().isConfirmDispatchOrder());
        disPlayMap.put("查看派车单", item.getButtons().isViewDispatchOrder());
        disPlayMap.put("联系货主", item.getButtons().isContactConsignor());
        // Only the contract re-sign key is marked special here, so only that button gets the
        // shared callback styling.
        buttonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        buttonLayout.show(disPlayMap);

        // The code label is shown only when the item has no source id and goods source is not "2".
        helper.setGone(R.id.tv_code, TextUtils.isEmpty(item.getSourceId()) && !TextUtils.equals("2", item.getGoodsSource()));//二维码标识

        // Delist type "3" labels the row as dispatcher-assigned and may add the contract hint when
        // the signing flag is "1". Type "4" only sets the label. Any other value hides it.
        if (TextUtils.equals("3", item.getDelistType())) {
            helper.setGone(R.id.tv_delistType, true);
            helper.setText(R.id.tv_delistType, "调度派单");
            if (TextUtils.equals("1", item.getSigningContractFlag())) {
                SpannableHepler hepler = new SpannableHepler()
                        .append(SpannableHepler.Txt.TxtBold("签署合同", "#333333"))
                        .append("：")
                        .append(new SpannableHepler.Txt("签署运输合同", "#284ED7"))
                        .append("后，才可操作").append(new SpannableHepler.Txt("确认装货", "#284ED7"));
                helper.setText(R.id.tv_order_signingContract, hepler.builder());
                helper.setGone(R.id.tv_order_signingContract, true);
            }
        } else if (TextUtils.equals("4", item.getDelistType())) {
            helper.setGone(R.id.tv_delistType, true);
            helper.setText(R.id.tv_delistType, "加盟运力派单");
        } else {
            helper.setGone(R.id.tv_delistType, false);
        }
        // This check is separate from the delist-type check. When both conditions hold, the same
        // hint text is set twice, which has the same result as setting it once.
        if (TextUtils.equals("待签署合同", item.getOrderCurrentState())) {
            SpannableHepler hepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("签署合同", "#333333"))
                    .append("：")
                    .append(new SpannableHepler.Txt("签署运输合同", "#284ED7"))
                    .append("后，才可操作").append(new SpannableHepler.Txt("确认装货", "#284ED7"));
            helper.setText(R.id.tv_order_signingContract, hepler.builder());
            helper.setGone(R.id.tv_order_signingContract, true);
        }
        // Passes "装货" so the sign-in hint ends with the loading wording.
        signPickUI(helper, item, "装货");
    }

    /**
     * 待卸车界面
     */
    private void showUnloadUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        // Same rule as in the delay-shipment branch, but with the unloading icons and the
        // unloading navigation flag.
        helper.setGone(R.id.iv_dh, !TextUtils.equals("4", item.getGoodsSource())).setBackgroundRes(R.id.iv_dh, item.getButtons().isNavigationToUnLoading() ? R.drawable.order_to_cargo_down_new : R.drawable.order_to_cargo_down);

        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();

        disPlayMap.put("合同补签", item.getButtons().isSignContract());

        disPlayMap.put("签到入园", item.getButtons().isSignInEnterPark());

        // When ownerBack() is true, only the payment-type label is shown. The unload-confirm key
        // is put, always as true, only in the else branch: when the receive-goods or
        // consignor-not-pay flag is set.
        if (item.ownerBack()) {
            helper.setGone(R.id.tv_money_type, item.payType()).setText(R.id.tv_money_type, item.payTypeContent());
        } else if (item.getButtons().isReceiveGoods() || item.getButtons().isConsignorNotPay()) {
            disPlayMap.put("确认卸货", true);
        }
        disPlayMap.put("回单上传", item.getButtons().isUploadReceiptFile());
        disPlayMap.put("重新上传", item.getButtons().isReloading());
        // The re-advance button shows when either the re-apply flag or the apply flag is set.
        disPlayMap.put("重新预付", item.getButtons().isReApplyAdvance() || item.getButtons().isApplyAdvance());
        disPlayMap.put("预付申请", item.getButtons().isApplyAdvanceAfterDeliver());
        disPlayMap.put("取消签到", item.getButtons().isCancelSignIn());
        disPlayMap.put("取消入园", item.getButtons().isCancelEnterPark());
        disPlayMap.put("超限通行证", item.getButtons().isExcessPass());
        disPlayMap.put("变更承运", item.getButtons().isChangeTrs());
        disPlayMap.put("预付催审核", item.getButtons().isAdvanceReminderExamine());
        disPlayMap.put("运单详情", item.getButtons().isOrderStatus());
        disPlayMap.put("卸货拍照", item.getButtons().isCarrierReceivePicture());
        disPlayMap.put("变更车辆", item.getButtons().isChangeCar());
        // In this branch the cancel label is "取消/协商" when the source id is empty, not the label
        // used in the delay-shipment branch.
        disPlayMap.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", item.getButtons().isBreachApply());
        disPlayMap.put("协商费用", item.getButtons().isNegotiateFee());
        disPlayMap.put("查看轨迹", item.getButtons().isTrajectory());
        disPlayMap.put("取消变更", item.getButtons().isCancelCarrierChange());
        disPlayMap.put("确认派车单", item.getButtons().isConfirmDispatchOrder());
        disPlayMap.put("查看派车单", item.getButtons().isViewDispatchOrder());
        disPlayMap.put("联系货主", item.getButtons().isContactConsignor());
        // Four keys are marked special here, so the three advance-payment buttons get the orange
        // styling from the callback and the contract key gets the red one.
        buttonLayout.putSpecialKey("合同补签").putSpecialKey("重新预付").putSpecialKey("预付申请").putSpecialKey("预付催审核").setSigleOnCallBackItem(onCallBackItem);
        buttonLayout.show(disPlayMap);
        helper.setGone(R.id.tv_code, TextUtils.isEmpty(item.getSourceId()) && !TextUtils.equals("2", item.getGoodsSource()));//二维码标识

        signPickUI(helper, item, "卸货");
        // The callback runs after the whole row is bound, so the receiver sees the final view
        // state.
        if (null != onItemViewCallback) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }

    /**
     * At most one hint is shown, checked in order: sign-in enter park, then cancel sign-in, then
     * cancel enter park. If none of these flags is set, the view stays hidden from showCommUI.
     */
    private void signPickUI(BaseViewHolder helper, EWaybill item, String btn) {
        if (item.getButtons().isSignInEnterPark()) {
            TextView textView = helper.getView(R.id.tv_order_signpick);
            // The right drawable is cleared in the first and third cases because a recycled view
            // may still hold the "view queue" arrow set in the second case.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // btn is added at the end of the sentence. For example, "卸货" from the unload branch
            // makes the text end with the unloading wording.
            SpannableHepler hepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("签到入园", "#333333"))
                    .append("：完成")
                    .append(new SpannableHepler.Txt("签到入园", "#284ED7"))
                    .append("，才能排号进入园区" + btn);
            textView.setText(hepler.builder());
            helper.setGone(R.id.tv_order_signpick, true);
        } else if (item.getButtons().isCancelSignIn()) {
            TextView textView = helper.getView(R.id.tv_order_signpick);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_buld_look, 0);
            SpannableHepler hepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("签到入园", "#333333"))
                    .append("：入园排队中，")
                    .append(new SpannableHepler.Txt("点击查看具体排队情况", "#284ED7"));
            textView.setText(hepler.builder());
            helper.setGone(R.id.tv_order_signpick, true);
        } else if (item.getButtons().isCancelEnterPark()) {
            TextView textView = helper.getView(R.id.tv_order_signpick);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            SpannableHepler hepler = new SpannableHepler()
                    .append(SpannableHepler.Txt.TxtBold("签到入园", "#333333"))
                    .append("：")
                    .append(new SpannableHepler.Txt("叫号中，请入园", "#284ED7"));
            helper.setText(R.id.tv_order_signpick, hepler.builder());
            helper.setGone(R.id.tv_order_signpick, true);
        }
    }

    /**
     * 待回单
     */
    private void showBargainUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {

        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        disPlayMap.put("合同补签", item.getButtons().isSignContract());
        disPlayMap.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", item.getButtons().isBreachApply());
        disPlayMap.put("协商费用", item.getButtons().isNegotiateFee());
        disPlayMap.put("催运费", item.getButtons().isUrgeFreight());
        buttonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        buttonLayout.show(disPlayMap);

        //是否在介入中
        if (item.isShowBargainingFlag()) {
            // When bargaining is in progress, the warning shows the intervention text and the
            // handle button shows the handler text. Otherwise the warning keeps the visibility set
            // by showCommUI.
            helper.setGone(R.id.cl_warning, true).setText(R.id.tv_warning, item.getInterveneUI())
                    .setGone(R.id.tv_handle, true).setText(R.id.tv_handle, item.getShowHander());
        }
    }

    /**
     * 新订单
     */
    private void showDelayDelistUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        disPlayMap.put("我要抢单", item.getButtons().isGrabOrder());
        disPlayMap.put("我要报价", item.getButtons().isQuotePrice());


        // Agree and reject are both driven by the same beforehand-handle flag, so they are always
        // shown or hidden together.
        disPlayMap.put("同意", item.getButtons().isBeforehandHandle());
        disPlayMap.put("拒绝", item.getButtons().isBeforehandHandle());
        disPlayMap.put("自动摘单", item.getButtons().isAutoOrderDelist());
        buttonLayout.show(disPlayMap);

        // The bicycle tag is shown per showBicycle, and its text is built from cargo category and
        // vehicle weight.
        helper.setGone(R.id.tv_bicycle, showBicycle(item)).setText(R.id.tv_bicycle, showCargoCategory(item.getCargoCategory(), item.getVehicleWeight()));
        //是否预约摘单
        helper.setGone(R.id.img_plate_order, TextUtils.equals("1", item.getAppointFlag()));
        //拼单相关展示
        if (TextUtils.equals("2", item.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true)
                    .setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);
            seekBar.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }
        //竞价订单的拦标价
        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");
        }
        if (item.biddingType()) {
            // Bidding state "1" and state "2" both show the countdown. State "2" passes "0" where
            // state "1" passes the expect period. Non-bidding rows start the countdown only in
            // state "2", and they pass the expect period.
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                //竞价中-剩余投标时间 显示
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                //发货计时-剩余装货时间 显示
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else {
            if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                //发货计时-剩余装货时间 显示
                helper.setText(R.id.tv_toast, "");
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        }
    }

    /**
     * 报价
     */
    private void showMakeOffersUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        // The rejection reason is shown only when it is non-empty and the state id is exactly
        // "78". The text itself is set in every case.
        boolean show = !TextUtils.isEmpty(item.getExpectRejectReason()) && TextUtils.equals(item.getOrderCurrentStateId(), "78");
        helper.setGone(R.id.tv_rejection_reason, show);
        helper.setText(R.id.tv_rejection_reason, new SpannableHepler().append(SpannableHepler.Txt.TxtBold("驳回原因：", "#FB553C")).append(item.getExpectRejectReason()).builder());
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        disPlayMap.put("重新报价", item.getButtons().isReHangPrice());
        disPlayMap.put("取消报价", item.getButtons().isCancelPrice());
        disPlayMap.put("修改报价", item.getButtons().isModifyPrice());
        buttonLayout.show(disPlayMap);

        if (null != onItemViewCallback) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }

    /**
     * 加价单
     */
    private void showPremiumUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        // Cancel-premium shows only when the helper reports a pending premium selection and the
        // button flag is set.
        disPlayMap.put("取消加价", WaybillPremiumUiHelper.isPremiumPendingSelection(item) && item.getButtons().isCancelPremium());
        buttonLayout.show(disPlayMap);
        // Premium-specific views are bound after the buttons, and the item callback follows last.
        WaybillPremiumUiHelper.bindPremiumItem(helper, item);
        if (null != onItemViewCallback) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }

    /**
     * Same list layout as the new-order branch, with its own button set. Unlike that branch, it
     * leaves the status label as set in showCommUI.
     */
    private void showMindUI(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        disPlayMap.put("我要报价", item.getButtons().isQuotePrice());
        disPlayMap.put("重新报价", item.getButtons().isReHangPrice());
        disPlayMap.put("取消报价", item.getButtons().isCancelPrice());
        disPlayMap.put("我要抢单", item.getButtons().isGrabOrder());
        disPlayMap.put("不感兴趣", item.getButtons().isNotInterested());
        buttonLayout.show(disPlayMap);

        //拼单相关展示
        if (TextUtils.equals("2", item.getOrderSourceType())) {
            helper.setGone(R.id.ll_bacth, true)
                    .setText(R.id.tv_patch_size, item.getRemainWeightDescription());
            SeekBar seekBar = helper.getView(R.id.sb_batch);
            seekBar.setProgress(item.getDelistWeightProportion());
        } else {
            helper.setGone(R.id.ll_bacth, false);
        }
        //竞价订单的拦标价
        if (item.biddingType() && !TextUtils.isEmpty(item.getBlockMoney())) {
            helper.setText(R.id.tv_price, "拦标价 " + item.getBlockMoney() + "元");                   //运费展示
        }
        // Same countdown rules as the new-order branch: bidding state "1" uses the expect period,
        // bidding state "2" passes "0", and non-bidding rows start only in state "2".
        if (item.biddingType()) {
            if (TextUtils.equals("1", item.getOrderCurrentStateId())) {
                //竞价中-剩余投标时间 显示
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            } else if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                //发货计时-剩余装货时间 显示
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), "0", item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        } else {
            if (TextUtils.equals("2", item.getOrderCurrentStateId())) {
                //发货计时-剩余装货时间 显示
                helper.setGone(R.id.cl_journey_start_time, true);
                helper.setText(R.id.tv_surplus_time_title, item.getOrderCurrentState());
                ((RxTimeTextView) helper.getView(R.id.tv_surplus_time)).startInterval(CommServer.getCacheServer().getSystemTime(), item.getExpectPeriod(), item.getValidityPeriod(), item.getDespatchStartPeriod());
            }
        }
    }

    /**
     * 已完成
     */
    private void showComplete(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        String typeStr = item.payTypeContent();
        // The payment-type text is set here, and getShowHanderV1() drives both the handle button
        // and the warning block, so they show or hide together.
        helper.setText(R.id.tv_money_type, typeStr).setGone(R.id.tv_handle, item.getShowHanderV1()).setGone(R.id.cl_warning, item.getShowHanderV1()).setText(R.id.tv_warning, item.getInterveneUI()).setText(R.id.tv_handle, item.getShowHander());

        // The evaluation button shows when either flag is set. Its label is "查看评价" if viewing is
        // allowed, and "评价" otherwise.
        boolean lookPraise = item.getButtons().isLookEvaluation() || item.getButtons().isEvaluate();
        String praiseTip = item.getButtons().isLookEvaluation() ? "查看评价" : "评价";

        // Same pattern for the follow-up button: "再来一单" when carry-again is set, "回单修改" otherwise.
        // It is shown if either flag is set.
        boolean isCanShowBack = item.getButtons().isCarryAgain() || item.getButtons().isModifyBackOrder();
        String backOrderTip = item.getButtons().isCarryAgain() ? "再来一单" : "回单修改";

        EWaybillButton buttons = item.getButtons();
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        disPlayMap.put("合同补签", item.getButtons().isSignContract());
        disPlayMap.put("查询运费", buttons.isQueryFreightFee());
        disPlayMap.put("运单详情", buttons.isOrderStatus());
        disPlayMap.put(praiseTip, lookPraise);
        disPlayMap.put(backOrderTip, isCanShowBack);
        // Express entry follows the receipt flag "1", the same condition that keeps the button
        // layout visible in showCommUI.
        disPlayMap.put("快递录入", TextUtils.equals("1", item.getIsReceipt()));//快递录入
        disPlayMap.put(TextUtils.isEmpty(item.getSourceId()) ? "取消/协商" : "取消/退订", buttons.isBreachApply());
        disPlayMap.put("协商费用", item.getButtons().isNegotiateFee());
        disPlayMap.put("查看轨迹", item.getButtons().isTrajectory());
        disPlayMap.put("催运费", buttons.isUrgeFreight());
        disPlayMap.put("联系货主", item.getButtons().isContactConsignor());
        buttonLayout.putSpecialKey("合同补签").setSigleOnCallBackItem(onCallBackItem);
        buttonLayout.show(disPlayMap);
    }

    /**
     * 支付失败
     */
    private void showDealpending(BaseViewHolder helper, EWaybill item, WaybillButtonLayout buttonLayout) {
        // The failure reason is shown only when it is non-empty. The view is also registered for
        // child clicks.
        helper.setGone(R.id.tv_dealFailReason, !TextUtils.isEmpty(item.getDealFailReason()))
                .setText(R.id.tv_dealFailReason, new SpannableHepler().append(SpannableHepler.Txt.TxtBold("失败原因：", "#FB553C")).append(item.getDealFailReason()).builder())
                .addOnClickListener(R.id.tv_dealFailReason);
        Map<String, Boolean> disPlayMap = buttonLayout.getKeyVue();
        disPlayMap.put("取消支付", item.getButtons().isCancelBtn());
        disPlayMap.put("查看支付结果", item.getButtons().isViewPayResultBtn());
        disPlayMap.put("重新支付", item.getButtons().isRePayBtn());
        buttonLayout.show(disPlayMap);

        if (null != onItemViewCallback) {
            onItemViewCallback.onItemView(helper.getAbsoluteAdapterPosition(), item);
        }
    }

    /**
     * 是否显示单车图标
     */
    private boolean showBicycle(EWaybill item) {
        // Returns true only when order source type is "2", freight type is "0" and order model is
        // "0". Any null value fails the match.
        String orderSourceType = item.getOrderSourceType();
        String freightType = item.getFreightType();
        String orderModel = item.getOrderModel();
        return TextUtils.equals(orderSourceType, "2") && TextUtils.equals(freightType, "0") && TextUtils.equals(orderModel, "0");
    }

    /**
     * 展示货物类别 与运力信息
     */
    private String showCargoCategory(String cargoCategory, String vehicleWeight) {
        // Category "2" gives the cubic-metre unit, and any other value gives tonnes. For example,
        // with weight "30" and category "2" the result is "单车  30方". A null weight is added to the
        // text as "null".
        if (TextUtils.equals(cargoCategory, "2")) {
            return "单车  " + vehicleWeight + "方";
        }
        return "单车  " + vehicleWeight + "吨";
    }
}
