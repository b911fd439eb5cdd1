/*
 * Shows the rental wallet home screen. On creation it asks the view model for the account and
 * fills in the balance and an optional frozen-amount line from the response. Tapping transfer-out
 * starts a chain of view-model calls whose answers come back through the @LiveDataMatch methods.
 * The eligibility check either goes on to a device check or shows a dialog for the blocking state.
 * The device check either opens the cash-out screen at once, or sends an SMS, shows a code dialog
 * and opens cash-out once the code passes. bookId and banlanceMoney come from the account response
 * and are read later by the click and cash-out handlers, so those rely on the account load having
 * succeeded.
 */
package com.zalravo.plugin.wisdom.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.driver.DriverCertificationAddtionalActivtiy;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.WisdomFaceRecognitionActivity;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomHomeModle;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalHomeAccount;
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton;
import com.zalravo.plugin.wisdom.rsp.home.RspHomeCashState;
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog;
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil;

public class RentalWisdomHomeActivity extends AbstractLifecycleActivity<RentalWisdomHomeModle> implements View.OnClickListener {
    /**
     * Kept while the SMS flow is open, so a resend that succeeds reuses the same dialog; reset to
     * null in the dialog's onClose so the next flow builds a new one.
     */
    WisdomAuthenticationDialog authenticationDialog;
    /**
     * Module type sent with every device verification code check made from this screen.
     */
    public final static String MODULE_TYPE_M = "13";
    private RelativeLayout rlRentalHomeRecharge;
    private RelativeLayout rlRentalHomeCash;
    private RelativeLayout rlRentalHomeMoney;
    private TextView tvAccountMoney;
    private TextView tvBondMoney;
    private WisdomHomeBottomLayout wl_bottom;
    /**
     * Set from the account response and null until it arrives; passed unchanged to the bond
     * screen.
     */
    private String bookId;
    /**
     * Balance text exactly as the server returned it, handed to the cash-out screen; still null if
     * the account query has not succeeded.
     */
    private String banlanceMoney;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, RentalWisdomHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_wisdom_home_activity);
        initView();
    }

    private void initView() {
        tvAccountMoney = findViewById(R.id.tv_account_money);
        rlRentalHomeRecharge = findViewById(R.id.rl_rental_home_recharge);
        rlRentalHomeRecharge.setOnClickListener(this);
        rlRentalHomeCash = findViewById(R.id.rl_rental_home_cash);
        rlRentalHomeCash.setOnClickListener(this);
        rlRentalHomeMoney = findViewById(R.id.rl_rental_home_money);
        tvBondMoney = findViewById(R.id.tv_bond_money);
        wl_bottom = findViewById(R.id.wl_bottom);
        // The customer service tap does nothing when no plugin server is registered.
        wl_bottom.setOnClickCustomerServiceListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer == null)
                return;
            pluginServer.showLineServerPhone(RentalWisdomHomeActivity.this);
        });
        tvBondMoney.setOnClickListener(this);
        rlRentalHomeMoney.setOnClickListener(this);

        // Starts the account load; its result is delivered to onQueryHomeSuccess.
        getViewModel().getHomeAccount();
    }

    @LiveDataMatch
    public void onQueryHomeSuccess(RspRentalHomeAccount rsp) {
        bookId = rsp.getBookId();
        String balanceMoney = rsp.getBalanceMoney();
        banlanceMoney = balanceMoney;
        tvAccountMoney.setText(balanceMoney);

        String freezeMoney = rsp.getFreezeMoney();
        // The frozen line is hidden only for an empty value or the exact strings "0", "0.0" and
        // "0.00"; "0.000" would still show. For example "12.50" shows the line with that amount,
        // and only then can the user tap it to reach the bond screen.
        if (TextUtils.isEmpty(freezeMoney) || TextUtils.equals("0", freezeMoney) || TextUtils.equals("0.0", freezeMoney) || TextUtils.equals("0.00", freezeMoney)) {
            tvBondMoney.setVisibility(View.GONE);
        } else {
            tvBondMoney.setText("冻结金额：" + freezeMoney);
            tvBondMoney.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 判断用户提现的状态
     * 判断用户提现是否需要补全身份证和人车合影
     */
    @LiveDataMatch
    public void onCheckCashOptEnableSuccess(RspHomeCashState result) {
        // checkState picks the next step. "0" means cash-out is allowed and moves on to the device
        // check. Each other known code shows its own dialog, and some of those lead to a screen
        // where the user can fix the cause. Any unknown code, null included, falls to the last
        // branch and shows the server's result message.
        String checkState = result.getCheckState();
        if (TextUtils.equals(checkState, "0")) {
             // The answer arrives in onCheckAuthenticationMacSuccess, which sends an SMS, or in
             // onCheckAuthenticationMacError, which goes straight to cash-out.
             getViewModel().checkAuthenticationMac();
        } else if (TextUtils.equals(checkState, "1")) {
            //未设置资金密码
            showDialog(new DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("去设置", R.color.color_5086fc)
                    .setMessage("您还未设置资金密码!")
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        WisdomCheckMobileActivity.startContentUI(RentalWisdomHomeActivity.this, "1");
                    })
            );
        } else if (TextUtils.equals(checkState, "7")) {
            //补全资料
            DialogBuilder dialogBuilder = new DialogBuilder().setTitleColor("提示", R.color.color_333333).setMessageGravity("应国家税务局要求，需要补全身份证和人车合影\n后方可转出，谢谢您的理解和支持", Gravity.CENTER).setHideCancel(true)
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOKTextColor("补齐资料", R.color.color_5086fc)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        // The certification screen opens only when a plugin server exists;
                        // otherwise tapping OK just dismisses the dialog.
                        if (AMainServer.getPluginServer() != null) {
                            DriverCertificationAddtionalActivtiy.start(RentalWisdomHomeActivity.this, "3");
                        }
                    });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(checkState, "3")) {
            // States "3", "5", "6" and "8" only inform: each dialog hides cancel and sets no OK
            // listener.
            DialogBuilder dialogBuilder1 = new DialogBuilder()
                    .setTitle("提示")
                    .setHideCancel(true)
                    .setOKTextColor("知道了", R.color.color_5086fc)
                    .setMessage("你的补录资料正在审核中，我们将尽\n快审核完毕，请耐心等待");
            showDialog(dialogBuilder1);
        } else if (TextUtils.equals(checkState, "4")) {
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("去绑卡", R.color.color_5086fc)
                    .setMessage("您还未添加本人银行卡!")
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        // Starts the add-bank-card flow, after which the user has to tap
                        // transfer-out again to recheck.
                        WisdomAddBankUtil.addBank(RentalWisdomHomeActivity.this);
                    });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(checkState, "5")) {
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setTitle("提示")
                    .setHideCancel(true)
                    .setOKTextColor("知道了", R.color.color_5086fc)
                    .setMessage("没有转出权限!");
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(checkState, "6")) {
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setTitle("提示")
                    .setHideCancel(true)
                    .setOKTextColor("知道了", R.color.color_5086fc)
                    .setMessage("实名认证审核中!");
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(checkState, "2")) {
            //未实名认证
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("去实名认证!", R.color.color_5086fc)
                    .setMessage("您还未实名认证!")
                    .setCancelTextColor("取消", R.color.color_5086fc)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        if (AMainServer.getPluginServer() != null) {
                            WisdomFaceRecognitionActivity.start(RentalWisdomHomeActivity.this);
                        }
                    });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(checkState, "8")) {
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("确定", R.color.color_5086fc)
                    .setHideCancel(true)
                    .setMessage("由于您未完成安全培训，暂时无法使用提现功能，请先完成安全培训，如果有疑问致电400-000-0000!");
            showDialog(dialogBuilder);
        } else {
            // Fallback for codes not handled above, so the user still sees the server's reason.
            DialogBuilder dialogBuilder = new DialogBuilder()
                    .setTitle("提示")
                    .setOKTextColor("确定", R.color.color_5086fc)
                    .setHideCancel(true)
                    .setMessage(result.getResultMsg());
            showDialog(dialogBuilder);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_rental_home_recharge) {
            RentalWisdomRechargeActivity.startContentUI(this);
        } else if (v.getId() == R.id.rl_rental_home_cash) {
            // Cash-out is never opened directly from here; eligibility is checked first and the
            // answer handled in onCheckCashOptEnableSuccess.
            getViewModel().checkCashOptEnable();
        } else if (v.getId() == R.id.rl_rental_home_money) {
            RentalWisdomBudgetListActivity.startContentUI(this);
        } else if (v.getId() == R.id.tv_bond_money) {
            // The bond line only becomes visible after an account response with a nonzero frozen
            // amount, so bookId has been set by then.
            RentalWisdomSettleBondActivity.startContentUI(this,bookId);
        }
    }

    @LiveDataMatch(tag = "校验是否更换设备")
    public void onCheckAuthenticationMacSuccess() {
        // The lambda returns null because isLogin takes a Kotlin function type returning Unit.
        IUserServerKt.isLogin(this, () -> {
            if (AMainServer.getPluginServer() != null) {
                ELogin eLogin = CommServer.getUserServer().getLogin();
                // The login read here supplies the mobile number for the SMS; success arrives in
                // onSendAuthenticationCodeSuccess.
                getViewModel().sendAuthenticationSMS(eLogin);//更换了设备
            }
            return null;
        });
    }


    @LiveDataMatch(tag = "校验是否更换设备失败")
    public void onCheckAuthenticationMacError() {
        // When the device check fails, SMS verification is skipped and cash-out opens with the
        // stored balance.
        WisdomRentalCashActivity.Companion.startContentUI(this,banlanceMoney);
    }

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin eLogin) {
        // The dialog and its listener are built once per flow, so repeated send successes do not
        // stack new dialogs.
        if (null == authenticationDialog) {
            authenticationDialog = new WisdomAuthenticationDialog();
            authenticationDialog.setListener(new WisdomAuthenticationDialog.Listener() {
                @Override
                public void onClose() {
                    authenticationDialog = null;
                }

                @Override
                public void onReSendCode(ELogin eLogin) {
                    // A resend uses the same view model call, so its success enters this method
                    // again and finds the dialog already built.
                    getViewModel().sendAuthenticationSMS(eLogin);
                }

                @Override
                public void onCommit(ELogin eLogin, String smsCode) {
                    // Builds the verification request from the typed code, code type "1", this
                    // screen's module type and the mobile number carried by the login; the answer
                    // arrives in onCheckAuthenticationCodeSuccess.
                    ReqWisdomAuthenticaton reqWisdomAuthenticaton = new ReqWisdomAuthenticaton();
                    reqWisdomAuthenticaton.setVerifyCode(smsCode);
                    reqWisdomAuthenticaton.setModuleType(MODULE_TYPE_M);
                    reqWisdomAuthenticaton.setVerifyCodeType("1");
                    reqWisdomAuthenticaton.setMobile(eLogin.getMobile());
                    getViewModel().checkAuthenticationCode(reqWisdomAuthenticaton);
                }
            });
        }
        // The visibility check keeps a resend success from showing a dialog that is already on
        // screen.
        if (!authenticationDialog.isVisible()) {
            authenticationDialog.showDialog(this);
        }

    }

    @LiveDataMatch(tag = "验证设备验证码成功")
    public void onCheckAuthenticationCodeSuccess() {
        // Closes the code dialog, if one is open, before opening cash-out with the balance stored
        // from the account response.
        if (authenticationDialog != null) {
            authenticationDialog.dismiss();
        }
        WisdomRentalCashActivity.Companion.startContentUI(this,banlanceMoney);
    }

}
