/*
 * Runs the recharge screen. The user types an amount and picks one of bank, WeChat or Alipay, and
 * isOK checks both on every edit or pick to turn the commit button and the tip row on or off. The
 * choice lives only in the enabled state of the three label TextViews. Commit sends a request with
 * a channel code to the view model. The WeChat and Alipay paths create an order and then run the
 * SDK payment, with results returned through the @LiveDataMatch callbacks; the bank path opens a
 * page with the returned URL. Each error callback re-enables commit, and each success opens the
 * result screen with the amount that last passed isOK.
 */
package com.zalravo.plugin.wisdom.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.WisdomRechargeBankActivity;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomRechargeModle;
import com.zalravo.plugin.wisdom.req.recharge.ReqAppRecharge;
import com.zalravo.plugin.wisdom.req.recharge.RspApplyRecharge;

public class RentalWisdomRechargeActivity extends AbstractLifecycleActivity<RentalWisdomRechargeModle> implements View.OnClickListener {

    private AppToolber appToolber;
    private RelativeLayout rlTips;
    private RelativeLayout rlBank;
    private TextView bankPayTv;
    private RelativeLayout rlWx;
    private TextView wxPayTv;
    private RelativeLayout rlZfb;
    private TextView zfbPayTv;
    private EditText etMoney;
    private TextView tvCommit;
    /**
     * Last amount that passed isOK, shown on the success screen; it changes only on valid input,
     * so it matches the value that enabled commit.
     */
    private String tempMoney;
    private WisdomHomeBottomLayout customerLayout;
    /**
     * WeChat API handle created in onCreate and handed to the view model to start the payment.
     */
    private IWXAPI api;
    /**
     * Order number from the create-order response, used to query the payment result after the
     * WeChat client returns.
     */
    private String outTradeNo;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, RentalWisdomRechargeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_wisdom_rechargel_activity);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        initView();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        rlTips = findViewById(R.id.rl_tips);
        bankPayTv = findViewById(R.id.bank_pay_tv);
        wxPayTv = findViewById(R.id.wx_pay_tv);
        zfbPayTv = findViewById(R.id.zfb_pay_tv);
        tvCommit = findViewById(R.id.tv_commit);
        customerLayout = findViewById(R.id.customer_layout);
        customerLayout.setOnClickCustomerServiceListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer == null)
                return;
            pluginServer.showLineServerPhone(RentalWisdomRechargeActivity.this);
        });
        tvCommit.setOnClickListener(this);
        etMoney = findViewById(R.id.et_money);

        rlBank = findViewById(R.id.rl_bank);
        rlBank.setOnClickListener(this);
        rlWx = findViewById(R.id.rl_wx);
        rlWx.setOnClickListener(this);
        rlZfb = findViewById(R.id.rl_zfb);
        rlZfb.setOnClickListener(this);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the check on every edit so the commit button follows the amount; the return
                // value is ignored because isOK sets the button itself.
                isOK();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {

            String s = etMoney.getText().toString().trim();
            // The labels' enabled flags are the selection; the row handlers leave at most one of
            // them on, so this if-chain acts on that one.
            boolean bankBool = bankPayTv.isEnabled();
            boolean wxBool = wxPayTv.isEnabled();
            boolean zfbBool = zfbPayTv.isEnabled();
            if (wxBool) {//微信支付
                ReqAppRecharge wxRecharge = new ReqAppRecharge();
                wxRecharge.setChannelType("9");
                wxRecharge.setPayment(s);
                getViewModel().selectWX(wxRecharge);
                // Commit stays off while the order request is pending, which prevents duplicate
                // orders; the matching error callback turns it back on.
                tvCommit.setEnabled(false);
            } else if (zfbBool) {//支付宝
                ReqAppRecharge zfbRecharge = new ReqAppRecharge();
                zfbRecharge.setChannelType("8");
                zfbRecharge.setPayment(s);
                getViewModel().selectZFB(zfbRecharge);
                tvCommit.setEnabled(false);
            } else if (bankBool) {//银行支付
                ReqAppRecharge bankRecharge = new ReqAppRecharge();
                bankRecharge.setChannelType("1");
                bankRecharge.setPayment(s);
                getViewModel().selectBank(bankRecharge);
            } else {
                showToast("请选择一种支付方式");
            }

        } else if (v.getId() == R.id.rl_bank) {
            // Tapping a row toggles its own label and clears the other two, so tapping the chosen
            // row again leaves nothing chosen and isOK turns commit off.
            bankPayTv.setEnabled(!bankPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            zfbPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());
        } else if (v.getId() == R.id.rl_wx) {
            wxPayTv.setEnabled(!wxPayTv.isEnabled());
            zfbPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());
        } else if (v.getId() == R.id.rl_zfb) {
            zfbPayTv.setEnabled(!zfbPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());
        }

    }


    /**
     * Returns true only for an amount in (0, 50000] with a method chosen, and sets the button and
     * tip row to match. For example "0" and "50000.01" fail and show the tip, "50000" passes, and
     * "abc" fails to parse, stays 0 and fails too. A valid amount hides the tip even when no
     * method is chosen yet.
     */
    private boolean isOK() {
        String s = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            return false;
        }

        double moey = 0;

        // A value that cannot be parsed leaves moey at 0, so it is rejected by the check below.
        try {
            moey = Double.valueOf(s);
        } catch (Exception e) {

        }
        if (moey <= 0) {
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            return false;
        } else if (moey > 50000) {
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            return false;
        } else {
            rlTips.setVisibility(View.GONE);
        }

        boolean wxBool = wxPayTv.isEnabled();
        boolean zfbBool = zfbPayTv.isEnabled();
        boolean bankBool = bankPayTv.isEnabled();
        if (!bankBool && !wxBool && !zfbBool) {
            tvCommit.setEnabled(false);
            return false;
        }
        // Stored only when everything passes, so a later invalid edit does not overwrite the
        // amount last accepted.
        tempMoney = s;
        tvCommit.setEnabled(true);
        rlTips.setVisibility(View.GONE);
        return true;
    }

    @LiveDataMatch
    public void onSelectZFBSuccess(RspApplyRecharge rsp) {
        // A missing response or an empty pay URL counts as a failed order.
        if (rsp == null) {
            showDialogToast("订单创建不成功!");
            return;
        }
        if (TextUtils.isEmpty(rsp.getRechargeUrl())) {
            showDialogToast("订单创建不成功!");
            return;
        }

        // Starts Alipay with the returned URL; the outcome arrives in onZFBPaySuccess or
        // onZFBPayError.
        getViewModel().initAliPay(rsp.getRechargeUrl(), this);
    }


    @LiveDataMatch
    public void onSelectZFBError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    @LiveDataMatch
    public void onSelectWXSuccess(RspApplyRecharge rsp) {
        // Stored before the WeChat client is launched, so onWxPayActionSuccess can query this
        // order.
        outTradeNo = rsp.getOutTradeNo();
        getViewModel().weChatPay(rsp, this, api);
    }

    @LiveDataMatch
    public void onSelectWXError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    @LiveDataMatch
    public void onSelectBankSuccess(RspApplyRecharge rsp) {
        // The bank payment continues on a separate page opened with the returned URL, and this
        // screen closes.
        WisdomRechargeBankActivity.startContentUI(this, rsp.getBankUrl());
        finish();
    }

    @LiveDataMatch
    public void onSelectBankError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }


    @LiveDataMatch
    public void onWXPaySuccess(ResultData resultData) {
        // Opens the success screen with the WeChat label and the amount that last passed isOK.
        RentalWisdomRechargeSuccessActivity.startContentUI(this, "微信支付", tempMoney);
        finish();
    }

    @LiveDataMatch
    public void onWXPayError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    @LiveDataMatch
    public void onWxPayActionSuccess() {
        // After the WeChat client returns, payment is confirmed by asking the server about the
        // stored order; the answer arrives in onWXPaySuccess or onWXPayError.
        getViewModel().queryWXPayInfo(outTradeNo);
    }


    @LiveDataMatch
    public void onZFBPaySuccess() {
        // Opens the success screen with the Alipay label and the amount that last passed isOK,
        // then closes this screen.
        RentalWisdomRechargeSuccessActivity.startContentUI(this, "支付宝支付", tempMoney);
        finish();
    }

    @LiveDataMatch
    public void onZFBPayError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }
}
