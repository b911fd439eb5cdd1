/*
 * Shows the detail of one order record as a web page in a WebView. onCreate reads the order fields
 * from the launching intent and builds a query from the current user's session fields plus those
 * order fields. It then loads the URL and shows a loading dialog, which the chrome client closes
 * once the page reports full progress.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

@Instrumented
public class OrderRecordBillDetailActivity extends BaseActivity {


    private static final String TAG = "OrderRecordBillDetailActivity";
    private User currentUser;
    private WebView activity_order_record_bill_detail_webview;
    private long currentOrderId;
    private String orderNo;
    private String orderTitle;
    private String orderMoney;
    private String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_record_bill_detail);
        setTitle("交易详细");
        // The order id stays zero when the extra is absent or not a number, because Long.parseLong
        // throws and the catch keeps the default.
        currentOrderId = 0;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            currentOrderId = Long.parseLong(orderIdStr);
        } catch (Exception e) {
        }

        // Each empty default is replaced by what getStringExtra returns, and that is null when the
        // extra was never put on the intent.
        orderNo = "";
        try {
            orderNo = getIntent().getStringExtra("orderNo");
        } catch (Exception e) {
        }

        orderTitle = "";
        try {
            orderTitle = getIntent().getStringExtra("orderTitle");
        } catch (Exception e) {
        }

        orderMoney = "";
        try {
            orderMoney = getIntent().getStringExtra("orderMoney");
        } catch (Exception e) {
        }

        orderType = "";
        try {
            orderType = getIntent().getStringExtra("orderType");
        } catch (Exception e) {
        }
        // The user returned here supplies every session field in the query below.
        currentUser = AppContext.getInstance().getUser(true);
        activity_order_record_bill_detail_webview = (WebView) findViewById(R.id.activity_order_record_bill_detail_webview);
        WebSettings test_wap_webView_settings = activity_order_record_bill_detail_webview.getSettings();
        // Wide viewport with overview mode lets a page laid out for a wider screen fit the WebView
        // width. JavaScript is enabled so the page's scripts run.
        test_wap_webView_settings.setUseWideViewPort(true);
        test_wap_webView_settings.setLoadWithOverviewMode(true);
        test_wap_webView_settings.setJavaScriptEnabled(true);

        // User values are appended without URL encoding; the order values are encoded so a
        // title or number containing '&', '#' or spaces stays within its parameter.
        String urlStr = Https.WEBZhiyunbaoZhangdanDetailUrl;
        String parmStr = "?userName=" + currentUser.getUserName();
        parmStr += "&signId=" + currentUser.getSignId();
        parmStr += "&mac=" + currentUser.getMacAddress();
        parmStr += "&mobile=" + currentUser.getMobile();
        parmStr += "&userId=" + currentUser.getUserId();
        parmStr += "&orderId=" + currentOrderId;
        parmStr += "&orderTitle=" + Uri.encode(orderTitle);
        parmStr += "&orderNo=" + Uri.encode(orderNo);
        parmStr += "&orderMoney=" + Uri.encode(orderMoney);
        parmStr += "&orderType=" + Uri.encode(orderType);
        urlStr += parmStr;
        // Only the base address is logged; the query carries the session's signId
        Log.e(TAG, Https.WEBZhiyunbaoZhangdanDetailUrl);
        // The dialog is shown before loading and is closed only by the chrome client below.
        // Setting that client after loadUrl still catches progress, because the load runs
        // asynchronously.
        showLoadingDialog();
        WebviewInstrumentation.loadUrl(activity_order_record_bill_detail_webview,urlStr);

        activity_order_record_bill_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is reported several times per load and only the value 100 dismisses, so
                // a page that stalls short of it keeps the dialog up.
                if (newProgress == 100) {
                    dismissLoadingDialog();
                }
            }
        });
    }

}
