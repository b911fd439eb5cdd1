package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.user.login.model.ForgetModel;

/**
 * 忘记密码第一步：校验手机号收到的短信或语音验证码，通过后到 UserForgetTwoActivity 设置新密码
 */
public class UserForgetActivity extends AbstractLifecycleActivity<ForgetModel> {

    private EditTextCloseView etPhone;
    private EditTextCloseView etCode;
    private RxTimeCountView tvTime;
    private RxTimeCountView tvVoiceTime;
    private LinearLayout llVoice;
    private Button btNext;
    private VerificationCodeUtil util;
    /**
     * 最后一次发送的验证码类型 1：短信 2：语音
     */
    private String verifyCodeType = "1";

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, UserForgetActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_forget_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvTime = findViewById(R.id.tvTime);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        llVoice = findViewById(R.id.llVoice);
        btNext = findViewById(R.id.btNext);

        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

        // Module type "3" matches the one sent with the code check below, so the code is checked
        // for the purpose it was sent for.
        util = new VerificationCodeUtil("3", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString().trim();
            }

            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                // Remembers whether SMS or voice was last sent; the check and the next screen both
                // send this same type.
                verifyCodeType = reqSendCode.getType();
                // Every send first asks for an image code; the actual send happens in
                // onShowImageVerifyCode.
                getViewModel().showImageVerifyCode(reqSendCode);
            }

            @Override
            public void showToast(CharSequence charSequence) {
                showDialogToast(charSequence);
            }
        }).build(tvTime, tvVoiceTime, llVoice);

        // Clicks within 1000 ms of the last one are dropped, so a double tap sends a single check.
        putDisposable(UtilRxView.clicks(btNext, 1000, o -> {
            UtilSoftKeyboard.hide(btNext);
            String mobile = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showDialogToast("请输入手机号");
                return;
            }
            String code = etCode.getText().toString().trim();
            // Codes shorter than 6 characters are rejected here; longer ones go to the server.
            if (code.length() < 6) {
                showDialogToast("请输入正确的验证码");
                return;
            }
            ReqCheckCode reqCheckCode = new ReqCheckCode();
            reqCheckCode.setMobile(mobile);
            reqCheckCode.setVerifyCode(code);
            reqCheckCode.setVerifyCodeType(verifyCodeType);
            reqCheckCode.setModuleType("3");
            getViewModel().checkVerifyCode(reqCheckCode);
        }));
    }

    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCode(boolean isSend, String message) {
        util.onSendCodeResult(isSend, message);
    }

    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        new ImageCodeDialog(this, reqSendCode.getMobile(), (dialog, imageCode) -> {
            reqSendCode.setImageCode(imageCode);
            getViewModel().sendVerifyCode(reqSendCode);
        }).show();
    }

    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckSuccess() {
        // The checked code goes on to step two, which sends it again together with the new
        // password.
        UserForgetTwoActivity.start(this, etPhone.getText().toString().trim(), etCode.getText().toString().trim(), verifyCodeType);
        finish();
    }
}
