package com.zalravo.certificate.enterprises;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

/**
 * 物流企业认证未通过：重新提交进入驳回修改页
 */
public class EnterpriseCetificationFailedActivity extends AbstractLifecycleActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnterpriseCetificationFailedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_certification_failed_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        AppToolber appToolber = findViewById(R.id.appToolber);
        // The right toolbar button opens the customer service phone line. The tap does nothing
        // when no plugin server is registered.
        appToolber.setRightOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
        findViewById(R.id.tv_resubmit).setOnClickListener(v -> {
            // Finishing after opening the reject step page keeps this failure page off the back
            // stack, so pressing back from the edit page does not return here.
            EnterPrisesCertificationRejectStepActivity.start(this);
            finish();
        });
    }
}
