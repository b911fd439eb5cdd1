/*
 * Lets the user choose whether to buy a cargo guarantee service when picking an order, shows the
 * estimated fee and guaranteed cargo value, and applies an insurance coupon to that fee.
 * setOnlyReadData must run before initData, since initData reads mPolicyState and checking yes
 * sends the shared mQueryCarrierPolicyMoney request. Checking yes, or a MoneyWeightEvent, asks the
 * view model for the fee. onMoney stores it in mMoney and may request the coupon page.
 * onPageSuccess or a coupon picked in InsuranceCouponActivity then computes the discount and
 * redraws tv_money. On submit, check copies the choice and the userCouponId into UIPickData.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.InsuranceCouponActivity;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyMoney;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyState;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.entity.EPolicyCoupon;
import com.zalravo.plugin.order.source.pick.event.MoneyWeightEvent;
import com.zalravo.plugin.order.source.pick.model.OrderPickInsuranceModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqInsuranceCouponPage;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryCarrierPolicyMoney;

import static android.graphics.Typeface.BOLD;

public class OrderPickOfferInsuranceFragmnet extends AbstractLifecycleFragment<OrderPickInsuranceModel> {

    View ly_instruction_yh;
    TextView tv_instruction_size;
    TextView tv_no_insurance;
    ImageView iv_yh;
    RadioButton rb_yes;
    RadioButton rb_no;
    RadioGroup radio_group;
    TextView tv_money;
    TextView tv_toast;

    /**
     * Id of the coupon applied to the fee; an empty string means no coupon, and check copies it
     * into data.policyMoneyCouponId.
     */
    String userCouponId = "";

    String action;

    /**
     * Told of every checked change of rb_yes, both checking and unchecking.
     */
    FAEventListener mFAEventListener;

    /**
     * Request built once per order in setOnlyReadData and reused; onEventTonnage updates its bid
     * money and weight before each query, so later queries keep the latest values.
     */
    ReqQueryCarrierPolicyMoney mQueryCarrierPolicyMoney;

    @Override
    public int getLayout() {
        return R.layout.order_picking_offer_insurance_fragment;
    }

    @Override
    public void initData(View view) {
        ly_instruction_yh = view.findViewById(R.id.ly_instruction_yh);
        tv_instruction_size = view.findViewById(R.id.tv_instruction_size);
        tv_no_insurance = view.findViewById(R.id.tv_no_insurance);
        iv_yh = view.findViewById(R.id.iv_yh);
        rb_yes = view.findViewById(R.id.rb_yes);
        rb_no = view.findViewById(R.id.rb_no);
        radio_group = view.findViewById(R.id.radio_group);
        tv_money = view.findViewById(R.id.tv_money);
        tv_toast = view.findViewById(R.id.tv_toast);
        tv_instruction_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon picker with the current coupon; its result comes back through
                // onActivityResult.
                InsuranceCouponActivity.startContentUI(OrderPickOfferInsuranceFragmnet.this, userCouponId);
            }
        });
        rb_yes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mFAEventListener != null) {
                mFAEventListener.checkInsuranceListene(isChecked);
            }
            if (isChecked) {
                tv_no_insurance.setVisibility(View.GONE);
                iv_yh.setImageResource(R.drawable.order_pick_insurance_yh_yes_icon);
                // Each time yes is checked, the fee is queried again; onMoney handles the answer.
                getViewModel().queryCarrierPolicyMoney(mQueryCarrierPolicyMoney);
            } else {
                iv_yh.setImageResource(R.drawable.order_pick_insurance_yh_no_icon);
                tv_no_insurance.setVisibility(View.VISIBLE);
                ly_instruction_yh.setVisibility(View.GONE);
                // Dropping the guarantee also drops any applied coupon.
                userCouponId = "";
            }
        });
        rb_no.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                iv_yh.setImageResource(R.drawable.order_pick_insurance_yh_no_icon);
                tv_no_insurance.setVisibility(View.VISIBLE);
                ly_instruction_yh.setVisibility(View.GONE);
                userCouponId = "";
            }
        });
        // Shows placeholder zero values until onMoney delivers real numbers.
        setShowTVMoney("0.0","0.0");
        // When the guarantee is compulsory ("1"), yes is checked and both buttons are disabled.
        // Checking through radio_group fires the rb_yes listener, so the fee query starts here.
        if (TextUtils.equals("1",mPolicyState.getCompulsoryCarrierPolicy())) {
            tv_toast.setVisibility(View.VISIBLE);
            radio_group.check(R.id.rb_yes);
            rb_yes.setEnabled(false);
            rb_no.setEnabled(false);
        }
    }

    /**
     * Must be called before the fragment's views are initialised; it supplies the listener, the
     * order id for the fee request, the action compared with "pick" in onMoney, and the policy
     * state.
     */
    public void setOnlyReadData(UIPickData data, FAEventListener mFAEventListener, ECarrierPolicyState mPolicyState) {
        this.mFAEventListener = mFAEventListener;
        mQueryCarrierPolicyMoney = new ReqQueryCarrierPolicyMoney(data.orderId);
        this.action = data.action;
        this.mPolicyState = mPolicyState;
    }

    /**
     * Returns true when submission may go on, after writing carrierPolicyFlag ("1" yes, "0" no)
     * and the coupon id into data. A hidden fragment counts as "0" with no coupon. If neither
     * button is checked, a toast is shown and false is returned.
     */
    public boolean check(UIPickData data, Runnable runnable) {
        if (isVisible()) {
            if (rb_yes.isChecked() || rb_no.isChecked()) {
                if (rb_yes.isChecked()) {
                    data.carrierPolicyFlag = "1";
                    data.policyMoneyCouponId = userCouponId;
                    if (mMoney != null && !TextUtils.isEmpty(mMoney.getGuaranteeFee())) {
                        try {
                            // A fee above 100 needs confirmation: for "150" the dialog is shown
                            // and false is returned. Then either cancel switches to no, or confirm
                            // runs the caller's runnable. A fee that fails to parse skips the
                            // dialog and returns true.
                            if (Double.valueOf(mMoney.getGuaranteeFee()) > 100) {
                                DialogBuilder dialogBuilder = new DialogBuilder();
                                dialogBuilder.setTitle("提示");
                                dialogBuilder.setMessage(String.format("此单预计扣除%s元货物保障服务费,保障货值%s元", mMoney.getGuaranteeFee(), mMoney.getCargoMoney()));
                                dialogBuilder.setCancelTextListener("暂不购买", new DialogBuilder.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        radio_group.check(R.id.rb_no);
                                    }
                                });
                                dialogBuilder.setOKTextListener("确认购买", new DialogBuilder.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Clearing mMoney makes a repeated check from the runnable
                                        // skip this dialog.
                                        mMoney = null;
                                        runnable.run();
                                    }
                                });
                                showDialog(dialogBuilder);
                                return false;
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    data.carrierPolicyFlag = "0";
                    data.policyMoneyCouponId = "";
                }
            } else {
                showToast("请选择是否购买货物保障服务!");
                return false;
            }
        } else {
            data.carrierPolicyFlag = "0";
            data.policyMoneyCouponId = "";
        }
        return true;
    }

    @RxBusEvent(from = "监听普通货、批量货摘单吨位，报价价格与吨位")
    public void onEventTonnage(MoneyWeightEvent event) {
        if (event == null) {
            return;
        }
        // Bid money and weight from the pick form are stored on the shared request, so the fee
        // follows the entered values.
        mQueryCarrierPolicyMoney.setCarrierBidingMoney(event.getCarrierBidingMoney());
        mQueryCarrierPolicyMoney.setHeavy(event.getHeavy());
        getViewModel().queryCarrierPolicyMoney(mQueryCarrierPolicyMoney);
    }

    ECarrierPolicyState mPolicyState;
    ECarrierPolicyMoney mMoney;

    @LiveDataMatch
    public void onMoney(ECarrierPolicyMoney money) {
        if (money == null) {
            return;
        }
        mMoney = money;
        setShowTVMoney(money.getGuaranteeFee(), money.getCargoMoney());
        if (rb_no.isChecked() ||
                !TextUtils.equals("pick", action) || !CommServer.getUserServer().getLogin().getRelation().isCarrier()
                || CommServer.getUserServer().getLogin().relevanceBoss()) {
            userCouponId = "";
            ly_instruction_yh.setVisibility(View.GONE);
        } else {
            if(!rb_yes.isChecked()) {
                iv_yh.setImageResource(R.drawable.order_pick_insurance_yh_no_icon);
            }
            getViewModel(OrderPickInsuranceModel.class).pageInsuranceCoupon(new ReqInsuranceCouponPage());
        }
    }

    @RxBusEvent(from = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss eBoss) {
        // Only a switch to the empty boss may keep coupons, and only if yes is checked, the action
        // is "pick" and the same login checks as onMoney pass; any other switch clears the coupon.
        if (EBoss.EMPTY.equalsBoss(eBoss)) {
            if (rb_yes.isChecked() && TextUtils.equals("pick", action) && CommServer.getUserServer().getLogin().getRelation().isCarrier()
                    && !CommServer.getUserServer().getLogin().relevanceBoss()) {
                getViewModel(OrderPickInsuranceModel.class).pageInsuranceCoupon(new ReqInsuranceCouponPage());
            } else {
                userCouponId = "";
                ly_instruction_yh.setVisibility(View.GONE);
            }
        } else {
            userCouponId = "";
            ly_instruction_yh.setVisibility(View.GONE);
        }
    }

    @LiveDataMatch
    public void onPageSuccess(EPolicyCoupon policyCoupon) {
        // Reset first, so any path that does not set an id ends with no coupon.
        userCouponId = "";
        if (policyCoupon != null) {
            iv_yh.setVisibility(View.VISIBLE);
            ly_instruction_yh.setVisibility(View.VISIBLE);
            // No usable coupon id: shows the available count ("0张可用" when the size is empty) but
            // hides the coupon row.
            if (TextUtils.isEmpty(policyCoupon.getUserCouponId())) {
                tv_instruction_size.setText(TextUtils.isEmpty(policyCoupon.getSize()) ? "0张可用" : policyCoupon.getSize() + "张可用");
                iv_yh.setVisibility(View.GONE);
                ly_instruction_yh.setVisibility(View.GONE);
                // The plain fee is shown once onMoney has stored one.
                if (mMoney != null) {
                    setShowTVMoney(mMoney.getGuaranteeFee(), mMoney.getCargoMoney());
                }
            } else {
                userCouponId = policyCoupon.getUserCouponId();
                String content;
                double guaranteeFee = 0;
                try {
                    // If mMoney is null or its fee does not parse, the exception is caught and the
                    // fee stays 0.
                    guaranteeFee = Double.parseDouble(mMoney.getGuaranteeFee());
                } catch (Exception e) {
                }
                // "0": discount by ratio, otherwise a fixed coupon amount
                if (TextUtils.equals("0", policyCoupon.getDiscountType())) {
                    try {
                        // A ratio is in tenths: "8.5" on a fee of 20 gives a discount of (1 −
                        // 0.85) × 20 = 3.0, rounded by NumUtil.halfup, leaving 17.0. "10.0" is
                        // read as 0, so the whole fee becomes the discount.
                        double ratio = Double.parseDouble(TextUtils.equals("10.0", policyCoupon.getDiscountRatio()) ? "0" : policyCoupon.getDiscountRatio());
                        ratio = NumUtil.halfup((1d - ratio / 10d) * guaranteeFee);
                        guaranteeFee = guaranteeFee - ratio;
                        content = "<font color =\"#FB6B40\">-￥" + ratio + "</font>";
                    } catch (Exception e) {
                        // An unparsable ratio shows a zero discount and leaves the fee unchanged.
                        content = "<font color =\"#FB6B40\">-￥0.0</font>";
                    }
                    tv_instruction_size.setText(Html.fromHtml(content));
                } else {
                    content = "<font color =\"#FB6B40\">-￥" + policyCoupon.getCouponMoney() + "</font>";
                    tv_instruction_size.setText(Html.fromHtml(content));
                    try {
                        // A fixed coupon amount is subtracted as is; if it does not parse, the fee
                        // stays undiscounted while the text still shows the amount.
                        guaranteeFee = guaranteeFee - Double.parseDouble(policyCoupon.getCouponMoney());
                    } catch (Exception e) {
                    }
                }
                showMoney(guaranteeFee);
            }
        } else {
            ly_instruction_yh.setVisibility(View.GONE);
            iv_yh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK is handled. An empty json means no coupon came
        // back, so the coupon page is queried again to pick the default.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("json");
            if (!TextUtils.isEmpty(json)) {
                EPickUserCoupon coupon = JsonUtil.toJsonObject(json, EPickUserCoupon.class);
                userCouponId = coupon.getUserCouponId();
                String content;
                double guaranteeFee = 0;
                try {
                    guaranteeFee = Double.parseDouble(mMoney.getGuaranteeFee());
                } catch (Exception e) {
                }
                // The discount comes from the coupon's own pickMoney rule applied to the current
                // fee.
                double discount = coupon.pickMoney(guaranteeFee);
                content = "<font color =\"#FB6B40\">-￥" + discount + "</font>";
                tv_instruction_size.setText(Html.fromHtml(content));
                guaranteeFee = guaranteeFee - discount;
                showMoney(NumUtil.halfup(guaranteeFee));
            } else {
                getViewModel(OrderPickInsuranceModel.class).pageInsuranceCoupon(new ReqInsuranceCouponPage());
            }
        }
    }

    /**
     * Draws the original fee struck through, followed by the discounted amount s. For a fee of 20
     * and s = 17.0, the text reads "¥20" struck, then "¥17.0". Any s of zero or less shows "0.0".
     * Nothing is drawn while mMoney is null.
     */
    private void showMoney(double s) {
        if (mMoney == null) {
            return;
        }
        SpannableStringBuilder builder = getMoneyBuilder();
        builder.append("此单预计服务费");
        SpannableString cancelPay = new SpannableString("¥" + mMoney.getGuaranteeFee());
        StrikethroughSpan span = new StrikethroughSpan();
        cancelPay.setSpan(span, 0, cancelPay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(cancelPay).append("¥");
        if (s > 0) {
            SpannableString yhPay = new SpannableString(String.valueOf(NumUtil.halfup(s)));
            yhPay.setSpan(new StyleSpan(BOLD), 0, yhPay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            yhPay.setSpan(new RelativeSizeSpan(1.2f), 0, yhPay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(yhPay);
        } else {
            SpannableString yhPay = new SpannableString("0.0");
            yhPay.setSpan(new StyleSpan(BOLD), 0, yhPay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            yhPay.setSpan(new RelativeSizeSpan(1.2f), 0, yhPay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(yhPay);
        }


        builder.append("\n");
        builder.append(String.format("预计保障货值%s元", mMoney.getCargoMoney()));
        tv_money.setText(builder);
    }


    /**
     * Shared bold, blue, enlarged heading line that both fee layouts start with.
     */
    private SpannableStringBuilder getMoneyBuilder() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString sp = new SpannableString("有保障");
        sp.setSpan(new RelativeSizeSpan(1.2f), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(BOLD), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(sp).append("\n");
        return builder;
    }

    /**
     * Plain layout without a coupon: the fee in bold, then the guaranteed cargo value on the next
     * line.
     */
    private void setShowTVMoney(String guaranteeFee, String cargoMoney) {
        SpannableStringBuilder builder = getMoneyBuilder();
        builder.append("此单预计服务费¥");
        SpannableString spannableString = new SpannableString(guaranteeFee);
        spannableString.setSpan(new StyleSpan(BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString).append("\n");
        builder.append(String.format("预计保障货值%s元", cargoMoney));
        tv_money.setText(builder);
    }
}
