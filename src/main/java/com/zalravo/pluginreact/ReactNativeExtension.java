/*
 * Contract for a native action addressed by getKey; run gets the activity, key, JS arguments and a
 * Promise to settle.
 */
package com.zalravo.pluginreact;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public interface ReactNativeExtension {

    String getKey();

    void run(Activity activity, String key, ReadableMap args, Promise promise);

}
