/*
 * Drives the user-centre tab: initData binds the views, asks the UserCenterModel view model for
 * cached role data, and from then on every refresh returns through the @LiveDataMatch methods,
 * which fill the info header, menu grid, banners and badge counts. Menu taps reach onItemClick,
 * which first gates some item types behind a certification dialog and then opens native, React
 * Native or web pages through plugin servers and routers. Two content observers and an RxBus event
 * also trigger refreshes. The face-verification fields are written by onAuthSuccessForUpgrate
 * before liveImageForUpgrate reads them, and a failed recognition returns through the
 * activity-result launcher registered in initData.
 */
package com.zalravo.home.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.liblease.FaceRecognitionActivity;
import com.example.liblease.LeaseCarListActivity;
import com.example.liblease.rsp.RspCarRental;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.Utils;
import com.zalravo.certificate.driver.DriverAdditionalInformationActivity;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certification.boss.BossCertificationAuthenticationNoPassActivity;
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.AppServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.AutoHelper;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.req.RspQueryAuditTimeConfig;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.sse.model.ResQueryLicensePendingNum;
import com.zalravo.comm.sse.model.RspQueryAvatarBorder;
import com.zalravo.comm.utils.MapUtilsV1;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.ThreeElementsTipsDialog;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.dialog.SelectBossDialog;
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity;
import com.zalravo.home.main.driverstudy.DriverStudyActivity;
import com.zalravo.home.main.model.rsp.AddMemberAppReq;
import com.zalravo.home.main.model.rsp.AddMemberAppResp;
import com.zalravo.home.main.model.rsp.AutoRegisterUnionMemberAppReq;
import com.zalravo.home.main.model.rsp.QueryMemberTypeResp;
import com.zalravo.home.main.model.rsp.QueryUnionMemberPopFlagRsp;
import com.zalravo.home.main.model.rsp.RspActivityCredit;
import com.zalravo.home.main.model.rsp.RspUniqueHealthStation;
import com.zalravo.home.main.model.rsp.UpdateUnionMemberPopFlagReq;
import com.zalravo.home.main.notice.MyNoticeActivity;
import com.zalravo.home.main.req.RspGetPendingIntegral;
import com.zalravo.home.main.req.RspTotalSize;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageImage;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.plugin.order.coupon.OrderCouponMainActivity;
import com.zalravo.plugin.order.offlinezone.OfflineZoneListActivity2;
import com.zalravo.plugin.order.server.ReqAddScore;
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel;
import com.zalravo.plugin.order.waybill.entity.EWaybillSize;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.plugin.order.zeroAssume.ZeroAssumeActivity;
import com.zalravo.pluginreact.ReactNativeActivity;
import com.zalravo.reminder.TransportReminderHomeActivity;
import com.zalravo.tariff.TariffHomeActivity;
import com.zalravo.user.activities.UserActivitiesActivity;
import com.zalravo.user.borrow.UserBorrowLeadActivity;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.carownerlist.model.CarOwnerModel;
import com.zalravo.user.carownerregister.RegisterCarOwnerAddMobileActivity;
import com.zalravo.user.credit.UserCreditActivity;
import com.zalravo.user.credit.UserCreditDialogActivity;
import com.zalravo.user.credit.req.RspQueryUserCreditScore;
import com.zalravo.user.drivermanager.carowner.DriverManagementActivity;
import com.zalravo.user.drivermanager.enterprise.DriverManagerEnterpriseSearchActivity;
import com.zalravo.user.emptytruck.EmptyTruckListActivity;
import com.zalravo.user.emptytruck.EmptyTruckPublishActivity;
import com.zalravo.user.emptytruck.model.resp.EmptyTruckListItemBean;
import com.zalravo.user.exception.WaybillExceptionActivity;
import com.zalravo.user.friend.UserFriendListActivity;
import com.zalravo.user.info.UserChangeSelfPhoneActivity;
import com.zalravo.user.info.UserComUsePhoneApplyActivity;
import com.zalravo.user.integral.UserIntegralWebActivity;
import com.zalravo.user.integral.UsersIntegralActivity;
import com.zalravo.user.integral.UsersIntegralActivityNew;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;
import com.zalravo.user.invitation.InvitationRegistrationActivity;
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo;
import com.zalravo.user.message.model.entity.RxBusUserInfo;
import com.zalravo.user.model.UserCenterModel;
import com.zalravo.user.model.entity.EMarkerCarrier;
import com.zalravo.user.model.entity.EOrderCornerMarker;
import com.zalravo.user.model.entity.EQualificateLicenseState;
import com.zalravo.user.model.entity.ESelfListMarker;
import com.zalravo.user.model.entity.RespMedalCountData;
import com.zalravo.user.model.request.GetUserStarsForTakeNumInfo;
import com.zalravo.user.model.request.RspQueryReportPrivacyPhoneCount;
import com.zalravo.user.model.request.RspQueryVipContractState;
import com.zalravo.user.reward.RewardTaskActivity;
import com.zalravo.user.satisfaction.SatisfactionEvaluationActivity;
import com.zalravo.user.setting.UserSettingActivity;
import com.zalravo.user.vehicleuse.VehicleUseManagementActivity;
import com.zalravo.user.volunteer.req.RspMemberRiskStateCollect;
import com.zalravo.user.volunteer.req.RspVolunteerMedalInfo;
import com.zalravo.user.widget.ApproveListener;
import com.zalravo.user.widget.MenuItem;
import com.zalravo.user.widget.MenuItemExKt;
import com.zalravo.user.widget.OnItemClickListener;
import com.zalravo.user.widget.UserAutheToastView;
import com.zalravo.user.widget.UserAuthenticationToastViewV1;
import com.zalravo.user.widget.UserInfoViewNew;
import com.zalravo.user.widget.UserMenuViewNew;
import com.zalravo.user.widget.UserSourceView;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies the default view model type, so the plain getViewModel() used by the
 * info view and by case 86 of onItemClick is a UserCenterModel. The four interfaces exist so the
 * menu grid, the info header and its approve and sign buttons can call back into this fragment.
 */
public class UserFragmentNew extends AbstractLifecycleFragment<UserCenterModel> implements OnRefreshListener, OnItemClickListener, ApproveListener, UserInfoViewNew.OnElectronicSignClickListener {

    /**
     * Package name of an external app; openJiangsuUnionApp uses it both to test that the app is
     * installed and to ask the package manager for its launch intent.
     */
    private static final String JIANGSU_UNION_APP_PACKAGE = "com.hanweb.jsgh.activity";

    /**
     * Risk banner. onQueryMemberRiskStateCollectSuccess shows it only when at least one of three
     * risk flags is "1", and attaches a click handler to it.
     */
    private View ly_memberRiskState;
    /**
     * Collapsed title bar views: the scroll listener in initData paints the background white and
     * shows tvoldName only after the page has scrolled away from the top.
     */
    View oldNameView;
    View oldNameViewBg;
    TextView tvoldName;
    ImageView tvoldSetting;
    private UserInfoViewNew userInfoView;
    private UserMenuViewNew userMenuView;
    String memberTypeOne = "";
    /**
     * Kept in a field so that onDestroyView removes from the skin manager exactly the listener
     * instance that initData added.
     */
    private ZczySkinResLoad skinResLoad;

    /**
     * Creates the fragment through Fragment.instantiate with an empty Bundle, so no arguments are
     * carried and all data is loaded later by the view model.
     */
    public static UserFragmentNew instance(Context context) {
        Bundle bundle = new Bundle();
        return (UserFragmentNew) instantiate(context, UserFragmentNew.class.getName(), bundle);
    }

    /**
     * Pull-to-refresh container. It calls onRefresh, and its spinner is stopped only by
     * refreshEnd.
     */
    private SwipeToLoadLayout swipeToLoadLayout;
    @Override
    public void initData(View root) {
        ly_memberRiskState = root.findViewById(R.id.ly_memberRiskState);
        NestedScrollView nestedScrollView = root.findViewById(com.zalravo.comm.R.id.swipe_target);
        userAuthentToastView = root.findViewById(R.id.userAuthentToastView);
        authentView = root.findViewById(com.zalravo.pluginreact.R.id.authent_view);
        swipeToLoadLayout = root.findViewById(com.zalravo.pluginreact.R.id.swipe_to_load_layout);
        userSourceView = root.findViewById(R.id.userSourceView);
        userAuthenticationToastView1 = root.findViewById(R.id.userAuthenticationToastView1);
        // The fragment is the refresh listener, so a pull runs onRefresh, which locks scrolling
        // before it reloads.
        swipeToLoadLayout.setOnRefreshListener(this);

        oldNameView = root.findViewById(R.id.oldNameView);
        oldNameViewBg = root.findViewById(R.id.oldNameViewBg);
        tvoldName = root.findViewById(R.id.tvoldName);
        tvoldSetting = root.findViewById(R.id.tvoldSetting);

        ImageView iv_langue_change = root.findViewById(R.id.iv_langue_change);
        // The dialog text depends on the current language: WY shows OTHER_BB, any other language
        // shows OTHER_B. Every string pairs both languages on two lines, so the dialog reads the
        // same whichever language is active. Only the confirm button calls
        // LanguageChangeUtil.change; cancel just closes the dialog.
        iv_langue_change.setOnClickListener(v -> {
            DialogBuilder dialogBuilder = new DialogBuilder();
            if (LanguageChangeUtil.getLanguage() == LanguageType.WY) {
                dialogBuilder.setMessage(LanguageTxt.OTHER_BB.getCn() + "\n" + LanguageTxt.OTHER_BB.getWy());
            } else {
                dialogBuilder.setMessage(LanguageTxt.OTHER_B.getCn() + "\n" + LanguageTxt.OTHER_B.getWy());
            }
            dialogBuilder.setCancelText(LanguageTxt.OTHER_C.getCn() + "\n" + LanguageTxt.OTHER_C.getWy());
            dialogBuilder.setOKTextListener(LanguageTxt.OTHER_D.getCn() + "\n" + LanguageTxt.OTHER_D.getWy(), new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LanguageChangeUtil.change();
                }
            });
            showDialog(dialogBuilder);
        });
        ImageView tv_user_sao = root.findViewById(R.id.tv_user_sao);
        // Opens the scanner only when the main plugin server is available; without it the tap does
        // nothing.
        tv_user_sao.setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openScanActivity(getActivity(), null);
            }
        });

        // Returning true consumes the touch. Scrolling is therefore blocked whenever canScroll is
        // false, which is from onRefresh until refreshEnd runs in onUserInfoSuccess. If that
        // callback never arrives, the page stays unscrollable.
        nestedScrollView.setOnTouchListener((v, event) -> !canScroll);


        // scrollY greater than 0 means the page has left the top, so the bar turns opaque and
        // shows the name; at scrollY 0 it returns to transparent. The icon swap runs only for the
        // SkinZQ skin, and other skins keep the icons set by skinResLoad.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                oldNameViewBg.setBackgroundColor(Color.WHITE);
                tvoldName.setVisibility(View.VISIBLE);
                if (ZczySkinManager.get().getZczySkinType() == ZczySkinType.SkinZQ) {
                    tv_user_sao.setImageResource(R.drawable.user_saomi_new);
                    tvoldSetting.setImageResource(R.drawable.user_setting_icon_new);
                }
            } else {
                tvoldName.setVisibility(View.GONE);
                oldNameViewBg.setBackgroundColor(Color.TRANSPARENT);
                if (ZczySkinManager.get().getZczySkinType() == ZczySkinType.SkinZQ) {
                    tv_user_sao.setImageResource(com.zalravo.libstyle.R.drawable.user_saomi_new_zq);
                    tvoldSetting.setImageResource(com.zalravo.libstyle.R.drawable.user_setting_icon_new_zq);
                }
            }
        });
        tvoldSetting.setOnClickListener(v -> UserSettingActivity.start(getContext()));


        userInfoView = root.findViewById(R.id.userInfo);
        userMenuView = root.findViewById(R.id.userMenuView);
        userMenuView.setOnItemClickListener(this);
        userInfoView.setViewModel(getViewModel());
        userInfoView.setOnItemClickListener(this);
        userInfoView.setApproveListener(this);
        // The toast banner's two actions: urge asks the view model to speed up the audit, and
        // additional opens the driver supplementary-information page.
        userAuthentToastView.setUrgeExamineListener(new UserAutheToastView.OnUrgeExamineListener() {
            @Override
            public void onUrge(View v) {
                getViewModel(UserCenterModel.class).queryHastenAudit();
            }

            @Override
            public void onAdditional(View v) {
                DriverAdditionalInformationActivity.start(getActivity());
            }
        });
        // Both the header and the collapsed bar are passed so that each draws under the
        // transparent status bar.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), userInfoView);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), oldNameView);
        // initData returns the cached role, which can be null. When it is present, the header and
        // menu are built at once from that role, before any network result. Only carriers also
        // query the union-member popup flag and the health-station entry, whose results go to
        // queryUnionMemberPopFlagSuccess and onUniqueHealthStation.
        IRelation relation = getViewModel(UserCenterModel.class).initData();
        if (relation != null) {
            UserCenterModel model = getViewModel(UserCenterModel.class);
            userInfoView.onRoleSuccess(relation.isCarrier());
            userMenuView.showMenu(model, relation);
            if (relation.isCarrier()) {
                model.queryUnionMemberPopFlag();
                model.queryUniqueHealthStation();
            }
        }

        // These two queries run for every role, unlike the carrier-only queries above.
        getViewModel(UserCenterModel.class).queryUserCenterPartyMemberState();
        //检查是不是有拍单任务
        getViewModel(UserCenterModel.class).createQurueTask();


        //设置不同的皮肤
        ImageView iv_user_info_bg = root.findViewById(R.id.iv_user_info_bg);
        // Skin callback. For each skin type it resets the header background and the scan and
        // setting icons. For SkinGNHB it also puts the whole root on a hardware layer whose paint
        // has a zero-saturation ColorMatrix, so the page renders in grayscale. Other skin types
        // leave the layer untouched.
        skinResLoad = (manager, skinModel, type) -> {
            type.setBackgroundResource(iv_user_info_bg, R.drawable.user_info_bg_new);
            type.setImageResource(tv_user_sao, R.drawable.user_saomi_new);
            type.setImageResource(tvoldSetting, R.drawable.user_setting_icon_new);
            if (type == ZczySkinType.SkinGNHB) {
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0f);
                ColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                paint.setColorFilter(filter);
                mRoot.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        };
        // Must be balanced by removeLinster in onDestroyView, because the lambda captures this
        // fragment's views.
        ZczySkinManager.get().addLinster(skinResLoad);

        // Both observers are registered here and unregistered in onDestroy, with the same observer
        // instances held in the observable and observableHandle fields.
        UriMatcherType.RefreshAdd.registerContentObserver(requireContext(), observable);
        UriMatcherType.HandleCountAdd.registerContentObserverByQuery(requireContext(), observableHandle);

        // Receives the result of LoginFaceRecognitionFailureActivity, launched from
        // faceRecognitionSuccessForUpgrate. Only RESULT_OK with a non-null Intent is acted on: the
        // faceReason extra is passed to LoginAccountModel to request new face info. A cancelled
        // result or a missing Intent does nothing.
        faceRecognitionFailureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            //人脸失败原因（toH5接口传参）
                            String faceReason = data.getStringExtra("faceReason");
                            getViewModel(LoginAccountModel.class).getFaceInfoForUpgrate(faceReason);
                        }
                    }
                }
        );
        // Page tracking is keyed "wd", the same key used by the exposure event in onResume and by
        // most click events in onItemClick.
        ZStatistics.pageTrackMap(this, "wd");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops the skin manager from holding a lambda that references
        // views which no longer exist.
        ZczySkinManager.get().removeLinster(skinResLoad);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the observers live for the
        // whole fragment lifetime, while the views they update are created in initData.
        UriMatcherType.RefreshAdd.unregisterContentObserver(requireContext(), observable);
        UriMatcherType.HandleCountAdd.unregisterContentObserver(requireContext(), observableHandle);
    }

    /**
     * Registers a language listener bound to the given lifecycle. The relation is captured when
     * this is called and is not re-read, so the header and menu are relabelled only if that
     * captured relation was a carrier; a null relation skips the update.
     */
    public void addChangeLanguage(Lifecycle lifecycle, IRelation relation) {
        LanguageChangeUtil.addChangeLanguage(lifecycle, new LanguageLinster() {
            @Override
            public void onChange(LanguageType languageType) {
                super.onChange(languageType);
                IRelation currentRelation = relation;
                if (currentRelation != null && currentRelation.isCarrier()) {
                    userInfoView.onChangeLanguage(languageType);
                    userMenuView.onChangeLanguage(languageType);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume reloads through the view model, so data changed on other screens shows up
        // when the user returns.
        super.onResume();
        refreshView();
        ZStatistics.onEvent(EventType.ON_EXPOSURE, "wd", "wd");
    }

    @Override
    public void onRefresh() {
        // Scrolling is locked before the reload; refreshEnd unlocks it and stops the spinner once
        // user info arrives.
        canScroll = false;
        refreshView();
    }

    /**
     * Reacts to changes on the RefreshAdd URI. Each pending-task entry with a count above 0 is
     * checked. Types 303 and 304 reload, and when their state is "2" they also open the matching
     * page; 305 and 401 only reload. Entries with a count of 0 or another type are ignored.
     * Several matching entries in one change each trigger their own refresh.
     */
    private ContentObserver observable = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            List<RspPendingTask> list = UriMatcherType.RefreshAdd.getDataList(requireContext(), RspPendingTask.class);
            for (RspPendingTask data : list) {
                if (data.getTaskCount() > 0) {
                    if (TextUtils.equals("303", data.getTaskType())) { // 司机注册审核变化
                        refreshView();
                        if (TextUtils.equals(data.getTaskState(), "2")) {
                            ComCertificationForDriverActivity.jumpPage(getContext());
                        }
                    } else if (TextUtils.equals("304", data.getTaskType())) { // 车老板注册审核
                        refreshView();
                        if (TextUtils.equals(data.getTaskState(), "2")) {
                            BossCertificationAuthenticationNoPassActivity.jumpPage(getContext());
                        }
                    } else if (TextUtils.equals("305", data.getTaskType()) || TextUtils.equals("401", data.getTaskType())) {
                        refreshView();
                    }
                }
            }
        }
    };

    /**
     * Reacts to the HandleCountAdd URI. For each entry of type 202 with a count above 0, it builds
     * a marker with only the abnormal count set (a count of 3 becomes "3") and pushes it to the
     * menu badge. Other types and zero counts leave the badges unchanged.
     */
    private ContentObserver observableHandle = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            List<RspPendingTask> list = UriMatcherType.HandleCountAdd.getDataList(requireContext(), RspPendingTask.class);
            for (RspPendingTask data : list) {
                if (data.getTaskCount() > 0) {
                    if (TextUtils.equals("202", data.getTaskType())) {
                        // 异常角标
                        EOrderCornerMarker eOrderCornerMarker = new EOrderCornerMarker();
                        eOrderCornerMarker.setAbnormalNum(String.valueOf(data.getTaskCount()));
                        userMenuView.notifyDataSize(eOrderCornerMarker);
                    }
                }
            }
        }
    };


    private void refreshView() {
        getViewModel(UserCenterModel.class).refresh();
    }

    private AuthentView authentView;
    /**
     * Starts true; onRefresh sets it false and refreshEnd sets it back. The touch listener in
     * initData reads it.
     */
    private boolean canScroll = true;
    private UserAutheToastView userAuthentToastView;
    private UserAuthenticationToastViewV1 userAuthenticationToastView1;
    /**
     * Set by queryHasEmptyVechiles and read by menu case 53 to choose between the publish page and
     * the list page. It stays false until the first query result.
     */
    private boolean hasGoods;

    /**
     * 个人信息
     *
     * @param user 用户信息
     */
    @LiveDataMatch(tag = "用户简明信息")
    public void onUserInfoSuccess(EUser user) {
        // refreshEnd runs before the null check, so the spinner stops and scrolling unlocks even
        // when no user data came back.
        refreshEnd();
        if (user == null) {
            return;
        }
        tvoldName.setText(user.getName());
        userInfoView.onUserInfoSuccess(user);
        IRelation relation = user.getRelation();
        // One ViewStatus is computed from the user and shared by the header and the toast banner,
        // so the two always show the same certification state.
        ViewStatus viewStatus = AutoHelper.checkViewStatus(user);
        userInfoView.onAuthentShow(viewStatus);
        userAuthentToastView.onAuthentShow(viewStatus);
        authentView.setShowIndex("4");
        // Requested on every user-info result; the answer arrives in
        // onQueryAuditTimeConfigSuccess.
        getViewModel(UserCenterModel.class).queryAuditTimeConfig();
        // Carrier-only branch. The switch-button label depends on whether the login has a carrier
        // boss id: empty gives 切换模式, any value gives 车老板模式. onChangeBossSuccess applies the same
        // rule.
        if (relation.isCarrier()) {
            if (TextUtils.isEmpty(CommServer.getUserServer().getLogin().getCarrierBossId())) {
                userInfoView.getTvChangeBoss().setText("切换模式");
            } else {
                userInfoView.getTvChangeBoss().setText("车老板模式");
            }
            userAuthenticationToastView1.onAuthenticationShow(viewStatus, user);
            getViewModel(UserCenterModel.class).queryQualificateLicenseState();
            //货源
            userSourceView.showUI(getViewModel(OrderListCommViewModel.class), relation);
        }
        //判断当前是否需要刷新页面（切换是司机需要调整为司机页面）
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // The role-dependent layout is rebuilt only when the cached login user type differs from
        // the fresh user's type, for example login "1" and user "3". Equal types, or no login,
        // keep the layout built in initData.
        if (eLogin != null && !TextUtils.equals(eLogin.getUserType(), user.getUserType())) {
            //修改页面展示
            userInfoView.onRoleSuccess(relation.isCarrier());
            userMenuView.showMenu(getViewModel(UserCenterModel.class), relation);
        }
        // Registered on every user-info result and bound to the fragment lifecycle; it keeps the
        // authentication view's title and button image in the current language.
        LanguageChangeUtil.addChangeLanguage(getLifecycle(), new LanguageLinster().putTxt(authentView.getTvTitle(), LanguageTxt.MAIN_G).putIV(authentView.getIVlogin(),
                new LanguageImage(com.zalravo.comm.R.drawable.base_authent_view_btn, com.zalravo.comm.R.drawable.base_authent_view_btn_wy)).show());
    }

    /**
     * 当日是否已签到
     *
     * @param type
     */
    @LiveDataMatch(tag = "当日是否已签到")
    public void onHasSigned(boolean type) {
        userMenuView.notifyDataSigned(type);
    }

    /**
     * Last wallet marker data. querryMedalCountSuccess writes the medal count into this object and
     * pushes it again.
     */
    private EMarkerCarrier mData;

    /**
     * 查询个人中心钱包金额
     */
    @LiveDataMatch(tag = "查询个人中心钱包金额")
    public void onShowMarkerData(EMarkerCarrier data) {
        // The data is stored before the medal query is sent, because querryMedalCountSuccess
        // writes into mData and needs it to be set.
        mData = data;
        userInfoView.onShowMarkerData(mData);
        getViewModel(UserCenterModel.class).querryMedalCount();
    }

    /**
     * 证件管理角标
     */
    @LiveDataMatch(tag = "证件管理角标")
    public void onMenuShowSize(ESelfListMarker data) {
        // Certificate badge from ESelfListMarker. onQueryLicensePendingNum feeds the same menu
        // method with a different type under the same tag.
        userMenuView.onMenuShowListMarker(data);
    }

    /**
     * 订单角标信息
     */
    @LiveDataMatch(tag = "订单角标信息")
    public void onOrderCornerMarker(EOrderCornerMarker data) {
        userMenuView.notifyDataSize(data);
    }

    /**
     * 刷新订单角标信息(待结算)
     */
    @LiveDataMatch(tag = "刷新订单角标信息(待结算)")
    public void onOrderDJSCornerMarker(EWaybillSize data) {
        // Pending-settlement counts go through the same notifyDataSize entry point as the order
        // marker, using the EWaybillSize overload.
        userMenuView.notifyDataSize(data);
    }

    /**
     * 查询证件审核总待处理数
     */
    @LiveDataMatch(tag = "证件管理角标")
    public void onQueryLicensePendingNum(ResQueryLicensePendingNum data) {
        userMenuView.onMenuShowListMarker(data);
    }

    /**
     * 待评价角标
     */
    @LiveDataMatch(tag = "待评价角标")
    public void onCountEvaluation(RspTotalSize data) {
        userMenuView.onMenuShowEvaListMarker(data);
    }

    /**
     * 待领取积分
     */
    @LiveDataMatch(tag = "待领取积分")
    public void onGetPendingIntegra(RspGetPendingIntegral data) {
        // Only the integral value is forwarded to the header, which shows the points waiting to be
        // claimed.
        userInfoView.onGetPendingIntegra(data.getIntegral());
    }

    /**
     * 查询用户头像框状态
     */
    @LiveDataMatch
    public void onQueryAvatarBorder(RspQueryAvatarBorder data) {
        userInfoView.setAvatarBorder(data);
    }

    /**
     * 查询客户审核时间配置
     */
    @LiveDataMatch(tag = "查询审核时间配置")
    public void onQueryAuditTimeConfigSuccess(RspQueryAuditTimeConfig data) {
        // A null config leaves the banner's previous audit-time setting in place.
        if (data != null) {
            userAuthentToastView.setAuditTimeConfig(data);
        }
    }

    /**
     * Face-verification parameters. onAuthSuccessForUpgrate fills all five before
     * liveImageForUpgrate hands them to FaceVerifyManager. orderNo is also passed by
     * onAddBossSuccess, so it holds an empty string until a face result has set it.
     */
    private String userId = "";
    private String nonce = "";
    private String sign = "";
    private String faceId = "";
    private String orderNo = "";
    private UserSourceView userSourceView;

    @Override
    public void selectBoss() {
        // The view model loads the boss list, which comes back in onShowSelectBoss.
        getViewModel(UserCenterModel.class).selectBoss();
    }

    /**
     * 切换模式
     *
     * @param data List<EBoss>  切换对象
     */
    @LiveDataMatch(tag = "切换模式")
    public void onShowSelectBoss(List<EBoss> data) {
        // Choosing a boss flagged isNoExamineType shows its tip and keeps the dialog open. Any
        // other boss dismisses the dialog and switches the user; the result arrives in
        // onChangeBossSuccess. Adding a boss is gated by bossLimit first and then goes through the
        // CarOwnerModel risk check.
        SelectBossDialog bossDialog = new SelectBossDialog(getContext(), true);
        bossDialog.setCallback(new SelectBossDialog.ICallback() {
            @Override
            public void select(DialogInterface dialog, EBoss eBoss) {
                if (eBoss.isNoExamineType()) {
                    showToast(eBoss.tip);
                } else {
                    dialog.dismiss();
                    getViewModel(UserCenterModel.class).switchUser(eBoss);
                }
            }

            @Override
            public void onClickAdd(DialogInterface dialog) {
                if (bossLimit()) {
                    return;
                }
                dialog.dismiss();
                getViewModel(CarOwnerModel.class).checkCarrierIsRisk(getActivity());
            }
        });
        bossDialog.show(data);
    }

    @LiveDataMatch
    public void onAddBossSuccess() {
        // Passes the fixed "0000" and the current orderNo field to the registration page.
        RegisterCarOwnerAddMobileActivity.start(this, "0000", orderNo);
    }

    /**
     * 车老板切换模式成功
     */
    @LiveDataMatch(tag = "切换模式")
    public void onChangeBossSuccess(EBoss data) {
        // Same label rule as onUserInfoSuccess: an empty boss id means normal mode, and any id
        // means boss mode.
        if (TextUtils.isEmpty(data.getCarrierBossId())) {
            userInfoView.getTvChangeBoss().setText("切换模式");
        } else {
            userInfoView.getTvChangeBoss().setText("车老板模式");
        }
    }

    /**
     * 查询个人中心党员状态
     *
     * @param data
     */
    @LiveDataMatch
    public void queryUserCenterPartyMenberStateSuccess(UserCenterPartyMemberStateResp data) {
        // Each flag counts only when it equals 1; any other value clears that tag.
        userInfoView.setPartyMemberTag(data.getResultData());
        userInfoView.setVeteransMark(data.getVeteranFlag() == 1);
        userInfoView.setHongYunMemberTag(data.getPioneersFlag() == 1);
        userInfoView.setGongHuiTag(data.getUnionFlag() == 1);
    }

    String riskSubmit = "";
    String faceAuthState = "";

    @LiveDataMatch
    public void querySilentSignInfoBeanRespSuccess(querySilentSignInfoBeanResp data) {
        // riskSubmit and faceAuthState are stored on every result. The electronic-sign entry is
        // shown, with its data, only when the silent sign state is "1"; any other state hides it.
        riskSubmit = data.getRiskSubmit();
        faceAuthState = data.getFaceAuthState();
        if (TextUtils.equals("1", data.getSilentSignState())) {
            userInfoView.setEletronData(data.getFaceReason(), data.getRiskSubmit(),data.getFaceAuthState());
            userInfoView.setEletronIsShow(true);
        } else {
            userInfoView.setEletronIsShow(false);
        }
    }

    /**
     * 车老板版是否展示车老板油卡管理
     *
     * @param data 车老板版是否展示车老板油卡管理
     */
    @LiveDataMatch(tag = "车老板油卡管理菜单是否显示")
    public void onBossOilMenuShow(boolean data) {
        userMenuView.onBossOilMenuShow(data);
    }

    /**
     * Empty means no URL is known yet, so menu case 91 queries again instead of opening a page.
     */
    private String healthStationUrl = "";

    /**
     * 查询平米健康站入口
     *
     * @param rsp RspUniqueHealthStation
     */
    @LiveDataMatch(tag = "一平米健康站入口")
    public void onUniqueHealthStation(RspUniqueHealthStation rsp) {
        // A null response or an empty step URL clears the stored URL and hides the menu entry, so
        // stale URLs are not reused.
        if (rsp != null && !TextUtils.isEmpty(rsp.getStepUrl())) {
            healthStationUrl = rsp.getStepUrl();
            userMenuView.onHealthStationMenuShow(true);
        } else {
            healthStationUrl = "";
            userMenuView.onHealthStationMenuShow(false);
        }
    }

    @LiveDataMatch(tag = "签约运力入口显示状态")
    public void onQueryVipContractState(RspQueryVipContractState data) {
        // Both views are checked together with the data, so a result that arrives before initData
        // has bound them is dropped.
        if (data != null && userMenuView != null && userInfoView != null) {
            userMenuView.getRecyclerViewMyOrder().updateSignCapacityMenuVisibility(data.shouldShowButton());
        }
    }

    /**
     * Ends a refresh: unlocks the touch-blocking scroll listener and stops the spinner. It is
     * called only from onUserInfoSuccess.
     */
    private void refreshEnd() {
        canScroll = true;
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(MenuItem item) {
        // Gate checked before the switch. A primary carrier tapping any of the 14 listed types
        // sees the certification dialog and returns early, so the click statistic at the end is
        // not recorded. Other roles, or other types, fall through to the switch.
        EUser user = userInfoView.getUser();
        if (user != null && user.getRelation().isPrimaryCarrier() &&
                (item.getType() == 38 || item.getType() == 37 || item.getType() == 5 ||
                        item.getType() == 3 || item.getType() == 4 || item.getType() == 35 ||
                        item.getType() == 2 || item.getType() == 7 || item.getType() == 64 ||
                        item.getType() == 70 || item.getType() == 65 || item.getType() == 16 ||
                        item.getType() == 9 || item.getType() == 39)) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("温馨提示");
            builder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
            builder.setOKText("去认证");
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
            });
            showDialog(builder);
            return;
        } else {
            switch (item.getType()) {

                // Switches the main screen to menu index 2 when the plugin server exists; case 25
                // uses index 4.
                case 1:
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.changeMenu(getActivity(), 2);
                    }
                    break;
                case 2://调货
                    AOrderServer pluginServer1 = AOrderServer.getPluginServer();
                    if (pluginServer1 != null) {
                        pluginServer1.openOrderChangeCarrier(getActivity());
                    }
                    break;
                case 3://装卸管理
                    // functionLimit returns true when the user must certify first. The return
                    // skips both the action and the final click statistic.
                    if (functionLimit()) {
                        return;
                    }
                    AOrderServer pluginServer2 = AOrderServer.getPluginServer();
                    if (pluginServer2 != null) {
                        pluginServer2.openSteveDoreActivity(getActivity());
                    }
                    break;
                case 4://违章
                    AOrderServer pluginServer3 = AOrderServer.getPluginServer();
                    if (pluginServer3 != null) {
                        pluginServer3.openOrderViolateMainActivity(getActivity());
                    }
                    break;
                case 5:
                    AOrderServer pluginServer4 = AOrderServer.getPluginServer();
                    if (pluginServer4 != null) {
                        pluginServer4.openExpressMainActivity(this);
                    }
                    break;
                case 6://积分
                    ZStatistics.onViewClick(getContext(), "mine_GetPoint");
                    UsersIntegralActivity.start(getContext());
                    break;
                case 7://源头返点
                    AOrderServer pluginServer5 = AOrderServer.getPluginServer();
                    if (pluginServer5 != null) {
                        pluginServer5.openOrderReturnSourceActivity(getActivity(), "1");
                    }
                    ZStatistics.onViewClick(getContext(), "mine_ReturnSource");
                    break;
                case 8://邀请注册
                    // An empty or unset linkAddress opens the native invitation page. Once
                    // onQueryShareLinkSuccess has stored a non-empty address, the H5 page is
                    // opened with it.
                    if (!TextUtils.isEmpty(linkAddress))
                        InvitationRegistaionActivityH5.startContentUI(getActivity(), linkAddress);
                    else
                        InvitationRegistrationActivity.start(getContext());
                    ZStatistics.onViewClick(getContext(), "mine_Invitation");
                    break;
                case 9:
                    if (functionLimit()) {
                        return;
                    }
                    Utils.jumptoVehicleActivity(getActivity());
                    ZStatistics.onViewClick("wd", "wd_clgl");
                    break;
                case 32://优惠券
                    //领取优惠券页面
                    AOrderServer orderServer = AOrderServer.getPluginServer();
                    if (orderServer != null) {
                        orderServer.openCouponActivity(this);
                    }
                    break;
                case 16://车主管理
                    if (bossLimit()) {
                        return;
                    }
                    CarOwnerListActivity.start(getActivity(), "1");
                    break;
                case 18: //评价管理
                    if (functionLimit()) {
                        return;
                    }
                    // React Native pages are opened by passing the page name under the "page" key
                    // to the shared router path; cases 21, 87 and 88 use the same pattern.
                    Map pramams = new HashMap();
                    pramams.put("page", "EvaluateManagerPageNew");
                    RouterUtils.skipRouter("zczy://driver/react/page", pramams);
                    ZStatistics.onViewClick("wd", "wd_pjgl");
                    break;
                case 17://好友管理
                    if (functionLimit()) {
                        return;
                    }
                    UserFriendListActivity.start(this);
                    break;
                case 20:
                    gotoTrainList();
                    break;
                case 21:
                    Map ticklingParams = new HashMap();
                    ticklingParams.put("page", "UserTicklingPage");
                    RouterUtils.skipRouter("zczy://driver/react/page", ticklingParams);
                    break;
                case 33://加油
                    ADriverServer dPluginServer = ADriverServer.getPluginServer();
                    if (dPluginServer != null) {
                        dPluginServer.openOilsUI(getActivity());
                    }
                    break;
                case 96://隐私号上报
                    getViewModel(UserCenterModel.class).queryReportPrivacyPhoneCount();
                    break;
                case 19://活动
                    UserActivitiesActivity.start(getActivity());
                    ZStatistics.onViewClick(getContext(), "mine&activity");
                    break;
                case 23://司机管理
                    if (functionLimit()) {
                        return;
                    }
                    // The user type is read from the cached login, not from the user shown in the
                    // header.
                    if (TextUtils.equals(CommServer.getUserServer().getLogin().getUserType(), "3")) {
                        // 当前用户为运输公司
                        DriverManagerEnterpriseSearchActivity.start(getActivity());
                    } else {
                        DriverManagementActivity.start(getActivity());
                    }
                    break;
                case 24:
                    VehicleUseManagementActivity.start(getContext());
                    break;
                case 25:
                    AMainServer pluginServer6 = AMainServer.getPluginServer();
                    if (pluginServer6 != null) {
                        pluginServer6.changeMenu(getActivity(), 4);
                    }
                    break;
                case 34://车老板积分兑换
                    UsersIntegralActivityNew.start(getContext());
                    ZStatistics.onViewClick(this,"mine_points_exchange");
                    break;
                case 35:
                    WaybillExceptionActivity.startUI(getContext());
                    break;
                case 36:
                    RewardTaskActivity.startUI(getContext());
                    ZStatistics.onViewClick(getContext(), "mine_RewardTask");
                    break;
                case 37:
                    AMainServer pluginServer7 = AMainServer.getPluginServer();
                    if (pluginServer7 != null) {
                        pluginServer7.changeMenu(getActivity(), 2);
                        // Switches to tab 2 and then posts the waybill-tab event 500 ms later.
                        // This puts the event after the tab switch request; posting it at once
                        // would send it in the same pass as the switch. Cases 38 and 80 follow the
                        // same pattern with other targets.
                        userMenuView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postEvent(RxWaybillTab.gotoUnload());
                            }
                        }, 500);
                    }
                    break;
                case 38:
                    AMainServer pluginServer8 = AMainServer.getPluginServer();
                    if (pluginServer8 != null) {
                        pluginServer8.changeMenu(getActivity(), 2);
                        userMenuView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postEvent(RxWaybillTab.gotoDelayshipment());
                            }
                        }, 500);
                    }
                    break;
                case 39: //内测评分
                    ZStatistics.onViewClick(this, "mine_credit");
                    // A null user returns without a dialog and without the click statistic. The
                    // certification check repeats functionLimit's rule inline; a user who passes
                    // it triggers queryCredit("2").
                    if (user == null) return;
                    IRelation relation = user.getRelation();
                    ViewStatus viewStatus = userInfoView.getViewStatus();
                    if (!relation.isSeniorVip() || viewStatus == ViewStatus.CHECK || viewStatus == ViewStatus.PERSON1) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("温馨提示");
                        builder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
                        builder.setOKText("去认证");
                        builder.setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
                        });
                        showDialog(builder);
                        return;
                    }
                    getViewModel(UserCenterModel.class).queryCredit("2");
                    break;
                case 40:// 评价
                    SatisfactionEvaluationActivity.start(getActivity());
                    ZStatistics.onViewClick("UserFragmentNew", "#item_onclick_evaluation");
                    break;
                case 41://车辆租赁
                    getViewModel(UserCenterModel.class).queryCarRental();
                    break;
                case 48://重卡预约
                    ADriverServer pluginServer9 = ADriverServer.getPluginServer();
                    if (pluginServer9 != null) {
                        pluginServer9.openRentCarUI(getActivity());
                    }
                    break;
                case 49://积分兑换
                    // The _t query value changes with every call, so each open requests a distinct
                    // URL. The same pattern appears in cases 50, 54, 66, 71 and 82 to 84.
                    UserIntegralWebActivity.start(getContext(), HttpURLConfig.getWebUrl() + "form_h5/jfstore/index.html?_t=" + System.currentTimeMillis() + "#/storeIndex");
                    ZStatistics.onViewClick(this, "mine_exchange");
                    break;
                case 50://客服帮助
                    X5VideoWebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex"));
                    ZStatistics.onViewClick("UserFragmentNew", "#item_onclick_help");
                    break;
                case 51://爱心志愿者
                    String url = HttpURLConfig.getWebUrl() + "emergency-logistics-h5/index.html?_t=" + System.currentTimeMillis() + "#/volunteer";
                    // The default URL uses the web base. When the configured API URL starts with
                    // neither of the two listed prefixes, it is replaced by the gateway path
                    // wrapped by AppServer.url.
                    if (!HttpURLConfig.getUrl().startsWith("http://api.freight.example/") && !HttpURLConfig.getUrl().startsWith("https://api.freight.example/")) {
                        url = AppServer.url("http://gateway.freight.example/emergency-logistics-h5/index.html?_t=" + System.currentTimeMillis() + "#/volunteer");
                    }
                    X5WebActivity.start(getContext(), url, "");
                    break;
                case 52:
                    OfflineZoneListActivity2.start(getActivity());
                    break;
                case 53:
                    // hasGoods true opens the publish page; false, including before any query
                    // result, opens the empty-truck list.
                    if (hasGoods) {
                        EmptyTruckPublishActivity.start(getContext());
                    } else {
                        EmptyTruckListActivity.start(getActivity());
                    }
                    ZStatistics.onViewClick("wd", "wd_kcfb");
                    break;
                case 54:
                    // 党建栏目
                    X5WebNoToolBarActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/partyBuild");
                    break;
                case 55:
                    // 勋章中心
                    X5WebNoToolBarActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl() + "form_h5/h5_mobile/index.html#/medalCenter");
                    break;
                case 56:
                    //运输提醒
                    TransportReminderHomeActivity.jumpPage(getActivity());
                    break;
                case 57:
                    //学习中心
                    DriverStudyActivity.startPage(getContext());
                    break;
                case 66:// 退役军人认证
                    X5WebNoToolBarActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/veteransCertification");
                    break;
                case 64:
                    TariffHomeActivity.jumpPage(getContext());
                    break;
                case 65:// 证件管理超期页面，未认证状态显示提示
                    // Same certification rule as functionLimit. After it, the role checks run in
                    // order boss, carrier, then transport company, and the first match wins. A
                    // relation matching none opens nothing but still records the statistic.
                    if (user == null) return;
                    IRelation mRelation = user.getRelation();
                    ViewStatus mViewStatus = userInfoView.getViewStatus();

                    if (!mRelation.isSeniorVip() || mViewStatus == ViewStatus.CHECK || mViewStatus == ViewStatus.PERSON1) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("温馨提示");
                        builder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
                        builder.setOKText("去认证");
                        builder.setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
                        });
                        showDialog(builder);
                        return;
                    }
                    //不同身份进入不同的证件管理
                    if (mRelation.isBoss()) {
                        // 车老板身份
                        BossExpiredCertificateManagementActivity.jumpPage(getContext());
                    } else if (mRelation.isCarrier()) {
                        // 司机身份
                        CyrExpiredCertificateManagementActivity.jumpPage(getContext());
                    } else if (mRelation.isCys()) {
                        // 运输公司
                        CysExpiredCertificateManagementActivity.jumpPage(getContext());
                    }
                    ZStatistics.onViewClick("wd", "wd_zjgl");
                    break;
                case 67:
                    // 雇佣风险
                    EQualificateLicenseState state = userMenuView.getQualificateLicenseState();
                    if (state != null) {
                        if (state.examine()) {
                            getViewModel(UserCenterModel.class).examineQualificateLicenseState();
                        } else {
                            if (TextUtils.equals("2", state.getLicenseState())) {
                                //审核失败
                                AMainServer AMainServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                                Map eventBusMap = new HashMap();
                                eventBusMap.put("time", "false");
                                eventBusMap.put("type", "2");
                                AMainServer.openReactNativeActivity(getActivity(), "DriverEmploymentRiskPage", JsonUtil.toJson(eventBusMap));
                            } else if (TextUtils.equals("5", state.getLicenseState())) {
                                //已作废
                                AMainServer AMainServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                                Map eventBusMap = new HashMap();
                                eventBusMap.put("time", "true");
                                eventBusMap.put("type", "1");
                                AMainServer.openReactNativeActivity(getActivity(), "DriverEmploymentRiskPage", JsonUtil.toJson(eventBusMap));
                            } else if (TextUtils.equals("4", state.getLicenseState())) {
                                //审核中
                                AMainServer riskPageServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                                riskPageServer.openReactNativeActivity(getActivity(), "DriverEmploymentRiskPage");
                            } else if (TextUtils.equals("6", state.getLicenseState())) {
                                //审核失败（平台端操作）
                                AMainServer riskPageServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                                riskPageServer.openReactNativeActivity(getActivity(), "DriverEmploymentRiskPage");

                            } else if (TextUtils.equals("7", state.getLicenseState())) {
                                //签约解约中
                                AMainServer riskPageServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                                riskPageServer.openReactNativeActivity(getActivity(), "DriverEmploymentRiskPage");
                            }
                        }
                    }
                    break;
                case 69:
                    // 零责开关
                    ZeroAssumeActivity.start(getContext());
                    ZStatistics.onViewClick(this, "ITEM_TYPE_ZERO");
                    break;
                case 70:
                    // 零责计划
                    ReactNativeActivity.start(getActivity(), "ApplyProtectionMainPage");
                    break;

                case 71:
                    // 公益星
                    X5WebActivity.startNoTitleContentUI(getActivity(), HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/publicWelfare"));
                    break;

                case 73:
                    //设置
                    AMainServer.getPluginServer().openReactNativeActivity(getContext(), "PickSettingMainPage");
                    break;

                case 80:
                    // 结算管理
                    AMainServer pluginServer80 = AMainServer.getPluginServer();
                    if (pluginServer80 != null) {
                        pluginServer80.changeMenu(getActivity(), 2);
                        userMenuView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postEvent(RxWaybillTab.gotoTypeSettlement());
                            }
                        }, 500);
                    }
                    break;

                case 81:
                    // 签约运力
                    if (user != null && user.getRelation().isCarrier()) {
                        ReactNativeActivity.start(getActivity(), "ContractCapacityPage");
                    } else {
                        ReactNativeActivity.start(getActivity(), "ContractCapacityPage", "1");
                    }
                    break;

                case 82:
                    X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("/form_h5/h5_addUnions/index.html?_t=" + System.currentTimeMillis() + "#/vanguard"));
                    break;


                case 83:
                    X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/veteransCertification"));
                    break;
                case 84:
                    X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getUrl("/form_h5/h5_addUnions/index.html?_t=" + System.currentTimeMillis() + "#/memberLogin?isapp=1"));
                    break;
                case 85:
                    MyNoticeActivity.startContentUI(requireContext());
                    break;
                case 86:
                    X5WebActivity.startNoTitleContentUI(requireContext(), "https://campaign.partner.example/platforms/activity/indexJh.html?q=CAMPAIGN_CODE");
                    // The campaign page opens, and the same tap also sends ReqAddScore with a
                    // fixed id through the default view model.
                    getViewModel().execute(new ReqAddScore("173409", "", "", ""));
                    break;
                case 87:
                    Map releaseParams = new HashMap();
                    releaseParams.put("page", "MyDeposit");
                    RouterUtils.skipRouter("zczy://driver/react/page", releaseParams);
                    break;
                case 88://通话记录
                    Map msgParams = new HashMap();
                    msgParams.put("page", "OrderCallList");
                    RouterUtils.skipRouter("zczy://driver/react/page", msgParams);
                    ZStatistics.onViewClick("UserFragmentNew", "#item_onclick_call_record");
                    break;
                case 89:
                    UserBorrowLeadActivity.start(getActivity());
                    ZStatistics.onViewClick("wd", "wd_wyjq");
                    break;
                case 90:   //江苏工会
                    openJiangsuUnionApp();
                    break;
                case 91:   //健康站
                    // Without a stored URL the tap only triggers a new query; the page opens on a
                    // later tap, after onUniqueHealthStation has stored the URL.
                    if (TextUtils.isEmpty(healthStationUrl)) {
                        getViewModel(UserCenterModel.class).queryUniqueHealthStation();
                    } else {
                        X5WebNoToolBarActivity.startContentUI(getActivity(), healthStationUrl);
                    }
                    break;
                // Case order does not affect matching in a Java switch, so 1386 is still reached
                // by its label; being last, it cannot fall through.
                default:
                    break;

                case 1386:
                    X5WebNoToolBarActivity.startContentUITitle(requireContext(), "https://tyzy.jsghfw.cn/jss_zgh_driver_topic_app/home/default?appKey=YOUR_APP_KEY", "货车司机服务");
            }
        }
        // Recorded for every tap that reaches the end, with the item's title. Every early return
        // above skips it.
        ZStatistics.onViewClick("wd", "item", "text", item.getTitle());
    }

    /**
     * Returns true when the action must be blocked. With no user loaded it returns true without a
     * dialog. When the user is not a senior VIP, or the view status is CHECK or PERSON1, it shows
     * the certification dialog and returns true. For example, a senior VIP with status CHECK is
     * blocked, and one with any other status passes with false.
     */
    @Override
    public boolean functionLimit() {
        EUser user = userInfoView.getUser();
        if (user == null) {
            return true;
        }
        IRelation relation = user.getRelation();
        ViewStatus viewStatus = userInfoView.getViewStatus();
        if (!relation.isSeniorVip() || viewStatus == ViewStatus.CHECK || viewStatus == ViewStatus.PERSON1) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("温馨提示");
            builder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
            builder.setOKText("去认证");
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
            });
            showDialog(builder);
            return true;
        }
        return false;
    }

    /**
     * Same rule and dialog as functionLimit, used by the boss-management entry and by the add-boss
     * button of the select-boss dialog.
     */
    private boolean bossLimit() {
        EUser user = userInfoView.getUser();
        if (user == null) {
            return true;
        }
        IRelation relation = user.getRelation();
        ViewStatus viewStatus = userInfoView.getViewStatus();
        if (!relation.isSeniorVip() || viewStatus == ViewStatus.CHECK || viewStatus == ViewStatus.PERSON1) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("温馨提示");
            builder.setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER);
            builder.setOKText("去认证");
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                gotoApprove(userInfoView.getUser(), userInfoView.getViewStatus());
            });
            showDialog(builder);
            return true;
        }
        return false;
    }

    @Override
    public void gotoApprove(EUser eUser, ViewStatus viewStatus) {
        // Both arguments are ignored; every caller lands on the same authentication page.
        UserAuthentActivity.start(getContext());
    }

    @RxBusEvent(from = "GETUI 消息通知")
    public void rxMessageSize(RxBusUserInfo data) {
        // A push-notification event reloads the page through the same view-model call as
        // refreshView.
        getViewModel(UserCenterModel.class).refresh();
    }

    /**
     * Null until the first share-link result; onQueryShareLinkSuccess stores null as an empty
     * string.
     */
    private String linkAddress;

    /**
     * 查询邀请注册有奖
     */

    @LiveDataMatch(tag = "查询邀请有奖地址")
    public void onQueryShareLinkSuccess(String data) {
        if (data == null) {
            linkAddress = "";
        } else {
            linkAddress = data;
        }
    }

    @LiveDataMatch
    public void onCarRentalSuccess(RspCarRental data) {
        // A null response does nothing. rentalFlag "1" goes straight to the lease list. Otherwise
        // resultFlag decides: "2", "3" or "4" start face recognition, "1" and "6" show a message,
        // and anything else starts user authentication. The carrier and boss blocks are separate
        // if statements, so a relation that is both runs both blocks.
        if (data != null) {
            String rentalFlag = data.getRentalFlag();  //"0" 无租赁   > "1" 有租赁
            String resultFlag = data.getResultFlag();
            //"1"  未提交审核  > "2"  提交未审核   > "3"  审核通过   > "4"  审核未通过   > "6" 入库失败
            if (TextUtils.equals(rentalFlag, "1")) {
                LeaseCarListActivity.startContentUI(getContext());
            } else {
                IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                if (relation.isCarrier()) {  //司机
                    if (TextUtils.equals(resultFlag, "1")) {
                        showDialogToast("请您终审通过后进行租车！");
                    } else if (TextUtils.equals(resultFlag, "2")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "4")) {
                        // 审核未通过
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "3")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "6")) {
                        // 有租赁的情况下，实名认证信息同步入库失败不能再出租
                        showDialogToast("您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
                    } else {
                        AMainServer pluginServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.userAuthent(getContext());
                        }
                    }
                }
                if (relation.isBoss()) {   //车老板
                    if (TextUtils.equals(resultFlag, "1")) {
                        showDialogToast("车老板风险尚未解除！");
                    } else if (TextUtils.equals(resultFlag, "2")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "4")) {
                        // 审核未通过
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "3")) {
                        FaceRecognitionActivity.start(getContext());
                    } else if (TextUtils.equals(resultFlag, "6")) {
                        // 有租赁的情况下，实名认证信息同步入库失败不能再出租
                        showDialogToast("您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
                    } else {
                        AMainServer pluginServer = com.zalravo.comm.pluginserver.AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.userAuthent(getContext());
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐私号上报次数
     *
     * @param data
     */
    @LiveDataMatch(tag = "隐私号上报次数")
    public void onReportPrivacyPhoneCountSuccess(RspQueryReportPrivacyPhoneCount data) {
        // The mobile is read only when the user server and the login both exist; otherwise it
        // stays empty. The page is chosen from the response: reported opens the message list,
        // while not reported, or a null response, opens the upload page.
        IUserServer userServer = CommServer.getUserServer();
        ELogin login = userServer != null ? userServer.getLogin() : null;
        String mobile = "";
        if (login != null) {
            mobile = login.getMobile();
        }
        String target = "";
        Map pramams = new HashMap();
        pramams.put("mobile", !TextUtils.isEmpty(mobile) ? mobile : target);
        if (data != null && data.isReported()) {
            // 已上报
            target = "PrivatePhoneCertifyMsgList";
        } else {
            // 未上报
            target = "PrivatePhoneCertifyUploaded";
        }
        ReactNativeActivity.start(getActivity(), target, JsonUtil.toJson(pramams));
    }


    @LiveDataMatch(tag = "查询核桃信用资格")
    public void onQueryActivityCreditSuccess(RspActivityCredit data) {
        //0 无资格   1 有资格     2  去授权
        //0 无    1 核桃    2 我们
        String flag = data.getFlag();
        String localFlag = data.getLocalFlag();
        // localFlag "1" shows the dialog only when tipsNum is non-empty, parses to 0 to 2
        // inclusive, and flag is "1"; tipsNum "3" shows nothing. localFlag "2" with flag "2" opens
        // authorization, with flag "1" opens the dialog, and with flag "0" shows a message. Other
        // combinations do nothing.
        if (TextUtils.equals("1", localFlag)) {
            //核桃
            String tipsNum = data.getTipsNum();
            if (!TextUtils.isEmpty(tipsNum) && Integer.parseInt(tipsNum) >= 0 && Integer.parseInt(tipsNum) <= 2) {
                if (TextUtils.equals("1", flag)) {   //提示弹框
                    UserCreditDialogActivity.start(getActivity());
                }
            }
        } else if (TextUtils.equals("2", flag) && TextUtils.equals("2", localFlag)) {
            //去授权页面（提示弹框）
            UserCreditActivity.start(getActivity());
        } else if (TextUtils.equals("1", flag) && TextUtils.equals("2", localFlag)) {
            UserCreditDialogActivity.start(getActivity());

        } else if (TextUtils.equals("0", flag) && TextUtils.equals("2", localFlag)) {
            showDialogToast("暂无内测资格!");
        }
    }

    /**
     * 查询信用评分
     *
     * @param data
     */
    @LiveDataMatch
    public void queryCreditScoreSuccess(RspQueryUserCreditScore data) {
        // Requires the response, menu item 39 and a login; any one missing leaves the item
        // unchanged. A primary carrier always sees 去认证. Otherwise flag "0" and "2" give fixed
        // texts, and any other flag shows the formatted score, with an empty score formatted as
        // "0".
        if (data == null) return;
        MenuItem mInternalScore = userMenuView.getMenuItemData(39);
        if (mInternalScore == null) {
            return;
        }
        ELogin login = CommServer.getUserServer().getLogin();
        if (login == null) {
            return;
        }
        if (login.getRelation().isPrimaryCarrier()) {
            mInternalScore.setDes("去认证");
            userMenuView.notifyItem(mInternalScore);
        } else {
            String score = data.getScore();
            if (TextUtils.equals("0", data.getFlag())) {
                //敬请期待
                mInternalScore.setDes("敬请期待");
            } else if (TextUtils.equals("2", data.getFlag())) {
                //授权
                mInternalScore.setDes("去授权");
            } else {
                mInternalScore.setDes(TextUtils.isEmpty(score) ? MenuItemExKt.formatList3Des("0") : MenuItemExKt.formatList3Des(score));
            }
            userMenuView.notifyItem(mInternalScore);
        }
    }

    /**
     * 刷新我的发布-消息角标
     *
     * @param rspUserReleaseNumber
     */
    @LiveDataMatch
    public void refReleaseManage(String rspUserReleaseNumber) {
        // Sets the badge text of menu item 87 to the received number. The call is skipped when the
        // current menu has no such item.
        MenuItem activityManage = userMenuView.getMenuItemData(87);
        if (activityManage != null) {
            activityManage.setMsgSize(rspUserReleaseNumber);
            userMenuView.notifyItem(activityManage);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.user_fragment_new;
    }

    @LiveDataMatch
    public void onReqVolunteerMedalInfo(RspVolunteerMedalInfo resp) {
        if (resp == null) {
            userInfoView.setVolunteerShow(false);
            return;
        }
        // Only "1" shows the volunteer mark; null or any other value hides it.
        if ("1".equals(resp.getVolunteer())) {
            userInfoView.setVolunteerShow(true);
        } else {
            userInfoView.setVolunteerShow(false);
        }
    }

    @LiveDataMatch
    public void querryMedalCountSuccess(RespMedalCountData data) {
        if (data == null) {
            return;
        }
        // Writes the count into the mData object from onShowMarkerData and re-renders it. That
        // method sends the medal query, so mData is set before this result arrives.
        mData.setMedalCount("" + data.medalNum);
        userInfoView.onShowMarkerData(mData);
    }

    private void gotoTrainList() {
        // No login means no page. The role checks run in order boss, transport company, then
        // everyone else, who gets the driver page. One timestamp is used for the URL's _t value.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            IRelation relation = eLogin.getRelation();
            long time = System.currentTimeMillis();
            if (relation.isBoss()) {
                //车老板
                X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + time + "#/carBoss");
            } else if (relation.isCys()) {
                //运输公司
                X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + time + "#/logisticsCompany");
            } else {
                X5WebActivity.startNoTitleContentUI(getContext(), HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + time + "#/driver");
            }
        }
    }

    @LiveDataMatch
    public void onQualificateLicenseState(EQualificateLicenseState data) {
        userMenuView.setCyrEmploy(data);
    }


    @LiveDataMatch(tag = "打开优惠券列表")
    public void onGotoCouponUI() {
        OrderCouponMainActivity.start(getActivity(), "1");
    }

    @LiveDataMatch
    public void queryMemberTypeSuccess(QueryMemberTypeResp resp) {
        // "1" shows four choices that send member types 1 to 4. "2" shows yes or no, which send 5
        // or 6. Any other value moves the view model on to its next dialog task. Both dialogs are
        // neither cancelable nor closed by an outside touch, so one of the buttons must be
        // pressed.
        if (resp.getResultData().equals("1")) {
            Dialog queueDialog = new Dialog(getContext());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_veteran_dy_dialog, null);
            inflate.findViewById(R.id.ll_dy).setOnClickListener(v -> {
                queueDialog.dismiss();
                addMemberApp("1");
            });
            inflate.findViewById(R.id.ll_veteran).setOnClickListener(v -> {
                queueDialog.dismiss();
                addMemberApp("2");
            });
            inflate.findViewById(com.zalravo.pluginreact.R.id.ll_all).setOnClickListener(v -> {
                queueDialog.dismiss();
                addMemberApp("3");
            });
            inflate.findViewById(R.id.ll_all_not).setOnClickListener(v -> {
                queueDialog.dismiss();
                addMemberApp("4");
            });
            queueDialog.setContentView(inflate);
            queueDialog.setCanceledOnTouchOutside(false);
            queueDialog.setCancelable(false);
            queueDialog.show();
        } else if (resp.getResultData().equals("2")) {
            Dialog queueDialog = new Dialog(getContext());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_veteran_dialog, null);
            inflate.findViewById(R.id.ll_yes).setOnClickListener(v -> {
                queueDialog.dismiss();
                addMemberApp("5");
            });
            inflate.findViewById(R.id.ll_no).setOnClickListener(v -> {
                queueDialog.dismiss();
                addMemberApp("6");
            });
            queueDialog.setContentView(inflate);
            queueDialog.setCanceledOnTouchOutside(false);
            queueDialog.setCancelable(false);
            queueDialog.show();
        } else {
            getViewModel(UserCenterModel.class).onNextDialogTask();
        }
    }

    @LiveDataMatch
    public void queryUnionMemberPopFlagSuccess(QueryUnionMemberPopFlagRsp resp) {
        // Only "1" shows the dialog, which can be left only through its buttons: decline updates
        // the popup flag, and join registers the member. Any other value shows nothing.
        if (resp.getResultData().equals("1")) {
            Dialog queueDialog = new Dialog(getContext());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_union_dialog, null);
            inflate.findViewById(R.id.tv_union_decline).setOnClickListener(v -> {
                queueDialog.dismiss();
                updateUnionMemberPopFlag();
            });
            inflate.findViewById(R.id.btn_union_join).setOnClickListener(v -> {
                queueDialog.dismiss();
                autoRegisterUnionMemberApp();
            });
            queueDialog.setContentView(inflate);
            queueDialog.setCanceledOnTouchOutside(false);
            queueDialog.setCancelable(false);
            queueDialog.show();
        }
    }

    private void autoRegisterUnionMemberApp() {
        // A successful response shows its message as a short toast; a failed one shows it in a
        // dialog toast.
        getViewModel(UserCenterModel.class).execute(true,
                new AutoRegisterUnionMemberAppReq(),
                rsp -> {
                    if (rsp.success()) {
                        showToast(rsp.getMsg());
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                });
    }

    private void updateUnionMemberPopFlag() {
        // Same success and failure handling as autoRegisterUnionMemberApp; only the request
        // differs.
        getViewModel(UserCenterModel.class).execute(true,
                new UpdateUnionMemberPopFlagReq(),
                rsp -> {
                    if (rsp.success()) {
                        showToast(rsp.getMsg());
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                });
    }

    private void addMemberApp(String memberType) {
        // On success the member type picks the form: "1" opens report edit with memberType=1, "2"
        // and "5" open the veterans certification form, and "3" opens report edit with
        // memberType=2. Types "4" and "6" open nothing. A failed response shows its message.
        getViewModel(UserCenterModel.class).execute(true, new AddMemberAppReq(memberType, ""), new IResultSuccess<BaseRsp<AddMemberAppResp>>() {
            @Override
            public void onSuccess(BaseRsp<AddMemberAppResp> rsp) throws Exception {
                if (rsp.success()) {
                    if (TextUtils.equals("1", memberType)) {
                        String url = HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/reportEdit?memberType=1");
                        X5WebNoToolBarActivity.startContentUI(getContext(), url);
                    } else if (TextUtils.equals("2", memberType) || TextUtils.equals("5", memberType)) {
                        String url = HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/veteransCertification");
                        X5WebNoToolBarActivity.startContentUI(getContext(), url);
                    } else if (TextUtils.equals("3", memberType)) {
                        String url = HttpURLConfig.getUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/reportEdit?memberType=2");
                        X5WebNoToolBarActivity.startContentUI(getContext(), url);
                    }
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * 首页流程回掉
     *
     * @param rspMemberRiskStateCollect
     */
    @LiveDataMatch(tag = "首页统一风控处理")
    public void onQueryMemberRiskStateCollectSuccess(RspMemberRiskStateCollect rspMemberRiskStateCollect) {
        if (rspMemberRiskStateCollect == null) {
            ly_memberRiskState.setVisibility(View.GONE);
        } else {
            // The banner appears when any one of the three-factor, verify or risk-control states
            // is "1". Its click handler captures this response, so a tap acts on the latest result
            // that showed the banner.
            if (TextUtils.equals("1", rspMemberRiskStateCollect.getThreeFactorRiskState()) || TextUtils.equals("1", rspMemberRiskStateCollect.getVerifyState()) || TextUtils.equals("1", rspMemberRiskStateCollect.getRiskControlRiskState())) {
                ly_memberRiskState.setVisibility(View.VISIBLE);
                ly_memberRiskState.setOnClickListener(view -> dealWithRisk(rspMemberRiskStateCollect));
            } else {
                ly_memberRiskState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页流程回掉
     *
     * @param rspMemberRiskStateCollect
     */
    @LiveDataMatch(tag = "首页统一风控处理")
    public void onQueryMemberRiskStateCollectSuccessTwo(RspMemberRiskStateCollect rspMemberRiskStateCollect) {
        // Shares the tag with the banner callback but skips the banner and opens the risk dialog
        // at once; a null response does nothing.
        if (rspMemberRiskStateCollect != null) {
            dealWithRisk(rspMemberRiskStateCollect);
        }

    }

    @LiveDataMatch(tag = "查询是否有空车")
    public void queryHasEmptyVechiles(BaseRsp<PageList<EmptyTruckListItemBean>> pageListBaseRsp) {
        // An empty list sets hasGoods true. Otherwise the loop stops at the first entry whose
        // empty-vehicle flag is 0 and sets false; reaching the last entry without such a flag sets
        // true. For example, flags 1,1,0 give false at index 2, and flags 1,1 give true at index
        // 1.
        if (pageListBaseRsp.getData().getRootArray().size() == 0) {
            hasGoods = true;
        } else {
            for (int i = 0; i < pageListBaseRsp.getData().getRootArray().size(); i++) {
                if (pageListBaseRsp.getData().getRootArray().get(i).getEmptyVehicleFlag() == 0) {
                    hasGoods = false;
                    break;
                } else if (i == pageListBaseRsp.getData().getRootArray().size() - 1) {
                    hasGoods = true;
                }
            }
        }
    }

    /**
     * 处理风控逻辑
     *
     * @param rspMemberRiskStateCollect
     */

    private void dealWithRisk(RspMemberRiskStateCollect rspMemberRiskStateCollect) {
        // Only one dialog is shown, with priority three-factor, then risk control, then verify.
        // Three-factor offers a phone change or a video application; the latter opens video detail
        // with "13", "1" and the id number when riskSubmit is "1", and the application page
        // otherwise. The other two dialogs send "1" to video detail with "3" and "0", and
        // otherwise request face info with signType "0".
        if (TextUtils.equals("1", rspMemberRiskStateCollect.getThreeFactorRiskState())) {
            //账号手机号与三要素不一致
            ThreeElementsTipsDialog.showDialog(getContext(), "当前账号非本人身份证办理的手机号", "为保障您的账号及后续运输安全，请确保注册手机号是以本人身份证办理", false, new ThreeElementsTipsDialog.OnDialogButtonClickListener() {
                @Override
                public void onChangePhoneButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    UserChangeSelfPhoneActivity.startContentUI(getContext(), rspMemberRiskStateCollect.getThreeElementsName(), rspMemberRiskStateCollect.getThreeElementsIdCardNo(), rspMemberRiskStateCollect.getFaceReason(), rspMemberRiskStateCollect.getRiskSubmit());

                }

                @Override
                public void onVideoApplyButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskSubmit())) {
                        CommVidioDetailActivity.start(getContext(), rspMemberRiskStateCollect.getFaceReason(), "13", "1", rspMemberRiskStateCollect.getThreeElementsIdCardNo());
                    } else {
                        UserComUsePhoneApplyActivity.startContentUI(getContext(), rspMemberRiskStateCollect.getThreeElementsName(), rspMemberRiskStateCollect.getThreeElementsIdCardNo(), rspMemberRiskStateCollect.getFaceReason(), rspMemberRiskStateCollect.getRiskSubmit());
                    }
                }
            });
        } else if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskControlRiskState())) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("温馨提示");
            builder.setMessageGravity("当前账号存在风险，请优先完成人脸认证", Gravity.CENTER);
            builder.setOKTextColor("人脸认证", com.zalravo.comm.R.color.text_blue);
            builder.setCancelTextColor("关闭", com.zalravo.comm.R.color.text_blue);
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskSubmit())) {
                    CommVidioDetailActivity.start(getContext(), rspMemberRiskStateCollect.getFaceReason(), "3", "0", "");
                } else {
                    getViewModel(UserCenterModel.class).getFaceInfoForUpgrate(rspMemberRiskStateCollect.getFaceReason(), "0");

                }
            });
            showDialog(builder);
        } else if (TextUtils.equals("1", rspMemberRiskStateCollect.getVerifyState())) {
            DialogBuilder builder = new DialogBuilder();
            // Unlike the risk-control dialog, this one has no cancel button and cannot be
            // dismissed, so the user must start verification.
            builder.setHideCancel(true);
            builder.setCancelable(false);
            builder.setTitle("温馨提示");
            builder.setMessage("请完成人脸识别身份验证后操作");
            builder.setOKText("去验证");
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                if (TextUtils.equals("1", rspMemberRiskStateCollect.getRiskSubmit())) {
                    CommVidioDetailActivity.start(getContext(), rspMemberRiskStateCollect.getFaceReason(), "3", "0", "");
                } else {
                    getViewModel(UserCenterModel.class).getFaceInfoForUpgrate(rspMemberRiskStateCollect.getFaceReason(), "0");

                }
            });
            showDialog(builder);
        }


    }

    @LiveDataMatch
    public void queryUserStarsForTakeNum(GetUserStarsForTakeNumInfo info) {
        // Any record count above 0 puts a badge on the public-welfare menu item.
        onOpenPublicWelfare(info.getRecords() > 0);
    }

    /**
     * 打开江苏工会 App
     */
    private void openJiangsuUnionApp() {
        // Each failure path ends with a toast and no launch: a missing context, the app not
        // installed, no launch intent, or an exception from startActivity. FLAG_ACTIVITY_NEW_TASK
        // starts the other app in its own task.
        final Context context = getContext();
        if (context == null) {
            return;
        }
        final boolean hasInstalled = MapUtilsV1.isAppInstalled(context, JIANGSU_UNION_APP_PACKAGE);
        if (!hasInstalled) {
            showToast("请先安装江苏工会App");
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final Intent launchIntent = packageManager.getLaunchIntentForPackage(JIANGSU_UNION_APP_PACKAGE);
        if (launchIntent == null) {
            showToast("暂时无法打开江苏工会App");
            return;
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(launchIntent);
        } catch (Exception e) {
            showToast("暂时无法打开江苏工会App");
        }
    }

    /**
     * 公益星
     *
     * @param data 是否展示
     */
    @LiveDataMatch(tag = "ZCZY-17543 公益星优化")
    public void onOpenPublicWelfare(boolean data) {
        // Does nothing when the current menu lacks item 71. The badge is "1" or empty, and the
        // description is always set to 待参与.
        MenuItem menuItem = userMenuView.getMenuItemData(71);
        if (menuItem == null) {
            return;
        }
        menuItem.setMsgSize(data ? "1" : "");
        menuItem.setDes("待参与");
        userMenuView.notifyItem(menuItem);
    }

    @RxBusEvent(from = "RN摘单跳转三要素认证 ZCZY-18025 会员强控手机号三要素--业务配合")
    public void ERNToNativeEvent(ERNToNativeEvent mERNToNativeEvent) {
        // openUserAuthent reloads the combined risk state with false; openElectorn opens the
        // header's signing dialog. Other event types are ignored.
        if (TextUtils.equals("openUserAuthent", mERNToNativeEvent.getType())) {
            //重新刷新认证状态&&组合风险
            getViewModel(UserCenterModel.class).queryMemberRiskStateCollect(false);
        } else if (TextUtils.equals("openElectorn", mERNToNativeEvent.getType())) {
            //立即签约
            userInfoView.showElctorDialog();
        }
    }


    private ActivityResultLauncher<Intent> faceRecognitionFailureLauncher;

    @LiveDataMatch
    public void onAuthFailedForUpgrate(String resultData) {
        showDialogToast(resultData);
    }

    @LiveDataMatch
    public void onAuthSuccessForUpgrate(FaceInfo data, String faceReason, String signType) {
        // The fields are stored before liveImageForUpgrate runs, because it and its callbacks read
        // them, not the FaceInfo object.
        faceId = data.getFaceId();
        orderNo = data.getOrderNo();
        sign = data.getSign();
        nonce = data.getNonceStr();
        userId = data.getUserId();
        liveImageForUpgrate(faceReason, signType);
    }

    private void liveImageForUpgrate(String faceReason, String signType) {
        // Face capture starts only after camera and storage permissions are granted. Both the
        // success and failure callbacks send the same ReqFaceRecognitionForVideo (orderNo, "1",
        // faceReason), so the outcome is judged from the server response in
        // faceRecognitionSuccessForUpgrate, with signType forwarded.
        PermissionUtil.checkPermissions(getContext(), PermissionUtil.getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                FaceVerifyManager manager = new FaceVerifyManager();
                manager.setFaceId(faceId).setUserId(userId).setNonce(nonce).setSign(sign).setOrderNo(orderNo).startOcrDemo(getContext(), new FaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void onLoginSuccess(WbFaceVerifyResult result) {
                        ReqFaceRecognitionForVideo req = new ReqFaceRecognitionForVideo(orderNo, "1", faceReason);
                        getViewModel(UserCenterModel.class).faceRecognitionV2ForUpgrate(req, signType);
                    }

                    @Override
                    public void onLoginFailed(String error, String message) {
                        ReqFaceRecognitionForVideo req = new ReqFaceRecognitionForVideo(orderNo, "1", faceReason);
                        getViewModel(UserCenterModel.class).faceRecognitionV2ForUpgrate(req, signType);
                    }
                });
            }
        });
    }

    @LiveDataMatch
    public void faceRecognitionFailedForUpgrate(String resultData) {
        showDialogToast(resultData);
    }

    @LiveDataMatch
    public void faceRecognitionSuccessForUpgrate(BaseRsp<FaceRegionBean> resultData, String faceReason, String signType) {
        // Only an unsuccessful response opens the failure page. Its extras carry faceReason plus
        // fixed "0", "5" and "0" flags, and the page's result returns to the launcher callback set
        // up in initData. A successful response does nothing here.
        if (!resultData.success()) {
            //人脸识别失败
            Intent intent = new Intent(getActivity(), LoginFaceRecognitionFailureActivity.class);
            //人脸失败原因（toH5接口传参）
            intent.putExtra("faceReason", faceReason);
            intent.putExtra("isLogin", "0");
            intent.putExtra("FromFrag", "5");
            intent.putExtra("userUpdate", "0");
            faceRecognitionFailureLauncher.launch(intent);
        }
    }

    @Override
    public void onElectronicSignClick() {
    }
}
