/*
 * Supplies an extension identified by the key "UIMQEventPostAction"; its run entry point receives
 * the current activity, a URL, parameters and a promise.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.zalravo.pluginreact.ReactNativeExtension;

public class UIMQEventPostAction implements ReactNativeExtension {

    @Override
    public String getKey() {
        return "UIMQEventPostAction";
    }

    @Override
    public void run(Activity currentActivity, String url, ReadableMap params, Promise promise) {
    }
}
