/*
 * Shows a deposit order screen where the user picks a quantity of a fixed unit deposit and one of
 * three payment rows, then asks WisdomEarnserModle to apply for the deposit. Results come back
 * through the @LiveDataMatch methods. onApplyEarenstSuccess stores the response, launches that
 * channel's payment flow and opens a query dialog. The query dialog drives queryPayResult, and
 * every outcome of it except flag "2" reopens that dialog, so the user loops between querying and
 * waiting until success or until they leave. The chosen method lives only in the enabled flags of
 * the three pay labels, and mRspApplyEarenst is set before any status query.
 */
package com.zalravo.plugin.wisdom.earnesr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.earnesr.modle.WisdomEarnserModle;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqAcquirerPaymentRes;
import com.zalravo.plugin.wisdom.earnesr.modle.req.RspAcquirerPaymentRes;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspApplyEarenst;
import com.zalravo.plugin.wisdom.earnesr.widget.AmountView;
import com.zalravo.plugin.wisdom.home.WebActivityJuhe;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.reconciliation.WisdomX5WebActivity;

import java.util.HashMap;

public class WisdomEarnesrBuyActivity extends AbstractLifecycleActivity<WisdomEarnserModle> implements View.OnClickListener {
    private AppToolber appToolber;
    private AmountView mAmountView;
    private TextView tv_question_mark;
    private TextView tvFloatingWindow;
    private TextView tvFloatingWindow1;
    private TextView tv_money_one_value;
    private TextView tv_money_total;
    private RelativeLayout rlBank;
    private ConstraintLayout rlWx;
    private RelativeLayout rlZfb;
    private TextView tvCommit;
    private TextView bankPayTv;
    private TextView wxPayTv;
    private TextView zfbPayTv;
    private WisdomHomeBottomLayout customerLayout;
    /**
     * Quantity chosen in mAmountView. It starts at 1, so a commit without touching the counter
     * requests one unit, which matches the total label that initData fills with the single price.
     */
    int amountCount = 1;
    /**
     * Unit deposit amount as received in the "earenstMoney" extra. It is sent unchanged to
     * applyEarenst and multiplied by the quantity for display, so it must parse as a number once
     * the counter changes.
     */
    private String earenstMoney;
    /**
     * Last computed total, set only in the amount listener; it stays null until the quantity
     * changes.
     */
    Double totalMoey;

    /**
     * Opens the screen without expecting a result; tradeMoney becomes earenstMoney.
     */
    public static void startContentUI(Context context, String tradeMoney) {
        Intent intent = new Intent(context, WisdomEarnesrBuyActivity.class);
        intent.putExtra("earenstMoney", tradeMoney);
        context.startActivity(intent);
    }

    /**
     * For callers that want to know about success. queryPayResult sets RESULT_OK only when the
     * status flag is "2", so any other exit returns the default result.
     */
    public static void startForResultContentUI(Activity activity, String tradeMoney, int requestCode) {
        Intent intent = new Intent(activity, WisdomEarnesrBuyActivity.class);
        intent.putExtra("earenstMoney", tradeMoney);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_earnser_buy_activity);
        initView();
        initData();
    }

    /**
     * Must run after initView, because it writes into the views that initView looked up.
     */
    private void initData() {
        appToolber.setTitle("诚意金订单");
        mAmountView.setBox_storage(5);
        earenstMoney = getIntent().getStringExtra("earenstMoney");

        // Before any quantity change both labels show the raw extra, e.g. "¥100". The listener
        // later writes the product as a Double, e.g. "¥300.0".
        tv_money_one_value.setText("¥" + earenstMoney);
        tv_money_total.setText("¥" + earenstMoney);
        mAmountView.setOnAmountChangeListener((amountView, amount) -> {
            amountCount = amount;
            // Example: earenstMoney "100" and amount 3 give 300.0, which is shown as "¥300.0".
            totalMoey = Double.parseDouble(earenstMoney)*amount;

            tv_money_total.setText("¥" + ( totalMoey));
        });
    }

    /**
     * Looks up every view and registers this activity as the click handler for the three pay rows
     * and the commit button. It also wires the two help pages and the customer service entry.
     */
    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        mAmountView = findViewById(R.id.amount_view);
        tv_question_mark = findViewById(R.id.tv_question_mark);
        tvFloatingWindow = findViewById(R.id.tvFloatingWindow);
        tvFloatingWindow1 = findViewById(R.id.tvFloatingWindow1);

        tv_money_one_value = findViewById(R.id.tv_money_one_value);
        tv_money_total = findViewById(R.id.tv_money_total);

        rlBank = findViewById(R.id.rl_bank);
        rlWx = findViewById(R.id.rl_wx);
        rlZfb = findViewById(R.id.rl_zfb);

        bankPayTv = findViewById(R.id.bank_pay_tv);
        wxPayTv = findViewById(R.id.wx_pay_tv);
        zfbPayTv = findViewById(R.id.zfb_pay_tv);

        tvCommit = findViewById(R.id.tv_commit);

        //点击事件
        rlBank.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        rlZfb.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        // Opens the operation help page. The server-cached time goes into _t, so each open
        // requests a distinct URL; showQueryPayResult's help link builds the same URL.
        tv_question_mark.setOnClickListener(view -> {
            long systemTime = CommServer.getCacheServer().getSystemTime();
            X5WebActivity.startNoTitleContentUI(this,
                    HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + systemTime + "#/commonOperate");
        });
        customerLayout = findViewById(R.id.customer_layout);
        customerLayout.setOnClickCustomerServiceListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // The plugin server can be absent, in which case the tap does nothing.
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(WisdomEarnesrBuyActivity.this);
            }
        });
        //常见问题跳转
        appToolber.setRightOnClickListener(v -> {
            // Unlike the question mark link, this uses the device clock and appends the language
            // suffix from LanguageChangeUtil.
            WisdomX5WebActivity.startContentUI(WisdomEarnesrBuyActivity.this, HttpURLConfig.getWebUrl() +
                    "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() +
                    "#/commonProblem" + LanguageChangeUtil.getWebUl());
        });

    }

    /**
     * Response of the latest successful applyEarenst. Its tradeImei keys every status query, and
     * it is written to saved state when non-null.
     */
    private RspApplyEarenst mRspApplyEarenst = null;

    /**
     * Asks the server for the payment status of the trade in mRspApplyEarenst. It is reached only
     * through the query dialog, which opens after onApplyEarenstSuccess has set the field. Every
     * outcome except flag "2" ends in a dialog whose button reopens the query dialog.
     */
    private void queryPayResult() {
        ReqAcquirerPaymentRes req = new ReqAcquirerPaymentRes();
        req.setTradeImei(mRspApplyEarenst.getTradeImei());
        getViewModel(BaseViewModel.class).execute(true, req, new IResult<BaseRsp<RspAcquirerPaymentRes>>() {
            @Override
            public void onFail(HandleException e) {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("提示");
                dialogBuilder.setMessage(e.getMsg());
                dialogBuilder.setOKTextListener("稍后查询", (dialog, which) -> {
                    dialog.dismiss();
                    showQueryPayResult();
                });
                showDialog(dialogBuilder);
            }

            @Override
            public void onSuccess(BaseRsp<RspAcquirerPaymentRes> t) throws Exception {
                if (t.success()) {


                    RspAcquirerPaymentRes data = t.getData();
                    // Flag "3": payment is still processing, and the user is told not to pay
                    // again.
                    if (TextUtils.equals("3", data.getFlag())) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("支付失败");
                        dialogBuilder.setMessage("支付正在处理中，建议您稍后再试（如已支付成功，请勿重复支付）");
                        dialogBuilder.setOKTextListener("稍后查询", (dialog, which) -> {
                            dialog.dismiss();
                            showQueryPayResult();
                        });
                        showDialog(dialogBuilder);
                    } else if (TextUtils.equals("1", data.getFlag())) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setMessage("支付结果查询中");
                        dialogBuilder.setOKTextListener("稍后查询", (dialog, which) -> {
                            dialog.dismiss();
                            showQueryPayResult();
                        });
                        showDialog(dialogBuilder);
                    } else if (TextUtils.equals("2", data.getFlag())) {//支付成功
                        showToast(" 支付成功！");
                        // Notifies the React Native side with an empty payload, then returns
                        // RESULT_OK to a caller that used startForResultContentUI.
                        AMainServer.getPluginServer().sendEventBusToRN("event_pay_success_dialog", new HashMap<>());

                        setResult(RESULT_OK);
                        finish();
                    }
                    else {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setMessage(t.getMsg());
                        dialogBuilder.setOKTextListener("稍后查询", (dialog, which) -> {
                            dialog.dismiss();
                            showQueryPayResult();
                        });
                        showDialog(dialogBuilder);
                    }
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setMessage(t.getMsg());
                    dialogBuilder.setOKTextListener("稍后查询", (dialog, which) -> {
                        dialog.dismiss();
                        showQueryPayResult();
                    });
                    showDialog(dialogBuilder);
                }
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null response is saved, as JSON under the key "mRspApplyEarenst".
        if (mRspApplyEarenst != null)
            outState.putString("mRspApplyEarenst", JsonUtil.toJson(mRspApplyEarenst));
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.rl_bank) {
            tvFloatingWindow.setVisibility(View.GONE);
            tvFloatingWindow1.setVisibility(View.GONE);
            tv_question_mark.setVisibility(View.GONE);

            // Tapping the row that is already selected deselects it, leaving no method chosen.
            bankPayTv.setEnabled(!bankPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            zfbPayTv.setEnabled(false);
            ZStatistics.onViewClick("cyjddy", "cyjddy_click03");
        } else if (view.getId() == R.id.rl_wx) {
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
            ZStatistics.onViewClick("cyjddy", "cyjddy_click04");
        } else if (view.getId() == R.id.rl_zfb) {
            tvFloatingWindow.setVisibility(View.GONE);
            tvFloatingWindow1.setVisibility(View.GONE);
            tv_question_mark.setVisibility(View.GONE);

            zfbPayTv.setEnabled(!zfbPayTv.isEnabled());
            wxPayTv.setEnabled(false);
            bankPayTv.setEnabled(false);
        } else if (view.getId() == R.id.tv_commit) {//提交
            ZStatistics.onViewClick("cyjddy", "cyjddy_click05");
            String tvMoneyTotal = tv_money_total.getText().toString();

            if (TextUtils.isEmpty(tvMoneyTotal)) {
                showDialogToast("请选择订单数量");
                return;
            }

            boolean wxPayTvEnabled = wxPayTv.isEnabled();
            boolean zfbPayTvEnabled = zfbPayTv.isEnabled();
            boolean bankPayTvEnabled = bankPayTv.isEnabled();

            // With every label disabled, e.g. after tapping the same row twice, the user must
            // choose again.
            if (!wxPayTvEnabled && !zfbPayTvEnabled && !bankPayTvEnabled) {
                showDialogToast("请选择一种支付方式");
                return;
            }

            //申请交纳诚意金，渠道：9 微信，8 支付宝，1 银联
            if (wxPayTvEnabled) {
                // The order of checks gives rl_wx priority, though row taps never leave more than
                // one label enabled. The quantity is sent as a decimal string, e.g. "3".
                getViewModel().applyEarenst("9", earenstMoney,String.valueOf(amountCount));//wx
            } else if (zfbPayTvEnabled) {
                getViewModel().applyEarenst("8", earenstMoney,String.valueOf(amountCount));//zfb
            } else if (bankPayTvEnabled) {
                getViewModel().applyEarenst("1",  earenstMoney,String.valueOf(amountCount));//yl
            }
        }

    }


    /**
     * Launches a mini program through the WeChat SDK. userName carries the mini program id, path
     * carries the page with its query string, and miniprogramType 0 is passed unchanged.
     */
    private void openWechatMini(String url, String miniAppId) {

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppId;
        req.path = url;
        req.miniprogramType = 0;
        api.sendReq(req);

    }


    @LiveDataMatch
    public void onApplyEarenstSuccess(RspApplyEarenst data) {

        mRspApplyEarenst = data;

        String cmbOrderId = data.getCmbOrderId();
        String orderId = data.getOrderId();
        String encryptedTradeInfo = data.getEncryptedTradeInfo();
        String merId = data.getMerId();
        String encryptedCmbOrderId = data.getEncryptedCmbOrderId();

        String rechargeUrl = data.getRechargeUrl();
        String rechargeBankShortNo = data.getRechargeBankShortNo();
        String tn = data.getTn();
        String tradeImei = data.getTradeImei();

        if (TextUtils.equals("9", data.getChannelType())) {
            // The five fields are joined into the path as key=value pairs separated by "&", each
            // value inserted as received.
            openWechatMini(HttpURLConfig.getRechargeUrl() + "cmbOrderId=" + cmbOrderId + "&" + "orderId=" + orderId + "&" + "encryptedTradeInfo=" + encryptedTradeInfo + "&" + "merId=" + merId + "&" + "encryptedCmbOrderId=" + encryptedCmbOrderId, data.getCmbMiniAppId());
        } else if (TextUtils.equals("8", data.getChannelType())) {
            // A blank recharge URL skips the web page, but the query dialog below still opens.
            if (!TextUtils.isEmpty(rechargeUrl))
                WebActivityJuhe.jumpToWebActivity(WisdomEarnesrBuyActivity.this, rechargeUrl, "2");
        } else if (TextUtils.equals("1", data.getChannelType())) {
            // Without a tn the UnionPay payment is not started.
            if (!TextUtils.isEmpty(tn))
                upPayInit(tn);
        }
        // Runs for every channel value, right after the payment is launched, so the user can query
        // the result once they return.
        showQueryPayResult();

    }


    /**
     * The dialog has three exits. "Understand" finishes the screen without a result, "query" runs
     * queryPayResult, and the help link opens the same operation page as the question mark.
     */
    private void showQueryPayResult() {
        ZStatistics.onViewClick(WisdomEarnesrBuyActivity.class.getSimpleName(), "show_query_play_dilaog");
        EarnserPaymentDialog dialog = new EarnserPaymentDialog();
        dialog.setOnUnderstandClickListener(() -> {
            ZStatistics.onViewClick(WisdomEarnesrBuyActivity.class.getSimpleName(), "cancel_query_play");
            WisdomEarnesrBuyActivity.this.finish();
            return null;
        });
        dialog.setOnQueryResultClickListener(() -> {
            ZStatistics.onViewClick(WisdomEarnesrBuyActivity.class.getSimpleName(), "query_play");
            queryPayResult();
            return null;
        });
        dialog.setOnHelpLinkClickListener(() -> {

            long systemTime = CommServer.getCacheServer().getSystemTime();
            X5WebActivity.startNoTitleContentUI(this,
                    HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + systemTime + "#/commonOperate");
            return null;
        });
        dialog.show(this);
    }

    @LiveDataMatch
    public void onQueryCloseError(String msg) {

        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage(msg);
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOKTextColor("我知道了", R.color.text_blue);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(dialogBuilder);

    }

    @LiveDataMatch
    public void onQueryCloseSuccess(String msg) {

        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage(msg);
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOKTextColor("我知道了", R.color.text_blue);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();

        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void onApplyEarenstError(String msg) {
        showDialogToast(Html.fromHtml(msg));
    }


    /**
     * Starts a UnionPay payment for the transaction number, passing null for the two middle
     * arguments and mode "00" unchanged.
     */
    private void upPayInit(String mTn) {

        UPPayAssistEx.startPay(this, null, null, mTn, "00");

    }


    /**
     * Returns whether the UnionPay wallet app is installed, and asks the user to install it when
     * it is not.
     */
    private boolean checkUpInstall() {

        if (UPPayAssistEx.checkWalletInstalled(this)) {
            return true;
        }
        showDialogToast("请先安装云闪付APP");
        return false;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            if (requestCode == 10) {

                Bundle bundle = data.getExtras();
                if (null == bundle) {
                    showDialogToast(" 你已取消了本次订单的支付！ ");
                    return;
                }
                String payResult = bundle.getString("Pay_result");// Intent对象 data中获取详细的结果

                if (TextUtils.equals("success", payResult)) {//支付成功
                    showToast(" 支付成功！ ");

                } else if (TextUtils.equals("fail", payResult)) {  // 支付失败！
                    showDialogToast(" 支付失败！ ");
                } else if (TextUtils.equals("cancel", payResult)) {
                    showDialogToast(" 你已取消了本次订单的支付！ ");

                }

            }

        }

    }


}
