/*
 * Second step of the phone change: collects a new number and its verification code, then submits
 * them with the old number's credentials taken from the intent extras. VerificationCodeUtil drives
 * the send-code and voice views and hands each send request to the view model, and an image-code
 * dialog runs before the code is sent. onSendCode passes the outcome back to it. The type of the
 * last code sent is kept in codeType and reused in the check request. View-model results arrive
 * through the LiveDataMatch methods, which show the success dialog, offer account cancellation, or
 * send the user to log in.
 */
package com.zalravo.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.user.info.model.UserEditPhoneModel;
import com.zalravo.user.login.UserLoginAccountActivity;

public class UserEditPhoneTwoActivity extends AbstractLifecycleActivity<UserEditPhoneModel> implements View.OnClickListener, TextWatcher {

    private EditTextCloseView etPhone;
    private EditTextCloseView etCode;
    private RxTimeCountView tvSendCode;
    private Button btMext;

    /**
     * Credentials of the old number from the first step, passed unchanged to saveNewPhone.
     */
    private String oldMobile;
    private String oldVerifyCode;
    private String oldVerifyCodeType;
    private String oldModuleType;

    /**
     * Code type used in the check request. It starts as 1 and is replaced by the type of each send
     * request in onClickCode, so a code sent with another type is checked with that type.
     */
    private String codeType = "1";

    /**
     * Passed through to saveNewPhone and to the cancellation page; the first step supplies an
     * empty string.
     */
    private String userIdFindAccount;

    public static void start(Context context, String oldMobile, String oldVerifyCode, String oldVerifyCodeType, String oldModuleType, String userIdFindAccount) {
        Intent intent = new Intent(context, UserEditPhoneTwoActivity.class);
        intent.putExtra("oldMobile", oldMobile);
        intent.putExtra("oldVerifyCode", oldVerifyCode);
        intent.putExtra("oldVerifyCodeType", oldVerifyCodeType);
        intent.putExtra("oldModuleType", oldModuleType);
        intent.putExtra("userIdFindAccount", userIdFindAccount);
        context.startActivity(intent);
    }

    private VerificationCodeUtil codeUtil;
    private RxTimeCountView tvVoiceTime;
    private LinearLayout lyVoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_phone_two_activity);
        UtilStatus.initStatus(this, -1);
        // A missing extra leaves its field null, and that null is what saveNewPhone receives.
        oldMobile = getIntent().getStringExtra("oldMobile");
        oldVerifyCode = getIntent().getStringExtra("oldVerifyCode");
        oldVerifyCodeType = getIntent().getStringExtra("oldVerifyCodeType");
        oldModuleType = getIntent().getStringExtra("oldModuleType");
        userIdFindAccount = getIntent().getStringExtra("userIdFindAccount");

        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvSendCode = findViewById(R.id.tvSendCode);
        lyVoice = findViewById(R.id.lyVoice);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        btMext = findViewById(R.id.btMext);
        btMext.setOnClickListener(this);
        UtilRxView.clicks(btMext, 1000L);

        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        // Module 4 matches the moduleType set in the check request. getPhone reads the field at
        // call time, so the code goes to whatever number is typed when the send view is tapped.
        codeUtil = new VerificationCodeUtil("4", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                codeType = req.getType();
                // Every send request gets the platform type before it reaches
                // onShowImageVerifyCode and, after the image code, sendVerifyCode.
                req.setPlateFormType("0");
                getViewModel().showImageVerifyCode(req);
            }

            @Override
            public void showToast(CharSequence toast) {
                showDialogToast(toast);
            }
        }).build(tvSendCode, tvVoiceTime, lyVoice);

        findViewById(R.id.iv_server_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials a fixed support number directly, where the first step opens online chat
                // instead.
                PhoneUtil.callPhone(UserEditPhoneTwoActivity.this, "400-000-0000");
            }
        });
    }

    @LiveDataMatch(tag = "提示")
    public void goCancelMember(String tip) {
        // Offers to cancel the membership of the typed number. OK opens the cancellation page with
        // that number and userIdFindAccount; no cancel listener is set.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setMessage(tip);
        dialogBuilder.setOKText("去注销");
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            CancelMemberActivity.startContentUI(UserEditPhoneTwoActivity.this, etPhone.getText().toString(), userIdFindAccount);
        });
        dialogBuilder.setCancelText("放弃注销");
        showDialog(dialogBuilder);
    }

    @LiveDataMatch(tag = "提示")
    public void goLogin(String tip) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(tip);
        dialogBuilder.setOKText("前往登录");
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(this, UserLoginAccountActivity.class);
            intent.putExtra("phone", etPhone.getText().toString());
            intent.putExtra("selectType", 1);
            // NEW_TASK with CLEAR_TASK clears every activity in the task, so the login page starts
            // alone with the typed number filled in. application.onLoseToken runs just before it
            // starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ZczyApplication application = (ZczyApplication) AppCacheManager.getApplication();
            application.onLoseToken("", "");
            startActivity(intent);
            finish();
        });
        dialogBuilder.setCancelText("更新手机号");
        dialogBuilder.setCancelListener((dialog, which) -> {
            dialog.dismiss();
            // Clearing the number also disables Next through afterTextChanged, so the user has to
            // enter another number.
            etPhone.setText("");
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void onSendCode(boolean success, String error) {
        // The countdown state lives in codeUtil, so the result is forwarded to it unchanged.
        codeUtil.onSendCodeResult(success, error);
    }


    @LiveDataMatch
    public void onShowImageVerifyCode(ReqSendCode req) {
        // req already carries the number that getPhone returned; the dialog receives the field's
        // current text.
        String phone = etPhone.getText().toString();
        final ImageCodeDialog codeDialog = new ImageCodeDialog(this, phone, new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(ImageCodeDialog dialog, String imageCode) {
                req.setImageCode(imageCode);
                getViewModel().sendVerifyCode(req);
            }
        });
        codeDialog.show();
    }

    @LiveDataMatch(tag = "修改手机号码成功")
    public void onEditSuccess(String toLogin) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("修改手机号码成功");
        // With no cancel button and the dialog not cancelable, OK is the only way out. An empty
        // toLogin only closes this page; otherwise the login page opens through the plugin server
        // when one is present, and the page closes in both cases.
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            if (TextUtils.isEmpty(toLogin)) {
                finish();
            } else {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (null != pluginServer) {
                    pluginServer.openLogin(this);
                }
                finish();
            }
        });
        showDialog(dialogBuilder);
    }

    @Override
    public void onClick(View v) {
        // Only btMext uses this listener. Checks run in order: number present, code present, code
        // at least six characters; the first failure shows a toast and stops.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showDialogToast("请输入手机号");
            return;
        }
        String code = etCode.getText().toString();

        if (TextUtils.isEmpty(code)) {
            showDialogToast("请输入验证码");
            return;
        }
        if (code.length() < 6) {
            showDialogToast("请输入正确的验证码");
            return;
        }

        ReqCheckCode reqCheckCode = new ReqCheckCode();
        reqCheckCode.setMobile(phone);
        reqCheckCode.setVerifyCode(code);
        reqCheckCode.setVerifyCodeType(codeType);
        reqCheckCode.setModuleType("4");
        // The new number and code travel in reqCheckCode, while the old credentials go as separate
        // arguments.
        getViewModel().saveNewPhone(oldMobile, oldVerifyCode, oldVerifyCodeType, oldModuleType, phone, reqCheckCode, userIdFindAccount);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so it reads both fields instead of s; Next is enabled
        // only when neither is empty.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        btMext.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }

    @LiveDataMatch(tag = "提示")
    public void goHomeActivity(String msg) {
        showDialogToast(msg);
    }
}
