/*
 * Shows one order's detail screen: an embedded web page for the order, plus native controls filled
 * from a separate detail request. onCreate reads the order id and loads the page with the stored
 * user's fields in the query string. It then requests the detail JSON and registers for EventBus
 * events. A successful response fills the order number, may add a contract menu, and calls
 * initBottomFrameLayout to choose which bottom action rows to show. A ShouhuoQuerenComplete event
 * repeats the detail request and reloads the page, so registration in onCreate must be paired with
 * unregistration in onDestroy.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.UpLoadModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanStateCYRActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Instrumented
public class CysYundanShouDetailActivity extends BaseActivity {


    private static final String TAG = "CysYundanShouDetailActivity";
    private TextView cys_yundan_shou_detail_hd_no_textview;
    private WebView cys_yundan_shou_detail_webview;
    /**
     * Parsed from the "orderId" string extra; stays 0 when the extra is missing or not numeric. It
     * is used in the page URL, the detail request and the contract URL.
     */
    private long currentOrderId;
    private LinearLayout cys_yundan_shou_detail_querenshouhuo_layout;
    private LinearLayout cys_yundan_shou_detail_bukexiehuo_layout;
    private Button cys_yundan_shou_detail_yiyichuli_button;
    private Button cys_yundan_shou_detail_querenshouhuo_button;
    private Button cys_yundan_shou_detail_callserver_button;
    private LinearLayout cys_yundan_shou_detail_chongchuanhuidan_layout;
    private Button cys_yundan_shou_detail_chongchuanhuidan_button;
    private Button cys_yundan_shou_detail_yundanzhuangt_button;
    /**
     * Null until the first successful detail response. The bottom-button listeners dereference it,
     * and they are attached only after it has been set.
     */
    private CysYundanDetailBean currentDetailBean;
    /**
     * Filled from the response's "driverVehicleInfo" object. It also decides whether the resend
     * button is shown, and is passed on by that button.
     */
    private DriverVehicleInfo mDriverVehicleInfo;
    private User currentUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("运单详情");
        setContentView(R.layout.cys_yundan_shou_detail);
        // Reset before parsing so that a failed parse leaves a defined value. Long.parseLong
        // throws on a null or non-numeric extra, the exception is swallowed, and the page and
        // detail request then go out with orderId 0.
        currentOrderId = 0;
        try {
            String orderIdStr = getIntent().getStringExtra("orderId");
            currentOrderId = Long.parseLong(orderIdStr);
        } catch (Exception e) {
        }
        ;
        cys_yundan_shou_detail_hd_no_textview = (TextView) findViewById(R.id.cys_yundan_shou_detail_hd_no_textview);
        //************** 初始化WebView
        cys_yundan_shou_detail_webview = (WebView) findViewById(R.id.cys_yundan_shou_detail_webview);
        // Wide viewport plus overview mode make the page lay out at screen width. LOAD_NO_CACHE
        // makes both the first load and the reload in onEventMainThread fetch fresh content from
        // the network.
        WebSettings test_wap_webView_settings = cys_yundan_shou_detail_webview.getSettings();
        test_wap_webView_settings.setUseWideViewPort(true);
        test_wap_webView_settings.setLoadWithOverviewMode(true);
        test_wap_webView_settings.setJavaScriptEnabled(true);
        test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        currentUser = UIHelper.getUser("user", this);
        String urlStr = Https.WEBYundanDetailUrl;
        // The query is built by plain concatenation of the stored user's fields. For example, with
        // orderId 12345 the URL ends in "&userTypeIds=…&orderId=12345".
        String parmStr = "?userName=" + currentUser.getUserName();
        parmStr += "&signId=" + currentUser.getSignId();
        parmStr += "&mac=" + currentUser.getMacAddress();
        parmStr += "&mobile=" + currentUser.getMobile();
        parmStr += "&userId=" + currentUser.getUserId();
        parmStr += "&userTypeIds=" + currentUser.getUserTypeIds();
        parmStr += "&orderId=" + currentOrderId;
        urlStr += parmStr;
        // Only the base URL is logged, without the user parameters.
        Log.e(TAG, Https.WEBYundanDetailUrl);
        WebviewInstrumentation.loadUrl(cys_yundan_shou_detail_webview, urlStr);
        cys_yundan_shou_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        //************** 加载数据
        getOrderDetailData();
        // Registered after the first request starts; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }
    /**
     * Issues a GET with the single parameter orderId. Without a network connection it only shows a
     * toast, and the screen keeps whatever state it already has. Called once from onCreate and
     * again on every ShouhuoQuerenComplete event.
     */
    private void getOrderDetailData() {
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(this.getApplicationContext(),"请打开网络");
        } else {
            String tmpUrl = Https.queryGoodsDetailUrl;
            Map<String, String> map = new HashMap<String, String>();
            map.put("orderId", String.valueOf(currentOrderId));
            ApiClient.Get(this, tmpUrl, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String s, String s1, int i) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only code 200 counts as success; any other code shows the server's "msg"
                        // text. A response without "code" throws a JSONException, which the catch
                        // below absorbs.
                        if (jsonObject.getInt("code") == 200) {
                            Gson gson = new Gson();
                            // The "form" object becomes the detail bean, which the bottom buttons
                            // later read at click time.
                            currentDetailBean = gson.fromJson(jsonObject.getJSONObject("form").toString(), CysYundanDetailBean.class);
                            cys_yundan_shou_detail_hd_no_textview.setText(currentDetailBean.getOrderNo());
                            // Parsed after the order number has been set. If "driverVehicleInfo"
                            // is absent, getJSONObject throws, the order number is already shown,
                            // but the contract menu and bottom rows are skipped.
                            mDriverVehicleInfo = new Gson().fromJson(jsonObject.getJSONObject("driverVehicleInfo").toString(), DriverVehicleInfo.class);
                            //************** 设置标题：合同
                            if (currentDetailBean.isContract()) {
                                // Runs only when the detail marks the order as having a contract;
                                // otherwise no title menu is added.
                                initHeadMenuHetong();
                            }
                            //************** 底部按钮
                            initBottomFrameLayout(currentDetailBean);


                        } else {
                            UIHelper.ToastMessage(CysYundanShouDetailActivity.this.getApplicationContext(), jsonObject.getString("msg"));
                        }
                    } catch (Exception ex) {
                        // Any parse or binding failure is only printed; the views keep their
                        // previous contents.
                        ex.printStackTrace();

                    }
                }

                @Override
                public void onRequest() {

                }


                @Override
                public void onError(String s, String s1, int i) {
                    // A transport failure shows a fixed string resource rather than any server
                    // text.
                    UIHelper.ToastMessage(CysYundanShouDetailActivity.this.getApplicationContext(), R.string.handler_intent_error);
                }
            });
        }
    }
    /**
     * Adds a title icon that opens the contract page in WebViewActivity. The user comes from
     * AppContext at click time, not from currentUser. For example, userId 7 and orderId 12345 give
     * Https.IP + "/app/mGoods/queryOrderDetail.xhtml?userId=7&mac=…&signId=…&orderId=12345".
     */
    private void initHeadMenuHetong() {
        initTitleMenu1(R.drawable.hetong_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = AppContext.getInstance().getUser(false);
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("mac", user.getMacAddress());
                params.put("signId", user.getSignId());
                params.put("userId", user.getUserId());
                params.put("orderId", currentOrderId);
                String uuurl = "/app/mGoods/queryOrderDetail.xhtml" + "?"
                        + "userId=" + user.getUserId()
                        + "&mac=" + user.getMacAddress()
                        + "&signId=" + user.getSignId()
                        + "&orderId=" + currentOrderId;
                Intent intent = new Intent(CysYundanShouDetailActivity.this, WebViewActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("url", Https.IP + uuurl);
                // Logs the path without its query parameters.
                Log.e(">>>>", Https.IP + "/app/mGoods/queryOrderDetail.xhtml");
                startActivity(intent);
            }
        });
    }
    /**
     * Each view is looked up and given its listener only while its field is still null, so
     * repeated refreshes do not rebind them. The listeners read the currentDetailBean field, not
     * this parameter, so a click always uses the most recently loaded detail.
     */
    private void initBottomFrameLayout(CysYundanDetailBean detailBean) {
        if (cys_yundan_shou_detail_querenshouhuo_layout == null) {
            cys_yundan_shou_detail_querenshouhuo_layout = (LinearLayout) findViewById(R.id.cys_yundan_shou_detail_querenshouhuo_layout);
        }
        if (cys_yundan_shou_detail_yiyichuli_button == null) {
            cys_yundan_shou_detail_yiyichuli_button = (Button) findViewById(R.id.cys_yundan_shou_detail_yiyichuli_button);
            cys_yundan_shou_detail_yiyichuli_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CysYundanShouDetailActivity.this, CargoExceptionHandlerActivity.class);
                    Bundle exceptionBundle = new Bundle();
                    // The list bean derived from the detail is passed as a Serializable extra,
                    // together with a state code that CargoExceptionHandlerActivity reads.
                    exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean, currentDetailBean.convertToListBean());
                    // State code 1 is sent from this button; the other two handler buttons send 2
                    // and 88.
                    exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 1);
                    intent.putExtras(exceptionBundle);
                    startActivity(intent);
                }
            });
        }
        if (cys_yundan_shou_detail_querenshouhuo_button == null) {
            cys_yundan_shou_detail_querenshouhuo_button = (Button) findViewById(R.id.cys_yundan_shou_detail_querenshouhuo_button);
            cys_yundan_shou_detail_querenshouhuo_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CysYundanShouDetailActivity.this, CargoExceptionHandlerActivity.class);
                    Bundle exceptionBundle = new Bundle();
                    exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean, currentDetailBean.convertToListBean());
                    // Same extras as the button above, except the state code is 2.
                    exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 2);
                    intent.putExtras(exceptionBundle);
                    startActivity(intent);
                }
            });
        }
        if (cys_yundan_shou_detail_bukexiehuo_layout == null) {
            cys_yundan_shou_detail_bukexiehuo_layout = (LinearLayout) findViewById(R.id.cys_yundan_shou_detail_bukexiehuo_layout);
        }
        if (cys_yundan_shou_detail_callserver_button == null) {
            cys_yundan_shou_detail_callserver_button = (Button) findViewById(R.id.cys_yundan_shou_detail_callserver_button);
            cys_yundan_shou_detail_callserver_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the log and the intent build the URI as "tel:" plus the shared service
                    // number.
                    Log.e("??????", "tel:" + IndexFragment.SERVER_PHONE_NUMBER);
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + IndexFragment.SERVER_PHONE_NUMBER));
                    startActivity(intent);
                }
            });
        }
        if (cys_yundan_shou_detail_chongchuanhuidan_layout == null) {
            cys_yundan_shou_detail_chongchuanhuidan_layout = (LinearLayout) findViewById(R.id.cys_yundan_shou_detail_chongchuanhuidan_layout);
        }

        if (cys_yundan_shou_detail_chongchuanhuidan_button == null) {
            cys_yundan_shou_detail_chongchuanhuidan_button = (Button) findViewById(R.id.cys_yundan_shou_detail_chongchuanhuidan_button);
            cys_yundan_shou_detail_chongchuanhuidan_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CysYundanShouDetailActivity.this, CargoExceptionHandlerActivity.class);
                    Bundle exceptionBundle = new Bundle();
                    exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean, currentDetailBean.convertToListBean());
                    // State 88 is the only case that also sends the driver and vehicle info, under
                    // the separate Huidan key.
                    exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 88);
                    // The DriverVehicleInfo instance is the same one that decided this button's
                    // visibility in the branch below.
                    exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyHuidanListBean, mDriverVehicleInfo);
                    intent.putExtras(exceptionBundle);
                    startActivity(intent);
                }
            });
        }

        if (cys_yundan_shou_detail_yundanzhuangt_button == null) {
            cys_yundan_shou_detail_yundanzhuangt_button = (Button) findViewById(R.id.cys_yundan_shou_detail_yundanzhuangt_button);
            cys_yundan_shou_detail_yundanzhuangt_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CysYundanShouDetailActivity.this, CyrYundanStateCYRActivity.class);
                    // The id is sent as a String because the target activity reads "orderId" as a
                    // string extra, the same way onCreate here reads it.
                    intent.putExtra("orderId",   "" + currentDetailBean.getOrderId());
                    startActivity(intent);
                }
            });
        }

        //************** 显「确认收货」和「项能不能卸货」
        cys_yundan_shou_detail_querenshouhuo_layout.setVisibility(View.GONE);
        // When detailBean is null, every row stays hidden after these three lines.
        cys_yundan_shou_detail_bukexiehuo_layout.setVisibility(View.GONE);
        cys_yundan_shou_detail_chongchuanhuidan_layout.setVisibility(View.GONE);
        // Rows are chosen independently. A receivable order shows exactly one of the two receive
        // rows, and an ended order adds the resend row, so two rows can be visible at once.
        if (detailBean != null) {
            if (detailBean.isReceive()) {
                // For a receivable order, isIsfull selects the confirm-receipt row; otherwise the
                // cannot-unload row is shown.
                if (detailBean.isIsfull()) {
                    cys_yundan_shou_detail_querenshouhuo_layout.setVisibility(View.VISIBLE);
                } else {
                    cys_yundan_shou_detail_bukexiehuo_layout.setVisibility(View.VISIBLE);
                }
            }
            if (detailBean.isEnd()) {
                // An ended order always shows its row with the status button. The resend button
                // inside it starts hidden.
                cys_yundan_shou_detail_chongchuanhuidan_layout.setVisibility(View.VISIBLE);
                cys_yundan_shou_detail_yundanzhuangt_button.setVisibility(View.VISIBLE);
                cys_yundan_shou_detail_chongchuanhuidan_button.setVisibility(View.GONE);
                // The resend button appears only when all three conditions hold. For example,
                // driver info present, confirmedHuidan false and the order not closed show it; a
                // confirmed huidan or a closed order keeps it hidden.
                if (mDriverVehicleInfo != null && !mDriverVehicleInfo.isConfirmedHuidan()&&!currentDetailBean.isOrderClose()) {
                    cys_yundan_shou_detail_chongchuanhuidan_button.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the handler after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * The method name follows the EventBus 2 convention, so this runs on the main thread. Both the
     * native detail and the web page are refreshed after the event.
     */
    public void onEventMainThread(ZczyEvent.ShouhuoQuerenComplete shouhuoQuerenCompleteEvent) {
        getOrderDetailData();
        cys_yundan_shou_detail_webview.reload();
    }

    /**
     * Filled by Gson from fields of the same name in the "driverVehicleInfo" JSON object. It
     * implements Serializable so it can travel in the resend button's Bundle.
     */
    public class DriverVehicleInfo implements Serializable {
        private String vehicleNumber;//<!-- 车牌号码 -->
        private String driverName;//<!-- 司机名称 -->
        private String mobile;    //<!-- 手机号 -->
        private String stateRemark;    //<!-- 备注 -->
        /**
         * The image list and image ids are separate fields; each is null when its key is absent
         * from the JSON.
         */
        private List<UpLoadModel> imageList;
        private List<String> imageId;
        private String imagePath;
        private String heavy;// 货重
        /**
         * Money and weight arrive as strings, and no numeric parsing is done in this class.
         */
        private String money;//  货款(元吨)
        private String heavyAndMoney;// 吨和货款
        /**
         * Stays 0 when the JSON omits it, because Gson leaves absent primitive fields at their
         * default.
         */
        private long driverId;
        private String endTime;
        private String startTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public List<String> getImageId() {
            return imageId;
        }

        public void setImageId(List<String> imageId) {
            this.imageId = imageId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getHeavyAndMoney() {
            return heavyAndMoney;
        }

        public void setHeavyAndMoney(String heavyAndMoney) {
            this.heavyAndMoney = heavyAndMoney;
        }

        public long getDriverId() {
            return driverId;
        }

        public void setDriverId(long driverId) {
            this.driverId = driverId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getHeavy() {
            return heavy;
        }

        public void setHeavy(String heavy) {
            this.heavy = heavy;
        }

        public String getStateRemark() {
            return stateRemark;
        }

        public void setStateRemark(String stateRemark) {
            this.stateRemark = stateRemark;
        }

        /**
         * Defaults to false when the JSON omits it, which makes an ended, unclosed order show the
         * resend button.
         */
        private boolean confirmedHuidan;

        public boolean isConfirmedHuidan() {
            return confirmedHuidan;
        }

        public void setConfirmedHuidan(boolean confirmedHuidan) {
            this.confirmedHuidan = confirmedHuidan;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<UpLoadModel> getImageList() {
            return imageList;
        }

        public void setImageList(List<UpLoadModel> imageList) {
            this.imageList = imageList;
        }
    }
}
