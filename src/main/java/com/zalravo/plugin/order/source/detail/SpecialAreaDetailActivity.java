package com.zalravo.plugin.order.source.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.source.list.X5BaseJavascriptInterfaceImp;

/**
 * 货源专区详情（H5）：专区内的货源列表，点击货源打开摘单详情
 */
public class SpecialAreaDetailActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private X5WebView webView;

    /**
     * url is required. When it is empty, the page stays blank and no JS bridge is attached.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SpecialAreaDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private final X5BaseJavascriptInterfaceImp jsInterface = new X5BaseJavascriptInterfaceImp(this) {

        /**
         * 打开专区里的货源
         */
        @JavascriptInterface
        public void toDetail(String data) {
            // JavascriptInterface methods run on a bridge thread, not the UI thread, so the
            // activity is started through runOnUiThread.
            EGoods goods = JsonUtil.toJsonObject(data, EGoods.class);
            // A null parse result or an empty orderId does nothing.
            if (goods == null || TextUtils.isEmpty(goods.getOrderId())) {
                return;
            }
            runOnUiThread(() -> OrderSourceDetailActivity.start(SpecialAreaDetailActivity.this, goods.getOrderId(), "1"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.comm.R.layout.base_comm_web_activity);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        AppToolber toolbar = findViewById(com.zalravo.libtools.R.id.appToolber);
        toolbar.setVisibility(View.GONE);
        webView = findViewById(com.zalravo.comm.R.id.webLayout);
        String url = getIntent().getStringExtra("url");
        // Without a url, the user agent, the bridge and the load below are all skipped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // The page sees ";app/ANDROID" appended to the default user agent.
        settings.setUserAgentString(settings.getUserAgentString() + ";app/ANDROID");
        // Exposed to page scripts as window.android.
        webView.addJavascriptInterface(jsInterface, "android");
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first. The activity only closes when there is no
        // history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The bridge is released first. The decor views are then removed so the web view is out of
        // the view tree before it is destroyed.
        jsInterface.destroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
