/*
 * Shows the emergency-logistics H5 log-detail page for one tbcId in an X5WebView and links it to
 * native navigation and image picking. start puts the tbcId into the intent, and initData reads it
 * back to build the page URL. onCreate runs initHardwareAccelerate, initWebView and initData in
 * that order, so the web view exists before a URL is loaded. File requests from the page park a
 * callback in one of two fields and open the image selector. onActivityResult answers that
 * callback with the first chosen path, or with null.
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

public class EmergencyLogisticsMessageActivity extends AbstractLifecycleActivity {

    /**
     * Intent key that start writes and initData reads. Both must use this same constant.
     */
    private static final String EXTRA_TBC_ID = "extra_tbc_id";

    public static void start(Context context,String tbcId) {
        Intent intent = new Intent(context, EmergencyLogisticsMessageActivity.class);
        intent.putExtra(EXTRA_TBC_ID,tbcId);
        context.startActivity(intent);
    }

    /**
     * Request code used by openSeletcImage and matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 50;
    /**
     * Pending callback from openFileChooser, which takes one Uri. uploadMessage holds the array
     * form from onShowFileChooser. After each answer the field is set to null so the same callback
     * is not answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessage;

    private X5WebView mAgentWeb;

    /**
     * Object the page reaches as "android". viewRoute posts its navigation to the UI thread with
     * runOnUiThread.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        public void viewRoute(String otd) {
            // Only the order id of the parsed WaybillBean is used. It goes to ActionNavigation
            // along with this activity's BaseViewModel.
            WaybillBean otdEntry = JsonUtil.toJsonObject(otd, WaybillBean.class);
            BaseViewModel baseViewModel = getViewModel(BaseViewModel.class);
            runOnUiThread(() -> new ActionNavigation().setOrderId(otdEntry.getOrderId()).start(EmergencyLogisticsMessageActivity.this,baseViewModel));
        }

        @JavascriptInterface
        public void newViewRoute(String code) {
            // Passes the page's code string and this activity to ActionNavigation.setData.
            new ActionNavigation().setData(EmergencyLogisticsMessageActivity.this, code);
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

        // Any non-OK result is handled here for every request code, and a pending callback is
        // answered with null so the file input is released.
        if (Activity.RESULT_OK != resultCode) {
                //相册取消修改
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                // An OK result with no paths counts as a cancel, and both pending callbacks
                // receive null.
                List<String> paths = ImageSelector.obtainPathResult(data);
                if (paths == null || paths.isEmpty()) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    return;
                }
                // Each pending callback form gets a Uri for the first path only. With paths
                // [a.jpg, b.jpg], just a.jpg is delivered.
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
            // The SDK string is parsed to an int. If parsing fails, the catch leaves the window
            // without the hardware-acceleration flag.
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
        // The page receives the default user agent with ;app/ANDROID appended.
        webSettings.setUserAgentString(userAgentString+";app/ANDROID");
        mAgentWeb.setChromeClient2(new X5WebChromeClient2() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                if (mUploadMessage != null) {
                    //由于复用了mUploadMessage，所以先置空再赋值
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                // The callback is stored before the selector opens so that onActivityResult can
                // answer it.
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
                // Returning true takes ownership of filePathCallback, which is answered later in
                // onActivityResult or replaced by the next request.
                return true;
            }
        });
        //设置js通信接口
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    private void initData() {
        // If the activity was not started through start, the extra is null, and the URL then
        // carries the text null as tbcId.
        String tbcId = getIntent().getStringExtra(EXTRA_TBC_ID);
        String userId = CommServer.getUserServer().getLogin().getUserId();
        String appVersion = UtilTool.getVersion(this);
        // The route after the # is logDetail, and userId, appVersion and tbcId all go in its
        // query. getLogin() is dereferenced directly, so a login must already exist.
        String url = HttpURLConfig.getUrl() + "emergency-logistics-h5/index.html#/logDetail?userId=" + userId + "&appVersion=" + appVersion + "&tbcId=" + tbcId;
        UtilLog.e("EmergencyLogisticsMessageActivity", "url = " + url);
        mAgentWeb.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The JS bridge is torn down before the web view, both ahead of super.onDestroy.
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
        // Back steps through the web view history first, and the activity closes only when none is
        // left.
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
