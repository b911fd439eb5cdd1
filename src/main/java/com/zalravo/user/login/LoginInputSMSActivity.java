/*
 * Screen where the user enters the SMS or voice verification code sent to a phone number, then
 * logs in or registers with it. bindView reads the phone and optional invite code from the
 * launching Intent, wires a VerificationCodeUtil to the countdown views and calls its onClick with
 * the SMS countdown view as soon as the screen is bound. A code request goes from onClickCode to
 * the view model's image verification step; onShowImageVerifyCode then attaches the typed image
 * code and asks for sendVerifyCode. When VerifyCodeView reports a complete code, login builds the
 * request from phone, inviteCode and mCodeType. The view model's results return through the
 * @LiveDataMatch methods, most of which first clear the code view's processing state before
 * routing onward.
 */
package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.liblease.R;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.home.HomeActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.user.login.authenticationdialog.AuthenticationDialog;
import com.zalravo.user.login.model.LoginCodeModel;
import com.zalravo.user.login.model.ReqRegisteOrLogin;
import com.zalravo.user.register.UserRegisterSelectActivity;
import com.zalravo.user.setting.UserEditPasswordctivity;
import com.zalravo.user.widget.AgreementView;

public class LoginInputSMSActivity extends BaseActivity<LoginCodeModel> {

    /**
     * Launches without an invite code, so getStringExtra later yields null and login sends a null
     * inviteCode.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, LoginInputSMSActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Used by LoginPhoneFragment's login button with the raw text of both inputs, so either value
     * may be an empty string.
     */
    public static void start(Context context, String phone, String inviteCode) {
        Intent intent = new Intent(context, LoginInputSMSActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("inviteCode", inviteCode);
        context.startActivity(intent);
    }

    private VerifyCodeView verifyCodeView;
    private String phone;
    private String inviteCode;
    private VerificationCodeUtil codeUtil;
    /**
     * Channel of the last code request, replaced on every onClickCode; login sends "1" when this
     * is "1" and "2" for any other value.
     */
    private String mCodeType="1";
    /**
     * Shows the sent-code message followed by the phone after a successful send, and is cleared to
     * empty text after a failed one.
     */
    private TextView tv_phone;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        tv_phone = findViewById(R.id.tv_phone);
    // Back goes to the account login screen with the same phone and closes this one; onKeyDown
    // does the same for the hardware back key.
    findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserLoginAccountActivity.start(LoginInputSMSActivity.this, phone);
                ZStatistics.onEvent(EventType.ON_CLICK, "yzmsry", "yzmsry_fh");
                finish();

            }
        });
    verifyCodeView = findViewById(com.drasazo.zhwl_android.R.id.verifyCodeView);

    // Null when the activity was started without a phone extra; getPhone, login and every later
    // screen receive that value as is.
    phone = getIntent().getStringExtra("phone");
        inviteCode = getIntent().getStringExtra("inviteCode");
        inviteCode = getIntent().getStringExtra("inviteCode");
        RxTimeCountView tvCodeText = findViewById(com.zalravo.ui.R.id.tvTime);
        LinearLayout lyVoice = findViewById(com.zalravo.ui.R.id.lyVoice);
        // These three views are handed to VerificationCodeUtil.build below; the util is kept in
        // codeUtil because onSendCodeRelust must forward every send result to it.
        RxTimeCountView tvVoiceTime = findViewById(com.zalravo.ui.R.id.tvVoiceTime);
(codeUtil = new VerificationCodeUtil("9", new VerificationCodeUtil.IOnCallback() {

            @Override
            public String getPhone() {
                return phone;
            }

            // Stores the requested type before sending so a later login reports the matching
            // verifyCodeType, and resets the code view so a fresh code can be typed.
            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                mCodeType = reqSendCode.getType();
                reqSendCode.setPlateFormType("-1");
                getViewModel(LoginCodeModel.class).showImageVerifyCode(reqSendCode);
                verifyCodeView.resetCodeProcessingState();
                ZStatistics.onViewClick(LoginInputSMSActivity.this, TextUtils.equals("1", reqSendCode.getType()) ? "InputSMS&GetCodeSMS" : "InputSMS&GetCodeVoide");
                ZStatistics.onEvent(EventType.ON_CLICK, "yzmsry", "yzmsry_cxfs");
            }

            // Messages from the util appear as a dialog with its cancel button hidden, not as a
            // toast.
            @Override
            public void showToast(CharSequence msg) {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("提示");
                builder.setMessage(msg);
                builder.setHideCancel(true);
                showDialog(builder);
            }
        }).build(tvCodeText, tvVoiceTime, lyVoice)).onClick(tvCodeText);
        ZStatistics.pageTrackMap(this,"yzmsry");
    }

    /**
     * super still runs after opening the account screen, so the normal back handling continues for
     * this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserLoginAccountActivity.start(this, phone);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return com.drasazo.zhwl_android.R.layout.user_login_inputsms_activity;
    }

    @Override
    protected void initData() {
        // login only runs once VerifyCodeView reports a complete code; nothing is submitted while
        // digits are still being typed.
        verifyCodeView.setOnCodeCompleteListener(verifyCode -> login(verifyCode));
    }

    /**
     * Hides the keyboard first, then builds a fresh request each call from the current phone,
     * invite code and the normalised code type.
     */
    private void login(String verifyCode) {
        UtilSoftKeyboard.hide(verifyCodeView);
        ReqRegisteOrLogin registeOrLogin = new ReqRegisteOrLogin();
        registeOrLogin.loginName = phone;
        registeOrLogin.inviteCode = inviteCode;
        registeOrLogin.verifyCode = verifyCode;
        registeOrLogin.verifyCodeType = TextUtils.equals("1", mCodeType) ? "1":"2";
        getViewModel(LoginCodeModel.class).registeOrLogin(registeOrLogin);
        ZStatistics.onViewClick(this,"auto_login");
    }

    /**
     * On success the message is built with the phone appended in #333333; the result and error
     * text are then passed to codeUtil in every case.
     */
    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCodeRelust(boolean success, String msgErr) {
        tv_phone.setText(success?new SpannableHepler("短信验证码已发送").append(new SpannableHepler.Txt(phone,"#333333")).builder():"");
        codeUtil.onSendCodeResult(success,msgErr);
    }


    /**
     * Each call opens a new ImageCodeDialog; its callback writes the typed text into the same
     * request object and sends that request through the view model.
     */
    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        new ImageCodeDialog(this, phone, (dialog, text) -> {
            reqSendCode.setImageCode(text);
            getViewModel(LoginCodeModel.class).sendVerifyCode(reqSendCode);
            ZStatistics.onViewClick(this,"onShowImageVerifyCode");
        }).show();
    }

    /**
     * Created lazily on the first authentication result and reused afterwards, so its listener is
     * attached only once.
     */
    AuthenticationDialog authenticationDialog;

    /**
     * setLogin runs on every result so resend and commit carry the newest ELogin, and show is
     * skipped while the dialog is already open to avoid showing it twice.
     */
    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin login) {
        if (authenticationDialog == null) {
            authenticationDialog = new AuthenticationDialog(this).setListener(new AuthenticationDialog.Listener() {
                @Override
                public void onReSendCode(ELogin login) {
                    getViewModel(LoginCodeModel.class).sendAuthenticationSMS(login);
                }

                @Override
                public void onCommit(ELogin login, String code) {
                    getViewModel(LoginCodeModel.class).checkAuthenticationCode(login, code);
                }
            });
        }

        authenticationDialog.setLogin(login);

        if (!authenticationDialog.isShowing()) {
            authenticationDialog.show();
        }

        verifyCodeView.resetCodeProcessingState();
    }

    /**
     * The phone is cached under "login_name_phone" before any branch, which LoginPhoneFragment
     * reads to prefill its field. A readProtocol of "1" shows the agreement dialog; cancelling
     * removes the "LOGIN_KEY" cache and stays here, while confirming with the box ticked calls
     * updateUserSpecialBackUp1 and then gotoHome.
     */
    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    public void onLoginSuccess(ELogin login) {
        verifyCodeView.resetCodeProcessingState();
        AppCacheManager.putCache("login_name_phone", phone);
        //跳转
        if (TextUtils.equals("1", login.getReadProtocol())) {
            View view = View.inflate(this, com.drasazo.zhwl_android.R.layout.user_login_dialog, null);
            AgreementView agreementView = view.findViewById(com.zalravo.pluginreact.R.id.agreementView);
            agreementView.newData(getAgreementList());
            DialogBuilder builder = new DialogBuilder();
            builder.setView(view);
            builder.setTitle("提示");
            builder.setCancelListener((dialog, which) -> {
                dialog.dismiss();
                AppCacheManager.removeCache("LOGIN_KEY");
            });
            builder.setOkListener((dialog, which) -> {
                // Returns before dismiss, so the dialog is not dismissed here and nothing is sent
                // until the box is ticked.
                if (!agreementView.getCheckBox().isChecked()) {
                    showToast("请选择阅读并同意");
                    return;
                }
                dialog.dismiss();
                getViewModel(LoginCodeModel.class).updateUserSpecialBackUp1();
                gotoHome(login);
            });
            showDialog(builder);
        } else {
            gotoHome(login);
        }
    }

    /**
     * Keys 0 to 3 fix the display order. Three URLs append System.currentTimeMillis() as the time
     * parameter, so each call builds a different query string; the privacy entry is a fixed
     * absolute URL.
     */
    private SparseArray<AgreementView.AgreementTxt> getAgreementList() {
        SparseArray<AgreementView.AgreementTxt> agreementList = new SparseArray<>();
        agreementList.put(0, new AgreementView.AgreementTxt("云途平台服务协议",
                HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/service.html?sceneCode=132&plateType=1&time=" + System.currentTimeMillis())));
        agreementList.put(1, new AgreementView.AgreementTxt("云途网络货运平台交易规则",
                HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/tradeRule.html?sceneCode=132&plateType=2&time=" + System.currentTimeMillis())));
        agreementList.put(2, new AgreementView.AgreementTxt("隐私政策",
                "https://api.carrier-platform.example/form_h5/documents/privacy.html"));
        agreementList.put(3, new AgreementView.AgreementTxt("用户授权协议",
                HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=132&plateType=3&time=" + System.currentTimeMillis())));
        return agreementList;
    }

    /**
     * A getWheterChangePassword of "1" opens the password edit screen and leaves this activity
     * open; any other value opens home and finishes this one.
     */
    private void gotoHome(ELogin login) {
        if (TextUtils.equals("1", login.getWheterChangePassword())) {
            UserEditPasswordctivity.startUI(this);
        } else {
            HomeActivity.startLogin(LoginInputSMSActivity.this);
            finish();
        }
    }

    /**
     * Unlike most branches this screen stays open under the error screen, so the user can retry
     * once the code view is reset.
     */
    @LiveDataMatch
    public void loginError(String msgErr) {
        verifyCodeView.resetCodeProcessingState();
        UserLoginOtherErrorDialogActivity.startContentUI(this, msgErr);
    }

    @LiveDataMatch
    public void onGoSwitchUserType(ELogin login) {
        UserSwitchUserTypeActivity.start(this);
        finish();
    }

    /**
     * Registration continues with the same phone; this screen is closed.
     */
    @LiveDataMatch(tag = "去注册")
    public void onRegiester() {
        UserRegisterSelectActivity.start(this, phone);
        finish();
    }

    /**
     * Only a which value of 2 returns to the account login screen and closes this one; any other
     * value leaves this screen as it is.
     */
    @LiveDataMatch(tag = "打开其他app")
    public void onOpenotherApp(String msgErr) {
        verifyCodeView.resetCodeProcessingState();
        UseOtherAppViewDialog.showDialogUI(this, phone, msgErr, new UseOtherAppViewDialog.DilaogOnClickListener() {
            @Override
            public void onClick(UseOtherAppViewDialog dialog, int which) {
                if (which == 2) {
                    UserLoginAccountActivity.start(LoginInputSMSActivity.this, phone);
                    finish();
                }
            }
        });
    }

    /**
     * The processing state is reset before the error state is shown, so the field can accept a new
     * attempt.
     */
    @LiveDataMatch(tag = "验证码错误")
    public void gotoSMSCodeError(String msgErr) {
        verifyCodeView.resetCodeProcessingState();
        verifyCodeView.showErrorState("验证码错误");
    }

}
