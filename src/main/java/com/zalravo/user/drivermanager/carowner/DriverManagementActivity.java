/*
 * Shows a car owner's drivers in five tabs, one DriverManagementFragment per relation status,
 * bound to a ViewPager through SlidingTabLayout with titles taken from mTitles. onCreate finds the
 * views first, then builds the tabs and toolbar buttons, and last asks DriverManagerModel for the
 * per-status counts. Those counts arrive in onQueryRelationNumberSuucess, which rewrites the
 * titles. The toolbar's add button does not open the add-driver screen directly: signCheck first
 * asks the server for the user's silent-sign state, then either prompts for e-signing or proceeds.
 */
package com.zalravo.user.drivermanager.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState;
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState;
import com.zalravo.user.drivermanager.carowner.bean.AllRealtionNumber;
import com.zalravo.user.drivermanager.carowner.fragment.DriverManagementFragment;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;

import java.util.ArrayList;
import java.util.List;

public class DriverManagementActivity extends AbstractLifecycleActivity<DriverManagerModel> {
    private List<Fragment> mFragmentList;
    /**
     * Tab titles by position. Index i must stay paired with the i-th fragment added in
     * initFragment, and onQueryRelationNumberSuucess overwrites these same five slots once the
     * counts arrive.
     */
    private final String[] mTitles = {"已通过", "待司机确认", "待确认雇佣", "司机拒绝", "未通过"};
    private ViewPager viwepager;
    private SlidingTabLayout tabLayout;
    private AppToolber appToolber;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DriverManagementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_management_activity);
        UtilStatus.initStatus(this, -1);
        // initView must run before initFragment and initListener, because both use the tabLayout,
        // viwepager and appToolber fields it assigns. The counts handler also calls tabLayout.
        initView();
        initFragment();
        initListener();
        getViewModel().getEveryRelationNum();
    }

    private void initListener() {
        //加载右侧两个按钮
        View view = LayoutInflater.from(this).inflate(R.layout.driver_management_rihgt_view, null);
        ImageView imageView = view.findViewById(com.example.liblease.R.id.iv_help);
        imageView.setOnClickListener(view1 -> {
            // The current time is added as the _t query value, so each opening requests a distinct
            // URL and a cached copy of the guide page is not reused.
            X5WebActivity.start(this,HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/driverAddGuide"), "车老板添加司机流程");
        });
        ImageView imageView2 = view.findViewById(com.example.liblease.R.id.iv_addvehicle);
        imageView2.setOnClickListener(view1 -> {
            signCheck();
        });
        appToolber.addRightCustomizeLayout(view);
    }

    /**
     * 电签校验
     */
    public void signCheck() {
        // Runs on each tap of the add icon. The request carries only the logged-in user's id, and
        // the add-driver screen opens only after the server answers.
        ELogin login = CommServer.getUserServer().getLogin();
        getViewModel(BaseViewModel.class).execute(true,new ReqQueryMemberSilentSignState(login.getUserId()), new IResult<BaseRsp<RspQueryMemberSilentSignState>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RspQueryMemberSilentSignState> rsp) {
                // When success() is false, the response message is shown as a toast and nothing
                // opens.
                if(rsp.success()){
                    // Only state "1" blocks adding. Any other value falls through to
                    // DriverAddActivity with "1"; this includes null, because TextUtils.equals
                    // returns false for it.
                    if (TextUtils.equals("1", rsp.getData().getSilentSignState())) {
                        DialogBuilder dialogBuilder = new DialogBuilder();

                        dialogBuilder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证");
                        // With cancel hidden, the only button offered dismisses the dialog and
                        // sends the user to the e-sign flow.
                        dialogBuilder.setHideCancel(true);
                        dialogBuilder.setOKTextListener("前往电签认证", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //跳转到电签开通
                                AMainServer.getPluginServer().changeMenuToEvent(DriverManagementActivity.this, 5, 500, new ERNToNativeEvent("openElectorn",null));
                            }
                        });
                        showDialog(dialogBuilder);
                    } else {
                        //跳转添加司机
                        DriverAddActivity.start(DriverManagementActivity.this,"1");
                    }
                }else{
                    showToast(rsp.getMsg());
                }

            }
        });
    }

    private void initView() {
        appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        tabLayout = findViewById(com.example.liblease.R.id.tab_layout);
        viwepager = findViewById(com.example.liblease.R.id.viwepager);
    }

    @LiveDataMatch
    public void onQueryRelationNumberSuucess(BaseRsp<AllRealtionNumber> rsp) {
        // Each title is rebuilt from a format string and one count; for example, slot 0 comes from
        // driver_passed with getPassCount(). The same array handed to setViewPager is overwritten
        // in place, and notifyDataSetChanged then redraws the tabs.
        AllRealtionNumber bean = rsp.getData();
        mTitles[0] = ResUtil.getResString(R.string.driver_passed,bean.getPassCount());
        mTitles[1] = ResUtil.getResString(R.string.driver_confirm,bean.getCarrierBossBeOkCount());
        mTitles[2] = ResUtil.getResString(R.string.driver_employer_confirm,bean.getCarrierBeOkCount());
        mTitles[3] = ResUtil.getResString(R.string.driver_reject,bean.getCarrierRefuseCount());
        mTitles[4] = ResUtil.getResString(R.string.driver_notpass,bean.getNotPassCount());
        tabLayout.notifyDataSetChanged();
    }

    private void initFragment() {
        // The list is created as an ArrayList, so the cast passed to setViewPager below holds.
        mFragmentList = new ArrayList<>();
        // Each fragment gets the status code of its tab: 9, 3, 6, 5 and 2, in tab order. Adding
        // them in this order keeps them aligned with mTitles.
        DriverManagementFragment driverPassedFragment = DriverManagementFragment.newInstance("9");//已通过
        DriverManagementFragment driverComplainFragment = DriverManagementFragment.newInstance("3");//待司机确认
        DriverManagementFragment driverConfirmEmployerFragment = DriverManagementFragment.newInstance("6");//待确认雇佣
        DriverManagementFragment driverRejectFragment = DriverManagementFragment.newInstance("5");//司机拒绝
        DriverManagementFragment driverNotpassFragment = DriverManagementFragment.newInstance("2");//未通过
        mFragmentList.add(driverPassedFragment);
        mFragmentList.add(driverComplainFragment);
        mFragmentList.add(driverConfirmEmployerFragment);
        mFragmentList.add(driverRejectFragment);
        mFragmentList.add(driverNotpassFragment);


        tabLayout.setViewPager(viwepager, mTitles, this, (ArrayList<Fragment>) mFragmentList);
        viwepager.setCurrentItem(0);
    }


}
