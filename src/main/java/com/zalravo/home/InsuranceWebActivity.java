/*
 * Screen that shows an insurance explanation page in an X5 web view under a visible toolbar.
 * statUI launches it. onCreate inflates the layout, appends ;app/ANDROID to the user agent and
 * loads a fixed page address after passing it through AppServer.url.
 */
package com.zalravo.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.AppServer;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

/**
 * 保险说明
 */
public class InsuranceWebActivity extends AbstractLifecycleActivity {

    public static void statUI(Context context) {
        Intent intent = new Intent(context, InsuranceWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_helper_activity);
        // The toolbar id comes from the libtools R class, not this module's R.
        AppToolber appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        appToolber.setVisibility(View.VISIBLE);
        X5WebView x5WebView = findViewById(R.id.x5);
        WebSettings webSetting = x5WebView.getSettings();
        String userAgentString = webSetting.getUserAgentString();
        // Appending keeps the web view's default user agent text and only adds the app marker
        // after it.
        userAgentString += ";app/ANDROID";
        webSetting.setUserAgentString(userAgentString);
        // The web view opens the string returned by AppServer.url, not the literal as written.
        String jubao56 = AppServer.url("https://www.jubao56.com/m/#/home?appname=zczy");
        x5WebView.loadUrl(jubao56);
    }
}
