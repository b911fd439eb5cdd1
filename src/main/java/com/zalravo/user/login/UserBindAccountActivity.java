/*
 * Binds an openId to an account by phone number and SMS code. start passes the openId and an
 * optional mobile; a non-empty mobile fills the phone field and locks it. Tapping send-code does
 * not send a code at once: it asks BindAccountModel for the Wx login status, and only status "1"
 * reports a successful send to VerificationCodeUtil. Next checks the code length and the agreement
 * box, then logs in through the model. Each result comes back to an @LiveDataMatch method matched
 * by tag, which opens new-device authentication, the password change screen, home or the user type
 * switch. The TextWatcher turns the send-code control and Next on and off as the fields fill.
 */
package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.login.authenticationdialog.AuthenticationDialog;
import com.zalravo.user.login.entity.WxLoginStatus;
import com.zalravo.user.login.model.BindAccountModel;
import com.zalravo.user.login.model.ReqLogin;
import com.zalravo.user.login.req.ReqWxLoginStatus;
import com.zalravo.user.register.UserRegisterSelectActivity;
import com.zalravo.user.setting.UserEditPasswordctivity;
import com.zalravo.user.widget.AgreementView;

import java.util.concurrent.TimeUnit;

/**
 * 绑定账号
 */
public class UserBindAccountActivity extends AbstractLifecycleActivity<BindAccountModel> implements TextWatcher {

    private EditText etPhone, etCode;
    private Button btNext;
    private RxTimeCountView tvTime, tvVoiceTime;
    private LinearLayout lyVoice;
    /**
     * Read from the intent and sent with the trimmed phone in every status request.
     */
    private String openId;
    private AgreementView agreementView;
    private VerificationCodeUtil util;
    /**
     * A non-empty value locks the phone field. On login success the screen then posts an event and
     * closes instead of opening another screen.
     */
    private String mobile;

    public static void start(Context context,String openId,String mobile){
        Intent intent=new Intent(context, UserBindAccountActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("mobile",mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_bind_account_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        agreementView = findViewById(com.zalravo.pluginreact.R.id.agreementView);
        etPhone = findViewById(R.id.etName);
        btNext = findViewById(R.id.btNext);
        etCode = findViewById(com.zalravo.comm.R.id.etCode);
        tvTime = findViewById(com.zalravo.ui.R.id.tvTime);
        lyVoice = findViewById(com.zalravo.ui.R.id.lyVoice);
        tvVoiceTime = findViewById(com.zalravo.ui.R.id.tvVoiceTime);
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        setListener();
        openId=getIntent().getStringExtra("openId");
        mobile=getIntent().getStringExtra("mobile");
        if(!TextUtils.isEmpty(mobile)){
            etPhone.setText(mobile);
            etPhone.setEnabled(false);
        }
        findViewById(com.example.liblease.R.id.tv_phone).setOnClickListener(v -> PhoneUtil.callPhone(this, "400-000-0000"));
        findViewById(com.example.liblease.R.id.tv_wt).setOnClickListener(v ->{
            // The current time in the query makes each help URL different from the last.
            String webUrl =HttpURLConfig.getWebUrl("form_h5/order/index.html?_t="+System.currentTimeMillis()+"#/registerHelp");
            X5WebActivity.start(this,webUrl,"使用帮助");
        } );
    }

    private void setListener() {

        // The callback feeds the util the live phone text. onClickCode ignores the ReqSendCode it
        // receives and asks for the login status; the util learns the outcome later, in
        // onWxLoginStatus.
        util = new VerificationCodeUtil("1", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                ReqWxLoginStatus status=new ReqWxLoginStatus(openId,etPhone.getText().toString().trim());
                getViewModel(BindAccountModel.class).getWxLoginStatus(status);
            }

            @Override
            public void showToast(CharSequence msg) {
                showDialogToast(msg);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);
        //下一步
        putDisposable(RxView.clicks(btNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Next is throttled to one tap per second. The code must be at least 6
                    // characters: 5 shows the toast, while 6 or more goes on.
                    String phone = etPhone.getText().toString();
                    String code = etCode.getText().toString();
                    if (code.length() < 6) {
                        showDialogToast("请输入6位验证码");
                        return;
                    }
                    UtilSoftKeyboard.hide(etPhone);
                    // With the box unchecked the agreement dialog opens. Accepting it only ticks
                    // the box, so the user must tap Next again to log in.
                    if (!agreementView.getCheckBox().isChecked()) {
                        UserArgeementViewDialog.showDialogUI(this,agreementView.getData(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                agreementView.getCheckBox().setChecked(true);
                            }
                        });
                        return;
                    }
                    ReqLogin.CodeBuilder builder = new ReqLogin.CodeBuilder();
                    builder.setLoginName(phone);
                    builder.setLoginCode(code);
                    builder.setLoginWx("1");
                    builder.setCodeType(true);
                    // Login results come back through onLoginSuccess,
                    // onSendAuthenticationCodeSuccess or onGoSwitchUserType.
                    getViewModel(BindAccountModel.class).login(builder.bulder());
                }));
        // Fills the agreement view; the same data feeds the dialog through
        // agreementView.getData().
        agreementView.newData(getAgreementList());
    }

    @LiveDataMatch(tag = "微信授权成功")
    public void onWxLoginStatus(WxLoginStatus status){
        // "0" offers registration with the phone in the field; "2" and "3" only show the message.
        // "1" reports a successful send to the util, and any other code does nothing.
        String code=status.getCode();
        if(TextUtils.equals(code,"0")){
            DialogBuilder dialogBuilder=new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setCancelText("取消");
            dialogBuilder.setOKText("去注册");
            dialogBuilder.setMessage(status.getResultMsg());
            dialogBuilder.setOkListener((dialog, which) -> {
                UserRegisterSelectActivity.start(UserBindAccountActivity.this,etPhone.getText().toString().trim());
                dialog.dismiss();
            });
            showDialog(dialogBuilder);
        }else if(TextUtils.equals(code,"2")||TextUtils.equals(code,"3")){
            showToast(status.getResultMsg());
        }else if(TextUtils.equals(code,"1")){
            // Reports success to the util for a request it never sent itself.
            util.onSendCodeResult(true,"1");
        }
    }


    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCodeRelust(boolean state, String msg) {
        // Results from sendVerifyCode, including a resend after an image code, go straight to the
        // util.
        util.onSendCodeResult(state, msg);
    }

    @LiveDataMatch(tag = " 验证验证码")
    public void onCheckVerifyCodeSuccess() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        finish();
    }


    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        String phone = etPhone.getText().toString();
        ImageCodeDialog codeDialog = new ImageCodeDialog(this, phone, new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(ImageCodeDialog dialog, String imageCode) {
                reqSendCode.setImageCode(imageCode);
                getViewModel(BindAccountModel.class).sendVerifyCode(reqSendCode);
            }
        });
        codeDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Compares by identity: s is the phone field's own Editable only when the phone changed,
        // so edits to the code field skip this block.
        if (s == etPhone.getText()) {
            String phone = s.toString();
            // Eleven or more characters enables sending a code and moves focus to the code field;
            // fewer disables it. The length test alone already implies the field is not empty.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                String oldCode = etCode.getText().toString();
                etCode.requestFocus();
                etCode.setSelection(TextUtils.isEmpty(oldCode) ? 0 : oldCode.length() - 1);
                util.setAbled(true);
            } else {
                util.setAbled(false);
            }
        }
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Next is enabled once both fields are non-empty; the six-character rule is checked only
        // on tap.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    /**
     * Created on the first authentication result and then reused, so a resend updates the open
     * dialog instead of opening a second one.
     */
    AuthenticationDialog authenticationDialog;

    @LiveDataMatch(tag = "新设备认证短信发送成功")
    public void onSendAuthenticationCodeSuccess(ELogin eLogin) {
        if (authenticationDialog == null) {
            authenticationDialog = new AuthenticationDialog(this).setListener(new AuthenticationDialog.Listener() {
                @Override
                public void onReSendCode(ELogin eLogin) {
                    getViewModel(BindAccountModel.class).sendAuthenticationSMS(eLogin);
                }

                @Override
                public void onCommit(ELogin eLogin, String s) {
                    getViewModel(BindAccountModel.class).checkAuthenticationCode(eLogin, s);
                }
            });
        }
        // The latest ELogin replaces the previous one before any resend or commit uses it; show
        // runs only if the dialog is hidden.
        authenticationDialog.setLogin(eLogin);
        if (!authenticationDialog.isShowing()) {
            authenticationDialog.show();
        }
    }
    @LiveDataMatch(tag = "登录成功 or 新设备认证提示")
    public void onLoginSuccess(ELogin eLogin) {
        // A passed-in mobile posts the event and closes with no navigation. Otherwise
        // WheterChangePassword "1" opens the password edit screen and any other value opens home;
        // the activity finishes in every case.
        if(!TextUtils.isEmpty(mobile)){
            RxBusEventManager.postEvent("绑定微信成功");
        }else if (TextUtils.equals("1", eLogin.getWheterChangePassword())) {
            UserEditPasswordctivity.startUI(this);
        }else {
            HomeActivity.start(this);
        }
        finish();
    }

    private SparseArray<AgreementView.AgreementTxt> getAgreementList() {
        // Ascending key order puts the user authorization agreement second when the dialog lists
        // these, though it is put last here.
        SparseArray<AgreementView.AgreementTxt> mData = new SparseArray<>();
        mData.put(-2130200604, new AgreementView.AgreementTxt("示例物流服务协议", HttpURLConfig.getWebUrl("form_h5/documents/zczyService.html")));
        mData.put(512660102, new AgreementView.AgreementTxt("示例物流网络货运平台交易规则", HttpURLConfig.getWebUrl("form_h5/documents/acceptChk1_cyr_h5.html")));
        mData.put(1179052776, new AgreementView.AgreementTxt("隐私政策", "https://api.app-site.example/form_h5/documents/privacy.html"));
        // The current time makes the URL differ on each call.
        mData.put(-2112502071, new AgreementView.AgreementTxt("用户授权协议", HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=" + 132 + "&plateType=" + 3 + "&time=" + System.currentTimeMillis())));
        return mData;
    }

    @LiveDataMatch(tag = "提示")
    public void goHomeActivity(String string){
        showDialogToast(string);
    }

    @LiveDataMatch
    public void onGoSwitchUserType(ELogin login) {
        // Opens the user type switch screen and closes this one.
        UserSwitchUserTypeActivity.start(this);
        finish();
    }

}
