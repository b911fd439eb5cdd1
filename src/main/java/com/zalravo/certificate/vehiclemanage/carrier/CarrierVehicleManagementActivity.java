package com.zalravo.certificate.vehiclemanage.carrier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.carrier.fragment.CarrierVehicleManagementFragment;
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

/**
 * 承运人车辆管理：搜索框、新增车辆入口和车辆列表
 */
public class CarrierVehicleManagementActivity extends AbstractLifecycleActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CarrierVehicleManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_management_activity);
        UtilStatus.initStatus(this, -1);
        AppToolber appToolber = findViewById(R.id.appToolber);
        // The right toolbar button opens add-vehicle. The search box opens a separate search
        // screen instead of filtering this list.
        appToolber.setRightOnClickListener(v -> CertificationAddNewVehicleActivity.jumpPage(this));
        findViewById(R.id.tv_input_search).setOnClickListener(v -> CarrierVehicleSearchActivityV1.start(this));
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would put a second list into ly_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ly_content, CarrierVehicleManagementFragment.newInstance())
                    .commit();
        }
    }
}
