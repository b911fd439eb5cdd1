package com.zalravo.certificate.carowner.risk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;

/**
 * 车老板风控认证已提交，等待审核；"返回首页"回到首页
 */
public class CarOwnerRiskCertificationSubmitSuccessActivity extends AbstractLifecycleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarOwnerRiskCertificationSubmitSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_risk_certification_submit_success_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        // "返回首页" jumps to the home screen only when a plugin server is available.
        findViewById(R.id.tv_carowner_reface).setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpToHome(this);
            }
            // This screen closes even when there is no plugin server, so the button always leaves
            // it.
            finish();
        });
    }
}
