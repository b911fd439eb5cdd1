/*
 * Shows the emergency-logistics H5 order page in an X5WebView and links it to native navigation
 * and image picking. onCreate runs initHardwareAccelerate, initWebView and initData in that order,
 * so the web view is found and set up before initData loads a URL into it. The page calls
 * viewRoute or newViewRoute on the object registered as "android" to start ActionNavigation. When
 * the page asks for a file, its callback is kept in one of two fields and the image selector is
 * opened. onActivityResult then answers that callback with the first chosen file, or with null.
 */
package com.zalravo.plugin.order.emergency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.AppServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.waybill.entity.WaybillBean;

import java.io.File;
import java.util.List;

public class EmergencyLogisticsListActivity extends AbstractLifecycleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EmergencyLogisticsListActivity.class));
    }

    /**
     * Request code shared by openSeletcImage and onActivityResult. Only results that carry it
     * answer the pending file callbacks.
     */
    private static final int REQUEST_CODE = 50;
    /**
     * Pending callback from openFileChooser, which takes one Uri. uploadMessage holds the array
     * form from onShowFileChooser. Each is answered at most once and then set to null, so a later
     * pick cannot reach a callback that has already been answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessage;

    private X5WebView mAgentWeb;

    /**
     * Methods exposed through addJavascriptInterface are called on the web view's bridge thread,
     * not the UI thread, so the navigation they start is posted with runOnUiThread.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        public void viewRoute(String otd) {
            // The JSON string from the page is parsed into a WaybillBean, and only its order id is
            // passed on to ActionNavigation together with this activity's BaseViewModel.
            WaybillBean otdEntry = JsonUtil.toJsonObject(otd, WaybillBean.class);
            BaseViewModel baseViewModel = getViewModel(BaseViewModel.class);
            runOnUiThread(() -> new ActionNavigation().setOrderId(otdEntry.getOrderId()).start(EmergencyLogisticsListActivity.this,baseViewModel));
        }

        @JavascriptInterface
        public void newViewRoute(String code) {
            runOnUiThread(() -> new ActionNavigation().setData(EmergencyLogisticsListActivity.this, code));
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_emergency_logistics_web_activity);
        UtilStatus.initStatus(this, Color.WHITE);

        initHardwareAccelerate();
        initWebView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick releases the callbacks only when the result came from
        // REQUEST_CODE. A non-OK result for any other request code returns without touching them.
        if (Activity.RESULT_OK != resultCode) {
            if (REQUEST_CODE == requestCode) {
                //相册取消修改
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                // An OK result with no paths is handled like a cancel: both callbacks get null so
                // the page's file input stops waiting.
                List<String> paths = ImageSelector.obtainPathResult(data);
                if (paths == null || paths.isEmpty()) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    return;
                }
                // Both callback forms may be pending, and each gets a file Uri built from the
                // first path only. For example, paths [a.jpg, b.jpg] deliver just a.jpg.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(Uri.fromFile(new File(paths.get(0))));
                    mUploadMessage = null;
                }
                if (uploadMessage == null) {
                    return;
                }
                Uri[] uris = {Uri.fromFile(new File(paths.get(0)))}; //此处需要注意，必须用数组装起来
                uploadMessage.onReceiveValue(uris);
                uploadMessage = null;
                break;
            default:
                break;
        }
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed first. A parse failure lands in the
            // catch and leaves the window flags unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(                                //硬件加速
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        mAgentWeb = findViewById(R.id.webLayout);
        WebSettings webSettings = mAgentWeb.getSettings();
        String userAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentString+";app/ANDROID");

        mAgentWeb.setChromeClient2(new X5WebChromeClient2() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                if (mUploadMessage != null) {
                    //由于复用了mUploadMessage，所以先置空再赋值
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                // The new callback is stored before the selector opens, so onActivityResult finds
                // it when the pick returns.
                mUploadMessage = uploadMsg;
                openSeletcImage();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (uploadMessage != null) {
                    //由于复用了uploadMessage，所以先置空再赋值
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                openSeletcImage();
                // Returning true tells the web view that this code has taken the callback and will
                // answer it later, here from onActivityResult.
                return true;
            }
        });
        //设置js通信接口
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    private void initData() {
        // getLogin() is dereferenced directly, so a login must already exist. The user id and app
        // version travel in the query after the #, which the H5 route reads.
        String userId = CommServer.getUserServer().getLogin().getUserId();
        String appVersion = UtilTool.getVersion(this);
        String url = HttpURLConfig.getUrl() + "emergency-logistics-h5/index.html#/orderDetail?userId=" + userId + "&appVersion=" + appVersion;
        // When the configured base URL starts with neither fixed API host, in its http or https
        // form, the URL is rebuilt on a fixed gateway host and passed through AppServer.url.
        // Otherwise the configured base is kept.
        if (!HttpURLConfig.getUrl().startsWith("http://api.logistics.example/") && !HttpURLConfig.getUrl().startsWith("https://api.logistics.example/")) {
            url = AppServer.url("https://gateway.logistics.example/emergency-logistics-h5/index.html#/orderDetail?userId=" + userId + "&appVersion=" + appVersion);
        }
        UtilLog.e("EmergencyLogisticsListActivity", "url = " + url);
        mAgentWeb.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The JS bridge is destroyed before the web view, and both before super.onDestroy.
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's own history. Only when there is no earlier page
        // does the activity handle it and close.
        if (mAgentWeb.canGoBack()) {
            mAgentWeb.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }

    private void openSeletcImage() {
        ImageSelector.open(this, 1, true, REQUEST_CODE);
    }

}
