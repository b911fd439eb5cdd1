/*
 * Lets the user enter a new phone number, get a verification code for it and check that code
 * before the flow moves on to setting a password. The code button is handed to
 * VerificationCodeUtil, whose callback sends each request through an image-code dialog before the
 * model sends the SMS. The model answers through @LiveDataMatch methods tagged with fixed strings.
 * The send result stores the code type in the field type, and a successful check hands phone,
 * code, type and module "4" to AccountSetPwdActivity. One TextWatcher covers both inputs and keeps
 * the next button and the code button in step with the text.
 */
package com.zalravo.user.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.user.info.CancelMemberActivity;
import com.zalravo.user.register.UserRegisterModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Serves as the TextWatcher for both inputs itself, so afterTextChanged must tell the phone field
 * from the code field by the Editable it receives.
 */
public class AccountSetPhoneActivity extends AbstractLifecycleActivity<UserRegisterModel> implements TextWatcher {

    /**
     * The three extra keys must match the ones read back in onCreate. Any of them left out simply
     * reads as null there and is passed on unchanged to the password screen.
     */
    public static void start(Context activity, String realName, String idCard, String userId) {
        Intent intent = new Intent(activity, AccountSetPhoneActivity.class);
        intent.putExtra("realName", realName);
        intent.putExtra("idCard", idCard);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    private EditText etPhone;
    private Button btNext;
    private EditText etCode;
    private RxTimeCountView tvTime;
    private LinearLayout lyVoice;
    private RxTimeCountView tvVoiceTime;
    private VerificationCodeUtil util;
    /** 验证码类型 */
    private String type = "1";
    private String idCard, realName, userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_setphone_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        etPhone = findViewById(R.id.etPhone);
        btNext = findViewById(R.id.btNext);

        etCode = findViewById(com.zalravo.comm.R.id.etCode);
        tvTime = findViewById(com.zalravo.ui.R.id.tvTime);

        lyVoice = findViewById(com.zalravo.ui.R.id.lyVoice);
        tvVoiceTime = findViewById(com.zalravo.ui.R.id.tvVoiceTime);

        // The same watcher is attached to both fields, so typing in either one refreshes the next
        // button's state.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        idCard = getIntent().getStringExtra("idCard");
        realName = getIntent().getStringExtra("realName");
        userId = getIntent().getStringExtra("userId");
        // Runs after every view is bound, because the callbacks built in setListener read etPhone,
        // etCode and the countdown views.
        setListener();
    }


    private void setListener() {

        // Module "4" matches the module type used for the check request and the one passed to the
        // password screen. The callback's getPhone is read at the moment the code is requested, so
        // the current field text is used.
        util = new VerificationCodeUtil("4", new VerificationCodeUtil.IOnCallback() {


            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                // Sets the platform type on the request before it is parked behind the image-code
                // dialog, so the request later sent by sendVerifyCode already carries it.
                req.setPlateFormType("0");
                getViewModel().showImageVerifyCode(req);
                ZStatistics.onViewClick(AccountSetPhoneActivity.this, "SetNewPhoneNumber&GetCode");
            }

            @Override
            public void showToast(CharSequence message) {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("提示");
                dialogBuilder.setMessage(message);
                dialogBuilder.setHideCancel(true);
                showDialog(dialogBuilder);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);

        // throttleFirst keeps the first tap and drops any further taps for one second, so a quick
        // double tap sends only one check request.
        putDisposable(RxView.clicks(btNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // Only the lower bound is checked here. For example "12345" (5 chars) is refused,
                // while "1234567" passes and goes to the server as typed.
                if (code.length() < 6) {
                    showToast("验证码不足六位");
                    return;
                }
                // Uses the field type, which holds the default until a send-code result has
                // replaced it.
                ReqCheckCode req = new ReqCheckCode();
                req.setMobile(phone);
                req.setVerifyCode(code);
                req.setVerifyCodeType(type);
                req.setModuleType("4");
                // The request's result does not come back here. On success the model posts the tag
                // that onCheckVerifyCodeSuccess listens for.
                getViewModel(UserRegisterModel.class).checkVerifyCode(req);

                ZStatistics.onViewClick(AccountSetPhoneActivity.this, "SetNewPhoneNumber&next");
            }
        }));
    }

    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckVerifyCodeSuccess() {
        // Reads both fields again when the success event arrives instead of keeping the values
        // sent with the request.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        AccountSetPwdActivity.start(this, phone, idCard, realName, userId, code, type, "4");
        // Finishing takes this screen off the back stack, so going back from the password screen
        // does not return here.
        finish();
    }

    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCodeRelust(boolean result, String code) {
        // The type reported by the send result replaces the current value whether result is true
        // or false. It is then used by the next check request and passed to the password screen.
        type = code;
        util.onSendCodeResult(result, code);
    }

    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode req) {
        String phone = etPhone.getText().toString();
        // The image code typed into the dialog is set on the same request that was given to
        // showImageVerifyCode, and only then is the SMS send started.
        new ImageCodeDialog(this, phone, new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(ImageCodeDialog dialog, String code) {
                req.setImageCode(code);
                getViewModel(UserRegisterModel.class).sendVerifyCode(req);
            }
        }).show();
    }

    /**
     * Both this method and goHomeZhuXiao carry the tag "回到首页"; one posted event reaches only the
     * first method that matches it, and the model posts "goHomeZhuXiao", which matches by name.
     */
    @LiveDataMatch(tag = "回到首页")
    public void goHomeActivity(String title) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelText("返回");
        dialogBuilder.setMessage(title);

        dialogBuilder.setOKTextColor("回到首页", com.zalravo.comm.R.color.text_blue);
        // The OK button goes home through the plugin server. If getPluginServer returns null, the
        // tap does nothing more.
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpToHome(AccountSetPhoneActivity.this);
                }
            }
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch(tag = "回到首页")
    public void goHomeZhuXiao(String title) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelTextColor("放弃注销", com.zalravo.comm.R.color.text_blue);
        dialogBuilder.setMessage(title);

        dialogBuilder.setOKTextColor("去注销", com.zalravo.comm.R.color.text_blue);
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                // Dismisses the dialog first, then opens the cancellation screen with the current
                // phone text and the userId from the intent.
                dialog.dismiss();
                CancelMemberActivity.startContentUI(AccountSetPhoneActivity.this, etPhone.getText().toString(), userId);
            }
        });
        showDialog(dialogBuilder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Compares by identity: only the phone field's own Editable takes this branch, while edits
        // to the code field skip straight to the button update.
        if (s == etPhone.getText()) {
            String phone = s.toString();
            // Only length is checked. For example 10 characters keep the code button disabled,
            // while 11 or more enable it and move focus to the code field.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                String nowCode = etCode.getText().toString();
                etCode.requestFocus();
                etCode.setSelection(TextUtils.isEmpty(nowCode) ? 0 : nowCode.length() - 1);
                util.setAbled(true);
            } else {
                util.setAbled(false);
            }
        }
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // The next button is enabled only when both fields are non-empty. Code length and format
        // are left to the click handler.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            btNext.setEnabled(false);
        } else {
            btNext.setEnabled(true);
        }
    }
}
