/*
 * An Event routed to the SDKCenter singleton that runs startup data collection. It does nothing
 * unless OnInitEvent has already marked the center initialised. Then it stores the device id and
 * requests a location refresh, whose callback reverse-geocodes the position into province and city
 * and pushes the config to the service. Last, it sends an app-start event for the configured main
 * class.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import android.location.Address;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LocationUtil;
import com.zalravo.lib_zstatistics.sdk.utils.device.DeviceUtils;

import java.util.List;

public class OnStartRunEvent extends Event {

    @Override
    public void addSubscriber(List<Subscriber> subscribers) {
        subscribers.add(SDKCenter.getInstance());
    }

    /**
     * Only delegates to the base implementation and adds no behaviour.
     */
    @Override
    protected void afterSubscriberTask() {
        super.afterSubscriberTask();
    }

    @Override
    public void callbackOperation(SDKCenter sdkCenter) {
        if (sdkCenter.isInit()) {
            //获取设备唯一id
            String id = DeviceUtils.getDeviceM2(sdkCenter.getContext());
            // A null or empty id leaves any device id already in the config unchanged.
            if (!TextUtils.isEmpty(id)) {
                sdkCenter.getConfig().setDeviceId(id);
            }
            // The callback pushes config only when it gets both a location and a resolved Address;
            // otherwise it leaves province and city as they were.
            LocationUtil.getInstance(sdkCenter.getContext()).refreshLocation((location, locationClient) -> {
                if (location != null) {
                    //获取经纬度信息，转换成省市
                    Address address = LocationUtil.getInstance(sdkCenter.getContext()).getAddress(sdkCenter.getContext(), location.getLatitude(), location.getLongitude());
                    if (address != null) {
                        // Address.getAdminArea and getLocality can return null, and those values
                        // are stored as they come.
                        sdkCenter.getConfig().setProvince(address.getAdminArea());
                        sdkCenter.getConfig().setCity(address.getLocality());
                        sdkCenter.sendServiceConfig();
                    }
                }
            });
            // The main class name uses the String constructor, so tableId is the part after the
            // last dot; an empty or null name sends no start event.
            if(!TextUtils.isEmpty(sdkCenter.getConfig().getMainClassName()))
                new OnStartAppEvent(sdkCenter.getConfig().getMainClassName()).send();
        }
    }
}
