/*
 * Verifies the logged-in user's phone with a one-time code before they can set a new safe
 * password. The phone comes from the stored login and is shown masked. Requesting a code runs in
 * three steps: util asks for it through onClickCode, the view model answers on the image-code tag,
 * and the image-code dialog then sends the request. The send result goes back to util. Submitting
 * checks the typed code; on success, the code and its type go to UserEditSafePasswordTwoctivity
 * and this screen closes.
 */
package com.zalravo.user.setting.safe;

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

public class UserEditSafePasswordctivity extends AbstractLifecycleActivity<UserPasswordModel> implements TextWatcher {

    private TextView tvPhone;
    private EditTextCloseView etPwd;
    private RxTimeCountView tvTime;
    private LinearLayout lyVoice;
    private RxTimeCountView tvVoiceTime;
    private Button btLogin;
    /**
     * Built once in onCreate and shared with onSendCodeSuccess, which passes it each send result
     * for the countdown views it was built with.
     */
    VerificationCodeUtil util;
    String phone;
    /**
     * Starts as "1" and is replaced by the type of the last code request made through util. That
     * value is then used in the check request and passed to the next screen.
     */
    String verifyCodeType = "1";

    public static void startUI(Context context) {
        Intent intent = new Intent(context, UserEditSafePasswordctivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_set_safe_edit_password_one_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        tvPhone = findViewById(R.id.tvPhone);
        etPwd = findViewById(R.id.etPwd);
        tvTime = findViewById(R.id.tvTime);
        lyVoice = findViewById(R.id.lyVoice);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        btLogin = findViewById(R.id.btLogin);
        etPwd.addTextChangedListener(this);

        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            phone = eLogin.getMobile();
            // Masks the 4th to 7th characters. For example, "13812345678" gives substring(3, 7) =
            // "1234", shown as "138****5678". If there is no login, phone stays null and nothing
            // is shown.
            tvPhone.setText(eLogin.getMobile().replace(eLogin.getMobile().substring(3, 7), "****"));
        }
        util = new VerificationCodeUtil("2", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return phone;
            }

            @Override
            public void onClickCode(ReqSendCode reqSendCode) {
                verifyCodeType = reqSendCode.getType();
                getViewModel().showImageVerifyCode(reqSendCode);
            }

            @Override
            public void showToast(CharSequence charSequence) {
                showDialogToast(charSequence);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);

        putDisposable(UtilRxView.clicks(btLogin, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                UtilSoftKeyboard.hide(btLogin);
                String pwd = etPwd.getText().toString();
                // Only a minimum length is enforced: "12345" is rejected, while 6 or more
                // characters pass to the server check.
                if (pwd.length() < 6) {
                    showDialogToast("请输入6位验证码");
                    return;
                }

                ReqCheckCode reqCheckCode = new ReqCheckCode();
                reqCheckCode.setVerifyCodeType(verifyCodeType);
                reqCheckCode.setVerifyCode(pwd);
                reqCheckCode.setMobile(phone);
                reqCheckCode.setModuleType("2");
                // The result comes back on the "验证码验证成功" tag, handled by onCheckSuccess.
                getViewModel().checkVerifyCode(reqCheckCode);
            }
        }));

    }

    @LiveDataMatch(tag = "发送验证码成功")
    public void onSendCodeSuccess(boolean result, String msg) {
        util.onSendCodeResult(result, msg);
    }

    /**
     * 显示图片验证码
     */
    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        // The request is sent only when the dialog returns an image code. That code is added to
        // the request that onClickCode passed through the view model.
        new ImageCodeDialog(this, phone, (dialog, imageCode) -> {
            reqSendCode.setImageCode(imageCode);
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
        String pwd = s.toString();
        // Keeps the submit button disabled while the code field is empty.
        btLogin.setEnabled(!TextUtils.isEmpty(pwd));
    }

    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckSuccess() {
        // Reads the field again, so the next screen receives the code exactly as it was checked,
        // together with its type.
        UserEditSafePasswordTwoctivity.start(this, etPwd.getText().toString(),verifyCodeType);
        this.finish();
    }

    @LiveDataMatch(tag = "提示")
    public void goHomeActivity(String msg) {
        showDialogToast(msg);
    }
}
