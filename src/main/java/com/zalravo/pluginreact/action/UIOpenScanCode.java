/*
 * Opens the scan screen through the main plugin server and passes the decoded text back to a React
 * callback once. Nothing opens if the server is unavailable.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.hms.ml.scan.HmsScan;
import com.zalravo.comm.pluginserver.AMainServer;

/**
 * 打开扫码界面
 */

public class UIOpenScanCode extends UIAction {
    private final static int REQUEST_CODE_SCAN_CODE = 10006;
    Callback callback;

    public UIOpenScanCode(ReactApplicationContext context) {
        super(context, REQUEST_CODE_SCAN_CODE);
    }

    public UIOpenScanCode setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        AMainServer mainServer = AMainServer.getPluginServer();
        if (mainServer != null) {
            mainServer.openScanActivity(getCurrentActivity(), REQUEST_CODE_SCAN_CODE);
        }

    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        // 识别成功是，返回码值resultCode为-1
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The scan result is read as an HmsScan parcelable stored under "SCAN_RESULT".
                HmsScan scanResult = data.getParcelableExtra("SCAN_RESULT");
                if (scanResult != null) {
                    // getOriginalValue is the raw decoded content, sent with code 200.
                    callback.invoke(200, scanResult.getOriginalValue());
                } else {
                    callback.invoke(-2, "扫描识别失败，请重新扫描！");
                }
            } else {
                // Cancel sends -1 with an empty string, not "{}" as the other actions do.
                callback.invoke(-1, "");
            }
            // Cleared after every outcome so that the callback fires only once.
            this.callback = null;
        }

    }
}
