/*
 * Loads the URL extra into an X5WebView and exposes a JavaScript bridge named android to the page.
 * The two starters differ only in the SHOW flag, which makes the toolbar visible with the TITLE
 * extra. Bridge calls for sharing and service are forwarded to the plugin server when one exists.
 * onDestroy releases the web view before the bridge.
 */
package com.zalravo.home.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

public class HelperActivity extends FragmentActivity {
    X5WebView x5WebView;

    /**
     * TITLE is stored but only displayed when SHOW is true, which this starter does not set.
     */
    public static void startUI(Context context, String url, String title) {
        Intent intent = new Intent(context, HelperActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    public static void startShowTitleUI(Context context, String url, String title) {
        Intent intent = new Intent(context, HelperActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        intent.putExtra("SHOW", true);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_helper_activity);
        String url = getIntent().getStringExtra("URL");
        AppToolber appToolber = findViewById(R.id.appToolber);
        // Without SHOW, the toolbar keeps the visibility its layout declares and TITLE is ignored.
        if (getIntent().getBooleanExtra("SHOW", false)) {
            appToolber.setVisibility(View.VISIBLE);
            appToolber.setTitle(getIntent().getStringExtra("TITLE"));
        }
        x5WebView = findViewById(R.id.x5);
        WebSettings settings = x5WebView.getSettings();
        // Appends ";app/ANDROID" to the existing agent instead of replacing it, so the default
        // agent text is kept.
        settings.setUserAgentString(settings.getUserAgentString() + ";app/ANDROID");
        // The bridge field is initialised during construction, before onCreate, so it is non-null
        // here; page scripts reach it as window.android.
        x5WebView.addJavascriptInterface(jsUserInfoInterface, "android");
        x5WebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running before onCreate assigned the view.
        if (x5WebView != null) {
            x5WebView.destroy();
        }
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        super.onDestroy();
    }

    /**
     * Anonymous subclass bound to this activity; each override sends the page's request to the
     * plugin server.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        @Override
        public void openServicePop() {
            // Bridge methods are invoked off the UI thread, so the dialog call is posted with
            // runOnUiThread.
            runOnUiThread(() -> {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.showLineServerPhone(HelperActivity.this);
                }
            });
        }

        @JavascriptInterface
        @Override
        public void shareOrder(String title, String content, String url) {
            // Delegates with the same arguments, so both share entry points behave identically.
            shareOperateVideo(title, content, url);
        }

        @JavascriptInterface
        @Override
        public void shareOperateVideo(String title, String content, String url) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                // Arguments are passed as content, title, url, a different order from the one
                // received.
                pluginServer.jumpShareDialogHideMsg(HelperActivity.this, content, title, url);
            }
        }

        @JavascriptInterface
        @Override
        public void onlineService() {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                // Calls openLineServer, a different plugin method from the showLineServerPhone
                // used by openServicePop.
                pluginServer.openLineServer(HelperActivity.this);
            }
        }
    };


}
