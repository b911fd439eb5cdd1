/*
 * Shows the screen for a failed real-name check. Its single button finishes with RESULT_OK, and
 * the caller uses that to fetch face-verification info again.
 */
package com.zalravo.user.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;

public class AccountRealNameCertificationFailedActivity extends AbstractLifecycleActivity {

    public static void start(Activity activity, int requestCode){

        // The request code returns in the caller's onActivityResult, so it must match a code the
        // caller handles.
        activity.startActivityForResult(new Intent(activity, AccountRealNameCertificationFailedActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_realname_certification_failed_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
    }


    private void initView() {
        TextView tv_carowner_reface = findViewById(com.example.liblease.R.id.tv_carowner_reface);
        // Pressing back returns RESULT_CANCELED instead, so the caller does not retry.
        tv_carowner_reface.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

    }

}
