/*
 * Turns a tapped menu label into a navigation, a server request, a dialog or a toast, and logs
 * statistics for some labels. onItemClick checks login first, except for two labels, and then
 * gotoUI matches the exact label text in a switch. Labels not listed there produce an update
 * prompt. Two labels go through follow-up steps. One sends a credit query whose response
 * onQueryActivityCreditSuccess routes by its flags. The other sends a websocket query and waits up
 * to one second for a cached popup task before opening an invitation page. The invitation flow
 * keeps its state in static fields shared by every instance, and resolveInvite tears that state
 * down exactly once per flow.
 */
package com.zalravo.home.allmenu;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import com.example.liblease.LeaseHomeActivity;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.router.ZCRouter;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.pluginserver.BaseServer;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.connectedcarservices.ConnectedCarServicesActivity;
import com.zalravo.home.InsuranceWebActivity;
import com.zalravo.home.main.model.rsp.ReqActivityCredit;
import com.zalravo.home.main.model.rsp.RspActivityCredit;
import com.zalravo.home.main.model.rsp.ShareLink;
import com.zalravo.home.penging.PendingMattersActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.mileage.MileageCalculationActivity;
import com.zalravo.plugin.driver.forum.DriverDownloadWebActivity;
import com.zalravo.plugin.order.designation.req.ReqGetTempToken;
import com.zalravo.plugin.order.lineup.LineUpManageActivity;
import com.zalravo.plugin.order.designation.req.RspGetTempToken;
import com.zalravo.plugin.order.server.ReqAddScore;
import com.zalravo.plugin.order.waybill.WaybillMavigatorMapListActivity;
import com.zalravo.tender.list.TenderHomeActivity;
import com.zalravo.user.activities.UserActivitiesActivity;
import com.zalravo.user.borrow.UserBorrowLeadActivity;
import com.zalravo.user.borrow.UserCarDangerH5Activity;
import com.zalravo.user.credit.UserCreditActivity;
import com.zalravo.user.credit.UserCreditDialogActivity;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;
import com.zalravo.user.invitation.InvitationRegistrationActivity;
import com.zalravo.user.questionnaire.QuestionnaireSurveyActivity;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuAction {

    /**
     * Overwritten on each onItemClick call and read later by onQueryActivityCreditSuccess. A
     * delayed credit response therefore uses the activity and view model of the most recent click.
     */
    Activity activity;
    /**
     * Stays 0 unless setType is called. Only the value 1 enables the extra home-page statistics
     * calls in gotoUI.
     */
    int type;
    BaseViewModel viewModel;

    /*里程计算、保险商城无需登录，其余菜单需先登录*/
    public void onItemClick(Activity activity, BaseViewModel baseViewModel, String name) {
        this.activity = activity;
        this.viewModel = baseViewModel;
        // This is a substring test against the comma-joined string, not an exact match. Both
        // listed names pass and skip the login check.
        if ("里程计算,保险商城".contains(name))
            gotoUI(activity, baseViewModel, name);
        else if (CommServer.getUserServer().getLogin() != null) {
            gotoUI(activity, baseViewModel, name);
        } else {
            // Without a login the menu action is not performed; only the login screen is opened.
            BaseServer.getLoginPluginServer().openLogin(activity);
        }
    }

    /**
     * 触发来源
     *
     * @param type 1 首页（会上报首页埋点）
     */
    public MenuAction setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * The switch compares exact label text, so a renamed label reaches the default branch.
     * Branches that call getLogin().getRelation() without a null check rely on onItemClick having
     * confirmed a login first. Their labels are not in the no-login list.
     */
    private void gotoUI(Activity activity, final BaseViewModel baseViewModel, String name) {
        switch (name) {
            case "应急物流":
                AOrderServer.getPluginServer().openEmergencyLogisticsListActivity(activity);
                break;
            case "维修保养":
                ADriverServer.getPluginServer().openLoanUI(activity);
                break;
            case "优惠加油":
                ADriverServer.getPluginServer().openOilsUI(activity);
                ZStatistics.onViewClick("sy", "sy_click01");
                // The generic click event is always logged for this label; the second event is
                // logged only when the source is the home page.
                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_yhjy");
                }
                break;
            case "社区":
                ADriverServer.getPluginServer().openCommunityUI(activity);
                break;
            case "里程计算":
                MileageCalculationActivity.start(activity);
                break;
            case "导航"://路线
                WaybillMavigatorMapListActivity.start(activity);
                if (type == 1) {
                    ZStatistics.onEvent(EventType.ON_CLICK, "sy", "sy_dh");
                }
                break;
            case "打卡":
                Map<String, String> clockPageParams = new HashMap<>();
                clockPageParams.put("page", "HomeClockPage");
                RouterUtils.skipRouter("zczy://driver/react/page", clockPageParams);
                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_dk");
                }
                break;
            case "租车":
                LeaseHomeActivity.startContentUI(activity);
                break;
            case "贷款":
                baseViewModel.showToast("敬请期待");
                break;

            case "保险商城":
                InsuranceWebActivity.statUI(activity);
                break;
            case "加入工会":
                // Senior members go straight to the web form. The page path carries the current
                // time in milliseconds as a query value, so each open requests a distinct URL.
                // Other users get a dialog whose button opens the authentication screen.
                if (CommServer.getUserServer().getLogin().getRelation().isSeniorVip()) {
                    X5WebNoToolBarActivity.startContentUI(activity, HttpURLConfig.getWebUrl("form_h5/h5_addUnions/index.html?_t=" + System.currentTimeMillis() + "#/?isapp=1"));
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessageGravity("您尚未完成会员认证，请先完成认证", Gravity.CENTER);
                    dialogBuilder.setOKText("去认证");
                    dialogBuilder.setOkListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        UserAuthentActivity.start(activity);
                    });
                    baseViewModel.showDialog(dialogBuilder);
                }
                break;
            case "全部":
            case "更多":
                HomeMenuAllActivity.start(activity);
                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_gd");
                }
                break;
            case "我要找货":
                ELogin login = CommServer.getUserServer().getLogin();
                IRelation relation = login.getRelation();
                // Senior members open the routed page. Primary carriers get the authentication
                // dialog. Any other relation gets no navigation, yet the home-page event below is
                // still logged.
                if (relation.isSeniorVip()) {
                    Map<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("page", "SourceExclusivePage");
                    RouterUtils.skipRouter("zczy://driver/react/page", objectObjectHashMap);
                } else if (relation.isPrimaryCarrier()) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
                    dialogBuilder.setOKText("去认证");
                    dialogBuilder.setOkListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        UserAuthentActivity.start(activity);

                    });
                    baseViewModel.showDialog(dialogBuilder);
                }

                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_wyzh");
                }
                break;
            case "待办事项":
            case "待处理事项":
                PendingMattersActivity.start(activity, 0);
                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_dbsx");
                }
                break;
            case "核桃信用":
                if (CommServer.getUserServer().getLogin().getRelation().isSeniorVip()) {
                    ReqActivityCredit reqActivityCredit = new ReqActivityCredit();
                    // The request's login flag "2" is copied onto the response as its local flag.
                    // onQueryActivityCreditSuccess therefore takes one of its localFlag "2"
                    // branches for this path.
                    reqActivityCredit.setLoginFlag("2");
                    baseViewModel.execute(true, reqActivityCredit, new IResultSuccess<BaseRsp<RspActivityCredit>>() {
                        @Override
                        public void onSuccess(BaseRsp<RspActivityCredit> data) throws Exception {
                            if (data.success()) {
                                data.getData().setLocalFlag(reqActivityCredit.getLoginFlag());
                                onQueryActivityCreditSuccess(data.getData());
                            }
                        }
                    });
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
                    dialogBuilder.setOKText("去认证");
                    dialogBuilder.setOkListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        UserAuthentActivity.start(activity);
                    });
                    baseViewModel.showDialog(dialogBuilder);
                }
                break;
            case "电话卡套餐":
                X5WebActivity.startNoTitleContentUI(activity, "https://hzy.mobileppp.com/platforms/zckc/indexJh.html?q=ZC-ZCKCSJ-GDW");
                // The score request is sent without a result callback, right after the web page is
                // started, and does not wait for it.
                baseViewModel.execute(new ReqAddScore("173409", "", "", ""));
                break;
            case "摘单设置":
                AMainServer.getPluginServer().openReactNativeActivity(activity, "PickSettingMainPage");
                break;
            case "智运排队":
                LineUpManageActivity.start(activity);
                break;
            case "园区预约":
                ParkSubscribeWebActivity.start(activity);
                break;
            case "我的活动":
            case "趣味活动":
                UserActivitiesActivity.start(activity);
                break;
            case "问卷调查":
                QuestionnaireSurveyActivity.start(activity);
                ZStatistics.onViewClick(activity, "#tv_questionnairesurvey");
                break;
            case "卡友服务":
                Map<String, String> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("page", "CardholderServicePage");
                RouterUtils.skipRouter("zczy://driver/react/page", objectObjectHashMap);
                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_kyfw");
                }
                break;
            case "招投标":
                TenderHomeActivity.Companion.start(activity);
                break;
            case "司机贷款":
                UserBorrowLeadActivity.start(activity);
                ZStatistics.onViewClick("sy", "sy_sjdk");
                break;
            case "车联网服务":
                ConnectedCarServicesActivity.start(activity);
                break;

            case "司机之家":
                ADriverServer.getPluginServer().openDriverHomeWebActivity(activity);
                break;
            case "车险分期":
                ZCRouter.newIntent(activity)
                        .to(UserCarDangerH5Activity.class)
                        .start();
                ZStatistics.onViewClick("sy", "sy_cxfq");
                break;
            case "红运驿站":
                ADriverServer pluginServer = ADriverServer.getPluginServer();
                IRelation relation1 = CommServer.getUserServer().getLogin().getRelation();
                // Same split as the find-goods case. Senior members open the station page, primary
                // carriers get the authentication dialog, and other relations get nothing.
                if (relation1.isSeniorVip()) {
                    pluginServer.openHYYZWebActivity(activity);
                } else if (relation1.isPrimaryCarrier()) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessageGravity("您尚未完成会员认证，请先完成认证", Gravity.CENTER);
                    dialogBuilder.setOKText("去认证");
                    dialogBuilder.setOkListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        UserAuthentActivity.start(activity);
                    });
                    baseViewModel.showDialog(dialogBuilder);
                }
                break;
            case "我的违约":
                AOrderServer aOrderServer = AOrderServer.getPluginServer();
                // The order plugin server is null-checked here before use. When it is null the tap
                // does nothing.
                if (aOrderServer != null)
                    aOrderServer.openOrderViolateMainActivity(activity);
                break;
            case "邀请有奖":
                handleInviteReward(activity);
                if (type == 1) {
                    ZStatistics.onViewClick("sy", "sy_yqyj");
                }
                break;
            case "合同管理系统":
                // Shows progress while fetching a temporary token. A successful response with a
                // non-null token opens the contract site with the token in the URL. A failed
                // response, or one with a null token, shows the server's message as a toast.
                baseViewModel.execute(true, new ReqGetTempToken(), (IResultSuccessNoFail<BaseRsp<RspGetTempToken>>) data -> {
                    if (data.success()) {
                        if (data.getData().getToken() != null) {
                            DriverDownloadWebActivity.start(activity, HttpURLConfig.getWebUrl2("mobile/customer/#/home?token=" + data.getData().getToken() + "&originFrom=app_android"));
                        } else {
                            baseViewModel.showToast(data.getMsg());
                        }
                    } else {
                        baseViewModel.showToast(data.getMsg());
                    }
                });
                break;
            case "账单管理":
                AMainServer.getPluginServer().openReactNativeActivity(activity, "ReconciliationManagerPage");
                break;
            case "违章查询":
                ADriverServer.getPluginServer().openViolationUI(activity);
                break;
            // Any label not matched above shows a notice asking the user to update the app, rather
            // than failing silently.
            default:
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("温馨提示");
                dialogBuilder.setMessage("请更新版本");
                dialogBuilder.setOKText("我知道了");
                baseViewModel.showDialog(dialogBuilder);
        }
    }

    /**
     * Routes on the pair of local flag and server flag. With localFlag "2": flag "2" opens the
     * credit page, flag "1" opens the credit dialog screen, and flag "0" shows a toast. With
     * localFlag "1", the dialog screen opens only when flag is "1" and tipsNum parses to 0, 1 or
     * 2. For example, tipsNum "3" opens nothing. Other combinations do nothing.
     */
    private void onQueryActivityCreditSuccess(RspActivityCredit data) {
        String flag = data.getFlag();
        String localFlag = data.getLocalFlag();
        if (TextUtils.equals(localFlag, "1")) {
            String tipsNum = data.getTipsNum();
            if (!TextUtils.isEmpty(tipsNum)) {
                int tipsNumInt = Integer.parseInt(tipsNum);
                if (tipsNumInt >= 0 && tipsNumInt <= 2 && TextUtils.equals(flag, "1")) {
                    UserCreditDialogActivity.start(activity);
                }
            }
        } else if (TextUtils.equals(flag, "2") && TextUtils.equals(localFlag, "2")) {
            UserCreditActivity.start(activity);
        } else if (TextUtils.equals(flag, "1") && TextUtils.equals(localFlag, "2")) {
            UserCreditDialogActivity.start(activity);
        } else if (TextUtils.equals(flag, "0") && TextUtils.equals(localFlag, "2")) {
            viewModel.showDialogToast("暂无内测资格!");
        }
    }

    // ===================== 邀请有奖 =====================

    private static final long INVITE_TIMEOUT_MS = 1000L;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread, and the observer is
     * given the same handler for its callbacks.
     */
    private static final Handler sInviteHandler = new Handler(Looper.getMainLooper());
    /**
     * A non-null observer marks an invitation query as in progress. It is set in
     * handleInviteReward and cleared only in resolveInvite.
     */
    private static ContentObserverListener sInviteObserver;
    private static Runnable sInviteTimeout;
    /**
     * Held weakly so a pending query does not keep a closed activity alive. If the activity is
     * gone or finishing when the result arrives, no page is opened.
     */
    private static WeakReference<Activity> sInviteActivityRef;
    /**
     * Guards resolveInvite so that the observer callback and the timeout cannot both navigate.
     * handleInviteReward resets it at the start of each new query.
     */
    private static boolean sInviteResolved;

    /**
     * 查询邀请任务（533过滤），通过 ContentObserver 监听 POPUP 缓存变更读取结果，
     * 超时 1s 未收到则直接跳默认邀请页。
     */
    private static void handleInviteReward(Activity activity) {
        // While a query is pending, a repeat tap only retargets the eventual navigation to the
        // newest activity. It sends no second request and sets up no second timer.
        if (sInviteObserver != null) {
            sInviteActivityRef = new WeakReference<>(activity);
            return;
        }
        sInviteResolved = false;
        sInviteActivityRef = new WeakReference<>(activity);
        ZczyWebSocketModel webSocketModel = ZczyWebSocketModel.getInstance();
        // The websocket query is sent only if the socket model exists. The observer and timeout
        // are set up either way, so with no socket the one-second timeout opens the default page.
        if (webSocketModel != null) {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            String userId = eLogin != null ? eLogin.getUserId() : "";
            String sendMsg = "{\"queryActShareLinkFlag\":\"1\",\"userId\":\"" + userId + "\"}";
            webSocketModel.sendMsg(sendMsg);
        }
        // Each change to the popup cache triggers a scan. Changes without a qualifying task are
        // ignored, and the wait continues until the timeout.
        sInviteObserver = new ContentObserverListener(sInviteHandler) {
            @Override
            public void onChangeNew(boolean selfChange) {
                RspPendingTask task = findInviteTaskFromCache();
                if (task != null) {
                    resolveInvite(task);
                }
            }
        };
        UriMatcherType.POPUP.registerContentObserverByQuery(AppCacheManager.getApplication(), sInviteObserver);
        // Arms the one-second fallback. resolveInvite(null) skips straight to the default
        // invitation page.
        sInviteTimeout = () -> resolveInvite(null);
        sInviteHandler.postDelayed(sInviteTimeout, INVITE_TIMEOUT_MS);
    }

    /**
     * 尝试从 POPUP 的缓存中找到 533 任务
     */
    private static RspPendingTask findInviteTaskFromCache() {
        // Returns the first cached task with type "533" that is marked to show and has a non-empty
        // value. A null list or no match returns null.
        List<RspPendingTask> list = UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask.class);
        if (list != null) {
            for (RspPendingTask task : list) {
                if (TextUtils.equals("533", task.getTaskType())
                        && task.getTaskShow()
                        && !TextUtils.isEmpty(task.getTaskValue())) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * 解析邀请任务结果并跳转，或超时后跳默认页。只执行一次。
     */
    private static void resolveInvite(RspPendingTask task) {
        if (sInviteResolved) return;
        sInviteResolved = true;

        // Cancels the pending timeout when the observer resolves first. This and the observer
        // removal below run even when no activity is left to navigate to.
        if (sInviteTimeout != null) {
            sInviteHandler.removeCallbacks(sInviteTimeout);
            sInviteTimeout = null;
        }
        // Cleared before unregistering, so that handleInviteReward treats the flow as finished and
        // a later tap starts a fresh query.
        ContentObserverListener observer = sInviteObserver;
        sInviteObserver = null;
        if (observer != null) {
            UriMatcherType.POPUP.unregisterContentObserver(AppCacheManager.getApplication(), observer);
        }

        Activity activity = sInviteActivityRef != null ? sInviteActivityRef.get() : null;
        sInviteActivityRef = null;
        if (activity == null || activity.isFinishing()) return;

        if (task != null) {
            try {
                // The task value is parsed as a JSON array of share links, and only the first link
                // is used. A parse error, an empty array or a blank H5 URL falls through to the
                // default page.
                List<ShareLink> shareLinks = JsonUtil.toJsonArray(task.getTaskValue(), ShareLink.class);
                if (shareLinks != null && !shareLinks.isEmpty()
                        && !TextUtils.isEmpty(shareLinks.get(0).getShowH5Url())) {
                    InvitationRegistaionActivityH5.startContentUI(activity, shareLinks.get(0).getShowH5Url());
                    return;
                }
            } catch (Exception e) {
                // fall through to default
            }
        }
        // Reached on timeout, with no usable task, or when the share-link data cannot be used.
        InvitationRegistrationActivity.start(activity);
    }
}
