/*
 * Shows a waybill detail as a web page in a WebView. The order id and a mode flag come from the
 * intent, and the logged-in user is loaded. A URL is built from one of two page addresses plus
 * query parameters naming the user and the order. The page is loaded through
 * WebviewInstrumentation.loadUrl, and the loading dialog closes when the WebChromeClient reports
 * full progress.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

@Instrumented
public class CysUCMyYundanDetailOnlyShowActivity extends BaseActivity {

    private static final String TAG = "CysUCMyYundanDetailOnlyShowActivity";

    private WebView activity_huoyuan_detail_onlyshow_webview;

    private User currentUser;
    private long currentOrderId;
    private String isMyYundan ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail_onlyshow);
        setTitle("运单详情");
        // Stays 0 when the extra is missing or not a number, since parseLong throws and the catch
        // ignores it; the page is then asked for orderId=0.
        currentOrderId = 0;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            currentOrderId = Long.parseLong(orderIdStr);
        }catch (Exception e){
        }

        // getStringExtra gives null when the extra is absent, so isMyYundan can end up null here.
        isMyYundan = "";
        try {
            isMyYundan = getIntent().getStringExtra("isMyYundan");
        }catch (Exception e){

        }



        activity_huoyuan_detail_onlyshow_webview = (WebView) findViewById(R.id.activity_huoyuan_detail_onlyshow_webview);
        WebSettings test_wap_webView_settings = activity_huoyuan_detail_onlyshow_webview.getSettings();
        // Wide viewport with overview mode fits the page to the screen width; JavaScript is on,
        // and LOAD_NO_CACHE makes each load fetch from the network.
        test_wap_webView_settings.setUseWideViewPort(true);
        test_wap_webView_settings.setLoadWithOverviewMode(true);
        test_wap_webView_settings.setJavaScriptEnabled(true);
        test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        currentUser = UIHelper.getUser("user", CysUCMyYundanDetailOnlyShowActivity.this);
        String urlStr = "";
        // Only "2" selects WEBCYSMyYundanDetailUrl; anything else, null included, selects
        // WEBNeedCyYundanDetailUrl.
        if ("2".equals(isMyYundan)){
            urlStr = Https.WEBCYSMyYundanDetailUrl;
        }else {
            urlStr = Https.WEBNeedCyYundanDetailUrl;
        }
        // The parameters start with "?", so the base address must carry no query string of its
        // own.
        String parmStr = "?";
        parmStr += "userName=" +  currentUser.getUserName();;
        parmStr += "&signId=" + currentUser.getSignId();
        parmStr+="&mac="+currentUser.getMacAddress();
        parmStr+="&mobile="+currentUser.getMobile();

        parmStr += "&userId=" + currentUser.getUserId();
        parmStr += "&loginType=2";
        parmStr += "&userTypeIds=" + currentUser.getUserTypeIds();


        parmStr+="&orderId="+currentOrderId;
        urlStr += parmStr;

        // Log only the page address, not the login parameters
        Log.e(TAG,urlStr.substring(0, urlStr.length() - parmStr.length()));

        // Closed in onProgressChanged once progress reaches 100.
        showLoadingDialog();

        WebView tmpWebView = activity_huoyuan_detail_onlyshow_webview;
        if (!(tmpWebView instanceof WebView)){
            tmpWebView.loadUrl(urlStr);
        } else
        {
            WebviewInstrumentation.loadUrl((WebView) tmpWebView,urlStr);
        }

        activity_huoyuan_detail_onlyshow_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 100 leaves the dialog showing.
                if (newProgress == 100){
                    dismissLoadingDialog();
                }
            }
        });
    }
}
