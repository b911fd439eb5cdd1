/*
 * A fragment that shows a pull-to-refresh list of goods sources under a code-built header, with a
 * toolbar, login, authentication and navigation banners, and a pending-task strip above it.
 * initData wires the views, list callbacks, a skin listener and a popup content observer, and then
 * starts the first refresh. Every onResume runs initNetData, which queries the view model only for
 * a logged-in user and then lets the toolbar and header refresh themselves. Paged results come
 * back through the @LiveDataMatch methods, and login and route changes arrive as @RxBusEvent
 * methods. The header's select model decides whether the list pages goods (most values) or only
 * shows routes (3).
 */
package com.zalravo.home.main.fragment;

import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity;
import com.zalravo.certificate.perfect.VehiclePerfectActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1;
import com.zalravo.certification.boss.BossVehicleNoPassActivity;
import com.zalravo.certification.boss.BossVehicleRistActivity;
import com.zalravo.certification.carrier.activity.CertificationAuthenticationFinalJudgmentNoPassActivity;
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;
import com.zalravo.certification.carrier.vehicle.CertificationVehicleReviewRejectedActivity;
import com.zalravo.certification.cys.CysVehicleCarRiskActivity;
import com.zalravo.certification.cys.CysVerifyNoPassActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.entity.EInformExt;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.event.HomeTabOrderEvent;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.req.ReqCornerMarker;
import com.zalravo.comm.req.ReqCornerMarkerKt;
import com.zalravo.comm.req.RspCornerMarker;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.LoginView;
import com.zalravo.comm.widget.NavigateView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.adapter.HomeSourceAdapterNew2;
import com.zalravo.home.main.dialog.TMSPushGoodsSourceDialog;
import com.zalravo.home.main.model.MainFragmentModel;
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper;
import com.zalravo.home.main.model.rsp.RspActivityCredit;
import com.zalravo.home.main.model.rsp.ShareLink;
import com.zalravo.home.main.req.ReqNavigation;
import com.zalravo.home.main.req.RspNavigation;
import com.zalravo.home.main.req.TMSPushGoods;
import com.zalravo.home.main.view.HomeMainCopyHeaderItemView;
import com.zalravo.home.main.view.HomeMainHeaderView;
import com.zalravo.home.main.view.HomeMainPayMoneyView;
import com.zalravo.home.main.view.HomeMainToolbar2;
import com.zalravo.home.main.view.HomeMessageView;
import com.zalravo.home.main.view.TinOilViewToast;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinModel;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.location.LocationManager;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.shipments.ReapplyTerracePayActivity;
import com.zalravo.plugin.order.source.bean.req.ReqQueryBestOrderSource;
import com.zalravo.plugin.order.source.bean.req.RspQueryBestOrderSource;
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction;
import com.zalravo.plugin.order.source.pick.dialog.AntiDraudHomeDialog;
import com.zalravo.plugin.order.source.route.event.RxAddRunLineSuccess;
import com.zalravo.plugin.order.source.route.req.RxAddRunLineScore;
import com.zalravo.plugin.order.violate.OrderViolateMainActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;
import com.zalravo.plugin.wisdom.WisdomPluginServer;
import com.zalravo.user.credit.UserCreditActivity;
import com.zalravo.user.credit.UserCreditDialogActivity;
import com.zalravo.user.emptytruck.EmptyTruckPublishActivity;
import com.zalravo.user.friend.UserFriendListActivity;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;
import com.zalravo.user.invitation.InvitationRegistrationActivity;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.message.UserMessageMainActivityV3;
import com.zalravo.user.widget.ItegralDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type parameter is MainFragmentModel, yet most code still fetches the model by class with
 * getViewModel(MainFragmentModel.class); queryTMSPushGoods uses the no-argument getViewModel().
 */
public class MainFragmentNew2 extends AbstractLifecycleFragment<MainFragmentModel> {

    private HomeMainToolbar2 home_main_toolbar;
    private LoginView loginView;
    private AuthentView authentView;
    private NavigateView navigateView;
    private HomeMessageView homeMessageView;
    private TinOilViewToast tinOilViewToast;

    private ImageView iv_back_top;
    private HomeMainPayMoneyView home_main_paymoney_view;

    /**
     * Backs the list, with homeMainHeaderView added as its header. The click handlers index its
     * getData() directly with the position they receive.
     */
    private HomeSourceAdapterNew2 adapterNew;

    /**
     * Built in code rather than found in the layout. Many flows read its getSelectModel(): 1 and 2
     * choose the exposure event names, and 3 switches the list to route mode.
     */
    private HomeMainHeaderView homeMainHeaderView;

    /**
     * These two views live inside the empty-list layout. onPageList and onPageCarList rewrite
     * their texts and the tag that the empty-view click handler reads.
     */
    private TextView tv_empty_title;
    private TextView tv_empty_page;

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    /**
     * Kept in a field so that onDestroyView removes the same listener instance that initData added
     * to ZczySkinManager.
     */
    private ZczySkinResLoad skinResLoad;

    /**
     * Runs once with the inflated layout. It finds the views, attaches the adapter and its header,
     * registers the click, load and scroll callbacks, and calls onAutoRefresh for the first load.
     * Only after that does it register the skin listener and the POPUP content observer.
     */
    @Override
    public void initData(View view) {
        View lyContent = view.findViewById(R.id.ly_content);
        // Makes the status bar transparent over lyContent and switches it to light mode, so the
        // background image drawn by the skin listener shows behind the bar.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), lyContent);
        StatusBarUtil.setLightMode(getActivity());

        home_main_toolbar = view.findViewById(R.id.home_main_toolbar);

        loginView = view.findViewById(R.id.login_view);
        loginView.setIndex(1);
        authentView = view.findViewById(R.id.authent_view);
        navigateView = view.findViewById(R.id.navigate_view);

        homeMessageView = view.findViewById(R.id.home_message_view);
        homeMessageView.setOnClickListener(funcMessage);
        // When the strip reports a pending-task change, the header reloads with the current login
        // state.
        homeMessageView.setOnPendingTaskListener(() -> homeMainHeaderView.onResume(getViewModel(), CommServer.getUserServer().isLogin()));
        tinOilViewToast = view.findViewById(R.id.tin_oil_view_toast);
        iv_back_top = view.findViewById(R.id.iv_back_top);
        home_main_paymoney_view = view.findViewById(R.id.home_main_paymoney_view);
        // The pay-money view gets its own WaybillCyrModel, fetched by class, which is separate
        // from the MainFragmentModel used everywhere else.
        home_main_paymoney_view.initData(getViewModel(WaybillCyrModel.class));

        swipeRefreshMoreLayout = view.findViewById(R.id.swipeRefreshMoreLayout);

        homeMainHeaderView = new HomeMainHeaderView(getContext());
        homeMainHeaderView.setRouteHost(this);
        // Picking an item in the toolbar's copy of the header selector forces a refresh. That
        // refresh reaches the load listener below, which reads the new select model and goods
        // type.
        home_main_toolbar.getHomeTopMainCopyHeaderItemView().setOnItemSelectListener(new HomeMainCopyHeaderItemView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int itemId) {
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        });
        // The header is handed the same copy view that the toolbar owns.
        homeMainHeaderView.setCopyHomeMainCopyHeaderItemView(home_main_toolbar.getHomeTopMainCopyHeaderItemView());
        adapterNew = new HomeSourceAdapterNew2();
        adapterNew.setViewModel(getViewModel(MainFragmentModel.class));
        // Runs for each item the adapter reports. A source exposure is logged when sourceId is
        // non-empty. An order exposure follows whose event names depend on select model 1 or 2;
        // any other model logs nothing more.
        adapterNew.setOnItemViewCallback((index, item) -> {
            if (!TextUtils.isEmpty(item.getEGoods().getSourceId())) {
                ZStatistics.onEventExposure("sy", "sy_jshh", "orderid", item.getEGoods().getSourceId());
            }
            if (homeMainHeaderView.getSelectModel() == 1) {
                //抢单曝光
                ZStatistics.onEventExposure("sy", "sy_ydkw", "orderid", item.getEGoods().getOrderId());
            } else if (homeMainHeaderView.getSelectModel() == 2) {
                ZStatistics.onEventExposure("sykcfby", "sykcfby_ydkw", "orderid", item.getEGoods().getOrderId());
            }
        });
        // Keeps the header showing together with the empty view when the list has no goods.
        adapterNew.setHeaderAndEmpty(true);
        adapterNew.addHeaderView(homeMainHeaderView);

        swipeRefreshMoreLayout.setAdapter(adapterNew, true);
        // Despite its name, this inflated layout becomes the list's empty view, not a header.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_main_goods_empty, null);
        tv_empty_title = headerView.findViewById(R.id.tv_title);
        tv_empty_page = headerView.findViewById(R.id.tv_go_to_page);
        // The tag set in onPageList and onPageCarList picks the target: "2" opens empty-truck
        // publishing and "1" opens the goods page. A click before either tag has been set does
        // nothing.
        tv_empty_page.setOnClickListener(v -> {
            if (TextUtils.equals("2", String.valueOf(v.getTag()))) {
                EmptyTruckPublishActivity.start(getContext());
            } else if (TextUtils.equals("1", String.valueOf(v.getTag()))) {
                HomeActivity.jumpToFine(getContext());
            }
        });
        swipeRefreshMoreLayout.setEmptyView(headerView);


        // The block runs inside IUserServerKt.isLogin, and the Java lambda returns null to satisfy
        // the Kotlin function type. Goods type 2 caches sykcfb as the start page and logs one
        // sykcfby click. Any other type caches sy and logs three click events that share one map
        // holding orderId and abtest 1.
        swipeRefreshMoreLayout.addOnItemListener((baseQuickAdapter, view1, i) ->
                IUserServerKt.isLogin(MainFragmentNew2.this, () -> {
                    EGoodsHomeSourceWrapper goods = adapterNew.getData().get(i);
                    if (home_main_toolbar.getGoodTye() == 2) {
                        AppCacheManager.putCache("zczy_startpage", "sykcfb");
                        AppCacheManager.putCache("zczy_viewsource", "1");
                        // An order model of "1" logs sykcfby_qyj; any other value, including null,
                        // logs sykcfby_qqd.
                        ZStatistics.onViewClick("sykcfby", TextUtils.equals("1", goods.getEGoods().getOrderModel()) ? "sykcfby_qyj" : "sykcfby_qqd", "orderid", goods.getEGoods().getOrderId());
                    } else {
                        AppCacheManager.putCache("zczy_startpage", "sy");
                        AppCacheManager.putCache("zczy_viewsource", "1");
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("orderId", goods.getEGoods().getOrderId());
                        map.put("abtest", 1);
                        ZStatistics.onViewClick("MainFragmentNew2", "goodsOnItemClick", map);
                        ZStatistics.onViewClick("sy", "sy_qqd", map);
                        ZStatistics.onViewClick("sy", "sy_ydkw", map);
                    }
                    // Whichever branch ran, the click ends in the view model's onSimpleItemClick
                    // with the wrapped EGoods and the host activity.
                    getViewModel(MainFragmentModel.class).onSimpleItemClick(goods.getEGoods(), getActivity());
                    return null;
                })
        );

        // Only ivConsult and iv_bulk_cargo are handled; any other child id does nothing inside the
        // login check. The consult branch casts the host activity to AbstractLifecycleActivity, so
        // the host must be one.
        swipeRefreshMoreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                IUserServerKt.isLogin(MainFragmentNew2.this, () -> {
                    EGoodsHomeSourceWrapper item = adapterNew.getData().get(position);
                    int id = view.getId();
                    if (id == R.id.ivConsult) {
                        getViewModel(MainFragmentModel.class).zixun(item.getEGoods(), (AbstractLifecycleActivity) getActivity());
                        ZStatistics.onViewClick("sy", "sy_hyzx", "orderid", item.getEGoods().getOrderId());
                        Map<String, Object> map = new HashMap<>(2);
                        map.put("orderId", item.getEGoods().getOrderId());
                        map.put("abtest", 1);
                        ZStatistics.onViewClick("MainFragmentNew2", "goodsOnItemChildClickConsult", map);
                    } else if (id == R.id.iv_bulk_cargo) {
                        // Explains to the user what the bulk-cargo badge means.
                        showToast("“大件”是指大件货物，是装载轮廓尺寸超过公路、公路桥梁、公路隧道的限界标准的不可解体货物");
                    }
                    return null;
                });
            }
        });

        // Called with a page index for both refresh and load-more. In route mode (3) no goods are
        // paged: load-more is ended and the empty view is hidden. After the header reloads its
        // routes, an empty page 1 of 1 closes the refresh. In every other mode the empty view is
        // shown, and the view model pages goods for that index and the toolbar's goods type.
        swipeRefreshMoreLayout.setOnLoadListener2(index -> {
            if (homeMainHeaderView.getSelectModel() == 3) {
                swipeRefreshMoreLayout.loadMoreEnd(false);
                swipeRefreshMoreLayout.getEmptyView().setVisibility(View.GONE);
                homeMainHeaderView.onRefreshRouter(() -> {
                    swipeRefreshMoreLayout.onRefreshCompale(1, 1, Collections.emptyList());
                    // The scroll is posted so it runs after the layout has taken the empty page.
                    // The mode is checked again because the user may have left route mode in the
                    // meantime.
                    swipeRefreshMoreLayout.post(() -> {
                                if (homeMainHeaderView.getSelectModel() == 3) {
                                    swipeRefreshMoreLayout.getRecyclerView().scrollToPosition(0);
                                }
                            }
                    );
                });
            } else {
                swipeRefreshMoreLayout.loadMoreEnd(true);
                swipeRefreshMoreLayout.getEmptyView().setVisibility(View.VISIBLE);
                getViewModel(MainFragmentModel.class).pageNews(index, home_main_toolbar.getGoodTye());
            }
        });
        RecyclerView recyclerView = swipeRefreshMoreLayout.getRecyclerView();
        // An 80dp bottom padding with clipping turned off lets the last row scroll up past the
        // bottom strip, while rows still draw inside the padding area.
        int dp2px = ResUtil.dp2px(80);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), dp2px);
        recyclerView.setClipToPadding(false);
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The toolbar reacts to each scroll step relative to the header, and then
                // clampRouteTabScroll may pull the list back in route mode.
                home_main_toolbar.onScrolled(homeMainHeaderView, recyclerView, dx, dy);
                clampRouteTabScroll(recyclerView);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs only when scrolling stops. canScrollVertically(-1) is true while
                // the list is away from the top, which shows the back-to-top button and passes
                // true to the message view; at the top both are reversed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {
                        iv_back_top.setVisibility(View.VISIBLE);
                        homeMessageView.foldUpAndUnfold(true);
                    } else {
                        iv_back_top.setVisibility(View.GONE);
                        homeMessageView.foldUpAndUnfold(false);
                    }
                }
            }
        });
        // Sets up the load-more footer: 60px of bottom padding (pixels, not dp), new text, no
        // compound icons, and a click that opens the goods page and logs sy_gdhy.
        swipeRefreshMoreLayout.getMoreView().setViewCallback((morView, moreText) -> {
            morView.setPadding(0, 0, 0, 60);
            moreText.setText("查看更多优选货源 >");
            moreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            morView.setOnClickListener(v -> {
                HomeActivity.jumpToFine(getContext());
                ZStatistics.onViewClick("sy", "sy_gdhy");
            });
        });
        // Scrolls to the top and resets the button and the message view at once, without waiting
        // for the idle scroll state.
        iv_back_top.setOnClickListener(v -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            iv_back_top.setVisibility(View.GONE);
            homeMessageView.foldUpAndUnfold(false);
        });
        // The first load goes through the load listener above, so it already respects the current
        // select model.
        swipeRefreshMoreLayout.onAutoRefresh();

        View iv_bg = view.findViewById(R.id.iv_bg);
        // Sets the background image and its height for each skin type. The default skin uses a
        // fixed 120dp. Other skins wait 700 ms and then write the toolbar's bottom, in window
        // coordinates, into the same layout params object, because the toolbar needs to be laid
        // out before its bounds are known.
        skinResLoad = new ZczySkinResLoad() {
            @Override
            public void onReSkinId(ZczySkinManager zczySkinManager, ZczySkinModel zczySkinModel, ZczySkinType model) {
                model.setBackgroundResource(iv_bg, R.drawable.file_home_main_newbg);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_bg.getLayoutParams();
                if (model == ZczySkinType.SkinDef) {
                    layoutParams.height = ResUtil.dp2px(120);
                } else {
                    home_main_toolbar.postDelayed(() -> {
                        Rect rect = new Rect();
                        Point point = new Point();
                        home_main_toolbar.getGlobalVisibleRect(rect, point);
                        layoutParams.height = rect.bottom;
                    }, 700);
                }
                iv_bg.setLayoutParams(layoutParams);

                // The SkinGNHB skin turns the whole root greyscale by putting a zero-saturation
                // colour matrix on a hardware-layer paint.
                if (model == ZczySkinType.SkinGNHB) {
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0.f);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    mRoot.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        };
        // The skin listener is removed in onDestroyView, while the POPUP observer registered just
        // below is removed only in onDestroy.
        ZczySkinManager.get().addLinster(skinResLoad);
        getViewModel(MainFragmentModel.class).addStyleLinster(getActivity());
        ZStatistics.pageTrackMap(this, "sy");
        UriMatcherType.POPUP.registerContentObserverByQuery(getContext(), observer);
    }

    /**
     * Handles clicks on the pending-task strip. Nothing happens unless getTaskShow() is true;
     * taskType then picks a screen, and any type not listed does nothing. Several types read the
     * logged-in user's relation to choose a carrier, boss or cys screen. Every exit returns null,
     * which serves as Kotlin's Unit.
     */
    private Function1<RspPendingTask, Unit> funcMessage = rspPendingTask -> {
        if (rspPendingTask.getTaskShow()) {
            switch (rspPendingTask.getTaskType()) {
                case "1"://追责处理通知
                    OrderViolateMainActivity.start(MainFragmentNew2.this);
                    break;
                case "2"://添加好友请求通知
                    UserFriendListActivity.start(MainFragmentNew2.this);
                    break;
                case "3"://承运方运力变更提醒（变更提醒）
                    // A count above 1 opens the message list, while a single task goes straight to
                    // the change-carrier screen with argument 1.
                    if (rspPendingTask.getTaskCount() > 1) {
                        UserMessageMainActivityV3.start(getActivity());
                    } else {
                        OrderChangeCarrierMainActivity.start(getActivity(), 1);
                    }
                    break;
                case "4"://结算-调账消息提醒
                    // A single task opens its message detail using taskValue as the key; more than
                    // one opens the message list.
                    if (rspPendingTask.getTaskCount() > 1) {
                        UserMessageMainActivityV3.start(getContext());
                    } else {
                        UserMessageDetailActivity.start(MainFragmentNew2.this, rspPendingTask.getTaskValue());
                    }
                    break;
                case "5"://运单服务费结算提醒
                    // The order plugin server may be absent, so it is checked for null before use.
                    AOrderServer server05 = AOrderServer.getPluginServer();
                    if (server05 != null) {
                        server05.openWaybillSettlementActivity(getActivity());
                    }
                    break;
                case "6"://承运方运力变更提醒(单车提醒)
                    OrderChangeCarrierMainActivity.start(getActivity(), 1);
                    break;
                // Seven task types share this expired-certificate routing, which checks carrier,
                // then boss, then cys. Cases 63 and 64 check boss first, so a user who matches
                // more than one role can land on a different screen depending on the task type.
                case "8":
                case "10":
                case "44":
                case "50":
                case "51":
                case "57":
                case "58"://有过期的证照要处理
                    ELogin login = CommServer.getUserServer().getLogin();
                    if (login != null) {
                        IRelation relation = login.getRelation();
                        if (relation != null) {
                            if (relation.isCarrier()) {
                                CyrExpiredCertificateManagementActivity.jumpPage(getContext());
                            } else if (relation.isBoss()) {
                                BossExpiredCertificateManagementActivity.jumpPage(getContext());
                            } else if (relation.isCys()) {
                                CysExpiredCertificateManagementActivity.jumpPage(getContext());
                            }
                        }
                    }
                    break;
                case "12"://司机认证被驳回
                    ComCertificationForDriverActivity.jumpPage(getActivity());
                    break;
                case "13"://被驳回审核
                    CertificationAuthenticationFinalJudgmentNoPassActivity.jumpPage(getActivity());
                    break;
                // The braces scope the local relation variable, so later cases can declare their
                // own.
                case "14": {//车辆审核不通过
                    String sdcId0 = rspPendingTask.getTaskValue();
                    ELogin login0 = CommServer.getUserServer().getLogin();
                    if (login0 == null) {
                        // Returns from the whole lambda, not just the switch, so no screen opens
                        // when no login is cached.
                        return null;
                    }
                    IRelation relation = login0.getRelation();
                    if (relation.isCarrier()) {
                        CertificationVehicleReviewRejectedActivity.jumpPage(getActivity(), sdcId0);
                    } else if (relation.isCys()) {
                        CysVerifyNoPassActivity.start(getActivity(), sdcId0);
                    } else if (relation.isBoss()) {
                        BossVehicleNoPassActivity.start(getActivity(), sdcId0);
                    }
                }
                break;
                // Always opens the boss screen with taskValue, whatever role the user has.
                case "15":
                    //车辆风险审核不通过
                    String sdcId1 = rspPendingTask.getTaskValue();
                    BossVehicleNoPassActivity.start(getActivity(), sdcId1);
                    break;
                case "16":
                    //车辆风险检测（最终通知）未通过任务
                    ELogin login16 = CommServer.getUserServer().getLogin();
                    if (login16 == null) {
                        return null;
                    }
                    String sdc16 = rspPendingTask.getTaskValue();
                    IRelation relation16 = login16.getRelation();
                    if (relation16.isBoss()) {
                        BossVehicleRistActivity.start(getActivity(), sdc16);

                    } else if (relation16.isCarrier()) {
                        CarrierCarRiskActivityV1.jumpPage(getActivity(), sdc16);
                    } else if (relation16.isCys()) {
                        CysVehicleCarRiskActivity.start(getActivity(), sdc16);
                    }
                    break;
                case "19": {
                    //车辆审核不通过任务
                    String sdc = rspPendingTask.getTaskValue();
                    // An empty or null taskValue ends the handler without opening the vehicle
                    // screen.
                    if (TextUtils.isEmpty(sdc)) {
                        return null;
                    }
                    VehiclePerfectActivity.Companion.startContentUI(getContext(), sdc);
                }
                break;
                case "20":
                case "45": //在集团的证照审核未通过
                case "54":
                    // Three task types open the same React Native page by name through the main
                    // plugin server.
                    AMainServer.getPluginServer().openReactNativeActivity(getActivity(), "DriverEmploymentRiskPage");
                    break;
                case "22":
                    //电子干系不通过
                    String sdc22 = rspPendingTask.getTaskValue();
                    WaybillCommDetailActivity.start(getContext(), sdc22);
                    break;
                case "43"://承运方领取运单抽奖活动任务
                    // Builds the H5 address from the configured base URL, the current time in
                    // milliseconds as _t, and the activity id from taskValue. The fragment part
                    // also adds isHide=true.
                    X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getUrl() + "form_h5/h5_mobile/index.html?_t="
                            + System.currentTimeMillis() + "#/encouragePrizeList?activityId=" + rspPendingTask.getTaskValue() + "&isHide=true");
                    break;
                case "52":
                    //司机证照审核未通过
                    DriverPerfectActivity.start(getContext(), "", "PIC_TYPE_DRIVER");
                    break;
                case "53":
                    //优惠券可领取通知
                    AOrderServer serverCoupon = AOrderServer.getPluginServer();
                    if (serverCoupon != null) {
                        serverCoupon.openCouponActivity(MainFragmentNew2.this);
                    }
                    break;
                case "56":
                    //未完成审核不防诈骗的货
                    new AntiDraudHomeDialog(getActivity(), getViewModel(MainFragmentModel.class)).show();
                    break;
                case "59"://电子协议风险审批不通
                    // Both reasons are read before the dialog is built, so the OK listener uses
                    // the values from this task even if the task object changes later.
                    String faceReason = rspPendingTask.getFaceReason();
                    String reason2 = rspPendingTask.getRiskSubmit();
                    // The dialog has one button and cannot be cancelled, so the user can only
                    // confirm. Confirming opens the silent-protocol screen with userType "2" for
                    // carriers, "10" for other roles, and "" when no login is cached.
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setHideCancel(true);
                    dialog.setCancelable(false);
                    dialog.setTitle("温馨提示");
                    dialog.setMessageGravity("为保障您的合法权益及在线协议的法律效力，后续运输合同需基于电子签名方式签署。需要您先完成实名认证，同时为免去后续每次签署运输合同需操作意愿认证，本次实名会同步为您完成《静默签授权书》的签署。"
                            , Gravity.LEFT);
                    dialog.setOKText("同意并继续");
                    dialog.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ELogin login = CommServer.getUserServer().getLogin();
                            String userType = "";
                            if (login != null) {
                                userType = login.getRelation().isCarrier() ? "2" : "10";
                            }
                            SilentProtocolWeActivity.start(getContext(), "3", faceReason, "5", "1", reason2, "", "", userType);
                        }
                    });
                    showDialog(dialog);
                    break;
                case "60":
                    // Opens the bank list through the wisdom plugin and logs the click under the
                    // MainFragment tag.
                    WisdomPluginServer.getPluginServer().startWisdomBankListActivity(getActivity());
                    ZStatistics.onViewClick(getActivity(), "MainFragment#tv_startWisdomBank");
                    break;
                case "61":
                    AOrderServer server = AOrderServer.getPluginServer();
                    if (server != null) {
                        server.gotoVehicleManagement(getActivity());
                    }
                    break;
                case "63"://过期证照处理提醒-仅查看
                    ELogin login1 = CommServer.getUserServer().getLogin();
                    if (login1 != null) {
                        IRelation relation = login1.getRelation();
                        if (relation.isBoss()) {
                            BossExpiredCertificateManagementActivity.jumpPage(getContext());
                        } else if (relation.isCarrier()) {
                            CyrExpiredCertificateManagementActivity.jumpPage(getContext());
                        } else if (relation.isCys()) {
                            CysExpiredCertificateManagementActivity.jumpPage(getContext());
                        }
                    }
                    break;
                case "64"://证照到期提醒
                    ELogin login2 = CommServer.getUserServer().getLogin();
                    if (login2 != null) {
                        IRelation relation = login2.getRelation();
                        if (relation.isBoss()) {
                            // Same routing as case 63 but with boss first, and each screen also
                            // receives argument 1.
                            BossExpiredCertificateManagementActivity.jumpPage(getContext(), 1);
                        } else if (relation.isCarrier()) {
                            CyrExpiredCertificateManagementActivity.jumpPage(getContext(), 1);
                        } else if (relation.isCys()) {
                            CysExpiredCertificateManagementActivity.jumpPage(getContext(), 1);
                        }
                    }
                    break;
            }
        }
        return null;
    };

    /**
     * Runs when the POPUP content source changes and reads every RspPendingTask stored there.
     * Types 509, 510 and 522 are acted on only when getTaskShow() is true and taskValue is
     * non-empty. 509 and 510 are cleared through clearNoNotifyChange once handled; 522 is never
     * cleared.
     */
    private ContentObserver observer = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            List<RspPendingTask> query = UriMatcherType.POPUP.getDataList(getContext(), RspPendingTask.class);
            if (query != null && !query.isEmpty()) {
                for (RspPendingTask task : query) {
                    if (TextUtils.equals("509", task.getTaskType()) && task.getTaskShow() && !TextUtils.isEmpty(task.getTaskValue())) {
                        // taskValue holds a JSON array, and only its first TMSPushGoods drives the
                        // best-source query. When parsing yields nothing, the task is left in the
                        // store.
                        List<TMSPushGoods> infos = JsonUtil.toJsonArray(task.getTaskValue(), TMSPushGoods.class);
                        if (infos != null && infos.size() > 0) {
                            queryTMSPushGoods(infos.get(0));
                            UriMatcherType.POPUP.clearNoNotifyChange(getContext(), task.getTaskType());
                        }
                    } else if (TextUtils.equals("510", task.getTaskType()) && task.getTaskShow() && !TextUtils.isEmpty(task.getTaskValue())) {
                        // taskValue is used directly as the order id for the anti-fraud dialog,
                        // with scene "6".
                        new PickAntiDraudAction(getActivity(), getViewModel(MainFragmentModel.class), "6").setOrderId(task.getTaskValue()).showAntiDraudDialog();
                        UriMatcherType.POPUP.clearNoNotifyChange(getContext(), task.getTaskType());
                    } else if (TextUtils.equals("522", task.getTaskType()) && task.getTaskShow() && !TextUtils.isEmpty(task.getTaskValue())) {
                        // Each parsed entry whose locationHomepage is "1" is added to the header's
                        // roll layout, and entries with any other value are skipped.
                        List<EInformExt> infos = JsonUtil.toJsonArray(task.getTaskValue(), EInformExt.class);
                        if (infos != null && infos.size() > 0) {
                            for (EInformExt l : infos) {
                                if (TextUtils.equals("1", l.getLocationHomepage())) {
                                    homeMainHeaderView.onLoadRollLayout(l);
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * 返回需要加载布局id
     *
     * @return 需要加载布局id
     */
    @Override
    public int getLayout() {
        return R.layout.home_main_fragment_new2;
    }

    /**
     * Starts true and becomes false the first time initNetData runs for a logged-in user, so the
     * credit and approved-vehicle queries run at most once for each fragment instance.
     */
    private boolean creditFlag = true;

    /**
     * 分页 货源推荐
     */
    @LiveDataMatch(tag = "货源推荐分页")
    public void onPageList(PageList<EGoodsHomeSourceWrapper> lastRecordPageList, RspNPSQuestionnaire npsData, String backupIntfFlag) {
        tv_empty_title.setText("平台正在努力找货");
        tv_empty_page.setText("查看更多优选货源");
        tv_empty_page.setTag("1");
        swipeRefreshMoreLayout.onRefreshCompale(lastRecordPageList);
        if (lastRecordPageList != null && lastRecordPageList.getNowPage() == 1) {
            adapterNew.setNpsData(npsData);
            ZStatistics.onPageEvent("sy", "backupIntfFlag", backupIntfFlag);
        }
        if (adapterNew.getData().isEmpty()) {
            ZStatistics.onEventExposure("sy", "sy_hytj_whybs");
        }
    }

    @LiveDataMatch(tag = "空车分页")
    public void onPageCarList(PageList<EGoodsHomeSourceWrapper> lastRecordPageList, int currentTag) {
        switch (currentTag) {
            case 0:
            case 2: {
                tv_empty_title.setText("平台正在努力找货");
                tv_empty_page.setText("查看更多优选货源");
                tv_empty_page.setTag("1");
            }
            break;
            case 3: {
                tv_empty_title.setText("当前未发布有效的空车记录");
                tv_empty_page.setText("去发布空车");
                tv_empty_page.setTag("2");
            }
            break;
        }
        adapterNew.setNpsData(null);
        swipeRefreshMoreLayout.onRefreshCompale(lastRecordPageList);
    }

    @Override
    public void onResume() {
        super.onResume();
        initNetData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against a result arriving before initData has created the header; otherwise route
        // results go to the header.
        if (homeMainHeaderView != null) {
            homeMainHeaderView.onRouteActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Splits on login state. A logged-out user only sees the login view. A logged-in user gets the
     * pending cargo refresh, the one-time credit and vehicle queries, the oil toast, corner
     * markers, the navigation banner and a location post. The toolbar and header are refreshed in
     * both cases with the login flag.
     */
    private void initNetData() {
        boolean login = CommServer.getUserServer().isLogin();
        MainFragmentModel viewModel = getViewModel(MainFragmentModel.class);
        if (login) {
            loginView.setVisibility(View.GONE);

            // This flag is consumed once: it is reset to false before the refresh fires. If
            // swipeRefreshMoreLayout is still null, the flag stays set for a later resume.
            Boolean loginRefresh = AppCacheManager.getCache("HOME_NEED_REFRESH_CARGO_AFTER_LOGIN", Boolean.class, false);
            if (Boolean.TRUE.equals(loginRefresh) && swipeRefreshMoreLayout != null) {
                AppCacheManager.putCache("HOME_NEED_REFRESH_CARGO_AFTER_LOGIN", false);
                swipeRefreshMoreLayout.onAutoRefresh();
            }

            if (creditFlag) {
                creditFlag = false;
                // creditFlag is cleared before this null check, so when no ELogin is cached the
                // queries are not retried on later resumes.
                ELogin eLogin = CommServer.getUserServer().getLogin();
                if (eLogin != null) {
                    IRelation iRelation = eLogin.getRelation();
                    // 核桃信用查询资格
                    if (iRelation.isSeniorCarrier()) {
                        // The credit query runs only for senior carriers. Its answer comes back in
                        // onQueryActivityCreditSuccess.
                        viewModel.queryCredit("1");
                    }
                    // 查询名下是否有审核通过的车辆
                    if (iRelation.isSeniorBoss() || iRelation.isSeniorCYS() ||
                            iRelation.isCarrier()) {
                        viewModel.queryUserAuditPassVehicle();
                    }
                }
            }
            tinOilViewToast.show(viewModel);

            // Successful responses go straight to the same handlers that the LiveData matches
            // call, and failed responses are ignored.
            viewModel.execute(new ReqCornerMarker(), rsp -> {
                if (rsp.success()) {
                    onQueryIndexCornerMarkerSuccess(rsp.getData());
                }
            });
            // 装卸货时间临近的运单：首页导航条
            viewModel.execute(new ReqNavigation(), rsp -> {
                if (rsp.success()) {
                    onRspNavigation(rsp.getData());
                }
            });
            LocationManager.post(getContext());
        } else {
            loginView.setVisibility(View.VISIBLE);
        }
        home_main_toolbar.onResume(viewModel, login);

        homeMainHeaderView.onResume(viewModel, login);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the exact listener instance added in initData, since it holds the views of this
        // layout.
        ZczySkinManager.get().removeLinster(skinResLoad);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the observer registration at the end of initData.
        UriMatcherType.POPUP.unregisterContentObserver(getContext(), observer);
    }

    /**
     * 登录成功
     */
    @RxBusEvent(from = "登录成功")
    public void onLoginInfo(ELogin login) {
        homeMainHeaderView.onLoginInfo(login);
        home_main_toolbar.onLoginInfo(login);

        if (swipeRefreshMoreLayout != null) {
            swipeRefreshMoreLayout.setRefreshing(false); // a refresh begun before the login answers for a logged-out user
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch(tag = "预付申请")
    public void onDeliverCargoQuerySuccess(String tag, EWaybill waybill) {
        // Opens the reapply-payment screen for the waybill that the view model delivers.
        ReapplyTerracePayActivity.start2(getActivity(), waybill);
    }

    @LiveDataMatch
    public void onRspNavigation(RspNavigation data) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getOrderId())) {
            return;
        }
        boolean isShowNavigation = AppCacheManager.getCache("HOME_SHOW_NAVIGATE", boolean.class, true);
        if (!isShowNavigation) {
            return;
        }
        NavigateView.RNavigation navigation = new NavigateView.RNavigation();
        navigation.setTimeStr(data.getTimeStr());
        navigation.setReceivePlace(data.getReceivePlace());
        navigation.setDeliverOrReceive(data.getDeliverOrReceive());
        navigation.setDeliverCityDis(data.getDeliverCityDis());
        navigation.setReceiveCityDis(data.getReceiveCityDis());
        navigateView.setListener(new NavigateView.Listener() {
            @Override
            public void onClickView(String flag) {
                // Runs on the UI thread and starts the navigation action with this response's
                // order id and the flag reported by the view.
                getActivity().runOnUiThread(() -> new ActionNavigation().setOrderId(data.getOrderId())
                        .setFlag(flag)
                        .start(getActivity(), getViewModel(MainFragmentModel.class)));
            }

            @Override
            public void onCloseView() {
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle("温馨提示");
                dialog.setMessageGravity("确认关闭导航吗!", Gravity.CENTER);
                dialog.setOKText("确定");
                dialog.setOkListener((dialog1, which) -> {
                    dialog1.dismiss();
                    AppCacheManager.putCache("HOME_SHOW_NAVIGATE", false);
                    navigateView.setVisibility(View.GONE);
                });
                showDialog(dialog);
            }
        });
        navigateView.setData(navigation);
    }

    @LiveDataMatch
    public void onQueryIndexCornerMarkerSuccess(RspCornerMarker marker) {
        // The toolbar badge comes from formatMessageCount. The user info query runs again on every
        // marker response.
        int formatMessageCount = ReqCornerMarkerKt.formatMessageCount(marker);
        home_main_toolbar.setMessageNum(formatMessageCount);
        homeMainHeaderView.onQueryIndexCornerMarkerSuccess(marker);
        getViewModel(MainFragmentModel.class).queryUserInfo();

        // The loading and unloading counts are summed into one HomeTabOrderEvent, and the marker
        // itself is posted as well for other subscribers.
        postEvent(new HomeTabOrderEvent(marker.formatLoadingNum() + marker.formatUnloadingNum()));
        postEvent(marker);
    }

    @LiveDataMatch(tag = "签到成功")
    public void onSignedSuccess() {
        ItegralDialog dialog;
        dialog = new ItegralDialog(getContext());
        // Shows a "+10" points dialog anchored on the message view after a successful sign-in.
        dialog.show(homeMessageView, "+10");
    }

    @LiveDataMatch
    public void onCallVirtualTelephone(String virtualTelephone) {
        PhoneUtil.callPhone(getContext(), virtualTelephone);
    }

    @LiveDataMatch(tag = "查询邀请有奖地址")
    public void onQueryActivityShareLinkSuccess(ShareLink shareLink) {
        // Falls back to the native invitation screen when the link is null or has an empty H5 URL;
        // otherwise opens the H5 page.
        if (shareLink == null) {
            InvitationRegistrationActivity.start(getContext());
        } else if (TextUtils.isEmpty(shareLink.getShowH5Url())) {
            InvitationRegistrationActivity.start(getContext());
        } else {
            InvitationRegistaionActivityH5.startContentUI(getActivity(), shareLink.getShowH5Url());
        }
    }

    @LiveDataMatch(tag = "查询核桃信用资格")
    public void onQueryActivityCreditSuccess(RspActivityCredit rspActivityCredit) {
        // When localFlag is "1", the credit dialog opens only if tipsNum is 0 to 2 and flag is
        // "1". When localFlag is "2", flag "2" opens the credit page, "1" the dialog and "0" a
        // toast. Example: localFlag "1", tipsNum "3" and flag "1" shows nothing. A non-numeric
        // tipsNum makes Integer.parseInt throw.
        String result = rspActivityCredit.getFlag();
        String type = rspActivityCredit.getLocalFlag();
        if (TextUtils.equals(type, "1")) {
            String tipsNum = rspActivityCredit.getTipsNum();
            if (!TextUtils.isEmpty(tipsNum)) {
                int tipsNumValue = Integer.parseInt(tipsNum);
                if (tipsNumValue >= 0 && tipsNumValue <= 2) {
                    if (TextUtils.equals(result, "1")) {
                        UserCreditDialogActivity.start(getActivity());
                    }
                }
            }
        } else {
            if (TextUtils.equals(result, "2") && TextUtils.equals(type, "2")) {
                UserCreditActivity.start(getActivity());
            } else if (TextUtils.equals(result, "1") && TextUtils.equals(type, "2")) {
                UserCreditDialogActivity.start(getActivity());
            } else if (TextUtils.equals(result, "0") && TextUtils.equals(type, "2")) {
                showDialogToast("暂无内测资格!");
            }
        }
    }

    @LiveDataMatch()
    public void onAutoUISuccess() {
        // isAllRead stays true for a null or empty task list, or when no task has getTaskShow().
        // Any shown task makes it false, and the auth view then gets "0" instead of "1".
        List<RspPendingTask> rspPendingTaskList = homeMessageView.getData();
        boolean isAllRead = true;
        if (rspPendingTaskList != null && rspPendingTaskList.size() > 0) {
            for (RspPendingTask item : rspPendingTaskList) {
                if (item.getTaskShow()) {
                    isAllRead = false;
                }
            }
        }
        if (isAllRead) {
            authentView.setShowIndex("1");
        } else {
            authentView.setShowIndex("0");
        }
    }

    /**
     * 承运方名下有没有审核通过的车辆
     */
    @LiveDataMatch(tag = "承运方名下有没有审核通过的车辆")
    public void onQueryUserAuditPassVehicle(RspUserAuditPassVehicle mRspUserAuditPassVehicle) {
        // Passes the approved-vehicle flag from the response on to the adapter.
        adapterNew.setHaveAuditPassVehicle(mRspUserAuditPassVehicle.getHaveAuditPassVehicle());
    }

    @RxBusEvent(from = "refresh_home_page")
    public void refreshHomePage(RxEventFlashMainPageBus rxFlashMainPageBus) {
        // Any refresh_home_page event reloads the list through onAutoRefresh, and so through the
        // load listener.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "添加常跑线路成功")
    public void onHomeRxAddRunLineSuccess(RxAddRunLineSuccess rxAddRunLineSuccess) {
        // Acted on only in route mode; in other modes the event is dropped.
        if (homeMainHeaderView != null && homeMainHeaderView.getSelectModel() == 3) {
            homeMainHeaderView.onRouteRefresh();
        }
    }

    @RxBusEvent(from = "添加常跑线路 增加积分")
    public void onHomeRxAddRunLineScore(RxAddRunLineScore rxAddRunLineScore) {
        // As above, the score event is acted on only in route mode.
        if (homeMainHeaderView != null && homeMainHeaderView.getSelectModel() == 3) {
            homeMainHeaderView.onRouteAddScore(rxAddRunLineScore);
        }
    }

    /**
     * Asks for the best order sources and, when the call succeeds with a non-empty list, shows the
     * push dialog with at most the first three. Example: five results give subList(0, 3), items 0
     * to 2; two results are passed as they are. Failures are not handled.
     */
    private void queryTMSPushGoods(final TMSPushGoods tmsGoods) {
        getViewModel().execute(new ReqQueryBestOrderSource(), new IResultSuccessNoFail<BaseRsp<RspQueryBestOrderSource>>() {
            @Override
            public void onSuccess(BaseRsp<RspQueryBestOrderSource> rsp) throws Exception {
                if (rsp.success()) {
                    if (rsp.getData() != null) {
                        List<EGoods> infos = rsp.getData().getRootArray();
                        if (infos != null && infos.size() > 0) {
                            if (infos.size() <= 3) {
                                TMSPushGoodsSourceDialog dialog = new TMSPushGoodsSourceDialog(getViewModel(), tmsGoods, infos);
                                dialog.show(MainFragmentNew2.this);
                            } else {
                                List<EGoods> newInfo = infos.subList(0, 3);
                                TMSPushGoodsSourceDialog dialog = new TMSPushGoodsSourceDialog(getViewModel(), tmsGoods, newInfo);
                                dialog.show(MainFragmentNew2.this);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only for the route tab (select model 3) and only while the header is the first visible item.
     * Keeps the route tab bar from scrolling out past the top of the list. Any missing piece
     * (layout manager, header view, tab bar not laid out or hidden) makes this a no-op.
     */
    private void clampRouteTabScroll(RecyclerView recyclerView) {
        if (homeMainHeaderView == null || homeMainHeaderView.getSelectModel() != 3) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = linearManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition != 0) {
            return;
        }
        View headerContainer = linearManager.findViewByPosition(0);
        if (headerContainer == null) {
            return;
        }
        View tabBar = headerContainer.findViewById(R.id.tab_route_bar);
        if (tabBar == null || tabBar.getVisibility() != View.VISIBLE || tabBar.getHeight() <= 0) {
            return;
        }
        // Largest scroll offset into the header at which the route tab bar's bottom edge is still
        // on screen. Example: a tab bottom of 300 within the header gives 300.
        int fullyVisibleMaxScroll = Math.max(0, tabBar.getBottom());
        // headerContainer.getTop() turns negative as the header scrolls off, so its negation is
        // how far the header has scrolled.
        int currentScroll = -headerContainer.getTop();
        if (currentScroll <= fullyVisibleMaxScroll) {
            return;
        }
        // Continuing the example: a header top of -350 gives a current scroll of 350, and 300 -
        // 350 = -50 scrolls the list back by 50, leaving the tab bar's bottom at the top edge.
        int scrollDelta = fullyVisibleMaxScroll - currentScroll;
        if (scrollDelta != 0) {
            // scrollBy fires onScrolled again, but on that pass the offset equals the limit, so
            // the method returns.
            recyclerView.scrollBy(0, scrollDelta);
        }
    }
}
