/*
 * Drives the user-centre tab: it builds the header, menu and authentication prompts, reloads them
 * through the view model, and routes menu taps to other screens. initData finds the views, wires
 * the listeners and shows the menu from any relation the view model already holds. onResume,
 * pull-to-refresh and the push-message event all call getViewModel().refresh(), and the results
 * come back into the LiveDataMatch-annotated methods, which update the views. The fields
 * canScroll, mData, linkAddress and userId carry state between those callbacks and onItemClick.
 * Gated menu entries call functionLimit or bossLimit first, and these show an authentication
 * dialog instead of navigating.
 */
package com.zalravo.home.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.liblease.FaceRecognitionActivity;
import com.example.liblease.LeaseCarListActivity;
import com.example.liblease.rsp.RspCarRental;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.wbtech.ums.UmsAgent;
import com.zalravo.ccb.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.Utils;
import com.zalravo.certificate.driver.DriverEmploymentActivity;
import com.zalravo.certificate.driver.DriverEmploymentTimeOrBackActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.AutoHelper;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.dialog.SelectBossDialog;
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity;
import com.zalravo.home.main.model.rsp.RspActivityCredit;
import com.zalravo.home.main.model.rsp.ShareLink;
import com.zalravo.lead.EnumLocation;
import com.zalravo.lead.ILeadDialog;
import com.zalravo.plugin.order.offlinezone.OfflineZoneListActivity2;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.reminder.TransportReminderHomeActivity;
import com.zalravo.user.activities.UserActivitiesActivity;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.carownerlist.model.CarOwnerModel;
import com.zalravo.user.carownerregister.RegisterCarOwnerAddMobileActivity;
import com.zalravo.user.credit.UserCreditActivity;
import com.zalravo.user.credit.UserCreditDialogActivity;
import com.zalravo.user.credit.req.RspQueryUserCreditScore;
import com.zalravo.user.drivermanager.carowner.DriverManagementActivity;
import com.zalravo.user.drivermanager.enterprise.DriverManagerEnterpriseSearchActivity;
import com.zalravo.user.emptytruck.EmptyTruckListActivity;
import com.zalravo.user.evaluate.EvaluateManagerActivity;
import com.zalravo.user.exception.WaybillExceptionActivity;
import com.zalravo.user.friend.UserFriendListActivity;
import com.zalravo.user.integral.UserIntegralWebActivity;
import com.zalravo.user.integral.UsersIntegralActivity;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;
import com.zalravo.user.invitation.InvitationRegistrationActivity;
import com.zalravo.user.message.model.entity.RxBusUserInfo;
import com.zalravo.user.model.UserCenterModel;
import com.zalravo.user.model.entity.EMarkerCarrier;
import com.zalravo.user.model.entity.EOrderCornerMarker;
import com.zalravo.user.model.entity.EQualificateLicenseState;
import com.zalravo.user.model.entity.ESelfListMarker;
import com.zalravo.user.model.entity.RespMedalCountData;
import com.zalravo.user.model.request.RspQueryAvatarBorder;
import com.zalravo.user.reward.RewardTaskActivity;
import com.zalravo.user.satisfaction.SatisfactionEvaluationActivity;
import com.zalravo.user.setting.UserSettingActivity;
import com.zalravo.user.tickling.UserTicklingActivity;
import com.zalravo.user.vehicleuse.VehicleUseManagementActivity;
import com.zalravo.user.volunteer.req.RspVolunteerMedalInfo;
import com.zalravo.user.widget.ApproveListener;
import com.zalravo.user.widget.MenuItem;
import com.zalravo.user.widget.MenuItemExKt;
import com.zalravo.user.widget.OnItemClickListener;
import com.zalravo.user.widget.UserAutheToastView;
import com.zalravo.user.widget.UserAuthenticationToastViewV1;
import com.zalravo.user.widget.UserInfoView;
import com.zalravo.user.widget.UserMenuView;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.List;
import java.util.Objects;

/**
 * It implements three listener interfaces: SwipeToLoadLayout calls onRefresh, the menu and info
 * views call onItemClick, and functionLimit, selectBoss and gotoApprove are overrides that
 * userInfoView reaches through the approve listener set in initData.
 */
public class UserFragment extends AbstractLifecycleFragment<UserCenterModel> implements OnRefreshListener, OnItemClickListener, ApproveListener {

    /**
     * This is false only while a pull-to-refresh runs. The touch listener on the scroll view
     * returns !canScroll, so gestures are consumed until refreshEnd sets it back to true.
     */
    private boolean canScroll = true;

    private SwipeToLoadLayout swipeToLoadLayout;
    private UserInfoView userInfoView;
    private UserAutheToastView userAuthentToastView;
    private UserMenuView userMenuView;
    /**
     * Holds the last wallet marker data so that querryMedalCountSuccess can write the medal count
     * into the same object and push it to userInfoView again.
     */
    private EMarkerCarrier mData;
    /**
     * This is null until the share-link result arrives and "" when that result has no data. Menu
     * type 8 uses it only when it is non-empty and otherwise opens the native invitation screen.
     */
    private String linkAddress;
    private UserAuthenticationToastViewV1 userAuthenticationToastView1;
    private AuthentView authentView;
    /**
     * Stays "" when no login exists at initData time. It is passed as the extra argument of every
     * UmsAgent.onEvent call in onItemClick.
     */
    private String userId = "";

    /**
     * These four views form the compact top bar laid over the header: a background, the user name
     * and a settings button, which the scroll listener reveals once the content is scrolled.
     */
    View oldNameView;
    View oldNameViewBg;
    TextView tvoldName;
    TextView tvoldSetting;

    /**
     * Creates the fragment through Fragment.instantiate with an empty Bundle, so nothing in this
     * class reads arguments.
     */
    public static UserFragment instance(Context context) {
        Bundle bundle = new Bundle();
        return (UserFragment) instantiate(context, UserFragment.class.getName(), bundle);
    }

    @Override
    public int getLayout() {
        return com.drasazo.zhwl_android.R.layout.user_fragment;
    }

    @Override
    public void initData(View updateView) {


        NestedScrollView nestedScrollView = updateView.findViewById(R.id.swipe_target);
        authentView = updateView.findViewById(com.drasazo.zhwl_android.R.id.authent_view);
        swipeToLoadLayout = updateView.findViewById(com.drasazo.zhwl_android.R.id.swipe_to_load_layout);
        userAuthentToastView = updateView.findViewById(com.drasazo.zhwl_android.R.id.userAuthentToastView);
        userAuthenticationToastView1 = updateView.findViewById(com.drasazo.zhwl_android.R.id.userAuthenticationToastView1);
        swipeToLoadLayout.setOnRefreshListener(this);

        oldNameView = updateView.findViewById(com.drasazo.zhwl_android.R.id.oldNameView);
        oldNameViewBg = updateView.findViewById(com.drasazo.zhwl_android.R.id.oldNameViewBg);
        tvoldName = updateView.findViewById(com.drasazo.zhwl_android.R.id.tvoldName);
        tvoldSetting = updateView.findViewById(com.drasazo.zhwl_android.R.id.tvoldSetting);

        // The scan button opens the scanner through the main plugin server, and does nothing when
        // no such plugin is registered (null).
        updateView.findViewById(com.drasazo.zhwl_android.R.id.tv_user_sao).setOnClickListener(v -> {
            AMainServer plugin = AMainServer.getPluginServer();
            if (plugin != null) {
                plugin.openScanActivity(getActivity());
            }

        });

        // Returning true consumes the touch, so while canScroll is false the scroll view ignores
        // drags.
        nestedScrollView.setOnTouchListener((v, event) -> !canScroll);
        // Any positive scrollY shows the dark bar background and the name. Only a return to
        // exactly 0 hides the name and sets the background to colour 0 (fully transparent).
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                oldNameViewBg.setBackgroundResource(R.drawable.base_dark_toolbar_bg);
                tvoldName.setVisibility(View.VISIBLE);
            } else {
                tvoldName.setVisibility(View.GONE);
                oldNameViewBg.setBackgroundColor(0);
            }
        });

        tvoldSetting.setOnClickListener(view -> UserSettingActivity.start(getContext()));


        userInfoView = updateView.findViewById(com.drasazo.zhwl_android.R.id.userInfo);
        userMenuView = updateView.findViewById(com.drasazo.zhwl_android.R.id.userMenuView);
        userMenuView.setOnItemClickListener(this);
        userInfoView.setOnItemClickListener(this);
        userInfoView.setApproveListener(this);
        // A null state makes the tap do nothing. If examine() is true the view model re-examines
        // the state. Otherwise license state "2" or "5" opens the same screen with false or true,
        // "4" opens the employment screen, and any other code is ignored.
        userMenuView.getCyrEmployStatue().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EQualificateLicenseState state = userMenuView.getQualificateLicenseState();
                if (state != null) {
                    if (state.examine()) {
                        UserCenterModel model = getViewModel(UserCenterModel.class);
                        model.examineQualificateLicenseState();
                    } else if (TextUtils.equals("2", state.getLicenseState())) {
                        DriverEmploymentTimeOrBackActivity.start(getActivity(), false);
                    } else if (TextUtils.equals("5", state.getLicenseState())) {
                        DriverEmploymentTimeOrBackActivity.start(getActivity(), true);
                    } else if (TextUtils.equals("4", state.getLicenseState())) {
                        DriverEmploymentActivity.start(getActivity());
                    }
                }
            }
        });

        // The header and the overlay bar are both passed so that each is adjusted for the
        // transparent status bar.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), userInfoView);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), oldNameView);

        // When the view model has no relation yet, the role-specific header and the menu are not
        // set up here.
        IRelation relation = getViewModel().initData();
        if (relation != null) {
            userInfoView.onRoleSuccess(relation.isCarrier());
            userMenuView.showMenu(relation);
        }
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (null != eLogin) {
            userId = eLogin.getUserId();
        }
        // The urge-examine button on the authentication toast asks the view model to hasten the
        // audit.
        userAuthentToastView.setUrgeExamineListener(view -> getViewModel().queryHastenAudit());

        //判断是否是党员
        getViewModel().queryUserCenterPartyMemberState();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means that coming back from any screen opened from this tab
        // reloads the user data and markers.
        getViewModel().refresh();
    }

    @Override
    public void onRefresh() {
        // Scrolling stays blocked until refreshEnd runs. onUserInfoSuccess is the only caller of
        // refreshEnd.
        canScroll = false;
        getViewModel().refresh();
    }

    @LiveDataMatch(tag = "用户简明信息")
    public void onUserInfoSuccess(EUser user) {
        // refreshEnd runs before the null check, so a null user still stops the spinner and
        // unlocks scrolling.
        refreshEnd();
        if (user == null) {
            return;
        }
        tvoldName.setText(user.getName());
        userInfoView.onUserInfoSuccess(user);
        // The view status is computed once and handed to both views so that the header and the
        // toast show the same authentication state.
        ViewStatus viewStatus = AutoHelper.checkViewStatus(user);
        userInfoView.onAuthentShow(viewStatus);
        userAuthentToastView.onAuthentShow(viewStatus);
        authentView.setShowIndex("4");

        IRelation relation = user.getRelation();
        // Carriers get the two-step guide, a switch-button label and the qualification query. If
        // the login has no carrier boss id, the label is the default switch text; otherwise it is
        // the boss-mode text. Bosses get only the menu guide, and other roles get no guide.
        if (relation.isCarrier()) {
            leadDialog(true);
            if (TextUtils.isEmpty(CommServer.getUserServer().getLogin().getCarrierBossId()))
                userInfoView.getTvChangeBoss().setText("切换模式");
            else {
                userInfoView.getTvChangeBoss().setText("车老板模式");
            }
            userAuthenticationToastView1.onAuthenticationShow(viewStatus, user);
            getViewModel(UserCenterModel.class).queryQualificateLicenseState();
        } else if (relation.isBoss()) {
            leadDialog(false);
        }


    }

    /**
     * The list markers are always applied first. Only then is item type 40 looked up; if it is
     * missing, its description stays unchanged.
     */
    @LiveDataMatch(tag = "列表菜单角标提示")
    public void onMenuShowSize(ESelfListMarker selfListMarker) {
        userMenuView.onMenuShowListMarker(selfListMarker);
        MenuItem menuItemData = userMenuView.getMenuItemData(40);
        if (menuItemData == null) {
            return;
        }
        // An evaluation value of "0" shows the fixed customer-evaluation text. Any other value is
        // formatted by formatCustomerSatisfactionDes.
        if ("0".equals(selfListMarker.getMyEvaluate())) {
            menuItemData.setDes("评价客服");
        } else {
            menuItemData.setDes(MenuItemExKt.formatCustomerSatisfactionDes(selfListMarker.getMyEvaluate()));
        }
        userMenuView.notifyItem(menuItemData);
    }

    @LiveDataMatch(tag = "当日是否已签到")
    public void onHasSigned(boolean flag) {
        userMenuView.notifyDataSigned(flag);
    }

    @LiveDataMatch(tag = "订单角标信息")
    public void onOrderCornerMarker(EOrderCornerMarker eOrderCornerMarker) {
        if (eOrderCornerMarker == null) {
            return;
        }
        userMenuView.notifyDataSize(eOrderCornerMarker);
    }

    @LiveDataMatch(tag = "查询个人中心钱包金额")
    public void onShowMarkerData(EMarkerCarrier data) {
        // mData is stored before the medal count is requested, so the later medal result has an
        // object to merge into.
        mData = data;
        userInfoView.onShowMarkerData(data);
        getViewModel().querryMedalCount();

    }

    @LiveDataMatch
    public void onQueryAvatarBorder(@Nullable RspQueryAvatarBorder res) {
        userInfoView.setAvatarBorder(res);
    }

    @Override
    public void selectBoss() {
        getViewModel().selectBoss();
    }

    @LiveDataMatch(tag = "切换模式")
    public void onShowSelectBoss(List<EBoss> eBossList) {
        // The dialog is created fresh for each boss list. Both callbacks receive the dialog and
        // decide themselves whether to dismiss it.
        SelectBossDialog dialog = new SelectBossDialog(getContext(), true);
        dialog.setCallback(new SelectBossDialog.ICallback() {
            @Override
            public void select(DialogInterface dialog, EBoss eBoss) {
                // Entries flagged as not-examined show their tip and leave the dialog open. Other
                // entries close it and switch the user through the view model.
                if (eBoss.isNoExamineType()) {
                    showToast(eBoss.tip);
                    return;
                }
                dialog.dismiss();
                getViewModel().switchUser(eBoss);
            }

            @Override
            public void onClickAdd(DialogInterface dialog) {
                // When bossLimit blocks, the selection dialog stays open behind the authentication
                // dialog. Otherwise the carrier risk check runs through CarOwnerModel.
                if (bossLimit()) {
                    return;
                }
                dialog.dismiss();
                getViewModel(CarOwnerModel.class).checkCarrierIsRisk(getActivity());
            }
        });
        dialog.show(eBossList);
    }

    @LiveDataMatch
    public void onAddBossSuccess() {
        RegisterCarOwnerAddMobileActivity.start(getActivity());
    }

    /**
     * This shares its tag with onShowSelectBoss but takes a single EBoss. The label follows the
     * chosen boss's carrier boss id, using the same rule as onUserInfoSuccess.
     */
    @LiveDataMatch(tag = "切换模式")
    public void onChangeBossSuccess(EBoss eBoss) {
        if (TextUtils.isEmpty(eBoss.getCarrierBossId()))
            userInfoView.getTvChangeBoss().setText("切换模式");
        else {
            userInfoView.getTvChangeBoss().setText("车老板模式");
        }


    }

    @LiveDataMatch()
    public void queryUserCenterPartyMenberStateSuccess(UserCenterPartyMemberStateResp response) {
        // The party-member tag is visible exactly when the response's result is true.
        if (response.getResultData()) {
            userInfoView.setPartyMemberTagVisiable(true);
        } else {
            userInfoView.setPartyMemberTagVisiable(false);
        }
    }


    @LiveDataMatch(tag = "车老板油卡管理菜单是否显示")
    public void onBossOilMenuShow(boolean flag) {
        userMenuView.onBossOilMenuShow(flag);
    }

    /**
     * This is the only place that unlocks scrolling and stops the refresh spinner after onRefresh.
     */
    private void refreshEnd() {
        canScroll = true;
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Dispatches on the menu item's numeric type. Types 3, 6, 9, 17, 18 and 23 pass through
     * functionLimit, type 16 through bossLimit, and type 39 through an inline copy of the same
     * check; a blocked gate returns before navigating. Unlisted types fall to default and do
     * nothing.
     */
    @Override
    public void onItemClick(MenuItem menuItem) {
        switch (menuItem.getType()) {
            case 1:
                // Types 1, 37 and 38 switch the main screen to tab index 2, and type 25 switches
                // it to index 4. Nothing happens without the main plugin.
                AMainServer mainServer = AMainServer.getPluginServer();
                if (mainServer != null) {
                    mainServer.changeMenu(getActivity(), 2);
                }
                break;
            case 2://改派车辆
                AOrderServer orderServer = AOrderServer.getPluginServer();
                if (orderServer != null) {
                    orderServer.openOrderChangeCarrier(getActivity());
                }
                break;
            case 3://进卸场
                if (functionLimit()) {
                    return;
                }
                AOrderServer orderServer1 = AOrderServer.getPluginServer();
                if (orderServer1 != null) {
                    orderServer1.openSteveDoreActivity(getActivity());
                }
                break;
            case 4:///违规记录
                AOrderServer plugin = AOrderServer.getPluginServer();
                if (plugin != null) {
                    plugin.openOrderViolateMainActivity(getActivity());
                }
                break;
            case 5:///快递管理
                AOrderServer pluginServer = AOrderServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.openExpressMainActivity(this);
                }
                break;
            case 6://我的积分
                if (functionLimit()) {
                    return;
                }
                // The event is recorded only after the gate passes, so blocked taps are not
                // counted.
                UmsAgent.onEvent(getContext(), "mine_GetPoint", userId);
                UsersIntegralActivity.start(getContext());
                break;
            case 7://返回货源

                // The return-source screen is opened with "1". The event is recorded even when the
                // order plugin is missing.
                AOrderServer orderServer2 = AOrderServer.getPluginServer();
                if (orderServer2 != null) {
                    orderServer2.openOrderReturnSourceActivity(getActivity(), "1");
                }
                UmsAgent.onEvent(getContext(), "mine_ReturnSource", userId);

                break;
            case 8://邀请注册
                // A null or empty linkAddress (no share link loaded) falls back to the native
                // invitation screen.
                if (!TextUtils.isEmpty(linkAddress)) {
                    InvitationRegistaionActivityH5.startContentUI(getActivity(), linkAddress);
                } else {
                    InvitationRegistrationActivity.start(getContext());
                }
                UmsAgent.onEvent(getContext(), "mine_Invitation", userId);

                break;
            case 9://车辆管理
                if (functionLimit()) {
                    return;
                }
                Utils.jumptoVehicleActivity(getActivity());
                break;
            case 16://车老板管理
                if (bossLimit()) {
                    return;
                }
                CarOwnerListActivity.start(getActivity());
                break;
            case 17://好友管理
                if (functionLimit()) {
                    return;
                }
                UserFriendListActivity.start(this);
                break;
            case 18://评价管理
                if (functionLimit()) {
                    return;
                }
                EvaluateManagerActivity.start(getActivity());
                break;
            case 19://我的活动
                UserActivitiesActivity.start(getActivity());
                UmsAgent.onEvent(getContext(), "mine&activity", userId);
                break;
            case 20:
                gotoTrainList();//学院表彰
                break;
            case 21:
                UserTicklingActivity.start(this);
                break;
            case 23://司机管理
                if (functionLimit()) {
                    return;
                }
                // Login user type "3" opens the enterprise driver search, and every other type
                // opens the owner's driver management.
                if (TextUtils.equals(CommServer.getUserServer().getLogin().getUserType(), "3")) {
                    DriverManagerEnterpriseSearchActivity.start(getActivity());
                } else {
                    DriverManagementActivity.start(getActivity());
                }
                break;
            case 24://用车管理
                VehicleUseManagementActivity.start(getContext());
                break;
            case 25:
                AMainServer mainServer2 = AMainServer.getPluginServer();
                if (mainServer2 != null) {
                    mainServer2.changeMenu(getActivity(), 4);
                }
                break;
            case 32://优惠券
                AOrderServer orderServer3 = AOrderServer.getPluginServer();
                if (orderServer3 != null) {
                    orderServer3.openCouponActivity(this);
                }
                break;
            case 33://油卡
                ADriverServer pluginServer1 = ADriverServer.getPluginServer();
                if (pluginServer1 != null) {
                    pluginServer1.openOilsUI(getActivity());
                }
                break;
            case 34:
                UsersIntegralActivity.start(getContext());
                UmsAgent.onEvent(getContext(), "mine_points_exchange", userId);

                break;
            case 35:///异常处理
                WaybillExceptionActivity.startUI(getContext());
                break;
            case 36://任务悬赏
                RewardTaskActivity.startUI(getContext());
                UmsAgent.onEvent(getContext(), "mine_RewardTask", userId);
                break;
            case 37:///待卸货
                AMainServer mainServer3 = AMainServer.getPluginServer();
                if (mainServer3 != null) {
                    mainServer3.changeMenu(getActivity(), 2);
                    // The tab switch is requested first, and the waybill-tab event is posted 500
                    // ms later on the menu view's handler, so it follows the switch. No event is
                    // posted when the main plugin is missing.
                    userMenuView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEvent(RxWaybillTab.gotoUnload());
                        }
                    }, 500);

                }
                break;
            case 38:///待发货
                AMainServer mainServer4 = AMainServer.getPluginServer();
                if (mainServer4 != null) {
                    mainServer4.changeMenu(getActivity(), 2);
                    userMenuView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEvent(RxWaybillTab.gotoDelayshipment());
                        }
                    }, 500);
                }
                break;
            case 39:///车辆信用
                // The event is recorded before the gate, unlike case 6. The check below repeats
                // functionLimit's rule, and only an authenticated senior VIP reaches
                // queryCredit("2").
                UmsAgent.onEvent(getContext(), "mine_credit", userId);
                EUser user = userInfoView.getUser();
                if (user == null) {
                    return;
                }
                IRelation relation = user.getRelation();
                ViewStatus viewStatus = userInfoView.getViewStatus();
                if (!relation.isSeniorVip() || viewStatus == ViewStatus.CHECK || viewStatus == ViewStatus.PERSON1) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
                    dialogBuilder.setOKText("去认证");
                    dialogBuilder.setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
                    });
                    showDialog(dialogBuilder);
                    return;
                }
                getViewModel().queryCredit("2");
                break;
            case 40:
                SatisfactionEvaluationActivity.start(getActivity());
                break;
            case 41:///租车
                getViewModel().queryCarRental();
                break;
            case 48:
                ADriverServer plugin1 = ADriverServer.getPluginServer();
                if (plugin1 != null) {
                    plugin1.openRentCarUI(getActivity());
                }

                break;
            case 49://兑换商城
                // The _t query value is the current time, so each tap builds a different URL. This
                // URL appends the path directly to getWebUrl(), while case 50 passes the path to
                // getWebUrl(String).
                String UrlExchangeStore = HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=" + System.currentTimeMillis() + "#/storeIndex";
                UserIntegralWebActivity.start(getContext(), UrlExchangeStore);
                UmsAgent.onEvent(getContext(), "mine_exchange", userId);

                break;
            case 50://帮助中心
                String helpUrl = HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex");
                X5VideoWebNoToolBarActivity.startContentUI(getContext(), helpUrl);
                break;
            case 51:///应急志愿者
                // The page is first built on the web base URL. The prefix test accepts both the
                // http and https forms of one base address, and any other API base makes the URL
                // be replaced with the fixed gateway form, which keeps the fresh timestamp.
                String volunTeerIndex = HttpURLConfig.getWebUrl() + "emergency-logistics-h5/index.html?_t=" + System.currentTimeMillis() + "#/volunteer";
                //非正式环境使用固定的网关地址
                if (!HttpURLConfig.getUrl().startsWith("http://api.sample.example/") && !HttpURLConfig.getUrl().startsWith("https://api.sample.example/")) {
                    volunTeerIndex = "http://gateway.sample.example/emergency-logistics-h5/index.html?_t=" + System.currentTimeMillis() + "#/volunteer";
                }

                X5WebActivity.start(getContext(), volunTeerIndex, "");
                break;

            case 52:
                OfflineZoneListActivity2.start(getActivity());
                break;

            case 53:
                EmptyTruckListActivity.start(getActivity());
                break;

            case 54:
                X5WebNoToolBarActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/partyBuild");
                break;
            case 55:
                // Unlike the other web entries, the medal-centre URL carries no timestamp
                // parameter.
                String urlMedal = HttpURLConfig.getWebUrl() + "form_h5/h5_mobile/index.html#/medalCenter";
                X5WebNoToolBarActivity.startContentUI(getActivity(), urlMedal);

                break;
            case 56:
                // requireNonNull throws if the fragment is no longer attached to a context when
                // the tap is handled.
                TransportReminderHomeActivity.jumpPage(Objects.requireNonNull(getContext()));
                break;
            default:
                break;
        }

    }

    @Override
    public boolean functionLimit() {
        EUser user = userInfoView.getUser();
        if (user == null) {
            return true;
        }
        IRelation relation = user.getRelation();
        ViewStatus viewStatus = userInfoView.getViewStatus();
        if (!relation.isSeniorVip() || viewStatus == ViewStatus.CHECK || viewStatus == ViewStatus.PERSON1) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
            dialogBuilder.setOKText("去认证");
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
            });
            showDialog(dialogBuilder);
            return true;
        }
        return false;
    }

    /**
     * Applies exactly the same rule and dialog as functionLimit. It guards boss management (type
     * 16) and the add-boss action in the selection dialog.
     */
    private boolean bossLimit() {
        EUser user = userInfoView.getUser();
        if (user == null) {
            return true;
        }
        IRelation relation = user.getRelation();
        ViewStatus viewStatus = userInfoView.getViewStatus();
        if (!relation.isSeniorVip() || viewStatus == ViewStatus.CHECK || viewStatus == ViewStatus.PERSON1) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
            dialogBuilder.setOKText("去认证");
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
            });
            showDialog(dialogBuilder);
            return true;
        }
        return false;
    }

    @Override
    public void gotoApprove(EUser user, ViewStatus viewStatus) {
        UserAuthentActivity.start(getContext());

    }

    /**
     * The guide appears at most once per cache: login must exist and the relation must be a senior
     * VIP. A non-empty "Lead_user" cache entry ends the method, and the entry is written before
     * the guide is built, so later calls skip it even if this one is dismissed.
     */
    private void leadDialog(boolean isCarrier) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin == null) {
            return;
        }
        IRelation relation = eLogin.getRelation();
        if (relation.isSeniorVip()) {
            String s = AppCacheManager.getCache("Lead_user", String.class);
            if (!TextUtils.isEmpty(s)) {
                return;
            }
            AppCacheManager.putCache("Lead_user", "Lead_user", true);
            if (isCarrier) {

                // The carrier guide has two steps, pointing first at the switch-boss label and
                // then at the first menu list. Each step's listener positions iv_lead at the point
                // EnumLocation.location computes from the target's rect, applying it as top and
                // left margins of WRAP_CONTENT RelativeLayout params.
                ILeadDialog.Builder.build(getContext()).setData(new ILeadDialog.DataItem(R.layout.lead_user_view, R.id.iv_next, EnumLocation.RIGHT_TOP, userInfoView.getTvChangeBoss(), new ILeadDialog.addViewListener() {
                    @Override
                    public void onLayoutView(ILeadDialog iLeadDialog, ILeadDialog.DataItem item, Rect targetRect, View view) {
                        ImageView iv_lead = view.findViewById(R.id.iv_lead);
                        Point point = EnumLocation.location(item.location, targetRect, iv_lead);
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.topMargin = point.y;
                        layoutParams1.leftMargin = point.x;
                        iv_lead.setLayoutParams(layoutParams1);
                    }
                })).setData(new ILeadDialog.DataItem(R.layout.lead_user_view2, R.id.iv_next, EnumLocation.RIGHT_TOP, userMenuView.getRecycler_menu_one(), new ILeadDialog.addViewListener() {
                    @Override
                    public void onLayoutView(ILeadDialog iLeadDialog, ILeadDialog.DataItem item, Rect targetRect, View view) {
                        ImageView iv_lead = view.findViewById(R.id.iv_lead);
                        Point point = EnumLocation.location(item.location, targetRect, iv_lead);
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.topMargin = point.y;
                        layoutParams1.leftMargin = point.x;
                        iv_lead.setLayoutParams(layoutParams1);
                    }
                })).showLead();
            } else {
                // Non-carriers (bosses, as called from onUserInfoSuccess) get only the menu-list
                // step, positioned the same way.
                ILeadDialog.Builder.build(getContext()).setData(new ILeadDialog.DataItem(R.layout.lead_user_view2, R.id.iv_next, EnumLocation.RIGHT_TOP, userMenuView.getRecycler_menu_one(), new ILeadDialog.addViewListener() {
                    @Override
                    public void onLayoutView(ILeadDialog iLeadDialog, ILeadDialog.DataItem item, Rect targetRect, View view) {
                        ImageView iv_lead = view.findViewById(R.id.iv_lead);
                        Point point = EnumLocation.location(item.location, targetRect, iv_lead);
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.topMargin = point.y;
                        layoutParams1.leftMargin = point.x;
                        iv_lead.setLayoutParams(layoutParams1);
                    }
                })).showLead();
            }
        }


    }

    @RxBusEvent(from = "GETUI 消息通知")
    public void rxMessageSize(RxBusUserInfo data) {
        // Any push-message event reloads the whole user centre through the same refresh as
        // onResume.
        getViewModel().refresh();
    }

    ///查询邀请有奖地址
    @LiveDataMatch(tag = "查询邀请有奖地址")
    public void onQueryShareLinkSuccess(BaseRsp<ShareLink> data) {

        // A response without data stores "" rather than null, which still sends menu type 8 to the
        // native invitation screen.
        if (data.getData() == null) {
            linkAddress = "";
        } else {
            linkAddress = data.getData().getShowH5Url();
        }
    }

    @LiveDataMatch
    public void onCarRentalSuccess(RspCarRental data) {
        // A null response does nothing. A rentalFlag of "1" opens the lease list. Otherwise
        // resultFlag decides, and the carrier and boss blocks both run when the relation is both
        // roles; a relation that is neither does nothing.
        if (data != null) {
            String rentalFlag = data.getRentalFlag();
            String resultFlag = data.getResultFlag();
            if (TextUtils.equals(rentalFlag, "1")) {
                LeaseCarListActivity.startContentUI(getContext());
            } else {
                IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                if (relation.isCarrier()) {//车主
                    // For carriers, "1" and "6" show messages and "2", "3" and "4" open face
                    // recognition. Any other value, null included, starts user authentication
                    // through the main plugin.
                    if (TextUtils.equals(resultFlag, "1")) {
                        showDialogToast("请您终审通过后进行租车！");
                    } else if (TextUtils.equals(resultFlag, "2")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "4")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "3")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "6")) {
                        showDialogToast(
                                "您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
                    } else {
                        AMainServer mainServer = AMainServer.getPluginServer();
                        if (mainServer != null) {
                            mainServer.userAuthent(getContext());
                        }

                    }


                }


                if (relation.isBoss()) {
                    // The boss block follows the same mapping, with a different message for "1".
                    if (TextUtils.equals(resultFlag, "1")) {
                        showDialogToast("车老板风险尚未解除！");
                    } else if (TextUtils.equals(resultFlag, "2")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "4")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "3")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "6")) {
                        showDialogToast(
                                "您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
                    } else {
                        AMainServer mainServer = AMainServer.getPluginServer();
                        if (mainServer != null) {
                            mainServer.userAuthent(getContext());
                        }
                    }
                }

            }
        }
    }

    /**
     * 查询核桃信用资格
     */
    @LiveDataMatch(tag = "查询核桃信用资格")
    public void onQueryActivityCreditSuccess(RspActivityCredit data) {
        // When localFlag is "1", tipsNum must be a non-empty integer from 0 to 2 and flag must be
        // "1" to open the credit dialog. For example, tipsNum "3" returns silently, and a
        // non-numeric value makes Integer.parseInt throw.
        String flag = data.getFlag();
        String localFlag = data.getLocalFlag();
        if (TextUtils.equals(localFlag, "1")) {
            String tipsNum = data.getTipsNum();
            if (TextUtils.isEmpty(tipsNum)) {
                return;
            }
            int parseInt = Integer.parseInt(tipsNum);
            if (parseInt < 0 || parseInt > 2) {
                return;
            }
            if (TextUtils.equals(flag, "1")) {
                UserCreditDialogActivity.start(getActivity());
            }
        } else {
            // For any other localFlag only "2" leads anywhere: flag "2" opens the full credit
            // page, "1" opens the dialog and "0" shows a no-qualification toast.
            if (TextUtils.equals(flag, "2") && TextUtils.equals(localFlag, "2")) {
                UserCreditActivity.start(getActivity());
            } else if (TextUtils.equals(flag, "1") && TextUtils.equals(localFlag, "2")) {
                UserCreditDialogActivity.start(getActivity());
            } else if (TextUtils.equals(flag, "0") && TextUtils.equals(localFlag, "2")) {
                showDialogToast("暂无内测资格!");
            }
        }

    }

    @LiveDataMatch
    public void queryCreditScoreSuccess(RspQueryUserCreditScore response) {
        // Updates the description of menu item 39. A null response, a missing item or a missing
        // login leaves it unchanged.
        if (response == null) {
            return;
        }
        MenuItem menuItem = userMenuView.getMenuItemData(39);
        if (menuItem == null) {
            return;
        }
        ELogin login = CommServer.getUserServer().getLogin();
        if (login == null) {
            return;
        }
        // Primary carriers always get the authentication prompt, whatever score came back.
        if (login.getRelation().isPrimaryCarrier()) {
            menuItem.setDes("去认证");
            userMenuView.notifyItem(menuItem);
            return;
        }


        String score = response.getScore();
        // Flag "0" shows a coming-soon text and "2" an authorise prompt. Any other flag shows the
        // formatted score, with an empty score formatted as "0".
        if (TextUtils.equals("0", response.getFlag())) {
            menuItem.setDes("敬请期待");
        } else if (TextUtils.equals("2", response.getFlag())) {
            menuItem.setDes("去授权");
        } else {
            menuItem.setDes(TextUtils.isEmpty(score) ? MenuItemExKt.formatList3Des("0") : MenuItemExKt.formatList3Des(score));
        }

        userMenuView.notifyItem(menuItem);

    }

    @LiveDataMatch
    public void onReqVolunteerMedalInfo(@Nullable RspVolunteerMedalInfo rsp) {
        // The volunteer badge shows only when the volunteer value is exactly "1"; a null response
        // hides it.
        if (rsp == null) {
            userInfoView.setVolunteerShow(false);
        } else {
            if ("1".equals(rsp.getVolunteer())) {
                userInfoView.setVolunteerShow(true);
            } else {
                userInfoView.setVolunteerShow(false);
            }
        }
    }

    @LiveDataMatch
    public void querryMedalCountSuccess(@Nullable RespMedalCountData data) {
        // The medal number is written into the stored wallet data as a string, and that whole
        // object is pushed to the header again. A null result leaves the header as it was.
        if (data != null) {
            mData.setMedalCount(data.medalNum + "");
            userInfoView.onShowMarkerData(mData);
        }
    }


    //跳转到学院表彰界面
    private void gotoTrainList() {
        // Checks run in order boss, then isCys, then the driver page for everyone else, so a
        // relation that is both boss and isCys gets the boss page. All three URLs share one
        // timestamp and add an explicit "/" after the web base.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin == null) {
            return;
        }
        IRelation relation = eLogin.getRelation();
        long currentTimeMillis = System.currentTimeMillis();
        String url = "";
        if (relation.isBoss()) {
            url = HttpURLConfig.getWebUrl() + "/" + "form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/carBoss";
            X5WebActivity.startNoTitleContentUI(getContext(), url);
            return;
        }
        if (relation.isCys()) {
            url = HttpURLConfig.getWebUrl() + "/" + "form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/logisticsCompany";
            X5WebActivity.startNoTitleContentUI(getContext(), url);
            return;
        }
        url = HttpURLConfig.getWebUrl() + "/" + "form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/driver";
        X5WebActivity.startNoTitleContentUI(getContext(), url);
    }


    @LiveDataMatch
    public void onQualificateLicenseState(EQualificateLicenseState body) {
        // The click handler set in initData reads this state back from userMenuView when the
        // employment-status view is tapped.
        userMenuView.setCyrEmploy(body);
    }
}
