/*
 * Shows an order's detail as an H5 page inside an X5 web view and lets that page drive native
 * actions through a JavaScript object exposed as "android". Creating the screen loads the page for
 * the order id from the launch intent. It also starts a 60-second viewing timer that requests a
 * score award when it runs out. Pick and offer requests from the page first check whether the
 * user's account is frozen, then whether the user is verified. Unverified users go through face
 * verification, and the LiveData callbacks that receive its result resume the same PickSourceTools
 * flow. The screen closes when the page asks or when an RxBus pick/offer success event arrives.
 */
package com.zalravo.plugin.order.source.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.server.ReqAddScore;
import com.zalravo.plugin.order.server.RspScore;
import com.zalravo.plugin.order.source.bean.entity.CheckUserIsFreeze;
import com.zalravo.plugin.order.source.bean.entity.OrderBean;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.list.dialog.OrderFrozenDialog;
import com.zalravo.plugin.order.source.list.model.OrderListViewModel;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.model.CyrOfferModel;
import com.zalravo.plugin.order.source.pick.model.ReqFaceRecognitionForVideoPick;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUserIsFreeze;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OrderSourceSetDetailActivity extends AbstractLifecycleActivity<OrderListViewModel> {

    private static final String EXTRA_ORDER_ID_STRING = "extra_order_id_string";
    private static final String EXTRA_SCAN_STRING = "extra_scan_string";

    private X5WebView mAgentWeb;
    String orderId;
    /**
     * Starts as "0" and is replaced only by toDetail when the page sends goods JSON that parses.
     */
    String presetFlag = "0";
    /**
     * Built by pickOrOffer and reused by faceRecognitionSuccess, so a face verification result can
     * only resume a flow that pickOrOffer has already prepared.
     */
    PickSourceTools pickSourceTools;
    /**
     * Statistics parameters sent with the click events below; initData puts the order id under
     * both keys.
     */
    final Map<String, Object> requestParam = new HashMap<>(2);

    /**
     * Launch helper; onCreate does not read the scan flag. pickOrOffer reads it later, passes it
     * to PickSourceTools and logs an extra statistics event when it is true.
     */
    public static void start(Context context, String orderId, boolean scan) {
        Intent intent = new Intent(context, OrderSourceSetDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, orderId);
        intent.putExtra(EXTRA_SCAN_STRING, scan);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_waybill_detail_web_fragment);
        UtilStatus.initStatus(this, Color.parseColor("#474646"));

        // The order id must be read before initData builds the URL, and the web view must exist
        // before initData loads into it, so these calls keep this order.
        initExtraData();
        initWebView();
        initData();
        getViewModel(OrderListViewModel.class).queryAddStepView("26");

    }

    private void initExtraData() {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID_STRING);
    }

    private void initWebView() {
        mAgentWeb = findViewById(R.id.web_view);
        mAgentWeb.setVerticalScrollBarEnabled(false);
        mAgentWeb.setHorizontalScrollBarEnabled(false);
        mAgentWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mAgentWeb.getSettings();
        // Appending ";app/ANDROID" keeps the default user agent while letting the page tell that
        // it runs inside this Android app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";app/ANDROID");

        // Registered before initData loads the URL, so page scripts find the bridge as
        // window.android from the first load.
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");

    }

    private void initData() {
        // The _t timestamp makes each URL unique, and the route sits after the hash; e.g. orderId
        // "123" gives ".../index.html?_t=<millis>#/THGoodsDetail?orderId=123" followed by the
        // language suffix and "&priorTabFlag=1".
        String urlWeb = HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/THGoodsDetail?orderId=" + orderId + LanguageChangeUtil.getWebUrl() + "&priorTabFlag=1";
        mAgentWeb.loadUrl(urlWeb);
        // The viewing countdown starts together with the page load.
        lookSourceTime();
        requestParam.put("set", orderId);
        requestParam.put("orderId", orderId);
    }

    /**
     * Kept so onDestroy can stop the viewing timer; disposing it before it completes means
     * onComplete never runs and no award is requested.
     */
    Disposable lookSourceTimeDisposable;

    // Awards score once the page has been viewed for 60 seconds
    private void lookSourceTime() {
        // interval emits 0, 1, 2, … once a second starting now, and map turns these into the
        // seconds left: 60, 59, … 0. take(61) stops after the 0, which arrives about 60 seconds
        // after subscribing and fires onComplete. Values are delivered on the main thread; onNext
        // ignores them.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .take(61)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lookSourceTimeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs at most once, and only if the timer was not disposed first; it
                        // passes an empty order id.
                        addScores("581161", "");
                    }
                });
    }

    /**
     * The parameter shadows the orderId field, so the request carries what the caller passes; both
     * callers here pass an empty string, making order id and relation id empty.
     */
    private void addScores(String type, String orderId) {
        ReqAddScore reqAddScore = new ReqAddScore();
        reqAddScore.setNodeCode(type);
        reqAddScore.setOrderId(orderId);
        reqAddScore.setRelationId(orderId);

        getViewModel(OrderListViewModel.class).execute(reqAddScore, new IResultSuccess<BaseRsp<RspScore>>() {
            @Override
            public void onSuccess(BaseRsp<RspScore> result) throws Exception {
                // The score dialog appears only when the request succeeded, data is present, the
                // returned integral is non-empty and the main plugin server exists; every other
                // case ends quietly.
                if (result.success() && result.getData() != null) {
                    String integral = result.getData().getIntegral();
                    if (TextUtils.isEmpty(integral)) return;
                    AMainServer amainServe = AMainServer.getPluginServer();
                    if (amainServe == null)
                        return;
                    amainServe.showScoreDialog(OrderSourceSetDetailActivity.this, mAgentWeb, integral);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page's own history; only when the web view cannot go back does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb != null && mAgentWeb.canGoBack()) {
            mAgentWeb.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        public void callUp(String phone) {
            // Records the customer-service click before delegating to the base callUp.
            ZStatistics.onViewClick(OrderSourceSetDetailActivity.this.getClass().getName(), "PickDetail_CustomerService", requestParam);
            super.callUp(phone);
        }

        @JavascriptInterface
        public void backToGoodSquare() {
            ZStatistics.onViewClick(OrderSourceSetDetailActivity.this.getClass().getName(), "PickDetail_back", requestParam);
            finish();
        }

        @JavascriptInterface
        public void toDetail(String json) {
            EGoods eGoods = JsonUtil.toJsonObject(json, EGoods.class);
            if (eGoods != null) {
                // JSON that fails to parse leaves the previous flag in place.
                presetFlag = eGoods.getPresetFlag();
            }
        }

        @JavascriptInterface
        public void backToGoodOwnerList() {
            finish();
        }

        @JavascriptInterface
        public void viewRoute(String json) {
            // Parses the order only to hand its id to the navigation screen, which is started on
            // the main thread with flag "2".
            OrderBean orderBean = JsonUtil.toJsonObject(json, OrderBean.class);
            OrderListViewModel orderListViewModel = getViewModel(OrderListViewModel.class);
            runOnUiThread(() -> new ActionNavigation().setOrderId(orderBean.getOrderId()).setFlag("2").start(OrderSourceSetDetailActivity.this, orderListViewModel));
        }

        @JavascriptInterface
        public void grabOrder(String json) {
            // The whole JSON string, not a parsed id, travels through checkBossFrozen into
            // pickOrOffer as the pick data. The statistics event is recorded right away, while the
            // freeze check finishes later.
            checkBossFrozen(json, "pick");
            ZStatistics.onViewClick(OrderSourceSetDetailActivity.this.getClass().getName(), "pick_info_pick", requestParam);
        }

        @JavascriptInterface
        public void offerPrice(String json) {
            // Same path as grabOrder, with action "offer" and its own statistics event.
            checkBossFrozen(json, "offer");
            ZStatistics.onViewClick(OrderSourceSetDetailActivity.this.getClass().getName(), "join_info_pick", requestParam);
        }

        @JavascriptInterface
        public void shareOrder(String orderId, String carryPrice) {
            // Requests the share score award before opening the share dialog; the three-argument
            // overload below does the same and also passes the sales user.
            addScores("487442", "");
            shareOperateVideo(orderId, carryPrice);
        }

        @JavascriptInterface
        public void shareOrder(String orderId, String carryPrice, String salesUser) {
            addScores("487442", "");
            shareOperateVideo(orderId, carryPrice, salesUser);
        }

        @JavascriptInterface
        public void shareOperateVideo(String orderId, String carryPrice) {
            // Nothing happens if the main plugin server is unavailable.
            AMainServer mainServe = AMainServer.getPluginServer();
            if (mainServe != null) {
                mainServe.jumpShareDialogHideMsg(OrderSourceSetDetailActivity.this, carryPrice, orderId);
            }
        }

        @JavascriptInterface
        public void shareOperateVideo(String orderId, String carryPrice, String salesUser) {
            AMainServer mainServe = AMainServer.getPluginServer();
            if (mainServe != null) {
                mainServe.jumpShareDialogHideMsg(OrderSourceSetDetailActivity.this, carryPrice, orderId, salesUser);
            }
        }

        @JavascriptInterface
        public void onlineService() {
            AMainServer mainServe = AMainServer.getPluginServer();
            if (mainServe != null) {
                mainServe.openHelpIndex(OrderSourceSetDetailActivity.this);
            }
        }

        @JavascriptInterface
        public void moreGoods(String orderId) {
            runOnUiThread(() -> SourceConsignorMoreActivity.start(OrderSourceSetDetailActivity.this, orderId));
        }

        @JavascriptInterface
        public void queryAntiepidemic(String params) {
            // Opens the WeChat mini program whose original id the page passes in params, at its
            // default path, with type 0.
            IWXAPI api = WXAPIFactory.createWXAPI(OrderSourceSetDetailActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = params; // 填小程序原始id
            req.path = "";
            req.miniprogramType = 0;
            api.sendReq(req);
        }

        @JavascriptInterface
        public void passThrouth(String url) {
            // Opens the given URL in the main plugin's web screen with fixed extra arguments;
            // mediumHighRisk below does the same for its URL.
            AMainServer.getPluginServer().jumpWebActivityHomeBanne(OrderSourceSetDetailActivity.this, url, "", "", "1");
        }

        @JavascriptInterface
        public void mediumHighRisk(String dztUrl) {
            AMainServer.getPluginServer().jumpWebActivityHomeBanne(OrderSourceSetDetailActivity.this, dztUrl, "", "", "1");
        }

        @JavascriptInterface
        public void bindingCard() {
            AWisdomServer.getPluginServer().startWisdomBankListActivity(OrderSourceSetDetailActivity.this);
        }

        @JavascriptInterface
        public void driverIndividualUpdate() {
            AMainServer.getPluginServer().openReactNativeActivity(OrderSourceSetDetailActivity.this,
                    "DriverEmploymentRiskPage");
        }

        @JavascriptInterface
        public void goElectornToUser() {
            // Asks the main plugin to switch menu with fixed arguments, carrying an "openElectorn"
            // event with empty data.
            AMainServer.getPluginServer().changeMenuToEvent(OrderSourceSetDetailActivity.this, 5, 500, new ERNToNativeEvent("openElectorn", ""));
        }

        @JavascriptInterface
        public void openCarFriendServerUI(String json) {
            // Both points of the parsed coordinate go to the driver plugin's map detail screen.
            OrderCoordinate orderCoordinate = JsonUtil.toJsonObject(json, OrderCoordinate.class);
            ADriverServer.getPluginServer().openCarHolderMapDetailActivity(OrderSourceSetDetailActivity.this, orderCoordinate.point1(), orderCoordinate.point2());
        }

        @JavascriptInterface
        public void openNumberReportPage(String mobile) {
            Map<String, String> paramsMap = new HashMap<>();
            // A null or empty mobile is sent as "", and the map becomes JSON props for the React
            // Native page.
            paramsMap.put("mobile", TextUtils.isEmpty(mobile) ? "" : mobile);
            AMainServer.getPluginServer().openReactNativeActivity(OrderSourceSetDetailActivity.this,
                    "PrivatePhoneCertifyUploaded",
                    JsonUtil.toJson(paramsMap));
        }
    };


    @Override
    protected void onDestroy() {
        // Releases the bridge object and stops the viewing timer before the base teardown, so an
        // unfinished timer cannot request the award after the screen is gone.
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        if (lookSourceTimeDisposable != null) {
            lookSourceTimeDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Subscription of the running pick/offer flow; each new pickOrOffer disposes the previous one
     * first.
     */
    Disposable offerOrPickPrice;

    public void pickOrOffer(String orderId, String flag) {
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }
        boolean scan = getIntent().getBooleanExtra(EXTRA_SCAN_STRING, false);
        // Scene 1 and the action flag ("pick" or "offer") configure the tool; the data is whatever
        // string the caller passed.
        pickSourceTools = new PickSourceTools().setScan(scan).inScene(1).setData(orderId).setAction(flag);
        // Fresh user info decides the branch; if the query fails, only the error is shown and no
        // flow starts.
        getViewModel().execute(true, CommServer.getUserServer().queryUserInfo(), new IResult<EUser>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(EUser eUser) throws Exception {
                // The flow goes ahead when either the verify status or the verify examine status
                // is "1". For example, status "0" with examine "1" goes ahead, while both "0"
                // shows the face recognition prompt.
                if (!TextUtils.equals("1", eUser.getVerifyStatus()) && !TextUtils.equals("1", eUser.getVerifyExamineStatus())) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setMessage("请先完成实名认证后再操作！");
                    builder.setOKText("马上去人脸识别");
                    builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Requests face parameters; the answer comes back through
                            // onAuthSuccess or onAuthFailed rather than here.
                            getViewModel(CyrOfferModel.class).getFaceInfo();
                        }
                    });
                    showDialog(builder);
                } else {
                    offerOrPickPrice = pickSourceTools.start(OrderSourceSetDetailActivity.this);
                    if (offerOrPickPrice != null) {
                        // Stored in the base activity's disposable collection as well as in
                        // offerOrPickPrice.
                        putDisposable(offerOrPickPrice);
                    }
                }
            }
        });
        // Logged whatever the user info query returns, because it runs before that answer arrives.
        if (scan) {
            ZStatistics.onViewClick(this.getClass().getName(), "tv_source_scan", requestParam);
        }
    }


    @LiveDataMatch()
    public void onAuthFailed(String bean) {
        showDialogToast(bean);
    }

    @LiveDataMatch()
    public void onAuthSuccess(FaceInfo faceInfo) {
        // The face verification SDK starts only after camera and storage permissions are granted.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        new FaceVerifyManager()
                                .setFaceId(faceInfo.getFaceId())
                                .setUserId(faceInfo.getUserId())
                                .setNonce(faceInfo.getNonceStr())
                                .setSign(faceInfo.getSign())
                                .setOrderNo(faceInfo.getOrderNo())
                                .startOcrDemo(OrderSourceSetDetailActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                                    @Override
                                    public void onLoginSuccess(WbFaceVerifyResult result) {
                                        // Success and failure of the SDK both send the same
                                        // request with the order number and "3", so the server
                                        // check that follows decides the outcome.
                                        ReqFaceRecognitionForVideoPick request = new ReqFaceRecognitionForVideoPick(faceInfo.getOrderNo(), "3");
                                        getViewModel(CyrOfferModel.class).faceRecognitionV2(request);
                                    }

                                    @Override
                                    public void onLoginFailed(String errCode, String errMsg) {
                                        ReqFaceRecognitionForVideoPick request = new ReqFaceRecognitionForVideoPick(faceInfo.getOrderNo(), "3");
                                        getViewModel(CyrOfferModel.class).faceRecognitionV2(request);
                                    }
                                });
                    }
                });
    }


    @LiveDataMatch()
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> responseData) {
        if (responseData.success()) {
            // Resumes the pick or offer that pickOrOffer prepared, replacing offerOrPickPrice
            // without disposing the earlier value.
            offerOrPickPrice = pickSourceTools.start(OrderSourceSetDetailActivity.this);
            if (offerOrPickPrice != null) {
                putDisposable(offerOrPickPrice);
            }
        } else {
            showDialogToast(responseData.getMsg());
        }
    }

    @LiveDataMatch()
    public void faceRecognitionFailed(String bean) {
        showDialogToast(bean);
    }

    private void checkBossFrozen(String json, String flag) {
        // Posted to the main thread because the bridge methods grabOrder and offerPrice call it.
        runOnUiThread(() -> {
            getViewModel(OrderListViewModel.class).execute(true, new ReqCheckUserIsFreeze(), new IResultSuccess<BaseRsp<CheckUserIsFreeze>>() {
                @Override
                public void onSuccess(BaseRsp<CheckUserIsFreeze> result) throws Exception {
                    if (result.success()) {
                        // Freeze flag "1" shows the frozen dialog and stops; any other flag
                        // continues to pickOrOffer with the same JSON and action.
                        if (TextUtils.equals(result.getData().getFreezeFlag(), "1")) {
                            new OrderFrozenDialog()
                                    .setSupportUserHandle(result.getData().getSupportUserHandle())
                                    .setOrderFrozenListener(() -> {
                                        AMainServer server = AMainServer.getPluginServer();
                                        if (server != null) {
                                            // Opens the account freeze page in the main plugin
                                            // with argument "1".
                                            server.openCountFreeze(OrderSourceSetDetailActivity.this, "1");
                                        }
                                    }).show(OrderSourceSetDetailActivity.this);
                        } else {
                            pickOrOffer(json, flag);
                        }
                    } else {
                        // A failed check shows the message carried in the response data.
                        showDialogToast(result.getData().getResultMsg());
                    }
                }
            });
        });
    }

    /**
     * Any pick or offer success event posted on this bus closes the detail screen.
     */
    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer rxEventPickOffer) {
        finish();
    }

    @JavascriptInterface
    public void addWeChat(String activityJson) {
        // Parses the page's activity JSON to get the activity id for the mini program path.
        OrderBean orderBean = JsonUtil.toJsonObject(activityJson, OrderBean.class);
        String wx_appid = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(OrderSourceSetDetailActivity.this, wx_appid);
        api.registerApp(wx_appid);
        // If WeChat is not installed, only a toast appears and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(OrderSourceSetDetailActivity.this, "请先安装微信!", Toast.LENGTH_LONG).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The activity id is appended after a comma; e.g. id 42 gives
        // "pages/index/index?urlIdData=ims_ent_wechat_activity,42".
        req.path = "pages/index/index?urlIdData=ims_ent_wechat_activity," + orderBean.getActivityId();
        // Debug builds request type 2 and other builds request type 0.
        req.miniprogramType = HttpURLConfig.isDebug() ? 2 : 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
