/*
 * Builds the home screen: it looks up the toolbar, banner, menu, goods-source, reminder,
 * pending-task, navigation and marquee views, wires their click handlers, and fills them from the
 * results passed to its @LiveDataMatch methods after it issues requests through the
 * MainFragmentModel view model. initData assigns every view field, so onResume and the callbacks,
 * which all read those fields, depend on it having run first. initNetData sets the login-dependent
 * visibility and fires the refresh requests. While a pull-to-refresh is running, canScroll blocks
 * scrolling until refreshEnd restores it. Some flows span a request and a later callback: a credit
 * banner click stores mBannerLink for onUserInfoSuccess or onQueryWebCreditSuccess to finish, and
 * the party-member flow runs through queryDYStateSuccess, queryPartyMenberStateSuccess, the choice
 * dialog and choosePartyMenberIdSuccess, sharing chooseType.
 */
package com.zalravo.home.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.wbtech.ums.UmsAgent;
import com.zalravo.ccb.R;
import com.zalravo.certificate.ExpireInfoActivity;
import com.zalravo.certificate.driver.CarrierVehicleCertificationRejectActivity;
import com.zalravo.certificate.driver.DriverEmploymentActivity;
import com.zalravo.certificate.driver.DriverEmploymentTimeOrBackActivity;
import com.zalravo.certificate.driver.DriverResubmitFinalJudgmentActivity;
import com.zalravo.certificate.perfect.VehiclePerfectActivity;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerRistActivity;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleVertifyFinalJudgmentActivityV1;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleVertifyNopassActivityV1;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleVertifyNopassActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseCarRistActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVertifyNopassActivityV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.LoginView;
import com.zalravo.comm.widget.NavigateView;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.main.dialog.ServerPhoneDialog;
import com.zalravo.home.main.model.MainFragmentModel;
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper;
import com.zalravo.home.main.model.entity.HomeMainMenuData;
import com.zalravo.home.main.model.entity.TrainingState;
import com.zalravo.home.main.model.event.EventHomeBottomBarCount;
import com.zalravo.home.main.model.rsp.ReqChangeRemindCount;
import com.zalravo.home.main.model.rsp.RspActivityCredit;
import com.zalravo.home.main.model.rsp.RspBannerData;
import com.zalravo.home.main.model.rsp.RspCornerMarker;
import com.zalravo.home.main.model.rsp.RspCornerMarkerKt;
import com.zalravo.home.main.model.rsp.RspPendingTask;
import com.zalravo.home.main.model.rsp.RspRecommendSourceItem;
import com.zalravo.home.main.model.rsp.ShareLink;
import com.zalravo.home.main.req.RspNavigation;
import com.zalravo.home.main.req.RspQueryComponentItem;
import com.zalravo.home.main.view.HomeMainBannerView;
import com.zalravo.home.main.view.HomeMainMenuView;
import com.zalravo.home.main.view.HomeMainSourceView;
import com.zalravo.home.main.view.HomeMainToolbar;
import com.zalravo.home.main.view.HomeMainTransportReminderView;
import com.zalravo.home.main.view.HomeMessageView;
import com.zalravo.home.main.wight.TrainDialog;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.violate.OrderViolateMainActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.reminder.TransportReminderHomeActivity;
import com.zalravo.reminder.req.RspTransportRemindTop;
import com.zalravo.user.credit.UserCreditActivity;
import com.zalravo.user.credit.UserCreditDialogActivity;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;
import com.zalravo.user.invitation.InvitationRegistrationActivity;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.message.UserMessageListActivityV3;
import com.zalravo.user.message.UserMessageMainActivityV3;
import com.zalravo.user.message.model.UserMessageType;
import com.zalravo.user.setting.AboutActivty;
import com.zalravo.user.widget.ItegralDialog;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 主页
 */

public class MainFragment extends AbstractLifecycleFragment<MainFragmentModel> {


    String TAG = "MainFragment";

    /**
     * Main toolbar in the scrolling content. Its twin below is shown only while the page is
     * scrolled down, and both receive the same click listener and message count so they always
     * look the same.
     */
    private HomeMainToolbar homeMainToolbar;
    private HomeMainToolbar homeMainToolbarCopy;

    private HomeMessageView homeMessageView;
    private HomeMainMenuView homeMainMenuView;
    private HomeMainSourceView homeMainSourceView;
    private HomeMainTransportReminderView homeMainReminderView;
    private HomeMainBannerView homeMainBannerView;
    private RollLayout homeRollLayout;
    /**
     * Container of the copied toolbar. The scroll listener toggles it together with
     * homeMainToolbarCopy.
     */
    private FrameLayout fl_toolbar_copy;
    private AuthentView authentView;
    private LoginView loginView;
    private NavigateView navigateView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private NestedScrollView nestedScrollView;
    /**
     * Cleared when a pull-to-refresh starts and set again in refreshEnd. The scroll view's touch
     * listener consumes touches while it is false, so the page cannot be scrolled during a
     * refresh.
     */
    private boolean canScroll = true;

    /**
     * Credit banner link kept between the banner click and the later onUserInfoSuccess or
     * onQueryWebCreditSuccess callback, which append query parameters to it before opening it.
     */
    private String mBannerLink;

    /**
     * Longitude and latitude of the last location fix that reported error code 0. Both stay empty
     * strings until then and are sent as they are by doRefreshNetRequest.
     */
    private String currentLon = "";
    private String currentLat = "";

    /**
     * 信用与培训状态只请求一次
     */
    private boolean creditFlag = true;

    /**
     * Creates the fragment through Fragment.instantiate with an empty argument Bundle. Nothing is
     * read from the arguments in this class.
     */
    public static MainFragment instance(Context context) {
        Bundle args = new Bundle();
        return (MainFragment) instantiate(context, MainFragment.class.getName(), args);
    }

    @Override
    public int getLayout() {
        return R.layout.home_main_fragment;
    }

    /**
     * Runs with the inflated layout. All view fields are assigned here, so the scroll, refresh and
     * lifecycle handlers below must not run before it.
     */
    @Override
    public void initData(View view) {

        nestedScrollView = view.findViewById(R.id.swipe_target);

        loginView = view.findViewById(R.id.login_view);

        authentView = view.findViewById(R.id.authent_view);

        navigateView = view.findViewById(R.id.navigate_view);

        swipeToLoadLayout = view.findViewById(R.id.swipe_to_load_layout);

        // A pull-to-refresh locks scrolling and reloads everything. refreshEnd later unlocks
        // scrolling and stops the spinner.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            canScroll = false;
            initNetData();
        });

        // Returning true consumes the touch event, so while canScroll is false the
        // NestedScrollView never sees it and cannot scroll.
        nestedScrollView.setOnTouchListener((view1, motionEvent) -> !canScroll);

        // Any downward offset shows the copied toolbar and starts the deformation animation on
        // both toolbars. Returning to the top hides the copy and stops it. For example, scrollY 1
        // shows the copy and scrollY 0 hides it again.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view12, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                fl_toolbar_copy.setVisibility(View.VISIBLE);
                homeMainToolbarCopy.setVisibility(View.VISIBLE);
                homeMainToolbar.startDeformation();
                homeMainToolbarCopy.startDeformation();
            } else {
                fl_toolbar_copy.setVisibility(View.GONE);
                homeMainToolbarCopy.setVisibility(View.GONE);
                homeMainToolbar.stopDeformation();
                homeMainToolbarCopy.stopDeformation();
            }
        });

        // These helpers must run before any network callback arrives, because the callbacks write
        // straight into the views they assign.
        initToolbar(view);

        initBanner(view);

        initMenuRecycler(view);

        initSourceRecommendation(view);

        initMessageView(view);

        initTransportReminderView(view);

        // The first data load is delayed by 500 ms on a Handler tied to the current thread, not
        // run at once. onResume also calls initNetData, so the initial requests can be sent twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initNetData();
            }
        }, 500);

        // The first call creates a single-fix location client with a listener that stores the
        // coordinates. Later calls reuse the stored client and only start locating again. Any
        // exception is printed and ignored, so the page still loads without a location.
        try {
            if (mLocationClient == null) {
                mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // A null result or a non-zero error code leaves currentLon and currentLat
                        // at their previous values, which are empty strings until a good fix
                        // arrives.
                        if (aMapLocation != null) {
                            //解析定位结果
                            if (aMapLocation.getErrorCode() == 0) {
                                currentLon = String.valueOf(aMapLocation.getLongitude());//获取经度
                                currentLat = String.valueOf(aMapLocation.getLatitude());//获取纬度
                            }
                        }
                    }
                });
            } else {
                // A reused client needs startLocation again, because a single-fix client stops
                // after it reports once.
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RxBus handler for String events. An empty or null string is ignored, and only
     * "querryPartyMemberState" starts the party-member check. Any other value does nothing.
     */
    @RxBusEvent(from = "")
    public void onRxBusApplyFileSuccess(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (type.equals("querryPartyMemberState")) {
            initDYDialog();
        }

    }


    /**
     * Location client shared across initData calls, so a recreated view does not build a second
     * client while this one is alive.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Start of the party-member flow: it requests the dictionary config, and queryDYStateSuccess
     * continues the flow when the config value is "1".
     */
    private void initDYDialog() {

        queryDYState();
    }

    private void queryDYState() {
        getViewModel().queryDYState();
    }


    /**
     * Sends every home request for the current login state. It is called from the delayed start,
     * from pull-to-refresh and from each onResume.
     */
    private void initNetData() {

        // When the user is logged out, the login prompt view is shown and credit and training are
        // not queried, but the shared refresh request is still sent with login false.
        boolean login = CommServer.getUserServer().isLogin();

        if (login) {
            loginView.setVisibility(View.GONE);
            // creditFlag is cleared before the queries are sent, so credit and training are
            // requested at most once per fragment instance, even though initNetData runs on every
            // resume.
            if (creditFlag) {
                creditFlag = false;
                // Only senior carriers trigger the credit query with "1". Its result goes to
                // onQueryActivityCreditSuccess, while the training result goes to onTrainingState.
                if (CommServer.getUserServer().getLogin().getRelation().isSeniorCarrier()) {
                    getViewModel().queryCredit("1");
                }
                getViewModel().queryTrainingState();
            }
        } else {
            loginView.setVisibility(View.VISIBLE);
        }

        getViewModel().doRefreshNetRequest(login, currentLon, currentLat);
        // The share listener is set on each refresh. When a marquee item is clicked, it puts a
        // share action into the static X5WebActivity.listener before opening the item's link, and
        // that action shares the page text and share URL stored on X5WebActivity.
        homeRollLayout.setOnShareListener(inform -> {

            X5WebActivity.listener = view -> {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.title = X5WebActivity.text;
                shareInfo.content = X5WebActivity.text;
                shareInfo.webUrl = X5WebActivity.Shareurl;
                ZShare.share(getActivity(), shareInfo);
            };
            X5WebActivity.startContentUI(getActivity(), inform.getLink());

        });

        // The marquee queries its own data through the view model passed in here.
        homeRollLayout.queryRollHome(getViewModel());
    }

    /**
     * Hides the copied toolbar and its container at start, so only the in-content toolbar is
     * visible until the user scrolls. It also looks up the marquee view.
     */
    private void initToolbar(View v) {
        homeMainToolbar = v.findViewById(R.id.home_main_toolbar);
        homeMainToolbar.setToolBarClickListener(toolBarClickListener);
        homeMainToolbarCopy = v.findViewById(R.id.home_main_toolbar_copy);
        homeMainToolbarCopy.setToolBarClickListener(toolBarClickListener);
        homeMainToolbarCopy.setVisibility(View.GONE);
        fl_toolbar_copy = v.findViewById(R.id.fl_toolbar_copy);
        fl_toolbar_copy.setVisibility(View.GONE);
        // Both toolbars are made transparent under the status bar so they draw behind it.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), homeMainToolbar);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), homeMainToolbarCopy);

        homeRollLayout = v.findViewById(R.id.home_marquee_inform_view);
    }

    private void initBanner(View v) {
        homeMainBannerView = v.findViewById(R.id.home_banner_view);
        homeMainBannerView.setOnBannerClickListener(onBannerClickListener);
    }

    private void initMenuRecycler(View v) {
        homeMainMenuView = v.findViewById(R.id.home_main_menu_view);
        homeMainMenuView.setMenuTouchListener(menuTouchListener);
    }

    private void initSourceRecommendation(View v) {
        homeMainSourceView = v.findViewById(R.id.home_main_source_view);
        homeMainSourceView.setSourceTouchListener(sourceTouchListener);
        homeMainSourceView.setOnClickMoreBtn(onClickMoreBtn);
    }

    private void initTransportReminderView(View v) {
        homeMainReminderView = v.findViewById(R.id.home_main_reminder_view);
        homeMainReminderView.setOnClickLookBtn(onClickLook);
    }

    /**
     * Carriers do not see the transport reminder block, and every other role does. With no login
     * object, the visibility is left as it was.
     */
    private void showTransportReminderMenu() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            if (eLogin.getRelation().isCarrier()) {
                homeMainReminderView.setVisibility(View.GONE);
            } else {
                homeMainReminderView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initMessageView(View v) {
        homeMessageView = v.findViewById(R.id.home_message_view);
        homeMessageView.setOnClickListener(funcMessage);
        // A pending-task event on the message view asks the view model for navigation data, which
        // comes back through onRspNavigation.
        homeMessageView.setOnPendingTaskListener(() -> getViewModel().queryReqNavigation());
    }

    /**
     * Pending tasks from the last corner-marker response. onAutoUISuccess reads this list to
     * decide which authentication index to show.
     */
    private List<RspPendingTask> rootArray;
    /**
     * Current user id, refreshed in onResume when a login exists and attached to every analytics
     * event. It stays empty for logged-out users.
     */
    private String userId = "";


    /**
     * Shared by both toolbars. Message opening is routed through IUserServerKt.isLogin, which
     * decides whether to run the action. Scan and search depend on their plugin server being
     * present and do nothing when it is null.
     */
    private HomeMainToolbar.ToolBarClickListener toolBarClickListener = new HomeMainToolbar.ToolBarClickListener() {
        @Override
        public void onClickCustomScan() {//点击扫一扫按钮
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openScanActivity(getActivity());
            }
        }

        @Override
        public void onClickMessage() {//消息通知
            // Returning null satisfies the Kotlin Function0<Unit> signature from Java.
            IUserServerKt.isLogin(MainFragment.this, () -> {
                UserMessageMainActivityV3.start(getActivity());
                UmsAgent.onEvent(getContext(), "home&message", userId);
                return null;
            });

        }

        @Override
        public void onClickSearch() {//点击搜索按钮
            AOrderServer pluginServer = AOrderServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openOrderMainSearchRouteActivity(MainFragment.this);
            }
            // The search event is recorded even when no order plugin server is available.
            UmsAgent.onEvent(getContext(), "home_search", userId);
        }

        @Override
        public void onClickCustomService() {//点击客服

            ServerPhoneDialog.showDialogUI(getActivity());

            UmsAgent.onEvent(getContext(), "home_CustomerService", userId);

        }
    };

    /**
     * An empty link is ignored and records no event. A link containing "hetao_credit" goes through
     * login and a role check, a "year_bill/index.html" link opens ActionWebActivity, and any other
     * link opens in X5WebActivity with a share action. All non-empty links record an analytics
     * event.
     */
    private HomeMainBannerView.OnBannerClickListener onBannerClickListener = (position, data) -> {
        String bannerLink = data.getBannerLink();
        if (TextUtils.isEmpty(bannerLink)) {
            return;
        }

        if (bannerLink.contains("hetao_credit")) {
            IUserServerKt.isLogin(MainFragment.this, () -> {
                ELogin login = CommServer.getUserServer().getLogin();
                IRelation relation = login.getRelation();
                // Users who are neither a carrier nor a primary carrier open the credit page at
                // once. For carriers the link is stored, and getUserInfo's result in
                // onUserInfoSuccess decides the query parameters.
                if (!relation.isCarrier() && !relation.isPrimaryCarrier()) {
                    CreditMoreX5WebActivity.start(getActivity(), bannerLink);
                } else {
                    mBannerLink = bannerLink;
                    getViewModel().getUserInfo(); //支持点击了之后在调接口
                }
                return null;
            });

        } else if (bannerLink.contains("year_bill/index.html")) {//年度账单
            ActionWebActivity.statUI(getActivity(), bannerLink);
        } else {
            // The static listener is replaced before opening, so the share button in the web page
            // uses the main plugin's share dialog for this banner.
            X5WebActivity.listener = view -> {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpShareDialog(getActivity(), X5WebActivity.text, X5WebActivity.Shareurl);
                }
            };
            X5WebActivity.startContentUI(getActivity(), bannerLink);

        }
        // The event name uses a 1-based index, so position 0 records "home_banner1" and position 2
        // records "home_banner3".
        UmsAgent.onEvent(getContext(), "home_banner" + (position + 1), userId);
    };
    /**
     * Created on the first click on any menu item other than the two shipment shortcuts, and
     * reused afterwards.
     */
    private MenuAction menuAction;
    private BaseQuickAdapter.OnItemClickListener menuTouchListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            if (item instanceof HomeMainMenuData) {
                HomeMainMenuData data = (HomeMainMenuData) item;
                // Items are matched by their display name. The two shipment names switch the
                // bottom menu and then select a waybill tab, and every other name is handed to
                // MenuAction.
                switch (data.getName()) {
                    case "确认发货":
                        IUserServerKt.isLogin(MainFragment.this, () -> {
                            AMainServer pluginServer = AMainServer.getPluginServer();
                            if (pluginServer != null) {
                                // The main page is switched to menu index 2 first. The tab event
                                // is posted 500 ms later from the clicked view, which gives the
                                // waybill page time to be shown and able to receive it.
                                pluginServer.changeMenu(getActivity(), 2);
                                view.postDelayed(() -> postEvent(RxWaybillTab.gotoDelayshipment()), 500);
                            }
                            return null;
                        });
                        break;
                    case "确认卸货":
                        IUserServerKt.isLogin(MainFragment.this, () -> {
                            AMainServer pluginServer = AMainServer.getPluginServer();
                            if (pluginServer != null) {
                                pluginServer.changeMenu(getActivity(), 2);
                                view.postDelayed(() -> postEvent(RxWaybillTab.gotoUnload()), 500);
                            }
                            return null;
                        });
                        break;
                    default:
                        if (menuAction == null) {
                            menuAction = new MenuAction();
                        }
                        menuAction.onItemClick(getActivity(), getViewModel(), data.getName());
                        break;
                }
            }
        }
    };

    /**
     * Logged-out users are sent to the order tab. Logged-in users who are not senior VIPs get the
     * source dialog, whose callback opens authentication, and senior VIPs open the waybill
     * details. The analytics event is recorded in every case.
     */
    private BaseQuickAdapter.OnItemClickListener sourceTouchListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (CommServer.getUserServer().isLogin()) {
                Object item = adapter.getItem(position);
                if (item instanceof EGoodsHomeSourceWrapper) {
                    RspRecommendSourceItem eGoods = ((EGoodsHomeSourceWrapper) item).getEGoods();
                    ELogin login = CommServer.getUserServer().getLogin();
                    // A missing login object is treated the same as a user who is not a senior
                    // VIP.
                    if (login == null ? true : !login.getRelation().isSeniorVip()) {
                        AOrderServer pluginServer = AOrderServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.openOrderSourceDialog(MainFragment.this, () -> {
                                AMainServer pluginServer1 = AMainServer.getPluginServer();
                                if (pluginServer1 != null) {
                                    pluginServer1.userAuthent(getContext());
                                }
                            });
                        }
                    } else {
                        IUserServerKt.isLogin(MainFragment.this, () -> {
                            AOrderServer pluginServer12 = AOrderServer.getPluginServer();
                            if (pluginServer12 != null) {
                                // The second argument is true only when the source type is exactly
                                // "2"; any other or null type gives false.
                                pluginServer12.openWaybillDetails(getContext(), "2".equals(eGoods.getSourceType()), eGoods.getOrderId());
                            }
                            return null;
                        });
                    }
                }
            } else {
                HomeActivity.jumpToOrder(getContext());
            }
            UmsAgent.onEvent(getContext(), "home_SourceGoods", userId);
        }
    };

    /**
     * Kotlin Function0 passed to the source view for its "more" button. It records the event, then
     * opens the order tab.
     */
    private Function0<Unit> onClickMoreBtn = () -> {
        UmsAgent.onEvent(getContext(), "home_MoreSource", userId);
        HomeActivity.jumpToOrder(getContext());
        return null;
    };

    /**
     * Objects.requireNonNull throws if the fragment is no longer attached to a context when the
     * button is clicked.
     */
    private Function0<Unit> onClickLook = () -> {
        TransportReminderHomeActivity.jumpPage(Objects.requireNonNull(getContext()));
        return null;
    };

    private Function0<Unit> function0 = () -> {
        AboutActivty.start(getContext());
        return null;
    };

    //点击待办消息，按任务类型进入对应页面
    private Function1<RspPendingTask, Unit> funcMessage = (task) -> {
        // The task count comes as a string. A value that does not parse, such as "abc" or null, is
        // caught and leaves count at 0, so the click is ignored just like for "0". A count of "3"
        // gives 3 and continues to the switch.
        int count = 0;
        try {
            count = Integer.parseInt(task.getTaskCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (count == 0) {
            return null;
        }
        // Each task type opens its own screen. Unknown types fall through without doing anything,
        // and the handler always returns null for the Kotlin Unit result.
        switch (task.getTaskType()) {
            case "1"://违章查询
                OrderViolateMainActivity.start(this);
                break;
            // The vehicle management screen depends on the role, checked in the order carrier,
            // boss, cys. A user with none of these roles gets no screen.
            case "8":
                IRelation relation1 = CommServer.getUserServer().getLogin().getRelation();
                if (relation1.isCarrier()) {
                    CarrierVehicleManagementActivity.start(getActivity());
                } else if (relation1.isBoss()) {
                    CarOwnerVehicleManagementActivity.start(getActivity());
                } else if (relation1.isCys()) {
                    EnterPriseVehicleManagementActivityV1.start(getActivity());
                }
                break;
            case "6":
                OrderChangeCarrierMainActivity.start(getActivity(), 1);
                break;
            // Types "7" and "10" both open the expiry information screen.
            case "7":
            case "10":
                ExpireInfoActivity.start(getContext());
                break;
            // A single message opens its detail through the task index; with count 2 or more, the
            // message centre opens instead.
            case "4":
                if (count > 1) {
                    UserMessageMainActivityV3.start(getContext());
                } else {
                    UserMessageDetailActivity.start(MainFragment.this, task.getTaskIndex());
                }
                break;
            case "5":
                AOrderServer pluginServer = AOrderServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.openWaybillSettlementActivity(getActivity());
                }
                break;
            // With count 1 this opens the carrier change screen, the same one as type "6". Higher
            // counts open the message centre.
            case "3":
                if (count > 1) {
                    UserMessageMainActivityV3.start(getActivity());
                } else {
                    OrderChangeCarrierMainActivity.start(getActivity(), 1);
                }
                break;
            case "2":
                UserMessageListActivityV3.start(getActivity(), UserMessageType.账号信息.name(), UserMessageType.账号信息);
                break;
            case "20"://员工入职
                DriverEmploymentActivity.start(getActivity());
                break;
            case "16"://风险评级
                // The risk screen for the task's vehicle is picked by role in the order boss,
                // carrier, cys.
                IRelation relation2 = CommServer.getUserServer().getLogin().getRelation();
                if (relation2.isBoss()) {
                    CarOwnerRistActivity.start(getActivity(), task.getVehicleId());
                } else if (relation2.isCarrier()) {
                    CarrierCarRiskActivity.start(getActivity(), task.getVehicleId());
                } else if (relation2.isCys()) {
                    EnterPriseCarRistActivity.start(getActivity(), task.getVehicleId());
                }
                break;
            case "15"://最终判定不通过车辆列表
                // Only boss users have a screen for this task type. Other roles fall through
                // without navigating.
                if (CommServer.getUserServer().getLogin().getRelation().isBoss()) {
                    CarOwnerVehicleVertifyFinalJudgmentActivityV1.start(getActivity(), "1", task.getVehicleId());
                }
                break;
            case "14":
                // A carrier or a cys user gets the first matching no-pass screen. The boss check
                // is a separate if, so it is evaluated regardless of the first two.
                IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                if (relation.isCarrier()) {
                    CarrierVehicleVertifyNopassActivity.start(getActivity(), task.getVehicleId());
                } else if (relation.isCys()) {
                    EnterPriseVertifyNopassActivityV1.start(getActivity(), task.getVehicleId());
                }
                if (relation.isBoss()) {
                    CarOwnerVehicleVertifyNopassActivityV1.start(getActivity(), task.getVehicleId());
                }
                break;
            case "19":  // 车辆完善
                // Without a vehicle id the click is ignored, because the completion page is opened
                // for a specific vehicle.
                if (TextUtils.isEmpty(task.getVehicleId())) {
                    return null;
                }
                VehiclePerfectActivity.Companion.startContentUI(getActivity(), task.getVehicleId());
                break;
            case "13": // 司机认证失败结果汇总
                DriverResubmitFinalJudgmentActivity.start(getActivity());
                break;
            case "12":
                CarrierVehicleCertificationRejectActivity.start(getActivity());
                break;
            case "21": // 司机是否在原来的企业在职
                DriverEmploymentTimeOrBackActivity.start(getActivity(), true);
                break;
            case "22":
                WaybillCommDetailActivity.start(getContext(), task.getOrderId());
                break;

        }
        return null;
    };


    /**
     * Replaces the banner contents with the array from the new response.
     */
    @LiveDataMatch
    public void onSuccessBanner(RspBannerData data) {//banner
        homeMainBannerView.update(data.getBannerDataArr());
    }

    @LiveDataMatch
    public void onTransportTopSuccess(RspTransportRemindTop rspTransportRemindTop) {
        // The reminder view shows only the total from the top-reminder response.
        homeMainReminderView.setNewData(rspTransportRemindTop.getTotal());
    }

    /**
     * Ends a refresh cycle: it unlocks scrolling that was blocked when the pull started and hides
     * the refresh indicator.
     */
    @LiveDataMatch
    public void refreshEnd() {
        canScroll = true;
        swipeToLoadLayout.setRefreshing(false);
    }


    @LiveDataMatch
    public void onSuccessSource(List<EGoodsHomeSourceWrapper> data) {
        homeMainSourceView.setNewData(data);
    }

    /**
     * Shows the navigation card only for a non-null result with an order id, and only while the
     * cached HOME_SHOW_NAVIGATE flag, which defaults to true, has not been turned off.
     */
    @LiveDataMatch
    public void onRspNavigation(final RspNavigation data) {
        if (data == null)
            return;
        if (TextUtils.isEmpty(data.getOrderId()))
            return;
        if (!AppCacheManager.getCache("HOME_SHOW_NAVIGATE", boolean.class, true))
            return;
        final NavigateView.RNavigation navigation = new NavigateView.RNavigation();
        navigation.setTimeStr(data.getTimeStr());
        navigation.setReceivePlace(data.getReceivePlace());
        navigation.setDeliverOrReceive(data.getDeliverOrReceive());
        navigation.setDeliverCityDis(data.getDeliverCityDis());
        navigation.setReceiveCityDis(data.getReceiveCityDis());
        // The listener captures this response, so a later click starts navigation for this order
        // id, passing the view's "from" value as the flag.
        navigateView.setListener(new NavigateView.Listener() {
            @Override
            public void onClickView(String from) {
                // The navigation action is moved to the UI thread before it starts the next
                // screen, whatever thread the view calls back on.
                getActivity().runOnUiThread(() -> {
                    new ActionNavigation()
                            .setOrderId(data.getOrderId())
                            .setFlag(from)
                            .start(getActivity(), getViewModel());
                });
            }

            @Override
            public void onCloseView() {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("温馨提示");
                builder.setMessageGravity("确认关闭导航吗!", Gravity.CENTER);
                builder.setOKText("确定");
                builder.setOkListener((di, which) -> {
                    di.dismiss();
                    // Closing stores false under the cache key, so onRspNavigation returns early
                    // on later responses and the card stays hidden until that value is changed.
                    AppCacheManager.putCache("HOME_SHOW_NAVIGATE", false);
                    navigateView.setVisibility(View.GONE);
                });
                showDialog(builder);
            }
        });
        navigateView.setData(navigation);
    }


    //监听代办消息
    @LiveDataMatch
    public void onQueryIndexCornerMarkerSuccess(RspCornerMarker req) {
        // The same unread count is written to both toolbars so they stay the same whichever one is
        // visible.
        int messageNum = RspCornerMarkerKt.formatMessageCount(req);
        homeMainToolbar.setMessageNum(messageNum);
        homeMainToolbarCopy.setMessageNum(messageNum);
        rootArray = req.getRootArray();
        // User info is requested again only when logged in. The pending-task list is shown either
        // way.
        if (CommServer.getUserServer().isLogin()) {
            getViewModel().queryUserInfo();

        }
        homeMessageView.setData(rootArray);//代办消息

        // The whole response is also broadcast on the RxBus so the bottom bar can update its
        // badges.
        RxBusEventManager.postEvent(new EventHomeBottomBarCount(req));
        int loadingNum = RspCornerMarkerKt.formatLoadingNum(req);
        int unloadingNum = RspCornerMarkerKt.formatUnloadingNum(req);
        // The count and a red mark are set on the two shipment menu items, and the mark is shown
        // only when the count is above zero. For example, loadingNum 0 sets the count with no red
        // mark.
        homeMainMenuView.setTitleCountRed("确认发货", loadingNum, loadingNum > 0);
        homeMainMenuView.setTitleCountRed("确认卸货", unloadingNum, unloadingNum > 0);
    }

    /**
     * 配置值为"1"时查询司机党员状态
     */
    @LiveDataMatch
    public void queryDYStateSuccess(DYDictConfigRes dyDictConfigRes) {
        // Only the first record of the config response is checked. A null or empty list, or a null
        // first record, stops the flow without a query.
        if (dyDictConfigRes.getRecords() != null && dyDictConfigRes.getRecords().size() > 0 && dyDictConfigRes.getRecords().get(0) != null) {
            DYDictConfigBean dyDictConfigBean = dyDictConfigRes.getRecords().get(0);
            if (dyDictConfigBean.getValue().equals("1")) {
                queryDriverIsPartyMember();
            }
        }
    }

    /**
     * 查询司机是不是党员
     */
    private void queryDriverIsPartyMember() {
        PartyMemberStateReq req = new PartyMemberStateReq();
        getViewModel().queryPartyMemberState(req);
    }


    /**
     * 状态为"3"时弹框让用户选择是否为党员
     */
    @LiveDataMatch
    public void queryPartyMenberStateSuccess(PartyMemberStateResp partyMemberStateResp) {
        // Only the result "3" opens the party-member choice dialog. Any other state shows nothing.
        if (partyMemberStateResp.getResultData().equals("3")) {
            showChoosePartyMemberDialog();
        }
    }

    @LiveDataMatch
    public void choosePartyMenberIdSuccess(ChoosePartyMemberIdResp chooseResp) {
        // The form page opens only when the server reports success and the user chose "yes" in the
        // dialog, which set chooseType to 1 before the request was sent.
        if (chooseResp.success() && chooseType == 1) {//为党员&提交成功,跳入链接
            X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("form_h5/h5_inner/index.html?_t=1608025997820#/reportEdit"));
        }
    }

    /**
     * Set by the dialog buttons before the request is sent, so choosePartyMenberIdSuccess can tell
     * which answer was submitted. It starts at 2, which does not open the form.
     */
    private int chooseType = 2; //1是党员，2不是
    private void showChoosePartyMemberDialog() {
        // A plain Dialog with a custom layout. The yes and no buttons each dismiss it, store
        // chooseType and send the answer as "1" or "2".
        final Dialog dialog = new Dialog(getContext());
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dy_dialog, null);
        view.findViewById(R.id.tv_party_member_yes).setOnClickListener((viewTmp) -> {//点击"是"
            dialog.dismiss();
            chooseType=1;
            choosePartyMemberId("1");
        });

        view.findViewById(R.id.tv_party_member_no).setOnClickListener((viewTmp) -> {//点击"否"
            dialog.dismiss();
            chooseType=2;
            choosePartyMemberId("2");
        });
        dialog.setContentView(view);
        // Touching outside and pressing back are both disabled, so the dialog closes only through
        // one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }




    /**
     * Copies the user id, name, mobile and ID card number from the current login into the request
     * along with the chosen type. A login must exist here.
     */
    private void choosePartyMemberId(String memberType) {
        ChoosePartyMemberIdReq choosePartyMemberIdReq = new ChoosePartyMemberIdReq();
        choosePartyMemberIdReq.setUserId(CommServer.getUserServer().getLogin().getUserId());
        choosePartyMemberIdReq.setRealName(CommServer.getUserServer().getLogin().getMemberName());
        choosePartyMemberIdReq.setMobile(CommServer.getUserServer().getLogin().getMobile());
        choosePartyMemberIdReq.setIdCardNo(CommServer.getUserServer().getLogin().getIdCardNo());
        choosePartyMemberIdReq.setMemberType(memberType);
        getViewModel().choosePartyMemberId(choosePartyMemberIdReq);
    }

    //用户信息获取成功---点击了查看详情进入
    @LiveDataMatch
    public void onUserInfoSuccess(EUser data) {
        // Reached after a carrier clicks the credit banner. A primary carrier opens the stored
        // link with "?btn=1&nativeType=android" appended, so a link L opens as
        // L?btn=1&nativeType=android, and the stored link is then cleared. Other users trigger a
        // credit query whose result goes to onQueryWebCreditSuccess.
        if (data.getRelation().isPrimaryCarrier()) {
            mBannerLink = mBannerLink + "?btn=1&nativeType=android";
            CreditMoreX5WebActivity.start(getActivity(), mBannerLink);
            mBannerLink = "";
        } else {
            getViewModel().queryCredit();//支持点击了之后在调接口
        }
    }

    //查询核桃授信是否有额度通知
    @LiveDataMatch
    public void onQueryWebCreditSuccess(RspActivityCredit rspActivityCredit) {
        // With flag "1", the link gets "?btn=2&nativeType=android" and the stored link is cleared
        // after opening. With any other flag, the stored link opens without parameters and is
        // kept.
        if (TextUtils.equals(rspActivityCredit.getFlag(), "1")) {
            mBannerLink = mBannerLink + "?btn=2&nativeType=android";
            CreditMoreX5WebActivity.start(getActivity(), mBannerLink);
            mBannerLink = "";
        } else {
            CreditMoreX5WebActivity.start(getActivity(), mBannerLink);
        }

    }

    /**
     * Each time the page is resumed, it returns to the top, restarts the banner, refreshes the
     * source list and reloads all data. It also updates userId and the reminder visibility for the
     * current login.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The scroll is posted so it runs after pending layout; otherwise scrollTo could act on
        // old content height.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0, 0);
            }
        });
        homeMainBannerView.startAutoPlay();
        homeMainSourceView.refresh();
        initNetData();

        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null)
            userId = eLogin.getUserId();

        showTransportReminderMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play is stopped while the page is not in the foreground and restarted in onResume.
        homeMainBannerView.stopAutoPlay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After a successful sign-in, shown with the literal tag, a "+10" points animation is drawn
     * over the menu view.
     */
    @LiveDataMatch(tag = "签到成功")
    public void onSignedSuccess() {
        new ItegralDialog(getContext()).show(homeMainMenuView, "+10");
    }

    @LiveDataMatch
    public void onQueryComponent(@Nullable List<RspQueryComponentItem> data) {//查询组件
        // The component list may be null, as the annotation allows, and is passed to the menu view
        // as it is.
        homeMainMenuView.refreshData(data);
    }

    @LiveDataMatch
    public void onAutoUISuccess() {
        boolean isTask = true;    // 没有待办时为 true，任一任务数不为0即代表有待办
        // Any task whose count is not exactly the string "0" marks pending work. For example,
        // counts ["0","2"] give false and show index "0", while counts ["0","0"] or a null or
        // empty list leave it true and show index "1".
        if (rootArray != null && rootArray.size() > 0) {
            for (RspPendingTask task : rootArray) {
                if (!TextUtils.equals(task.getTaskCount(), "0")) {
                    isTask = false;
                }
            }
        }
        if (isTask) {
            authentView.setShowIndex("1");
        } else {
            authentView.setShowIndex("0");
        }

    }

    /**
     * 培训考试结果查询成功后
     */
    @LiveDataMatch(tag = "查询培训成功")
    public void onTrainingState(BaseRsp<TrainingState> baseRsp) {
        // Only a "0" training state opens the dialog. Before it is shown, a ReqChangeRemindCount
        // request is executed, and the dialog's button opens the role-specific training list with
        // the message from the response.
        if (TextUtils.equals(baseRsp.getData().getHaveTrain(), "0")) {
            getViewModel().execute(new ReqChangeRemindCount());
            TrainDialog.instance(() -> {
                gotoTrainList();
                return null;
            })
                    .setMsg(baseRsp.getData().getResultMsg())
                    .show(this);
        }
    }

    /**
     * Bosses, cys users and everyone else each get their own route in the same web page. Nothing
     * opens when no login exists.
     */
    private void gotoTrainList() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            IRelation relation = eLogin.getRelation();
            // The current time in milliseconds is added as the _t parameter, so each opened
            // address is different.
            long _t = System.currentTimeMillis();
            if (relation.isBoss()) {
                X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + _t + "#/carBoss");
            } else if (relation.isCys()) {
                X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + _t + "#/logisticsCompany");
            } else {
                X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + _t + "#/driver");
            }
        }
    }

    /**
     * 请求邀请有奖地址成功
     */
    @LiveDataMatch(tag = "查询邀请有奖地址")
    public void onQueryActivityShareLinkSuccess(ShareLink shareLink) {

        // A null response or an empty H5 address falls back to the native invitation screen.
        // Otherwise the returned address opens in the H5 invitation page.
        if (shareLink == null) {
            InvitationRegistrationActivity.start(getContext());
        } else {
            String showH5Url = shareLink.getShowH5Url();
            if (TextUtils.isEmpty(showH5Url)) {
                InvitationRegistrationActivity.start(getContext());
            } else {
                InvitationRegistaionActivityH5.startContentUI(getActivity(), shareLink.getShowH5Url());
            }
        }

    }

    /**
     * 查询核桃信用资格
     */
    @LiveDataMatch(tag = "查询核桃信用资格")
    public void onQueryActivityCreditSuccess(RspActivityCredit rspCreditGrade) {
        // The two flags from the response choose the outcome together. A localFlag of "1" uses the
        // tip count, and a localFlag of "2" is split by flag; any other pair does nothing.
        String flag = rspCreditGrade.getFlag();
        String localFlag = rspCreditGrade.getLocalFlag();
        if (TextUtils.equals(localFlag, "1")) {
            String tipsNum = rspCreditGrade.getTipsNum();
            if (!TextUtils.isEmpty(tipsNum)) {
                // With localFlag "1", the credit dialog opens only for a tip count from 0 to 2 and
                // a flag of "1". For example, tipsNum "2" opens it and tipsNum "3" does not.
                int tipNumInt = Integer.parseInt(tipsNum);
                if (tipNumInt >= 0 && tipNumInt <= 2 && TextUtils.equals(flag, "1")) {
                    UserCreditDialogActivity.start(getActivity());
                }
            }


        } else if (TextUtils.equals(flag, "2") && TextUtils.equals(localFlag, "2")) {
            // flag "2" with localFlag "2" opens the full credit page, while flag "1" with
            // localFlag "2" opens the credit dialog instead.
            UserCreditActivity.start(getActivity());
        } else if (TextUtils.equals(flag, "1") && TextUtils.equals(localFlag, "2")) {
            UserCreditDialogActivity.start(getActivity());
        } else if (TextUtils.equals(flag, "0") && TextUtils.equals(localFlag, "2")) {//暂无内测资格
            // flag "0" with localFlag "2" shows a short toast saying there is no beta
            // qualification.
            showDialogToast("暂无内测资格!");
        }
    }

}
