/*
 * Shows an optional cargo guarantee service block on the order-picking screen, lets the carrier
 * opt in with a checkbox, displays the fee and any discount, and fills the claim request before
 * submission. The host must first call queryCarrierPolicyMoney(String, String, String), which
 * builds the two request objects that the checkbox listener, onInsuranceFragment and
 * onEventTonnage use, and then call queryCarrierPolicyState. View-model results come back through
 * the @LiveDataMatch methods, and bus events for tonnage, bid or boss changes send new queries.
 * The fields mPolicyState, mMoney, userCouponId and the root view's tag carry state between these
 * callbacks. Before submitting, the host calls check(), which may hold the submission behind a
 * confirmation dialog and resume it through the given Runnable.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.dialog.CargoGuaranteeServiceDialog;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyMoney;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyState;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.EPolicyCoupon;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.event.MoneyWeightEvent;
import com.zalravo.plugin.order.source.pick.model.OrderPickInsuranceModel;
import com.zalravo.plugin.order.source.pick.model.request.PolicyActivity;
import com.zalravo.plugin.order.source.pick.model.request.ReqPolicyCargoMoneyCheck;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierPolicyMoney;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryTotalPolicyCount;
import com.zalravo.plugin.order.waybill.model.request.ReqClaimSharedHugeOrder;

/**
 * mRoot, showToast, showDialog and getViewModel come from AbstractLifecycleFragment; the root's
 * Boolean tag records whether the policy state allows the block to be shown at all.
 */
public class OrderPickOfferInsuranceFragmnetV1 extends AbstractLifecycleFragment<OrderPickInsuranceModel> {

    /**
     * Opt-in checkbox. Its listener also fires on programmatic setChecked calls that change its
     * state, so unchecking it from code opens the retention dialog too.
     */
    CheckBox rb_yes;
    /**
     * Discount badge; white text with the "yes" background while checked, red with the "no"
     * background while unchecked.
     */
    TextView tv_yh;
    TextView tv_toast;
    TextView tv_money;
    TextView tv_hz_money;
    TextView tv_selection_tip;

    /**
     * Latest policy state from onInsuranceFragment; null until then, and check() dereferences it
     * when the block is visible and checked.
     */
    ECarrierPolicyState mPolicyState;
    /**
     * Latest fee response; set to null after the user confirms the large-fee prompt, so a later
     * check() skips that prompt until onMoney delivers a new fee.
     */
    private ECarrierPolicyMoney mMoney;
    /**
     * Count of carriers who bought the service, passed to the retention dialog.
     */
    String mCount;
    /**
     * Selected coupon id; an empty string means no coupon, and it is cleared on uncheck and at the
     * start of every onPageSuccess.
     */
    String userCouponId = "";

    /**
     * Both request objects are created only by queryCarrierPolicyMoney(String, String, String) and
     * stay null before it runs.
     */
    ReqQueryCarrierPolicyMoney mQueryCarrierPolicyMoney;
    ReqPolicyCargoMoneyCheck mReqPolicyCargoMoneyCheck;// 是否有金额限制

    @Override
    public int getLayout() {
        return R.layout.order_picking_offer_insurance_v1_fragment;
    }

    @Override
    public void initData(final View contentView) {
        tv_hz_money = contentView.findViewById(R.id.tv_hz_money);
        rb_yes = contentView.findViewById(R.id.checked);
        tv_yh = contentView.findViewById(R.id.tv_yh);
        tv_toast = contentView.findViewById(R.id.tv_toast);
        tv_money = contentView.findViewById(R.id.tv_money);
        tv_selection_tip = contentView.findViewById(R.id.tv_selection_tip);
        // Checking re-queries the fee; unchecking drops the coupon and offers the retention
        // dialog.
        rb_yes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Until the first policy state arrives, checking neither styles the badge nor
                // queries anything.
                if (mPolicyState == null) {
                    return;
                }
                // A cargo risk flag of "1" shows the breakage warning every time the box is
                // checked.
                if (TextUtils.equals(mPolicyState.policyCargoRiskAlert, "1")) {
                    showToast("此类货物因属性原因，易发生破损风险，请注意运输安全。");
                }
                tv_yh.setTextColor(0xffffffff);
                tv_yh.setBackgroundResource(R.drawable.order_pick_offer_insurance_yes);
                getViewModel(OrderPickInsuranceModel.class).queryCarrierPolicyMoney(mQueryCarrierPolicyMoney);
                // The cargo-value limit check is sent only when the opt-in is voluntary; forced
                // purchases skip it.
                if (isCanSelect(mPolicyState)) {
                    getViewModel(OrderPickInsuranceModel.class).queryReqPolicyCargoMoneyCheck(mReqPolicyCargoMoneyCheck);
                }
            } else {
                tv_yh.setTextColor(Color.parseColor("#fff54545"));
                tv_yh.setBackgroundResource(R.drawable.order_pick_offer_insurance_no);
                userCouponId = "";
                // A dialog result of "2" re-checks the box, which runs the checked branch again
                // and re-queries the fee.
                new CargoGuaranteeServiceDialog().setListener(type -> {
                    if (TextUtils.equals("2", type)) {
                        rb_yes.setChecked(true);
                    }
                }, mCount).setPreferentialMoney(advanceCouponReminder).show(OrderPickOfferInsuranceFragmnetV1.this);
            }
        });
        // Placeholder "¥0.0" text until a fee response arrives.
        setShowTVMoney("0.0", "0.0");
        getViewModel(OrderPickInsuranceModel.class).queryTotalPolicyCount(new ReqQueryTotalPolicyCount());
    }

    /**
     * The result reaches onInsuranceFragment; the second argument is always an empty string here.
     */
    public void queryCarrierPolicyState(ReqClaimSharedHugeOrder data) {
        getViewModel(OrderPickInsuranceModel.class).queryCarrierPolicyState(data.getHugeOrderId(), "");
    }

    /**
     * Both branches show the server message with OK only. For code "2222", OK also unchecks the
     * box, which in turn opens the retention dialog through the listener.
     */
    @LiveDataMatch
    public void onMoneyCheck(BaseRsp<ResultData> rsp) {
        if (rsp.getCode().equals("2222")) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(rsp.getMsg());
            builder.setCancelable(false);
            builder.setHideCancel(true);
            builder.setOKText("我知道了");
            builder.setOkListener((d, which) -> {
                d.dismiss();
                rb_yes.setChecked(false);
            });
            showDialog(builder);
        } else {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(rsp.getMsg());
            builder.setCancelable(false);
            builder.setHideCancel(true);
            builder.setOKText("我知道了");
            builder.setOkListener((d, which) -> {
                d.dismiss();
            });
            showDialog(builder);
        }
    }

    /**
     * @return true  可选  false不可选
     */
    public boolean isCanSelect(ECarrierPolicyState mPolicyState) {
        boolean isCompuls;
        // The emptiness test is on the consignor-choice field but the value compared is the
        // compulsory field, so a compulsory "1" counts only when the consignor field is non-empty.
        if (!TextUtils.isEmpty(mPolicyState.getConsignorChoosesCarrierPolicy()) && mPolicyState.getCompulsoryCarrierPolicy().equals("1")) {
            isCompuls = true;
        } else {
            isCompuls = false;
        }
        boolean special;
        if (!TextUtils.isEmpty(mPolicyState.getSpecialPolicyFlag()) && mPolicyState.getSpecialPolicyFlag().equals("1")) {
            special = true;
        } else {
            special = false;
        }
        boolean auto;
        if (!TextUtils.isEmpty(mPolicyState.getAutoBuyFlag()) && mPolicyState.getAutoBuyFlag().equals("1")) {
            auto = true;
        } else {
            auto = false;
        }
        boolean car;
        if (!TextUtils.isEmpty(mPolicyState.getCarrierCompulsoryFlag()) && mPolicyState.getCarrierCompulsoryFlag().equals("1")) {
            car = true;
        } else {
            car = false;
        }
        // With isCompuls false, special true, auto false and car false, the method returns true.
        return !isCompuls && !(special && auto) && !car;
    }

    /**
     * Setting the checkbox from the host goes through the same listener as a user tap.
     */
    public void setRbYes(boolean checked) {
        rb_yes.setChecked(checked);
    }

    /**
     * Policy state arrives here: stores it, decides whether the block is shown, and locks the
     * checkbox for forced purchases.
     */
    @LiveDataMatch
    public void onInsuranceFragment(ECarrierPolicyState data) {
        // Assigned before any setChecked below so the listener's null guard passes and the fee
        // query runs.
        mPolicyState = data;
        // "0" marks a voluntary purchase and "1" a forced one; needs the cargo-check request to
        // exist already.
        mReqPolicyCargoMoneyCheck.setCompulsoryPolicy(isCanSelect(data) ? "0" : "1");
        if (TextUtils.equals("1", data.getIsCarrierPolicy())) {
            mRoot.setVisibility(View.VISIBLE);
            // The tag lets onHideInsuranceView bring the block back only when the policy allows
            // it.
            mRoot.setTag(true);
            if (TextUtils.equals("1", mPolicyState.getCompulsoryCarrierPolicy())) {
                tv_toast.setVisibility(View.VISIBLE);
                rb_yes.setChecked(true);
                // Disabled so the user cannot uncheck a compulsory purchase.
                rb_yes.setEnabled(false);
            }
            if (TextUtils.equals("1", mPolicyState.getSpecialPolicyFlag()) && TextUtils.equals("1", mPolicyState.getAutoBuyFlag())) {
                rb_yes.setChecked(true);
                rb_yes.setEnabled(false);
            }
            // The activity result goes to onQueryMyPolicyActivity and the order id comes from the
            // fee request.
            getViewModel(OrderPickInsuranceModel.class).queryMyPolicyActivity(mQueryCarrierPolicyMoney.getOrderId(), "", mPolicyState.getCompulsoryCarrierPolicy());
            // A default flag pre-checks the box but leaves it enabled, unlike the compulsory
            // cases.
            if (TextUtils.equals("1", data.getDefaultPolicyFlag())) {
                if (!rb_yes.isChecked()) {
                    rb_yes.setChecked(true);
                }
            }
            // 如果委托方要求承运方购买货物保障服务，则如下展示提示语
            if (TextUtils.equals("1", mPolicyState.getConsignorChoosesCarrierPolicy())) {
                tv_selection_tip.setVisibility(View.VISIBLE);
                tv_selection_tip.setText("注：本单托运方已要求承运方购买货物保障服务，不支持手动选择货物保障服务。");
            } else if (TextUtils.equals("1", mPolicyState.getSpecialPolicyFlag())) {
                if (!TextUtils.equals("1", mPolicyState.getAutoBuyFlag())) {// 未开启自动购买
                    tv_selection_tip.setVisibility(View.GONE);
                } else {
                    tv_selection_tip.setVisibility(View.VISIBLE);
                    tv_selection_tip.setText("注:已授权平台配置自动购买模式，不支持手动选择保障服务。");
                }
            }
            // Runs last, so this orange carrier notice replaces any tip text set above.
            if (TextUtils.equals("1", mPolicyState.getCarrierCompulsoryFlag())) {
                rb_yes.setChecked(true);
                rb_yes.setEnabled(false);
                tv_selection_tip.setVisibility(View.VISIBLE);
                tv_selection_tip.setTextColor(Color.parseColor("#FF8725"));
                tv_selection_tip.setText("注：您是实际承运人，须承担安全运输责任，为了降低货损赔偿风险，您需要购买货物保障服务，此单费用将从运费中直接扣除，请你确认后再摘单。");
            }
        } else {
            mRoot.setVisibility(View.GONE);
            // A tag of false stops a later whitelist result from showing the block again.
            mRoot.setTag(false);
        }
    }

    /**
     * Returns true when submission can go on at once, or false when a confirmation dialog was
     * shown; in that case runnable runs only after the user confirms. A hidden block or an
     * unchecked box sends flag "0" with an empty compulsory flag.
     */
    public boolean check(ReqClaimSharedHugeOrder data, Runnable runnable) {
        if (mRoot.getVisibility() == View.VISIBLE) {
            if (rb_yes.isChecked()) {
                data.setCompulsoryPolicy(isCanSelect(mPolicyState) ? "0" : "1");
                data.setCarrierPolicyFlag("1");
                data.setCarrierCompulsoryFlag(mPolicyState.getCarrierCompulsoryFlag());
                if (mMoney != null) {
                    if (!TextUtils.isEmpty(mMoney.getGuaranteeFee())) {
                        // A fee that fails to parse is ignored and submission goes on. Example:
                        // fee "120.5" with the special flag not "1" shows the prompt and returns
                        // false, while "80" returns true.
                        try {
                            // 保障服务费大于100并且不是自动购买模式，要弹窗
                            if (Double.valueOf(mMoney.getGuaranteeFee()) > 100 && !TextUtils.equals("1", mPolicyState.getSpecialPolicyFlag())) {
                                DialogBuilder builder = new DialogBuilder();
                                builder.setTitle("提示");
                                builder.setMessage(String.format("此单预计扣除%s元货物保障服务费,保障货值%s元", mMoney.getGuaranteeFee(), mMoney.getCargoMoney()));
                                // Declining unchecks the box, which also opens the retention
                                // dialog, and the submission is not resumed.
                                builder.setCancelTextListener("暂不购买", (d, which) -> {
                                    d.dismiss();
                                    rb_yes.setChecked(false);
                                });
                                builder.setOKTextListener("确认购买", (d, which) -> {
                                    d.dismiss();
                                    // Cleared so that if runnable calls check() again, the prompt
                                    // is skipped.
                                    mMoney = null;
                                    runnable.run();
                                });
                                showDialog(builder);
                                return false;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                data.setCarrierPolicyFlag("0");
                data.setCarrierCompulsoryFlag("");
            }
        } else {
            data.setCarrierPolicyFlag("0");
            data.setCarrierCompulsoryFlag("");
        }
        return true;
    }

    @LiveDataMatch(tag = "查询已购买保障服务人数")
    public void onQueryTotalPolicyCountSuccess(String data) {
        mCount = data;
    }

    /**
     * 摘单吨位或报价变化后重新查询保障服务费
     *
     * @param event MoneyWeightEvent
     */
    @RxBusEvent(from = "监听普通货、批量货摘单吨位，报价价格与吨位")
    public void onEventTonnage(MoneyWeightEvent event) {
        if (event == null) {
            return;
        }
        mQueryCarrierPolicyMoney.setCarrierBidingMoney(event.getCarrierBidingMoney());
        mQueryCarrierPolicyMoney.setHeavy(event.getHeavy());
        mReqPolicyCargoMoneyCheck.setCarrierBidingMoney(event.getCarrierBidingMoney());
        mReqPolicyCargoMoneyCheck.setHeavy(event.getHeavy());
        getViewModel(OrderPickInsuranceModel.class).queryCarrierPolicyMoney(mQueryCarrierPolicyMoney);
    }

    @LiveDataMatch(tag = "查询保障服务费返回")
    public void onMoney(ECarrierPolicyMoney data) {
        if (data == null) {
            return;
        }
        mMoney = data;
        setShowTVMoney(mMoney.getGuaranteeFee(), mMoney.getCargoMoney());
    }

    /**
     * 切换关联车老板后重新查询保障服务状态与费用
     *
     * @param event EBoss
     */
    @RxBusEvent(from = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss event) {
        getViewModel(OrderPickInsuranceModel.class).queryCarrierPolicyState(mQueryCarrierPolicyMoney.getOrderId(), "");
        getViewModel(OrderPickInsuranceModel.class).queryCarrierPolicyMoney(mQueryCarrierPolicyMoney);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the coupon picker result for request code 1000. The JSON is parsed into a
        // coupon, and its pickMoney amount for the current fee is subtracted; for example, a fee
        // of 20 and a pickMoney of 5 show 15.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("json");
            if (!TextUtils.isEmpty(json)) {
                EPickUserCoupon entity = JsonUtil.toJsonObject(json, EPickUserCoupon.class);
                userCouponId = entity.getUserCouponId();
                double money = 0;
                // If mMoney is null the parse fails and money stays 0; showMoney then returns
                // without drawing.
                try {
                    money = Double.parseDouble(mMoney.getGuaranteeFee());
                } catch (Exception e) {
                }
                double pmoney = NumUtil.halfup(money - NumUtil.halfup(entity.pickMoney(money)));
                showMoney(pmoney);
                tv_yh.setVisibility(View.VISIBLE);
                tv_yh.setText("优惠券折扣");
                tv_yh.setTextColor(0xffffffff);
                tv_yh.setBackgroundResource(R.drawable.order_pick_offer_insurance_yes);
            }
        }
    }

    /**
     * Draws the original fee struck through, followed by the discounted amount in bold at 1.2x
     * size. A value of zero or less shows "0.0". For example, fee "20.0" and 15 give "¥20.0¥15.0".
     */
    private void showMoney(double money) {
        if (mMoney == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();// 富文本
        SpannableString str0 = new SpannableString("¥" + mMoney.getGuaranteeFee());
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        str0.setSpan(strikethroughSpan, 0, str0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str0).append("¥");
        if (money > 0) {
            SpannableString str = new SpannableString(String.valueOf(NumUtil.halfup(Double.valueOf(money))));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            str.setSpan(styleSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
            str.setSpan(relativeSizeSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
        } else {
            SpannableString str = new SpannableString("0.0");
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            str.setSpan(styleSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
            str.setSpan(relativeSizeSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
        }
        tv_money.setText(builder);
        // The coverage line uses the undiscounted fee and the cargo value.
        tv_hz_money.setText(String.format("仅需%s元可保障%s元货值", mMoney.getGuaranteeFee(), mMoney.getCargoMoney()));
    }

    /**
     * The first argument is the fee and the second the cargo value. The fee is shown bold without
     * a struck-through price.
     */
    private void setShowTVMoney(String oldMoney, String money) {
        SpannableStringBuilder builder = new SpannableStringBuilder();// 富文本
        builder.append("¥");
        SpannableString str = new SpannableString(oldMoney);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        str.setSpan(styleSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        str.setSpan(relativeSizeSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str);
        tv_money.setText(builder);
        tv_hz_money.setText(String.format("仅需%s元可保障%s元货值", oldMoney, money));
    }

    /**
     * 选择车辆后查询是否为白名单车辆
     *
     * @param eVehicle EVehicle
     */
    @RxBusEvent(from = "选择摘单车辆")
    public void onQueryExpectVehicleSuccess(EVehicle eVehicle) {
        if (mPolicyState != null && TextUtils.equals("1", mPolicyState.getCompulsoryCarrierPolicy()) && !TextUtils.equals("1", mPolicyState.getConsignorChoosesCarrierPolicy())) {
            getViewModel(OrderPickInsuranceModel.class).queruZDWhiteCar(eVehicle.getPlateNumber());
        }
    }

    /**
     * 白名单车辆不可购买保障服务，隐藏货物保障服务模块
     *
     * @param isGone boolean
     */
    @LiveDataMatch(tag = "正大白名单车辆")
    public void onHideInsuranceView(boolean isGone) {
        // Relies on onInsuranceFragment having set the root's Boolean tag before a false result
        // arrives.
        if (isGone) {
            mRoot.setVisibility(View.GONE);
        } else {
            if ((Boolean) mRoot.getTag()) {
                mRoot.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 优惠活动
     *
     * @param policyCoupon EPolicyCoupon
     */
    @LiveDataMatch(tag = "优惠活动")
    public void onPageSuccess(EPolicyCoupon policyCoupon) {
        userCouponId = "";
        if (policyCoupon != null) {
            // 先吧保障服务费更改为 限时优惠的金额
            if (!TextUtils.isEmpty(policyCoupon.getAdvancePolicyId())) {
                tv_yh.setVisibility(View.VISIBLE);
                tv_yh.setText("限时优惠");
                tv_yh.setTextColor(rb_yes.isChecked() ? 0xffffffff : Color.parseColor("#fff54545"));
                tv_yh.setBackgroundResource(rb_yes.isChecked() ? R.drawable.order_pick_offer_insurance_yes : R.drawable.order_pick_offer_insurance_no);
                // Type "3" is labelled a random reduction, "1" a fixed reduction, and any other
                // type a discount rate.
                if (TextUtils.equals("3", policyCoupon.getAdvancePolicyType())) {
                    tv_yh.setText(String.format("随机减%s元", policyCoupon.getAdvancePolicyMoney()));
                } else if (TextUtils.equals("1", policyCoupon.getAdvancePolicyType())) {
                    tv_yh.setText(String.format("立减%s元", policyCoupon.getAdvancePolicyMoney()));
                } else {
                    tv_yh.setText(String.format("%s折", policyCoupon.getAdvancePolicyDiscount()));
                }
                double pmoney = 0;
                try {
                    pmoney = Double.parseDouble(mMoney.getGuaranteeFee());
                } catch (Exception e) {
                }
                double discountMoney = 0;
                // Only type "2" uses the rate: fee 20 with rate "8" gives 20×(1−0.8)=4 off, so 16
                // is shown. A rate of "10.0" is read as 0, so the whole fee is taken off.
                if (TextUtils.equals("2", policyCoupon.getAdvancePolicyType())) {
                    //折扣率 例如8折，那么折扣率为0.8
                    try {
                        discountMoney = NumUtil.halfup(pmoney * (1.0 - Double.parseDouble(TextUtils.equals("10.0", policyCoupon.getAdvancePolicyDiscount()) ? "0" : policyCoupon.getAdvancePolicyDiscount()) / 10.0));
                    } catch (Exception ignored) {
                    }
                } else {
                    // Every other type subtracts the activity money directly; a parse failure
                    // leaves the reduction at 0.
                    try {
                        discountMoney = Double.parseDouble(policyCoupon.getAdvancePolicyMoney());
                    } catch (Exception ignored) {
                    }
                }
                // If the reduction is larger than the fee, the result is negative and showMoney
                // shows "0.0".
                showMoney(pmoney - discountMoney);
            } else {
                // With no coupon, the badge is hidden and the plain fee is shown.
                if (TextUtils.isEmpty(policyCoupon.getUserCouponId())) {
                    tv_yh.setVisibility(View.GONE);
                    if (mMoney != null) {
                        setShowTVMoney(mMoney.getGuaranteeFee(), mMoney.getCargoMoney());
                    }
                } else {
                    tv_yh.setText("优惠券折扣");
                    tv_yh.setVisibility(View.VISIBLE);
                    tv_yh.setTextColor(rb_yes.isChecked() ? 0xffffffff : Color.parseColor("#fff54545"));
                    tv_yh.setBackgroundResource(rb_yes.isChecked() ? R.drawable.order_pick_offer_insurance_yes : R.drawable.order_pick_offer_insurance_no);
                    userCouponId = policyCoupon.getUserCouponId();
                    double pmoney = 0;
                    try {
                        pmoney = Double.parseDouble(mMoney.getGuaranteeFee());
                    } catch (Exception e) {
                    }
                    double discountMoney = 0;
                    // Discount type "0" applies the rate and then caps it; for example, fee 50,
                    // rate "8" and cap "5" give min(10, 5) = 5 off, so 45 is shown.
                    if (TextUtils.equals("0", policyCoupon.getDiscountType())) {
                        try {
                            discountMoney = NumUtil.halfup(pmoney * (1.0 - Double.parseDouble(TextUtils.equals("10.0", policyCoupon.getDiscountRatio()) ? "0" : policyCoupon.getDiscountRatio()) / 10.0));
                            if (!TextUtils.isEmpty(policyCoupon.getDiscountMoneyTop())) {
                                discountMoney = Math.min(discountMoney, Double.valueOf(policyCoupon.getDiscountMoneyTop()));
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Any other coupon type subtracts the coupon money directly.
                        try {
                            discountMoney = Double.parseDouble(policyCoupon.getCouponMoney());
                        } catch (Exception ignored) {
                        }
                    }
                    showMoney(pmoney - discountMoney);
                }
            }
        } else {
            // A null result hides the badge but leaves the current price text as it is.
            tv_yh.setVisibility(View.GONE);
            tv_yh.setTextColor(Color.parseColor("#fff54545"));
            tv_yh.setBackgroundResource(R.drawable.order_pick_offer_insurance_no);
        }
    }

    /**
     * Activity kept for the host; it is non-null only when onQueryMyPolicyActivity accepted it.
     */
    private PolicyActivity policyActivity = null;

    /**
     * 查询保障服务活动，仅未关联车老板的承运人保留活动信息
     *
     * @param data PolicyActivity
     */
    @LiveDataMatch(tag = "活动")
    public void onQueryMyPolicyActivity(PolicyActivity data) {
        // Kept only for a carrier login with no linked boss, and only when the activity flag is
        // "1"; otherwise it is cleared.
        if (CommServer.getUserServer().getLogin().getRelation().isCarrier() && !CommServer.getUserServer().getLogin().relevanceBoss()) {
            if (data != null && TextUtils.equals("1", data.isPolicyActivity())) {
                policyActivity = data;
            } else {
                policyActivity = null;
            }
        } else {
            policyActivity = null;
        }
    }

    /**
     * Returns null while the block is hidden, so a hidden service never carries an activity into
     * the order.
     */
    public PolicyActivity checkPolicyActivity() {
        if (mRoot.getVisibility() == View.VISIBLE) {
            return policyActivity;
        }
        return null;
    }

    /**
     * Reminder text passed to the retention dialog; it is null until
     * onQueryPolicyyActivityCouponMoney runs.
     */
    private String advanceCouponReminder;

    @LiveDataMatch
    public void onQueryPolicyyActivityCouponMoney(String data) {
        advanceCouponReminder = data;
    }

    /**
     * 初始化保障服务费查询及货值校验请求，并查询保障服务费
     */
    public void queryCarrierPolicyMoney(String hugeId, String orderID, String carrierBidingMoney) {
        mQueryCarrierPolicyMoney = new ReqQueryCarrierPolicyMoney(hugeId, "");
        mQueryCarrierPolicyMoney.setCarrierBidingMoney(carrierBidingMoney);
        mQueryCarrierPolicyMoney.setHeavy(orderID);
        mReqPolicyCargoMoneyCheck = new ReqPolicyCargoMoneyCheck();
        mReqPolicyCargoMoneyCheck.setHugeOrderId(hugeId);
        mReqPolicyCargoMoneyCheck.setCarrierBidingMoney(carrierBidingMoney);
        mReqPolicyCargoMoneyCheck.setHeavy(orderID);
        getViewModel(OrderPickInsuranceModel.class).queryCarrierPolicyMoney(mQueryCarrierPolicyMoney);
    }
}
