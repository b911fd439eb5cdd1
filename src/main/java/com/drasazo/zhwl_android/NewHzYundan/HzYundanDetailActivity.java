/*
 * Shows one shipper-side waybill in two parts: a WebView page for the order and a native area with
 * the order number and a bottom button bar. onCreate reads the order id, registers for EventBus
 * and starts both the page load and the detail request. A successful reply stores
 * currentDetailBean and swaps in a bottom fragment chosen by the order's query type. A grab-order
 * completion event refreshes both parts, and the EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.drasazo.zhwl_android.NewHzYundan;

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
import android.widget.TextView;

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
public class HzYundanDetailActivity extends BaseActivity {
    private static final String TAG = "HzYundanDetailActivity";
    private long currentOrderId;
    private WebView hz_yundan_detail_webview;
    private TextView hz_yundan_detail_tv_orderno;
    private FrameLayout hz_yundan_detail_bottom_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_yundan_detail);
        setTitle("运单详情");
        currentOrderId = 0;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            // A missing or non-numeric extra leaves currentOrderId at 0, and that 0 is then sent
            // in both the page URL and the API request.
            currentOrderId = Long.parseLong(orderIdStr);
        } catch (Exception e1) {
        }
        // greenrobot EventBus finds onEventMainThread by name, so the handler below runs on the
        // main thread after this call.
        EventBus.getDefault().register(this);
        hz_yundan_detail_webview = (WebView) findViewById(R.id.hz_yundan_detail_webview);
        WebSettings test_wap_webView_settings = hz_yundan_detail_webview.getSettings();
        // A wide viewport with overview mode makes the page lay itself out at the screen width.
        test_wap_webView_settings.setUseWideViewPort(true);
        test_wap_webView_settings.setLoadWithOverviewMode(true);
        test_wap_webView_settings.setJavaScriptEnabled(true);
        // Skipping the cache makes both the first load and the reload in onEventMainThread fetch
        // the page again.
        test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        currentUser = UIHelper.getUser("user", this);
        String urlStr = Https.WEBHzOrderDetailUrl;
        // Builds the query string by concatenation. For example, user fields u, s, m, p, i, t and
        // order 12 give "?userName=u&signId=s&mac=m&mobile=p&userId=i&userTypeIds=t&orderId=12".
        String parmStr = "?userName=" + currentUser.getUserName();
        parmStr += ("&signId=" + currentUser.getSignId());
        parmStr += ("&mac=" + currentUser.getMacAddress());
        parmStr += ("&mobile=" + currentUser.getMobile());
        parmStr += ("&userId=" + currentUser.getUserId());
        parmStr += ("&userTypeIds=" + currentUser.getUserTypeIds());
        parmStr += ("&orderId=" + currentOrderId);
        urlStr += parmStr;
        Log.e(TAG, Https.WEBHzOrderDetailUrl);
        // The dialog stays up until the chrome client below sees progress reach 100.
        showLoadingDialog();
        WebviewInstrumentation.loadUrl(hz_yundan_detail_webview, urlStr);
        hz_yundan_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    dismissLoadingDialog();
                }
            }
        });
        hz_yundan_detail_tv_orderno = (TextView) findViewById(R.id.hz_yundan_detail_tv_orderno);
        hz_yundan_detail_bottom_content = (FrameLayout) findViewById(R.id.hz_yundan_detail_bottom_content);
        // Hides the bottom area until the detail request returns a bean.
        setBottomFragment(null);
        queryOrderDetailData();
    }

    /**
     * Set in onCreate from the stored "user" record and used only to build the page URL.
     */
    private User currentUser;

    /**
     * Called from onCreate and from every completion event. Each successful reply replaces
     * currentDetailBean, the order number and the bottom fragment.
     */
    private void queryOrderDetailData() {
        Map<String, String> parmMap = new HashMap<>();
        parmMap.put("orderId", "" + currentOrderId);
        ApiClient.Get(this, Https.queryHzOrderDetail, parmMap, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String requestUrl, int statusCode) {
                try {
                    try {
                        JSONObject object = new JSONObject(response);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        if (code.equals("200")) {
                            currentDetailBean = new Gson().fromJson(object.getString("data"), HzYundanListBean.class);
                            // A null order number throws here and ends up in the generic-error
                            // toast. In that case the bottom fragment is not replaced.
                            hz_yundan_detail_tv_orderno.setText(currentDetailBean.getOrderNo().trim());
                            setBottomFragment(currentDetailBean);
                        } else {
                            UIHelper.ToastMessage(getApplicationContext(), msg);
                        }
                    } catch (Exception e1) {
                        UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response, String requestUrl, int statusCode) {

            }
        });
    }

    /**
     * Null until the first successful detail response.
     */
    private HzYundanListBean currentDetailBean;

    /**
     * 根据不同的类别去加载不同底部按钮的Fragment
     *
     * @param bean
     */
    private void setBottomFragment(HzYundanListBean bean) {
        if (bean == null) {
            hz_yundan_detail_bottom_content.setVisibility(View.GONE);
        } else {
            Fragment replacedFragment = null;
            // Maps query type "2" through "6" to one fragment each, so "3" gives Daifahuo. Any
            // other value leaves replacedFragment null, and the container keeps its current state,
            // which is hidden on first load.
            if ("2".equals(bean.getQueryTypeString())) {
                // 我的发布
                replacedFragment = HzYundanDetailBottomFragmentWodefabu.newInstance(bean);
            } else if ("3".equals(bean.getQueryTypeString())) {
                // 待发货
                replacedFragment = HzYundanDetailBottomFragmentDaifahuo.newInstance(bean);
            } else if ("4".equals(bean.getQueryTypeString())) {
                // 待收货
                replacedFragment = HzYundanDetailBottomFragmentDaishouhuo.newInstance(bean);
            } else if ("5".equals(bean.getQueryTypeString())) {
                // 待完成
                replacedFragment = HzYundanDetailBottomFragmentDaiwancheng.newInstance(bean);
            } else if ("6".equals(bean.getQueryTypeString())) {
                // 已完成
                replacedFragment = HzYundanDetailBottomFragmentYiwancheng.newInstance(bean);
            }
            if (replacedFragment != null) {
                hz_yundan_detail_bottom_content.setVisibility(View.VISIBLE);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // replace removes the fragment already in the container, so repeated refreshes do
                // not stack bottom bars.
                transaction.replace(R.id.hz_yundan_detail_bottom_content, replacedFragment);
                transaction.commit();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch views. It calls the API and the WebView again to
     * pick up the new order state.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
        // 监听到接单事件了，此时需要将界面进行刷新
        queryOrderDetailData();
        hz_yundan_detail_webview.reload();
    }


}
