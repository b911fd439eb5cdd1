/*
 * Hosts the home screen: a five-tab bottom bar over one container, plus the popups, floating
 * windows and a beginner guide laid on top. Tab fragments are created lazily and swapped by detach
 * and attach. The static start helpers send single-top intents: a cold launch goes through
 * onCreate, and an existing instance gets onNewIntent, where MENU_FLAG picks a tab and openUI
 * handles message, waybill and push extras. HomeModel and the other view models do the network
 * work and return results through the @LiveDataMatch methods, while RxBus delivers cross-screen
 * events to the @RxBusEvent methods. Popups opened from model results call onNextDialogTask when
 * dismissed, which hands control back to HomeModel.
 */
package com.zalravo.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allevel.kunlunjyk.zyzx.sdk.CnpcDriverOpenSDK;
import com.igexin.sdk.PushManager;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.event.HomeTabOrderEvent;
import com.zalravo.comm.data.event.LogoutEvent;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.monitor.SentryHelper;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.req.ReqClickRedPoint;
import com.zalravo.comm.req.ReqCornerMarkerKt;
import com.zalravo.comm.req.RspCornerMarker;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.comm.sse.model.RspTutorialEntranceEvent;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.ThreeElementsTipsDialog;
import com.zalravo.home.dialog.GoodsSourceRecommendDialog;
import com.zalravo.home.dialog.HomeNotInterestedDialog;
import com.zalravo.home.dialog.HomeRiskDialog;
import com.zalravo.home.main.dialog.AdvertAuthenDialog;
import com.zalravo.home.main.dialog.AdvertDialog;
import com.zalravo.home.main.dialog.AdvertDialogElse;
import com.zalravo.home.main.dialog.AdvertVideoDialog;
import com.zalravo.home.main.dialog.HomeMessageNotifyDialog;
import com.zalravo.home.main.dialog.MindOrderDialog;
import com.zalravo.home.main.dialog.SafeDialog;
import com.zalravo.home.main.fragment.MainFragmentNew2;
import com.zalravo.home.main.fragment.RxEventFlashMainPageBus;
import com.zalravo.home.main.fragment.UserFragmentNew;
import com.zalravo.home.main.model.HomeModel;
import com.zalravo.home.main.model.entity.EAllAdvert;
import com.zalravo.home.main.model.entity.EShareOrderTipsOfCarrier;
import com.zalravo.home.main.model.rsp.NoStatementCountInfo;
import com.zalravo.home.main.model.rsp.RspActivityEntryNew;
import com.zalravo.home.main.model.rsp.RspHomeMessagePush;
import com.zalravo.home.main.model.rsp.RspStepActivityEntryNew;
import com.zalravo.home.main.model.rsp.RspStepActivityEntryPopNew;
import com.zalravo.home.main.req.StepActivityEntry;
import com.zalravo.home.main.view.ActionAuthenWindowView;
import com.zalravo.home.main.view.ActionOilWindowView;
import com.zalravo.home.main.view.ActionWindowView;
import com.zalravo.home.main.view.BeginnerGuideOverlay;
import com.zalravo.home.main.view.HomeBottomBar;
import com.zalravo.home.main.view.WaybillAdvanceWindowView;
import com.zalravo.lead.EnumLocation;
import com.zalravo.lead.ILeadDialog;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.event.ConfigEvent;
import com.zalravo.libtools.ToolsWindowView;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.location.LocationManager;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.plugin.driver.oil.OilRecommendStationsDialog;
import com.zalravo.plugin.driver.oil.model.request.RespRecommendOils;
import com.zalravo.plugin.order.ElectSignContractDialog;
import com.zalravo.plugin.order.designation.req.RspCarrierHomePageContactDispatcherData;
import com.zalravo.plugin.order.designation.req.RspCarrierHomePageDialogData;
import com.zalravo.plugin.order.designation.req.RspDataCheckEletcSignContract;
import com.zalravo.plugin.order.designation.req.RspEletcSignContract;
import com.zalravo.plugin.order.designation.req.RspGetTempToken;
import com.zalravo.plugin.order.shipments.ReapplyTerracePayActivity;
import com.zalravo.plugin.order.source.list.OrderSourceListFragmentNew;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel;
import com.zalravo.plugin.order.source.list.dialog.OrderConsultDialogNew;
import com.zalravo.plugin.order.source.list.req.RspEquityActivityEntry;
import com.zalravo.plugin.order.source.list.view.EquityActivitiesWindowView;
import com.zalravo.plugin.order.supervise.SuperviseManager;
import com.zalravo.plugin.order.waybill.WaybillMainListFragmentNew;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderInfoForAppSkip;
import com.zalravo.plugin.wisdom.WisdomMainFragmentNew;
import com.zalravo.user.info.UserChangeSelfPhoneActivity;
import com.zalravo.user.info.UserComUsePhoneApplyActivity;
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity;
import com.zalravo.user.login.UserSwitchUserTypeActivity;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo;
import com.zalravo.user.message.PushIntentService;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.message.UserMessageListActivityV3;
import com.zalravo.user.message.ZczyPushHelpActivity;
import com.zalravo.user.message.model.UserMessageType;
import com.zalravo.user.setting.UserForceEditPasswordctivity;
import com.zalravo.user.setting.model.ReqQueryPasswordGuardInfo;
import com.zalravo.user.setting.model.RspPasswordGuardInfo;
import com.zalravo.user.volunteer.req.RspMemberRiskStateCollect;
import com.zalravo.zlog.ZLogConfig;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Activity bound to HomeModel. getViewModel(HomeModel.class) is called throughout for queries, and
 * LoginAccountModel, WaybillCyrModel, ZczyWebSocketModel and OrderListCommViewModel are fetched
 * the same way for face verification, waybill, socket and virtual-call work.
 */
public class HomeActivity extends AbstractLifecycleActivity<HomeModel> {

    /**
     * Used as both the extra key and its value, so onNewIntent's check is a plain equality against
     * the constant. jumpToOrder sets it so that order sub-tab 0 is selected at once rather than
     * after the 800 ms default.
     */
    private static final String EXTRA_JUMP_FLAG = "extra_jump_flag";
    /**
     * Same key-equals-value scheme as EXTRA_JUMP_FLAG. It is set by both jumpToRouteFragment
     * overloads, and makes onNewIntent select sub-tab 6 for carriers and 5 for other roles, 800 ms
     * after the switch.
     */
    private static final String EXTRA_JUMP_FLAG1 = "extra_jump_flag1";
    /**
     * Cap for findAndHighlightFineTab. The check is count++ < 15, so the counter passes 0..14 on
     * fifteen delayed retries 500 ms apart. The sixteenth attempt sees 15, resets the counter and
     * uses the fallback step.
     */
    private static final int MAX_FIND_FINE_TAB_RETRY = 15;
    /**
     * Extra key holding a 1-based menu number. onNewIntent maps 1..5 to tab indexes 0..4, and 6
     * and 7 to tab 2 with sub-tab 2 or 1. onCreate reads the same key but only acts on 3.
     */
    private static final String MENU_FLAG = "MENU_FLAG";
    public static final String PAGE_NAME = "HOME_PAGE";
    /**
     * One slot per bottom-bar position 0..4. switchTab fills a slot on the first visit and reuses
     * the instance afterwards. getTabFragment, the guide code and the floating-window handlers
     * read the array directly, so a slot stays null until its tab has been opened once.
     */
    private Fragment[] tabFragments = {null, null, null, null, null};
    /**
     * Fragment now attached in the container. switchTab detaches it before attaching the next one.
     * onResume and the floating-window handlers compare against it to learn which tab is on
     * screen.
     */
    private Fragment currentFragment;

    private HomeBottomBar homeBottomBar;
    /**
     * These five face-verification values are overwritten by onAuthSuccess or
     * onAuthSuccessForUpgrate. They are read later inside the liveImage callbacks, so one of those
     * setters must run before a verification starts.
     */
    private String nonce = ""; //随机串
    private String sign = ""; //签名
    private String faceId = ""; //实名认证
    private String orderNo = ""; // 订单编号
    private String userId = ""; //用户id

    /**
     * The floating windows below are created on the first matching model result and then reused.
     * checkFrag switches the waybill-advance and equity windows on or off for each tab.
     */
    private ActionWindowView actionWindowView;
    private ActionAuthenWindowView actionAuthenWindowView;
    private WaybillAdvanceWindowView waybillAdvanceWindowView;//企业司机 预付申请
    private EquityActivitiesWindowView equityWindowView; //权益专区
    /**
     * A new listener is built on each login in onLoginInfo, replacing any earlier one. onStop
     * stops the current one when present.
     */
    private ShakeListener listener;
    /**
     * Reason code from the last risk-state result. Every face request, failure screen and re-fetch
     * started afterwards passes it along, so it must be set before the user taps through to face
     * verification.
     */
    private String faceReason;
    /**
     * Contract-signing dialog, kept so that onEletcSignContract and onGetTempToken can close it
     * once signing has been started.
     */
    private ElectSignContractDialog dialog;
    /**
     * Set through the builder callback in onLoginInfo. The first time tab 3 is selected while it
     * is set, checkFrag reports the red point, hides the window and clears this field.
     */
    ActionOilWindowView actionOilWindowView;

    /**
     * At most one risk dialog is tracked. onQueryMemberRiskStateCollectSuccess dismisses and
     * clears it before deciding what to show, so repeated results do not stack dialogs.
     */
    HomeRiskDialog homeRiskDialog;
    /**
     * 跳转复用
     */
    public static void startMessage(Context context, String msgType, String contentId) {
        // CLEAR_TOP together with SINGLE_TOP lets an existing instance in the task receive this
        // intent in onNewIntent instead of being recreated. openType 1 sends openUI to the message
        // screens, using msgType and contentId.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("openType", 1);
        intent.putExtra("msgType", msgType);
        intent.putExtra("contentId", contentId);
        context.startActivity(intent);
    }
    public static void startCargoDetail(Context context,String orderId){
        // openType 2 makes openUI open the waybill details for orderId, after it writes two
        // start-page cache entries.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("openType", 2);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        // With no extras, an existing instance only re-runs openUI in onNewIntent, and openUI
        // finds nothing to do. The current tab stays as it was.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startLogin(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("login", true);
        context.startActivity(intent);
    }

    public static void changeMenu(Context context, int menuFlag) {
        // menuFlag follows onNewIntent's numbering; for example, 4 selects tab index 3. On a cold
        // launch onCreate honours only 3, and every other value leaves tab 0 showing.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MENU_FLAG, menuFlag);
        context.startActivity(intent);
    }

    /**
     * 跳转到订单选项卡
     */
    public static void jumpToOrder(Context context) {
        // Menu 3 opens tab 2. The EXTRA_JUMP_FLAG marker makes onNewIntent post
        // OrderSelectIndex(0) immediately, instead of the delayed post it uses when no marker is
        // present.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MENU_FLAG, 3);
        intent.putExtra(EXTRA_JUMP_FLAG, EXTRA_JUMP_FLAG);
        context.startActivity(intent);
    }

    /**
     * 跳转到Route选项卡
     */
    public static void jumpToRouteFragment(Context context) {
        // Menu 3 plus the route marker: onNewIntent opens tab 2, then picks the role-dependent
        // sub-tab 800 ms later.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MENU_FLAG, 3);
        intent.putExtra(EXTRA_JUMP_FLAG1, EXTRA_JUMP_FLAG1);
        context.startActivity(intent);
    }

    /**
     * 跳转到Route选项卡 *智能*
     */

    public static void jumpToRouteFragment(Context context, boolean show) {
        // Adds jumpAuto on top of the route jump. openUI then calls HomeModel.showAutoUI and skips
        // the push-auth and message-template handling in its else branch.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MENU_FLAG, 3);
        intent.putExtra(EXTRA_JUMP_FLAG1, EXTRA_JUMP_FLAG1);
        intent.putExtra("jumpAuto", show);
        context.startActivity(intent);
    }

    /**
     * 跳转到罚单选项卡
     */
    public static void jumpToFine(Context context) {
        // Menu 6 is handled in onNewIntent as tab 2, followed 100 ms later by OrderSelectIndex(2).
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MENU_FLAG, 6);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Monitoring is set up first and tagged with the logged-in user's id and mobile when a
        // login exists. Any exception while reading the login is swallowed so startup continues.
        SentryHelper.init(getApplication());
        try {
            ELogin login = CommServer.getUserServer().getLogin();
            if (login != null){
                SentryHelper.setUser(login.getUserId(), null, null, login.getMobile());
            }
        }catch (Exception e){
        }
        setContentView(R.layout.home_activity);
        // Marks that onCreate ran. onResume adds one after its work, so the first resume sees 1
        // and later resumes see 2 or more.
        appOnCreate = 1;
        //注册启动界面，在个推初始化前注册
        try {
            // Registers ZczyPushHelpActivity by calling the non-public registerPushActivity
            // through reflection. It runs before initialize below, as the comment above it
            // requires. Any Throwable, including a missing method, is only printed.
            Method setPushActivity = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
            setPushActivity.setAccessible(true);
            setPushActivity.invoke(PushManager.getInstance(), getApplicationContext(), ZczyPushHelpActivity.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        //个推初始化代码在首页
        PushManager.getInstance().initialize(this);

        //软键盘弹出自动滚屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        homeBottomBar = findViewById(R.id.home_bottom_bar);

        // The listener is set before the first switchTab, so user taps reach onBottomBarListener.
        // Programmatic switches go through checkFrag instead.
        homeBottomBar.setOnBottomBarListener(onBottomBarListener);
        Intent intent = getIntent();
        // Tab 0 is attached first on every launch. When the launch intent carries menu 3, the 800
        // ms post below then moves to tab 2.
        switchTab(0);
        // Handles the launch intent's message, waybill and push extras the same way onNewIntent
        // does later.
        openUI(intent);

        // Same key as MENU_FLAG. Only value 3 is acted on here, and the switch is delayed by 800
        // ms after tab 0 has been committed.
        if (intent.getIntExtra("MENU_FLAG", 0) == 3) {
            homeBottomBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkFrag(2);
                }
            }, 800);
        }
        // Starts HomeModel's own loading. Its results come back through the @LiveDataMatch methods
        // below.
        getViewModel(HomeModel.class).init();
        // Cache entry equityActivitiesFlag is set to true on every onCreate.
        AppCacheManager.putCache("equityActivitiesFlag", true);
        if (HttpURLConfig.isDebug()) {
            // Debug builds get a floating tools window attached to this activity.
            new ToolsWindowView(this);
        }
        CnpcDriverOpenSDK.setAgreePrivacy(true);//同意中国石油隐私协议
        // The SDK privacy consent is set before init, in that order.
        CnpcDriverOpenSDK.init(this);
        
        // 初始化新手引导遮罩层
        initBeginnerGuideOverlay();
    }
    /**
     * Launch counter. It is 0 when the activity is constructed, 1 after onCreate, and then rises
     * by one at the end of each onResume.
     */
    long appOnCreate = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // The queries below run only while a user is logged in. The counter still advances when
        // nobody is logged in.
        if (CommServer.getUserServer().isLogin()) {
            // Skips the recommended-order popup on the first resume after onCreate and asks for it
            // on later returns. For example, counter 1 skips it and counter 2 queries.
            if(appOnCreate>1){
                getViewModel(HomeModel.class).queryMindOrderPush();

            }
            getViewModel(HomeModel.class).queryNoStatementCount();

            ELogin login = CommServer.getUserServer().getLogin();
            //承运人风控查询
            if (login!=null){
                IRelation relation = login.getRelation();
                //当前承运人为高级试用承运人以上 且 当前所处首页不为我的tab
                if (!(currentFragment instanceof UserFragmentNew) && (relation.isSeniorCarrier() || relation.isSeniorBoss())){
                    getViewModel(HomeModel.class).queryMemberRiskStateCollect();
                }
            }
            // Asked on every logged-in resume. A null result is ignored in
            // onQueryCarrierHomePageDialogSuccess.
            getViewModel(HomeModel.class).queryCarrierHomePageDialog();
        }
        appOnCreate++;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key down is consumed and turned into an exit confirmation; OK dismisses the dialog
        // and finishes the activity. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setMessage("确定退出当前应用吗?");
            showDialog(dialogBuilder);
            dialogBuilder.setOkListener((dialogInterface, i) -> {
                dialogInterface.dismiss();
                finish();
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 首页底部菜单新消息提醒数量
     */
    @RxBusEvent(from = "刷新首页 bottomBar 新消息提醒数量 MainFragment")
    public void eventHomeBottomBarCount(RspCornerMarker orderNums) {
        // ReqCornerMarkerKt.formatCenterCount turns the corner-marker response into the text shown
        // on the center tab.
        homeBottomBar.setCenterCount(ReqCornerMarkerKt.formatCenterCount(orderNums));
    }

    /**
     * 首页刷新参与中的运单数量
     */
    @RxBusEvent(from = "刷新首页底部菜单运单数量提示")
    public void eventHomeBottomCountOrder(HomeTabOrderEvent event) {
        // Only whether the count is positive is shown. For example, 0 hides the hint and 3 shows
        // it.
        homeBottomBar.setOrderCount(event.getOrderSize() > 0);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Yields -1 when the extra is absent. That value matches no case, so only openUI runs and
        // the current tab is left unchanged.
        int menuId = intent.getIntExtra(MENU_FLAG, -1);
        switch (menuId) {
            case 1:
                checkFrag(0);
                break;
            case 2:
                checkFrag(1);
                break;
            case 3:
                checkFrag(2);
                // Two separate markers are read. jumpToOrder sets only the first, and both
                // jumpToRouteFragment overloads set only the second, so normally at most one of
                // them is present.
                String jumpFlag = intent.getStringExtra(EXTRA_JUMP_FLAG);
                String jumpFlag1 = intent.getStringExtra(EXTRA_JUMP_FLAG1);
                if (TextUtils.equals(EXTRA_JUMP_FLAG, jumpFlag)) {
                    // Posted immediately, unlike the delayed posts below, because jumpToOrder's
                    // marker asks for sub-tab 0 at once.
                    RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(0));
                }
                if (TextUtils.equals(EXTRA_JUMP_FLAG1, jumpFlag1)) {
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The login is read when the runnable fires, 800 ms after the switch.
                            // If nobody is logged in by then, no sub-tab event is posted.
                            ELogin login = CommServer.getUserServer().getLogin();
                            if (login != null) {
                                if (login.getRelation().isCarrier()) {
                                    RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(6));
                                } else {
                                    RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(5));
                                }
                            }
                        }
                    }, 800);

                }
                // With neither marker, for example a plain changeMenu(context, 3), the order tab
                // resets to sub-tab 0 after 800 ms.
                if (TextUtils.isEmpty(jumpFlag) && TextUtils.isEmpty(jumpFlag1)) {
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(0));
                        }
                    }, 800);
                }
                break;
            case 4:
                checkFrag(3);
                break;
            case 5:
                checkFrag(4);
                break;
            case 6:
                checkFrag(2);
                // Menu 6, used by jumpToFine, selects order sub-tab 2 after a 100 ms delay.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(2));
                    }
                }, 100);
                break;
            case 7:
                checkFrag(2);
                // Menu 7 selects order sub-tab 1 after a 200 ms delay.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(1));
                    }
                }, 200);
                break;
        }
        // openUI runs after the tab switch for every new intent, so message and push extras are
        // handled whatever menu value came with them.
        openUI(intent);
    }

    /**
     * Handles taps on the bottom bar. Tab changes go through checkFrag, so the bar state, floating
     * windows and statistics stay in step with the attached fragment.
     */
    private HomeBottomBar.OnBottomBarListener onBottomBarListener = new HomeBottomBar.OnBottomBarListener() {
        @Override
        public void onCheckChange(final int index) {
            // Every tap is logged with its index, for example home_tab_2, before any login check.
            ZStatistics.onViewClick(HomeActivity.this, "home_tab_" + index);
            switch (index) {
                // Tabs 0 and 3 switch without a login check.
                case 0:
                case 3:
                    checkFrag(index);
                    break;
                case 1:
                case 2:
                case 4:
                    // Tabs 1, 2 and 4 pass the switch as the callback given to
                    // IUserServerKt.isLogin. The lambda must return null because it stands in for
                    // a Kotlin Unit-returning function.
                    IUserServerKt.isLogin(HomeActivity.this, () -> {
                        if (index == 1) {
                            // Tab 1 needs a senior VIP relation. A primary carrier gets a prompt
                            // that leads to UserAuthentActivity, and any other relation leaves the
                            // tab unchanged.
                            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                            if (relation.isSeniorVip()) {
                                checkFrag(index);
                            } else if (relation.isPrimaryCarrier()) {
                                DialogBuilder dialogBuilder = new DialogBuilder();
                                dialogBuilder.setTitle("温馨提示");
                                dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
                                dialogBuilder.setOKText("去认证");
                                dialogBuilder.setOkListener((dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    UserAuthentActivity.start(HomeActivity.this);
                                });
                                showDialog(dialogBuilder);
                            }
                        } else {
                            checkFrag(index);
                        }
                        return null;
                    });

                    break;
            }
        }

        @Override
        public void onClick(int index) {
            // A click on tab 2 also posts OrderListRefresh, in addition to any check change it
            // causes.
            if (index == 2) {
                RxBusEventManager.postEvent(new AOrderServer.OrderListRefresh());
            }
        }
    };


    /**
     * Common path for tab changes. switchTab swaps the fragments, then the bar's check state,
     * floating-window visibility and statistics follow. Calling switchTab alone would leave the
     * bar and windows stale.
     */
    private void checkFrag(int currentId) {
        switchTab(currentId);
        // tab切换
        homeBottomBar.setCheckIndex(currentId);
        //权益专区显示与隐藏
        if (equityWindowView != null) {
            // The equity window shows on tabs 1 and 2 and is hidden on tabs 0, 3 and 4.
            equityWindowView.setVisibility(currentId == 2 || currentId == 1 ? View.VISIBLE : View.GONE);
        }
        if (waybillAdvanceWindowView != null) {
            // The waybill-advance window shows only on tab 0, matching the check in
            // onRspActivityEntryNew.
            waybillAdvanceWindowView.setVisibility(currentId == 0 ? View.VISIBLE : View.GONE);
        }
        //选中索引3的tab时上报红点已点击，并隐藏加油活动窗口
        if (currentId == 3) {
            // The field is nulled after hide, so the red-point report is sent at most once for
            // each oil window the builder hands back.
            if (actionOilWindowView != null) {
                getViewModel(HomeModel.class).execute(new ReqClickRedPoint("1"));
                actionOilWindowView.hide(this);
                actionOilWindowView = null;
            }

        }

        // Statistics events per tab. Tab 1 sends two events, tabs 2 and 3 send one each, and tabs
        // 0 and 4 send none.
        switch (currentId) {
            case 2:
                ZStatistics.onViewClick("sy", "sy_zhmk");
                break;
            case 1:
                ZStatistics.onViewClick("ydy", "ydy_click01");
                ZStatistics.onViewClick("sy", "sy_ydmk");
                break;
            case 3:
                ZStatistics.onViewClick("zyzb", "zyzb_click01");
                break;
        }
    }

    /**
     * Uses detach and attach rather than remove. Detach tears down the old fragment's view but
     * keeps the instance cached in tabFragments, so returning to a tab rebuilds its view from the
     * same object. A checkId outside 0..4 matches no case, so the old fragment is detached and
     * then attached again.
     */
    private void switchTab(int checkId) {
        // 1、先隐藏当前Fragment
        Fragment oldFragment = currentFragment != null ? currentFragment : null;
        // 2、显示目标Fragment
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // Null only before the first switch, which is the onCreate call.
        if (oldFragment != null) {
            trx.detach(oldFragment);
        }
        switch (checkId) {
            case 0:
                if (tabFragments[0] == null) {
                    tabFragments[0] = new MainFragmentNew2();
                    // A new fragment is added to the viewpager_home container with its class name
                    // as tag. Later visits skip the add and only reattach.
                    trx.add(R.id.viewpager_home, tabFragments[0], "MainFragmentNew2");
                }
                currentFragment = tabFragments[0];
                break;
            case 1:
                if (tabFragments[1] == null) {
                    tabFragments[1] = new WaybillMainListFragmentNew();
                    trx.add(R.id.viewpager_home, tabFragments[1], "WaybillMainListFragmentNew");
                }
                currentFragment = tabFragments[1];
                break;
            case 2:
                if (tabFragments[2] == null) {
                    tabFragments[2] = new OrderSourceListFragmentNew();
                    trx.add(R.id.viewpager_home, tabFragments[2], "OrderSourceListFragmentNew");
                }
                currentFragment = tabFragments[2];
                break;
            case 3:
                if (tabFragments[3] == null) {
                    tabFragments[3] = new WisdomMainFragmentNew();
                    trx.add(R.id.viewpager_home, tabFragments[3], "WisdomMainFragmentNew");
                }
                currentFragment = tabFragments[3];
                break;
            case 4:
                if (tabFragments[4] == null) {
                    tabFragments[4] = new UserFragmentNew();
                    trx.add(R.id.viewpager_home, tabFragments[4], "UserFragmentNew");
                }
                currentFragment = tabFragments[4];
                break;
        }
        if (currentFragment != null) {
            trx.attach(currentFragment);
        }
        // Every switch, including the first, is pushed onto the back stack with no name.
        trx.addToBackStack(null);
        // Switches are also triggered from delayed posts and bus events that may fire after state
        // is saved. commitAllowingStateLoss does not throw then, at the cost of the transaction
        // being lost if the activity is later restored.
        trx.commitAllowingStateLoss();
    }

    /**
     * 退出登录：停止定位上传
     */
    @RxBusEvent(from = "退出登录")
    public void onLogout(LogoutEvent event) {
        // Location upload stops on logout. It is started again only for carriers in onLoginInfo.
        LocationManager.stop(this);
    }

    /**
     * 登录成功
     */
    @RxBusEvent(from = "登录成功")
    @LiveDataMatch(tag = "登录信息")
    public void onLoginInfo(ELogin login) {
        // Runs both for the login bus event and the login LiveData. It sets a cache flag telling
        // the cargo list to refresh, and posts a main-page refresh before HomeModel's post-login
        // work.
        AppCacheManager.putCache("HOME_NEED_REFRESH_CARGO_AFTER_LOGIN", true);
        RxBusEventManager.postEvent(new RxEventFlashMainPageBus());
        getViewModel(HomeModel.class).onLoginAfter(login);
        boolean enable = true;
        //推送别名
        PushIntentService.initJPushAlias(this, enable, HttpURLConfig.getPushAlias() + login.getUserId() + "_" + (TextUtils.isEmpty(login.getChildId()) ? "" : login.getChildId()));
        IRelation relation = login.getRelation();
        // Carriers start location upload and the supervise manager. Every other role has location
        // upload stopped.
        if (relation.isCarrier()) {
            LocationManager.start(this);
            SuperviseManager.getInstance().initApp();
        } else {
            LocationManager.stop(this);
        }
        // Opens the web socket for this login.
        getViewModel(ZczyWebSocketModel.class).open(login);

        // A new shake listener replaces any earlier one on each login. Its shake callback does
        // nothing, and onStop stops it.
        listener = new ShakeListener(HomeActivity.this);
        listener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
            }
        });
        //统计用户信息上报
        String zxId = AppCacheManager.getCache("ZXID", String.class, "");
        new ConfigEvent()
                .setUserId(login.getUserId())
                .setAccount(login.getMobile())
                .setUdid(zxId)
                .send();
        // Crash reports are keyed by mobile, or by user id when the mobile is empty.
        CrashReport.setUserId(TextUtils.isEmpty(login.getMobile()) ? login.getUserId() : login.getMobile());
        ZLogConfig.phoneNum = login.getMobile();
        // The builder anchors the oil activity window to tab 3's icon. It hands the window back
        // through the callback, which stores it for checkFrag's red-point handling.
        new ActionOilWindowView.Builder(this, new ActionOilWindowView.Callback() {
            @Override
            public void show(ActionOilWindowView actionOilWindowView) {
                HomeActivity.this.actionOilWindowView = actionOilWindowView;
            }
        }).build(getViewModel(HomeModel.class), homeBottomBar.getRadioImageView(3));

        //承运商检查电子签约合同
        if (relation.isCys()) {
            // Only carrier-company relations are checked for a pending contract. The result
            // arrives in onCheckEletcSignContractSuccess.
            getViewModel(HomeModel.class).checkEletcSignContract();
        }

        // 查询密码守护信息，需要时强制修改密码
        getViewModel(HomeModel.class).execute(new ReqQueryPasswordGuardInfo(), new IResultSuccessNoFail<BaseRsp<RspPasswordGuardInfo>>() {
            @Override
            public void onSuccess(BaseRsp<RspPasswordGuardInfo> stringBaseRsp) throws Exception {
                // Only a successful response whose data has isShow set opens the forced
                // password-change screen. This callback type has no failure branch.
                if(stringBaseRsp.success()){
                    if(stringBaseRsp.getData().isShow()){
                        UserForceEditPasswordctivity.startUI(HomeActivity.this, stringBaseRsp.getData());
                    }
                }
            }
        });

        //sse sse网络请求
        getViewModel(HomeModel.class).openSSE(this,login);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (listener != null) {
            listener.stop();
        }
    }

    /** 首页全屏广告 */
    @LiveDataMatch(tag = "全屏广告")
    public void onShowAllAdverDialog(EAllAdvert allAdvert) {
        // frameShow chooses the presentation. "2" opens a transparent web page, "7" uses
        // AdvertDialogElse, "8" a video dialog, and any other value, including null, the standard
        // AdvertDialog. An exposure event is logged in every case.
        if (TextUtils.equals("2", allAdvert.getFrameShow())) {
            // The page URL is the ad link with an adPicture parameter appended, so the link is
            // expected to carry a query string already.
            TransparentX5WebActivity.startContentUI(this, allAdvert.getAdLink() + "&adPicture=" + allAdvert.getAdPicture());
            // nextRun is a static hook on TransparentX5WebActivity. It is set right after the page
            // is started so that page can advance HomeModel's popup sequence.
            TransparentX5WebActivity.nextRun = () -> getViewModel(HomeModel.class).onNextDialogTask();
        } else if (TextUtils.equals("7", allAdvert.getFrameShow())) {
            // This branch passes null as the callback, so onNextDialogTask is not called from this
            // method for frameShow 7.
            AdvertDialogElse.showDialogUI(this, allAdvert, null);
        } else if (TextUtils.equals("8", allAdvert.getFrameShow())) {
            // An empty video URL skips straight to onNextDialogTask without showing any dialog.
            if (TextUtils.isEmpty(allAdvert.getVideoUrl())) {
                getViewModel(HomeModel.class).onNextDialogTask();
            } else {
                new AdvertVideoDialog(this, allAdvert, dialog -> getViewModel(HomeModel.class).onNextDialogTask()).show();
            }
        } else {
            AdvertDialog.showDialogUI(this, allAdvert, dialog -> getViewModel(HomeModel.class).onNextDialogTask());
        }
        ZStatistics.onEventExposure(HomeActivity.this.getClass().getName(), "AdvertDialog", "proActId", allAdvert.getId());
    }


    @LiveDataMatch(tag = "司机APP首页消息推送")
    public void onShowHomeMessagePushDialog(List<RspHomeMessagePush> rspHomeMessagePush) {
        // The list of messages the user read is passed to readDeleteHomeMessagePush.
        HomeMessageNotifyDialog.showDialogUI(this, rspHomeMessagePush, readList -> getViewModel(HomeModel.class).readDeleteHomeMessagePush(readList));
    }

    @LiveDataMatch(tag = "高级承运人安全驾驶提醒")
    public void onShowSafeDialog() {
        // Toggling the checkbox calls updateSaftDialogTime with the new state. Dismissing the
        // dialog advances the popup sequence.
        SafeDialog.showDialogUI(this, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getViewModel(HomeModel.class).updateSaftDialogTime(isChecked);

            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getViewModel(HomeModel.class).onNextDialogTask();
            }
        });
    }

    /**
     * Shows the waybill-tab guide only for senior VIP logins, and only while the Lead_home cache
     * key is empty. The marker is written before the guide appears, so a second call returns early
     * even if the first guide was never finished.
     */
    private void leadDialog(final String type) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null && eLogin.getRelation().isSeniorVip()) {
            String cache = AppCacheManager.getCache("Lead_home", String.class);
            if (!TextUtils.isEmpty(cache)) return;
            //保存引导界面
            AppCacheManager.putCache("Lead_home", "Lead_home");
            //引导层
            ILeadDialog.Builder.build(this)
                    .setData(new ILeadDialog.DataItem(R.layout.lead_waybill_view, R.id.iv_next,
                            EnumLocation.LEFT_BOTTOM, homeBottomBar.findViewById(R.id.rb_2_waybill), new ILeadDialog.addViewListener() {
                        @Override
                        public void onLayoutView(ILeadDialog iLeadDialog, ILeadDialog.DataItem dataItem, Rect rect, View contentView) {
                            ImageView iv_lead = contentView.findViewById(R.id.iv_lead);
                            // type "1" picks the carrier image; any other value, including null,
                            // picks the boss image.
                            iv_lead.setImageResource(TextUtils.equals("1", type) ?
                                    R.drawable.lead_cyr_waybill_1 : R.drawable.lead_boss_waybill_1);
                            // EnumLocation computes the point from the anchor rect and the image
                            // for the LEFT_BOTTOM placement.
                            Point location = EnumLocation.location(dataItem.location, rect, iv_lead);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.topMargin = location.y;
                            // Integer division happens before the multiply. A rect 100 px wide
                            // gives 100 / 3 * 2 = 66, so the image shifts 66 px left of the
                            // computed x.
                            params.leftMargin = location.x - (rect.width() / 3 * 2);
                            iv_lead.setLayoutParams(params);
                        }
                    }))
                    .showLead();
        }
    }

    /**
     * A null intent does nothing. Otherwise the openType branch runs first, then either the
     * jumpAuto branch or the push-extra branch, never both.
     */
    private void openUI(Intent intent) {
        if (intent != null) {
            int openType = intent.getIntExtra("openType", -1);
            // Message type needs a non-empty contentId. msgType "1" opens the account-information
            // message list, and any other value opens the detail screen for contentId.
            if (openType == 1) {
                String contentId = intent.getStringExtra("contentId");
                if (!TextUtils.isEmpty(contentId)) {
                    String msgType = intent.getStringExtra("msgType");
                    if (TextUtils.equals("1", msgType)) {
                        UserMessageListActivityV3.start(this,
                                UserMessageType.账号信息.name(), UserMessageType.账号信息);
                    } else {
                        UserMessageDetailActivity.start(this, contentId);
                    }
                }
            } else if (openType == 2) {
                String orderId = intent.getStringExtra("orderId");
                // The start-page and view-source cache entries are written even when orderId is
                // empty and no screen opens.
                AppCacheManager.putCache("zczy_startpage", "");
                AppCacheManager.putCache("zczy_viewsource", "4");
                if (!TextUtils.isEmpty(orderId)) {
                    AOrderServer pluginServer = AOrderServer.getPluginServer();
                    if (pluginServer != null) {
                        // The first flag is true for ids starting with 90, and the later flag for
                        // ids starting with 13 or 12. For example, an id beginning 12 sets only
                        // the later flag. The last argument is "5".
                        pluginServer.openWaybillDetails(HomeActivity.this, orderId.startsWith("90"),
                                orderId, false, "", "", (orderId.startsWith("13") || orderId.startsWith("12")),"5");
                    }
                }
            }
            // jumpAuto, set by the two-argument jumpToRouteFragment, takes priority and skips the
            // push-auth and message-template handling.
            if (intent.getBooleanExtra("jumpAuto", false)) {
                getViewModel(HomeModel.class).showAutoUI();
            } else {
                boolean pushAuth = intent.getBooleanExtra("push_auth", false);
                // The push_auth extra opens user authentication through the main plugin server
                // when that server is available.
                if (pushAuth) {
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.userAuthent(this);
                    }
                }
                String msgTemplateId = intent.getStringExtra("push_msgTemplateId");
                String businessId = intent.getStringExtra("businessId");
                // Template 851 opens the expired-certificate screen for the current role, checked
                // in the order carrier, boss, carrier company. Any other role, or no login, opens
                // nothing.
                if (TextUtils.equals("851", msgTemplateId)) {
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    IRelation relation = eLogin != null ? eLogin.getRelation() : null;
                    if (eLogin != null && relation != null) {
                        if (relation.isCarrier()) {
                            //承运人
                            CyrExpiredCertificateManagementActivity.jumpPage(this);
                        } else if (relation.isBoss()) {
                            //车老板
                            BossExpiredCertificateManagementActivity.jumpPage(this);
                        } else if (relation.isCys()) {
                            //承运商
                            CysExpiredCertificateManagementActivity.jumpPage(this);
                        }
                    }
                } else if (TextUtils.equals("852", msgTemplateId)) {
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    // businessId is sent as vehicleId inside a JSON string to the
                    // VehicleIdCardManagerPage React Native page.
                    Map<String, String> params = new HashMap<>();
                    params.put("vehicleId", businessId);
                    pluginServer.openReactNativeActivity(this,
                            "VehicleIdCardManagerPage",
                            JsonUtil.toJson(params));

                }

            }
        }

    }

    @LiveDataMatch(tag = "进入认证UI")
    public void onShowAuto() {
        // Authentication opens only while the IKnow cache entry is empty. Once it holds any text,
        // this result is ignored.
        String iknow = AppCacheManager.getCache("IKnow", String.class);
        if (TextUtils.isEmpty(iknow)) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.userAuthent(this);
            }
        }

    }

    @LiveDataMatch(tag = "智能推荐运单显示对话框")
    public void onQueryMindOrderPushDilaog(EShareOrderTipsOfCarrier eShareOrderTipsOfCarrier) {
        // The positive button switches to tab 1 and, 500 ms later, posts the event that selects
        // the recommended-order waybill sub-tab. Dismissing the dialog advances HomeModel's popup
        // sequence.
        MindOrderDialog.showDialogUI(this, eShareOrderTipsOfCarrier, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFrag(1);
                homeBottomBar.postDelayed(() -> postEvent(RxWaybillTab.gotoTypeMind()), 500);
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getViewModel(HomeModel.class).onNextDialogTask();
            }
        });

    }

    @LiveDataMatch
    public void onGoSwitchUserType(ELogin eLogin) {
        // The ELogin argument is not read; any match simply opens the user-type switch screen.
        UserSwitchUserTypeActivity.start(this);
    }

    @LiveDataMatch(tag = "ZCZY-11840 用户阶梯激励活动")
    public void onStepActivityEntry(StepActivityEntry stepActivityEntry) {
        // Created once and reused; each new result is shown in the same window.
        if (actionWindowView == null) {
            actionWindowView = new ActionWindowView(HomeActivity.this);
        }
        actionWindowView.show(this, stepActivityEntry);
    }

    @LiveDataMatch(tag = "ZCZY-16395 新增“新手现时专享任务”功能")
    public void onStepActivityEntryNew(RspStepActivityEntryNew rsaen){
        // Same reuse pattern as ActionWindowView, for the newcomer-task entry.
        if (actionAuthenWindowView == null) {
            actionAuthenWindowView = new ActionAuthenWindowView(HomeActivity.this);
        }
        actionAuthenWindowView.show(this, rsaen);
    }

    @LiveDataMatch(tag = "CO-11716 子 悬浮窗营销入口优化")
    public void onRspActivityEntryNew(RspActivityEntryNew rspActivityEntryNew) {
        // The window is reused across results. Its click handler reads rspActivityEntryNew through
        // the lambda, so each show binds the latest result.
        if (waybillAdvanceWindowView == null) {
            waybillAdvanceWindowView = new WaybillAdvanceWindowView(HomeActivity.this);
        }
        waybillAdvanceWindowView.show(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the order to jump to. On success, WaybillCyrModel opens the
                // advance-payment scene and hides the window through the runnable. On failure, the
                // window is hidden at once and the server message is shown.
                getViewModel(HomeModel.class).execute(true, new ReqQueryOrderInfoForAppSkip(rspActivityEntryNew.getOrderId()), rsp -> {
                    if (rsp.success()){
                        getViewModel(WaybillCyrModel.class).openSenceHome(HomeActivity.this, "预付申请", rsp.getData(), new Runnable() {
                            @Override
                            public void run() {
                                waybillAdvanceWindowView.hide(HomeActivity.this);
                            }
                        });
                    }else {
                        waybillAdvanceWindowView.hide(HomeActivity.this);
                        showDialogToast(rsp.getMsg());
                    }
                });
            }
        }, rspActivityEntryNew);
        // Made visible only when tab 0 is attached, matching checkFrag's rule for this window.
        if (currentFragment == tabFragments[0]) {
            waybillAdvanceWindowView.setVisibility(View.VISIBLE);
        }
    }

    @LiveDataMatch(tag = "预付申请")
    public void onDeliverCargoQuerySuccess(String op, EWaybill eWaybill){
        // The op string is not used; the waybill goes straight to the reapply-payment screen.
        ReapplyTerracePayActivity.start2(HomeActivity.this, eWaybill);
    }

    //权益专区
    @LiveDataMatch
    public void onEquityActivityEntry(RspEquityActivityEntry rspEquityActivityEntry) {
        // Created once and reused. When tab 0 is attached, the window is hidden right after show,
        // following checkFrag's rule that it appears on tabs 1 and 2.
        if (equityWindowView == null) {
            equityWindowView = new EquityActivitiesWindowView(HomeActivity.this);
        }
        equityWindowView.show(this, rspEquityActivityEntry);
        if (currentFragment == tabFragments[0]) {
            equityWindowView.setVisibility(View.GONE);
        }
    }


    /**
     * Chooses one outcome by priority. The three-factor phone risk is checked first, then the
     * risk-control state, then the verify state, and the first field equal to "1" wins. When none
     * is "1", nothing is shown beyond clearing the old risk dialog.
     */
    @LiveDataMatch(tag = "首页统一风控处理")
    public void onQueryMemberRiskStateCollectSuccess(RspMemberRiskStateCollect rspMemberRiskStateCollect){
        if (homeRiskDialog != null) {
            homeRiskDialog.dismiss();
            homeRiskDialog = null;
        }
        //抽取出来, 直接传参 人脸认证时,不能实时取得;
        faceReason = rspMemberRiskStateCollect.getFaceReason();

        if (TextUtils.equals("1", rspMemberRiskStateCollect.getThreeFactorRiskState())) {
            // Non-cancellable tip about the phone not being registered under the user's own ID
            // card. It offers a phone change or a video application.
            ThreeElementsTipsDialog.showDialog(HomeActivity.this, "当前账号非本人身份证办理的手机号", "为保障您的账号及后续运输安全，请确保注册手机号是以本人身份证办理", false,
                    new ThreeElementsTipsDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onChangePhoneButtonClick(AlertDialog tipsDialog) {
                            tipsDialog.dismiss();
                            UserChangeSelfPhoneActivity.startContentUI(HomeActivity.this, rspMemberRiskStateCollect.getThreeElementsName(), rspMemberRiskStateCollect.getThreeElementsIdCardNo(), rspMemberRiskStateCollect.getFaceReason(), rspMemberRiskStateCollect.getRiskSubmit());
                        }

                        @Override
                        public void onVideoApplyButtonClick(AlertDialog tipsDialog) {
                            tipsDialog.dismiss();
                            // riskSubmit "1" goes to the video detail screen with scene "13".
                            // Otherwise the common-phone application screen opens with the same
                            // name, ID and reason fields.
                            if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskSubmit())) {
                                CommVidioDetailActivity.start(HomeActivity.this, rspMemberRiskStateCollect.getFaceReason(), "13", "1", rspMemberRiskStateCollect.getThreeElementsIdCardNo());
                            } else {
                                UserComUsePhoneApplyActivity.startContentUI(HomeActivity.this, rspMemberRiskStateCollect.getThreeElementsName(), rspMemberRiskStateCollect.getThreeElementsIdCardNo(), rspMemberRiskStateCollect.getFaceReason(), rspMemberRiskStateCollect.getRiskSubmit());
                            }
                        }
                    });
        } else if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskControlRiskState())) {
            //需签署静默授权书
            if ("1".equals(rspMemberRiskStateCollect.getSilentSignState())) {
                // When the silent authorisation still has to be signed, a single-button,
                // non-cancellable dialog explains it, and agreeing starts
                // SilentProtocolWeActivity.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setHideCancel(true);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("温馨提示");
                dialogBuilder.setMessageGravity("为保障您的合法权益及在线协议的法律效力，后续运输合同需基于电子签名方式签署。需要您先完成实名认证，同时为免去后续每次签署运输合同需操作意愿认证，本次实名会同步为您完成《静默授权书》的签署。", Gravity.LEFT);
                dialogBuilder.setOKText("同意并继续");
                dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {

                        dialog.dismiss();
                        // Role code passed to the protocol screen: "2" for carriers, "10" for
                        // other roles, and an empty string when no login exists at tap time.
                        String roleValue = "";
                        ELogin login = CommServer.getUserServer().getLogin();
                        if (login != null) {
                            if (login.getRelation().isCarrier()) {
                                roleValue = "2";
                            } else {
                                roleValue ="10";
                            }
                        }
                        SilentProtocolWeActivity.start(HomeActivity.this, "2", rspMemberRiskStateCollect.getFaceReason(), "5", "1", rspMemberRiskStateCollect.getRiskSubmit(), "", "", roleValue);
                    }
                });
                showDialog(dialogBuilder);
            } else {
                // Created only when no risk dialog is tracked, which holds after the reset at the
                // top of this method. The left button logs out and the right one starts face
                // verification.
                if (homeRiskDialog == null) {
                    homeRiskDialog = new HomeRiskDialog();
                    homeRiskDialog.setTitle("温馨提示");
                    homeRiskDialog.setMsg("当前账号存在风险，请优先完成人脸认证");
                    homeRiskDialog.setLeftMsg("退出登录");
                    homeRiskDialog.setCancelableOne(false);
                    homeRiskDialog.setRightMsg("人脸认证");
                    homeRiskDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which 0 is the left "退出登录" button. It finishes this activity and
                            // then reports the token as lost to the application.
                            if (which == 0) {
                                ZStatistics.onViewClick("rlrzwxts", "rlrzwxts_tcdl");
                                dialog.dismiss();
                                HomeActivity.this.finish();
                                ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("","");
                            } else {
                                dialog.dismiss();
                                // riskSubmit "1" opens the video detail screen with scene "5".
                                // Otherwise new face credentials are fetched with the stored
                                // faceReason, and onAuthSuccessForUpgrate then runs the upgrade
                                // verification.
                                if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskSubmit())) {
                                    CommVidioDetailActivity.start(HomeActivity.this, rspMemberRiskStateCollect.getFaceReason(), "5", "1","");
                                } else {
                                        getViewModel(LoginAccountModel.class).getFaceInfoForUpgrate(faceReason);
                                }
                                ZStatistics.onViewClick("rlrzwxts", "rlrzwxts_rlrz");
                            }
                        }
                    }).show(HomeActivity.this);
                    ZStatistics.onEvent(EventType.ON_VIEW, "rlrzwxts", "rlrzwxts");
                }
            }
        } else if (TextUtils.equals("1", rspMemberRiskStateCollect.getVerifyState())) {
            //需签署静默授权书
            if ("1".equals(rspMemberRiskStateCollect.getSilentSignState())) {
                // Same silent-authorisation dialog and role mapping as in the risk-control branch,
                // reached here through the verify state.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setHideCancel(true);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("温馨提示");
                dialogBuilder.setMessageGravity("为保障您的合法权益及在线协议的法律效力，后续运输合同需基于电子签名方式签署。需要您先完成实名认证，同时为免去后续每次签署运输合同需操作意愿认证，本次实名会同步为您完成《静默授权书》的签署。", Gravity.LEFT);
                dialogBuilder.setOKText("同意并继续");
                dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String roleValue = "";
                        ELogin login = CommServer.getUserServer().getLogin();
                        if (login != null) {
                            if (login.getRelation().isCarrier()) {
                                roleValue = "2";
                            } else {
                                roleValue ="10";
                            }
                        }
                        SilentProtocolWeActivity.start(HomeActivity.this, "2", rspMemberRiskStateCollect.getFaceReason(), "5", "1", rspMemberRiskStateCollect.getRiskSubmit(), "", "", roleValue);
                    }
                });
                showDialog(dialogBuilder);
            } else {
                // Verify-only dialog. The left button is hidden and the dialog cannot be
                // cancelled, so only the right button (which != 0) acts.
                if (homeRiskDialog == null) {
                    homeRiskDialog = new HomeRiskDialog();
                    homeRiskDialog.setTitle("温馨提示");
                    homeRiskDialog.setCancelableOne(false);
                    homeRiskDialog.setMsg("请完成人脸识别身份验证后操作");
                    homeRiskDialog.setHideLeft(true);
                    homeRiskDialog.setRightMsg("去验证");
                    homeRiskDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which != 0) {
                                dialog.dismiss();
                                // riskSubmit "1" opens the video detail screen. Otherwise face
                                // credentials are fetched for the upgrade flow, as in the
                                // risk-control branch.
                                if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskSubmit())) {
                                    CommVidioDetailActivity.start(HomeActivity.this, rspMemberRiskStateCollect.getFaceReason(), "5", "1","");
                                } else {
                                    if (TextUtils.equals("1", rspMemberRiskStateCollect.getVerifyState())) {
                                        getViewModel(LoginAccountModel.class).getFaceInfoForUpgrate(faceReason);
                                    }
                                }
                            }
                        }
                    }).show(HomeActivity.this);
                }
            }
        }
    }

    @LiveDataMatch(tag = "首页统一风控处理")
    public void onQueryMemberRiskStateCollectFail(String msg){
        // Failure dialog that cannot be cancelled. OK becomes a coloured "退出登录" logout that
        // finishes the activity and drops the token, and Cancel becomes "重新加载", a reload.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage("网络超时，请稍候重试");
        dialogBuilder.setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400);
        dialogBuilder.setOkListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            HomeActivity.this.finish();
            ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("","");
        });
        dialogBuilder.setCancelText("重新加载");
        dialogBuilder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                // Reload repeats the risk query only for senior carrier or senior boss relations,
                // the same condition onResume uses.
                ELogin login = CommServer.getUserServer().getLogin();
                if (login != null) {
                    IRelation relation = login.getRelation();
                    if (relation.isSeniorCarrier() || relation.isSeniorBoss()){
                        getViewModel(HomeModel.class).queryMemberRiskStateCollect();
                    }
                }
            }
        });
        showDialog(dialogBuilder);
    }

    /**
     * 未对账数量
     */
    @LiveDataMatch(tag = "查询未对账数量")
    public void onQueryNoStatementCount(NoStatementCountInfo noStatementCountInfo){
        // The unreconciled count is shown on the bottom bar's wisdom tab.
        homeBottomBar.setWisdomCount(noStatementCountInfo.getCount());
    }


    /**
     * 设置网络型实名制第一步
     */
    @LiveDataMatch
    public void onAuthSuccess(FaceInfo faceInfo) {
        // Copies the five credentials into the shared fields before liveImage, whose callbacks
        // build their requests from orderNo and faceReason.
        faceId = faceInfo.getFaceId();
        orderNo = faceInfo.getOrderNo();
        sign = faceInfo.getSign();
        nonce = faceInfo.getNonceStr();
        userId = faceInfo.getUserId();
        liveImage();
    }


    @LiveDataMatch
    public void onAuthSuccessForUpgrate(FaceInfo faceInfo, String failReason) {
        // Same as onAuthSuccess but starts the upgrade variant. The failReason argument is not
        // stored; the existing faceReason field is used instead.
        faceId = faceInfo.getFaceId();
        orderNo = faceInfo.getOrderNo();
        sign = faceInfo.getSign();
        nonce = faceInfo.getNonceStr();
        userId = faceInfo.getUserId();
        liveImageForUpgrate();
    }

    @LiveDataMatch
    public void onAuthFailedForUpgrate(String errorMsg) {
        showDialogToast(errorMsg);
    }

    @LiveDataMatch
    public void onAuthFailed(String errorMsg) {
        showDialogToast(errorMsg);
    }

    @LiveDataMatch
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> faceRegionBeanBaseRsp) {
        // Only a failed response acts. It opens the failure screen with code 1 and the stored
        // faceReason, and a successful response does nothing here.
        if (!faceRegionBeanBaseRsp.success()) {
            LoginFaceRecognitionFailureActivity.start(this, 1, faceReason,
                    "1", "5", "0");
        }
    }

    @LiveDataMatch
    public void faceRecognitionSuccessForUpgrate(BaseRsp<FaceRegionBean> faceRegionBeanBaseRsp) {
        // Same as faceRecognitionSuccess but with code 2. onActivityResult answers code 2 with
        // RESULT_OK by fetching upgrade credentials.
        if (!faceRegionBeanBaseRsp.success()) {
            LoginFaceRecognitionFailureActivity.start(this, 2, faceReason,
                    "1", "5", "0");
        }
    }

    @LiveDataMatch
    public void faceRecognitionFailedForUpgrate(String message) {
        showDialogToast(message);
    }

    private void liveImage() {
        // Verification starts only once camera and storage permissions are granted.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
                faceVerifyManager.setFaceId(faceId).setUserId(userId).setNonce(nonce).setSign(sign).setOrderNo(orderNo).startOcrDemo(HomeActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void onLoginSuccess(WbFaceVerifyResult result) {
                        //实名认证上传视频
                        ReqFaceRecognitionForVideo video = new ReqFaceRecognitionForVideo(orderNo, "8", faceReason);
                        getViewModel(LoginAccountModel.class).faceRecognitionV2(video);
                    }

                    @Override
                    public void onLoginFailed(String errorCode, String errorMsg) {
                        //校验实名制失败，完成实名认证
                        ReqFaceRecognitionForVideo video = new ReqFaceRecognitionForVideo(orderNo, "8", faceReason);
                        getViewModel(LoginAccountModel.class).faceRecognitionV2(video);
                    }
                });
            }
        });
    }


    private void liveImageForUpgrate() {
        // Upgrade variant of liveImage. It uses scene "1" and faceRecognitionV2ForUpgrate,
        // otherwise it follows the same permission and callback path.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
                faceVerifyManager.setFaceId(faceId).setUserId(userId).setNonce(nonce).setSign(sign).setOrderNo(orderNo).startOcrDemo(HomeActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void onLoginSuccess(WbFaceVerifyResult result) {
                        //实名认证上传视频
                        ReqFaceRecognitionForVideo video = new ReqFaceRecognitionForVideo(orderNo, "1", faceReason);
                        getViewModel(LoginAccountModel.class).faceRecognitionV2ForUpgrate(video);
                    }

                    @Override
                    public void onLoginFailed(String errorCode, String errorMsg) {
                        //校验实名制失败，完成实名认证
                        ReqFaceRecognitionForVideo video = new ReqFaceRecognitionForVideo(orderNo, "1", faceReason);
                        getViewModel(LoginAccountModel.class).faceRecognitionV2ForUpgrate(video);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reacts. Code 1 fetches fresh credentials through getFaceInfo, and code 2
        // through getFaceInfoForUpgrate with the stored faceReason.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //重新获取人脸识别信息
            getViewModel(LoginAccountModel.class).getFaceInfo();
        }else if(requestCode == 2 && resultCode == RESULT_OK){
            getViewModel(LoginAccountModel.class).getFaceInfoForUpgrate(faceReason);
        }
    }

    /**
     * 承运人APP新任务弹框
     */
    @LiveDataMatch
    public void onStepActivityEntryPopNew(RspStepActivityEntryPopNew rspStepActivityEntryPopNew){
        // Dismissing the new-task popup advances HomeModel's popup sequence.
        AdvertAuthenDialog.showDialogUI(this, rspStepActivityEntryPopNew, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getViewModel(HomeModel.class).onNextDialogTask();
            }
        });
    }

    /**
     * RN通知跳转到运单对应tab
     */
    @RxBusEvent(from = "转议价跳转发货列表")
    public void ERNToNativeEvent(ERNToNativeEvent event){
        // Each React Native request switches to tab 1, then selects a waybill sub-tab after a
        // delay. Shipment waits 500 ms, premium waits 800 ms and deal-pending waits 500 ms. The
        // last two also post processWaybillRefresh. Unknown types do nothing.
        if (TextUtils.equals("openShipmentFragmentTab", event.getType())){
            checkFrag(1);
            homeBottomBar.postDelayed(() -> postEvent(RxWaybillTab.gotoDelayshipment()), 500);
        }else if (TextUtils.equals("openPremiumFragmentTab", event.getType())){
            checkFrag(1);
            homeBottomBar.postDelayed(() -> {
                postEvent(RxWaybillTab.gotoPremium());
                postEvent("processWaybillRefresh");
            }, 800);
        }else if (TextUtils.equals("openShipmentDealpendingFragmentTab", event.getType())){
            checkFrag(1);
            homeBottomBar.postDelayed(() -> {
                postEvent(RxWaybillTab.gotoDealpending());
                postEvent("processWaybillRefresh");
            }, 500);
        }
    }

    /**
     * 促油气消费活动
     */
    @LiveDataMatch(tag = "CO-9562 【安卓】促油气消费活动")
    public void onShowOilRecommendStationsDialog(RespRecommendOils respRecommendOils) {
        // The dialog receives HomeModel for its own requests, and advances the popup sequence when
        // dismissed.
        new OilRecommendStationsDialog().showDialog(this, getViewModel(HomeModel.class), respRecommendOils,dialog -> getViewModel(HomeModel.class).onNextDialogTask());

    }


    @LiveDataMatch
    public void onCheckEletcSignContractSuccess(RspDataCheckEletcSignContract rspDataCheckEletcSignContract){
        // A null result or an in-progress state of "1" shows nothing. Otherwise the dialog is
        // stored in the field, and its sign callback starts eletcSignContract.
        if (rspDataCheckEletcSignContract !=null && !TextUtils.equals("1", rspDataCheckEletcSignContract.getUnderWayContractSignState())){
            dialog = new ElectSignContractDialog(rspDataCheckEletcSignContract, false,getViewModel(HomeModel.class), (signContract) -> {
                //发起签署
                getViewModel(HomeModel.class).eletcSignContract(signContract);
                return null;
            }, ()->{
                return null;
            });
            dialog.show(HomeActivity.this);
        }
    }

    @LiveDataMatch
    public void onEletcSignContract(RspEletcSignContract rspEletcSignContract){
        if (rspEletcSignContract !=null){
            // An empty redirect URL means the link went out by SMS, so the dialog closes with a
            // toast. Otherwise a temporary token is requested for that URL, and the result arrives
            // in onGetTempToken.
            if (TextUtils.isEmpty(rspEletcSignContract.getRedirectUrl())){
                dialog.dismiss();
                showToast("发起签署成功，短信链接已发送到该手机号");
            }else {
                getViewModel(HomeModel.class).getTempToken(rspEletcSignContract.getRedirectUrl());
            }
        }
    }

    @LiveDataMatch
    public void onGetTempToken(RspGetTempToken rspGetTempToken,String url) {
        if (rspGetTempToken != null){
            if (dialog != null){
                dialog.dismiss();
            }
            // Builds the page address by appending the token and then "&originFrom=app_android" to
            // the redirect URL, in that order.
            X5WebNoToolBarActivity.startContentUI(this,url+rspGetTempToken.getToken()+"&originFrom=app_android");
        }
    }

    @LiveDataMatch
    public void onQueryCarrierHomePageDialogSuccess(RspCarrierHomePageDialogData rspCarrierHomePageDialogData) {
        // A null result shows nothing, so a resume with nothing to recommend stays silent.
        if (rspCarrierHomePageDialogData == null) {
            return;
        }
        // Callbacks in constructor order: call the consult number, record a not-interested reason,
        // contact the dispatcher, open the waybill details, and jump to the fine tab.
        GoodsSourceRecommendDialog goodsSourceRecommendDialog = new GoodsSourceRecommendDialog(rspCarrierHomePageDialogData,
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        RspCarrierHomePageDialogData data = (RspCarrierHomePageDialogData) o;
                        // The consult mobile from the dialog data is passed as the source phone.
                        callPhome(data,data.getDelistConsultMobile());
                        return null;
                    }
                },
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        String orderId = (String) o;
                        // A second dialog collects the reason, which is sent together with the
                        // order id captured here.
                        HomeNotInterestedDialog notInterestedDialog = new HomeNotInterestedDialog(new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                String reason = (String) o;
                                getViewModel(HomeModel.class).queryCarrierHomePageUninterested(reason, orderId);
                                return null;
                            }
                        });
                        notInterestedDialog.show(HomeActivity.this);
                        return null;
                    }
                },
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        RspCarrierHomePageDialogData data = (RspCarrierHomePageDialogData) o;
                        // The contact request's result arrives in
                        // onQueryCarrierHomePageContactDispatcherSuccess, which dials or opens the
                        // consult dialog.
                        getViewModel(HomeModel.class).queryCarrierHomePageContactDispatcher(data);
                        return null;
                    }
                },
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        String orderId = (String) o;
                        if (!TextUtils.isEmpty(orderId)) {
                            AOrderServer pluginServer = AOrderServer.getPluginServer();
                            if (pluginServer != null) {
                                // The first flag is true for order ids starting with 90. This call
                                // passes "0" as the last argument, unlike openUI's "5".
                                pluginServer.openWaybillDetails(HomeActivity.this, orderId.startsWith("90"), orderId, false, "", "","0");
                            }
                        }
                        return null;
                    }
                },
                new Function0() {
                    @Override
                    public Object invoke() {
                        // Restarts this activity with menu 6. onNewIntent then shows tab 2 and
                        // selects order sub-tab 2 after 100 ms.
                        jumpToFine(HomeActivity.this);
                        return null;
                    }
                });
        goodsSourceRecommendDialog.show(this);
    }

    /**
     * 优先使用本机号码，获取不到时使用登录手机号
     *
     * @param sourcePhone 三级界面使用的手机号
     */
    private void callPhome(RspCarrierHomePageDialogData rspCarrierHomePageDialogData, String sourcePhone) {
        String phoneNumber = "";
        try {
            // The device number is normalised to at most 11 characters. A "+86" prefix is stripped
            // first, then only the last 11 characters of a longer value are kept; for example, a
            // 13-character value loses its first two. Any exception leaves an empty string.
            phoneNumber = UtilTool.getPhoneNumber(this);
            if (phoneNumber.startsWith("+86")) {
                phoneNumber = phoneNumber.replaceFirst("\\+86", "");
            }
            if (phoneNumber.length() > 11) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 11);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty device number falls back to the login mobile, or to an empty string. Both
        // branches then show the same consult dialog, which differs only in the number it holds.
        if (phoneNumber.isEmpty()) {
            ELogin login = CommServer.getUserServer().getLogin();
            phoneNumber = login != null && login.getMobile() != null ? login.getMobile() : "";
            OrderConsultDialogNew dialogNew = getConsultDialog(phoneNumber, rspCarrierHomePageDialogData, sourcePhone);
            dialogNew.show(this);
        } else {
            OrderConsultDialogNew dialogNew = getConsultDialog(phoneNumber, rspCarrierHomePageDialogData, sourcePhone);
            dialogNew.show(this);
        }
    }

    private OrderConsultDialogNew getConsultDialog(String phoneNumber, RspCarrierHomePageDialogData rspCarrierHomePageDialogData, String sourcePhone) {
        OrderConsultDialogNew orderConsultDialogNew = new OrderConsultDialogNew();
        orderConsultDialogNew.setNum(phoneNumber);
        // The dialog hands back the virtual number to call. The order, consult type, source phone
        // and source id from the dialog data are sent with it, and onCallVirtualTelephone then
        // dials.
        orderConsultDialogNew.setOnCall(new Function1() {
            @Override
            public Object invoke(Object o) {
                String virtualPhone = (String) o;
                getViewModel(OrderListCommViewModel.class).callVirtualTelephone(rspCarrierHomePageDialogData.getOrderId(), virtualPhone, rspCarrierHomePageDialogData.getConsultType(), sourcePhone, rspCarrierHomePageDialogData.getSourceId());
                return null;
            }
        });
        return orderConsultDialogNew;
    }

    @LiveDataMatch
    public void onQueryCarrierHomePageContactDispatcherSuccess(RspCarrierHomePageContactDispatcherData rspCarrierHomePageDialogData, RspCarrierHomePageDialogData dialogData) {
        // A null result or an empty serial number dials the fixed fallback number directly,
        // without the consult dialog.
        if (rspCarrierHomePageDialogData == null || TextUtils.isEmpty(rspCarrierHomePageDialogData.getSerialNumber())) {
            PhoneUtil.callPhone(this, "4000000000");
            return;
        }
        // The dispatcher's serial number becomes the source phone for the consult dialog.
        callPhome(dialogData, rspCarrierHomePageDialogData.getSerialNumber());
    }

    @LiveDataMatch
    public void onQueryCarrierHomePageUninterestedSuccess(String message) {
        showToast(message);
    }


    @LiveDataMatch
    public void onCallVirtualTelephone(String virtualPhone) {
        // Dials whatever number the model returned for the virtual call.
        PhoneUtil.callPhone(this, virtualPhone);
    }
    
    // 新手引导相关
    private BeginnerGuideOverlay beginnerGuideOverlay;
    /**
     * Shared by all three retry branches of findAndHighlightFineTab and reset to 0 whenever a
     * target is found or the fallback runs. The step-2 callback also reads it, so a value of 0
     * means the search is not in progress.
     */
    private int findFineTabRetryCount = 0;
    /**
     * Set when step 3 is shown, by the direct match or by the fallback, and cleared when step 3
     * starts.
     */
    private boolean guideStep3Shown = false; // 标记第三步引导是否已展示
    
    /**
     * 初始化新手引导遮罩层
     */
    private void initBeginnerGuideOverlay() {
        // The overlay stays hidden until step 1. It is added only when the content root is a
        // FrameLayout; otherwise it is created but never attached.
        beginnerGuideOverlay = new BeginnerGuideOverlay(this);
        beginnerGuideOverlay.setVisibility(android.view.View.GONE);
        
        // 添加到根布局
        View rootView = findViewById(android.R.id.content);
        if (rootView instanceof FrameLayout) {
            ((FrameLayout) rootView).addView(beginnerGuideOverlay);
        }
        
        // 设置引导步骤回调
        beginnerGuideOverlay.setOnGuideStepListener(step -> {
            // Chains the steps. Finishing step 0 shows step 2, step 1 shows step 3, step 2 shows
            // step 4 when allowed, and finishing step 3 hides the overlay.
            switch (step) {
                case 0: // 第一步完成，显示第二步
                    showGuideStep2();
                    break;
                case 1: // 第二步完成，显示第三步
                    showGuideStep3();
                    break;
                case 2: // 第三步完成
                    // 如果第三步已经展示完成，或者引导结束了，就显示第四步
                    if (guideStep3Shown || findFineTabRetryCount == 0) {
                        beginnerGuideOverlay.showStep4();
                    }
                    break;
                case 3: // 第四步完成，隐藏遮罩层
                    beginnerGuideOverlay.hide();
                    break;
            }
        });
    }
    
    /**
     * 接收SSE事件，触发新手引导页
     * @param event 新手引导页入口事件
     */
    @RxBusEvent(from = "SSE ")
    public void showBeginnerGuide(RspTutorialEntranceEvent event) {
        // Events received before onCreate has built the overlay are ignored.
        if (beginnerGuideOverlay == null) {
            return;
        }

        // 延迟显示，确保页面已经加载完成
        homeBottomBar.postDelayed(this::showGuideStep1, 500);
    }
    
    /**
     * 显示第一步引导（引导至首页工具栏的img_xszd按钮）
     */
    private void showGuideStep1() {
        // 获取MainFragmentNew2，确保在主页面
        if (tabFragments[0] == null || tabFragments[0].getView() == null) {
            // 如果主页Fragment还没准备好，延迟重试
            homeBottomBar.postDelayed(this::showGuideStep1, 300);
            return;
        }
        
        // 从MainFragmentNew2中找到img_xszd视图
        View mainView2 = tabFragments[0].getView();
        // Polls every 300 ms, with no retry cap, until tab 0's view, its toolbar and a visible
        // img_xszd all exist. Step 1 is anchored to that view.
        View toolbar = mainView2.findViewById(R.id.home_main_toolbar);
        if (toolbar == null) {
            // Toolbar还没准备好，延迟重试
            homeBottomBar.postDelayed(this::showGuideStep1, 300);
            return;
        }
        
        View xszdView = toolbar.findViewById(R.id.img_xszd);
        // A view that exists but is not VISIBLE also triggers a retry rather than an anchor at an
        // invisible spot.
        if (xszdView != null && xszdView.getVisibility() == View.VISIBLE) {
            // 显示第一步引导
            beginnerGuideOverlay.showStep1(xszdView);
        } else {
            // 如果元素还不可见，延迟重试
            homeBottomBar.postDelayed(this::showGuideStep1, 300);
        }
    }
    
    /**
     * 显示第二步引导（引导至底部索引为2的tab）
     */
    private void showGuideStep2() {
        if (homeBottomBar == null) {
            homeBottomBar.postDelayed(this::showGuideStep2, 300);
            return;
        }
        
        // 获取底部tab的ImageView（索引为2）
        ImageView waybillTabView = homeBottomBar.getRadioImageView(2);
        // Polls every 300 ms, with no cap, until tab 2's icon exists and is visible, then anchors
        // step 2 to it.
        if (waybillTabView != null && waybillTabView.getVisibility() == View.VISIBLE) {
            // 显示第二步引导
            beginnerGuideOverlay.showStep2(waybillTabView);
        } else {
            // 如果元素还不可见，延迟重试
            homeBottomBar.postDelayed(this::showGuideStep2, 300);
        }
    }
    
    /**
     * 显示第三步引导：切换到【货源】Fragment并查找其中的目标tab
     */
    private void showGuideStep3() {
        // 隐藏当前引导
        beginnerGuideOverlay.hide();
        
        // 重置标记
        guideStep3Shown = false;
        
        // 切换到【货源】Fragment
        checkFrag(2);
        
        // 重置重试计数
        findFineTabRetryCount = 0;
        
        // 延迟查找SlidingTabLayout中的目标tab
        homeBottomBar.postDelayed(this::findAndHighlightFineTab, 800);
    }
    
    /**
     * 查找并高亮显示SlidingTabLayout中的目标tab，未找到时有限次重试
     */
    private void findAndHighlightFineTab() {
        // Three outcomes: a matching tab gets step 3, too few tabs or no match retries, and an
        // unready fragment view retries. Once MAX_FIND_FINE_TAB_RETRY is used up, the fallback
        // step is shown.
        if (tabFragments[2] != null && tabFragments[2].getView() != null) {
            View orderListFragmentView = tabFragments[2].getView();

            // 查找SlidingTabLayout
            View slidingTabLayout = findSlidingTabLayout(orderListFragmentView);
            // Null, or a match that is not a ViewGroup, skips to the shared retry below.
            if (slidingTabLayout instanceof ViewGroup) {
                ViewGroup tabContainer = (ViewGroup) slidingTabLayout;

                // SlidingTabLayout的第一个子元素为承载各tab的容器
                ViewGroup tabStripContainer = null;
                // The first child is used as the tab strip when it is a ViewGroup; otherwise the
                // tabs are looked for directly under the layout.
                if (tabContainer.getChildCount() > 0 && tabContainer.getChildAt(0) instanceof ViewGroup) {
                    tabStripContainer = (ViewGroup) tabContainer.getChildAt(0);
                }

                // 如果没找到，直接使用tabContainer
                if (tabStripContainer == null) {
                    tabStripContainer = tabContainer;
                }

                int childCount = tabStripContainer.getChildCount();

                // 如果少于3个tab，说明还没加载完成，继续重试
                if (childCount < 3) {
                    // Fewer than 3 tabs counts as not loaded yet and uses the same counter as the
                    // other retry paths.
                    if (findFineTabRetryCount++ < MAX_FIND_FINE_TAB_RETRY) {
                        homeBottomBar.postDelayed(this::findAndHighlightFineTab, 500);
                    } else {
                        // 重试次数用完，显示第三步引导（使用默认位置）
                        findFineTabRetryCount = 0;
                        showGuideStep3Fallback();
                    }
                    return;
                }

                // 遍历所有tab，找到标题无文字且有右边图标的tab
                for (int i = 0; i < childCount; i++) {
                    // Target is the first tab whose title is empty and has a right compound
                    // drawable. getCompoundDrawables returns left, top, right, bottom, so index 2
                    // is the right slot.
                    View child = tabStripContainer.getChildAt(i);

                    TextView tvTabTitle = child.findViewById(com.zalravo.ui.R.id.tv_tab_title);
                    if (tvTabTitle != null) {
                        CharSequence text = tvTabTitle.getText();
                        // 检查是否有右边图标
                        Drawable[] drawables = tvTabTitle.getCompoundDrawables();
                        boolean hasRightIcon = drawables != null
                                && drawables.length > 2
                                && drawables[2] != null;

                        boolean hasText = text != null && text.length() > 0;

                        if (!hasText && hasRightIcon) {
                            // 找到目标tab，重置重试计数
                            findFineTabRetryCount = 0;

                            // 设置标记，表示第三步引导已展示
                            guideStep3Shown = true;

                            beginnerGuideOverlay.showStep3(child);
                            return;
                        }
                    }
                }

                // 第三个tab（索引2）标题无文字时，也作为目标显示
                if (childCount > 2) {
                    // Second pass: the third tab qualifies when its title is empty, even without a
                    // right icon. At least 3 tabs exist here, so index 2 is present.
                    View thirdChild = tabStripContainer.getChildAt(2);
                    TextView tvTabTitle = thirdChild.findViewById(com.zalravo.ui.R.id.tv_tab_title);
                    if (tvTabTitle != null) {
                        CharSequence text = tvTabTitle.getText();
                        if (text == null || text.length() == 0) {
                            findFineTabRetryCount = 0;

                            // 设置标记，表示第三步引导已展示
                            guideStep3Shown = true;

                            beginnerGuideOverlay.showStep3(thirdChild);
                            return;
                        }
                    }
                }
            }

            // 如果没找到，继续重试（但重试次数有限制）
            if (findFineTabRetryCount++ < MAX_FIND_FINE_TAB_RETRY) {
                // Reached when tabs loaded but none matched; it shares the retry budget with the
                // other two paths.
                homeBottomBar.postDelayed(this::findAndHighlightFineTab, 500);
            } else {
                // 重试次数用完，显示第三步引导（使用默认位置）
                findFineTabRetryCount = 0;
                showGuideStep3Fallback();
            }
            return;
        }

        // Fragment还没准备好，继续重试（但重试次数有限制）
        if (findFineTabRetryCount++ < MAX_FIND_FINE_TAB_RETRY) {
            // The fragment on tab 2 or its view does not exist yet; the same budget applies.
            homeBottomBar.postDelayed(this::findAndHighlightFineTab, 500);
        } else {
            // 重试次数用完，显示第三步引导（使用默认位置）
            findFineTabRetryCount = 0;
            showGuideStep3Fallback();
        }
    }
    
    /**
     * 第三步引导的降级版本：找不到目标tab时使用
     */
    private void showGuideStep3Fallback() {
        // 设置标记，表示第三步引导已展示（使用了fallback）
        guideStep3Shown = true;
        
        // 直接显示第三步引导（不指向具体位置）
        beginnerGuideOverlay.showStep3Fallback();
    }
    
    /**
     * 查找SlidingTabLayout（通过类名查找，避免直接依赖）
     */
    private View findSlidingTabLayout(View view) {
        // Depth-first, pre-order search that returns the first view whose runtime class name
        // contains SlidingTabLayout, or null when none is found. Matching by name means no import
        // of the tab layout class is needed.
        if (view == null) {
            return null;
        }
        
        String className = view.getClass().getName();
        // 检查类名是否包含SlidingTabLayout
        if (className.contains("SlidingTabLayout")) {
            return view;
        }
        
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View result = findSlidingTabLayout(child);
                if (result != null) {
                    return result;
                }
            }
        }
        
        return null;
    }
    
    /**
     * 获取底部导航栏
     */
    public HomeBottomBar getHomeBottomBar() {
        return homeBottomBar;
    }
    
    /**
     * 获取指定tab的Fragment实例，越界时返回null
     */
    public Fragment getTabFragment(int index) {
        // Valid indexes are 0..4. A tab in range that has never been opened also returns null,
        // because its slot is still empty.
        if (index < 0 || index >= tabFragments.length) {
            return null;
        }
        return tabFragments[index];
    }
    
    /**
     * 切换到指定tab
     */
    public void switchToTab(int index) {
        // Goes through checkFrag rather than switchTab, so the bottom bar, floating windows and
        // statistics follow the switch.
        checkFrag(index);
    }
}
