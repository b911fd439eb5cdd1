/*
 * Shows a batch cargo-source detail page whose content is an H5 page in an X5 WebView, and carries
 * out the actions that page requests through a JavaScript bridge. onCreate reads the intent
 * extras, registers the bridge under the name "android", and starts a location lookup. The H5 URL
 * is loaded only once the location callback returns. Pick and offer requests go checkBossFrozen,
 * then preCheckBossFrozen, then pickOrOffer, then PickSourceTools; most other bridge calls open
 * other screens. Back navigation steps through WebView history first. For preferred sources it
 * then runs a retain-popup request and a recommended-source request before the page closes, and
 * RxBus events reload or close the page.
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
import android.view.View;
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
import com.zalravo.comm.utils.RouterUtils;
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
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.source.bean.entity.CheckUserIsFreeze;
import com.zalravo.plugin.order.source.bean.entity.OrderBean;
import com.zalravo.plugin.order.source.bean.req.ReqSendCargoShareReward;
import com.zalravo.plugin.order.source.bean.req.RspSendCargoShareReward;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.detail.req.ReqGetPreferSupplyRetainPop;
import com.zalravo.plugin.order.source.detail.req.ReqQueryHugeOrderUnitWeight;
import com.zalravo.plugin.order.source.detail.req.ReqQueryHugeOrderUnitWeightResult;
import com.zalravo.plugin.order.source.detail.req.ReqQueryMarketingRecommendedSource;
import com.zalravo.plugin.order.source.detail.req.RspGetPreferSupplyRetainPop;
import com.zalravo.plugin.order.source.list.dialog.OrderFrozenDialog;
import com.zalravo.plugin.order.source.list.model.OrderListViewModel;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUserIsFreeze;
import com.zalravo.plugin.order.waybill.entity.WaybillBean;
import com.zalravo.plugin.order.waybill.model.BaseWaybillModel;
import com.zalravo.zlog.ZLog;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量货源详情页。
 * 页面内容由 H5 展示，加载时传入当前定位。
 */
public class OrderSourceBatchDetailActivity extends AbstractLifecycleActivity<OrderListViewModel> {

    /**
     * Intent extra keys shared by both start overloads and initExtraData; the other extras use
     * literal keys.
     */
    private static final String EXTRA_ORDER_ID_STRING = "extra_order_id_string";
    private static final String EXTRA_SCAN_FLAG_BOOLEAN = "extra_scan_flag_boolean";

    private X5WebView mAgentWeb;

    /**
     * Huge-order id from the intent; it goes into the H5 URL, the statistics events and the
     * reservation route.
     */
    String orderId;
    String dispatchOrder;
    String orderQueryType;
    /** 货源，如优选专区 */
    String goodSource;
    String presetPlanType;
    String delistMethod;
    /**
     * Filled from AppCacheManager in initData and appended to the H5 URL; both stay "" until then.
     */
    String startpage = "";
    String viewsource = "";
    /** 是否是预设置 */
    String presetFlag = "0";
    /**
     * Disposable of the most recent pick or offer flow; pickOrOffer disposes it before starting
     * another, so at most one flow is live.
     */
    Disposable offerOrPickPrice;
    /** 优选标识：1 为优选 */
    String priorSelectFlag = "0";
    /** 专享报价标识：true-从专享报价入口摘单  false-其他入口 */
    private boolean premiumBidEntry = false;
    /**
     * Read from UILifecycleCache in initExtraData and passed to PickSourceTools.
     */
    String shareUserId = "";

    private static final String WEATHER_TAG = "OrderSourceBatchWeather";

    /**
     * Bridge object registered as "android" and released in onDestroy. Android calls
     * JavascriptInterface methods on a WebView background thread, not the main thread, so methods
     * that touch UI post their work with runOnUiThread.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {


        @Override
        @android.webkit.JavascriptInterface
        public void finishActivity() {
            // Uses the same path as the hardware back key, so a close requested by H5 can still
            // show the retain popup.
            runOnUiThread(() -> onDetailBackPressed());
        }

        @android.webkit.JavascriptInterface
        public void modifyFunc(String title) {
            WaybillBean data = JsonUtil.toJsonObject(title, WaybillBean.class);
            // Closes the page at once, without the retain-popup check.
            finish();
        }

        @android.webkit.JavascriptInterface
        public void toDetail(String order) {
            EGoods eGoods = JsonUtil.toJsonObject(order, EGoods.class);
            // A null bean or an empty flag keeps the previous value, so only a non-empty flag from
            // H5 changes the back behaviour.
            if (eGoods != null && !TextUtils.isEmpty(eGoods.getPriorSelectFlag())) {
                priorSelectFlag = eGoods.getPriorSelectFlag();
            }
        }

        @android.webkit.JavascriptInterface
        public void backToGoodSquare() {
            // Logs the click with the page's own orderId, then takes the same back path as
            // finishActivity.
            ZStatistics.onViewClick(OrderSourceBatchDetailActivity.this.getClass().getName(), "PickDetail_back", "orderid", orderId);
            runOnUiThread(() -> onDetailBackPressed());
        }

        @android.webkit.JavascriptInterface
        public void openServicePop() {
            ZStatistics.onViewClick(OrderSourceBatchDetailActivity.this.getClass().getName(), "PickDetail_CustomerService", "orderid", orderId);
            onlineService();
        }

        @android.webkit.JavascriptInterface
        public void backToGoodOwnerList() {
            finish();
        }

        @android.webkit.JavascriptInterface
        public void viewRoute(String order) {
            Log.e("viewRoute",order);
            // 跳转线路动画
            OrderBean orderBean = JsonUtil.toJsonObject(order, OrderBean.class);
            BaseViewModel viewModel = getViewModel(OrderListViewModel.class);
            // Builds the route animation on the UI thread with flag "2", passing the huge-order id
            // as the order id, and hands it the list view model.
            runOnUiThread(() -> new ActionNavigation()
                    .setConsignorUserId(orderBean.getConsignorUserId())
                    .setSourceId(orderBean.getSourceId())
                    .setOrderId(orderBean.getHugeOrderId())
                    .setFlag("2")
                    .start(OrderSourceBatchDetailActivity.this, viewModel));
        }

        @android.webkit.JavascriptInterface
        public void grabOrder(String detail) {
            // checkBossFrozen only posts to the UI thread and returns, so this statistics event is
            // logged before the freeze check completes.
            checkBossFrozen(detail, "pick");
            ZStatistics.onViewClick(OrderSourceBatchDetailActivity.this.getClass().getName(), "pick_info_pick", "orderid", orderId);
        }

        @android.webkit.JavascriptInterface
        public void premiumBidGrabOrder(String detail) {
            // The flag is set before the freeze check. If the user is frozen, pickOrOffer is not
            // reached and the flag stays true until the next pickOrOffer call.
            premiumBidEntry = true;
            checkBossFrozen(detail, "pick");
            ZStatistics.onViewClick(OrderSourceBatchDetailActivity.this.getClass().getName(), "pick_info_premium_bid", "orderid", orderId);
        }

        @android.webkit.JavascriptInterface
        public void offerPrice(String detail) {
            // Same flow as grabOrder, but with action "offer", so PickSourceTools starts an offer
            // instead of a pick.
            checkBossFrozen(detail, "offer");
            ZStatistics.onViewClick(OrderSourceBatchDetailActivity.this.getClass().getName(), "join_info_pick", "orderid", orderId);
        }

        @android.webkit.JavascriptInterface
        public void shareOrder(String link, String title) {
            AMainServer pluginService = AMainServer.getPluginServer();
            // Returns without any feedback when the main plugin server is absent.
            if (pluginService == null) {
                return;
            }
            pluginService.jumpShareDialogHideMsg(OrderSourceBatchDetailActivity.this, title, link);
        }


        @android.webkit.JavascriptInterface
        public void shareOrder(String link, String title, String shareReward) {
            AMainServer pluginService = AMainServer.getPluginServer();
            if (pluginService == null) {
                return;
            }
            // Three-argument form that also passes shareReward to the share dialog.
            pluginService.jumpShareDialogHideMsg(OrderSourceBatchDetailActivity.this, title, link, shareReward);
        }

        @android.webkit.JavascriptInterface
        public void shareOperateVideo(String link, String title, String activityId) {
            // Passes activityId on as the shareReward argument of the three-argument shareOrder.
            shareOrder(link, title, activityId);
        }

        @android.webkit.JavascriptInterface
        public void onlineService() {
            AMainServer pluginService = AMainServer.getPluginServer();
            if (pluginService == null) {
                return;
            }
            pluginService.openHelpIndex(OrderSourceBatchDetailActivity.this);
        }

        /**
         * 同货主更多货源；useId 为 h5 传入的用户 useId
         */
        @android.webkit.JavascriptInterface
        public void moreGoods(String useId) {
            // useId is passed through unchanged as supplied by H5.
            runOnUiThread(() -> SourceConsignorMoreActivity.start(OrderSourceBatchDetailActivity.this, useId));
        }

        /**
         * 健康码小程序
         *
         * @param codePath 小程序原始 id
         */
        @android.webkit.JavascriptInterface
        public void queryAntiepidemic(String codePath) {
            // Launches the release build of the mini program named by codePath with an empty path.
            // Unlike addWeChat, it neither registers the app nor checks that the client is
            // installed.
            IWXAPI api = WXAPIFactory.createWXAPI(OrderSourceBatchDetailActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = codePath;
            req.path = "";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        /**
         * 打开 H5 传入的网页地址
         */
        @android.webkit.JavascriptInterface
        public void passThrouth(String url) {
            // Opens url in the main plugin's web activity with the same fixed extra arguments that
            // mediumHighRisk uses.
            AMainServer.getPluginServer().jumpWebActivityHomeBanne(OrderSourceBatchDetailActivity.this, url, "", "", "1");
        }

        /**
         * 打开 H5 传入的网页地址
         *
         * @param url 网页地址
         */
        @android.webkit.JavascriptInterface
        public void mediumHighRisk(String url) {
            AMainServer.getPluginServer().jumpWebActivityHomeBanne(OrderSourceBatchDetailActivity.this, url, "", "", "1");
        }

        /**
         * 撤销报价   orderId
         */
        @android.webkit.JavascriptInterface
        public void cancelPriceFn(String orderId) {
            // The view model is fetched on the bridge thread and the request is issued on the UI
            // thread. orderId here is the parameter sent by H5, which shadows the activity's
            // field.
            BaseWaybillModel violateModel = getViewModel(BaseWaybillModel.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    violateModel.cancelBoundMoney(orderId);
                }
            });
        }

        /**
         * 撤销后再次报价
         */
        @android.webkit.JavascriptInterface
        public void reHangPriceFn(String detail) {
            // Action "offer_cancle_again" goes through the same freeze check as a normal offer.
            checkBossFrozen(detail, "offer_cancle_again");
        }

        /**
         * 去银行卡列表绑定银行卡
         */
        @android.webkit.JavascriptInterface
        public void bindingCard() {
            AWisdomServer.getPluginServer().startWisdomBankListActivity(OrderSourceBatchDetailActivity.this);
        }

        /**
         * 导向个人实名认证
         */
        @android.webkit.JavascriptInterface
        public void submitMaterials() {
            UserAuthentActivity.start(OrderSourceBatchDetailActivity.this);
        }

        /**
         * 导向隐号呼叫报备页面
         */
        @android.webkit.JavascriptInterface
        public void openNumberReportPage(String mobile) {
            Map<String, String> paramMap = new HashMap<>();
            // A null or empty mobile becomes "", so the JSON sent to the React Native page always
            // has the key.
            paramMap.put("mobile", TextUtils.isEmpty(mobile) ? "" : mobile);
            AMainServer.getPluginServer().openReactNativeActivity(OrderSourceBatchDetailActivity.this, "PrivatePhoneCertifyUploaded", JsonUtil.toJson(paramMap));
        }

        /**
         * 按用户角色导向证件有效期更新页
         */
        @android.webkit.JavascriptInterface
        public void driverIndividualUpdate() {
            // Roles are tested in the order carrier, boss, cys and the first match wins; a user
            // with none of these roles gets no page.
            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
            if (relation.isCarrier()) {
                CyrExpiredCertificateManagementActivity.jumpPage(OrderSourceBatchDetailActivity.this);
            } else if (relation.isBoss()) {
                BossExpiredCertificateManagementActivity.jumpPage(OrderSourceBatchDetailActivity.this);
            } else if (relation.isCys()) {
                CysExpiredCertificateManagementActivity.jumpPage(OrderSourceBatchDetailActivity.this);
            }
        }

        /**
         * 去电子签署我的页面签署
         */
        @android.webkit.JavascriptInterface
        public void goElectornToUser() {
            // Switches the main plugin's menu and forwards an openElectorn event with an empty
            // payload.
            AMainServer.getPluginServer().changeMenuToEvent(OrderSourceBatchDetailActivity.this, 5, 500, new ERNToNativeEvent("openElectorn", ""));
        }

        /**
         * 打开车友地图详情页
         *
         * @param data 含两个坐标点的 JSON
         */
        @android.webkit.JavascriptInterface
        public void openCarFriendServerUI(String data) {
            // Parses the JSON into an OrderCoordinate and passes its two points to the driver
            // plugin's map page.
            OrderCoordinate orderCoordinate = JsonUtil.toJsonObject(data, OrderCoordinate.class);
            ADriverServer.getPluginServer().openCarHolderMapDetailActivity(OrderSourceBatchDetailActivity.this, orderCoordinate.point1(), orderCoordinate.point2());
        }


        /**
         * 调用VoIP服务
         *
         * @param phone 电话号码
         */
        @android.webkit.JavascriptInterface
        public void callVoIP(String phone) {
            AMainServer mainServer = AMainServer.getPluginServer();
            if (null != mainServer) {
                mainServer.callPhoneLine(OrderSourceBatchDetailActivity.this, phone);
            }
        }

        /**
         * 跳转到货源预约信息页
         */
        @android.webkit.JavascriptInterface
        public void openSourceReservationInfoPage() {
            // The route carries the page name and a data field that is a JSON string holding the
            // activity's own orderId, not a value from H5.
            Map map = new HashMap<String, Map<String, Object>>(2);
            map.put("page", "SourceReservationInfoPage");
            Map childMap = new HashMap<String, String>(1);
            childMap.put("orderId", orderId);
            map.put("data", JsonUtil.toJson(childMap));
            RouterUtils.skipRouter("zczy://driver/react/page", map);
        }

        /**
         * 添加微信（拉起小程序）
         */
        @android.webkit.JavascriptInterface
        public void addWeChat(String data) {
            // Parses the order first, only to read its activityId for the mini-program path.
            OrderBean order = JsonUtil.toJsonObject(data, OrderBean.class);
            IWXAPI api = WXAPIFactory.createWXAPI(OrderSourceBatchDetailActivity.this, "YOUR_WECHAT_APP_ID");
            // The app is registered before the install check; if the client is missing, a long
            // toast is shown and no request is sent.
            api.registerApp("YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                Toast.makeText(OrderSourceBatchDetailActivity.this, "请先安装微信!", Toast.LENGTH_LONG).show();
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 填小程序原始id
            req.userName = "YOUR_MINI_PROGRAM_ID";
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页，url编码
            req.path = "pages/index/index?urlIdData=ims_ent_wechat_activity," + order.getActivityId();
            // 可选打开小程序的版本 0-正式版 1-开发版 2-体验版
            req.miniprogramType = HttpURLConfig.isDebug() ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        /**
         * 分享货源，分享后按活动领取积分奖励
         *
         * @param link       分享链接
         * @param title      分享标题
         * @param activityId 活动 id，为空或 -1 时不领取奖励
         */
        @JavascriptInterface
        public void shareAwardOrder(String link, String title, String activityId) {
            // Opens the share sheet with an empty content text. The reward request is sent only
            // after the user picks a share target, and cancelling does nothing.
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.content = "";
            info.webUrl = link;
            info.thumbnailUrl = "https://cdn.example/app_icon.png";
            ZShare.share(OrderSourceBatchDetailActivity.this, info, new OnItemClickListener() {

                @Override
                public void itemClick(String name) {
                    // An empty activityId or "-1" means no reward activity, so no request is sent.
                    if (TextUtils.isEmpty(activityId) || TextUtils.equals("-1", activityId)) {
                        return;
                    }
                    getViewModel().execute(new ReqSendCargoShareReward(activityId), new IResultSuccessNoFail<BaseRsp<RspSendCargoShareReward>>() {
                        @Override
                        public void onSuccess(BaseRsp<RspSendCargoShareReward> baseRsp) throws Exception {
                            // The score dialog needs a non-empty integral value; a missing data
                            // object or integral ends silently.
                            if (baseRsp.getData() == null || TextUtils.isEmpty(baseRsp.getData().getIntegral())) {
                                return;
                            }
                            AMainServer mainServer = AMainServer.getPluginServer();
                            if (mainServer == null) {
                                return;
                            }
                            // The dialog is shown over the WebView with the integral returned by
                            // the server.
                            mainServer.showScoreDialog(OrderSourceBatchDetailActivity.this, mAgentWeb, baseRsp.getData().getIntegral());
                        }
                    });
                }

                @Override
                public void cancleClick() {
                }
            }, new OnOtherItemClickListener() {
                @Override
                public void itemClick(String s) {

                }
            });
        }


    @android.webkit.JavascriptInterface
    public void routerWeather(String detail) {
        // The detail is parsed once here for the huge-order id and again in onSuccess. If it does
        // not parse, the exception thrown when the id is read is caught and logged by the outer
        // catch.
        OrderBean orderBean = JsonUtil.toJsonObject(detail, OrderBean.class);
        runOnUiThread(() -> {
            try {
                OrderListViewModel viewModel = getViewModel(OrderListViewModel.class);
                ReqQueryHugeOrderUnitWeight req = new ReqQueryHugeOrderUnitWeight(orderBean.getHugeOrderId());
                // Queries the unit weight with a loading indicator. Each callback has its own
                // try/catch so that a failure only logs and does not crash the page.
                viewModel.execute(true, req, new IResult<BaseRsp<ReqQueryHugeOrderUnitWeightResult>>() {
                    @Override
                    public void onSuccess(BaseRsp<ReqQueryHugeOrderUnitWeightResult> baseRsp) {
                        try {
                            OrderBean order = JsonUtil.toJsonObject(detail, OrderBean.class);
                            if (order == null) {
                                Log.e(WEATHER_TAG, "routerWeather onSuccess: detail 解析 OrderBean 为空, detail=" + detail);
                                return;
                            }

                            // Coordinates are joined as "X,Y", for example X "120.1" and Y "30.2"
                            // give "120.1,30.2"; missing values give ",".
                            String origin = str(order.getDespatchCoordinateX()) + "," + str(order.getDespatchCoordinateY());
                            String destination = str(order.getDeliverCoordinateX()) + "," + str(order.getDeliverCoordinateY());
                            // Address parts are joined with no separator, for example province
                            // "A", city "B", district "", place "C" give "ABC".
                            String startAddress = str(order.getDespatchPro())
                                    + str(order.getDespatchCity())
                                    + str(order.getDespatchDis())
                                    + str(order.getDespatchPlace());
                            String endAddress = str(order.getDeliverPro())
                                    + str(order.getDeliverCity())
                                    + str(order.getDeliverDis())
                                    + str(order.getDeliverPlace());
                            // The server's unit weight is preferred when present. For example,
                            // unitWeight "" and order weight "30" give "30", and unitWeight "28"
                            // gives "28".
                            String weight = (baseRsp != null && baseRsp.getData() != null
                                    && !TextUtils.isEmpty(baseRsp.getData().getUnitWeight()))
                                    ? baseRsp.getData().getUnitWeight()
                                    : str(order.getWeight());

                            Log.i(WEATHER_TAG, "routerWeather onSuccess: origin=" + origin
                                    + ", destination=" + destination
                                    + ", startAddress=" + startAddress
                                    + ", endAddress=" + endAddress
                                    + ", weight=" + weight);

                            Map<String, String> paramMap = new HashMap<>();
                            paramMap.put("origin", origin);
                            paramMap.put("destination", destination);
                            paramMap.put("startAddress", startAddress);
                            paramMap.put("endAddress", endAddress);
                            paramMap.put("weight", weight);

                            AMainServer mainServer = AMainServer.getPluginServer();
                            if (mainServer == null) {
                                Log.e(WEATHER_TAG, "routerWeather onSuccess: AMainServer.getPluginServer() == null");
                                return;
                            }
                            // Opens the RouteWeatherQuery React Native page with the five values
                            // as a JSON string.
                            mainServer.openReactNativeActivity(OrderSourceBatchDetailActivity.this, "RouteWeatherQuery", JsonUtil.toJson(paramMap));
                        } catch (Throwable t) {
                            Log.e(WEATHER_TAG, "routerWeather onSuccess error", t);
                        }
                    }

                    @Override
                    public void onFail(HandleException e) {
                        Log.e(WEATHER_TAG, "routerWeather queryHugeOrderUnitWeight onFail", e);
                        // Only a failed weight query shows the toast; errors thrown while building
                        // the parameters are only logged.
                        Toast.makeText(OrderSourceBatchDetailActivity.this, "天气信息获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Throwable t) {
                Log.e(WEATHER_TAG, "routerWeather error", t);
            }
        });
    }

    };
    /**
     * Turns null or empty into "", so string concatenation never inserts the text "null".
     */
    private static String str(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Full entry point. Only this overload sets the scan flag, goodSource and presetFlag; a null
     * dispatchOrder or delistMethod is stored as "".
     */
    public static void start(Context context, String hugeOrderId, boolean scan, String goodSource, String presetPlanType, String dispatchOrder, String delistMethod, String presetFlag) {
        Intent intent = new Intent(context, OrderSourceBatchDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, hugeOrderId);
        intent.putExtra(EXTRA_SCAN_FLAG_BOOLEAN, scan);
        intent.putExtra("goodSource", goodSource);
        intent.putExtra("presetPlanType", presetPlanType);
        intent.putExtra("dispatchOrder", TextUtils.isEmpty(dispatchOrder) ? "" : dispatchOrder);
        intent.putExtra("delistMethod", TextUtils.isEmpty(delistMethod) ? "" : delistMethod);
        intent.putExtra("presetFlag", presetFlag);
        context.startActivity(intent);
    }

    /**
     * Short entry point. It sets orderQueryType, which makes load add that parameter to the URL;
     * the scan flag is then read back as false.
     */
    public static void start(Context context, String hugeOrderId, String orderQueryType, String delistMethod) {
        Intent intent = new Intent(context, OrderSourceBatchDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID_STRING, hugeOrderId);
        intent.putExtra("orderQueryType", orderQueryType);
        intent.putExtra("delistMethod", TextUtils.isEmpty(delistMethod) ? "" : delistMethod);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_detail_web_fragment);
        UtilStatus.initStatus(this, Color.parseColor("#474646"));
        // Extras must be read first, because initData reads delistMethod and the load callback
        // reads the id and flags.
        initExtraData();
        initWebView();
        initData();

        getViewModel(OrderListViewModel.class).queryAddStepView("26");
    }

    private void initExtraData() {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID_STRING);
        dispatchOrder = getIntent().getStringExtra("dispatchOrder");
        orderQueryType = getIntent().getStringExtra("orderQueryType");
        goodSource = getIntent().getStringExtra("goodSource");
        presetPlanType = getIntent().getStringExtra("presetPlanType");
        delistMethod = getIntent().getStringExtra("delistMethod");
        presetFlag = getIntent().getStringExtra("presetFlag");
        // The shared user id is taken once and cleared from the cache, so a later page does not
        // pick up the same value.
        shareUserId = (String) UILifecycleCache.get("shareUserId");
        if (!TextUtils.isEmpty(shareUserId)) {
            UILifecycleCache.put("shareUserId", null);
        }
    }

    private void initWebView() {
        mAgentWeb = findViewById(R.id.web_view);
        mAgentWeb.setVerticalScrollBarEnabled(false);
        mAgentWeb.setHorizontalScrollBarEnabled(false);
        mAgentWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mAgentWeb.getSettings();
        // Appends ";app/ANDROID" to the default user agent so the H5 side can tell it runs inside
        // this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";app/ANDROID");
        // Pages call the bridge methods above under the JavaScript name "android".
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    private void initData() {
        startpage = AppCacheManager.getCache("zczy_startpage", String.class, "");
        viewsource = AppCacheManager.getCache("zczy_viewsource", String.class, "");
        // delistMethod "5" forces viewsource to "4", overriding the cached value.
        if (TextUtils.equals("5", delistMethod)) {
            viewsource = "4";
        }
        NowLocationHelper helper = new NowLocationHelper(this);
        // The page stays empty until this callback runs, because load is called only from here.
        helper.start(new NowLocationHelper.LocationListener() {
            @Override
            public void onLocation(int errorCode, NowLocationHelper.ELocation location) {
                // Only errorCode 200 passes real coordinates; any other code loads the page with
                // empty currentLng and currentLat.
                if (errorCode == 200) {
                    load(location.longitude, location.latitude);
                } else {
                    load("", "");
                }
            }
        });
        // Reads presetFlag from the intent again; the value is the same as the one initExtraData
        // read.
        presetFlag = getIntent().getStringExtra("presetFlag");
    }

    private void load(String lon, String lat) {

        String url;
        // The two URLs differ only in orderQueryType, which is added when non-empty. The _t
        // timestamp makes every load URL different.
        if (TextUtils.isEmpty(orderQueryType)) {
            url = HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/hugegooddetail?hugeOrderId=" + orderId
                    + "&version=" + getAppVersionName(this)
                    + LanguageChangeUtil.getWebUrl();
        } else {
            url = HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/hugegooddetail?hugeOrderId=" + orderId
                    + "&orderQueryType=" + orderQueryType
                    + "&version=" + getAppVersionName(this)
                    + LanguageChangeUtil.getWebUrl();
        }
        // priorTabFlag is "1" when goodSource equals the preferred-zone label, else presetPlanType
        // when non-empty, else "0". For example, goodSource "" with presetPlanType "3" gives "3".
        url += "&currentLng=" + lon + "&currentLat=" + lat
                + "&priorTabFlag=" + (TextUtils.equals(goodSource, "优选专区") ? "1" : (!TextUtils.isEmpty(presetPlanType) ? presetPlanType : ("0")))
                + "&viewsource=" + viewsource + "&startpage=" + startpage;
        ZLog.i("OrderSourceDetail", "url= " + url);
        mAgentWeb.loadUrl(url);
    }

    /**
     * 获取版本号名称
     *
     * @param context 上下文
     * @return 返回版本号名称 versionName
     */
    private String getAppVersionName(Context context) {
        // Returns "" when the package lookup fails, so the version parameter is then empty.
        String versionName = "";
        try {
            //1、获取包管理器
            PackageManager pm = context.getPackageManager();
            //2、获取包信息
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            //3、获取版本号名称
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionName;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous WebView page when there is one, otherwise to
        // onDetailBackPressed. Either way the key is consumed.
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
     * A non-preferred source finishes at once. A preferred source asks for a retain popup, and any
     * failure, an unsuccessful response or an empty policyId finishes the page.
     */
    private void onDetailBackPressed() {
        if (!isPriorSelectSource()) {
            finish();
            return;
        }
        getViewModel(OrderListViewModel.class).execute(true, new ReqGetPreferSupplyRetainPop(), new IResult<BaseRsp<RspGetPreferSupplyRetainPop>>() {
            @Override
            public void onSuccess(BaseRsp<RspGetPreferSupplyRetainPop> baseRsp) {
                RspGetPreferSupplyRetainPop rsp = baseRsp.getData();
                if (!baseRsp.success() || rsp == null || TextUtils.isEmpty(rsp.getPolicyId())) {
                    finish();
                    return;
                }
                queryMarketingRecommendedSource(rsp);
            }

            @Override
            public void onFail(HandleException exception) {
                finish();
            }
        });
    }

    private boolean isPriorSelectSource() {
        return TextUtils.equals("1", priorSelectFlag);
    }

    private void queryMarketingRecommendedSource(RspGetPreferSupplyRetainPop retainPop) {
        // A null recommendNum defaults to "2"; an empty string is passed through unchanged.
        String recommendNum = retainPop.getRecommendNum() != null ? retainPop.getRecommendNum() : "2";
        getViewModel(OrderListViewModel.class).execute(true, new ReqQueryMarketingRecommendedSource(recommendNum), new IResult<BaseRsp<PageList<EGoods>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<EGoods>> baseRsp) {
                // An unsuccessful response or an empty or missing list closes the page instead of
                // showing the dialog.
                if (!baseRsp.success() || baseRsp.getData() == null
                        || baseRsp.getData().getRootArray() == null
                        || baseRsp.getData().getRootArray().isEmpty()) {
                    finish();
                    return;
                }
                showMarketingRecommendDialog(baseRsp.getData().getRootArray());
            }

            @Override
            public void onFail(HandleException exception) {
                finish();
            }
        });
    }

    private void showMarketingRecommendDialog(List<EGoods> goods) {
        // Tapping a recommended item in the dialog routes to openRecommendSourceDetail.
        new MarketingRecommendSourceDialog(goods)
                .setOnViewClickListener(this::openRecommendSourceDetail)
                .show(this);
    }

    /**
     * A missing item or orderId just closes the page. In every other case the matching detail page
     * is started and this page finishes.
     */
    private void openRecommendSourceDetail(EGoods goods) {
        if (goods == null || TextUtils.isEmpty(goods.getOrderId())) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(goods.getHugeOrderId())) {
            // An item with a huge-order id reopens this page, with no scan flag, delistMethod "0"
            // and its own preset values.
            start(this, goods.getHugeOrderId(), false, "", goods.getPresetPlanType(), "", "0", goods.getPresetFlag());
        } else if (TextUtils.equals("2", goods.getGoodsSource())) {
            // goodsSource "2" uses the OrderSourceDetailActivity overload without the sourceId
            // flag. An orderModel of "1" forces presetFlag to "0" here and in the branch below.
            OrderSourceDetailActivity.start(this, goods.getOrderId(), true,
                    false, "0",
                    TextUtils.equals("1", goods.getOrderModel()) ? "0" : goods.getPresetFlag(),
                    goods.getGoodsSource());
        } else {
            // Other sources pass whether sourceId is non-empty as an extra flag.
            OrderSourceDetailActivity.start(this, goods.getOrderId(), false, false,
                    !TextUtils.isEmpty(goods.getSourceId()), "0",
                    TextUtils.equals("1", goods.getOrderModel()) ? "0" : goods.getPresetFlag(),
                    goods.getGoodsSource());
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the bridge before the activity tears down.
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        super.onDestroy();
    }


    /**
     * 取消报价后刷新页面
     */
    @RxBusEvent(from = "取消报价")
    public void onEventRefreshSuccess(RxCancleOffer event) {
        // Reloads the H5 page at its current URL so that it shows the cancelled offer.
        mAgentWeb.reload();
    }

    public void pickOrOffer(String data, String type) {
        // Stops any pick or offer flow still running before a new one starts.
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }

        // The flag is true only when the full start overload was called with scan set; it is also
        // used below for the scan statistics event.
        boolean scan = getIntent().getBooleanExtra(EXTRA_SCAN_FLAG_BOOLEAN, false);
        PickSourceTools tools = new PickSourceTools()
                .setDispatchOrder(dispatchOrder)
                .setDelistMethod(delistMethod)
                .setScan(scan)
                .inScene(1)
                .setData(data)
                .setOrderQueryType(orderQueryType)
                .setShareUserId(shareUserId)
                .setAction(type)
                .setPremiumBidEntry(premiumBidEntry);
        offerOrPickPrice = tools.start(OrderSourceBatchDetailActivity.this);
        // Reset right after use, so a later grabOrder or offerPrice call does not inherit the
        // premium-bid entry.
        premiumBidEntry = false;
        if (offerOrPickPrice != null) {
            // Registers the flow's disposable with the activity only when PickSourceTools returned
            // one.
            putDisposable(offerOrPickPrice);
        }
        if (scan) {
            ZStatistics.onViewClick(OrderSourceBatchDetailActivity.this.getClass().getName(), "tv_source_scan", "orderid", orderId);
        }
    }

    private void checkBossFrozen(String data, String type) {
        // Callers run on the bridge thread, so the freeze request is started on the UI thread.
        runOnUiThread(() -> preCheckBossFrozen(data, type));
    }

    private void preCheckBossFrozen(String data, String type) {
        getViewModel(OrderListViewModel.class).execute(true, new ReqCheckUserIsFreeze(), new IResultSuccess<BaseRsp<CheckUserIsFreeze>>() {
            @Override
            public void onSuccess(BaseRsp<CheckUserIsFreeze> baseRsp) throws Exception {
                // On success, freezeFlag "1" shows the frozen dialog and any other value continues
                // to pickOrOffer. An unsuccessful response shows the server's resultMsg as a
                // toast.
                if (baseRsp.success()) {
                    if (TextUtils.equals(baseRsp.getData().getFreezeFlag(), "1")) {
                        new OrderFrozenDialog()
                                .setSupportUserHandle(baseRsp.getData().getSupportUserHandle())
                                .setOrderFrozenListener(() -> {
                                    AMainServer server = AMainServer.getPluginServer();
                                    if (null != server) {
                                        // The dialog's action opens the account-freeze page with
                                        // "1".
                                        server.openCountFreeze(OrderSourceBatchDetailActivity.this, "1");
                                    }
                                }).show(OrderSourceBatchDetailActivity.this);
                    } else {
                        pickOrOffer(data, type);
                    }
                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }

            }
        });
    }

    /**
     * 摘单议价成功
     */
    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer eventPickOffer) {
        // A successful pick or offer closes this page directly, without the retain popup.
        finish();
    }

}
