/*
 * Lists the owner's vehicles in four tabs, each a CarOwnerVehicleManagementFragment built with a
 * status code, and keeps the counts in the tab titles current. onCreate builds views, fragments
 * and listeners, then asks the view model for counts. The result returns through
 * queryTypeCountSuccess, which writes each count into its tab title. Delete, add and refresh
 * events from the bus run the same query again. The toolbar's right button sends an add-limit
 * request. On success, a per-user cached flag decides between opening the add screen and showing a
 * notice dialog. On destroy, the RN side is told to refresh its vehicle list.
 */
package com.zalravo.certificate.vehiclemanage.carowner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.bean.VehicleExamineTypeCount;
import com.zalravo.certificate.vehiclemanage.carowner.fragment.CarOwnerVehicleManagementFragment;
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel;
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqIsCteVehicleLimitForAdd;
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerAddVehicleEvent;
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerDeleteVehicleEvent;
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerRefreshVehicleEvent;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleSearchActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.BossNotRemindDialog;
import com.zalravo.certification.boss.BossVehicleNewActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.HashMap;

public class CarOwnerVehicleManagementActivity extends AbstractLifecycleActivity<CarOwnerVehicleModel> {


    private AppToolber appToolber;

    private SlidingTabLayout tabLayout;
    private ViewPager viwepager;
    private String userId;

    /**
     * The order must match the fragments added in initFragment and the title indexes 0 to 3 used
     * in queryTypeCountSuccess.
     */
    private String[] mTitles = {"已审核", "审核中", "未通过", "待确认"};

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CarOwnerVehicleManagementActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * index picks the tab that opens first; initFragment reads it with a default of 0.
     */
    public static void start(Activity mContext, int index) {
        Intent intent = new Intent(mContext, CarOwnerVehicleManagementActivity.class);
        intent.putExtra("index", index);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_owner_vehicle_management_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        initFragment();
        initListener();
        queryVehicleExaminType();
        // userId is set after the count request is issued. It is read only in
        // isCteVehicleLimitForAddSuccess, which follows a toolbar tap, and by then onCreate has
        // finished.
        userId = CommServer.getUserServer().getLogin().getUserId();
    }

    public void queryVehicleExaminType() {
        getViewModel().queryVehicleExamineTypeCount();
    }

    /**
     * Each bus handler re-queries the counts only when the event's refresh flag is true; otherwise
     * the titles keep their old counts.
     */
    @RxBusEvent(from = "删除车辆发送消息成功")
    public void onDeleteVehicleInfoEventSuccess(CarOwnerDeleteVehicleEvent carOwnerDeleteVehicleEvent) {
        if (carOwnerDeleteVehicleEvent.isRefresh()) {
            queryVehicleExaminType();
        }
    }

    @RxBusEvent(from = "车老板新增车辆消息发送成功")
    public void addVehicleEventSuccess(CarOwnerAddVehicleEvent carOwnerAddVehicleEvent) {
        if (carOwnerAddVehicleEvent.isRefresh()) {
            queryVehicleExaminType();
        }
    }

    /**
     * This overloads the handler name above; the two differ only in event parameter type.
     */
    @RxBusEvent(from = "车老板刷新车辆消息发送成功")
    public void addVehicleEventSuccess(CarOwnerRefreshVehicleEvent carOwnerRefreshVehicleEvent) {
        if (carOwnerRefreshVehicleEvent.isRefresh()) {
            queryVehicleExaminType();
        }
    }

    private void initListener() {
        TextView tv_input_search = findViewById(R.id.tv_input_search);
        tv_input_search.setOnClickListener(view -> CarrierVehicleSearchActivityV1.start(CarOwnerVehicleManagementActivity.this));
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only sends the check. What follows is decided in
                // isCteVehicleLimitForAddSuccess once the view model reports success.
                ReqIsCteVehicleLimitForAdd req = new ReqIsCteVehicleLimitForAdd();
                getViewModel().isCteVehicleLimitForAdd(req);
            }
        });
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tabLayout = findViewById(R.id.tab_layout);
        viwepager = findViewById(R.id.viwepager);
    }

    @LiveDataMatch
    public void queryTypeCountSuccess(BaseRsp<VehicleExamineTypeCount> countBaseRsp) {
        VehicleExamineTypeCount data = countBaseRsp.getData();
        // Titles 0, 1 and 3 take their counts straight from the response, formatted through string
        // resources.
        tabLayout.getTitleView(0).setText(ResUtil.getResString(R.string.vehicle_audited, data.getVehicleExamineAccess()));
        tabLayout.getTitleView(1).setText(ResUtil.getResString(R.string.vehicle_inaudit, data.getVehicleExamining()));
        String vehicleExamineReject = data.getVehicleExamineReject();

        SpannableString spannableString;
        // The rejected tab is red when the count parses above zero, and dark gray when it is zero
        // or less, null or empty. Example: "3" gives red, "0" gives gray. A non-numeric count
        // makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(vehicleExamineReject)) {
            if (Integer.parseInt(vehicleExamineReject) > 0) {
                spannableString = new SpannableString(ResUtil.getResString(R.string.vehicle_notpass, vehicleExamineReject));

                // The span runs from 0 to the string's length, so the whole title, count included,
                // takes the color.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                        0,
                        spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString = new SpannableString(ResUtil.getResString(R.string.vehicle_notpass, vehicleExamineReject));
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                        0,
                        spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tabLayout.getTitleView(2).setText(spannableString);
        } else {
            // With a null or empty count, the resource is formatted with that value as is.
            spannableString = new SpannableString(ResUtil.getResString(R.string.vehicle_notpass, vehicleExamineReject));
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    0,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tabLayout.getTitleView(2).setText(spannableString);
        }
        tabLayout.getTitleView(3).setText(ResUtil.getResString(R.string.vehicle_unconfir, data.getVehicleExamineUnConfirm()));
    }

    private void initFragment() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Each tab gets its status code by position: "1", "0", "2" and "4", in the same order as
        // mTitles.
        CarOwnerVehicleManagementFragment fragment0 = CarOwnerVehicleManagementFragment.newInstance("1");
        CarOwnerVehicleManagementFragment fragment1 = CarOwnerVehicleManagementFragment.newInstance("0");
        CarOwnerVehicleManagementFragment fragment2 = CarOwnerVehicleManagementFragment.newInstance("2");
        CarOwnerVehicleManagementFragment fragment3 = CarOwnerVehicleManagementFragment.newInstance("4");
        mFragments.add(fragment0);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        // Binds the titles and fragments to the pager, so tab i shows mFragments.get(i).
        tabLayout.setViewPager(viwepager, mTitles, this, mFragments);
        int index = getIntent().getIntExtra("index", 0);
        // ViewPager clamps an index outside 0 to 3 to the nearest tab.
        viwepager.setCurrentItem(index);
    }

    @LiveDataMatch
    public void isCteVehicleLimitForAddSuccess(BaseRsp<ResultData> baseRsp) {
        // Reads a Boolean cached under the user id, defaulting to false. True skips the notice and
        // opens BossVehicleNewActivity directly; false shows the dialog tied to the key
        // BOSS_ADD_VEHICLE.
        boolean aBoolean = AppCacheManager.getCache(userId, Boolean.class, false);
        if (aBoolean) {
            BossVehicleNewActivity.start(this);
        } else {
            CharSequence source = "所有车辆需由车老板本人添加注册认证，除标准认证信息外，车老板还需提供相关材料，证明其与车辆之间的从属关系，材料如下:<br><br>1.<font color =\"#ff602e\">购买关系</font>：提供<font color =\"#ff602e\">购车证明</font>（如：车老板购车贷款合同、或车辆买卖合同、或融资租赁合同、或售后回租合同）外，车老板需额外提供<font color =\"#ff602e\">购车支付证明</font>（车老板支付的购买车辆全款转账记录、或首付款和分期还款转账记录）。<br><br>2.<font color =\"#ff602e\">挂靠关系</font>：提供<font color =\"#ff602e\">挂靠关系证明</font>外，车老板需额外提供<font color =\"#ff602e\">购车证明</font>（如：车老板购车贷款合同、或车辆买卖合同、或融资租赁合同、或售后回租合同），与<font color =\"#ff602e\">购车支付证明</font>（车老板支付的购买车辆全款转账记录、或首付款和分期还款转账记录）。";
            // Html.fromHtml renders the br line breaks and the colored font tags in the notice.
            new BossNotRemindDialog(this, Html.fromHtml(source.toString()), "BOSS_ADD_VEHICLE").show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RN refresh runs after super.onDestroy, on every exit from this screen.
        notifyRnVehicleRefresh();
    }

    private void notifyRnVehicleRefresh() {
        // Without a plugin server, nothing is sent and the method returns quietly.
        if (AMainServer.getPluginServer() == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The map passes needRefresh true along with event_vehicle_management_refresh_list.
        params.put("needRefresh", true);
        AMainServer.getPluginServer().sendEventBusToRN("event_vehicle_management_refresh_list", params);
    }
}
