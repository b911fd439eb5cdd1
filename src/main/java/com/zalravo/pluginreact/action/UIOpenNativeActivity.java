/*
 * Starts a native Activity named by a fully qualified class name from JS, copying simple values
 * from the nested "params" map into intent extras. If a callback is set, the activity is started
 * for a result, and every extra in the result intent is later returned as JSON. Without a callback
 * the activity is started and nothing is reported back.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.zalravo.comm.utils.JsonUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 打开原生页面
 */

public class UIOpenNativeActivity extends UIAction {
    private final static int REQUEST_CODE_ACTIVITY = 10004;
    Callback callback;
    String pkgCls;
    ReadableMap params;

    public UIOpenNativeActivity(ReactApplicationContext context) {
        super(context, REQUEST_CODE_ACTIVITY);
    }

    public UIOpenNativeActivity setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public UIOpenNativeActivity setPkgCls(String pkgCls) {
        this.pkgCls = pkgCls;
        return this;
    }

    public UIOpenNativeActivity setParams(ReadableMap params) {
        this.params = params;
        return this;
    }

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        // With no activity, or one that is finishing, the method returns without invoking the
        // callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(pkgCls)) {
                // Class.forName resolves the name; an unknown name throws ClassNotFoundException,
                // which is only logged, and the callback is not invoked.
                Intent intent1 = new Intent(activity, Class.forName(pkgCls));
                if (params != null) {
                    // Extras are read from the "params" key inside the given map, not from its top
                    // level.
                    ReadableMap params1 = params.getMap("params");
                    if (params1 != null) {
                        Iterator<Map.Entry<String, Object>> iterator = params1.getEntryIterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Object> entry = iterator.next();
                            // Strings and numbers are all stored as String extras and booleans
                            // stay boolean; nested maps, arrays and nulls are dropped.
                            if (entry.getValue() instanceof String || entry.getValue() instanceof Integer || entry.getValue() instanceof Long || entry.getValue() instanceof Double) {
                                intent1.putExtra(entry.getKey(), entry.getValue().toString());
                            } else if (entry.getValue() instanceof Boolean) {
                                intent1.putExtra(entry.getKey(), (boolean) entry.getValue());
                            }
                        }
                    }
                }
                // With no callback no result is expected, so a plain start is used.
                if (callback == null) {
                    getCurrentActivity().startActivity(intent1);
                } else {
                    getCurrentActivity().startActivityForResult(intent1, REQUEST_CODE_ACTIVITY);
                }
            } else {
                // An empty class name shows an upgrade prompt instead of opening anything.
                Toast.makeText(getCurrentActivity(), "请升级版本！", Toast.LENGTH_SHORT).show();
            }
        } catch (ClassNotFoundException e) {
            Log.e("UIOpenNativeActivity", e.toString());
        }

    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                // A null intent or one with no extras gives an empty key set, so the callback gets
                // 200 and an empty JSON object.
                Bundle bundle1 = data == null ? null : data.getExtras();
                Set<String> keys = bundle1 == null ? Collections.<String>emptySet() : bundle1.keySet();
                HashMap<String, Object> map = new HashMap<>(keys.size());
                for (String key : keys) {
                    // Values are copied as raw objects, and JsonUtil serializes them.
                    map.put(key, bundle1.get(key));
                }
                callback.invoke(200, JsonUtil.toJson(map));
            } else {
                callback.invoke(-1, "{}");
            }
            this.callback = null;
        }

    }
}
