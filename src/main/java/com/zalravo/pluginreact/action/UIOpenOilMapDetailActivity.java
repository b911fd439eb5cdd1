/*
 * Reads start and end coordinates from a JSON string and opens route planning through the driver
 * plugin server. Nothing happens if that server is unavailable.
 */
package com.zalravo.pluginreact.action;

import com.amap.api.services.core.LatLonPoint;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.utils.JsonUtil;

/**
 * 打开路径规划
 */

public class UIOpenOilMapDetailActivity extends UIAction {
    String data;

    public UIOpenOilMapDetailActivity(ReactApplicationContext context, String data) {
        // Request code 1 is passed to super, but this class does not override onActivityResult.
        super(context, 1);
        this.data = data;
    }

    @Override
    public void action() {

        ADriverServer aDriverServer = ADriverServer.getPluginServer();
        if (aDriverServer != null) {
            OrderCoordinate coordinate = JsonUtil.toJsonObject(data, OrderCoordinate.class);
            // Y is used as latitude and X as longitude, since LatLonPoint takes latitude first;
            // Double.valueOf throws on a missing or non-numeric value.
            LatLonPoint start = new LatLonPoint(Double.valueOf(coordinate.despatchCoordinateY), Double.valueOf(coordinate.despatchCoordinateX));
            LatLonPoint end = new LatLonPoint(Double.valueOf(coordinate.deliverCoordinateY), Double.valueOf(coordinate.deliverCoordinateX));
            aDriverServer.openOilMapDetailActivity(getCurrentActivity(), start, end, "");
        }
    }

    /**
     * Field names match the JSON keys that JsonUtil fills in.
     */
    class OrderCoordinate {
        String despatchCoordinateX;

        String despatchCoordinateY;

        String deliverCoordinateX;

        String deliverCoordinateY;

    }
}
