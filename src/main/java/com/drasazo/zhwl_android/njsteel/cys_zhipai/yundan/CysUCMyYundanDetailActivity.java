/*
 * Shows one carrier waybill's details: the main body is a web page in a WebView, loaded from a URL
 * that carries the user's session fields plus orderId and queryType. A separate JSON request fills
 * the order number, the bottom action fragment and the contract menu. Both ids arrive as string
 * intent extras and fall back to 0 when missing or not numeric. queryOrderDetailData stores
 * currentDetailBean and passes it to setBottomFragment and setContactMenu, which branch on the
 * bean's own query type. EventBus action-complete events re-run the query and/or reload the page;
 * registration happens in onCreate and is undone in onDestroy.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Intent;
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
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** 承运司,运单详情*/
@Instrumented
public class CysUCMyYundanDetailActivity extends BaseActivity {
    /** 运单号 */
    private TextView activity_cys_ucmy_yundan_detail_tv_orderno;
    /** 显示网页的control，比较大 */
    private WebView activity_cys_ucmy_yundan_detail_webview;
    /** 每个fragment，不同的按钮处理*/
    private FrameLayout activity_cys_ucmy_yundan_detail_bottom_content;
    /** 当运单tab对应的查询类型 */
    private long mQueryType;
    /** 当前运单id*/
    private long currentOrderId;
    /**
     * Set only by a successful detail response; stays null until then.
     */
    private CysUCMyYundanListBean currentDetailBean;

    private User currentUser;
    private static final String TAG = "CysUCMyYundanDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_ucmy_yundan_detail);
        setTitle("运单详情");

        // Long.parseLong throws for a null or non-numeric extra, which is caught, so the id stays
        // 0; "123" gives 123, "abc" gives 0.
        currentOrderId = 0;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            currentOrderId = Long.parseLong(orderIdStr);
        } catch (Exception ignored) {
        }
        // Same fallback as the order id: a missing or non-numeric QUERYTYPE extra leaves 0.
        mQueryType = 0;
        try {
            String QUERYTYPE = getIntent().getStringExtra("QUERYTYPE");
            mQueryType = Long.parseLong(QUERYTYPE);
        } catch (Exception ignored) {
        }

        EventBus.getDefault().register(this);

        //===start========显示详情的webview================================
        this.activity_cys_ucmy_yundan_detail_webview=(WebView)findViewById(R.id.activity_cys_ucmy_yundan_detail_webview);
        WebSettings test_wap_webView_settings = activity_cys_ucmy_yundan_detail_webview.getSettings();
        test_wap_webView_settings.setUseWideViewPort(true);// 可任意比例缩放
        test_wap_webView_settings.setLoadWithOverviewMode(true);// setUseWideViewPort方法设置webview推荐使用的窗口
        test_wap_webView_settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load, including reload() after an event, fetch the page again
        // instead of showing a cached copy.
        test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        currentUser = UIHelper.getUser("user", this);
        String urlStr= Https.WEBCYSMyYundanDetailUrl;
        // Values are concatenated without URL encoding, and a null field is appended as the text
        // "null".
        String parmStr="?userName="+currentUser.getUserName();
        parmStr+="&signId="+currentUser.getSignId();
        parmStr+="&mac="+currentUser.getMacAddress();
        parmStr+="&mobile="+currentUser.getMobile();
        parmStr+="&userId="+currentUser.getUserId();
        parmStr+="&userTypeIds="+currentUser.getUserTypeIds();
        // Example: orderId 42 and queryType 3 append "&orderId=42&queryType=3" to the base URL.
        parmStr+="&orderId="+currentOrderId; // 運單id
        parmStr+="&queryType="+mQueryType; // 1-推送、2-我的报价 、3-待装货、4-待卸货、5-已完成的单
        urlStr=urlStr+parmStr;
        Log.e(TAG,Https.WEBCYSMyYundanDetailUrl);
        // Only the chrome client below closes this dialog, once page progress reaches 100.
        showLoadingDialog();
        if(!(activity_cys_ucmy_yundan_detail_webview instanceof WebView)){
            activity_cys_ucmy_yundan_detail_webview.loadUrl(urlStr);
        }else{
            WebviewInstrumentation.loadUrl(activity_cys_ucmy_yundan_detail_webview, urlStr);
        }
        activity_cys_ucmy_yundan_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    CysUCMyYundanDetailActivity.this.dismissLoadingDialog();
                }
            }
        });
        //===end=========显示详情的webview================================

        activity_cys_ucmy_yundan_detail_tv_orderno=(TextView)findViewById(R.id.activity_cys_ucmy_yundan_detail_tv_orderno);
        activity_cys_ucmy_yundan_detail_bottom_content=(FrameLayout)findViewById(R.id.activity_cys_ucmy_yundan_detail_bottom_content);
        // Keeps the bottom area hidden until the detail request returns a bean.
        setBottomFragment(null);

        queryOrderDetailData();
    }
    
    /** 查询运单详情，显示运单号、底部按钮和合同菜单 */
    private void queryOrderDetailData(){
    	Map<String, String> parmMap = new HashMap<String, String>();
    	parmMap.put("orderId", ""+ currentOrderId);
    	parmMap.put("queryType", ""+mQueryType);
        // Only a response whose code field is "200" is parsed into the bean. A missing key or
        // unparsable JSON throws and shows the generic error toast. A null order number fails at
        // trim(), which also shows the toast and skips the bottom fragment and the menu.
        ApiClient.Get(this, Https.queryCysOrderDetail, parmMap,new RequestManager.RequestListener() {
            public void onSuccess(String t, String errorMsg, int errorCode) {
                try {
                    try {
                        JSONObject object = new JSONObject(t);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        if (code.equals("200")) {
                            currentDetailBean= new Gson().fromJson(object.getString("data"),CysUCMyYundanListBean.class);
                            activity_cys_ucmy_yundan_detail_tv_orderno.setText(currentDetailBean.getOrderNo().trim());
                            setBottomFragment(currentDetailBean);
                            setContactMenu(currentDetailBean);
                        } else {
                            UIHelper.ToastMessage(getApplicationContext(), msg);
                        }
                    } catch (Exception e) {
                        UIHelper.ToastMessage(getApplicationContext(),
                                R.string.handler_intent_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the bottom area hidden and no contract menu.
            public void onError(String t, String errorMsg, int errorCode) {

            }

            public void onRequest() {

            }
        });
    }

    /** 根据不同的queryType,显示不同的菜单 */
    private void setContactMenu(CysUCMyYundanListBean pBean){
        // Branches on the bean's query type from the server, not on mQueryType from the intent.
        // Types 3, 4 and 5 get the contract menu; 1, 2 and any other value (6 included) do not.
        if(pBean!=null){
            boolean result=false;
            if (pBean.getQueryType() == 1) {// 1-推送，無
                result=false;
            } else if (pBean.getQueryType() == 2) {// 2-我的报价 ，無
                result=false;
            } else if (pBean.getQueryType() == 3) {// 3-待装货，有
                result=true;
            } else if (pBean.getQueryType() == 4) {// 4-待卸货，有
                result=true;
            } else if (pBean.getQueryType() == 5) {// 5-已完成的单，有
                result=true;
            }
            if(result){
                initHeadMenuHetong();
            }
        }
    }


    /** 根据queryType，显示不同的底部控件 */
    private void setBottomFragment(CysUCMyYundanListBean pBean) {
        if(pBean==null){
            activity_cys_ucmy_yundan_detail_bottom_content.setVisibility(View.GONE);
        }else {
            Fragment replacedFragment = null;
            // Types 4 and 6 share the Daixiehuo fragment. Any other value creates no fragment, so
            // the area keeps its earlier state: hidden on the first query, or the previous
            // fragment after a re-query.
            if (pBean.getQueryType() == 1) {// 1-推送
                replacedFragment = CysUCMyYundanDetailBottomFragmentTuisong
                        .newInstance(pBean);
            } else if (pBean.getQueryType() == 2) {// 2-我的报价
                replacedFragment = CysUCMyYundanDetailBottomFragmentWodebaojia
                        .newInstance(pBean);
            } else if (pBean.getQueryType() == 3) {// 3-待装货
                replacedFragment = CysUCMyYundanDetailBottomFragmentDaizhuanghuo
                        .newInstance(pBean);
            } else if ((pBean.getQueryType() == 4)||(pBean.getQueryType() == 6)) {// 4-待卸货，6-待完成
                replacedFragment = CysUCMyYundanDetailBottomFragmentDaixiehuo
                        .newInstance(pBean);
            } else if (pBean.getQueryType() == 5) {// 5-已完成的单
                replacedFragment = CysUCMyYundanDetailBottomFragmentYiwancheng
                        .newInstance(pBean);
            }

            if (replacedFragment != null) {
                activity_cys_ucmy_yundan_detail_bottom_content.setVisibility(View.VISIBLE);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // replace swaps out a fragment added by an earlier query, so re-queries after
                // events don't stack fragments in the container.
                transaction.replace(
                        R.id.activity_cys_ucmy_yundan_detail_bottom_content,
                        replacedFragment);
                transaction.commit();
            }
        }
    }

    /**
     * 初始化头部右侧合同按钮
     */
    private void initHeadMenuHetong() {
        initTitleMenu1(R.drawable.hetong_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contract URL is built from the user held by AppContext at click time; for
                // orderId 42 it ends with "&orderId=42" and is prefixed with Https.IP.
                User user = AppContext.getInstance().getUser(false);
                Map<String, Object> params = new HashMap();
                params.put("mac", user.getMacAddress());
                params.put("signId", user.getSignId());
                params.put("userId", user.getUserId());
                params.put("orderId", CysUCMyYundanDetailActivity.this.currentOrderId); // orderId
                String uuurl = "/app/mGoods/queryOrderDetail.xhtml?userId="
                        + user.getUserId() + "&mac="
                        + user.getMacAddress() + "&signId="
                        + user.getSignId() + "&orderId="
                        + CysUCMyYundanDetailActivity.this.currentOrderId;
                Intent intent = new Intent(CysUCMyYundanDetailActivity.this,
                        WebViewActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("url", Https.IP + uuurl);
                Log.e(">>>>", Https.IP + "/app/mGoods/queryOrderDetail.xhtml");
                CysUCMyYundanDetailActivity.this.startActivity(intent);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Grabbing or quoting can change the waybill's query type, so the details are queried again
     * (which may swap the bottom fragment and add the menu) and the web page reloads.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
        queryOrderDetailData();
        activity_cys_ucmy_yundan_detail_webview.reload();
    }
    public void onEventMainThread(ZczyEvent.CysYundanActionBaojiaCompleteEvent pEvent) {
    	queryOrderDetailData();
    	activity_cys_ucmy_yundan_detail_webview.reload();
    }
    /**
     * Editing the vehicle only reloads the web page; the bean and bottom fragment are not
     * re-queried.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionBianjicheliangCompleteEvent pEvent) {
        activity_cys_ucmy_yundan_detail_webview.reload();
    }
}
