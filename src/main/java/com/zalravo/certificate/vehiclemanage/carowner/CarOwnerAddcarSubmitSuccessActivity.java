/*
 * Shows the screen that follows a vehicle submission: an HTML tip, a button that tells other
 * screens to refresh and then closes, and two help links, one to a service phone line and one to a
 * web help page.
 */
package com.zalravo.certificate.vehiclemanage.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerAddVehicleEvent;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.HashMap;

public class CarOwnerAddcarSubmitSuccessActivity extends AbstractLifecycleActivity {
    /**
     * Starts with no extras; nothing in this screen reads its Intent.
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, CarOwnerAddcarSubmitSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carrier_addcar_submit_success_activity);
        UtilStatus.initStatus(this, -1);
        initView();
    }


    private void initView() {
        AppToolber  appToolber = findViewById(R.id.appToolber);
        TextView tv_carowner_reface = findViewById(R.id.tv_carowner_reface);
        TextView tvTip = findViewById(R.id.tvTip);
        String tipText="如遇5分钟后审核仍未完成,请在菜单栏<strong>【我的】-【车辆管理】点击【催审核】</strong>";
        // Html.fromHtml turns the strong tags into bold spans. Setting the raw string would print
        // the tags as text.
        tvTip.setText(Html.fromHtml(tipText));
        tv_carowner_reface.setOnClickListener(v -> {
            // Both refresh signals go out before finish. One is the bus event, which makes
            // CarOwnerVehicleManagementActivity re-query counts when isRefresh is true. The other
            // is event_certification_refresh, sent to the RN side.
            postEvent(new CarOwnerAddVehicleEvent(true));
            AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", new HashMap<>());
            finish();
        });

        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_wt = findViewById(R.id.tv_wt);
        tv_phone.setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // If getPluginServer returns null, the tap does nothing.
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
        // The _t parameter carries the current time in milliseconds, so every opened URL differs
        // from the last.
        tv_wt.setOnClickListener(v -> X5WebActivity.start(this, HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2"), "认证帮助"));
    }
}
