/*
 * Shows a safety notice web page for a waybill, then moves on to ShipmentsActivity. The waybill
 * enters as JSON in the "data" extra and is parsed back in initView. When the page's script calls
 * haveReadSafty, the call is moved to the UI thread and the view model confirms the notice for the
 * order. gotoFahuoAction, marked @LiveDataMatch, opens ShipmentsActivity with the same waybill and
 * finishes this activity.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.shipments.ShipmentsActivity;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;

public class ShipmentsSafeActivity extends AbstractLifecycleActivity<WaybillCyrModel> {

    private X5WebView webView;
    private EWaybill eWaybill;

    /**
     * The waybill is serialized to JSON so it can travel as a string extra; initView parses it
     * back into a new object.
     */
    public static void start(Context context,EWaybill eWaybill){
        Intent intent = new Intent(context,ShipmentsSafeActivity.class);
        intent.putExtra("data",JsonUtil.toJson(eWaybill));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_cyr_safe_activity);
        initView();
    }

    private void initView(){
        eWaybill = JsonUtil.toJsonObject(getIntent().getStringExtra("data"),EWaybill.class);
        webView = findViewById(R.id.web_view);
        // The current time in the _t query parameter makes each load a distinct URL, so a cached
        // copy is not reused. The page route follows the #.
        webView.loadUrl(HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() +"#/saftyNotice"));
        webView.addJavascriptInterface(jsUserInfoInterface,"android");
    }

    /**
     * JavascriptInterface methods are called off the UI thread, so the view-model call is posted
     * with runOnUiThread.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {
        @JavascriptInterface
        public void haveReadSafty(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getViewModel().confirmNotificationBeforeLoad(eWaybill.getOrderId());
                }
            });
        }
    };

    @LiveDataMatch
    public void gotoFahuoAction(){
        ShipmentsActivity.start(this,eWaybill);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The bridge is torn down and removed from the web view before the view is destroyed, all
        // before super.onDestroy.
        jsUserInfoInterface.destroy();
        if (null != webView) {
            webView.removeJavascriptInterface("android");
            webView.destroy();
        }
        super.onDestroy();
    }
}
