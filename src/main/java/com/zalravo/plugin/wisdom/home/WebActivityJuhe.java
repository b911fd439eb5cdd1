package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.ActivityWebJuheBinding;

/**
 * 聚合支付页面：打开支付链接（或支付表单），跳转支付宝、微信等支付应用
 */
public class WebActivityJuhe extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * type 2：支付
     */
    public static void jumpToWebActivity(Context context, String url, String type) {
        // Only type "2" changes the title to "支付". Other types keep the default title.
        Intent intent = new Intent(context, WebActivityJuhe.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private ActivityWebJuheBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebJuheBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        if (TextUtils.equals("2", getIntent().getStringExtra("type"))) {
            binding.appToolber.setTitle("支付");
        }
        WebSettings settings = binding.wbWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.wbWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.myProgressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100.
                binding.myProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        binding.wbWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // false lets the WebView load http and https itself. true means the URL was handed
                // to another app.
                return openOtherApp(request.getUrl());
            }
        });
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Also matches "https". Anything else is treated as HTML markup and loaded with no base
        // URL.
        if (url.startsWith("http")) {
            binding.wbWebview.loadUrl(url);
        } else {
            // 服务端返回的是支付表单
            binding.wbWebview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * 非 http 链接交给对应的支付应用
     */
    private boolean openOtherApp(Uri uri) {
        String scheme = uri.getScheme();
        if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
            return false;
        }
        try {
            // Throws when no installed app handles the scheme. That case is caught and shown as a
            // toast.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            showToast("未安装对应的支付应用");
        }
        // Non-http URLs are never loaded in the WebView, even when no app opened them.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history before leaving the screen.
        if (binding.wbWebview.canGoBack()) {
            binding.wbWebview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super so the WebView is released while the activity still exists.
        binding.wbWebview.destroy();
        super.onDestroy();
    }
}
