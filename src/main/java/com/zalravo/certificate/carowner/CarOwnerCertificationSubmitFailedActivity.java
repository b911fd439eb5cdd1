/*
 * Shows the screen for a failed car-owner certification submission and wires up its buttons. The
 * re-certify button only closes this screen, which returns the user to the activity that launched
 * it. The toolbar's right action and the online-service button both ask the main plugin server to
 * show its service phone line, and the account-problem link opens a help web page.
 */
package com.zalravo.certificate.carowner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;

public class CarOwnerCertificationSubmitFailedActivity extends AbstractLifecycleActivity {

    public static void start(Context context) {
        // Starts the screen with no extras, because it reads no intent data.
        context.startActivity(new Intent(context, CarOwnerCertificationSubmitFailedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_certification_submit_failed_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        TextView tvCarownerRecertification = findViewById(R.id.tv_carowner_recertification);
        tvCarownerRecertification.setOnClickListener(v->{
            finish();
        });

        appToolber.setRightOnClickListener(v->{
            // If no plugin server is available, the tap is ignored. The online-service button
            // below behaves the same way.
            AMainServer amsc = AMainServer.getPluginServer();
            if(amsc != null) {
                amsc.showLineServerPhone(CarOwnerCertificationSubmitFailedActivity.this);
            }
        });

        findViewById(R.id.tv_online_service).setOnClickListener( v -> {
            AMainServer amsc = AMainServer.getPluginServer();
            if(amsc != null) {
                amsc.showLineServerPhone(CarOwnerCertificationSubmitFailedActivity.this);
            }
        });

        findViewById(R.id.tv_account_problem).setOnClickListener(v ->{
            // The _t timestamp changes on every tap, so each opening loads a distinct URL. The
            // fragment selects the help route with type=2.
            X5WebActivity.start(this,
                    HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2"),
                    "认证帮助");
        });
    }
}
