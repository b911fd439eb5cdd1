/*
 * Shows one carrier waybill's detail as a web page, with a native action bar below it. onCreate
 * reads orderId, isMyYundan and QUERYTYPE from the intent and loads the page with the user's
 * session fields as query parameters. It also fetches the order JSON separately; when QUERYTYPE is
 * "2", the parsed bean is placed in the quote fragment at the bottom. The activity registers on
 * EventBus in onCreate and unregisters in onDestroy, and both handled events re-fetch the detail
 * and reload the page.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Instrumented
public class CyrYundanDetailOnlyShowActivity extends BaseActivity {
    private static final String TAG = "CyrYundanDetailOnlyShowActivity";
    private WebView cyr_yundan_detail_only_show_webview;
    private FrameLayout cyr_yundan_detail_only_show_bottom_content;
    private CyrYundanListBean currentDetailBean;
    private User currentUser;
    /**
     * Remains 0 when the orderId extra is absent or not numeric; Long.parseLong throws on both,
     * and the catch below swallows it.
     */
    private long currentOrderId;
    private String currentQueryType;
    private String isMyYundan;  // “1”公共运单      2:我的运单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyr_yundan_detail_only_show);

        setTitle("运单详情");

        EventBus.getDefault().register(this);

        currentOrderId = 0L;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            currentOrderId = Long.parseLong(orderIdStr);
        } catch (Exception e) {

        }

        // getStringExtra returns null for an absent extra, replacing this empty default; the
        // "2".equals check below still works with null.
        isMyYundan = "";
        try {
            isMyYundan = getIntent().getStringExtra("isMyYundan");
        } catch (Exception e) {

        }

        // Like isMyYundan, this becomes null when the QUERYTYPE extra is absent, and
        // setBottomFragment later calls equals on it.
        currentQueryType = "";
        try {
            currentQueryType = getIntent().getStringExtra("QUERYTYPE");
        } catch (Exception e) {

        }


        cyr_yundan_detail_only_show_webview = (WebView) findViewById(R.id.cyr_yundan_detail_only_show_webview);

        WebSettings test_wap_webView_settings = cyr_yundan_detail_only_show_webview.getSettings();
        test_wap_webView_settings.setUseWideViewPort(true);    //调整屏幕适配
        test_wap_webView_settings.setLoadWithOverviewMode(true);  //缩放至屏幕大小
        test_wap_webView_settings.setJavaScriptEnabled(true);
        // No caching means each reload triggered by the events below fetches the page fresh.
        test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Every field of the query string below comes from this user object, so a stored user must
        // exist.
        currentUser = UIHelper.getUser("user", this);

        String urlStr = "";
        if ("2".equals(isMyYundan)) {
            urlStr = Https.WEBCYSMyYundanDetailUrl;
        } else {
            urlStr = Https.WEBCYSMyYundanDetailUrl;
        }

        String parmStr = "?userName=" + currentUser.getUserName();
        parmStr += "&signId=" + currentUser.getSignId();
        parmStr += "&mac=" + currentUser.getMacAddress();
        parmStr += "&mobile=" + currentUser.getMobile();
        parmStr += "&userId=" + currentUser.getUserId();
        // loginType is always 2 here, unlike the other values, which come from the stored user.
        parmStr += "&loginType=2";
        parmStr += "&userTypeIds=" + currentUser.getUserTypeIds();
        parmStr += "&orderId=" + currentOrderId;
        urlStr += parmStr;
        // the full URL carries the session signId, so only the order id is logged
        Log.e(TAG, "orderId=" + currentOrderId);
        // Shown before loading and dismissed by the chrome client below once progress reaches 100;
        // progress callbacks arrive after this method returns, so registering the client after
        // loadUrl still catches them.
        showLoadingDialog();
        WebviewInstrumentation.loadUrl(cyr_yundan_detail_only_show_webview, urlStr);
        cyr_yundan_detail_only_show_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    dismissLoadingDialog();
                }

            }
        });


        cyr_yundan_detail_only_show_bottom_content = (FrameLayout) findViewById(R.id.cyr_yundan_detail_only_show_bottom_content);
        // Runs alongside the page load; the bottom bar appears only when this request succeeds.
        queryOrderDetailData();
    }


    /**
     * On code 200, parses data into a CyrYundanListBean and rebuilds the bottom fragment; any
     * other code toasts msg, and a parse failure toasts the generic error.
     */
    private void queryOrderDetailData() {
        Map<String, String> parmMap = new HashMap<>();
        parmMap.put("orderId", "" + currentOrderId);
        ApiClient.Get(this, Https.queryCysOrderDetail, parmMap, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String info, int flag) {
                try {
                    try{
                        JSONObject object = new JSONObject(response);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        if (code.equals("200")) {
                            Gson gson = new Gson();
                            // Gson maps the JSON keys of data onto the bean's fields by name; keys
                            // with no matching field are ignored.
                            currentDetailBean = gson.fromJson(object.getString("data"), CyrYundanListBean.class);
                            setBottomFragment(currentDetailBean);
                        } else {
                            UIHelper.ToastMessage(getApplicationContext(), msg);
                        }
                    } catch (Exception e) {
                        UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the bottom bar keeps its previous state.
            @Override
            public void onError(String response, String info, int flag) {


            }
        });
    }

    /**
     * A null bean hides the container. Query type "2" gets the quote fragment, and any other type
     * leaves the container as it was.
     */
    private void setBottomFragment(CyrYundanListBean bean) {
        if (bean == null) {
            cyr_yundan_detail_only_show_bottom_content.setVisibility(View.GONE);
        } else {
            Fragment replacedFragment = null;
            if (currentQueryType.equals("2")) {
                replacedFragment = CyrYundanDetailBottomFragmentWodebaojia.newInstance(bean);
            }

            if (replacedFragment != null) {
                cyr_yundan_detail_only_show_bottom_content.setVisibility(View.VISIBLE);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // replace rather than add, so each event-driven refresh swaps out the old fragment
                // instead of stacking a second one.
                transaction.replace(R.id.cyr_yundan_detail_only_show_bottom_content, replacedFragment);
                // commit is asynchronous, so the new fragment's views are built after this method
                // returns.
                transaction.commit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-fetching rebuilds the bottom fragment from a fresh bean, and reload refreshes the web
     * page, so both halves of the screen stay in step.
     */
    public void onEventMainThread(ZczyEvent.ZhaipaiOrJingjiaCompleteEvent pEvent) {
        queryOrderDetailData();
        cyr_yundan_detail_only_show_webview.reload();
    }

    //程序中底部按钮处控件状态变化
    public void onEventMainThread(ZczyEvent.CyrYundanActionBaojiaCompleteEvent pEvent) {
        // The quote fragment posts this event after a successful cancel, so its buttons are
        // redrawn from the server's updated state.
        queryOrderDetailData();
        cyr_yundan_detail_only_show_webview.reload();
    }
}
