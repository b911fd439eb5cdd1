/*
 * Shows a result screen for one station, opened through startUI, which puts the station id in the
 * "oilStationId" extra that onCreate reads back. initView then wires two buttons: the toolbar's
 * left button closes the screen, and tv_fail_ok opens OilStationDetailActivity's content screen
 * for that id and then closes.
 */
package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.OilStationDetailActivity;

public class ApplyThirdCardSuccessActivity extends AbstractLifecycleActivity {
    private String oilStationId;

    public  static void startUI(Context context, String oilStationId) {
        Intent intent = new Intent(context, ApplyThirdCardSuccessActivity.class);
        intent.putExtra("oilStationId", oilStationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oil_applay_resultl_success_activity);
        oilStationId = getIntent().getStringExtra("oilStationId");
        initView();
    }

    private void initView() {
        ((AppToolber) findViewById(R.id.appToolber)).setLeftOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.tv_fail_ok).setOnClickListener(view -> {
            // Finishing after the launch leaves the detail screen on top of whatever started this
            // one.
            OilStationDetailActivity.startContentUI(this, oilStationId);
            finish();
        });

    }
}
