/*
 * Shows a result screen for one station with two ways out besides the toolbar's close button:
 * tv_fail_ok opens OilStationDetailActivity's content screen for the station id, and
 * tv_service_line asks the plugin server to jump to its order screen. startUI passes the id as the
 * "oilStationId" extra, which onCreate reads before initView installs the listeners that use it.
 */
package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.OilStationDetailActivity;

public class ApplyThirdPartnersCardActivity extends AbstractLifecycleActivity {
    private String oilStationId;

    public  static void startUI(Context context, String oilStationId) {
        Intent intent = new Intent(context, ApplyThirdPartnersCardActivity.class);
        intent.putExtra("oilStationId", oilStationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oil_applay_resultl_activity);
        // Null when the activity is started without the extra; the detail button passes it on as
        // is.
        oilStationId = getIntent().getStringExtra("oilStationId");
        initView();
    }

    private void initView() {
        ((AppToolber) findViewById(R.id.appToolber)).setLeftOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.tv_fail_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OilStationDetailActivity.startContentUI(ApplyThirdPartnersCardActivity.this, oilStationId);
                finish();
            }
        });
        findViewById(R.id.tv_service_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AMainServer pluginServer = AMainServer.getPluginServer();
                // getPluginServer can return null here; the screen still finishes in that case,
                // just without navigating.
                if (pluginServer != null)
                    pluginServer.jumpToOrder(ApplyThirdPartnersCardActivity.this);
                finish();
            }
        });
    }
}
