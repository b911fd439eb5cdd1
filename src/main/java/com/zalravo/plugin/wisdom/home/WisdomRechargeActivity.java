/*
 * Runs a recharge screen where the user picks a receiving account, enters an amount and selects
 * one of three payment rows, then sends the request through the view model. Results come back
 * through the @LiveDataMatch callbacks, which choose the next step. When a response's cmb flag is
 * "1", the callback opens an external flow and shows a dialog whose OK button queries the result
 * by order id. Otherwise it hands off to the view model's pay call or to a bank page.
 * rspQueryAccountBooksAllV2, mRspApplyRecharge and tempMoney carry state between these steps, and
 * onSaveInstanceState keeps the first two plus the typed amount across recreation.
 */
package com.zalravo.plugin.wisdom.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.OnPayingInfoClickListener;
import com.zalravo.comm.ui.PayingInfoDialog;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.account.WisdomCutAccountCashActivity;
import com.zalravo.plugin.wisdom.account.req.ReqQueryAccountBooksAllV1;
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV1;
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV2;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.modle.home.WisdomRechargeModel;
import com.zalravo.plugin.wisdom.req.recharge.ReqAppRecharge;
import com.zalravo.plugin.wisdom.req.recharge.RspApplyRecharge;

import java.util.ArrayList;
import java.util.List;

/******************************************
 * WisdomRechargeActivity  充值界面
 ******************************************/
public class WisdomRechargeActivity extends AbstractLifecycleActivity<WisdomRechargeModel> implements View.OnClickListener {

    /**
     * 多账户标识
     */
    private static final String MULTI_ACCOUNT_FLAG = "multiAccountFlag";

    private TextView tvCommit;
    /**
     * The three pay TextViews use their enabled state as the selection flag for their row, and
     * each row click clears the other two, so at most one is enabled at a time.
     */
    private TextView bankPayTv;
    private TextView tv_question_mark;
    private TextView tvFloatingWindow;//微信支付浮窗
    private TextView tvFloatingWindow1;//浮窗细则
    private TextView wxPayTv;
    private TextView zfbPayTv;
    private EditText etMoney;
    private RelativeLayout rlBank;
    private ConstraintLayout rlWx;
    private RelativeLayout rlZfb;
    private RelativeLayout rlTips;
    private TextView tvAccountName;
    private ImageView iv_arrow;
    private WisdomHomeBottomLayout customerLayout;
    //公司
    private ConstraintLayout clCompany;

    /**
     * 当前支付选择的账户
     */
    private RspQueryAccountBooksAllV2 rspQueryAccountBooksAllV2;
    /**
     * 多账户
     */
    private List<RspQueryAccountBooksAllV2> accountList;

    /**
     * 申请充值的返回值
     */
    private RspApplyRecharge mRspApplyRecharge;
    /**
     * 充值的金额
     */
    private String tempMoney;
    /**
     * Created once in onCreate and passed to the view model's weChatPay on the non-cmb WeChat
     * path; openWechatMini builds its own instance instead.
     */
    private IWXAPI api;

    /**
     * Starts this screen from any Context, carrying the boolean extra under MULTI_ACCOUNT_FLAG.
     */
    public static void startContentUI(Context context, boolean multiAccountFlag) {
        Intent intent = new Intent(context, WisdomRechargeActivity.class);
        intent.putExtra(MULTI_ACCOUNT_FLAG, multiAccountFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_rechargel_activity);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // initView must run before recoveryInstanceState, because recovery writes into
        // tvAccountName and etMoney and would fail on unbound views.
        initView();
        //获取多账户
        getViewModel().queryAccount(new ReqQueryAccountBooksAllV1());
        recoveryInstanceState(savedInstanceState);
    }

    /**
     * 恢复临时数据
     *
     * @param savedInstanceState
     */
    private void recoveryInstanceState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so nothing is restored.
        if (savedInstanceState != null) {
            rspQueryAccountBooksAllV2 = savedInstanceState.getParcelable("RspQueryAccountBooksAllV2");
            if (rspQueryAccountBooksAllV2 != null) {
                tvAccountName.setText(rspQueryAccountBooksAllV2.getShortName());
            }
            String money = savedInstanceState.getString("Money");
            if (!TextUtils.isEmpty(money)) {
                // Setting the text fires the TextWatcher, so isOK re-evaluates the commit button
                // and the tips row for the restored amount.
                etMoney.setText(money);
            }

            // A non-null saved response means a recharge application had already succeeded before
            // recreation, so the same query dialog is offered again: OK queries by its order id
            // and Cancel closes the screen.
            mRspApplyRecharge = savedInstanceState.getParcelable("RspApplyRecharge");
            if ( mRspApplyRecharge != null ){
                showDialog(new DialogBuilder()
                        .setMessage("支付申请已发起，请在支付完成后返回查询")
                        .setGravity(Gravity.CENTER)
                        .setOKTextColor("查询", R.color.text_blue)
                        .setCancelText("取消")
                        .setCancelable(false)
                        .setCancelListener((dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }).setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            getViewModel().queryCmbRechargeResult(mRspApplyRecharge.getOrderId() );
                        }));
            }

        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys written here must match those read in recoveryInstanceState; an empty amount is
        // not written, so restore skips setText for it.
        super.onSaveInstanceState(outState);
        //当前账户的实体保存
        if (rspQueryAccountBooksAllV2 != null) {
            outState.putParcelable("RspQueryAccountBooksAllV2", rspQueryAccountBooksAllV2);
        }
        if (mRspApplyRecharge != null){
            outState.putParcelable("RspApplyRecharge", mRspApplyRecharge);
        }
        //金额
        String money = etMoney.getText().toString();
        if (!TextUtils.isEmpty(money)) {
            outState.putString("Money", money);
        }
    }

    private void initView() {
        rlTips = (RelativeLayout) findViewById(R.id.rl_tips);
        tvFloatingWindow = findViewById(R.id.tvFloatingWindow);//微信支付浮窗
        tvFloatingWindow1 = findViewById(R.id.tvFloatingWindow1);//浮窗细则
        bankPayTv = (TextView) findViewById(R.id.bank_pay_tv);
        tv_question_mark = (TextView) findViewById(R.id.tv_question_mark);
        wxPayTv = (TextView) findViewById(R.id.wx_pay_tv);
        zfbPayTv = (TextView) findViewById(R.id.zfb_pay_tv);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvAccountName = findViewById(R.id.tvAccountName);
        iv_arrow = (ImageView) findViewById(R.id.iv_arrow);
        clCompany = (ConstraintLayout) findViewById(R.id.clCompany);
        customerLayout = findViewById(R.id.customer_layout);
        // If no plugin server is available the click does nothing.
        customerLayout.setOnClickCustomerServiceListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });

        tv_question_mark.setOnClickListener(view -> {
            long systemTime = CommServer.getCacheServer().getSystemTime();
            // Opens a help page built from the web base URL plus a fixed path, with the cached
            // system time appended as the _t parameter on every click.
            X5WebActivity.startNoTitleContentUI(this, HttpURLConfig.getWebUrl()
                    + "form_h5/h5_inner/index.html?_t="
                    + systemTime + "#/commonOperate");
        });

        tvCommit.setOnClickListener(this);

        etMoney = (EditText) findViewById(R.id.et_money);
        rlBank = (RelativeLayout) findViewById(R.id.rl_bank);
        rlBank.setOnClickListener(this);
        rlWx = (ConstraintLayout) findViewById(R.id.rl_wx);
        rlWx.setOnClickListener(this);
        rlZfb = (RelativeLayout) findViewById(R.id.rl_zfb);
        rlZfb.setOnClickListener(this);
        UtilTool.setEditTextInputSize(etMoney, 2);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-runs isOK, which updates the commit button and tips row itself;
                // the returned value is not used here.
                isOK();
            }
        });
        etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Logs a statistics event only when the amount field gains focus, not when it
                    // loses it.
                    ZStatistics.onViewClick("zyzbyzr", "zyzbyzr_click01");
                }
            }
        });

        // Clicks reach onClick even while the row is disabled only if the view system delivers
        // them; onClick also returns early while accountList is still null.
        clCompany.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Submits the recharge; the amount is sent as the trimmed text without being parsed again
        // here.
        if (v.getId() == R.id.tv_commit) {
            ZStatistics.onViewClick("zyzbyzr", "zyzbyzr_click05");
            String money = etMoney.getText().toString().trim();
            boolean selectWx = wxPayTv.isEnabled();
            boolean selectZfb = zfbPayTv.isEnabled();
            boolean selectBank = bankPayTv.isEnabled();

            //多个账户   判断有没有选择企业
            if (TextUtils.isEmpty(tvAccountName.getText().toString().trim())) {
                showToast("请选择转入账户");
                return;
            }

            // Each row sends its own channel type string with the same amount and subsidiary id;
            // the checks run WX, then ZFB, then bank, though only one can be enabled.
            if (selectWx) {
                ReqAppRecharge reqAppRecharge = new ReqAppRecharge();
                reqAppRecharge.setChannelType("9");
                reqAppRecharge.setPayment(money);
                reqAppRecharge.setSubsidiaryId(rspQueryAccountBooksAllV2.getSubsidiaryId());
                getViewModel().selectWX(reqAppRecharge);
                // WX and ZFB lock the button until an error callback re-enables it; the bank
                // branch below leaves it enabled.
                tvCommit.setEnabled(false);
            } else if (selectZfb) {
                ReqAppRecharge reqAppRecharge = new ReqAppRecharge();
                reqAppRecharge.setChannelType("8");
                reqAppRecharge.setPayment(money);
                reqAppRecharge.setSubsidiaryId(rspQueryAccountBooksAllV2.getSubsidiaryId());
                getViewModel().selectZFB(reqAppRecharge);
                tvCommit.setEnabled(false);
            } else if (selectBank) {
                ReqAppRecharge reqAppRecharge = new ReqAppRecharge();
                reqAppRecharge.setChannelType("1");
                reqAppRecharge.setPayment(money);
                reqAppRecharge.setSubsidiaryId(rspQueryAccountBooksAllV2.getSubsidiaryId());
                getViewModel().selectBank(reqAppRecharge);
            } else {
                showDialogToast("请选择一种支付方式");
            }
        } else if (v.getId() == R.id.rl_bank) {
            // Tapping a selected row deselects it, leaving no row selected, so isOK then disables
            // commit; the floating-window hints and question mark are hidden because only the WX
            // row shows them.
            tvFloatingWindow.setVisibility(View.GONE);
            tvFloatingWindow1.setVisibility(View.GONE);
            tv_question_mark.setVisibility(View.GONE);
            bankPayTv.setEnabled(!bankPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            zfbPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());
            ZStatistics.onViewClick("zyzbyzr", "zyzbyzr_click03");
        } else if (v.getId() == R.id.rl_wx) {
            // The floating-window texts and question mark are visible exactly while the WX row is
            // selected.
            wxPayTv.setEnabled(!wxPayTv.isEnabled());
            if (wxPayTv.isEnabled()) {
                tvFloatingWindow.setVisibility(View.VISIBLE);
                tvFloatingWindow1.setVisibility(View.VISIBLE);
                tv_question_mark.setVisibility(View.VISIBLE);
            } else {
                tvFloatingWindow.setVisibility(View.GONE);
                tvFloatingWindow1.setVisibility(View.GONE);
                tv_question_mark.setVisibility(View.GONE);
            }
            zfbPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());
            ZStatistics.onViewClick("zyzbyzr", "zyzbyzr_click04");
        } else if (v.getId() == R.id.rl_zfb) {
            tvFloatingWindow.setVisibility(View.GONE);
            tvFloatingWindow1.setVisibility(View.GONE);
            tv_question_mark.setVisibility(View.GONE);
            // Same toggle as the bank row, but no statistics event is sent for this row.
            zfbPayTv.setEnabled(!zfbPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
            tvCommit.setEnabled(isOK());
        } else if (v.getId() == R.id.clCompany) {
            // The list is null until the account callback has run, so the picker cannot open
            // before then.
            if (accountList == null) {
                return;
            }
            // The list is copied into a new ArrayList for the picker, and 18 is the request code
            // matched in onActivityResult.
            WisdomCutAccountCashActivity.startContentUI(this,
                    18,
                    new ArrayList<>(accountList),
                    true);
            ZStatistics.onViewClick("zyzbyzr", "zyzbyzr_click01");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results and null data are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 18:
                    // This local shadows the field; the picked account only replaces the field
                    // when the picker returns one.
                    RspQueryAccountBooksAllV2 rspQueryAccountBooksAllV2 =
                            WisdomCutAccountCashActivity.obtain(data);
                    if (rspQueryAccountBooksAllV2 != null) {

                        tvAccountName.setText(rspQueryAccountBooksAllV2.getShortName());
                        this.rspQueryAccountBooksAllV2 = rspQueryAccountBooksAllV2;
                    }
                    break;
                // Missing extras are reported as a cancelled payment; otherwise the Pay_result
                // string picks one of three toasts, and any other value shows nothing.
                case 10:
                    if (data.getExtras() == null) {
                        showDialogToast(" 你已取消了本次订单的支付！ ");
                        return;
                    }
                    String Pay_result = data.getExtras().getString("Pay_result");
                    if (TextUtils.equals("success", Pay_result)) {
                        showDialogToast(" 支付成功！ ");
                    }
                    if (TextUtils.equals("fail", Pay_result)) {
                        showDialogToast(" 支付失败！ ");
                    }
                    if (TextUtils.equals("cancel", Pay_result)) {
                        showDialogToast(" 你已取消了本次订单的支付！ ");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @LiveDataMatch
    public void onQueryAccountBooksAllV1Success(RspQueryAccountBooksAllV1 result) {
        // With a null result the company row stays disabled. With zero accounts nothing is
        // selected, and with one account it is auto-selected and the row disabled. With two or
        // more the row is enabled so the user must pick one.
        if (result == null) {
            clCompany.setEnabled(false);
        } else {

            accountList = result.getAccountList();

            if (accountList.size() <= 1) {
                clCompany.setEnabled(false);
                if (!accountList.isEmpty()) {
                    rspQueryAccountBooksAllV2 = accountList.get(0);
                    tvAccountName.setText(rspQueryAccountBooksAllV2.getShortName());
                }
            } else {
                //多个账户   企业可以点击
                clCompany.setEnabled(true);
            }
        }
    }

    /**
     * Validates the amount and selection, updating the commit button and tips row as a side
     * effect. "" shows tips and disables. "abc" fails to parse, d stays 0 and is treated like "0".
     * "50000" passes and "50000.5" fails. A valid amount with no row selected hides the tips but
     * keeps commit disabled.
     */
    private boolean isOK() {
        boolean isOk = true;
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            tvCommit.setEnabled(false);
            rlTips.setVisibility(View.VISIBLE);
            isOk = false;
        } else {
            double d = 0;
            try {
                d = Double.valueOf(money);
            } catch (Exception e) {
            }
            if (d <= 0) {
                tvCommit.setEnabled(false);
                rlTips.setVisibility(View.VISIBLE);
                isOk = false;
            } else if (d > 50000) {
                tvCommit.setEnabled(false);
                rlTips.setVisibility(View.VISIBLE);
                isOk = false;
            } else {
                rlTips.setVisibility(View.GONE);
                boolean selectWx = wxPayTv.isEnabled();
                boolean selectZfb = zfbPayTv.isEnabled();
                boolean selectBank = bankPayTv.isEnabled();
                if (selectWx || selectZfb || selectBank) {
                    // tempMoney only changes on a fully valid state, so it keeps the last valid
                    // amount even if later edits make the field invalid; the pay-success screens
                    // show this value.
                    tempMoney = money;
                    tvCommit.setEnabled(true);
                    rlTips.setVisibility(View.GONE);
                    isOk = true;
                } else {
                    tvCommit.setEnabled(false);
                    isOk = false;
                }
            }
        }
        return isOk;
    }


    /**
     * 支付宝申请成功
     */
    @LiveDataMatch
    public void onSelectZFBSuccess(RspApplyRecharge rspApplyRecharge) {
        mRspApplyRecharge = rspApplyRecharge;
        String orderId = rspApplyRecharge.getOrderId();

        // The cmb path opens the recharge URL in a web page and shows the query dialog; when the
        // URL is empty neither the page nor the dialog appears.
        if (TextUtils.equals("1", rspApplyRecharge.getCmbFlag())) {
            String rechargeUrl = rspApplyRecharge.getRechargeUrl();
            if (!TextUtils.isEmpty(rechargeUrl)) {
                WebActivityJuhe.jumpToWebActivity(this, rechargeUrl, "2");
                showDialog(new DialogBuilder()
                        .setMessage("支付申请已发起，请在支付完成后返回查询")
                        .setGravity(Gravity.CENTER)
                        .setOKTextColor("查询", R.color.text_blue)
                        .setCancelText("取消")
                        .setCancelable(false)
                        .setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            // Uses the order id captured before the dialog was built, not the
                            // field, which later callbacks may overwrite.
                            getViewModel().queryCmbRechargeResult(orderId);
                        }));
            }
        } else {
            if (rspApplyRecharge == null) {
                showDialogToast("订单创建不成功!");
                return;
            }
            // Without a recharge URL the order is reported as not created; otherwise the URL goes
            // to the view model's initAliPay.
            if (TextUtils.isEmpty(rspApplyRecharge.getRechargeUrl())) {
                showDialogToast("订单创建不成功!");
                return;
            }
            getViewModel().initAliPay(rspApplyRecharge.getRechargeUrl(), this);
        }
    }

    /**
     * 支付宝申请失败
     */
    @LiveDataMatch
    public void onSelectZFBError(String msg) {
        tvCommit.setEnabled(true);
        if (!TextUtils.isEmpty(msg)) {
            showDialogToast(msg);
        }
    }

    /**
     * Builds a fresh API object each call and asks WeChat to open the release build of the mini
     * program named by miniAppId at the given path.
     */
    private void openWechatMini(String path,String miniAppId) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "WX_MINI_LAUNCH_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        iwxapi.sendReq(req);
    }


    /**
     * 微信申请成功
     */
    @LiveDataMatch
    public void onSelectWXSuccess(RspApplyRecharge rspApplyRecharge) {
        mRspApplyRecharge = rspApplyRecharge;
        if (TextUtils.equals("1", rspApplyRecharge.getCmbFlag())) {
            String cmbOrderId = rspApplyRecharge.getCmbOrderId();
            String orderId = rspApplyRecharge.getOrderId();
            String encryptedTradeInfo = rspApplyRecharge.getEncryptedTradeInfo();
            String merId = rspApplyRecharge.getMerId();
            String encryptedCmbOrderId = rspApplyRecharge.getEncryptedCmbOrderId();
            // The five response values are appended to the configured recharge URL as query
            // parameters in this fixed order to form the mini-program path.
            String  path = HttpURLConfig.getRechargeUrl()
                    + "cmbOrderId=" + cmbOrderId
                    + "&orderId=" + orderId
                    + "&encryptedTradeInfo=" + encryptedTradeInfo
                    + "&merId=" + merId
                    + "&encryptedCmbOrderId=" + encryptedCmbOrderId;
            openWechatMini(path, rspApplyRecharge.getCmbMiniAppId());
            showDialog(new DialogBuilder()
                    .setMessage("支付申请已发起，请在支付完成后返回查询")
                    .setGravity(Gravity.CENTER)
                    .setOKTextColor("查询", R.color.text_blue)
                    .setCancelText("取消")
                    .setCancelable(false)
                    .setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        getViewModel().queryCmbRechargeResult(orderId);
                    }));
        } else {
            // The non-cmb path lets the view model start an in-app WeChat payment with the
            // response and the api created in onCreate.
            getViewModel().weChatPay(rspApplyRecharge, this, api);
        }

    }

    /**
     * 微信申请失败
     */
    @LiveDataMatch
    public void onSelectWXError(String msg) {
        tvCommit.setEnabled(true);
        if (!TextUtils.isEmpty(msg)) {
            showDialogToast(msg);
        }
    }

    /**
     * 银行卡申请成功
     */
    @LiveDataMatch
    public void onSelectBankSuccess(RspApplyRecharge rspApplyRecharge) {
        mRspApplyRecharge = rspApplyRecharge;
        String  cmbFlag=rspApplyRecharge.getCmbFlag();
        String tn = rspApplyRecharge.getTn();
        String orderId = rspApplyRecharge.getOrderId();
        if (TextUtils.equals("1", cmbFlag)) {
            // An empty tn means neither the payment UI nor the query dialog is shown.
            if (!TextUtils.isEmpty(tn)) {
                upPayInit(tn);
                showDialog(new DialogBuilder()
                        .setMessage("支付申请已发起，请在支付完成后返回查询")
                        .setGravity(Gravity.CENTER)
                        .setOKTextColor("查询", R.color.text_blue)
                        .setCancelText("取消")
                        .setCancelable(false)
                        .setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            getViewModel().queryCmbRechargeResult(orderId);
                        }));
            }
        } else {
            // The non-cmb bank path continues on a separate page with the recharge URL and closes
            // this screen.
            WisdomRechargeBankActivity.startContentUI(this, rspApplyRecharge.getRechargeUrl());
            finish();
        }

    }

    /**
     * 银行卡申请失败
     */
    @LiveDataMatch
    public void onSelectBankError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }


    @LiveDataMatch
    public void onWXPaySuccess(ResultData resultData) {
        // tempMoney is the last amount isOK accepted and is shown on the success screen.
        WisdomRechargeSuccessActivity.startContentUI(this, "微信支付", tempMoney);
        finish();
    }

    @LiveDataMatch
    public void onCmbRechargeSuccess(ResultData resultData) {
        showDialog(new DialogBuilder()
                .setMessage("您已完成本次转入操作，请查询余额确认。")
                .setGravity(Gravity.CENTER)
                .setTitle("支付完成提醒")
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }));
    }
    @LiveDataMatch
    public void onCmbRechargeError(String msg,String outTradeNo) {
        tvCommit.setEnabled(true);
        // A message starting with the "result still being queried" prefix opens a PayingInfoDialog
        // instead of closing. Cancel there asks the view model to close the order by outTradeNo,
        // with the outcome shown by onQueryCloseSuccess or onQueryCloseError, while submit just
        // closes this screen.
        if (msg.startsWith("支付结果查询中")) {
            PayingInfoDialog dialog = new PayingInfoDialog();
            dialog.setOnPayingInfoClickListener(new OnPayingInfoClickListener() {
                @Override
                public void onCancel() {
                    getViewModel().queryCloseUserRecharge(outTradeNo);
                }

                @Override
                public void onSubmit() {
                    finish();
                }
            });
            dialog.show(this);
        } else {
            // Any other error message is shown once and then the screen closes.
            showDialog(new DialogBuilder()
                    .setMessage( msg)
                    .setGravity(Gravity.CENTER)
                    .setHideCancel(true)
                    .setCancelable(false)
                    .setOKTextColor("我知道了", R.color.text_blue)
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }));
        }
    }


    /**
     * 微信支付失败
     */
    @LiveDataMatch
    public void onWXPayError(String msg) {
        tvCommit.setEnabled(true);
        if (!TextUtils.isEmpty(msg)) {
            showDialogToast(msg);
        }
    }

    @LiveDataMatch
    public void onQueryCloseSuccess(String msg) {
        // Both close-order outcomes show the message and close the screen on OK.
        showDialog(new DialogBuilder()
                .setMessage(msg)
                .setGravity(Gravity.CENTER)
                .setHideCancel(true)
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }));
    }
    @LiveDataMatch
    public void onQueryCloseError(String msg) {
        showDialog(new DialogBuilder()
                .setMessage(msg)
                .setGravity(Gravity.CENTER)
                .setHideCancel(true)
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }));
    }

    @LiveDataMatch
    public void onWxPayActionSuccess() {
        // Relies on mRspApplyRecharge having been set by onSelectWXSuccess, since its outTradeNo
        // identifies the payment to query.
        getViewModel().queryWXPayInfo(mRspApplyRecharge.getOutTradeNo());
    }

    /**
     * 支付宝支付成功
     */
    @LiveDataMatch
    public void onZFBPaySuccess() {
        WisdomRechargeSuccessActivity.startContentUI(this, "支付宝支付", tempMoney);
        finish();
    }

    /**
     * 支付宝支付失败
     */
    @LiveDataMatch
    public void onZFBPayError(String msg) {
        tvCommit.setEnabled(true);
        showDialogToast(msg);
    }

    /**
     * 银联支付调出
     */
    private void upPayInit(String tn) {
        // Hands the tn from the bank response to UPPayAssistEx.startPay, passing the two nulls and
        // the mode string as given.
        UPPayAssistEx.startPay(this, null, null, tn, "00");
    }

    /**
     * 判断是否安装云闪付，未安装时提示安装
     */
    private boolean checkUpInstall() {
        boolean isInstall = UPPayAssistEx.checkWalletInstalled(this);
        if (isInstall) {
            return true;
        } else {
            showDialogToast("请先安装云闪付APP");
            return false;
        }
    }

}
