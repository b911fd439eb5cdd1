/*
 * Opens an address-picking screen through the plugin server and reports the choice to a JavaScript
 * promise. setPromise must be called before the result arrives, because onActivityResult resolves
 * mPromise directly. action() starts the screen with request code 10111, the same code handed to
 * the UIAction base. A successful pick resolves code "200" with the "poiItem" extra as data, and
 * any other result resolves code "-1"; neither case rejects the promise.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.comm.pluginserver.ADriverServer;

public class UISelectAddressAction extends UIAction {
    Promise mPromise;
    private static final int REQUEST_CODE_SCAN_CODE = 10111;

    public UISelectAddressAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_SCAN_CODE);
    }
    public UISelectAddressAction setPromise(Promise promise) {
        this.mPromise = promise;
        return this;
    }
    @Override
    public void action() {
        ADriverServer pluginServer = ADriverServer.getPluginServer();
        // With no plugin server registered nothing opens, and the promise is not settled here.
        if (pluginServer != null) {
            pluginServer.openOilDetailAddressActivity(getCurrentActivity(), REQUEST_CODE_SCAN_CODE);
        }
    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // The "poiItem" extra is passed on as a string without parsing.
            String callback=intent.getStringExtra("poiItem");
            WritableMap resultMap = Arguments.createMap();
            resultMap.putString("code", "200");
            resultMap.putString("msg", "选择");
            resultMap.putString("data",callback);
            mPromise.resolve(resultMap);
        } else {
            WritableMap resultMap = Arguments.createMap();
            resultMap.putString("code", "-1");
            resultMap.putString("msg", "取消选择");
            mPromise.resolve(resultMap);
        }

    }
}
