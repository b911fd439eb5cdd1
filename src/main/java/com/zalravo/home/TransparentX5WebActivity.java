/*
 * Full-screen web screen with a transparent background and status bar. startContentUI passes the
 * address in the "url" extra. onCreate loads it only when it is non-empty and exposes a JavaScript
 * bridge named "android". When the page calls finishActivity on that bridge, the static nextRun
 * callback runs once and is then cleared.
 */
package com.zalravo.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.x5.X5WebView;

public class TransparentX5WebActivity extends AbstractLifecycleActivity {

    public static void startContentUI(Context content, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(content, TransparentX5WebActivity.class);
        content.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X5WebView x5WebView = new X5WebView(this);
        x5WebView.setBackgroundColor(Color.TRANSPARENT);
        setContentView(x5WebView);
        StatusBarUtil.setTransparent(this);
        String url = getIntent().getStringExtra("url");
        // With a missing or empty url the view stays blank and no bridge is registered.
        if (!TextUtils.isEmpty(url)) {
            WebSettings webSetting = x5WebView.getSettings();
            String userAgentString = webSetting.getUserAgentString();
            userAgentString += ";app/ANDROID";
            webSetting.setUserAgentString(userAgentString);
            // Page scripts reach this object as "android". The override keeps the base finish
            // behaviour and then adds the callback step.
            x5WebView.addJavascriptInterface(new X5BaseJavascriptInterface(this) {
                @JavascriptInterface
                @Override
                public void finishActivity() {
                    super.finishActivity();
                    // nextRun is read at call time, so the value set last before the page finishes
                    // is what runs.
                    if (nextRun != null) {
                        nextRun.run();
                    }
                    // Clearing it means a second finishActivity call, or a later screen, does not
                    // run the same callback again.
                    nextRun = null;
                }
            }, "android");
            x5WebView.loadUrl(url);
        }

    }
    /**
     * Public and static, so one value is shared by every instance of this screen; only the
     * bridge's finishActivity reads and clears it.
     */
    public static Runnable nextRun;
}
