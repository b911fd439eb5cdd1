/*
 * Shows a bill detail page in an X5 web view and lets that page ask the app for the logged-in
 * user. start stores the order id in the fragment arguments. initData reads it back, builds a page
 * URL from a timestamp, the order id and a device id, and loads that URL. onActivityCreated
 * registers a JavaScript bridge named "android", whose getUserInfo returns the login as JSON and
 * fills in an empty mac from the deviceId field that initData sets. onDestroy tears down both the
 * web view and the bridge.
 */
package com.zalravo.plugin.order.waybill.status;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

import java.lang.reflect.Field;

/**
 * 账单明细.
 */
public class BillDetailsFragment extends AbstractLifecycleFragment {

    private X5WebView webView;

    /**
     * The order id travels in the arguments bundle under "extra_order_id_string", the same key
     * initData reads, so the two must stay in step.
     */
    public static BillDetailsFragment start(String orderId) {
        BillDetailsFragment fragment = new BillDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_id_string", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.order_waybill_billdetail_fragment;
    }

    private String deviceId;

    @Override
    public void initData(View view) {
        webView = view.findViewById(R.id.web_view);
        deviceId = UtilTool.getMacDeviceId(getContext().getApplicationContext());
        String orderValue = getArguments().getString("extra_order_id_string");
        // _t is the current time in milliseconds, so every load uses a distinct URL. The route and
        // its query parameters follow the "#".
        String url = String.format("form_h5/order/index.html?_t=%s#/billDetail?orderId=%s&mac=%s", System.currentTimeMillis(), orderValue, deviceId);
        webView.loadUrl(HttpURLConfig.getUrl(url));
    }

    private X5BaseJavascriptInterface jsUserInfoInterface;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        jsUserInfoInterface = new X5BaseJavascriptInterface(getActivity()) {
            @JavascriptInterface
            @Override
            public String getUserInfo() {
                ELogin login = CommServer.getUserServer().getLogin();
                // When the login has no mac, the device id is written into its public "mac" field
                // by reflection before serialising. Any failure is swallowed, and the JSON is sent
                // without the mac.
                if (TextUtils.isEmpty(login.getMac())) {
                    try {
                        Field field = ELogin.class.getField("mac");
                        field.setAccessible(true);
                        field.set(login, deviceId);
                    } catch (Exception e) {
                    }
                }
                String json = JsonUtil.toJson(login);
                UtilLog.e("X5JavascriptInterface", "getUserInfo");
                return json;
            }
        };
        // Page script reaches getUserInfo under the name "android".
        webView.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    @Override
    public void onDestroy() {
        // Both checks guard the case where the fragment is destroyed before initData or
        // onActivityCreated has run.
        if (webView != null) {
            webView.destroy();
        }
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        super.onDestroy();
    }


}
