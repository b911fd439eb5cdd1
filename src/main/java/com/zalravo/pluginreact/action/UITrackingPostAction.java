package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.lib_zstatistics.sdk.vpa.VPAEvent;
import com.zalravo.pluginreact.ReactNativeExtension;

/**
 * Forwards every entry of param as a statistics event field, then tracks the event.
 */
public class UITrackingPostAction implements ReactNativeExtension {

    @Override
    public void run(Activity activity, String key, ReadableMap param, Promise promise) {
        VPAEvent vpaEvent= new VPAEvent() {
        };
        ReadableMapKeySetIterator iterator= param.keySetIterator();
        while (iterator.hasNextKey()){
            String paramKey= iterator.nextKey();
            // "requestParam" is sent as a nested map; when it is not a map the value is read as a
            // string instead.
            if(TextUtils.equals("requestParam",paramKey)){
                try {
                    ReadableMap requestParam = param.getMap(paramKey);
                    if(requestParam != null){
                        vpaEvent.put(paramKey,requestParam.toHashMap());
                    }
                }catch (Exception e){
                    vpaEvent.put(paramKey,param.getString(paramKey));
                }
            }else {
                // Every other key is read as a string; a non-string value there makes getString
                // throw and stops the loop.
                vpaEvent.put(paramKey,param.getString(paramKey));
            }
        }
        Log.d("ZStatistics",JsonUtil.toJson(vpaEvent.getEventData()));
        vpaEvent.track();
    }

    @Override
    public String getKey() {
        return "UITrackingPostAction";
    }
}
