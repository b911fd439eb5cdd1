/*
 * Opens a React page through the router, passing the page name in a "page" parameter. It then
 * finishes inside onCreate without a layout or setResult, so the caller's onActivityResult sees
 * RESULT_CANCELED right away.
 */
package com.zalravo.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certification.carrier.model.SilentProtocolModel;
import com.zalravo.comm.utils.RouterUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginFaceRecognitionFailureElectorActivity extends AbstractLifecycleActivity<SilentProtocolModel> {

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginFaceRecognitionFailureElectorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> params = new HashMap<>();
        String entry = "LoginFaceRecognitionFailureElectorPage";
        params.put("page", entry);
        // The route is handed off before finish, so the target page opens on top of the caller
        // once this activity closes.
        RouterUtils.skipRouter("zczy://driver/react/page", params);
        finish();
    }
}
