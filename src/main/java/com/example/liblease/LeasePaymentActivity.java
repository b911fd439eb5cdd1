/*
 * Shows the down payment due on one lease application beside the available balance, and submits
 * that payment. onCreate reads applyId from the intent and requests the data. onSuccess fills the
 * texts, keeps firstPayment and enables the pay button only when the balance is enough. The pay
 * button sends applyId and firstPayment, and onPaymentSuccess shows a dialog that cannot be
 * cancelled. Confirming that dialog posts an RxPaymentResult, which LeaseMyActivity uses to reload
 * its list, then closes the screen.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.liblease.modle.LeasePaymentModle;
import com.example.liblease.postdata.RxPaymentResult;
import com.example.liblease.req.ReqLeasePayment;
import com.example.liblease.req.ReqLeasePaymentData;
import com.example.liblease.rsp.RspLeasePaymentData;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.plugin.wisdom.rental.RentalWisdomRechargeActivity;

/**
 * 支付首付款页面
 */
public class LeasePaymentActivity extends AbstractLifecycleActivity<LeasePaymentModle> implements View.OnClickListener {

    /**
     * applyId travels as the "applyId" extra and is read back in onCreate; it is the screen's only
     * input.
     */
    public static void startContentUI(Context context, String applyId) {
        Intent intent = new Intent(context, LeasePaymentActivity.class);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    private TextView tvPaymentMoney;
    private TextView tvLeftMoney;
    private TextView tvRecharge;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvAccountTxt;
    private String applyId;
    /**
     * Amount from the last onSuccess; a pay click is refused while it is empty or null.
     */
    private String firstPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_payment_activity);
        // Null if the screen was started without the extra; it is passed on as is.
        applyId = getIntent().getStringExtra("applyId");
        initView();
        ReqLeasePaymentData req = new ReqLeasePaymentData();
        req.setApplyId(applyId);
        // The response arrives in onSuccess.
        getViewModel().queryData(req);
    }

    private void initView() {
        tvPaymentMoney = findViewById(R.id.tv_payment_money);
        tvLeftMoney = findViewById(R.id.tv_left_money);
        tvRecharge = findViewById(R.id.tv_recharge);
        tvRecharge.setOnClickListener(this);
        tvLeft = findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(this);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setOnClickListener(this);
        tvAccountTxt = findViewById(R.id.tv_account_txt);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.tv_recharge) {
             RentalWisdomRechargeActivity.startContentUI(this);
        } else if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.tv_right) {

            ReqLeasePayment payment = new ReqLeasePayment();
            payment.setApplyId(applyId);
            // The request is built first, but nothing is sent when the amount is missing.
            if (TextUtils.isEmpty(firstPayment)) {
                showDialogToast("未获取到首付款金额!");
                return;
            }
            payment.setFirstPayFee(firstPayment);
            getViewModel().paymentAction(payment);
        }
    }

    @LiveDataMatch
    public void onSuccess(RspLeasePaymentData paymentData) {
        if (paymentData == null) {
            return;
        }
        // "--" stands in for an empty balance. For example, a balance of "120.5" shows the label
        // followed by "120.5元", and the span colours the whole amount including the unit.
        String leftMoney = "--";
        if (!TextUtils.isEmpty(paymentData.getBalanceMoney())) {
            leftMoney = paymentData.getBalanceMoney();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("可用余额：");
        SpannableString leftMoneyString = new SpannableString(leftMoney + "元");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6534"));
        leftMoneyString.setSpan(colorSpan, 0, leftMoneyString.length(), 17);
        builder.append(leftMoneyString);
        tvLeftMoney.setText(builder);
        this.firstPayment = paymentData.getFirstPayment();
        tvPaymentMoney.setText(TextUtils.isEmpty(firstPayment) ? "首付款金额：--" : "首付款金额：" + firstPayment);
        // Set on every response. With enough money the shortage text and recharge link are hidden
        // and the button is enabled; otherwise they are shown and the button is disabled and
        // greyed.
        if (paymentData.isHasEnoughMoney()) { // 可用余额足够支付首付款
            tvAccountTxt.setVisibility(View.GONE);
            tvRecharge.setVisibility(View.GONE);
            tvRight.setEnabled(true);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_5086fc));
        } else {
            tvAccountTxt.setVisibility(View.VISIBLE);
            tvRecharge.setVisibility(View.VISIBLE);
            tvRight.setEnabled(false);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc));
        }
    }

    @LiveDataMatch
    public void onPaymentSuccess(String msg) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setHideCancel(true);
        builder.setOKTextColor("知道了", R.color.color_5086fc);
        // The event is posted before finish so the list screen reloads. OK is the only way to
        // close the dialog, because it cannot be cancelled and has no cancel button.
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            postEvent(new RxPaymentResult(true));
            finish();
        });
        showDialog(builder);
    }
}
