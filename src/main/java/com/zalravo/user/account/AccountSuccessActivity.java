/*
 * Shows the screen that confirms the phone change and sends the user on to log in with the new
 * number, which arrives as the "phone" extra.
 */
package com.zalravo.user.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.user.login.UserLoginAccountActivity;

public class AccountSuccessActivity extends AbstractLifecycleActivity {

    public static void start(final Context activity, String phone) {
        Intent intent = new Intent(activity, AccountSuccessActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_success_activity);
        UtilStatus.initStatus(this, Color.WHITE);
    }

    /**
     * Has no listener set in code, so it relies on being bound from the layout. It passes the
     * stored phone to the login screen and finishes so the success page is not left behind.
     */
    public void onClickLogin(View view) {
        UserLoginAccountActivity.start(this, getIntent().getStringExtra("phone"));
        finish();
    }
}
