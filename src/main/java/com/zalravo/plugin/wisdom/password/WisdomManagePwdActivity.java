/*
 * Shows the password-management menu and sends each row to its next screen. The havePwd extra
 * decides whether the set-password row or the edit-password row is visible. Set and forget both
 * open WisdomCheckMobileActivity, told apart by the "1" or "2" argument, and log a click through
 * ZStatistics; edit opens WisdomEditPwdActivity directly.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.password.WisdomSetPassWordModle;

/**
 * 管理密码
 */
public class WisdomManagePwdActivity extends AbstractLifecycleActivity<WisdomSetPassWordModle> implements View.OnClickListener {
    private AppToolber appToolber;
    private RelativeLayout rlEditPwd;
    private RelativeLayout rlForgetPwd;
    private View rlSetPwd;
    /**
     * False when the extra is absent, so a caller that leaves it out gets the set-password row.
     */
    private boolean havePwd;

    public static void startContentUI(Context context, boolean havePwd) {
        Intent intent = new Intent(context, WisdomManagePwdActivity.class);
        intent.putExtra("havePwd", havePwd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_manage_pwd_activity);
        havePwd = getIntent().getBooleanExtra("havePwd", false);
        initView();
    }

    private void initView() {
        appToolber = (AppToolber) findViewById(R.id.appToolber);
        appToolber.setOnClickListener(this);
        rlEditPwd = (RelativeLayout) findViewById(R.id.rl_edit_pwd);
        rlEditPwd.setOnClickListener(this);
        rlForgetPwd = (RelativeLayout) findViewById(R.id.rl_forget_pwd);
        rlForgetPwd.setOnClickListener(this);
        rlSetPwd = findViewById(R.id.rl_set_pwd);
        rlSetPwd.setOnClickListener(this);
        // Exactly one of the set and edit rows is visible: a user with a password reaches the
        // old-password check, and one without reaches WisdomCheckMobileActivity.
        if (havePwd) {//有密码
            rlSetPwd.setVisibility(View.GONE);
            rlEditPwd.setVisibility(View.VISIBLE);
        } else {
            rlSetPwd.setVisibility(View.VISIBLE);
            rlEditPwd.setVisibility(View.GONE);
        }

        // Binds the three row titles to LanguageTxt keys through LanguageLinster.
        new LanguageLinster()
                .putTxt(this, R.id.tv_set_pwd_title, LanguageTxt.MAIN_WISDOW_EE)
                .putTxt(this, R.id.tv_forget_pwd_title, LanguageTxt.MAIN_WISDOW_DD)
                .putTxt(this, R.id.tv_edit_pwd_title, LanguageTxt.MAIN_WISDOW_EE2)
                .showOnlyOne();
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but the three rows have different ids, so each click
        // matches at most one branch.
        if (v.getId() == R.id.rl_forget_pwd) {//忘记密码

            WisdomCheckMobileActivity.startContentUI(this,"2");
            // 资智管家-密码设置-忘记密码点击
            ZStatistics.onViewClick("szzjmm","szzjmm_click02");
        }
         if (v.getId() == R.id.rl_edit_pwd) {//修改密码

            WisdomEditPwdActivity.startContentUI(this);
        }
        if (v.getId() == R.id.rl_set_pwd) {//设置密码
            WisdomCheckMobileActivity.startContentUI(this, "1");
            // 资智管家-密码设置-设置密码点击
            ZStatistics.onViewClick("szzjmm","szzjmm_click01");
        }

    }
}
