/*
 * Verifies the logged-in user's phone with a code before moving on to PersonDownLoadTwoActivity. A
 * code request starts in VerificationCodeUtil, which calls onClickCode; the view model then
 * triggers onShowImageVerifyCode, whose image-code dialog sends the real request, and the outcome
 * returns to the util through onSendCodeSuccess. The button submits the typed code with the
 * remembered verifyCodeType and the phone, and a successful check opens the next screen and closes
 * this one.
 */
package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.user.setting.model.UserPasswordModel;

public class PersonDownLoadActivity extends AbstractLifecycleActivity<UserPasswordModel> implements TextWatcher {

    private TextView tvPhone;
    private EditTextCloseView etPwd;
    private RxTimeCountView tvTime;
    private LinearLayout lyVoice;
    private RxTimeCountView tvVoiceTime;
    private Button btLogin;

    String phone;

    VerificationCodeUtil util;

    public static void startUI(Context context) {
        Intent intent = new Intent(context, PersonDownLoadActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startUI be called with a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_download_activity);

        UtilStatus.initStatus(this, Color.WHITE);

        tvPhone = findViewById(com.example.liblease.R.id.tvPhone);
        etPwd = findViewById(com.example.liblease.R.id.etPwd);
        tvTime = findViewById(com.zalravo.ui.R.id.tvTime);
        lyVoice = findViewById(com.zalravo.ui.R.id.lyVoice);
        tvVoiceTime = findViewById(com.zalravo.ui.R.id.tvVoiceTime);
        btLogin = findViewById(com.example.liblease.R.id.btLogin);

        etPwd.addTextChangedListener(this);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            phone = eLogin.getMobile();
            // Masks the middle of the mobile number, e.g. 12345678901 becomes 123****8901; this
            // needs at least 11 characters, since substring(7, 11) throws on a shorter non-empty
            // value.
            tvPhone.setText(TextUtils.isEmpty(eLogin.getMobile()) ? "" : eLogin.getMobile().substring(0, 3) + "****" + eLogin.getMobile().substring(7, 11));
        }
        util = new VerificationCodeUtil("0", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return phone;
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                // Remembered so that the later check is sent with the same type as the code that
                // was requested.
                verifyCodeType = req.getType();
                getViewModel().showImageVerifyCode(req);
            }

            @Override
            public void showToast(CharSequence msg) {
                showDialogToast(msg);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);

        putDisposable(UtilRxView.clicks(btLogin, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                UtilSoftKeyboard.hide(btLogin);
                String code = etPwd.getText().toString();
                // Only the length is checked: 12345 is rejected, while six or more characters of
                // any kind are sent as typed.
                if (code.length() < 6) {
                    showDialogToast("请输入6位验证码");
                    return;
                }
                ReqCheckCode reqCheckCode = new ReqCheckCode();
                reqCheckCode.setVerifyCodeType(verifyCodeType);
                reqCheckCode.setVerifyCode(code);
                reqCheckCode.setMobile(phone);
                reqCheckCode.setModuleType("0");
                getViewModel().checkVerifyCode(reqCheckCode);
            }
        }));

    }

    /**
     * Default sent with the check until onClickCode records the type of a requested code.
     */
    String verifyCodeType = "1";

    /**
     * 发送验证码成功
     *
     * @param isSuccess 是否成功
     * @param msg       消息
     */
    @LiveDataMatch(tag = "发送验证码成功")
    public void onSendCodeSuccess(boolean isSuccess, String msg) {
        // Passes the result and message straight to util, which holds the countdown views given to
        // build.
        util.onSendCodeResult(isSuccess, msg);
    }

    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        // The image code typed in the dialog is written into the same request the util built, and
        // only then is the code actually sent.
        new ImageCodeDialog(PersonDownLoadActivity.this, phone, (dialog, code) -> {
            reqSendCode.setImageCode(code);
            getViewModel().sendVerifyCode(reqSendCode);
        }).show();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text enables the button, so one to five characters enable it too and are
        // then rejected by the length check on click.
        btLogin.setEnabled(!TextUtils.isEmpty(s.toString()));
    }


    /**
     * 验证码验证成功
     */
    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckSuccess() {
        // finish() removes this screen, so going back from the next screen does not return to the
        // code step.
        PersonDownLoadTwoActivity.start(this);
        finish();
    }

    @LiveDataMatch(tag = "提示")
    public void goHomeActivity(String msg) {
        showDialogToast(msg);
    }


}
