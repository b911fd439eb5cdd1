/*
 * Collects a carrier's bid for an order: price, an optional weight or volume, a validity period,
 * an optional arrival time and coupons. The host first calls one of the public showUI overloads,
 * which sets orderId, cargoCategory, freightType and weight, fills the labels, and starts the
 * load-limit query. Edits to the two inputs are combined and debounced. When enough is filled in,
 * the fragment asks the view model for coupons and the load limit, posts a MoneyWeightEvent, and
 * passes the weight to the host listener. LiveData results update the coupon label and limit hint
 * and open the pickers. check() then validates the input and copies the fields into UIPickData.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.wbtech.ums.UmsAgent;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.UseCouponActivity;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.entity.RBulkGoods;
import com.zalravo.plugin.order.source.pick.entity.ValidityTimeList;
import com.zalravo.plugin.order.source.pick.event.MoneyWeightEvent;
import com.zalravo.plugin.order.source.pick.model.OrderPickWeightPacketModel;
import com.zalravo.plugin.order.source.pick.model.UserCouponModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckExclusiveVehicle;
import com.zalravo.plugin.order.source.pick.model.request.ReqDepositInfoBatchGoods;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryMyCoupon;
import com.zalravo.plugin.order.source.pick.model.request.ReqValidityTimeList;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public class OrderOfferMoneyWeightPacketFragment extends AbstractLifecycleFragment<OrderPickWeightPacketModel> implements View.OnClickListener {

    private EditTextCloseView etMoneyInputPrice;
    private EditTextCloseView etWeightInputPrice;
    private View clWeight;
    private TextView tvPacket, tvValidity;
    private LinearLayout llPacket;

    /**
     * Set in onAttach only when the host context implements OnChangeWeightListener; otherwise it
     * stays null and weight changes are not forwarded.
     */
    private OnChangeWeightListener mCallback;

    private String cargoCategory;//1-吨，其他-方
    private String orderId;
    private TextView tvMoneyLable, tvMoneyUnit, tv_money_toast, tvWeightLable, tvWeightToast, tvBidPriceTitle,
            tvBidPriceValue;
    private String freightType;
    private String weight;
    /**
     * Comma-joined coupon ids. Reset to "" on every coupon query, then replaced by the default
     * list or by a selection event.
     */
    private String userCouponIds;
    /**
     * Filled only by onQueryDepositInfoBatchGoods and used to build the limit hint text.
     */
    private String mCarrierMaxWeightOrVolume;
    private String isPolicyCargo;
    /**
     * Once loaded and non-empty, this makes an arrival time mandatory in check() for the "offer"
     * action.
     */
    private List<ValidityTimeList.ValidityTime> arriveTimeList;
    /**
     * Stays empty until a validity period is picked, and check() fails while it is empty.
     */
    private String dictKey = "";
    /**
     * Holds the raw picked value without the hours suffix shown in tvArrivalTime.
     */
    private String arriveTime = "";
    private LinearLayout llArrivalTime;
    private TextView tvArrivalTime;

    @Override
    public int getLayout() {
        return R.layout.order_offer_money_weight_packet_fragment;
    }

    @Override
    public void initData(View rootView) {

        tvMoneyLable = rootView.findViewById(R.id.tv_money_lable);
        tvMoneyUnit = rootView.findViewById(R.id.tv_money_unit);
        tv_money_toast = rootView.findViewById(R.id.tv_money_toast);
        etMoneyInputPrice = rootView.findViewById(R.id.et_money_input_price);

        tvWeightLable = rootView.findViewById(R.id.tv_weight_lable);
        tvWeightToast = rootView.findViewById(R.id.tv_weight_toast);
        etWeightInputPrice = rootView.findViewById(R.id.et_weight_input_price);
        clWeight = rootView.findViewById(R.id.cl_weight);

        tvPacket = rootView.findViewById(R.id.tv_packet);
        llPacket = rootView.findViewById(R.id.ll_packet);
        tvValidity = rootView.findViewById(R.id.tv_validate);
        tvBidPriceValue = rootView.findViewById(R.id.tvBidPriceValue);
        tvBidPriceTitle = rootView.findViewById(R.id.tvBidPriceTitle);
        tvPacket.setOnClickListener(this);
        tvValidity.setOnClickListener(this);
        tvBidPriceTitle.setOnClickListener(this);
        tvArrivalTime = rootView.findViewById(R.id.tv_arrival_time);
        llArrivalTime = rootView.findViewById(R.id.ll_arrival_time);
        tvArrivalTime.setOnClickListener(this);

        UtilTool.setEditTextInputSize(etMoneyInputPrice, 2);
        UtilTool.setEditTextInputSize(etWeightInputPrice, 4);

        // combineLatest waits until both text streams have emitted. RxTextView emits the current
        // text on subscribe, so the first pair arrives at once. isShown also needs every ancestor
        // to be visible, so a hidden weight container makes only the price count.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(etMoneyInputPrice), RxTextView.textChanges(etWeightInputPrice), (moneyChar, weightChar) -> {
            //有报价重量，都有文字的时候，才可以查优惠券，没有报价重量，有报价金额的时候才可以查优惠券
            boolean canQuery
                    = etWeightInputPrice.isShown() ?
                    !TextUtils.isEmpty(moneyChar) && !TextUtils.isEmpty(weightChar)
                    : !TextUtils.isEmpty(moneyChar);
            return canQuery;
        }).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {

            // Because of the 1000 ms debounce, only the state after a one-second pause is handled.
            // Typing "1", "12", "120" quickly gives one emission.
            if (b) {
                // Reads the live field text rather than the emitted chars, which is equivalent
                // after the debounce settles.
                String carrierBidingMoney = etMoneyInputPrice.getText().toString();

                String weightInputPrice = etWeightInputPrice.getText().toString();
                getViewModel().queryMyCoupon(orderId,
                        carrierBidingMoney,
                        weightInputPrice);
                //输入报价
                UmsAgent.onEvent(getContext(), "join_detail_price", CommServer.getUserServer().getLogin().getUserId());

                UmsAgent.onEvent(getContext(), "join_detail_weight", CommServer.getUserServer().getLogin().getUserId());
                // getChangeWeight gives the typed weight when the input is visible, otherwise the
                // weight copied in showUI.
                getViewModel().queryDepositInfoBatchGoods(new ReqDepositInfoBatchGoods(cargoCategory, orderId, getChangeWeight(), carrierBidingMoney));
                postEvent(new MoneyWeightEvent(weightInputPrice, carrierBidingMoney));
            }
            /**
             * 重量输入框显示时，把输入的重量通知给宿主
             */
            if (mCallback != null && etWeightInputPrice.isShown()) {
                // Runs even when canQuery is false, so the host also receives an empty or partial
                // weight.
                String weight = etWeightInputPrice.getText().toString();
                mCallback.onChangeWeightListener(weight);
            }
        }));
        ELogin login = CommServer.getUserServer().getLogin();
        // Users for whom relevanceBoss() is true get no coupon row. check() also sends no coupon
        // ids for them.
        if (login != null && login.relevanceBoss()) {
            llPacket.setVisibility(View.GONE);
        }
    }

    /**
     * Re-evaluates the login after a bus event and toggles the coupon row both ways.
     */
    @RxBusEvent(from = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss eBoss) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null && login.relevanceBoss()) {
            llPacket.setVisibility(View.GONE);
        } else {
            llPacket.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A haveInvoice of "0" selects the tax-excluded texts; any other value, including null,
     * selects the tax-included ones. cargoCategory "1" picks ton units and any other value cubic
     * units. freightType "1" shows a per-unit price, any other value a whole-vehicle price in
     * yuan. For example, ("2", "1", "0") gives the yuan-per-cubic unit, a unit-price label with
     * the excluded suffix, and the 400 cubic hint.
     */
    private void showUI(String cargoCategory, String freightType, String haveInvoice, boolean isWeight) {
        tv_money_toast.setText(TextUtils.equals("0", haveInvoice) ? "指不提供发票的运价" : "指提供发票的运价");
        // The container and the edit text are toggled together. getChangeWeight tests the edit
        // text's own visibility, while check tests clWeight.isShown.
        clWeight.setVisibility(isWeight ? View.VISIBLE : View.GONE);
        etWeightInputPrice.setVisibility(isWeight ? View.VISIBLE : View.GONE);
        if (TextUtils.equals("1", cargoCategory)) {
            if (TextUtils.equals("1", freightType)) {
                tvMoneyUnit.setText("元/吨");
                tvMoneyLable.setText("单价" + (TextUtils.equals("0", haveInvoice) ? "(不含税)" : "(含税)"));
            } else {
                tvMoneyUnit.setText("元");
                tvMoneyLable.setText("包车价" + (TextUtils.equals("0", haveInvoice) ? "(不含税)" : "(含税)"));
            }

            // These fixed hints are overwritten once onQueryDepositInfoBatchGoods delivers the
            // real limit.
            tvWeightLable.setText("预计承运吨位(吨)");
            tvWeightToast.setText("预计承运吨位不得超过200吨");

        } else {
            if (TextUtils.equals("1", freightType)) {
                tvMoneyUnit.setText("元/方");
                tvMoneyLable.setText("单价" + (TextUtils.equals("0", haveInvoice) ? "(不含税)" : "(含税)"));
            } else {
                tvMoneyUnit.setText("元");
                tvMoneyLable.setText("包车价" + (TextUtils.equals("0", haveInvoice) ? "(不含税)" : "(含税)"));
            }

            tvWeightLable.setText("预计承运方位(方)");
            tvWeightToast.setText("预计承运方位不得超过400方");
        }
    }

    @LiveDataMatch
    public void onQueryValidityTimeListSuccess(ValidityTimeList validityTimeList) {
        // A null list opens no dialog. The picked item's dictKey is what check() sends, while
        // getValue is only displayed.
        List<ValidityTimeList.ValidityTime> time = validityTimeList.getDictDtoList();
        if (time != null)
            MenuDialogV1.instance(time)
                    .setFlatMap(new Function1<ValidityTimeList.ValidityTime, String>() {
                        @Override
                        public String invoke(ValidityTimeList.ValidityTime validityTime) {
                            return validityTime.getValue();
                        }
                    })
                    .setTitle("请选择时间范围")
                    .setClick((validityTime, pos) -> {
                        String value = validityTime.getValue();
                        tvValidity.setText(value);
                        dictKey = validityTime.getDictKey();
                        return null;
                    })
                    .show(this);
    }

    @LiveDataMatch
    public void onQueryArriveTimeListSuccess(ValidityTimeList validityTimeList) {
        // The list is kept even if the dialog is dismissed, so check() may demand an arrival time
        // afterwards.
        arriveTimeList = validityTimeList.getArriveTimeList();
        if (arriveTimeList != null) {
            MenuDialogV1.instance(arriveTimeList)
                    .setFlatMap(new Function1<ValidityTimeList.ValidityTime, String>() {
                        @Override
                        public String invoke(ValidityTimeList.ValidityTime validityTime) {
                            return validityTime.getValue() + "小时";
                        }
                    })
                    .setTitle("请选择到厂时间")
                    .setClick((validityTime, pos) -> {
                        arriveTime = validityTime.getValue();
                        tvArrivalTime.setText(arriveTime + "小时");
                        return null;
                    })
                    .show(this);
        }
    }

    /**
     * Only hides the row; arriveTimeList and arriveTime keep their values.
     */
    public void setArrivalTimeGone() {
        llArrivalTime.setVisibility(View.GONE);
    }

    public void setArrivalTimeVisible() {
        llArrivalTime.setVisibility(View.VISIBLE);
    }

    @LiveDataMatch(tag = "查询载重预警成功")
    public void onQueryDepositInfoBatchGoods(RBulkGoods goods) {
        // An isPolicyCargo of "1" switches to the capacity wording; "0" or any other value keeps
        // the default. For example, "1" with a max of "35" and cargoCategory "1" shows the
        // capacity prefix, "35" and the ton suffix.
        mCarrierMaxWeightOrVolume = goods.getCarrierMaxWeightOrVolume();
        isPolicyCargo = goods.getIsPolicyCargo();
        String toast = "预计承运吨位不得超过";
        if (TextUtils.equals(isPolicyCargo, "0")) {
            toast = "预计承运吨位不得超过";
        } else if (TextUtils.equals(isPolicyCargo, "1")) {
            toast = "最大承载力须小于等于";
        }
        if (TextUtils.equals(cargoCategory, "1"))
            tvWeightToast.setText(toast + mCarrierMaxWeightOrVolume + "吨！");
        else
            tvWeightToast.setText(toast + mCarrierMaxWeightOrVolume + "方！");
    }

    /**
     * A non-empty hugeOrderId replaces orderId, and in that case the weight is not prefilled.
     */
    public void showUI(boolean isWeight, EGoods eGoods) {
        this.cargoCategory = eGoods.getCargoCategory();
        this.orderId = TextUtils.isEmpty(eGoods.getHugeOrderId()) ? eGoods.getOrderId() : eGoods.getHugeOrderId();
        this.freightType = eGoods.getFreightType();
        this.weight = eGoods.getWeight();
        if (TextUtils.isEmpty(eGoods.getHugeOrderId())) {
            etWeightInputPrice.setText(eGoods.getWeight());
        }
        showUI(eGoods.getCargoCategory(), freightType, eGoods.getHaveInvoice(), isWeight);
        String money = eGoods.getBlockMoney();
        // The text is set even when money is empty, but the views are hidden then.
        tvBidPriceTitle.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setText(money + "元");
        // req keeps this orderId for later vehicle and driver checks.
        req.setOrderId(orderId);
        // The first limit query has no price yet, so an empty string is sent for it.
        getViewModel().queryDepositInfoBatchGoods(new ReqDepositInfoBatchGoods(cargoCategory, orderId, getChangeWeight(), ""));
    }

    /**
     * A non-empty yardId replaces orderId. The weight is prefilled only when isWeight is false, so
     * the hidden input still holds it.
     */
    public void showUI(boolean isWeight, EWaybill eWaybill) {
        this.cargoCategory = eWaybill.getCargoCategory();
        this.orderId = TextUtils.isEmpty(eWaybill.getYardId()) ? eWaybill.getOrderId() : eWaybill.getYardId();
        this.freightType = eWaybill.getFreightType();
        this.weight = eWaybill.getWeight();
        if (!isWeight) {
            etWeightInputPrice.setText(eWaybill.getWeight());
        }
        showUI(cargoCategory, freightType, eWaybill.getHaveInvoice(), isWeight);
        String money = eWaybill.getBlockMoney();
        tvBidPriceTitle.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setText(money + "元");
        req.setOrderId(orderId);
        getViewModel().queryDepositInfoBatchGoods(new ReqDepositInfoBatchGoods(cargoCategory, orderId, getChangeWeight(), ""));
    }

    /**
     * Checks the edit text's own visibility, not isShown, so hidden ancestors do not matter here.
     */
    public String getChangeWeight() {
        if (etWeightInputPrice.getVisibility() == View.VISIBLE) {
            return etWeightInputPrice.getText().toString();
        } else {
            return weight;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_validate) {
            getViewModel().queryValidityTimeList(new ReqValidityTimeList(orderId));
        } else if (v.getId() == R.id.tv_arrival_time) {
            getViewModel().queryArriveTimeList(new ReqValidityTimeList(orderId));
        } else if (v.getId() == R.id.tv_packet) {
            // Empty fields are read as "0" before parsing.
            String money = etMoneyInputPrice.getText().toString().trim();
            String weight = etWeightInputPrice.getText().toString().trim();
            double carrierBidingMoney;
            // For per-unit pricing (freightType "1"), price and weight are combined through
            // NumUtil.mulEgnorNull. Otherwise the price alone is the amount passed to the coupon
            // screen.
            if (TextUtils.equals(freightType,"1")) {// 单价
                carrierBidingMoney = NumUtil.mulEgnorNull(Double.valueOf(
                        Double.parseDouble(TextUtils.isEmpty(money) ? "0" : money)),
                        Double.valueOf(Double.parseDouble(TextUtils.isEmpty(weight) ? "0" : weight)));
            } else {
                carrierBidingMoney = Double.parseDouble(TextUtils.isEmpty(money) ? "0" : money);
            }
            String weightInputPrice = etWeightInputPrice.getText().toString();
            // Money is sent trimmed, but the weight is sent as raw, untrimmed text.
            UseCouponActivity.startContentUI(getContext(), orderId, weightInputPrice, money, carrierBidingMoney);

            //点击行车券
            UmsAgent.onEvent(getContext(),"join_detail_coupon",CommServer.getUserServer().getLogin().getUserId());

        } else if (v.getId() == R.id.tvBidPriceTitle) {
            // Information-only dialog with a single OK button that just dismisses it.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOKText("我知道了");
            dialogBuilder.setMessage("报价不能高于拦标价");
            dialogBuilder.setOkListener((dialog, which) -> dialog.dismiss());
            showDialog(dialogBuilder);
        }
    }

    /**
     * Checks run in order: price, weight when its container is shown, validity, then arrival time,
     * stopping at the first failure after a toast. Weight, coupon ids and price are written into
     * data before the validity check, so a false result can leave data partly filled.
     */
    public boolean check(UIPickData data) {

        String carrierBidingMoney = etMoneyInputPrice.getText().toString();
        if (TextUtils.isEmpty(carrierBidingMoney)) {
            showToast("请输入正确报价金额");
            return false;
        }

        if (clWeight.isShown()) {
            String bactchWeight = etWeightInputPrice.getText().toString();
            if (TextUtils.isEmpty(bactchWeight)) {
                showToast("请输入报价吨位");
                return false;
            } else data.bacthWeight = bactchWeight;
        }
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null && login.relevanceBoss()) {
            data.userCouponIds = "";
        } else
            data.userCouponIds = this.userCouponIds;
        data.carrierBidingMoney = carrierBidingMoney;
        if (!TextUtils.isEmpty(dictKey)) {
            data.expectValidityHours = dictKey;
        } else {
            showToast("请选择报价有效期！");
            return false;
        }

        // The arrival time is required only when a non-empty list was loaded and data.action
        // equals "offer".
        if (arriveTimeList != null && arriveTimeList.size() > 0) {
            if (TextUtils.equals("offer", data.action)) {
                if (TextUtils.isEmpty(arriveTime)) {
                    showToast("请选择报到厂时间！");
                    return false;
                }
                data.arriveTime = arriveTime;
            }
        }

        return true;
    }

    /**
     * Coupon count from the last query, reused by onSelectCouponSuccess when the selection is
     * cleared.
     */
    int applicable = 0;

    @LiveDataMatch(tag = "可用优惠券数量")
    public void onQueryMyCouponSuccess(ReqQueryMyCoupon.ECoupon<EPickUserCoupon> eCoupon) {
        if (eCoupon != null) {
            this.userCouponIds = "";
            this.applicable = eCoupon.applicable;
            List<String> couponList = eCoupon.defaultCouponList;
            String money = eCoupon.defaultCouponMoney;
            //defaultCouponList是默认推荐的券id的集合
            if (TextUtils.isEmpty(money)) {
                tvPacket.setText(applicable + "个可用");
            } else {
                tvPacket.setText("+ " + money);
                if (couponList != null && couponList.size() > 0) {
                    int size = couponList.size();
                    StringBuilder stringBuilder = new StringBuilder(100);
                    for (int i = 0; i < size; i++) {
                        String s = couponList.get(i);
                        stringBuilder.append(s);
                        if (i < size - 1)
                            stringBuilder.append(",");
                    }
                    this.userCouponIds = stringBuilder.toString();
                }
            }
        }
    }

    //选择可用优惠卷
    @RxBusEvent(from = "选择可用优惠券,由消息传递")
    public void onSelectCouponSuccess(UserCouponModel.SelectCoupon c) {
        // A selection replaces any default ids. An empty selection falls back to the count label.
        this.userCouponIds = c.userCouponIds;
        if (TextUtils.isEmpty(this.userCouponIds)) {
            tvPacket.setText(applicable + "个可用");
        } else {
            tvPacket.setText("+" + c.money + "元");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the cast fails, the error is logged and
            // mCallback stays null.
            mCallback = (OnChangeWeightListener) context;
        } catch (ClassCastException e) {
            Log.e("SelectWeight", e.getMessage());
        }
    }

    /**
     * Reused across events, so a plate or driver id from an earlier event stays in the request.
     */
    ReqCheckExclusiveVehicle req = new ReqCheckExclusiveVehicle();

    @RxBusEvent(from = "选择车辆")
    public void onEVehicle(EVehicle eVehicle) {
        // Skips the check when orderId is empty or begins with "90" or "91", or when the login
        // relation's isCys() is true.
        if (TextUtils.isEmpty(orderId) || orderId.startsWith("90")
                || orderId.startsWith("91")) return;
        if (CommServer.getUserServer().getLogin().getRelation().isCys()) return;
        req.setPlateNumber(eVehicle.getPlateNumber());
        getViewModel(OrderPickWeightPacketModel.class).checkExclusiveVehicle(req);
    }

    @RxBusEvent(from = "选择司机")
    public void onEDriverUser(EDriverUser eDriverUser) {
        if (TextUtils.isEmpty(orderId) || orderId.startsWith("90")
                || orderId.startsWith("91")) return;
        if (CommServer.getUserServer().getLogin().getRelation().isCys()) return;
        req.setCarrierUserId(eDriverUser.getDriverId());
        if (eDriverUser.getVehicle() != null)
            req.setPlateNumber(eDriverUser.getVehicle().getPlateNumber());
        else if (!TextUtils.isEmpty(req.getPlateNumber())) {
            getViewModel(OrderPickWeightPacketModel.class).checkExclusiveVehicle(req);
        }
    }

    @LiveDataMatch
    public void onExclusiveVehicle(String exclusiveVehicleProtectRatio) {
        if (tvBidPriceValue != null) {
            tvBidPriceValue.setVisibility(TextUtils.isEmpty(exclusiveVehicleProtectRatio) ? View.GONE : View.VISIBLE);
            tvBidPriceValue.setText(exclusiveVehicleProtectRatio + "元");
        }
    }
}
