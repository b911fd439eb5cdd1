/*
 * Opens a map screen for choosing a location, optionally seeded with a JSON string, and resolves
 * the promise with a map. The map holds a string code and a message, plus the coordinates and
 * address when a location is chosen. The promise is resolved for both success and cancel and is
 * never rejected.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.comm.tencent.GaoDeAddressLocationActivity;
import com.zalravo.comm.tencent.GeoDeAddressLocationData;
import com.zalravo.comm.utils.JsonUtil;

/**
 * 打开地图选址定位
 */

public class UIOpenMapLocationAction extends UIAction {
    Promise mPromise;
    String json;

    public UIOpenMapLocationAction(ReactApplicationContext context) {
        // 1010 is passed both to the super constructor and to each start call, so the result can
        // be matched to this action.
        super(context, 1010);
    }

    public UIOpenMapLocationAction setCallback(Promise promise) {
        this.mPromise = promise;
        return this;
    }

    public UIOpenMapLocationAction setJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    public void action() {
        // A null or empty json opens the picker with no starting data.
        if (TextUtils.isEmpty(json)) {
            GaoDeAddressLocationActivity.start(getCurrentActivity(), 1010);
        } else {
            JsonUtil.toJsonObject(json, GeoDeAddressLocationData.class);
            GaoDeAddressLocationActivity.start(getCurrentActivity(), json, 1010);
        }

    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        WritableMap map = Arguments.createMap();
        if (resultCode == Activity.RESULT_OK) {
            // Latitude, longitude and address are copied as strings from the data the picker
            // returns.
            GeoDeAddressLocationData geoDeAddressLocationData = GaoDeAddressLocationActivity.obtainData(data);
            map.putString("code", "200");
            map.putString("msg", "选择成功");
            map.putString("latitudeStr", geoDeAddressLocationData.getLatitudeStr());
            map.putString("longitudeStr", geoDeAddressLocationData.getLongitudeStr());
            map.putString("locationAddress", geoDeAddressLocationData.getLocationAddress());
        } else {
            // Cancel is reported as the string code "100", not as an integer like the
            // callback-based actions use.
            map.putString("code", "100");
            map.putString("msg", "取消选择");
        }
        mPromise.resolve(map);
    }
}
