/*
 * Runs the account-and-password login screen. initData wires the views and keeps the login button
 * enabled only while both fields hold text. A login request goes to LoginAccountModel only after
 * the agreement box is ticked. Results come back through the @LiveDataMatch and @RxBusEvent
 * methods, which open the new-device SMS dialog, an agreement confirmation, a change-password
 * prompt or one of several error screens before the login is handed to the OnChangeType callback.
 * A receiver registered in initData and removed in onDestroy passes the WeChat authorization code
 * to the model, and the model's session result opens the account-binding screen.
 */
package com.zalravo.user.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.calvidor.lib.utils.UtilTool;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.wxapi.RxWXLoginResultData;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.utils.PwdUtilKt;
import com.zalravo.comm.widget.dialog.NormalInfoDialog;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.user.account.AccountRetrieveActivity;
import com.zalravo.user.login.authenticationdialog.AuthenticationDialog;
import com.zalravo.user.login.entity.WxAuthSession;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.user.login.model.ReqLogin;
import com.zalravo.user.register.UserRegisterSelectActivity;
import com.zalravo.user.setting.UserEditPasswordctivity;
import com.zalravo.user.widget.AgreementView;

import io.reactivex.Observable;

public class LoginAccountFragment extends AbstractLifecycleFragment<LoginAccountModel> implements View.OnClickListener {
    /**
     * Set by the host through setOnChangeType. gotoHome calls it without a null check, so it must
     * be set before a login result arrives. The type-switch clicks do check it for null.
     */
    private UserLoginAccountActivity.OnChangeType onChangeType;
    private Button btLogin;
    private EditText etPwd;
    private EditText etAccount;
    /**
     * Built on the first SMS-sent event and reused after that, so later sends only swap in a new
     * ELogin.
     */
    private AuthenticationDialog authenticationDialog;
    private AgreementView agreementView;

    /**
     * Registered in initData and unregistered in onDestroy. The two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    MyReceiver myReceiver = new MyReceiver();

    @Override
    public int getLayout() {
        return R.layout.user_login_account_fragment;
    }

    @Override
    public void initData(View mRoot) {
        mRoot.findViewById(R.id.tv_forget).setOnClickListener(this);
        mRoot.findViewById(R.id.tvLook).setOnClickListener(this);
        mRoot.findViewById(R.id.tvChangeText).setOnClickListener(this);
        mRoot.findViewById(R.id.tvChangePhone).setOnClickListener(this);
        mRoot.findViewById(R.id.tv_phone_login).setOnClickListener(this);
        mRoot.findViewById(R.id.iv_weixin_login).setOnClickListener(this);

        // Registration passes the typed account text to the register screen and finishes this
        // activity, so the user cannot come back here with Back.
        mRoot.findViewById(R.id.tv_regiest).setOnClickListener(v -> {
            UserRegisterSelectActivity.start(getActivity(), etAccount.getText().toString());
            ZStatistics.onViewClick(getActivity(),"login_2&register");
            getActivity().finish();
        });

        agreementView = mRoot.findViewById(R.id.agreementView);
        etAccount = mRoot.findViewById(R.id.etAccount);
        etPwd = mRoot.findViewById(R.id.etPwd);
        btLogin = mRoot.findViewById(R.id.btLogin);

        // combineLatest emits only once both fields have emitted. RxTextView.textChanges emits the
        // current text on subscribe, so the button state is set at once. For example, account
        // "138" with an empty password maps to true, which disables the button.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(etAccount), RxTextView.textChanges(etPwd), (charSequence, charSequence2) -> TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence2)).subscribe((aBoolean) -> btLogin.setEnabled(!aBoolean)));
        putDisposable(UtilRxView.clicks(btLogin, 1000L, unit -> {
            // The keyboard is hidden before the checks, so the toast or the result dialogs are not
            // covered by it.
            UtilSoftKeyboard.hide(etAccount);
            // An unticked agreement stops here with a toast and a shake animation, and no request
            // is sent.
            if (!agreementView.getCheckBox().isChecked()){
                showToast(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_7));
                Animation shake = AnimationUtils.loadAnimation(getContext(),R.anim.translate);
                agreementView.startAnimation(shake);
                return;
            }
            String name = etAccount.getText().toString();
            String password = etPwd.getText().toString();
            ReqLogin.AccountBuilder accountBuilder = new ReqLogin.AccountBuilder();
            accountBuilder.setLoginName(name);
            accountBuilder.setLoginPassword(password);
            // The field text is sent as typed, without trimming. Results come back later through
            // the LiveDataMatch handlers below.
            getViewModel(LoginAccountModel.class).login(accountBuilder.bulder());
            ZStatistics.onViewClick(getActivity(),"login_2&login");
            ZStatistics.onEvent(EventType.ON_CLICK, "zcdly", "zcdly_dl");
        }));

        // A non-empty "phone" argument wins over the cached login name that onLoginSuccess writes.
        // If neither exists, the field stays empty. getArguments() must not be null, so the
        // fragment needs an arguments bundle.
        String phone = getArguments().getString("phone");
        if (TextUtils.isEmpty(phone)) {
            String name = AppCacheManager.getCache("login_name", String.class, "");
            if (!TextUtils.isEmpty(name)) {
                etAccount.setText(name);
            }
        } else {
            etAccount.setText(phone);
        }

        agreementView.newData(getAgreementList());
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.example.myapplication.MY_BROADCAST");
        // From API 33 a dynamically registered receiver for a non-system action must declare its
        // export state. RECEIVER_NOT_EXPORTED keeps delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(myReceiver,intentFilter);
        }
        addLanguage();

        ZStatistics.onViewClick(getActivity(),"LoginAccountFragment");
    }

    public void setOnChangeType(UserLoginAccountActivity.OnChangeType onChangeType) {
        this.onChangeType = onChangeType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(myReceiver);
    }

    /**
     * Builds a new map on every call, so the time parameter in the generated URLs differs between
     * the form and the later confirmation dialog. Two keys are fixed numbers and two are title
     * hash codes. Keys must stay distinct, or put replaces an earlier entry.
     */
    private SparseArray<AgreementView.AgreementTxt> getAgreementList(){
        SparseArray<AgreementView.AgreementTxt> agreementList = new SparseArray<>();
        agreementList.put(
                -888623871,
                new AgreementView.AgreementTxt(
                        "云途物流平台服务协议",
                        HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/service.html?sceneCode=132&plateType=1&time="+System.currentTimeMillis())
                )
        );
        agreementList.put(
                512660102,
                new AgreementView.AgreementTxt(
                        "云途物流网络货运平台交易规则",
                        HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/tradeRule.html?sceneCode=132&plateType=2&time="+System.currentTimeMillis())
                )
        );
        agreementList.put(
                "隐私政策".hashCode(),
                new AgreementView.AgreementTxt(
                        "隐私政策",
                        "https://api.freight-platform.example/form_h5/documents/privacy.html"
                )
        );
        agreementList.put(
                "用户授权协议".hashCode(),
                new AgreementView.AgreementTxt(
                        "用户授权协议",
                        HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=132&plateType=3&time="+System.currentTimeMillis())
                )
        );
        return agreementList;
    }

    /**
     * The dialog's callbacks send resend and submit back to the view model. They carry the ELogin
     * the dialog currently holds.
     */
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin eLogin) {
        if (authenticationDialog == null) {
            authenticationDialog = new AuthenticationDialog(getActivity()).setListener(new AuthenticationDialog.Listener() {
                @Override
                public void onReSendCode(ELogin eLogin) {
                    getViewModel(LoginAccountModel.class).sendAuthenticationSMS(eLogin);
                }

                @Override
                public void onCommit(ELogin eLogin, String code) {
                    getViewModel(LoginAccountModel.class).checkAuthenticationCode(eLogin, code);
                }
            });
        }
        // The login is set before show, so an already open dialog resends or submits with the
        // newest ELogin.
        authenticationDialog.setLogin(eLogin);
        if (!authenticationDialog.isShowing()) {
            authenticationDialog.show();
        }
    }

    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    public void onLoginSuccess(ELogin login) {
        // Saved on every login result so that initData can fill in the name next time when no
        // phone argument is given.
        AppCacheManager.putCache("login_name", etAccount.getText().toString());
        // 是否显示协议：1 显示
        if (TextUtils.equals("1", login.getReadProtocol())){
            // The dialog inflates its own AgreementView. This local shadows the field, so ticking
            // here does not change the form's checkbox.
            View rootView = View.inflate(getActivity(), R.layout.user_login_dialog, null);
            AgreementView agreementView = rootView.findViewById(R.id.agreementView);
            agreementView.newData(getAgreementList());
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setView(rootView);
            dialogBuilder.setTitle("提示");
            // Cancel closes the dialog and removes the "LOGIN_KEY" cache entry. The flow stops on
            // this screen without reaching gotoHome.
            dialogBuilder.setCancelListener((dialog, which) -> {
//                退出登录;
                dialog.dismiss();
                AppCacheManager.removeCache("LOGIN_KEY");
            });
            dialogBuilder.setCancelText(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_C));
            dialogBuilder.setOKText(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_D));
            dialogBuilder.setOkListener((dialog, which) -> {
                // OK keeps the dialog open until its box is ticked. Only then is the model updated
                // and navigation continued.
                if (!agreementView.getCheckBox().isChecked()){
                    showToast("请勾选我已阅读并同意");
                    return;
                }
                dialog.dismiss();
                //提交弹窗请求;
                getViewModel(LoginAccountModel.class).updateUserSpecialBackUp1();
                gotoHome(login);
            });
            showDialog(dialogBuilder);
        } else {
            gotoHome(login);
        }
    }

    private void gotoHome(ELogin login){
        // 是否需要修改初始密码：1 需要
        if (TextUtils.equals("1", login.getWheterChangePassword())) {
            PwdUtilKt.showNeedEditPwdDialog(getActivity(), new NormalInfoDialog.NormalInfoDialogListener() {
                @Override
                public void onClickDefRightBtn(NormalInfoDialog dialog) {
                    dialog.dismiss();
                    ZStatistics.onViewClick(getActivity(),"/TextView#tvEdit");
                    UserEditPasswordctivity.startUI(getActivity());
                }

                @Override
                public void onClickLeftBtn(NormalInfoDialog dialog) {
                    dialog.dismiss();
                    ZStatistics.onViewClick(getActivity(),"/TextView#tvNoEdit");
                    onChangeType.onLoginSuccess(login);
                }
            });
            ZStatistics.onViewClick(this,"NeedEditPwdDialog");
        } else onChangeType.onLoginSuccess(login);
    }

    @LiveDataMatch(tag = "去注册")
    public void onRegiester() {
        // Same hand-off as the register link, with the typed account passed on and this activity
        // finished.
        UserRegisterSelectActivity.start(getActivity(), etAccount.getText().toString());
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_forget) {
            String account = etAccount.getText().toString().trim();
            // A non-empty account that is not a mobile number is cleared. For example, "abc"
            // becomes "", "13800000000" is kept, and empty text stays empty.
            account = !TextUtils.isEmpty(account) && !UtilTool.isMobile(account) ? "" : account;
            UserForgetActivity.start(getActivity(), account);
            ZStatistics.onViewClick(getActivity(),"login_2&forget");
            getActivity().finish();
        } else if (v.getId() == R.id.tvLook) {
            // lookEditPassWord toggles the password and returns whether it is now visible. The
            // icon and the statistics key follow that result.
            boolean isShow = CommUtils.lookEditPassWord(etPwd);
            ((ImageView) v).setImageResource(isShow ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
            ZStatistics.onViewClick(getActivity(),isShow ? "login_2&ViewPassword_look" : "login_2&ViewPassword_look_no");
        } else if (v.getId() == R.id.tvChangePhone || v.getId() == R.id.tvChangeText) {
            AccountRetrieveActivity.start(getActivity());
            ZStatistics.onViewClick(getActivity(),"login_2&ChangeNumber");
        } else if (v.getId() == R.id.tv_phone_login) {
            if (onChangeType != null) {
                // Asks the host for login type 1, the same value gotoLoginSMS uses for its switch
                // button.
                onChangeType.onSelectType(1);
            }
            ZStatistics.onViewClick(getActivity(),"login_2&ChangeLogin");
        } else if (v.getId() == R.id.iv_weixin_login) { //第三方登录
            // Third-party login uses the same agreement check as password login, but with its own
            // toast text.
            if (!agreementView.getCheckBox().isChecked()){
                showToast("请先勾选同意后再登录");
                Animation shake = AnimationUtils.loadAnimation(getContext(),R.anim.translate);
                agreementView.startAnimation(shake);
                return;
            }
            getViewModel(LoginAccountModel.class).weChatLogin(getActivity());
        }
    }
    //微信授权和登录广播
    class MyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras may be absent. Only query "1" starts the session lookup, and the code is
            // passed on as received, even if null.
            String code = intent.getStringExtra("code");
            //用户微信授权后，query 为 1 时查询授权会话
            String query = intent.getStringExtra("query");
            if (TextUtils.equals("1", query)) {
                getViewModel(LoginAccountModel.class).getWxOauthSession(code);
            }
        }
    }
    @RxBusEvent(from = "微信登录成功")
    public void weiXinAuthorSuccess(RxWXLoginResultData data) {
        // Only a failed authorization is reported here. A true query produces no action in this
        // method.
        if (!data.query) {//授权失败
            showToast("授权失败");
        }
    }

    @LiveDataMatch
    public void onReqWxAuthSession(WxAuthSession wxAuthSession){
        // Opens the binding screen with the session's openId and an empty second argument.
        UserBindAccountActivity.start(getActivity(),wxAuthSession.getOpenId(),"");
    }

    @LiveDataMatch
    public void loginNoAccountError(String msg) {
        // Each error kind leads somewhere different: no-account and other errors open dialog
        // activities, while the lock and SMS cases below use in-screen dialogs.
        UserLoginErrorDialogActivity.startContentUI(getActivity(), msg);
        ZStatistics.onViewClick(getActivity(),"login_2&loginNoAccountError");
    }

    @LiveDataMatch
    public void loginLockError(String msg) {
        // The lock dialog has its cancel button hidden, so its one button dismisses it and opens
        // the service phone line.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage(msg);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOKTextColor("联系客服", R.color.color_3c75ed);
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                AMainServer.getPluginServer().showLineServerPhone(getActivity());
            }
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void loginError(String msg) {
        UserLoginOtherErrorDialogActivity.startContentUI(getActivity(), msg);
    }

    @LiveDataMatch
    public void gotoLoginSMS(String msg) {
        // The cancel text stays on password login. OK dismisses the dialog and asks the host for
        // type 1, if a host is set.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setCancelText("继续账号密码登录");
        dialogBuilder.setOKText("切换验证码登录");
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onChangeType != null) {
                    onChangeType.onSelectType(1);
                }
            }
        });
        showDialog(dialogBuilder);
        ZStatistics.onViewClick(getActivity(),"login_2&loginNoAccountError");
    }

    @LiveDataMatch
    public void onGoSwitchUserType(ELogin login) {
        // The type switch finishes this activity after starting the selection screen.
        UserSwitchUserTypeActivity.start(getActivity());
        getActivity().finish();
    }

    @LiveDataMatch(tag = "打开其他app")
    public void onOpenotherApp(String packageName) {
        // The typed account and the target package name go to the dialog.
        UseOtherAppViewDialog.showDialogUI(getActivity(), etAccount.getText().toString(), packageName, new UseOtherAppViewDialog.DilaogOnClickListener() {
            @Override
            public void onClick(UseOtherAppViewDialog dialog, int which) {

            }
        });
    }
    @LiveDataMatch(tag = "验证码错误")
    public void gotoSMSCodeError(String msg) {
        // Code errors use the short showDialogToast rather than a dialog with buttons.
        showDialogToast(msg);
    }

    private void addLanguage() {
        // show() applies the texts at once. addChangeLanguage ties the listener to this fragment's
        // lifecycle for later language changes. mRoot must already be set, which is why this runs
        // at the end of initData.
        LanguageLinster linster = new LanguageLinster()
                .putHint(etAccount, LanguageTxt.Login_D)
                .putTxt(mRoot, R.id.tv_forget,LanguageTxt.Login_O)
                .putTxt(btLogin, LanguageTxt.Login_G)
                .putTxt(mRoot, R.id.tv_regiest, LanguageTxt.Login_H)

                .putTxt(mRoot, R.id.tvChangeText, LanguageTxt.Login_I)
                .putTxt(mRoot, R.id.tvChangePhone, LanguageTxt.Login_J)
                .show();
        LanguageChangeUtil.addChangeLanguage(getLifecycle(), linster);
    }
}
