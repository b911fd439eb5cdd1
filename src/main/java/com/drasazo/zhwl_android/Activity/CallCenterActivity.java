package com.drasazo.zhwl_android.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvidor.lib.AppCacheManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.common.UIHelper;

/**
 * 在线客服：打开缓存的在线客服地址（App_OnLineUr），没有地址时提示并关闭。
 */
public class CallCenterActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        // An empty default makes a missing cache entry take the same path as a blank address.
        String url = AppCacheManager.getCache("App_OnLineUr", String.class, "");
        if (TextUtils.isEmpty(url)) {
            UIHelper.ToastMessage(this, "在线客服暂不可用，请拨打客服热线");
            // On this path webView stays null, so onKeyDown and onDestroy both check for null.
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than opening them
        // in another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and only leaves the screen when no history is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
