/*
 * Lists six privacy permission rows, and tapping any of them sends the user to the permission
 * settings screen through PermissionUtil.
 */
package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.permission.PermissionUtil;

/**
 * 隐私协议设置
 */

public class PrivacySettingActivity extends AbstractLifecycleActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the rows are looked up by id, or findViewById finds
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_privacy_setting_activity);
        findViewById(R.id.tv_lbs).setOnClickListener(this);
        findViewById(R.id.tv_caren).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_sdcard).setOnClickListener(this);
        findViewById(R.id.tv_txl).setOnClickListener(this);
        findViewById(R.id.tv_sms).setOnClickListener(this);
    }


    /**
     * No view id is checked, so each of the six rows opens the same settings screen.
     */
    @Override
    public void onClick(View v) {
        PermissionUtil.startSettingPermissionActivity(this);
    }
}
