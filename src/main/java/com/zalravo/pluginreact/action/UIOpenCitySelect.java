/*
 * Opens the city picker through the main plugin server and passes the chosen city back to a React
 * callback once. If no plugin server is available, nothing opens and the callback never fires.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.pluginserver.AMainServer;

/**
 * 城市选择
 */

public class UIOpenCitySelect extends UIAction {
    private final static int REQUEST_CODE_CITY_ACTIVITY = 10005;
    Callback callback;

    public UIOpenCitySelect(ReactApplicationContext context) {
        super(context, REQUEST_CODE_CITY_ACTIVITY);
    }

    public UIOpenCitySelect setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        AMainServer mainServer = AMainServer.getPluginServer();
        if (mainServer != null) {
            mainServer.openSelectCity(getCurrentActivity(), REQUEST_CODE_CITY_ACTIVITY);
        }

    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The "City" extra is returned exactly as given, with code 200.
                callback.invoke(200, data.getStringExtra("City"));
            } else {
                callback.invoke(-1, "{}");
            }
            // Cleared after either outcome so that a later result cannot invoke the same React
            // callback again.
            this.callback = null;
        }
    }
}
