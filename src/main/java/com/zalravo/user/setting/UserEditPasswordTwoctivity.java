package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.setting.model.ReqPassword;
import com.zalravo.user.setting.model.UserPasswordModel;

/**
 * 修改登录密码第二步：用上一步校验过的验证码设置新密码
 */
public class UserEditPasswordTwoctivity extends AbstractLifecycleActivity<UserPasswordModel> {

    private EditTextCloseView etPwd;
    private EditTextCloseView etPwd2;
    private ImageView tvLook;
    private ImageView tvLook2;
    private Button btOK;

    /**
     * The code and its type go into the save request unchanged. This screen does not check them
     * again.
     */
    public static void start(Context context, String verifyCode, String verifyCodeType) {
        Intent intent = new Intent(context, UserEditPasswordTwoctivity.class);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("verifyCodeType", verifyCodeType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_password_two_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        etPwd = findViewById(R.id.etPwd);
        etPwd2 = findViewById(R.id.etPwd2);
        tvLook = findViewById(R.id.tvLook);
        tvLook2 = findViewById(R.id.tvLook2);
        btOK = findViewById(R.id.btOK);
        // Each eye icon toggles only its own field. The icon follows the flag that
        // lookEditPassWord returns.
        tvLook.setOnClickListener(v -> tvLook.setImageResource(CommUtils.lookEditPassWord(etPwd) ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no));
        tvLook2.setOnClickListener(v -> tvLook2.setImageResource(CommUtils.lookEditPassWord(etPwd2) ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no));

        // Taps within 1000 ms of the previous one are dropped, so a double tap sends one request.
        putDisposable(UtilRxView.clicks(btOK, 1000, o -> {
            UtilSoftKeyboard.hide(btOK);
            String pwd = etPwd.getText().toString();
            String pwd2 = etPwd2.getText().toString();
            // Checks run in order and only the first failure is shown. Input is not trimmed, so a
            // password of spaces passes.
            if (TextUtils.isEmpty(pwd)) {
                showDialogToast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(pwd2)) {
                showDialogToast("请输入确认密码");
                return;
            }
            if (!TextUtils.equals(pwd, pwd2)) {
                showDialogToast("两次密码不一致,请重新输入");
                return;
            }
            ReqPassword req = new ReqPassword();
            req.setModuleType("0");
            req.setNewPwd(pwd);
            // Extras are read from the intent at tap time. A missing one is sent as null.
            req.setVerifyCod(getIntent().getStringExtra("verifyCode"));
            req.setVerifyCodeType(getIntent().getStringExtra("verifyCodeType"));
            getViewModel().savePassword(req.buildEidtPassword());
        }));
    }

    @LiveDataMatch(tag = "修改密码成功")
    public void onSaveSuccess(String message) {
        // The message passed in is not shown; a fixed toast is shown instead.
        showToast("修改成功");
        finish();
    }

    @LiveDataMatch(tag = "修改密码失败")
    public void onSaveError(String msg) {
        // Failure and expiry both end in the same dialog, which closes the screen.
        showFinishDialog(msg);
    }

    @LiveDataMatch(tag = "修改密码过期")
    public void onSaveErrorDis(String msg) {
        showFinishDialog(msg);
    }

    private void showFinishDialog(String msg) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage(msg);
        builder.setHideCancel(true);
        // Not cancelable, so the only way out is OK, which dismisses the dialog and finishes the
        // activity.
        builder.setCancelable(false);
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(builder);
    }
}
