package com.zalravo.plugin.order.source.list;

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
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChange;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeAgreeCar;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeAgreeCarDetail;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCarEsign;
import com.zalravo.plugin.order.changecarrier.bean.RxEventPointCar;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.changecarrier.bean.RxEventWaitEsign;

/**
 * 无标题栏的H5页面。callBack 为H5完成后回调的方法名（如电签完成 onDaiqianEsignSuccess），
 * "1" 为变更承运的电签，"3" 为车老板指派司机车辆的电签；showTitle 为 true 时显示网页标题栏
 */
public class X5WebNoToolBarActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * The callBack value that posts RxEventWaitEsign.
     */
    private static final String CALLBACK_ESIGN = "onDaiqianEsignSuccess";

    private X5WebView webView;
    private String callBack;

    /**
     * With an empty callBack, finishing the H5 flow posts no event and only closes the page.
     */
    public static void startContentUI(Context context, String url) {
        startContentUI(context, url, "", false);
    }

    public static void startContentUI(Context context, String url, String callBack) {
        startContentUI(context, url, callBack, false);
    }

    public static void startContentUI(Context context, String url, String callBack, boolean showTitle) {
        Intent intent = new Intent(context, X5WebNoToolBarActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("callBack", callBack);
        intent.putExtra("showTitle", showTitle);
        context.startActivity(intent);
    }

    private final X5BaseJavascriptInterfaceImp jsInterface = new X5BaseJavascriptInterfaceImp(this) {

        /**
         * H5电签完成
         */
        @JavascriptInterface
        public void onDaiqianEsignSuccess() {
            // Bridge calls arrive off the UI thread, so the event is posted and the activity
            // finished on the UI thread.
            runOnUiThread(() -> {
                // At most one event is posted. A null or unmatched callBack posts nothing.
                if (TextUtils.equals(CALLBACK_ESIGN, callBack)) {
                    RxBusEventManager.postEvent(new RxEventWaitEsign());
                } else if (TextUtils.equals("onChangeCarEsignSuccess", callBack)) {
                    RxBusEventManager.postEvent(new RxEventChangeCarEsign());
                } else if (TextUtils.equals("onAgreeChangelist", callBack)) {
                    RxBusEventManager.postEvent(new RxEventChangeAgreeCar());
                } else if (TextUtils.equals("onAgreeChangeDetail", callBack)) {
                    RxBusEventManager.postEvent(new RxEventChangeAgreeCarDetail());
                } else if (TextUtils.equals("1", callBack)) {
                    RxBusEventManager.postEvent(new RxEventChange());
                } else if (TextUtils.equals("3", callBack)) {
                    RxBusEventManager.postEvent(new RxEventPointCar());
                }
                // The page closes whether or not an event was posted.
                finish();
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.comm.R.layout.base_comm_web_activity);
        StatusBarUtil.setColor(this, Color.BLACK, 0);
        // Read before the url check, so it is set even when no page loads.
        callBack = getIntent().getStringExtra("callBack");
        AppToolber toolbar = findViewById(com.zalravo.libtools.R.id.appToolber);
        // The toolbar is shown only when showTitle was passed as true.
        toolbar.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        webView = findViewById(com.zalravo.comm.R.id.webLayout);
        String url = getIntent().getStringExtra("url");
        // Without a url, the user agent, the bridge and the load below are all skipped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        // The page sees ";app/ANDROID" appended to the default user agent.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + ";app/ANDROID");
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
