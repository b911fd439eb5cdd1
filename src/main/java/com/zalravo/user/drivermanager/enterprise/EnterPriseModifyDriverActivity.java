package com.zalravo.user.drivermanager.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalravo.user.drivermanager.enterprise.bean.EnterpriseDriver;
import com.zalravo.user.drivermanager.enterprise.req.ReqAddDriver;

/**
 * 物流企业修改司机: the add screen filled with the listed driver, saving his changed name and mobile.
 */
public class EnterPriseModifyDriverActivity extends EnterPriseAddDriverActivity {

    private String driverId;

    public static void start(Activity activity, EnterpriseDriver driver, int requestCode) {
        Intent intent = new Intent(activity, EnterPriseModifyDriverActivity.class);
        intent.putExtra("driverId", driver.getId());
        intent.putExtra("driverName", driver.getDriverName());
        intent.putExtra("driverMobile", driver.getDriverMobile());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate inflates binding, so the fields can only be prefilled after it
        // returns.
        super.onCreate(savedInstanceState);
        driverId = getIntent().getStringExtra("driverId");
        binding.etDriverName.setText(getIntent().getStringExtra("driverName"));
        binding.etDriverPhone.setText(getIntent().getStringExtra("driverMobile"));
    }

    @Override
    protected ReqAddDriver newRequest() {
        ReqAddDriver req = new ReqAddDriver();
        // Operate type 3 is modify; the driver to change goes in driverIds, which is why the
        // listed id is kept.
        req.setDriverIds(driverId);
        req.setOperateType("3");
        return req;
    }
}
