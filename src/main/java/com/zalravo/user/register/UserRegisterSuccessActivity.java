/*
 * Final registration screen that logs the new account in and sends the user on. start carries the
 * phone, password and user type as extras, and onCreate reads them and wires btNext to a login
 * request through LoginAccountModel. For most user types, onCreate also shows a non-cancelable
 * dialog that offers a mini program jump. A successful login from the view model reaches
 * onLoginSuccess through its LiveDataMatch tag, which opens home and authentication and closes
 * this page.
 */
package com.zalravo.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.home.HomeActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.user.login.model.ReqLogin;

/**
 * 提交注册后成功页
 */

public class UserRegisterSuccessActivity extends AbstractLifecycleActivity<LoginAccountModel> {
    /**
     * @param userType 7 个体司机 11企业 12车老板
     */
    public static void start(Context context, String phone, String pwd, String userType) {
        Intent intent = new Intent(context, UserRegisterSuccessActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", pwd);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_success_activity);
        UtilStatus.initStatus(this, -1);
        String userType = getIntent().getStringExtra("userType");
        String phone = getIntent().getStringExtra("phone");
        String pwd = getIntent().getStringExtra("password");
        // The login request is built on each click from the phone and password captured in
        // onCreate, so every tap sends a new login call.
        findViewById(R.id.btNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReqLogin.AccountBuilder accountBuilder = new ReqLogin.AccountBuilder();
                accountBuilder.setLoginName(phone);
                accountBuilder.setLoginPassword(pwd);
                getViewModel().login(accountBuilder.bulder());
            }
        });
        // Any userType other than "3" or "11", including null, shows the dialog. For example, "7"
        // and "12" show it, while "11" skips it.
        if (!TextUtils.equals("3", userType) && !TextUtils.equals("11", userType)) {
            showDialog(new DialogBuilder().setTitle("温馨提示")
                    .setMessageGravity(LanguageChangeUtil.getTxt(LanguageTxt.Register_R),Gravity.CENTER)
                    .setCancelText(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_C))
                    .setOKTextColor(LanguageChangeUtil.getTxt(LanguageTxt.Register_S), R.color.color_5086fc)
                    .setCancelable(false).setOkListener((dialog, which) -> {
                // Back and outside touches cannot close this dialog. OK opens the mini program
                // path, logs the same id and path as a click event, and then dismisses.
                RouterUtils.skipMiniProgram(this, "YOUR_MINI_PROGRAM_ID","/packageIndex/publicQRCode/publicQRCode");
                ZStatistics.onViewClick(this, "skipMiniProgram#YOUR_MINI_PROGRAM_ID#/packageIndex/publicQRCode/publicQRCode");
                dialog.dismiss();
            }));
        }
        addLanguage();
    }

    @LiveDataMatch(tag = "登录成功")
    public void onLoginSuccess(ELogin eLogin) {
        // A null result still navigates; only the RegisterSuccessCarrier statistic depends on a
        // non-null login.
        if (eLogin != null) {
            ZStatistics.onViewClick(this, "RegisterSuccessCarrier");
        }
        // Home is started before authentication, so the authentication screen ends up above home.
        // Finishing keeps this page out of the back stack.
        HomeActivity.start(this);
        UserAuthentActivity.start(this);
        finish();
    }

    private void addLanguage() {
        new LanguageLinster()
                .putTxt(this,R.id.tv,LanguageTxt.Register_J)
                .putTxt(this,R.id.btNext,LanguageTxt.Register_K)
                .showOnlyOne()
        ;
    }

}
