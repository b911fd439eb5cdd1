/*
 * Shows a password-management menu with a toolbar and rows for editing and resetting the password,
 * and registers the activity as the click listener for all three views.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.password.WisdomSetPassWordModle;

/**
 * 管理密码
 */

public class WisdomManageHuePwdActivity extends AbstractLifecycleActivity<WisdomSetPassWordModle> implements View.OnClickListener {
    private AppToolber appToolber;
    private RelativeLayout rlEditPwd;
    private RelativeLayout rlForgetPwd;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomManageHuePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_manage_hue_pwd_activity);
        initView();
    }

    /**
     * All three ids must exist in wisdom_manage_hue_pwd_activity, since findViewById returns null
     * for a missing id and the next setOnClickListener would then throw a NullPointerException.
     */
    private void initView() {
        appToolber = (AppToolber) findViewById(R.id.appToolber);
        appToolber.setOnClickListener(this);
        rlEditPwd = (RelativeLayout) findViewById(R.id.rl_edit_pwd);
        rlEditPwd.setOnClickListener(this);
        rlForgetPwd = (RelativeLayout) findViewById(R.id.rl_forget_pwd);
        rlForgetPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
         if (v.getId() == R.id.rl_forget_pwd) {//忘记密码

        } else if (v.getId() == R.id.rl_edit_pwd) {//修改密码

        }
    }
}
