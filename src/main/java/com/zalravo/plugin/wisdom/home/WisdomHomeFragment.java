/*
 * Runs the wallet home screen, which shows the balance, recent income and outgo, the pending
 * settlement, the frozen amount, leasing and bank cards, and routes taps to the matching wallet
 * screens. Each resume asks the view model for fresh data, and the LiveDataMatch-annotated
 * handlers write the results into the views. A withdrawal tap starts a chain of handlers: an
 * eligibility check, then a device check, then SMS verification in a reused dialog, and finally
 * the cash screen. The home result stores accountBalance and multiAccountFlag, and the recharge
 * and cash screens read them later, so a tap before the first result passes null and false.
 */
package com.zalravo.plugin.wisdom.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.ccb.CCBDialog;
import com.zalravo.ccb.CCBH5Activity;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.ex.StringUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lead.EnumLocation;
import com.zalravo.lead.ILeadDialog;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.account.WisdomCutAccountActivity;
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity;
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity;
import com.zalravo.plugin.wisdom.budget.WisdomBudgetListActivity;
import com.zalravo.plugin.wisdom.cash.WisdomCashActivity;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.plugin.wisdom.rental.RentalWisdomHomeActivity;
import com.zalravo.plugin.wisdom.req.RspQueryRental;
import com.zalravo.plugin.wisdom.req.RspQuerySettle;
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton;
import com.zalravo.plugin.wisdom.rsp.home.RspHomeAccount;
import com.zalravo.plugin.wisdom.rsp.home.RspHomeCashState;
import com.zalravo.plugin.wisdom.scancash.WisdomScanActivity;
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog;
import com.zalravo.plugin.wisdom.settle.WisdomSettleActivity;
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil;

import java.util.Objects;

/**
 * Fragment whose view model is WisdomHomeModel and which serves as the single click listener for
 * most of its own views.
 */
public class WisdomHomeFragment extends AbstractLifecycleFragment<WisdomHomeModel> implements View.OnClickListener {
    public static WisdomHomeFragment newInstance() {
        return new WisdomHomeFragment();
    }

    /**
     * 新设备认证时提交的模块类型
     */
    public static final String MODULE_TYPE_M = "13";


    private WisdomHomeToolbar wisdomMainToolBar;
    private ImageView tvQuestionMark;
    private ImageView llLookDetail;
    private TextView tvMoney;
    private ImageView ivMultiAccount;
    private View tvCharge;
    private View tvCash;
    private FrameLayout llBankAlert;
    private ImageView ivBankAlertDelete;
    private TextView tvZjsrValue;
    private TextView tvZjzcValue;
    private RelativeLayout rlSettle;
    private TextView tvMoneySettle;
    private RelativeLayout rlBondMoney;
    private RelativeLayout rlCcb;
    private TextView tvMoneyLease;
    private RelativeLayout rlLease;
    private TextView tvBondMoney;
    private RelativeLayout rlAddBank;
    private TextView tvBank;
    private TextView tvPoint;
    private TextView tvRepayment;


    /**
     * Raw balance string from the last home result, without the credit subtracted. It is handed
     * unchanged to WisdomCashActivity and is null until the first result arrives.
     */
    private String accountBalance;
    /**
     * Card count string from the last home result; onQueryBankSuccess reads it to decide between
     * the card count and the add-card prompt.
     */
    private String bankNum;

    @Override
    public int getLayout() {
        return R.layout.wisdom_home_fragment;
    }

    /**
     * initView must run first, because initListener sets listeners on fields that only initView
     * assigns; in the other order every listener call would hit a null field.
     */
    @Override
    public void initData(View mRoot) {
        initView(mRoot);
        initListener();
    }

    private void initListener() {
        rlAddBank.setOnClickListener(this);
        rlSettle.setOnClickListener(this);
        rlBondMoney.setOnClickListener(this);
        rlLease.setOnClickListener(this);
        tvCash.setOnClickListener(this);
        tvCharge.setOnClickListener(this);
        ivBankAlertDelete.setOnClickListener(this);
        tvQuestionMark.setOnClickListener(this);
        llLookDetail.setOnClickListener(this);
        tvRepayment.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        ivMultiAccount.setOnClickListener(this);
    }

    /**
     * Runs on every resume, not only the first, so returning from the recharge, cash or bank
     * screens shows current balance, settlement and leasing values.
     */
    @Override
    public void onResume() {
        super.onResume();
        initViewModel().getHomeAccount();
        initViewModel().querySettledAmount();
        initViewModel().queryTrunckAccount();
    }

    private void initView(View mRoot) {
        // The help page type and title depend on the first matching role, checked in order:
        // logistics company ("3"), then boss ("2"), then carrier ("1"). With no user server, no
        // login or no matching role, type stays empty and the title is only the suffix. The
        // current-time "_t" parameter makes each opened URL distinct.
        mRoot.findViewById(R.id.cl_help).setOnClickListener(v -> {
            Context context = getContext();
            if (context != null) {
                String type = "";
                String txt = "";
                IUserServer userServer = CommServer.getUserServer();
                if (userServer != null) {
                    ELogin login = userServer.getLogin();
                    if (login != null) {
                        IRelation relation = login.getRelation();
                        if (relation.isCys()) {
                            txt = "物流企业";
                            type = "3";
                        } else if (relation.isBoss()) {
                            txt = "车老板";
                            type = "2";
                        } else if (relation.isCarrier()) {
                            txt = "个体司机";
                            type = "1";
                        }
                    }
                }
                X5WebActivity.start(context, HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/transferOut?type=" + type), txt + "资金转出流程");
            }

        });
        wisdomMainToolBar = mRoot.findViewById(R.id.wisdom_main_tool_bar);
        //显示客服
        wisdomMainToolBar.showCustomerService();
        // The scan button is hidden, but the left-click callback still opens WisdomScanActivity if
        // the toolbar invokes it.
        wisdomMainToolBar.setBtnScanVisibility(View.GONE).setToolBarClickListener(new WisdomHomeToolbar.ToolBarClickListener() {
            @Override
            public void onClickCustomerService() {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.showLineServerPhone(getActivity());
                }
            }

            @Override
            public void onLeftClickListner() {
                WisdomScanActivity.Companion.startUI(getContext());
            }

            @Override
            public void onRightClickListner() {
                WisdomManageActivity.Companion.startContentUI(getActivity());
            }
        });
        tvQuestionMark = mRoot.findViewById(R.id.tv_question_mark);
        llLookDetail = mRoot.findViewById(R.id.ll_look_detail);
        tvMoney = mRoot.findViewById(R.id.tv_money);
        ivMultiAccount = mRoot.findViewById(R.id.ivMultiAccount);
        tvCharge = mRoot.findViewById(R.id.tv_charge);
        tvCash = mRoot.findViewById(R.id.tv_cash);
        llBankAlert = mRoot.findViewById(R.id.ll_bank_alert);
        ivBankAlertDelete = mRoot.findViewById(R.id.iv_bank_alert_delete);
        rlSettle = mRoot.findViewById(R.id.rl_settle);
        tvMoneySettle = mRoot.findViewById(R.id.tv_money_settle);
        rlBondMoney = mRoot.findViewById(R.id.rl_bond_money);
        tvBondMoney = mRoot.findViewById(R.id.tv_bond_money);
        rlCcb = mRoot.findViewById(R.id.rl_ccb);
        tvMoneyLease = mRoot.findViewById(R.id.tv_money_lease);
        rlLease = mRoot.findViewById(R.id.rl_lease);
        rlAddBank = mRoot.findViewById(R.id.rl_add_bank);
        tvBank = mRoot.findViewById(R.id.tv_bank);
        tvPoint = mRoot.findViewById(R.id.tv_point);
        // Makes the status bar fully transparent (alpha 0) and offsets the toolbar so it sits
        // below the status bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, wisdomMainToolBar);
        tvZjsrValue = mRoot.findViewById(R.id.tv_zjsr_value);
        tvZjzcValue = mRoot.findViewById(R.id.tv_zjzc_value);
        tvRepayment = mRoot.findViewById(R.id.tv_repayment);

        // Only carriers see the CCB row and get a listener on it, so the rl_ccb branch in onClick
        // fires only for carriers.
        if (CommServer.getUserServer().getLogin().getRelation().isCarrier()) {
            rlCcb.setVisibility(View.VISIBLE);
            rlCcb.setOnClickListener(this);
        } else {
            rlCcb.setVisibility(View.GONE);
        }

        // Runs after rlSettle and rlAddBank are assigned, because the guide steps are anchored to
        // those two views.
        leadDialog();
    }

    /**
     * Uses separate if blocks rather than else-if, but each view id matches only one branch.
     * tv_money and ivMultiAccount share the switch-account branch, and charge and repayment both
     * open the recharge screen with the current multiAccountFlag.
     */
    @Override
    public void onClick(View v) {
        // Does not open the cash screen here; it only asks the view model for the eligibility
        // check that onCheckCashOptEnableSuccess or onCheckCashOptEnableError then handles.
        if (v.getId() == R.id.tv_cash) {
            //资金转出
            initViewModel().checkCashOptEnable();

        }
        if (v.getId() == R.id.rl_settle) {
            //待结算
            WisdomSettleActivity.startContentUI(getActivity());
        }
        if (v.getId() == R.id.iv_bank_alert_delete) {
            //删除弹窗
            llBankAlert.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.tv_question_mark) {
            //余额说明
            initViewModel().accountMoneyAlert();
        }
        if (v.getId() == R.id.tv_charge) {
            //钱包充值
            WisdomRechargeActivity.startContentUI(getActivity(), multiAccountFlag);
        }
        if (v.getId() == R.id.rl_add_bank) {
            //添加银行卡
            WisdomBankListActivity.startContentUI(getActivity());
        }
        if (v.getId() == R.id.ll_look_detail) {
            //查看详情
            WisdomBudgetListActivity.startContentUI(getActivity());
        }
        if (v.getId() == R.id.rl_ccb) {
            //建行e单通
            initViewModel().queryCCB();
        }
        if (v.getId() == R.id.rl_lease) {
            //租赁
            RentalWisdomHomeActivity.startContentUI(getActivity());
        }
        if (v.getId() == R.id.rl_bond_money) {
            //保证金
            WisdomBondListActivity.jumpPage(getActivity(), "", "");
        }
        if (v.getId() == R.id.tv_repayment) {
            //还款
            WisdomRechargeActivity.startContentUI(getActivity(), multiAccountFlag);
        }
        if (v.getId() == R.id.tv_money || v.getId() == R.id.ivMultiAccount) {
            //切换账户
            WisdomCutAccountActivity.Companion.startContentUI(Objects.requireNonNull(getActivity()));
        }
    }


    @LiveDataMatch
    public void onCheckCashOptEnableError(String message) {
        showDialogToast(message);
    }

    /**
     * Holds at most one verification dialog across SMS resends. onClose resets it to null, so the
     * next SMS success builds a new one.
     */
    WisdomAuthenticationDialog authenticationDialog;

    @LiveDataMatch
    public void onCheckCashOptEnableSuccess(RspHomeCashState checkCashOptEnable) {
        String code = checkCashOptEnable.getCheckState();

        if (TextUtils.equals(code, "0")) {
            initViewModel().checkAuthenticationMac();

        } else if (TextUtils.equals(code, "1")) {
            showDialog(new DialogBuilder().setTitle("提示").setOKTextColor("去设置", R.color.color_5086fc).setMessage("您还未设置资金密码!").setCancelTextColor("取消", R.color.color_5086fc).setOkListener((dialog, which) -> {
                dialog.dismiss();
                WisdomCheckMobileActivity.startContentUI(getActivity(), "1");
            }));

        } else if (TextUtils.equals(code, "7")) {
            showDialog(new DialogBuilder().setTitleColor("提示", R.color.color_333333).setMessageGravity("应国家税务局要求，需要补全身份和车辆\n信息后方可转出，谢谢您的理解和支持", Gravity.CENTER).setHideCancel(true).setCancelTextColor("取消", R.color.color_5086fc).setOKTextColor("补齐资料", R.color.color_5086fc).setOkListener((dialog, which) -> {
                dialog.dismiss();
                // The OK button always dismisses the dialog, but it opens the authentication
                // screen only when a plugin server exists.
                if (AMainServer.getPluginServer() != null) {
                    UserAuthentActivity.start(getContext());
                }
            }));
        } else if (TextUtils.equals(code, "3")) {
            showDialog(new DialogBuilder().setTitle("提示").setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc).setMessage("你的补录资料正在审核中，我们将尽\n快审核完毕，请耐心等待"));
        } else if (TextUtils.equals(code, "4")) {
            showDialog(new DialogBuilder().setTitle("提示").setOKTextColor("去绑卡", R.color.color_5086fc).setMessage("您还未添加本人银行卡!").setCancelTextColor("取消", R.color.color_5086fc).setCancelListener((dialog, which) -> {
                dialog.dismiss();
                // Both buttons of the add-card dialog log a statistics view-click event, each with
                // its own path, before acting.
                ZStatistics.onViewClick(this,"/tv_cancel_add_bank");
            }).setOkListener((dialog, which) -> {
                ZStatistics.onViewClick(this, "/tv_add_bank");
                dialog.dismiss();
                WisdomAddBankUtil.addBank(getActivity());
            }));
        } else if (TextUtils.equals(code, "5")) {
            showDialog(new DialogBuilder().setTitle("提示").setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc).setMessage("没有转出权限!"));
        } else if (TextUtils.equals(code, "6")) {
            showDialog(new DialogBuilder().setTitle("提示").setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc).setMessage("人脸识别审核中"));
        } else if (TextUtils.equals(code, "2")) {
            showDialog(new DialogBuilder().setTitle("提示").setOKTextColor("马上人脸识别", R.color.color_5086fc).setMessage("请先完成人脸识别后才能进行转出！").setCancelTextColor("取消", R.color.color_5086fc).setOkListener((dialog, which) -> {
                dialog.dismiss();
                // As in the profile branch, face recognition starts only when a plugin server is
                // present; otherwise OK just closes the dialog.
                if(AMainServer.getPluginServer()!=null){
                    WisdomFaceRecognitionActivity.start(getActivity());
                }
            }));
        } else {
            showDialog(new DialogBuilder().setTitle("提示").setHideCancel(true).setOKTextColor("知道了", R.color.color_5086fc).setMessage(checkCashOptEnable.getResultMsg()));
        }
    }

    @LiveDataMatch
    @SuppressLint("SetTextI18n")
    public void onQueryHomeSuccess(RspHomeAccount rspHomeModel) {
        accountBalance = rspHomeModel.getAccountBalance();
        String accountcredit = rspHomeModel.getAccountCredit();//信用额度
        String isRepayment = rspHomeModel.getHaveCreditMoney();
        if (TextUtils.equals("1", isRepayment)) {
            tvRepayment.setVisibility(View.VISIBLE);
        } else {
            tvRepayment.setVisibility(View.GONE);
        }
//        余额=账户余额-信用额度
        double credit = !TextUtils.isEmpty(accountcredit) ? Double.parseDouble(accountcredit.replace("-", "")) : 0.00;
        double balance = !TextUtils.isEmpty(accountBalance) ? Double.parseDouble(accountBalance) : 0.00;
        double finalBalance = balance - credit;
        tvMoney.setText(StringUtil.toDoubleRoundDownString(String.valueOf(finalBalance), 2));
        String zjsr = rspHomeModel.getLastIncome();
        // An empty income or outgo value is shown as "0.00" instead of a blank.
        tvZjsrValue.setText(TextUtils.isEmpty(zjsr) ? "0.00" : zjsr);
        String zjzc = rspHomeModel.getLastOutcome();
        tvZjzcValue.setText(TextUtils.isEmpty(zjzc) ? "0.00" : zjzc);
        bankNum = rspHomeModel.getBankNum();
        // The card row is refreshed from the same response; no separate bank query feeds it here.
        onQueryBankSuccess(bankNum);

        // The frozen-amount row is always made visible. An empty value leaves the label with
        // nothing after the colon.
        rlBondMoney.setVisibility(View.VISIBLE);
        String bondmony = rspHomeModel.getAccountFreeze();
        String bondMon = TextUtils.isEmpty(bondmony) ? "" : bondmony;
        tvBondMoney.setText("冻结金额：" + bondMon);
        // Stored before any later screen needs it; the recharge, repayment and cash screens all
        // receive this value.
        multiAccountFlag = rspHomeModel.isMultiAccountFlag();
        if (multiAccountFlag) {
            ivMultiAccount.setVisibility(View.VISIBLE);
        } else {
            ivMultiAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Null, empty or "0" counts as no card and shows the add prompt, the dot and the alert banner;
     * "2" shows "2张" and hides both. A banner the user closed comes back on the next resume while
     * there is still no card, because every home result calls this.
     */
    public void onQueryBankSuccess(String bankNum) {
        if (TextUtils.isEmpty(bankNum) || TextUtils.equals(bankNum, "0")) {
            tvBank.setText("去添加");
            tvPoint.setVisibility(View.VISIBLE);
            llBankAlert.setVisibility(View.VISIBLE);

        } else {
            tvBank.setText(bankNum + "张");
            tvPoint.setVisibility(View.GONE);
            llBankAlert.setVisibility(View.GONE);
        }
    }

    private boolean multiAccountFlag;

    @LiveDataMatch
    public void onGetHueTokenSuccess() {
        // Opens the cash screen with the raw balance and the account flag saved by the last home
        // result.
        WisdomCashActivity.Companion.startContentUI(getActivity(), accountBalance, multiAccountFlag);
    }

    /**
     * 首次登陆引导
     */
    private void leadDialog() {
        // Shows the two-step guide at most once, and not at all for users who are not logged in,
        // senior VIPs or logistics companies. The "Lead_wid" cache entry is written before the
        // guide is shown, so leaving the guide early still counts as seen.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login == null) {
            return;
        }
        IRelation relation = login.getRelation();
        if (relation.isSeniorVip() || relation.isCys()) {
            return;
        }

        String s = AppCacheManager.getCache("Lead_wid", String.class);
        if (!TextUtils.isEmpty(s)) {
            return;
        }
        AppCacheManager.putCache("Lead_wid", "Lead_wid", true);

        ILeadDialog.Builder.build(getContext())
                .setData(new ILeadDialog.DataItem(R.layout.lead_wid_view, R.id.iv_next, EnumLocation.LEFT_BOTTOM, rlSettle, (dialog, dataItem, rect, view) -> {
                    ImageView ivLead = view.findViewById(R.id.iv_lead);
                    ivLead.setImageResource(R.drawable.lead_wid_2);
                    Point location = EnumLocation.location(dataItem.location, rect, ivLead);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLead.getLayoutParams();
                    layoutParams.topMargin = location.y;
                    ivLead.setLayoutParams(layoutParams);
                }))
                .setData(new ILeadDialog.DataItem(R.layout.lead_wid_view, R.id.iv_next, EnumLocation.LEFT_BOTTOM, rlAddBank, (dialog, dataItem, rect, view) -> {
                    ImageView ivLead = view.findViewById(R.id.iv_lead);
                    ivLead.setImageResource(R.drawable.lead_wid_3);
                    Point location = EnumLocation.location(dataItem.location, rect, ivLead);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLead.getLayoutParams();
                    layoutParams.topMargin = location.y;
                    ivLead.setLayoutParams(layoutParams);
                }))
                .showLead();
    }

    @LiveDataMatch(tag = "CCB")
    public void onOpenCCB(boolean success, String url) {
        if (success) {
            if (TextUtils.equals("0", url)) {
                new CCBDialog(getContext()).show();
            } else {
                CCBH5Activity.startContentUI(getContext(), url);
            }
        } else {
            showDialogToast(url);
        }
    }

    @LiveDataMatch
    public void onQuerySettleSuccess(RspQuerySettle rspQuerySettle) {
        // The settled amount is written exactly as the server sends it, with no default for empty
        // values.
        tvMoneySettle.setText(rspQuerySettle.getSettledAmount());
    }

    @LiveDataMatch
    public void onQueryRentalSuccess(RspQueryRental rspQueryRental) {
        // The leasing row and its amount appear only when the truck flag is set; otherwise the row
        // is hidden and the rl_lease branch of onClick cannot be tapped.
        if (rspQueryRental.getTruckFlag()) {
            rlLease.setVisibility(View.VISIBLE);
            tvMoneyLease.setText(rspQueryRental.getTruckMoney());
        } else {
            rlLease.setVisibility(View.GONE);
        }
    }

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin login) {
        if (authenticationDialog == null) {
            authenticationDialog = new WisdomAuthenticationDialog().setListener(new WisdomAuthenticationDialog.Listener() {
                @Override
                public void onClose() {
                    authenticationDialog = null;
                }

                @Override
                public void onReSendCode(ELogin login) {
                    initViewModel().sendAuthenticationSMS(login);
                }

                @Override
                public void onCommit(ELogin login, String code) {
                    // The commit request carries the typed code, module type "13", verify code
                    // type "1" and the login's mobile, and goes to the view model for checking.
                    ReqWisdomAuthenticaton req = new ReqWisdomAuthenticaton();
                    req.setVerifyCode(code);
                    req.setModuleType(MODULE_TYPE_M);
                    req.setVerifyCodeType("1");
                    req.setMobile(login.getMobile());
                    initViewModel().checkAuthenticationCode(req);
                }
            });
        }
        authenticationDialog.setLogin(login);
        if (!authenticationDialog.isVisible())
            authenticationDialog.showDialog(WisdomHomeFragment.this);

    }

    @LiveDataMatch(tag = "验证设备验证码成功")
    public void onCheckAuthenticationCodeSuccess() {
        // Closes the verification dialog if one exists, then opens the cash screen, the last step
        // of the new-device path.
        if (authenticationDialog != null) {
            authenticationDialog.dismiss();
        }
        WisdomCashActivity.Companion.startContentUI(getActivity(), accountBalance, multiAccountFlag);
    }

    @LiveDataMatch(tag = "校验是否更换设备")
    public void onCheckAuthenticationMacSuccess() {
        IUserServerKt.isLogin(WisdomHomeFragment.this, () -> {
            if (AMainServer.getPluginServer() != null) {
                ELogin login = CommServer.getUserServer().getLogin();
                initViewModel().sendAuthenticationSMS(login);
            }
            return null;
        });

    }

    /**
     * Asks the base class for the view model on each call instead of keeping it in a field.
     */
    private WisdomHomeModel initViewModel() {
        return getViewModel(WisdomHomeModel.class);
    }

    @LiveDataMatch(tag = "校验是否更换设备失败")
    public void onCheckAuthenticationMacError() {
        WisdomCashActivity.Companion.startContentUI(getActivity(), accountBalance, multiAccountFlag);
    }


}
