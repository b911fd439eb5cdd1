/*
 * Lets a driver enter the weight or volume to pick up on an order, then turns that entry into
 * coupon lookups, a carrying-limit lookup, a service-fee figure and the weight used when the pick
 * is submitted. A host calls one of the public showUI overloads to load the order. That call
 * decides whether the input row is shown and requests the carrying limit. Typing feeds two paths:
 * a TextWatcher that recomputes the fee on every change, and a one-second debounced stream that
 * runs the network queries. View-model and bus results update the limit hint and the coupon label.
 * The host then calls check to validate the entry and copy the weight and coupon ids into
 * UIPickData.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.utils.UtilTool;
import com.wbtech.ums.UmsAgent;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.UseCouponActivity;
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.RBulkGoods;
import com.zalravo.plugin.order.source.pick.event.MoneyWeightEvent;
import com.zalravo.plugin.order.source.pick.event.PrePaidEvent;
import com.zalravo.plugin.order.source.pick.model.OrderPickWeightPacketModel;
import com.zalravo.plugin.order.source.pick.model.UserCouponModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqDepositInfoBatchGoods;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryMyCoupon;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderPickWeightPacketFragment extends AbstractLifecycleFragment<OrderPickWeightPacketModel> implements View.OnClickListener {

    /**
     * True selects the big-carrier price fields in showUI(EGoods). It also forces the weight input
     * to be shown and required in batch orders.
     */
    private boolean cys;
    private TextView tvToast;
    private String vehicleWeight;
    private TextView tvLable;
    private TextView tvUnit;
    private TextView tvPacket;
    private EditTextCloseView etInputPrice;
    private View clWeight;
    private String freightType;
    /**
     * Holds either a total price or a unit price, depending on freightType. onClick reads it as a
     * number, treating empty as 0.
     */
    private String moneyType;        //金额
    private String weight;
    private String orderId;
    private String cargoCategory;//货物种类 1 重货 2、轻货
    private int applicable;//可用
    private String defaultCouponMoney;//默认显示优惠券
    private boolean batch;//是否批量
    /**
     * Comma-joined coupon ids that check copies into UIPickData. Both coupon handlers below
     * overwrite it.
     */
    private String userCouponIds;//勾选可优惠券id
    private OnChangeWeightListener mCallback;
    /**
     * Set only by the carrying-limit result. It stays null until that result arrives.
     */
    private String mCarrierMaxWeightOrVolume;
    private String isPolicyCargo;


    private LinearLayout llPacket;
    private DelistPrePayStatus mData;

    private PrepaidMoneyListener prepaidMoneyListener;

    @Override
    public int getLayout() {
        return R.layout.order_pick_weight_packet_fragment;
    }

    @Override
    public void initData(View convertView) {
        tvLable = convertView.findViewById(R.id.tv_lable);
        tvToast = convertView.findViewById(R.id.tv_toast);
        tvUnit = convertView.findViewById(R.id.tv_unit);
        etInputPrice = convertView.findViewById(R.id.et_input_price);
        clWeight = convertView.findViewById(R.id.cl_weight);
        tvPacket = convertView.findViewById(R.id.tv_packet);
        llPacket = convertView.findViewById(R.id.ll_packet);
        tvPacket.setOnClickListener(this);
        UtilTool.setEditTextInputSize(etInputPrice, 4);
        // Runs only after one second with no typing. It skips empty text. It posts the new weight,
        // queries coupons and the carrying limit, and notifies the host activity.
        putDisposable(
                RxTextView.textChangeEvents(etInputPrice)
                        .debounce(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                                    String weight = event.text().toString();
                                    if (!TextUtils.isEmpty(weight)) {
                                        postEvent(new MoneyWeightEvent(etInputPrice.getText().toString(), ""));
                                        getViewModel().queryMyCoupon(orderId, "", weight);
                                        getViewModel().queryDepositInfoBatchGoods(new ReqDepositInfoBatchGoods(cargoCategory, orderId, getChangeWeight(), ""));
                                        if (mCallback != null) {
                                            mCallback.onChangeWeightListener(etInputPrice.getText().toString());
                                        }
                                        UmsAgent.onEvent(getContext(), "pick_detail_weight", CommServer.getUserServer().getLogin().getUserId());

                                    }
                                }
                        )
        );
        // A login linked to a boss never shows the coupon row. check also sends no coupon ids for
        // such a login.
        ELogin eLogin = CommServer.getUserServer().getLogin();

        if (eLogin != null && eLogin.relevanceBoss()) {
            llPacket.setVisibility(View.GONE);
        }
        initListener();
    }

    /**
     * Must be called before the user types, because the fee calculation in initListener reads
     * every rate from this object.
     */
    public void setDelistPrePayStatus(DelistPrePayStatus mData) {
        this.mData = mData;
    }

    /**
     * The row's visibility is set by whichever of this event, the boss switch or initData ran
     * last.
     */
    @RxBusEvent(from = "是否展示智运红包")
    public void onPrePaidEvent(PrePaidEvent event) {
        if (event.isPrepaid()) {
            llPacket.setVisibility(View.GONE);
        } else {
            llPacket.setVisibility(View.VISIBLE);
        }
    }

    @RxBusEvent(from = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss eBoss) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null && eLogin.relevanceBoss()) {
            llPacket.setVisibility(View.GONE);
        } else {
            llPacket.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The limit message uses the first wording unless isPolicyCargo is "1". Its unit is tons for
     * cargoCategory "1" and cubic metres for anything else.
     */
    @LiveDataMatch(tag = "查询载重预警成功")
    public void onQueryDepositInfoBatchGoods(RBulkGoods goods) {
        mCarrierMaxWeightOrVolume = goods.getCarrierMaxWeightOrVolume();
        isPolicyCargo = goods.getIsPolicyCargo();
        String title = "预计承运吨位不得超过";
        if (TextUtils.equals(isPolicyCargo, "0")) {
            title = "预计承运吨位不得超过";
        } else if (TextUtils.equals(isPolicyCargo, "1")) {
            title = "最大承载力须小于等于";
        }

        if (TextUtils.equals(cargoCategory, "1")) {
            tvToast.setText(title + mCarrierMaxWeightOrVolume + "吨！");
        } else {
            tvToast.setText(title + mCarrierMaxWeightOrVolume + "方！");
        }
    }

    /**
     * Runs on every keystroke, unlike the debounced stream, so the fee tracks the input
     * immediately.
     */
    private void initListener() {
        etInputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If mData is unset or any rate fails to parse, the exception is caught and
                // printed, and the fee is left unchanged.
                try {
                    //输入的吨位
                    String inputTons = etInputPrice.getText().toString().trim();
                    // Example: 10 tons, preRatio 50, unit money 100, coefficient 1 gives 10*50/100
                    // = 5, then *100 = 500, then *0.18 = 90, then /360 = 0.25, then +1 = 1.25.
                    if (!TextUtils.isEmpty(inputTons)) {
                        //计算服务费
                        double multi = Double.parseDouble(inputTons) * Double.parseDouble(mData.getPreRatio()) / 100
                                * Double.parseDouble(mData.getPbCarrierUnitMoney()) * 0.18 / 360 * Double.parseDouble(mData.getServiceCoefficient()) + 1;
                        // The rounded fee and the raw input are written back into the shared
                        // mData, which is the same object passed to the listener.
                        mData.setServiceMoney(String.valueOf(getTwoDecimalNum(multi)));
                        mData.setWeight(inputTons);
                        if (prepaidMoneyListener != null) {
                            prepaidMoneyListener.prepaidMoney(mData, String.valueOf(getTwoDecimalNum(multi)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener receives the updated mData and the fee as a two-decimal string.
     */
    public void setPrepaidMoneyListener(PrepaidMoneyListener prepaidMoneyListener) {
        this.prepaidMoneyListener = prepaidMoneyListener;
    }

    /**
     * 勾选可优惠券
     */
    @Override
    public void onClick(View v) {
        // With freightType "1" the price is per unit, so it is multiplied by the entered weight.
        // For example, "120" and "3" give 360. Any other type uses the price as the total.
        double pickMoney = 0.00;
        if (TextUtils.equals("1", freightType)) {
            //单价乘以吨位
            String weightText = etInputPrice.getText().toString();
            pickMoney = NumUtil.mulEgnorNull((Double.parseDouble(TextUtils.isEmpty(moneyType) ? "0" : moneyType)), Double.parseDouble(TextUtils.isEmpty(weightText) ? "0" : weightText));
        } else {
            pickMoney = Double.parseDouble(TextUtils.isEmpty(moneyType) ? "0" : moneyType);
        }

        String inputWeight = etInputPrice.getText().toString();
        String userId = (CommServer.getUserServer().getLogin() != null ? (CommServer.getUserServer().getLogin().getUserId()) : "");
        UmsAgent.onEvent(getContext(), "pick_coupon", userId);
        UseCouponActivity.startContentUI(getContext(), orderId, inputWeight, pickMoney);
        UmsAgent.onEvent(getContext(), "pick_detail_coupon", userId);
    }


    public void showUI(boolean isCys, EGoods data) {
        vehicleWeight = data.getVehicleWeight();
        data.getHugeOrderId();
        cys = isCys;
        weight = data.getWeight();
        // A non-empty huge order id replaces the plain order id and also marks the order as a
        // batch.
        orderId = TextUtils.isEmpty(data.getHugeOrderId()) ? data.getOrderId() : data.getHugeOrderId();
        cargoCategory = data.getCargoCategory();
        freightType = data.getFreightType();

        batch = !TextUtils.isEmpty(data.getHugeOrderId());


        // freightType "0" picks the total-price field; any other value picks the unit-price field.
        if (isCys) {
            //cys
            moneyType = TextUtils.equals("0", freightType) ? data.getPbBigCarrierMoney() : data.getPbBigCarrierUnitMoney();
        } else {
            moneyType = TextUtils.equals("0", freightType) ? data.getPbCarrierMoney() : data.getPbCarrierUnitMoney();
        }

        // For non-batch orders this pre-fills the input, which also triggers the fee watcher and
        // the debounced queries.
        showUI(data.getWeight());

        getViewModel().queryDepositInfoBatchGoods(new ReqDepositInfoBatchGoods(cargoCategory, orderId, getChangeWeight(), ""));

    }

    public void showUI(boolean isCys, EWaybill data) {
        vehicleWeight = data.getVehicleWeight();
        data.getOrderSourceType();
        cys = isCys;
        orderId = data.getOrderId();
        cargoCategory = data.getCargoCategory();
        freightType = data.getFreightType();
        weight = data.getWeight();
        moneyType = data.getDisplayMoney();
        // A waybill counts as a batch when it has a yard id or its source type is "2".
        batch = !TextUtils.isEmpty(data.getYardId()) || TextUtils.equals("2", data.getOrderSourceType());
        showUI(data.getWeight());
        getViewModel().queryDepositInfoBatchGoods(new ReqDepositInfoBatchGoods(cargoCategory, orderId, getChangeWeight(), ""));
    }


    /**
     * Batch orders show the input unless the type is fixed-total ("0") without cys. Non-batch
     * orders hide the row but still keep the order weight in the input.
     */
    private void showUI(String weight) {
        if (batch) {
            if (cys || !TextUtils.equals(freightType, "0")) {
                clWeight.setVisibility(View.VISIBLE);
                if (TextUtils.equals("1", cargoCategory)) {
                    //重货展示吨，轻货展示方
                    tvUnit.setText("吨");
                    tvLable.setText("预计承运吨位(吨)");
                } else {
                    tvUnit.setText("方");
                    tvLable.setText("预计承运方位(方)");
                }
            } else {
                clWeight.setVisibility(View.GONE);
            }
        } else {
            clWeight.setVisibility(View.GONE);
            etInputPrice.setText(weight);
        }
    }

    /**
     * isShown is false when the enclosing row is hidden, so hidden layouts report the stored order
     * weight instead of the edit text.
     */
    public String getChangeWeight() {
        if (etInputPrice.isShown()) {
            return etInputPrice.getText().toString();
        }
        return weight;
    }


    /**
     * A null result changes nothing. Otherwise the selected ids are cleared before being rebuilt
     * from the default list.
     */
    @LiveDataMatch(tag = "可用优惠券数量")
    public void onQueryMyCouponSuccess(ReqQueryMyCoupon.ECoupon<EPickUserCoupon> eCoupon) {
        if (eCoupon != null) {
            userCouponIds = "";
            applicable = eCoupon.applicable;
            List<String> packetsList = eCoupon.defaultCouponList;
            defaultCouponMoney = eCoupon.defaultCouponMoney;
            // With no default amount, the label shows the count of usable coupons and no ids are
            // preselected.
            if (TextUtils.isEmpty(defaultCouponMoney)) {
                tvPacket.setText(applicable + "个可用");
            } else {
                StringBuilder deliveryId;
                tvPacket.setText("+ " + defaultCouponMoney);
                if (packetsList != null && packetsList.size() > 0) {
                    int packetsSize = packetsList.size();
                    deliveryId = new StringBuilder(100);
                    // Joins the ids with commas and no trailing comma. For example, ["a","b","c"]
                    // becomes "a,b,c".
                    for (int i = 0; i < packetsSize; ++i) {
                        deliveryId.append(packetsList.get(i));
                        if (i < packetsSize - 1) {
                            deliveryId.append(",");
                        }
                    }
                    userCouponIds = deliveryId.toString();
                }
            }
        }
    }

    /**
     * 选择可用优惠券,由消息传递
     *
     * @param selectCoupon 选择可用优惠券
     */
    @RxBusEvent(from = "选择可用优惠券,由消息传递")
    public void onSelectCouponSuccess(UserCouponModel.SelectCoupon selectCoupon) {
        userCouponIds = selectCoupon.userCouponIds;
        // An empty selection restores the default-amount or count label. userCouponIds stays empty
        // in that case.
        if (TextUtils.isEmpty(userCouponIds)) {
            if (TextUtils.isEmpty(defaultCouponMoney)) {
                tvPacket.setText(applicable + "个可用");
            } else {
                tvPacket.setText("+ " + defaultCouponMoney);
            }
        } else {
            tvPacket.setText("+" + selectCoupon.money + "元");
        }
    }

    /**
     * Returns false after showing a toast when the entry is missing or over the limit. On success
     * it fills the batch weight and the coupon ids.
     */
    public boolean check(UIPickData data) {
        // Input is required when cys is set, the freight type is not "0", or the order is not a
        // batch. Only a batch fixed-total order without cys falls through to the vehicle weight.
        if (cys || !TextUtils.equals(freightType, "0") || !batch) {
            if (etInputPrice.isShown()) {
                String inputWeight = etInputPrice.getText().toString();
                if (TextUtils.isEmpty(inputWeight)) {
                    showToast("请输入摘单吨位");
                    return false;
                }
                // An entry over the limit is rejected only when isPolicyCargo is "0"; with "1" it
                // passes. Before the limit result arrives, isPolicyCargo is null, so this check
                // never blocks.
                if (toDouble(inputWeight) > toDouble(mCarrierMaxWeightOrVolume)) {
                    if (TextUtils.equals(isPolicyCargo, "0")) {
                        showToast("输入的载重不能超过预计承运吨位");
                        return false;
                    }
                }

                // The weight is copied only while the input is visible. A hidden row in a
                // non-batch order leaves bacthWeight untouched.
                data.bacthWeight = inputWeight;
            }
        } else {
            //其它提整车
            data.bacthWeight = vehicleWeight;
        }

        ELogin eLogin = CommServer.getUserServer().getLogin();

        if (eLogin != null && eLogin.relevanceBoss()) {
            data.userCouponIds = "";
        } else {
            data.userCouponIds = userCouponIds;
        }

        return true;
    }

    /**
     * Returns 0 for text that does not parse. A null argument also returns 0.
     */
    private static double toDouble(Object o) {
        double result = 0;
        try {
            result = Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * Rounds half-up to two places. It starts from the exact binary value of the double, not from
     * its decimal text.
     */
    public double getTwoDecimalNum(double num) {
        BigDecimal bigDecimal = new BigDecimal(num);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnChangeWeightListener, so mCallback is set from
            // attach onward. Any other host fails here with a clearer message.
            mCallback = (OnChangeWeightListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnChangeWeightListener");
        }
    }

    /**
     * Implemented by the host to receive each recomputed service fee.
     */
    public interface PrepaidMoneyListener {
        void prepaidMoney(DelistPrePayStatus mData, String money);
    }
}
