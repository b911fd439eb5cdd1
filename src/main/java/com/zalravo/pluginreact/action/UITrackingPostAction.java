/*
 * Forwards a tracking event from React Native to the statistics SDK. run() copies each entry of
 * param into an anonymous VPAEvent, logs the collected event data as JSON under the "ZStatistics"
 * tag, and then calls track(). The "requestParam" key is kept as a nested map when possible, and
 * every other value is stored as a string. The promise is never resolved here.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.lib_zstatistics.sdk.vpa.VPAEvent;
import com.zalravo.pluginreact.ReactNativeExtension;

public class UITrackingPostAction implements ReactNativeExtension {

    @Override
    public void run(Activity activity, String key, ReadableMap param, Promise promise) {
        VPAEvent vpaEvent= new VPAEvent() {
        };
        ReadableMapKeySetIterator iterator= param.keySetIterator();
        while (iterator.hasNextKey()){
            String paramKey= iterator.nextKey();
            // requestParam is read as a nested map and stored as a HashMap. A null map is skipped,
            // and if reading it as a map throws, the value is stored through getString instead.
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
                // Every other key is forwarded as a string; numbers and booleans are converted first.
                ReadableType type = param.getType(paramKey);
                if (type == ReadableType.Number) {
                    double number = param.getDouble(paramKey);
                    // Finite whole numbers drop the fraction, so 3.0 becomes "3" while 3.5 stays
                    // "3.5". Infinities and NaN fail the test and become "Infinity" or "NaN".
                    vpaEvent.put(paramKey, number == Math.rint(number) && !Double.isInfinite(number)
                            ? String.valueOf((long) number) : String.valueOf(number));
                } else if (type == ReadableType.Boolean) {
                    vpaEvent.put(paramKey, String.valueOf(param.getBoolean(paramKey)));
                } else {
                    // Any other type, including null, maps and arrays, is read with getString.
                    vpaEvent.put(paramKey,param.getString(paramKey));
                }
            }
        }
        // The data is logged before track() sends it.
        Log.d("ZStatistics",JsonUtil.toJson(vpaEvent.getEventData()));
        vpaEvent.track();
    }

    @Override
    public String getKey() {
        return "UITrackingPostAction";
    }
}
