/*
 * Shown when the number being registered already has an account: it offers login with that number,
 * password recovery, help and support links, and an exit that asks first. The phone arrives as an
 * intent extra and is read again on each tap. The code and type extras are stored but never read
 * by this code. Each navigation action finishes the screen.
 */
package com.zalravo.user.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.MainPluginServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.home.main.fragment.HelperActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.user.login.UserForgetActivity;
import com.zalravo.user.login.UserLoginAccountActivity;

public class UserRegisterPhoneExitActivity extends AbstractLifecycleActivity {
    /**
     * Puts phone, code and codeType into the extras "phone", "code" and "type".
     */
    public static void startUI(Context context, String phone, String code, String codeType) {
        Intent intent = new Intent(context, UserRegisterPhoneExitActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        intent.putExtra("type", codeType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_phone_exist_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        findViewById(R.id.tv_phone).setOnClickListener(v -> OnLineCallActivity.start(this, ""));
        // The timestamp parameter gives each tap a different help URL.
        findViewById(R.id.tv_wt).setOnClickListener(v -> HelperActivity.startShowTitleUI(this, HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/registerHelp"), "使用帮助"));
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(v -> {
            showExit();
            ZStatistics.onViewClick(this, "register_2&back");
        });
        // Opens login and closes this screen without the exit confirmation.
        appToolber.setRightOnClickListener(v -> {
            new MainPluginServer().openLogin(UserRegisterPhoneExitActivity.this);
            finish();
        });
        findViewById(R.id.btNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the phone from the intent at tap time and uses the two-argument login
                // start, unlike the call in the first step.
                String phone = getIntent().getStringExtra("phone");
                UserLoginAccountActivity.start(UserRegisterPhoneExitActivity.this,phone);
                finish();
            }
        });
        findViewById(R.id.tv_find_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = getIntent().getStringExtra("phone");
                // Sends the same number to password recovery, then closes.
                UserForgetActivity.start(UserRegisterPhoneExitActivity.this,phone);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so leaving always goes through the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showExit() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("返回后注册将中断,是否确认返回？");
        // Only the OK action closes the screen.
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            this.finish();
        });
        showDialog(dialogBuilder);
    }
}
