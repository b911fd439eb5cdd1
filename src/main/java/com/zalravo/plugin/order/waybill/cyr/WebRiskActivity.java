/*
 * Shows one of two terms documents in a web view under a matching toolbar title, chosen by the
 * "type" extra that startContentUI sets. Type "1" loads the risk confirmation clause. Any other
 * value, including a missing extra, loads the backup confirmation clause. The page's script can
 * close the screen through finishActivity, because the activity itself is registered as the
 * "android" bridge.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public class WebRiskActivity extends FragmentActivity {

    X5WebView webView;
    public static void startContentUI(Context context,String type){
        Intent intent = new Intent(context, WebRiskActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_web_risk_activity);
        webView = findViewById(R.id.web_view);
        AppToolber appToolber = findViewById(R.id.appToolber);
        // A null extra also fails this comparison and so lands in the backup-clause branch.
        if (TextUtils.equals("1",getIntent().getStringExtra("type"))) {
            webView.loadUrl(HttpURLConfig.getUrl("form_h5/documents/riskConfirmationClause.html"));
            appToolber.setTitle("\u98ce\u9669\u5378\u8d27\u5e73\u53f0\u514d\u8d23\u6761\u6b3e");
        }else {
            webView.loadUrl(HttpURLConfig.getUrl("form_h5/documents/backupConfirmationClause.html"));
            appToolber.setTitle("\u5907\u6848\u5378\u8d27\u5e73\u53f0\u514d\u8d23\u6761\u6b3e");
        }
        webView.addJavascriptInterface(this,"android");
    }

    /**
     * Reachable from the page's JavaScript only through this annotation and the bridge added in
     * onCreate.
     */
    @JavascriptInterface
    public void finishActivity(){
        finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed after super.onDestroy, and only if onCreate got as far as
        // finding it.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
    }
}
