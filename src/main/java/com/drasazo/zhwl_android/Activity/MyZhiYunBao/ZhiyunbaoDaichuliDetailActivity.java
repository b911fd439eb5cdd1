/*
 * Shows an order detail page in a WebView. It reads an order id and a detail type from the
 * launching Intent, appends them with the current user's account fields as query parameters to a
 * fixed web address, and loads that address with JavaScript turned on. A loading dialog is shown
 * before the load and closed by the page's progress callback.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

@Instrumented
public class ZhiyunbaoDaichuliDetailActivity extends BaseActivity {
    private static final String TAG = "ZhiyunbaoDaichuliDetailActivity";
    private WebView zhiyunbao_daichuli_detail_webview;
    private User currentUser;
    /**
     * Stays 0 when the "orderId" extra is missing or not a number, because Long.parseLong then
     * throws and the empty catch keeps the default; 0 is then sent as orderId.
     */
    private long currentOrderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("运单详情");
        setContentView(R.layout.zhiyunbao_daichuli_detail_wap);

        currentOrderId = 0;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            currentOrderId = Long.parseLong(orderIdStr);
        } catch (Exception e){
        }
        currentUser = AppContext.getInstance().getUser(true);

        // Defaults to 1 both through getIntExtra's fallback and when reading the extra throws.
        int xiangqingType = 1;
        try {
            xiangqingType = getIntent().getIntExtra("xiangqingType", 1);
        } catch (Exception e){}

        zhiyunbao_daichuli_detail_webview = (WebView) findViewById(R.id.zhiyunbao_daichuli_detail_webview);
        WebSettings test_wap_webView_settings  = zhiyunbao_daichuli_detail_webview.getSettings();
        // Wide viewport plus overview mode fit the page's width to the screen, and JavaScript lets
        // the loaded page run its scripts.
        test_wap_webView_settings.setUseWideViewPort(true);
        test_wap_webView_settings.setLoadWithOverviewMode(true);
        test_wap_webView_settings.setJavaScriptEnabled(true);

        String urlStr = Https.WEBZhiyunbaoDaichuliDetailUrl;
        // Values are joined without URL encoding, so userName "a" and userId "7" give
        // "?userName=a&...&userId=7".
        String parmStr = "?userName=" + currentUser.getUserName();
        parmStr +="&signId=" + currentUser.getSignId();
        parmStr +="&mac=" + currentUser.getMacAddress();
        parmStr +="&mobile=" + currentUser.getMobile();
        parmStr +="&userId=" + currentUser.getUserId();
        parmStr +="&orderId=" + currentOrderId;
        parmStr +="&xiangqingType=" + xiangqingType;
        urlStr +=parmStr;
        // only the base address is logged, the query carries the session data
        Log.e(TAG, Https.WEBZhiyunbaoDaichuliDetailUrl);
        showLoadingDialog();
        WebviewInstrumentation.loadUrl(zhiyunbao_daichuli_detail_webview, urlStr);
        zhiyunbao_daichuli_detail_webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog closes only when progress reaches 100; intermediate values are
                // ignored.
                if (newProgress == 100) {
                    dismissLoadingDialog();
                }
            }
        });
    }
}
