/*
 * Shows a personal-center screen: it inflates a layout, binds the header and menu rows in
 * viewinit, and shows or hides rows and sets the member badge from the User that
 * UIHelper.getUser("user", ...) returns. On each resume, and on each local broadcast with action
 * "android.intent.action.PERSONAL_MSG_BROADCAST", it requests the balance through getMymoney and
 * the member details through executeReQueryMember. The balance reaches the screen through the
 * shared allMoney field and a what-1 message to the handler; the broadcast path also rebinds every
 * view through viewinit once the member query succeeds. Every bound row sends its clicks to
 * onClick, which tests the user's role flags in a fixed order and either opens a screen or answers
 * with UIHelper.showAlertDialog, a short toast, or both. viewinit has to run from onViewCreated
 * before onResume, because onResume scrolls uc_scrollview and onClick reads currentUser.
 */
package com.drasazo.zhwl_android.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Activity.usercenter.car.CarListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.collect.CollectListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.ShouhuorenListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.getgoods.GetGoodsListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.insure.InsureListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.setting.SystemSettings;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDetails;
import com.drasazo.zhwl_android.Activity.usercenter.weiyue.CWeiyueListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.weiyue.WeiyueListActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.HomeFragment;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.RoundImageView;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysDriverListActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysVehicleListActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYunListActivity;
import com.drasazo.zhwl_android.utils.TextNumFormatUtil;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the personal center, built on HomeFragment so it can use that class's action-bar
 * helpers; it is its own click listener, so one onClick handles every row that viewinit binds.
 */
public class PersonCenterFragment extends HomeFragment implements View.OnClickListener {
    /**
     * Last balance string from the balance response; getMymoney writes it and the handler reads
     * it, so it holds the previous value until a response with code "200" replaces it.
     */
    private String allMoney;
    /**
     * Rows with the uc_menu_hz_ prefix are gated mostly on isSeniorShipper() in onClick, and rows
     * with the uc_menu_cyr_ prefix mostly on isSeniorCarrier() or isSeniorCYS(); viewinit shows or
     * hides them by the same flags.
     */
    private LinearLayout uc_menu_hz_weiyuedan;
    private LinearLayout uc_menu_hz_yigoubaoxian;
    private LinearLayout uc_menu_hz_tihuodan;
    private LinearLayout uc_menu_hz_fahuoren;
    private LinearLayout uc_menu_hz_shouhuoren;
    private LinearLayout uc_menu_hz_fapiaoxinxi;
    private LinearLayout uc_menu_cyr_cysdriver;
    private LinearLayout uc_menu_cyr_cysvehicle;
    private LinearLayout uc_menu_cyr_wodeyundan;
    private LinearLayout uc_menu_cyr_weiyuedan;
    private LinearLayout uc_menu_cyr_yigoubaoxian;
    private LinearLayout uc_menu_cyr_cheliangguanli;
    private LinearLayout uc_menu_cyr_wodeshoucang;
    private LinearLayout uc_menu_cyr_haoyouguanli;
    private LinearLayout uc_menu_cyr_wodebiangeng;

    /**
     * Made visible only when the handler gets a non-empty balance; before that it keeps whatever
     * visibility the layout gives it.
     */
    private TextView tv_money;                  //余额
    private TextView user_center_shenfen;       //身份信息
    /**
     * Reloaded from the stored "user" entry on every viewinit call; onClick bases every role
     * decision on the copy loaded last.
     */
    private User currentUser;

    private TextView user_name;                 //用户名
    private RoundImageView user_headimg;        //头像

    private AppContext appContext;
    ImageView img_member;                       //会员图标
    /**
     * Row that opens UserDetails when clicked.
     */
    private View personalset;                   //个人资料设置
    private ScrollView uc_scrollview;
    private RelativeLayout personcenter;
    /**
     * Kept from onViewCreated so the broadcast callback can call viewinit again on the same view
     * tree after a member refresh.
     */
    View rootView;

    /**
     * Plain factory with no arguments; the fragment needs no Bundle because it reads the user from
     * UIHelper.getUser.
     */
    public static PersonCenterFragment newInstance() {

        return new PersonCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; view lookups wait for onViewCreated.
        return inflater.inflate(R.layout.home_fragment_person_center_layout, container, false);
    }

    /**
     * Created together with the fragment and bound to that thread's looper, so network callbacks
     * send what 1 here rather than writing tv_money themselves; other what values are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 显示余额
                    // A null or empty balance leaves the label as it was rather than blanking it.
                    if (!StringUtils.isEmpty(allMoney)) {
                        tv_money.setVisibility(View.VISIBLE);
                        // The raw string goes through TextNumFormatUtil.getTwoDecimalNum, and
                        // String.valueOf turns that result into the label text.
                        tv_money.setText(String.valueOf(TextNumFormatUtil.getTwoDecimalNum(allMoney)));
                    }
                    break;
            }
        }
    };
    /**
     * Kept as fields so onDetach can unregister the same receiver instance through the same
     * manager.
     */
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver refreshDataBroadcastReceiver;

    /**
     * Registers a local receiver that refreshes the balance and the member data whenever the
     * personal-message action is broadcast inside the app.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Senders must use exactly this action string; no other action reaches the receiver.
        intentFilter.addAction("android.intent.action.PERSONAL_MSG_BROADCAST");
        //收到广播后刷新余额和会员信息
        refreshDataBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Balance and member queries are sent separately, so either may finish first; the
                // balance appears through the handler and the member data through the callback
                // below.
                getMymoney();
                // Unlike onResume, this call passes a listener, so a successful member query
                // rebuilds the screen with the newly stored user.
                executeReQueryMember(new NetResultListener() {
                    @Override
                    public void onResultFialed() {

                    }

                    @Override
                    public void onResultSuccess() {
                        // Uses the saved rootView so viewinit reads the stored user again and
                        // resets row visibility, the badge and the avatar; a failed query leaves
                        // the screen unchanged because onResultFialed is empty.
                        viewinit(PersonCenterFragment.this.rootView);
                    }
                }, getActivity());

            }
        };
        // From this point the receiver stays active until onDetach unregisters it, including while
        // the fragment is hidden.
        broadcastManager.registerReceiver(refreshDataBroadcastReceiver, intentFilter);
    }

    /**
     * Unregisters the receiver when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // The null checks cover a fragment that detaches before onActivityCreated has run, when
        // neither field has been set.
        if (refreshDataBroadcastReceiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(refreshDataBroadcastReceiver);
        }
    }

    /**
     * Saves the inflated view for later rebinds and binds it once straight away.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before viewinit because the broadcast path depends on this field to rebind.
        this.rootView = view;
        viewinit(rootView);

    }

    /**
     * Looks up every view, attaches this fragment as click listener, and applies role-based
     * visibility and badge state from the stored user; it is safe to run again on the same view
     * because each set call replaces the earlier value.
     */
    private void viewinit(View view) {
        uc_scrollview = (ScrollView) view.findViewById(R.id.uc_scrollview);
        personcenter = (RelativeLayout) view.findViewById(R.id.person);
        uc_menu_hz_weiyuedan = (LinearLayout) view.findViewById(R.id.uc_menu_hz_weiyuedan);
        uc_menu_hz_yigoubaoxian = (LinearLayout) view.findViewById(R.id.uc_menu_hz_yigoubaoxian);
        uc_menu_hz_tihuodan = (LinearLayout) view.findViewById(R.id.uc_menu_hz_tihuodan);
        uc_menu_hz_fahuoren = (LinearLayout) view.findViewById(R.id.uc_menu_hz_fahuoren);
        uc_menu_hz_shouhuoren = (LinearLayout) view.findViewById(R.id.uc_menu_hz_shouhuoren);
        uc_menu_hz_shouhuoren = (LinearLayout) view.findViewById(R.id.uc_menu_hz_shouhuoren);
        uc_menu_hz_fapiaoxinxi = (LinearLayout) view.findViewById(R.id.uc_menu_hz_fapiaoxinxi);
        uc_menu_cyr_cysdriver = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_cysdriver);
        uc_menu_cyr_cysvehicle = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_cysvehicle);
        uc_menu_cyr_wodeyundan = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_wodeyundan);
        uc_menu_cyr_weiyuedan = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_weiyuedan);
        uc_menu_cyr_yigoubaoxian = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_yigoubaoxian);
        uc_menu_cyr_cheliangguanli = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_cheliangguanli);
        uc_menu_cyr_wodeshoucang = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_wodeshoucang);
        uc_menu_cyr_haoyouguanli = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_haoyouguanli);
        uc_menu_cyr_wodebiangeng = (LinearLayout) view.findViewById(R.id.uc_menu_cyr_wodebiangeng);
        // 设置监听器
        personcenter.setOnClickListener(this);
        uc_menu_hz_weiyuedan.setOnClickListener(this);
        uc_menu_hz_yigoubaoxian.setOnClickListener(this);
        uc_menu_hz_tihuodan.setOnClickListener(this);
        uc_menu_hz_fahuoren.setOnClickListener(this);
        uc_menu_hz_shouhuoren.setOnClickListener(this);
        uc_menu_hz_fapiaoxinxi.setOnClickListener(this);

        uc_menu_cyr_cysdriver.setOnClickListener(this);
        uc_menu_cyr_cysvehicle.setOnClickListener(this);
        uc_menu_cyr_wodeyundan.setOnClickListener(this);
        uc_menu_cyr_weiyuedan.setOnClickListener(this);
        uc_menu_cyr_yigoubaoxian.setOnClickListener(this);
        uc_menu_cyr_cheliangguanli.setOnClickListener(this);
        uc_menu_cyr_wodeshoucang.setOnClickListener(this);
        uc_menu_cyr_haoyouguanli.setOnClickListener(this);
        uc_menu_cyr_wodebiangeng.setOnClickListener(this);
        user_name = (TextView) view.findViewById(R.id.user_name);
        tv_money = (TextView) view.findViewById(R.id.money);
        user_headimg = (RoundImageView) view.findViewById(R.id.user_headimg);
        user_center_shenfen = (TextView) view.findViewById(R.id.user_center_shenfen);
        img_member = (ImageView) view.findViewById(R.id.img_member);

        personalset = view.findViewById(R.id.personalset);
        personalset.setOnClickListener(this);

        // Reads the user through the application context, so this works even while getActivity()
        // is null.
        currentUser = UIHelper.getUser("user", AppContext.getInstance());
        this.user_name.setText(currentUser.getUserName());

        // Pickup-order and invoice rows appear only when isSeniorShipper() is true; img_member is
        // disabled here and again in the badge chain below.
        if (currentUser.isSeniorShipper()) {

            img_member.setEnabled(false);//货主高级会员       默认不可点
            uc_menu_hz_tihuodan.setVisibility(View.VISIBLE);
            uc_menu_hz_fapiaoxinxi.setVisibility(View.VISIBLE);
        } else {

            uc_menu_hz_tihuodan.setVisibility(View.GONE);
            uc_menu_hz_fapiaoxinxi.setVisibility(View.GONE);
        }
        // The two rows driver and vehicle are shown only for isSeniorCYS(); for the same users the
        // other six carrier rows are hidden, and all of them swap back when the flag is false.
        if (currentUser.isSeniorCYS()) {
            uc_menu_cyr_cysdriver.setVisibility(View.VISIBLE);
            uc_menu_cyr_cysvehicle.setVisibility(View.VISIBLE);
            uc_menu_cyr_weiyuedan.setVisibility(View.GONE);
            uc_menu_cyr_yigoubaoxian.setVisibility(View.GONE);
            uc_menu_cyr_cheliangguanli.setVisibility(View.GONE);
            uc_menu_cyr_wodeshoucang.setVisibility(View.GONE);
            uc_menu_cyr_haoyouguanli.setVisibility(View.GONE);
            uc_menu_cyr_wodebiangeng.setVisibility(View.GONE);

        } else {
            uc_menu_cyr_cysdriver.setVisibility(View.GONE);
            uc_menu_cyr_cysvehicle.setVisibility(View.GONE);
            uc_menu_cyr_weiyuedan.setVisibility(View.VISIBLE);
            uc_menu_cyr_yigoubaoxian.setVisibility(View.VISIBLE);
            uc_menu_cyr_cheliangguanli.setVisibility(View.VISIBLE);
            uc_menu_cyr_wodeshoucang.setVisibility(View.VISIBLE);
            uc_menu_cyr_haoyouguanli.setVisibility(View.VISIBLE);
            uc_menu_cyr_wodebiangeng.setVisibility(View.VISIBLE);
        }
        // Runs after the shipper block, so it can hide the pickup-order row again: a senior
        // shipper whose getDeliveryOrderType() is "0" or null sees no pickup row; only "1" keeps
        // it visible.
        if (!"1".equals(currentUser.getDeliveryOrderType())) {
            uc_menu_hz_tihuodan.setVisibility(View.GONE);
        }


        // First match wins in the order carrier, shipper, CYS, driver; any of the three senior
        // flags gives the senior label and the member icon with the badge disabled, and every
        // other user gets the junior label and an enabled badge.
        if (currentUser.isSeniorCarrier()) {

            user_center_shenfen.setText("高级会员");
            img_member.setImageResource(R.drawable.icon_imge_member);
            // A disabled view does not react to touch, so senior users cannot open the upgrade
            // prompt from the badge.
            img_member.setEnabled(false);
        } else if (currentUser.isSeniorShipper()) {

            user_center_shenfen.setText("高级会员");
            img_member.setImageResource(R.drawable.icon_imge_member);
            img_member.setEnabled(false);
        } else if (currentUser.isSeniorCYS()) {
            user_center_shenfen.setText("高级会员");
            img_member.setImageResource(R.drawable.icon_imge_member);
            img_member.setEnabled(false);
        } else if (currentUser.isDriver()) {
            user_center_shenfen.setText("初级会员");
            img_member.setImageResource(R.drawable.icon_img_member1);
            img_member.setEnabled(true);
        } else {
            user_center_shenfen.setText("初级会员");
            img_member.setImageResource(R.drawable.icon_img_member1);
            img_member.setEnabled(true);
        }
        //设置头像
        ImageLoader.getInstance().displayImage(Https.imgIp + currentUser.getHeadImgUrl(), user_headimg);

        //添加会员图标点击事件
        img_member.setOnClickListener(this);
    }

    /**
     * Called when the fragment is shown or hidden through a fragment transaction rather than
     * destroyed; each time it is shown it rebuilds the action bar, because another fragment may
     * have changed it while this one was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.setThemeOnActionBar();
            this.setTitle("个人中心");
            GoneBack();
            // The right-hand title icon opens SystemSettings through UIHelper.goNextActivity.
            this.initTitleMenu1(R.drawable.set, (v) -> {
                UIHelper.goNextActivity(getActivity(), SystemSettings.class);
            });
        }
    }

    /**
     * Refreshes balance and member data every time the fragment resumes and scrolls back to the
     * top.
     */
    @Override
    public void onResume() {
        super.onResume();

        getMymoney();
        // With a null listener the member response is stored through changeLoginUser but no views
        // are rebound, so new role flags only show up after a broadcast or another viewinit.
        executeReQueryMember(null, getActivity());
        // Resets the scroll position so the header is visible again when the user returns to this
        // screen.
        uc_scrollview.scrollTo(0, 0);
    }

    /**
     * 获得金额
     */
    private void getMymoney() {
        // Without a network connection it only shows a toast and sends no request, so the balance
        // shown before stays on screen.
        if (!Httpapi.isNetConnect(AppContext.getInstance())) {
            ToastUtil.showMsg("请打开网络");
        } else {
            // The balance request sends no query parameters.
            Map<String, String> map = new HashMap<String, String>();
            ApiClient.Get(AppContext.getInstance(), Https.moneyleast, map,
                    new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String response, String message, int status) {
                            try {
                                JSONObject jsonobj = new JSONObject(response);
                                // Only a "code" of "200" updates the balance; any other code is
                                // ignored, and a missing "code" or "remainMoney" raises
                                // JSONException, which is only logged.
                                if (jsonobj.getString("code").equals("200")) {

                                    allMoney = jsonobj.getString("remainMoney");
                                    // Hands display to the handler instead of touching tv_money
                                    // inside the network callback.
                                    handler.sendEmptyMessage(1);
                                }
                            } catch (JSONException e) {
                                Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");

                            }
                        }

                        // No progress indicator is shown for this request.
                        @Override
                        public void onRequest() {

                        }

                        // Failures are silent; the label keeps its previous text.
                        @Override
                        public void onError(String response, String message, int status) {

                        }
                    });
        }

    }


    /**
     * Dispatches by view id; for most rows it checks isSeniorCarrier, isSeniorCYS, isSeniorShipper
     * and isDriver in a set order, and the first true flag decides, so when a user has more than
     * one flag the first one checked wins.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personalset:
                //个人信息设置

                Intent intent = new Intent();
                intent.setClass(getActivity(), UserDetails.class);
                startActivity(intent);

                break;
            // 高级会员
            case R.id.img_member:
                // The upgrade dialog is shown only to users with no senior flag; driver and
                // non-driver get the same dialog.
                if (!currentUser.isSeniorShipper() && !currentUser.isSeniorCarrier() && !currentUser.isSeniorCYS()) {
                    if (currentUser.isDriver()) {
                        UIHelper.showAlertDialog(getActivity());
                    } else {
                        UIHelper.showAlertDialog(getActivity());
                    }

                }
                break;
            // Opens CysDriverListActivity only for isSeniorCYS(); isSeniorCarrier() is checked
            // first, so a user with both flags gets the dialog and toast instead.
            case R.id.uc_menu_cyr_cysdriver:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.goNextActivity(getActivity(),
                            CysDriverListActivity.class);
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                }
            // Same gating as the driver row, opening CysVehicleListActivity.
            case R.id.uc_menu_cyr_cysvehicle:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.goNextActivity(getActivity(),
                            CysVehicleListActivity.class);
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限承运商使用");
                    break;
                }

            // Opens CyrYundanList for a senior carrier or a driver and CysUCMyYunListActivity for
            // a senior CYS; a senior shipper without the first two flags, and any other user, gets
            // the dialog and toast.
            case R.id.uc_menu_cyr_wodeyundan:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(), CyrYundanList.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.goNextActivity(getActivity(),
                            CysUCMyYunListActivity.class);
                    break;
                }

                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.goNextActivity(getActivity(), CyrYundanList.class);
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
            // From here to wodebiangeng each row opens its screen only for a senior carrier; a
            // senior CYS gets just a toast without the dialog, and everyone else gets both.
            case R.id.uc_menu_cyr_weiyuedan:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            CWeiyueListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
            // Same gating as the breach-order row, opening InsureListActivity.
            case R.id.uc_menu_cyr_yigoubaoxian:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            InsureListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;

                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
            // Every branch except isSeniorCYS opens CarListActivity; for example a plain user with
            // no flags reaches the final else and still opens it.
            case R.id.uc_menu_cyr_cheliangguanli:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(), CarListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            CarListActivity.class);
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.goNextActivity(getActivity(),
                            CarListActivity.class);
                    break;
                } else {
                    UIHelper.goNextActivity(getActivity(), CarListActivity.class);
                    break;
                }
            // Opens CollectListActivity only for a senior carrier.
            case R.id.uc_menu_cyr_wodeshoucang:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            CollectListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }

            // Opens FriendListActivity only for a senior carrier.
            case R.id.uc_menu_cyr_haoyouguanli:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            FriendListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                }
                break;
            // Opens CarrierChangeListActivity only for a senior carrier.
            case R.id.uc_menu_cyr_wodebiangeng:
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            CarrierChangeListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isSeniorShipper()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级承运人使用");
                }
                break;
            // Rows with the hz prefix check isSeniorShipper() first; only that flag opens
            // WeiyueListActivity, a senior CYS gets a toast alone, and the others get dialog and
            // toast.
            case R.id.uc_menu_hz_weiyuedan:
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            WeiyueListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                }
                break;

            // Same gating as the shipper breach row, opening InsureListActivity.
            case R.id.uc_menu_hz_yigoubaoxian:
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            InsureListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
            // Same shipper-only gating, opening GetGoodsListActivity; viewinit also hides this row
            // unless the delivery order type is "1".
            case R.id.uc_menu_hz_tihuodan:
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            GetGoodsListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
            // Every branch opens DespatchListActivity, so every user can reach it whatever their
            // flags.
            case R.id.uc_menu_hz_fahuoren:
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            DespatchListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            DespatchListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.goNextActivity(getActivity(),
                            DespatchListActivity.class);
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.goNextActivity(getActivity(),
                            DespatchListActivity.class);
                    break;
                } else {
                    UIHelper.goNextActivity(getActivity(),
                            DespatchListActivity.class);
                    break;
                }


            // Every branch opens ShouhuorenListActivity, so this row has no role gate either.
            case R.id.uc_menu_hz_shouhuoren:
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            ShouhuorenListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.goNextActivity(getActivity(),
                            ShouhuorenListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.goNextActivity(getActivity(),
                            ShouhuorenListActivity.class);
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.goNextActivity(getActivity(),
                            ShouhuorenListActivity.class);
                    break;
                } else {
                    UIHelper.goNextActivity(getActivity(),
                            ShouhuorenListActivity.class);
                    break;
                }
            // Same shipper-only gating, opening FapiaoListActivity.
            case R.id.uc_menu_hz_fapiaoxinxi:
                if (currentUser.isSeniorShipper()) {
                    UIHelper.goNextActivity(getActivity(),
                            FapiaoListActivity.class);
                    break;
                }
                if (currentUser.isSeniorCarrier()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isSeniorCYS()) {
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
                if (currentUser.isDriver()) {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                } else {
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(),
                            "此功能仅限高级货主使用");
                    break;
                }
            // Clicks on ids not listed above, such as the person header, do nothing.
            default:
                break;

        }
    }

    /**
     * Queries member details for the stored user, passes the parsed response to
     * Util.changeLoginUser, then tells the optional listener whether the request succeeded or
     * failed.
     */
    public void executeReQueryMember(final NetResultListener netResultListener,
                                     Context context) {
        Map<String, String> map = new HashMap<String, String>();
        // Reads the user through the given context, which may be the activity; when no user is
        // stored, no request is sent and the listener is never called.
        User user = UIHelper.getUser("user", context);

        if (user != null) {
            // The server identifies the member by user name together with the stored type ids
            // string.
            map.put("userName", user.getUserName());
            map.put("userTypeIds", user.getUserTypeIds());
            ApiClient.Get(context, Https.MemberDetail, map,
                    new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String response, String message, int status) {
                            // The whole response body is parsed into UserRootBean with no check of
                            // a status code before it is handed to changeLoginUser.
                            UserRootBean root = new Gson().fromJson(response, UserRootBean.class);
                            Util.getUtil().changeLoginUser(root, context);
                            // The null check is needed because onResume calls this method without
                            // a listener.
                            if (netResultListener != null)
                                netResultListener.onResultSuccess();
                        }

                        @Override
                        public void onRequest() {

                        }

                        // Transport or server errors only reach the listener; nothing is shown to
                        // the user here.
                        @Override
                        public void onError(String response, String message, int status) {
                            if (netResultListener != null)
                                netResultListener.onResultFialed();
                        }
                    });
        }
    }
}
