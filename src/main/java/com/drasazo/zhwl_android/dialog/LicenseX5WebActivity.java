/*
 * Shows a web page in a full-screen activity: start packs the URL and an optional title into the
 * launching intent, onCreate reads them back, sets up the web view and loads the URL, and
 * onDestroy tears the web view down. The toolbar is shown only when a non-empty title was passed.
 */
package com.drasazo.zhwl_android.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

public class LicenseX5WebActivity extends AbstractLifecycleActivity {

    protected AppToolber toolbar;
    protected X5WebView webView;

    /**
     * Anonymous subclass with an empty body, built with this activity during field initialisation
     * and exposed to page scripts under the name android in onCreate.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {
    };

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, LicenseX5WebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        context.startActivity(intent);
    }

    /**
     * Leaves out the title extra, so onCreate reads null and hides the toolbar.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LicenseX5WebActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        toolbar = findViewById(R.id.appToolber);
        webView = findViewById(R.id.webLayout);
        toolbar.getTvLeft().setText("返回");
        String url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");
        if (TextUtils.isEmpty(title)) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(title);
        }
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appends to the existing user agent instead of replacing it, e.g. "Mozilla/5.0 ..."
        // becomes "Mozilla/5.0 ...;app/ANDROID".
        webSettings.setUserAgentString(ua + ";app/ANDROID");
        webView.addJavascriptInterface(jsUserInfoInterface, "android");
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
