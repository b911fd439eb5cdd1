package com.zalravo.certificate.carowner.risk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

/**
 * 车老板风控认证提交失败：可返回重新认证或联系客服
 */
public class CarOwnerRiskCertificationSubmitFailedActivity extends AbstractLifecycleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarOwnerRiskCertificationSubmitFailedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_certification_submit_failed_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        AppToolber appToolber = findViewById(R.id.appToolber);
        // The toolbar's right button and the online-service text share one handler, so both open
        // the same service phone prompt.
        appToolber.setRightOnClickListener(v -> showLineServerPhone());
        findViewById(R.id.tv_online_service).setOnClickListener(v -> showLineServerPhone());
        // Recertification only closes this screen and returns to whichever screen started it.
        findViewById(R.id.tv_carowner_recertification).setOnClickListener(v -> finish());
    }

    private void showLineServerPhone() {
        AMainServer pluginServer = AMainServer.getPluginServer();
        // Without a plugin server, a tap does nothing.
        if (pluginServer != null) {
            pluginServer.showLineServerPhone(this);
        }
    }
}
