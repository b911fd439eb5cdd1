/*
 * Shows a cargo source's detail page in an X5 web view and answers the page's JavaScript calls
 * with native screens, sharing, navigation and pick or offer actions. The static start overloads
 * pack the order id and flags into the intent, and onCreate reads them back. It then sets up the
 * web view with the "android" bridge and waits for a location result before building the page URL
 * and loading it. Each load requests a view score and starts a 60-second timer that requests
 * another score. Pick, premium-bid and offer calls pass a freeze check, plus an account-state
 * check for TMS orders, before PickSourceTools runs. Back navigation either finishes or, for
 * prior-select sources, may first offer recommended sources.
 */
package com.zalravo.plugin.order.source.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.listener.OnItemClickListener;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOpenAccountState;
import com.zalravo.plugin.order.changecarrier.req.ResqCheckOpenAccountState;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.server.ReqAddScore;
import com.zalravo.plugin.order.server.RspScore;
import com.zalravo.plugin.order.source.bean.entity.CheckUserIsFreeze;
import com.zalravo.plugin.order.source.bean.entity.OrderBean;
import com.zalravo.plugin.order.source.bean.req.ReqSendCargoShareReward;
import com.zalravo.plugin.order.source.bean.req.RspSendCargoShareReward;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.detail.req.ReqGetPreferSupplyRetainPop;
import com.zalravo.plugin.order.source.detail.req.ReqQueryMarketingRecommendedSource;
import com.zalravo.plugin.order.source.detail.req.RspGetPreferSupplyRetainPop;
import com.zalravo.plugin.order.source.list.dialog.OrderFrozenDialog;
import com.zalravo.plugin.order.source.list.model.OrderListViewModel;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUserIsFreeze;
import com.zalravo.zlog.ZLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Requests go through getViewModel(OrderListViewModel.class).execute, and putDisposable,
 * showDialog and showDialogToast come from the lifecycle base class, so work tied to the screen
 * ends with it.
 */
public class OrderSourceDetailActivity extends AbstractLifecycleActivity<OrderListViewModel> {

    /**
     * These keys are shared by the start overloads and initExtraData; the remaining extras use
     * inline literal keys, which must be spelled the same on both sides.
     */
    private static final String EXTRA_ORDER_ID_STRING = "extra_order_id_string";
    private static final String EXTRA_SCAN_FLAG_BOOLEAN = "extra_scan_flag_boolean";
    private static final String EXTRA_CARPOOL_FLAG_BOOLEAN = "extra_carpool_flag_boolean";
    private static final String EXTRA_TENDER_FLAG_STRING = "extra_tender_flag_string";


    /**
     * Delegates with an empty goodsSource. The full form replaces a null or empty dispatchOrder,
     * delistMethod or goodsSource with "", but stores presetFlag as given. No isTms or carpool
     * extra is set, so both read back as false.
     */
    public static void start(Context context, String orderId, boolean scan, String dispatchOrder, String delistMethod, String presetFlag) {
        start(context, orderId, scan, dispatchOrder, delistMethod, presetFlag, "");
    }

    public static void start(Context context, String orderId, boolean scan, String dispatchOrder, String delistMethod, String presetFlag, String goodsSource) {
        Intent intent = new Intent(context, OrderSourceDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, orderId);
        intent.putExtra(EXTRA_SCAN_FLAG_BOOLEAN, scan);
        intent.putExtra("dispatchOrder", TextUtils.isEmpty(dispatchOrder) ? "" : dispatchOrder);
        intent.putExtra("delistMethod", TextUtils.isEmpty(delistMethod) ? "" : delistMethod);
        intent.putExtra("presetFlag", presetFlag);
        intent.putExtra("goodsSource", TextUtils.isEmpty(goodsSource) ? "" : goodsSource);
        context.startActivity(intent);
    }

    /**
     * Same delegation pattern, but this pair sets the isTms extra and no presetFlag, so load picks
     * the TMSGoodsDetail route when isTms is true.
     */
    public static void start(Context context, String orderId, boolean scan, String dispatchOrder, boolean isTms, String delistMethod) {
        start(context, orderId, scan, dispatchOrder, isTms, delistMethod, "");
    }

    public static void start(Context context, String orderId, boolean scan, String dispatchOrder, boolean isTms, String delistMethod, String goodsSource) {
        Intent intent = new Intent(context, OrderSourceDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, orderId);
        intent.putExtra(EXTRA_SCAN_FLAG_BOOLEAN, scan);
        intent.putExtra("isTms", isTms);
        intent.putExtra("dispatchOrder", TextUtils.isEmpty(dispatchOrder) ? "" : dispatchOrder);
        intent.putExtra("delistMethod", TextUtils.isEmpty(delistMethod) ? "" : delistMethod);
        intent.putExtra("goodsSource", TextUtils.isEmpty(goodsSource) ? "" : goodsSource);
        context.startActivity(intent);
    }

    /**
     * Carpool entry: with carpool true, load builds the lessWeightGoodsDetail route whatever isTms
     * is. No dispatchOrder extra is written, so it reads back null.
     */
    public static void start(Context context, String orderId, boolean carpool, boolean scan, String delistMethod, String presetFlag) {
        start(context, orderId, carpool, scan, delistMethod, presetFlag, "");
    }

    public static void start(Context context, String orderId, boolean carpool, boolean scan, String delistMethod, String presetFlag, String goodsSource) {
        Intent intent = new Intent(context, OrderSourceDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, orderId);
        intent.putExtra(EXTRA_CARPOOL_FLAG_BOOLEAN, carpool);
        intent.putExtra(EXTRA_SCAN_FLAG_BOOLEAN, scan);
        intent.putExtra("presetFlag", presetFlag);
        intent.putExtra("delistMethod", TextUtils.isEmpty(delistMethod) ? "" : delistMethod);
        intent.putExtra("goodsSource", TextUtils.isEmpty(goodsSource) ? "" : goodsSource);
        context.startActivity(intent);
    }

    /**
     * Carries both carpool and isTms; when both are true the carpool route wins in load, while
     * isTms still adds the account-state check in checkBossFrozen.
     */
    public static void start(Context context, String orderId, boolean carpool, boolean scan, boolean isTms, String delistMethod, String presetFlag) {
        start(context, orderId, carpool, scan, isTms, delistMethod, presetFlag, "");
    }

    public static void start(Context context, String orderId, boolean carpool, boolean scan, boolean isTms, String delistMethod, String presetFlag, String goodsSource) {
        Intent intent = new Intent(context, OrderSourceDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, orderId);
        intent.putExtra(EXTRA_CARPOOL_FLAG_BOOLEAN, carpool);
        intent.putExtra(EXTRA_SCAN_FLAG_BOOLEAN, scan);
        intent.putExtra("isTms", isTms);
        intent.putExtra("presetFlag", presetFlag);
        intent.putExtra("delistMethod", TextUtils.isEmpty(delistMethod) ? "" : delistMethod);
        intent.putExtra("goodsSource", TextUtils.isEmpty(goodsSource) ? "" : goodsSource);
        context.startActivity(intent);
    }

    /**
     * Tender entry: only order id, tenderFlag and goodsSource are written, so scan, carpool and
     * isTms read back false. A tenderFlag of "1" switches the frozen-account branch in
     * checkBossFrozen to the call-support dialog.
     */
    public static void start(Context context, String orderId, String tenderFlag) {
        start(context, orderId, tenderFlag, "");
    }

    public static void start(Context context, String orderId, String tenderFlag, String goodsSource) {
        Intent intent = new Intent(context, OrderSourceDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, orderId);
        intent.putExtra(EXTRA_TENDER_FLAG_STRING, tenderFlag);
        intent.putExtra("goodsSource", TextUtils.isEmpty(goodsSource) ? "" : goodsSource);
        context.startActivity(intent);
    }

    String orderId;
    private String tenderFlag = "";
    private boolean isCarPool = false;
    private boolean isTms = false;
    /**
     * Set by premiumBidGrabOrder and cleared in pickOrOffer right after being handed to
     * PickSourceTools, so it applies only to the pick that follows it.
     */
    private boolean premiumBidEntry = false;

    /**
     * Extras must be read before initData, because initData checks delistMethod, and the web view
     * must exist before the location callback calls load. The step-view query with its fixed code
     * runs on its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_detail_web_fragment);
        UtilStatus.initStatus(this, Color.parseColor("#474646"));
        initExtraData();
        initWebView();
        initData();
        getViewModel(OrderListViewModel.class).queryAddStepView("26");
    }

    /**
     * getStringExtra returns null for absent keys and overwrites the field defaults; only
     * goodsSource is put back to "". shareUserId is taken from the UI cache and then cleared
     * there, so one cached value is used by one detail page; it is later passed to
     * PickSourceTools.
     */
    private void initExtraData() {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID_STRING);
        tenderFlag = getIntent().getStringExtra(EXTRA_TENDER_FLAG_STRING);
        isCarPool = getIntent().getBooleanExtra(EXTRA_CARPOOL_FLAG_BOOLEAN, false);
        isTms = getIntent().getBooleanExtra("isTms", false);
        dispatchOrder = getIntent().getStringExtra("dispatchOrder");
        delistMethod = getIntent().getStringExtra("delistMethod");
        presetFlag = getIntent().getStringExtra("presetFlag");
        goodsSource = getIntent().getStringExtra("goodsSource");
        if (goodsSource == null) {
            goodsSource = "";
        }
        shareUserId = (String) UILifecycleCache.get("shareUserId");
        if (!TextUtils.isEmpty(shareUserId)) {
            UILifecycleCache.put("shareUserId", null);
        }
    }

    private X5WebView mAgentWeb;

    /**
     * The user agent keeps its existing value and gets ";app/ANDROID" appended. The bridge is
     * registered under the name "android", so page script reaches the interface methods through
     * that object.
     */
    private void initWebView() {
        mAgentWeb = findViewById(R.id.web_view);
        mAgentWeb.setVerticalScrollBarEnabled(false);// 纵向不显示滚轮
        mAgentWeb.setHorizontalScrollBarEnabled(false); //横向不显示滚轮
        mAgentWeb.setScrollBarStyle(0);// 不占用空间
        WebSettings settings = mAgentWeb.getSettings();
        String ua = settings.getUserAgentString();
        ua = ua + ";app/ANDROID";
        settings.setUserAgentString(ua);
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    /**
     * startpage and viewsource come from the app cache with "" as default. load runs only from the
     * location listener. Any code other than 200 loads the page with empty coordinates, so the
     * page still opens when locating fails.
     */
    private void initData() {
        startpage = AppCacheManager.getCache("zczy_startpage", String.class, "");
        viewsource = AppCacheManager.getCache("zczy_viewsource", String.class, "");
        if (TextUtils.equals("5", delistMethod)) {
            viewsource = "4";
        }
        NowLocationHelper locationHelper = new NowLocationHelper(this);
        locationHelper.start(new NowLocationHelper.LocationListener() {
            @Override
            public void onLocation(int code, NowLocationHelper.ELocation eLocation) {
                if (code == 200) {
                    load(eLocation.longitude, eLocation.latitude);
                } else {
                    load("", "");
                }
            }
        });
    }

    /**
     * These values are appended to the page URL or passed to PickSourceTools. priorSelectFlag
     * starts at "0" and changes only through the page's toDetail call, and it decides how back is
     * handled.
     */
    String startpage = "";
    String viewsource = "";
    //delistMethod=5 时 viewsource 设置为 4
    String delistMethod;
    String dispatchOrder;
    String presetFlag = "0";
    String priorSelectFlag = "0";
    String goodsSource = "";
    String shareUserId="";

    /**
     * 加载数据
     */
    private void load(String lng, String lat) {
        // The route is lessWeightGoodsDetail for carpool, else TMSGoodsDetail for isTms, else
        // gooddetail. _t changes on every call, so no two loaded URLs are equal. Example: orderId
        // "A1", not carpool, not TMS, location failed gives
        // ...#/gooddetail?orderId=A1&tenderFlag=...&currentLng=&currentLat=&viewsource=...; the
        // query is built after the hash.
        String urlHost;
        if (isCarPool) {
            urlHost = HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/lessWeightGoodsDetail?orderId=" + orderId + "&tenderFlag=" + tenderFlag + "&version=" + getAppVersionName(this) + LanguageChangeUtil.getWebUrl();
        } else {
            String detailType = isTms ? "#/TMSGoodsDetail?orderId=" : "#/gooddetail?orderId=";
            urlHost = HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + detailType + orderId + "&tenderFlag=" + tenderFlag + "&version=" + getAppVersionName(this) + LanguageChangeUtil.getWebUrl();
        }
        String url = urlHost + "&currentLng=" + lng + "&currentLat=" + lat + "&viewsource=" + viewsource + "&startpage=" + startpage + "&goodsSource=" + (TextUtils.isEmpty(goodsSource) ? "" : goodsSource);
        mAgentWeb.loadUrl(url);
        // 浏览
        addScores("281774", orderId);
        lookSourceTime();
        ZLog.i("OrderSourceDetail", "url= " + url);
    }

    /**
     * Returns "" when the package lookup throws; the value is appended to the page URL as the
     * version parameter.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionName;
    }

    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @Override
        @JavascriptInterface
        public void finishActivity() {//摘单详情,返回按钮
            // Goes through onDetailBackPressed so the page's back button gets the same
            // prior-select handling as the hardware back key.
            runOnUiThread(() -> {
                OrderSourceDetailActivity.this.onDetailBackPressed();
            });
        }

        @JavascriptInterface
        public void toDetail(String data) {
            // The page reports its goods data here; only a non-empty priorSelectFlag overwrites
            // the field, so an empty or unparsable payload keeps the earlier value.
            EGoods info = JsonUtil.toJsonObject(data, EGoods.class);
            if (info != null && !TextUtils.isEmpty(info.getPriorSelectFlag())) {
                priorSelectFlag = info.getPriorSelectFlag();
            }
        }

        @JavascriptInterface
        public void openServicePop() {//摘单详情,在线客服事件
            // Records the click, then opens the help index through onlineService, which returns
            // silently when no main plugin server is registered.
            ZStatistics.onViewClick(OrderSourceDetailActivity.this.getClass().getName(), "PickDetail_CustomerService", "orderid", orderId);
            onlineService();
        }

        @JavascriptInterface
        public void backToGoodSquare() {
            ZStatistics.onViewClick(OrderSourceDetailActivity.this.getClass().getName(), "PickDetail_back", "orderid", orderId);
            runOnUiThread(() -> {
                OrderSourceDetailActivity.this.onDetailBackPressed();
            });
        }

        @JavascriptInterface
        public void backToGoodOwnerList() {
            // Finishes directly, so this path never shows the recommended-sources dialog that the
            // other back paths can show.
            finish();
        }

        @JavascriptInterface
        public void checkDepositStatus(String data) {
            // The payload itself is the order id; it is packed into JSON with orderId and isTMS
            // keys for the React Native deposit page.
            if (TextUtils.isEmpty(data)) return;
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", data);
            map.put("isTMS", !TextUtils.isEmpty(data));
            AMainServer.getPluginServer().openReactNativeActivity(OrderSourceDetailActivity.this, "DepositIncomeRecordPage", JsonUtil.toJson(map));
        }

        @JavascriptInterface
        public void viewRoute(String data) {
            Log.e("viewRoute", data);
            // Parses the route data and, on the UI thread, starts ActionNavigation with flag "2",
            // using a BaseViewModel for its requests.
            OrderBean info = JsonUtil.toJsonObject(data, OrderBean.class);
            BaseViewModel viewModel = getViewModel(BaseViewModel.class);
            runOnUiThread(() -> {
                new ActionNavigation()
                        .setSourceId(info.getSourceId())//
                        .setConsignorUserId(info.getConsignorUserId())//
                        .setOrderId(info.getOrderId())//
                        .setFlag("2")//
                        .start(OrderSourceDetailActivity.this, viewModel);
            });
        }

        @JavascriptInterface
        public void grabOrder(String data) {//摘单详情,抢单事件
            // The pick goes through the asynchronous freeze check; the statistics event is
            // recorded at once, before the check finishes.
            checkBossFrozen(data, "pick");
            ZStatistics.onViewClick(OrderSourceDetailActivity.this.getClass().getName(), "pick_info_pick", "orderid", orderId);
        }

        @JavascriptInterface
        public void premiumBidGrabOrder(String data) {
            // The flag is set before the freeze check so that pickOrOffer, run later from the
            // check's callback, passes it on; the action stays "pick".
            premiumBidEntry = true;
            checkBossFrozen(data, "pick");
            ZStatistics.onViewClick(OrderSourceDetailActivity.this.getClass().getName(), "pick_info_premium_bid", "orderid", orderId);
        }

        @JavascriptInterface
        public void offerPrice(String data) {//摘单详情,报价事件
            // The "offer" action selects the offer wording in the tender frozen dialog and is
            // passed as the action to PickSourceTools.
            checkBossFrozen(data, "offer");
            ZStatistics.onViewClick(OrderSourceDetailActivity.this.getClass().getName(), "join_info_pick", "orderid", orderId);
        }

        @JavascriptInterface
        public void shareOrder(String title, String content) {
            // Requests the share score with an empty order id, then opens the share dialog; the
            // three-argument form forwards an explicit share URL.
            addScores("487442", "");
            shareOperateVideo(title, content);
        }

        @JavascriptInterface
        public void shareOrder(String title, String content, String shareUrl) {
            addScores("487442", "");
            shareOperateVideo(title, content, shareUrl);
        }

        @JavascriptInterface
        public void shareOperateVideo(String title, String content) {
            // The main plugin takes content before title, the reverse of this method's parameter
            // order; nothing happens when no main plugin server is registered.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer == null) {
                return;
            }
            pluginServer.jumpShareDialogHideMsg(OrderSourceDetailActivity.this, content, title);
        }

        @JavascriptInterface
        public void shareOperateVideo(String title, String content, String url) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer == null) {
                return;
            }
            pluginServer.jumpShareDialogHideMsg(OrderSourceDetailActivity.this, content, title, url);
        }

        @JavascriptInterface
        public void onlineService() {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer == null) {
                return;
            }
            pluginServer.openHelpIndex(OrderSourceDetailActivity.this);
        }

        @JavascriptInterface
        public void moreGoods(String orderId) {//更多货源
            // The parameter shadows the orderId field, so the more-goods screen uses the id
            // supplied by the page, not this page's order.
            OrderSourceDetailActivity.this.runOnUiThread(() -> {
                SourceConsignorMoreActivity.start(OrderSourceDetailActivity.this, orderId);
            });
        }

        @JavascriptInterface
        public void queryAntiepidemic(String userName) {
            // Launches the release build of the mini program named by userName with an empty path;
            // unlike addWeChat it does not check whether the app is installed first.
            IWXAPI api = WXAPIFactory.createWXAPI(OrderSourceDetailActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = "";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        @JavascriptInterface
        public void passThrouth(String data) {
            // Opens the page-supplied data in the banner web activity; mediumHighRisk below makes
            // the identical call.
            AMainServer.getPluginServer().jumpWebActivityHomeBanne(OrderSourceDetailActivity.this, data, "", "", "1");
        }

        @JavascriptInterface
        public void mediumHighRisk(String data) {
            AMainServer.getPluginServer().jumpWebActivityHomeBanne(OrderSourceDetailActivity.this, data, "", "", "1");
        }

        @JavascriptInterface
        public void bindingCard() {//绑定银行卡
            AWisdomServer.getPluginServer().startWisdomBankListActivity(OrderSourceDetailActivity.this);
        }

        @JavascriptInterface
        public void submitMaterials() {
            UserAuthentActivity.start(OrderSourceDetailActivity.this);
        }

        @JavascriptInterface
        public void driverIndividualUpdate() {
            // Roles are checked in the order carrier, boss, cys and the first match wins; a user
            // with none of these roles gets no screen.
            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
            if (relation.isCarrier()) {
                CyrExpiredCertificateManagementActivity.jumpPage(OrderSourceDetailActivity.this);
            } else if (relation.isBoss()) {
                BossExpiredCertificateManagementActivity.jumpPage(OrderSourceDetailActivity.this);
            } else if (relation.isCys()) {
                CysExpiredCertificateManagementActivity.jumpPage(OrderSourceDetailActivity.this);
            }
        }

        @JavascriptInterface
        public void goElectornToUser() {
            // Switches the main screen's menu and delivers an ERNToNativeEvent named
            // "openElectorn" with an empty payload.
            AMainServer.getPluginServer().changeMenuToEvent(OrderSourceDetailActivity.this, 5, 500, new ERNToNativeEvent("openElectorn", ""));
        }

        @JavascriptInterface
        public void openCarFriendServerUI(String data) {
            // The payload is parsed into two points that are passed to the map detail screen of
            // the driver plugin.
            OrderCoordinate orderCoordinate = JsonUtil.toJsonObject(data, OrderCoordinate.class);
            ADriverServer.getPluginServer().openCarHolderMapDetailActivity(OrderSourceDetailActivity.this, orderCoordinate.point1(), orderCoordinate.point2());
        }

        @JavascriptInterface
        public void callVoIP(String data) {
            // Passes the page data straight to the main plugin's phone-line call; nothing happens
            // when no main plugin server is registered.
            AMainServer mainServer = AMainServer.getPluginServer();
            if (mainServer == null) {
                return;
            }
            mainServer.callPhoneLine(OrderSourceDetailActivity.this, data);
        }

        @JavascriptInterface
        public void openNumberReportPage(String data) {
            // A null or empty number is sent as "" in the mobile key for the React Native upload
            // page.
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", TextUtils.isEmpty(data) ? "" : data);
            AMainServer.getPluginServer().openReactNativeActivity(OrderSourceDetailActivity.this, "PrivatePhoneCertifyUploaded", JsonUtil.toJson(map));
        }

        @JavascriptInterface
        public void addWeChat(String data) {
            // Registers the app id, then stops with a toast when the app is not installed. The
            // mini program path carries the page's activity id; debug builds launch the preview
            // version, other builds the release one.
            OrderBean info = JsonUtil.toJsonObject(data, OrderBean.class);
            IWXAPI api = WXAPIFactory.createWXAPI(OrderSourceDetailActivity.this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                Toast.makeText(OrderSourceDetailActivity.this, "请先安装微信!", Toast.LENGTH_LONG).show();
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = "pages/index/index?urlIdData=ims_ent_wechat_activity," + info.getActivityId();
            req.miniprogramType = HttpURLConfig.isDebug() ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        @JavascriptInterface
        public void shareAwardOrder(String url, String content, String activityId) {
            // Shares with the content as title, an empty body and a fixed thumbnail. The reward
            // request fires from itemClick, when a share target is chosen, not when sharing
            // completes; cancel and the other-item listener do nothing.
            ShareInfo info = new ShareInfo();
            info.title = content;
            info.content = "";
            info.webUrl = url;
            info.thumbnailUrl = "https://static.example/app_icon.png";
            ZShare.share(OrderSourceDetailActivity.this, info, new OnItemClickListener() {
                        @Override
                        public void itemClick(String code) {
                            // An empty activityId or "-1" means no share reward is requested.
                            if (TextUtils.isEmpty(activityId) || TextUtils.equals("-1", activityId)) {
                                return;
                            }
                            getViewModel().execute(new ReqSendCargoShareReward(activityId), new IResultSuccessNoFail<BaseRsp<RspSendCargoShareReward>>() {
                                @Override
                                public void onSuccess(BaseRsp<RspSendCargoShareReward> rspSendCargoShareRewardBaseRsp) throws Exception {
                                    if (rspSendCargoShareRewardBaseRsp.getData() == null) {
                                        return;
                                    }
                                    // The score dialog is shown only when the reward data carries
                                    // a non-empty integral and a main plugin server is registered.
                                    if (!TextUtils.isEmpty(rspSendCargoShareRewardBaseRsp.getData().getIntegral())) {
                                        AMainServer pluginServer = AMainServer.getPluginServer();
                                        if (pluginServer == null) {
                                            return;
                                        }
                                        pluginServer.showScoreDialog(OrderSourceDetailActivity.this, mAgentWeb, rspSendCargoShareRewardBaseRsp.getData().getIntegral());
                                    }
                                }
                            });
                        }

                        @Override
                        public void cancleClick() {

                        }
                    }, new OnOtherItemClickListener() {
                        @Override
                        public void itemClick(String code) {

                        }
                    }
            );
        }

        @JavascriptInterface
        public void routerWeather(String data) {
            // A payload that fails to parse stops here. Coordinates are joined as "x,y", with
            // missing parts empty, so an order lacking both despatch coordinates sends ",".
            // Addresses join province, city, district and place with no separator.
            OrderBean info = JsonUtil.toJsonObject(data, OrderBean.class);
            if (info == null) {
                return;
            }
            String origin = str(info.getDespatchCoordinateX()) + "," + str(info.getDespatchCoordinateY());
            String destination = str(info.getDeliverCoordinateX()) + "," + str(info.getDeliverCoordinateY());
            String startAddress = str(info.getDespatchPro()) + str(info.getDespatchCity()) + str(info.getDespatchDis()) + str(info.getDespatchPlace());
            String endAddress = str(info.getDeliverPro()) + str(info.getDeliverCity()) + str(info.getDeliverDis()) + str(info.getDeliverPlace());
            String weight = formatWeight(info);
            Map<String, Object> map = new HashMap<>();
            map.put("origin", origin);
            map.put("destination", destination);
            map.put("startAddress", startAddress);
            map.put("endAddress", endAddress);
            map.put("weight", weight);
            AMainServer.getPluginServer().openReactNativeActivity(OrderSourceDetailActivity.this, "RouteWeatherQuery", JsonUtil.toJson(map));
        }
    };

    /**
     * 获取行为积分
     */
    private void addScores(String nodeCode, String orderId) {
        // The order id is sent as both orderId and relationId. Failures are ignored; the score
        // dialog appears only on success with non-null data, a non-empty integral and a registered
        // main plugin. The casts are needed because the response is typed as a raw BaseRsp.
        ReqAddScore req = new ReqAddScore();
        req.setNodeCode(nodeCode);
        req.setOrderId(orderId);
        req.setRelationId(orderId);
        getViewModel(OrderListViewModel.class).execute(req, (IResultSuccessNoFail<BaseRsp>) rspBaseRsp -> {
            if (rspBaseRsp.success()) {
                if ((RspScore) rspBaseRsp.getData() == null) {
                    return;
                }
                String score = ((RspScore) rspBaseRsp.getData()).getIntegral();
                if (TextUtils.isEmpty(score)) {
                    return;
                }
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer == null) {
                    return;
                }
                pluginServer.showScoreDialog(this, mAgentWeb, score);
            }
        });
    }

    // 查看满60s后获取积分
    Disposable lookSourceTimeDisposable;

    /**
     * interval emits 0, 1, 2 ... starting at once and then every second, and map turns these into
     * the countdown 60 down to 0. take(61) completes on the 61st value, about 60 seconds in, and
     * only onComplete requests the score. The disposable is kept so onDestroy can cancel it;
     * leaving earlier earns nothing.
     */
    private void lookSourceTime() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                }).take(61).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                lookSourceTimeDisposable = disposable;
            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                addScores("581161", "");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches: web history is walked first, and only when it is
        // empty does the detail back logic run. Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb != null && mAgentWeb.canGoBack()) {
                mAgentWeb.goBack();
                return true;
            } else {
                onDetailBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every path ends in finish except a successful recommendation dialog. Non-prior-select
     * sources finish at once; otherwise a retention policy is fetched, and a failed request, a
     * null body or an empty policy id also finishes.
     */
    private void onDetailBackPressed() {
        boolean priorSelectSource = isPriorSelectSource();
        if (!priorSelectSource) {
            finish();
            return;
        }
        getViewModel(OrderListViewModel.class).execute(true, new ReqGetPreferSupplyRetainPop(), new IResult<BaseRsp<RspGetPreferSupplyRetainPop>>() {
            @Override
            public void onSuccess(BaseRsp<RspGetPreferSupplyRetainPop> rsp) {
                RspGetPreferSupplyRetainPop data = rsp.getData();
                if (!rsp.success() || data == null || TextUtils.isEmpty(data.getPolicyId())) {
                    finish();
                    return;
                }
                queryMarketingRecommendedSource(data);
            }

            @Override
            public void onFail(HandleException e) {
                finish();
            }
        });
    }

    private boolean isPriorSelectSource() {
        // Only the exact string "1" counts; null, "0" or any other value leads to an immediate
        // finish on back.
        return TextUtils.equals("1", priorSelectFlag);
    }

    private void queryMarketingRecommendedSource(RspGetPreferSupplyRetainPop popData) {
        // When the policy gives no recommend number, two sources are requested.
        String showNum = popData.getRecommendNum() != null ? popData.getRecommendNum() : "2";
        getViewModel(OrderListViewModel.class).execute(true, new ReqQueryMarketingRecommendedSource(showNum), new IResult<BaseRsp<PageList<EGoods>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<EGoods>> result) {
                // A failed call, missing page or empty list finishes the activity, so back never
                // leaves the user on this page.
                if (!result.success() || result.getData() == null || result.getData().getRootArray() == null || result.getData().getRootArray().isEmpty()) {
                    finish();
                    return;
                }
                showMarketingRecommendDialog(result.getData().getRootArray());
            }

            @Override
            public void onFail(HandleException e) {
                finish();
            }
        });
    }

    private void showMarketingRecommendDialog(List<EGoods> goodsList) {
        new MarketingRecommendSourceDialog(goodsList)
                .setOnViewClickListener(this::openRecommendSourceDetail)
                .show(this);
    }

    private void openRecommendSourceDetail(EGoods item) {
        // A missing item or order id just finishes. An item with a huge order id opens the batch
        // detail; goodsSource "2" uses the carpool overload; anything else uses the TMS overload
        // with isTms true when sourceId is set. orderModel "1" forces presetFlag "0". Example:
        // goodsSource "2", orderModel "1" starts a carpool detail with presetFlag "0". This page
        // then finishes.
        if (item == null || TextUtils.isEmpty(item.getOrderId())) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(item.getHugeOrderId())) {
            OrderSourceBatchDetailActivity.start(this, item.getHugeOrderId(), false, "", item.getPresetPlanType(), "", "0", item.getPresetFlag());
        } else if (TextUtils.equals("2", item.getGoodsSource())) {
            start(this, item.getOrderId(), true, false, "0", TextUtils.equals("1", item.getOrderModel()) ? "0" : item.getPresetFlag(), item.getGoodsSource());
        } else {
            start(this, item.getOrderId(), false, false, !TextUtils.isEmpty(item.getSourceId()), "0", TextUtils.equals("1", item.getOrderModel()) ? "0" : item.getPresetFlag(), item.getGoodsSource());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the bridge and cancels the viewing timer, so the 60-second score is not
        // requested after the page is gone.
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        if (lookSourceTimeDisposable != null) {
            lookSourceTimeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Maps null and "" to "", so string joins never contain the text "null".
     */
    private static String str(String v) {
        return TextUtils.isEmpty(v) ? "" : v;
    }

    /**
     * Empty weight gives "". Cargo category "1" keeps the raw value. Otherwise it divides by 6,
     * rounds half up to two places and drops trailing zeros: "15" gives 2.50, then "2.5"; "12"
     * gives "2". A value BigDecimal cannot parse is returned unchanged.
     */
    private static String formatWeight(OrderBean info) {
        String weight = str(info.getWeight());
        if (TextUtils.isEmpty(weight)) return "";
        if (TextUtils.equals("1", info.getCargoCategory())) return weight;
        try {
            return new BigDecimal(weight).divide(new BigDecimal("6"), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString();
        } catch (NumberFormatException e) {
            return weight;
        }
    }

    /**
     * Holds the running pick or offer flow so that a new request can cancel the previous one.
     */
    Disposable offerOrPickPrice;

    /**
     * @param action "pick" "offer"
     */
    public void pickOrOffer(String data, String action) {
        // Disposing the earlier flow first means a repeated tap replaces, rather than doubles, the
        // pick or offer. The scan flag is read from the intent on each call, since it is not
        // stored in a field.
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }
        boolean isScan = getIntent().getBooleanExtra(EXTRA_SCAN_FLAG_BOOLEAN, false);
        offerOrPickPrice = new PickSourceTools()
                .setDispatchOrder(dispatchOrder)
                .setDelistMethod(delistMethod)
                .setScan(isScan)
                .inScene(1)
                .setData(data)
                .setAction(action)
                .setPremiumBidEntry(premiumBidEntry)
                .setShareUserId(shareUserId)
                .start(this);
        // Cleared right after the start call, so a later plain grab is not sent as a premium bid.
        premiumBidEntry = false;
        // Registering the disposable with the base class ties the flow to this activity's
        // lifecycle.
        if (offerOrPickPrice != null) putDisposable(offerOrPickPrice);
        if (isScan)
            ZStatistics.onViewClick(OrderSourceDetailActivity.this.getClass().getName(), "tv_source_scan", "orderid", orderId);
    }

    /**
     * The payload is parsed here, on the bridge thread, and the freeze request is started on the
     * UI thread. A frozen account gets a dialog and no pick; otherwise TMS orders need an
     * account-state check first, and other orders go straight to pickOrOffer.
     */
    private void checkBossFrozen(String data, String action) {
        EGoods info = JsonUtil.toJsonObject(data, EGoods.class);
        runOnUiThread(() -> {
            getViewModel(OrderListViewModel.class).execute(true, new ReqCheckUserIsFreeze(), new IResultSuccess<BaseRsp<CheckUserIsFreeze>>() {
                @Override
                public void onSuccess(BaseRsp<CheckUserIsFreeze> rsp) throws Exception {
                    if (rsp.success()) {
                        // Freeze flag "1" blocks the action: tender orders get a call-support
                        // dialog worded for pick or offer, and other orders get OrderFrozenDialog,
                        // whose listener opens the account-freeze screen.
                        if (TextUtils.equals(rsp.getData().getFreezeFlag(), "1")) {// 冻结弹框平台客服电话
                            if (TextUtils.equals(tenderFlag, "1")) {
                                String message = action.equals("pick") ? "您的账号被冻结，不能进行抢单，请联系平台客服 400-000-0000。" : "您的账号被冻结，不能进行报价，请联系平台客服 400-000-0000。";
                                DialogBuilder dialogBuilder = new DialogBuilder();
                                dialogBuilder.setMessage(message);
                                dialogBuilder.setTitle("提示");
                                dialogBuilder.setHideCancel(true);
                                dialogBuilder.setOKText("呼叫");
                                dialogBuilder.setCancelable(true);
                                dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                        PhoneUtil.callPhone(getApplicationContext(), "400-000-0000");
                                    }
                                });
                                showDialog(dialogBuilder);
                            } else {
                                new OrderFrozenDialog()
                                        .setSupportUserHandle(rsp.getData().getSupportUserHandle())
                                        .setOrderFrozenListener(() -> {
                                            AMainServer pluginServer = AMainServer.getPluginServer();
                                            if (pluginServer != null) {
                                                pluginServer.openCountFreeze(OrderSourceDetailActivity.this, "1");
                                            }
                                        })
                                        .show(OrderSourceDetailActivity.this);
                            }
                        } else {
                            // TMS orders also need the consignor's account state for this source
                            // before a pick or offer may start.
                            if (isTms) {
                                getViewModel(OrderListViewModel.class).execute(true, new ReqCheckOpenAccountState(info.getSourceId(), info.getConsignorUserId()), new IResultSuccess<BaseRsp<ResqCheckOpenAccountState>>() {
                                    @Override
                                    public void onSuccess(BaseRsp<ResqCheckOpenAccountState> baseRsp) throws Exception {
                                        if (baseRsp.success()) {
                                            // Operate type "1" lets the flow continue; any other
                                            // value shows SpeedGoodsDialog with the channel
                                            // description, and a failed call shows the server
                                            // message.
                                            if (TextUtils.equals("1", baseRsp.getData().getOperateType())) {
                                                pickOrOffer(data, action);
                                            } else {
                                                SpeedGoodsDialog dialog = new SpeedGoodsDialog();
                                                dialog.show(OrderSourceDetailActivity.this, baseRsp.getData().getChannelDesc());
                                            }
                                        } else {
                                            showDialogToast(baseRsp.getMsg());
                                        }
                                    }
                                });
                            } else {
                                pickOrOffer(data, action);
                            }
                        }
                    } else {
                        // When the freeze check does not succeed, the result message from its data
                        // is shown.
                        showDialogToast(rsp.getData().getResultMsg());
                    }
                }
            });
        });
    }

    /**
     * The RxBus event posted after a successful pick or offer closes this detail page.
     */
    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer rxEventPickOffer) {//拦截接收订单的rx事件
        finish();
    }
}
