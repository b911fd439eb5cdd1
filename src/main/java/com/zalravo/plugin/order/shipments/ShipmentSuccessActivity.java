package com.zalravo.plugin.order.shipments;

import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.databinding.ActivityShipmentSuccessBinding;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;

/**
 * 发货成功 (TMS 运单): extras "orderId", "desp" and the "route" coordinates (OrderCoordinate); the
 * button starts navigation to the unloading place.
 */
public class ShipmentSuccessActivity extends AbstractLifecycleActivity<BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShipmentSuccessBinding binding = ActivityShipmentSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolber.setTitle("发货成功");
        String orderId = getIntent().getStringExtra("orderId");
        // route is absent when the caller passed no coordinates.
        OrderCoordinate route = getIntent().getParcelableExtra("route");
        // A null orderId is sent as "".
        binding.btnNavigateUnload.setOnClickListener(v -> {
            ActionNavigation navigation = new ActionNavigation()
                    .setOrderId(orderId == null ? "" : orderId)
                    .setFlag("2");
            // With coordinates, navigation uses the passed route. Without them, navigation.start
            // resolves the route through the view model.
            if (route != null) {
                navigation.setData(this, JsonUtil.toJson(route));
            } else {
                navigation.start(this, getViewModel());
            }
        });
    }
}
