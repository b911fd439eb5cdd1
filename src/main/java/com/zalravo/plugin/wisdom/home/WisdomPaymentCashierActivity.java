/*
 * Runs a payment checkout screen for one order: the payment parameters and allowed channels come
 * from a JSON string in the launching intent. Channel codes "1" to "4" decide which payment rows
 * are shown. Tapping a row stores the choice, and the pay button then sends it down one of three
 * paths. Channel "4" needs a password check and then a server payment call. Channel "3" makes a
 * server call and then starts the UnionPay SDK. Channels "1" and "2" open a WeChat mini program.
 * Results come back through the @LiveDataMatch callbacks, which show dialogs, query the order
 * state, notify the RN page through AMainServer and finish the activity.
 */
package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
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
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.OnPayingInfoClickListener;
import com.zalravo.comm.ui.PayingInfoDialog;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.account.req.ReqEarnestPaymentRequest;
import com.zalravo.plugin.wisdom.account.req.ReqQueryProcessOrderPayCashi;
import com.zalravo.plugin.wisdom.account.req.RspEarnestPaymentResponse;
import com.zalravo.plugin.wisdom.account.req.RspGetPassportAccount;
import com.zalravo.plugin.wisdom.account.req.RspQueryProcessOrderPayCashi;
import com.zalravo.plugin.wisdom.home.model.PayChannelDto;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.modle.home.WisdomRechargeModel;
import com.zalravo.plugin.wisdom.modle.password.WisdomManageModle;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.plugin.wisdom.req.recharge.RspApplyRecharge;
import com.zalravo.plugin.wisdom.rsp.home.RspCheckSetPassWord;
import com.zalravo.plugin.wisdom.widget.InputPwdDialog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描 述：收银台
 */
public class WisdomPaymentCashierActivity extends AbstractLifecycleActivity<WisdomRechargeModel> implements View.OnClickListener {

    /**
     * Created once in onCreate and passed to the view model's weChatPay; openWechatMini builds its
     * own separate IWXAPI instead of reusing this one.
     */
    private IWXAPI api;

    //通用控件
    private WisdomHomeBottomLayout customerLayout;
    /**
     * These three views are hidden in initView and shown only while the WeChat row (index 2) is
     * selected.
     */
    private TextView tvFloatingWindow, tvFloatingWindow1, tv_question_mark;

    // 支付参数
    private String orderId = "";
    /**
     * Every payment field defaults to "", so when the intent carries no data, the URL and request
     * builders concatenate empty values rather than "null".
     */
    private String totalPaymentMoney = "";
    /**
     * Sent as the total in place of totalPaymentMoney only when fromTms equals "1" and this value
     * is non-empty; see getReqEarnestPaymentRequest.
     */
    private String tmsBackMoney = "";
    private String fromTms = "";
    private String earnestMoney = "";
    private String commissionMoney = "";
    private String couponMoney = "";
    private String couponCode = "";
    /**
     * -1 means nothing is chosen yet, and processPayment refuses to continue in that state. This
     * index is not the server channel code: index 0 maps to "4", 1 to "2", 2 to "1" and 3 to "3".
     */
    private int selectedPaymentMethod = -1; // 0:交易通 1:支付宝 2:微信 3:云闪付
    private String applyBatchNo = "";
    private String payChannel = "";
    private String depositType = "";
    /**
     * Filled only by parseJsonData and read by updatePaymentMethods; an empty list leaves every
     * payment row hidden.
     */
    private List<PayChannelDto> payChannelDtoList = new ArrayList<>();

    // UI控件
    private TextView tvOrderInfo;
    private TextView tvPaymentAmount;
    private androidx.constraintlayout.widget.ConstraintLayout clJiaoyitong;
    private androidx.constraintlayout.widget.ConstraintLayout clAlipay;
    private androidx.constraintlayout.widget.ConstraintLayout clWechat;
    private androidx.constraintlayout.widget.ConstraintLayout clUnionPay;
    /**
     * These four TextViews act as radio markers, and their enabled state is what marks the
     * selected row (see selectPaymentMethod).
     */
    private TextView rbJiaoyitong;
    private TextView rbAlipay;
    private TextView rbWechat;
    private TextView rbUnionPay;
    private TextView tvPayNow;
    private TextView tvJiaoyitongBalance; // 交易通余额TextView

    /**
     * Holds the last recharge response from the WeChat, Alipay or bank callbacks.
     * onWxPayActionSuccess reads its outTradeNo, so a WeChat recharge response must arrive before
     * that callback.
     */
    private RspApplyRecharge mRspApplyRecharge;

    /**
     * Opens the screen without a "data" extra, so no order data is parsed and no payment row
     * becomes visible.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomPaymentCashierActivity.class);
        context.startActivity(intent);
    }

    /**
     * The data argument must be a JSON object string in the shape parseJsonData reads, such as
     * {"orderId":"A1","totalPaymentMoney":"100.00","payChannelDtoList":[{"payChannel":"1"}]}.
     */
    public static void startContentUI(Context context, String data) {
        Intent intent = new Intent(context, WisdomPaymentCashierActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_payment_cashier_activity);
        // This instance is kept for the later weChatPay call in onSelectWXSuccess.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_PAY_APP_ID");

        // 获取传递过来的JSON数据
        if (getIntent() != null && getIntent().hasExtra("data")) {
            String jsonData = getIntent().getStringExtra("data");
            // Parsing has to happen before initView, because initView writes orderId and
            // totalPaymentMoney into the labels and builds row visibility from payChannelDtoList.
            parseJsonData(jsonData);
        }

        initView();
        /**交易通余额*/
        getViewModel().queryGetPassportAccount();
        ZStatistics.pageTrackMap(this, "syt", "orderid", orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds the views, registers this activity as the click listener for the four rows, the pay
     * button and the question mark, and fills the header from the parsed fields. For example,
     * orderId "A1" and total "100.00" produce "支付运单 A1 费用" and "¥100.00".
     */
    private void initView() {
        // 获取UI控件
        tvOrderInfo = (TextView)findViewById(R.id.tvOrderInfo);
        tvPaymentAmount = (TextView)findViewById(R.id.tvPaymentAmount);
        clJiaoyitong = (androidx.constraintlayout.widget.ConstraintLayout)findViewById(R.id.clJiaoyitong);
        clAlipay = (androidx.constraintlayout.widget.ConstraintLayout)findViewById(R.id.clAlipay);
        clWechat = (androidx.constraintlayout.widget.ConstraintLayout)findViewById(R.id.clWechat);
        clUnionPay = (androidx.constraintlayout.widget.ConstraintLayout)findViewById(R.id.clUnionPay);
        rbJiaoyitong = (TextView)findViewById(R.id.rbJiaoyitong);
        rbAlipay = (TextView)findViewById(R.id.rbAlipay);
        rbWechat = (TextView)findViewById(R.id.rbWechat);
        rbUnionPay = (TextView)findViewById(R.id.rbUnionPay);
        tvPayNow = (TextView)findViewById(R.id.tvPayNow);
        tvFloatingWindow = (TextView)findViewById(R.id.tvFloatingWindow);
        tvFloatingWindow1 = (TextView)findViewById(R.id.tvFloatingWindow1);
        tv_question_mark = (TextView)findViewById(R.id.tv_question_mark);
        tvJiaoyitongBalance = (TextView)findViewById(R.id.tvJiaoyitongBalance); // 获取交易通余额TextView

        // 设置点击事件监听器
        clJiaoyitong.setOnClickListener(this);
        clAlipay.setOnClickListener(this);
        clWechat.setOnClickListener(this);
        clUnionPay.setOnClickListener(this);
        tvPayNow.setOnClickListener(this);
        tv_question_mark.setOnClickListener(this);

        tvFloatingWindow.setVisibility(View.GONE);
        tvFloatingWindow1.setVisibility(View.GONE);
        tv_question_mark.setVisibility(View.GONE);

        // 初始化自定义布局
        customerLayout = (WisdomHomeBottomLayout)findViewById(R.id.customer_layout);
        // The customer-service button does nothing when AMainServer has no plugin server.
        customerLayout.setOnClickCustomerServiceListener(() -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });

        // 设置订单信息和支付金额
        if (tvOrderInfo != null) {
            tvOrderInfo.setText("支付运单 " + orderId + " 费用");
        }
        if (tvPaymentAmount != null) {
            tvPaymentAmount.setText("¥" + totalPaymentMoney);
        }

        // 根据支付渠道动态显示支付方式
        updatePaymentMethods();

    }

    /**
     * First hides all four rows, then shows one row for each known channel code in
     * payChannelDtoList. Unknown codes and duplicates do not change the result: a list of
     * ["1","4","9"] shows the WeChat and 交易通 rows and ignores "9".
     */
    private void updatePaymentMethods() {
        // 隐藏所有支付方式
        clJiaoyitong.setVisibility(View.GONE);
        clAlipay.setVisibility(View.GONE);
        clWechat.setVisibility(View.GONE);
        clUnionPay.setVisibility(View.GONE);

        // 根据JSON数据显示对应的支付方式
        for (PayChannelDto payChannelDto : payChannelDtoList) {
            // getPayChannel holds whatever parseJsonData stored, and a missing key there becomes
            // "", which matches no case.
            switch (payChannelDto.getPayChannel()) {
                case "1": // 微信
                    clWechat.setVisibility(View.VISIBLE);
                    break;
                case "2": // 支付宝
                    clAlipay.setVisibility(View.VISIBLE);
                    break;
                case "3": // 云闪付
                    clUnionPay.setVisibility(View.VISIBLE);
                    break;
                case "4": // 交易通
                    clJiaoyitong.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Each row click only records the selection; nothing is charged until tvPayNow triggers
     * processPayment.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.clJiaoyitong) {
            selectPaymentMethod(0);
            ZStatistics.onViewClick("syt", "syt_jytzh", "orderid", orderId);
        } else if (viewId == R.id.clAlipay) {
            selectPaymentMethod(1);
        } else if (viewId == R.id.clWechat) {
            selectPaymentMethod(2);
            ZStatistics.onViewClick("syt", "syt_wxzf", "orderid", orderId);
        } else if (viewId == R.id.clUnionPay) {
            selectPaymentMethod(3);
            ZStatistics.onViewClick("syt", "syt_ysf", "orderid", orderId);
        } else if (viewId == R.id.tvPayNow) {
            processPayment();
            ZStatistics.onViewClick("syt", "syt_ljzf", "orderid", orderId);
        } else if (viewId == R.id.tv_question_mark) {
            // The cached system time is added as the _t query value, so each opened URL differs
            // from the last one.
            long currentTime = CommServer.getCacheServer().getSystemTime();
            X5WebActivity.startNoTitleContentUI(
                    this,
                    HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + currentTime + "#/commonOperate"
            );
        }
    }

    /**
     * Stores the index, then enables only the matching marker so that one row at a time appears
     * checked. Choosing WeChat (2) shows the extra note views and lets clWechat grow to fit them.
     * Any other choice hides them again and resets clWechat to the fixed payment_method_height.
     */
    private void selectPaymentMethod(int method) {
        selectedPaymentMethod = method;

        // 更新单选按钮状态
        rbJiaoyitong.setEnabled(method == 0);
        rbAlipay.setEnabled(method == 1);
        rbWechat.setEnabled(method == 2);
        rbUnionPay.setEnabled(method == 3);
        // setPadding takes raw pixels, so the 10 here is not scaled by screen density.
        if (method == 2) {
            tvFloatingWindow.setVisibility(View.VISIBLE);
            tvFloatingWindow1.setVisibility(View.VISIBLE);
            tv_question_mark.setVisibility(View.VISIBLE);
            
            // 动态调整布局高度
            android.view.ViewGroup.LayoutParams layoutParams = clWechat.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clWechat.setLayoutParams(layoutParams);

            clWechat.setPadding(clWechat.getPaddingLeft(), 10, clWechat.getPaddingRight(), 10);
        } else {
            tvFloatingWindow.setVisibility(View.GONE);
            tvFloatingWindow1.setVisibility(View.GONE);
            tv_question_mark.setVisibility(View.GONE);
            
            // 恢复固定高度
            android.view.ViewGroup.LayoutParams layoutParams = clWechat.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.payment_method_height);
            clWechat.setLayoutParams(layoutParams);

            clWechat.setPadding(clWechat.getPaddingLeft(), 0, clWechat.getPaddingRight(), 0);
        }

    }

    /**
     * Turns the selected row index into the server channel code. The 交易通 row does not pay at once:
     * it first runs checkCashOptEnable, and onCheckSetPassWordSuccess later continues with channel
     * "4" and the entered password.
     */
    private void processPayment() {
        if (selectedPaymentMethod == -1) {
            showToast("请选择支付方式");
            return;
        }

        switch (selectedPaymentMethod) {
            case 0: // 交易通
                getViewModel(WisdomManageModle.class).checkCashOptEnable();
                break;
            case 1: // 支付宝
                processPayment("2", null);
                break;
            case 2: // 微信
                processPayment("1", null);
                break;
            case 3: // 云闪付
                processPayment("3", null);
                break;
        }
    }

    /**
     * secondVerify is read only for channel "4", where it is the MD5 of the typed password from
     * onCheckSetPassWordSuccess. Channels "4" and "3" go through the server earnestPayment call,
     * whose result arrives in onEarnestPaymentSuccess. Channels "1" and "2" skip the server
     * request and open a WeChat mini program instead.
     */
    private void processPayment(String payChannel, String secondVerify) {
        // getLogin is dereferenced only in the mini-program branch below, where it supplies the
        // token, user type, user id and mac.
        ELogin login = CommServer.getUserServer().getLogin();
        String currentVersion = UtilTool.getVersion(AppCacheManager.getApplication());
        
        // 创建支付请求
        ReqEarnestPaymentRequest request = getReqEarnestPaymentRequest(payChannel);

        if (TextUtils.equals("4", payChannel)) {
            request.setPassword(secondVerify);
        }

        if (TextUtils.equals("4", payChannel) || TextUtils.equals("3", payChannel)) {
            getViewModel().earnestPayment(request, payChannel);
        } else {
            // The mini-program path carries the raw totalPaymentMoney; the tmsBackMoney
            // substitution exists only in getReqEarnestPaymentRequest.
            String path = "/packageZyBao/payment/paymentDetails?orderId=" + orderId + "&applyBatchNo=" + applyBatchNo
                    + "&earnestMoney=" + earnestMoney + "&commissionMoney=" + commissionMoney + "&couponMoney=" + couponMoney
                    + "&couponCode=" + couponCode + "&payChannel=" + payChannel + "&totalPaymentMoney=" + totalPaymentMoney + "&depositType=" + depositType
                    + "&transactionType=" + "0" + "&terminalIp=" + getIPAddressUsingNetworkInterfaces() + "&terminalType=" + "1" + "&openid=" + ""
                    + "&appid=" + "WECHAT_MINI_APP_ID"
                    + "&token=" + login.getSsoTokenId() + "&userType=" + login.getUserType() + "&userId=" + login.getUserId()
                    + "&mac=" + login.getMac() + "&totalPaymentMoney=" + totalPaymentMoney
                    + "&currentVersion=" + currentVersion;
            String userName = "WECHAT_MINI_PROGRAM_ID";

            openWechatMini(path, userName);
        }
    }

    /**
     * Copies the parsed order fields into a new request and adds the device's IPv4 address. The
     * total is chosen by the fromTms rule: with fromTms "1", tmsBackMoney "80.00" and
     * totalPaymentMoney "100.00", the request carries "80.00". With fromTms "0", or with an empty
     * tmsBackMoney, it carries "100.00".
     */
    private ReqEarnestPaymentRequest getReqEarnestPaymentRequest(String payChannel) {
        ReqEarnestPaymentRequest request = new ReqEarnestPaymentRequest();
        request.setOrderId(orderId);
        request.setApplyBatchNo(applyBatchNo);
        request.setEarnestMoney(earnestMoney);
        request.setCommissionMoney(commissionMoney);
        request.setPayChannel(payChannel);
        request.setTotalPaymentMoney(TextUtils.equals("1", fromTms) && !TextUtils.isEmpty(tmsBackMoney) ? tmsBackMoney : totalPaymentMoney);
        request.setCouponMoney(couponMoney);
        request.setCouponCode(couponCode);
        request.setTerminalIp(getIPAddressUsingNetworkInterfaces());
        request.setTerminalType("1");
        request.setOpenid("");
        request.setAppid("WECHAT_MINI_APP_ID");
        return request;
    }

    /**
     * Returns the first IPv4 address found on an interface that is up, not loopback and not
     * virtual. Interface and address order follows the platform enumeration. It returns "" when no
     * such address exists or when listing the interfaces throws SocketException.
     */
    private String getIPAddressUsingNetworkInterfaces() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.isLoopback() || networkInterface.isVirtual() || !networkInterface.isUp()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        if (addr instanceof Inet4Address) {
                            String ip = addr.getHostAddress();
                            // An Inet4Address text form should contain no colon, so this check
                            // only guards against odd host strings.
                            if (!ip.contains(":")) {
                                return ip;
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shows a dialog toast and returns false when the UnionPay wallet app is not installed.
     */
    private boolean checkUpInstall() {
        if (UPPayAssistEx.checkWalletInstalled(this)) {
            return true;
        }
        showDialogToast("请先安装云闪付APP");
        return false;
    }

    /**
     * Starts the UnionPay SDK with the trade number taken from the server response; the last
     * argument, "00", is the mode string passed to startPay.
     */
    private void upPayInit(String xml) {
        UPPayAssistEx.startPay(this, null, null, xml, "00");
    }

    /**
     * Sends the launch request for the given mini-program user name and path, then shows a
     * PayingInfoDialog right away. Both of that dialog's buttons query the order state with
     * queryProcessOrderPay: tag "0" for cancel and tag "1" for submit.
     * onRspQueryProcessOrderPayCashi uses that tag to choose its success message.
     */
    private void openWechatMini(String path, String userName) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_OPEN_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);

        PayingInfoDialog dialog = new PayingInfoDialog();
        dialog.setOnPayingInfoClickListener(new OnPayingInfoClickListener() {
            @Override
            public void onCancel() {
                getViewModel().queryProcessOrderPay(new ReqQueryProcessOrderPayCashi(orderId, applyBatchNo), "0");
            }

            @Override
            public void onSubmit() {
                getViewModel().queryProcessOrderPay(new ReqQueryProcessOrderPayCashi(orderId, applyBatchNo), "1");
            }
        });
        dialog.show(this);
    }

    /**
     * Reached after checkCashOptEnable from the 交易通 path. A flag of "0" means no payment password
     * is set: cancel closes the checkout, and OK opens WisdomCheckMobileActivity with "1". Any
     * other flag asks for the password and pays through channel "4" with its MD5 hash.
     */
    @LiveDataMatch
    public void onCheckSetPassWordSuccess(RspCheckSetPassWord checkSetPassWord) {
        if (TextUtils.equals(checkSetPassWord.getSetPwdFlag(), "0")) {
            showDialog(
                    new DialogBuilder()
                            .setTitle("还未设置支付密码")
                            .setMessage("为保障您的账户安全，请尽快设置支付密码")
                            .setGravity(Gravity.CENTER)
                            .setOKTextColor("去设置", R.color.text_blue)
                            .setCancelText("取消")
                            .setCancelable(false)
                            .setCancelListener((di, i) -> {
                                di.dismiss();
                                finish();
                            })
                            .setOkListener((di, i) -> {
                                di.dismiss();
                                WisdomCheckMobileActivity.startContentUI(WisdomPaymentCashierActivity.this, "1");
                            })
            );
        } else {
                    new InputPwdDialog(this, secondVerify -> {
                        processPayment("4", Md5Util.mmd5(secondVerify));
                            })
                        .show(tvPayNow);



        }
    }

    /**
     * With cmbFlag "1", it opens rechargeUrl in WebActivityJuhe and shows a dialog whose query
     * button checks the result with the response's orderId; an empty URL stops silently. Otherwise
     * it hands rechargeUrl to initAliPay and shows a toast when the URL is empty.
     */
    @LiveDataMatch
    public void onSelectZFBSuccess(RspApplyRecharge wxRsp) {
        mRspApplyRecharge = wxRsp;
        // This local orderId hides the activity field of the same name, so the CMB query uses the
        // order id from the recharge response.
        String orderId = wxRsp.getOrderId();
        if (TextUtils.equals("1", wxRsp.getCmbFlag())) {
            String rechargeUrl = wxRsp.getRechargeUrl();
            if (TextUtils.isEmpty(rechargeUrl)) {
                return;
            }
            WebActivityJuhe.jumpToWebActivity(WisdomPaymentCashierActivity.this, rechargeUrl, "2");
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
                    })
                    .setOkListener((di, i) -> {
                        di.dismiss();
                        getViewModel().queryCmbRechargeResult(orderId);
                    })
            );
        } else {
            if (mRspApplyRecharge == null) {
                showDialogToast("订单创建不成功!");
                return;
            }

            if (TextUtils.isEmpty(mRspApplyRecharge.getRechargeUrl())) {
                showDialogToast("订单创建不成功!");
                return;
            }

            getViewModel().initAliPay(mRspApplyRecharge.getRechargeUrl(), this);
        }
    }

    @LiveDataMatch
    public void onSelectZFBError(String mess) {
        if (!TextUtils.isEmpty(mess)){
            showDialogToast(mess);
        }
    }

    /**
     * payChannel tells the two server-paid channels apart. For "4", a non-null response means
     * paid: it notifies the RN page and closes, while a null response shows the
     * insufficient-balance toast and also closes. For the other channel, a non-empty tn starts
     * UnionPay and opens the same two-button state query used in openWechatMini; a missing
     * response, payment object or tn shows a toast instead.
     */
    @LiveDataMatch
    public void onEarnestPaymentSuccess(RspEarnestPaymentResponse response, String payChannel ) {
        if (TextUtils.equals("4", payChannel)) {
            if (response != null) {
                showToast("支付成功");
                HashMap<String, Object> context = new HashMap<>();
                //回调RN页面
                AMainServer.getPluginServer().sendEventBusToRN("event_cashier_page", context);
                finish();
            } else {
                showToast("交易通账户余额不足，请选择其他支付方式");
                finish();
            }
        } else if (response != null && response.getPaymentJsonObject() != null) {
            String xml = response.getPaymentJsonObject().getTn();
            if (!TextUtils.isEmpty(xml)) {
                upPayInit(xml);
                PayingInfoDialog dialog = new PayingInfoDialog();
                dialog.setOnPayingInfoClickListener(new OnPayingInfoClickListener() {
                    @Override
                    public void onCancel() {
                        getViewModel().queryProcessOrderPay(new ReqQueryProcessOrderPayCashi(orderId, applyBatchNo), "0");
                    }

                    @Override
                    public void onSubmit() {
                        getViewModel().queryProcessOrderPay(new ReqQueryProcessOrderPayCashi(orderId, applyBatchNo), "1");
                    }
                });
                dialog.show(this);
            } else {
                showToast("支付参数错误，请重试");
            }
        } else {
            showToast("支付参数错误，请重试");
        }
    }

    @LiveDataMatch
    public void onEarnestPaymentError(String msg) {
        showToast(msg);
    }

    /**
     * With cmbFlag "1", it builds a mini-program path from getRechargeUrl plus the encrypted CMB
     * fields and opens it under cmbMiniAppId. openWechatMini already shows a PayingInfoDialog, so
     * this branch stacks a second query dialog on top of it. Without the flag, the app payment
     * runs through weChatPay using the api instance from onCreate.
     */
    @LiveDataMatch
    public void onSelectWXSuccess(RspApplyRecharge wxRsp) {
        this.mRspApplyRecharge = wxRsp;
        if (TextUtils.equals("1", wxRsp.getCmbFlag())) {
            String rzhCmbOrderId = wxRsp.getCmbOrderId();
            String orderId = wxRsp.getOrderId();
            String encryptedTradeInfo = wxRsp.getEncryptedTradeInfo();
            String merId = wxRsp.getMerId();
            String encryptedCmbOrderId = wxRsp.getEncryptedCmbOrderId();
            String cmbMiniAppId = wxRsp.getCmbMiniAppId();

            String path = HttpURLConfig.getRechargeUrl() + "cmbOrderId=" + rzhCmbOrderId + "&orderId=" + orderId
                    + "&encryptedTradeInfo=" + encryptedTradeInfo + "&merId=" + merId + "&encryptedCmbOrderId=" + encryptedCmbOrderId;

            openWechatMini(path, cmbMiniAppId);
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
                    })
                    .setOkListener((di, i) -> {
                        di.dismiss();
                        getViewModel().queryCmbRechargeResult(orderId);
                    })
            );
        } else {
            getViewModel().weChatPay(wxRsp, this, api);
        }
    }

    @LiveDataMatch
    public void onSelectWXError(String mess) {
        if (!TextUtils.isEmpty(mess)){
            showDialogToast(mess);
        }
    }

    /**
     * With cmbFlag "1" and a non-empty tn, it starts UnionPay and offers a CMB result query; with
     * cmbFlag "1" and an empty tn it returns silently. Without the flag, it opens
     * WisdomRechargeBankActivity with rechargeUrl and closes this screen.
     */
    @LiveDataMatch
    public void onSelectBankSuccess(RspApplyRecharge wxRsp) {
        this.mRspApplyRecharge = wxRsp;
        String cmbFlag = wxRsp.getCmbFlag();
        String xml = wxRsp.getTn();
        String orderId = wxRsp.getOrderId();
        if (TextUtils.equals("1", cmbFlag)) {
            if (TextUtils.isEmpty(xml)) {
                return;
            }
            upPayInit(xml);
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
                    })
                    .setOkListener((di, i) -> {
                        di.dismiss();
                        getViewModel().queryCmbRechargeResult(orderId);
                    }));
        } else {
            WisdomRechargeBankActivity.startContentUI(this, wxRsp.getRechargeUrl());
            finish();
        }
    }

    @LiveDataMatch
    public void onSelectBankError(String mess) {
        showDialogToast(mess);
    }

    /**
     * Shows the 交易通 balance and defaults an empty value to "0.00": "12.50" displays as
     * "(可用余额：¥12.50）". A balance that is exactly "0.00" or empty switches the marker to the
     * unchecked drawable and disables it. The match is on the string, so "0" or "0.0" stays
     * enabled.
     */
    @LiveDataMatch
    public void onGetPassportAccountSuccess(RspGetPassportAccount rspGetPassportAccount) {
        tvJiaoyitongBalance.setText("(可用余额：¥" + (TextUtils.isEmpty(rspGetPassportAccount.getBookInfo().getDepositMoney()) ? "0.00" : rspGetPassportAccount.getBookInfo().getDepositMoney()) + "）");

        if (TextUtils.equals("0.00", rspGetPassportAccount.getBookInfo().getDepositMoney()) ||
                TextUtils.isEmpty(rspGetPassportAccount.getBookInfo().getDepositMoney())){
            rbJiaoyitong.setBackgroundResource(R.drawable.base_uncheck_casher_select);
            rbJiaoyitong.setEnabled(false);
        }else {
            rbJiaoyitong.setBackgroundResource(R.drawable.file_check_blue_cashier_selector);
         }
    }


    @LiveDataMatch
    public void onWXPaySuccess(ResultData resultData) {
        showPaymentSuccessDialog("微信支付");
    }

    @LiveDataMatch
    public void onZFBPaySuccess() {
        showPaymentSuccessDialog("支付宝支付");
    }

    /**
     * The dialog cannot be cancelled, and its only button closes the checkout. The paymentType
     * argument does not appear in the dialog text.
     */
    private void showPaymentSuccessDialog(String paymentType) {
        DialogBuilder dialogBuilder = new DialogBuilder()
                .setMessage("您已完成本次支付操作")
                .setGravity(Gravity.CENTER)
                .setTitle("支付完成提醒")
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener((di, i) -> {
                    di.dismiss();
                    finish();
                });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void onCmbRechargeSuccess(ResultData resultData) {
        showDialog(new DialogBuilder()
                .setMessage("您已完成本次支付操作")
                .setGravity(Gravity.CENTER)
                .setTitle("支付完成提醒")
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener((di, i) -> {
                    di.dismiss();
                    finish();
                }));
    }

    /**
     * A message starting with "支付结果查询中" means the result is still pending. In that case, cancel
     * asks the server to close the recharge identified by outTradeNo, and submit just closes the
     * screen. Any other message shows a one-button dialog that closes the screen.
     */
    @LiveDataMatch
    public void onCmbRechargeError(String mess, String outTradeNo) {
        if (mess.startsWith("支付结果查询中")) {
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
            showDialog(new DialogBuilder()
                    .setMessage(mess)
                    .setGravity(Gravity.CENTER)
                    .setHideCancel(true)
                    .setCancelable(false)
                    .setOKTextColor("我知道了", R.color.text_blue)
                    .setOkListener((di, i) -> {
                        di.dismiss();
                        finish();
                    }));
        }
    }

    @LiveDataMatch
    public void onWXPayError(String mess) {
        if (!TextUtils.isEmpty(mess)){
            showDialogToast(mess);
        }
    }

    @Override
    public void onResume() {
        super.onResume();;
    }

    @LiveDataMatch
    public void onZFBPayError(String mess) {
        showDialogToast(mess);
    }

    /**
     * Depends on mRspApplyRecharge having been set by the WeChat recharge response, because its
     * outTradeNo identifies the payment to query.
     */
    @LiveDataMatch
    public void onWxPayActionSuccess() {
        getViewModel().queryWXPayInfo(mRspApplyRecharge.getOutTradeNo());
    }

    /**
     * The tag comes from the PayingInfoDialog button, "1" for submit and "0" for cancel. State "4"
     * means paid: the message depends on the tag, the RN page is notified and the screen closes.
     * State "2" shows "支付中", and any other state shows "支付失败"; both close the screen. A response
     * that is not successful does nothing and leaves the screen open.
     */
    @LiveDataMatch
    public void onRspQueryProcessOrderPayCashi(BaseRsp<RspQueryProcessOrderPayCashi> baseRsp, String tag) {
        if (baseRsp.success()) {
            if (baseRsp.getData().getState().equals("4")) {
                if (TextUtils.equals("1", tag)) {
                    showToast("支付成功");
                } else {
                    showToast("您已支付成功，当前无法取消支付！");
                }
                HashMap<String, Object> context = new HashMap<>();
                //回调RN页面
                AMainServer.getPluginServer().sendEventBusToRN("event_cashier_page", context);
                finish();
            } else if (baseRsp.getData().getState().equals("2")) {
                showToast("支付中");
                finish();
            } else {
                showToast("支付失败");
                finish();
            }
        }
    }

    /**
     * Handles only requestCode 10 and reads the "Pay_result" extra. Only "success" notifies the RN
     * page and closes the screen. "fail" and "cancel" just show a toast, and other values do
     * nothing. A missing intent or missing extras counts as a cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (data != null && data.getExtras() != null) {
                String str = data.getExtras().getString("Pay_result");
                if (TextUtils.equals("success", str)) {
                    showDialogToast(" 支付成功！ ");
                    HashMap<String, Object> context = new HashMap<>();
                    //回调RN页面
                    AMainServer.getPluginServer().sendEventBusToRN("event_cashier_page", context);
                    finish();
                } else if (TextUtils.equals("fail", str)) {
                    showDialogToast(" 支付失败！ ");
                } else if (TextUtils.equals("cancel", str)) {
                    showDialogToast(" 你已取消了本次订单的支付！ ");
                }
            } else {
                showDialogToast(" 你已取消了本次订单的支付！ ");
            }
        }
    }

    /**
     * 解析JSON数据
     */
    private void parseJsonData(String jsonData) {
        // An empty or null string keeps all the defaults, so the screen opens with an empty order
        // and no payment rows.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            // 基本字段
            orderId = jsonObject.optString("orderId", "");
            applyBatchNo = jsonObject.optString("applyBatchNo", "");
            totalPaymentMoney = jsonObject.optString("totalPaymentMoney", "");
            tmsBackMoney = jsonObject.optString("tmsBackMoney", "");
            fromTms = jsonObject.optString("fromTms", "");
            earnestMoney = jsonObject.optString("earnestMoney", "");
            commissionMoney = jsonObject.optString("commissionMoney", "");
            couponMoney = jsonObject.optString("couponMoney", "");
            couponCode = jsonObject.optString("couponCode", "");
            depositType = jsonObject.optString("depositType", "");

            // 解析支付渠道列表
            if (jsonObject.has("payChannelDtoList") && !jsonObject.isNull("payChannelDtoList")) {
                JSONArray payChannelArray = jsonObject.getJSONArray("payChannelDtoList");
                for (int i = 0; i < payChannelArray.length(); i++) {
                    JSONObject channelObj = payChannelArray.getJSONObject(i);
                    PayChannelDto payChannelDto = new PayChannelDto();
                    payChannelDto.setPayChannelName(channelObj.optString("payChannelName", ""));
                    payChannelDto.setPayChannel(channelObj.optString("payChannel", ""));
                    payChannelDtoList.add(payChannelDto);
                }
            }

            // 打印日志
            Log.d("WisdomPayment", "Parsed data: orderId=" + orderId + ", totalPaymentMoney=" + totalPaymentMoney);
            Log.d("WisdomPayment", "Payment channels: " + payChannelDtoList.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
