/*
 * Shows the confirmation screen after a carrier submits a vehicle and wires three follow-up
 * actions to its views. The return link signals native listeners through RxBus and the React
 * Native side through the plugin server's event bus, then closes the screen. The phone link asks
 * the plugin server to show the service line, and the help link opens a web page in X5WebActivity.
 */
package com.zalravo.certificate.vehiclemanage.carrier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.HashMap;

public class CarrierAddcarSubmitSuccessActivity extends AbstractLifecycleActivity {

    /**
     * Needs an Activity context, because no new-task flag is added to the intent.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, CarrierAddcarSubmitSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carrier_addcar_submit_success_activity);
        UtilStatus.initStatus(this, -1);
        initView();
    }

    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        TextView rerefaceCarowner = findViewById(R.id.tv_carowner_reface);
        TextView tvTip = findViewById(R.id.tvTip);
        // Html.fromHtml is used so that the menu path inside the strong tag shows in bold.
        tvTip.setText(Html.fromHtml("如遇5分钟后审核仍未完成,请在菜单栏<strong>【我的】-【车辆管理】点击【催审核】</strong>"));
        rerefaceCarowner.setOnClickListener(v->{
            // The event carries true, and "event_certification_refresh" goes to React Native with
            // an empty map, so native and RN listeners are both notified before finish() closes
            // this screen.
            RxBusEventManager.postEvent(new DriverSaveOrUpdateVehicleEvent(true));
            AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh",new HashMap());
            finish();
        });
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvWt = findViewById(R.id.tv_wt);
        tvPhone.setOnClickListener(v -> {
            AMainServer mainServer = AMainServer.getPluginServer();
            // The plugin server is null-checked here before it is asked to show the service phone.
            if (mainServer != null) {
                mainServer.showLineServerPhone(CarrierAddcarSubmitSuccessActivity.this);
            }
        });
        tvWt.setOnClickListener(v -> {
            // The current time is added as the _t query parameter, so each click builds a
            // different URL and a cached page is not reused. The fragment selects the
            // idAuthentication route with type=2.
            X5WebActivity.start(this,HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis()
                    + "#/idAuthentication?type=2"),"认证帮助");
        });
    }
}
