/*
 * Shows the car owner's certification progress after submission and offers the follow-up tasks. On
 * creation it looks up the views, and then getData shows a wait dialog and asks the view model for
 * user info. That result dismisses the dialog and reads the login's examine type to choose between
 * the auditing and passed layouts. It also triggers the silent-sign state query, whose result
 * decides whether the electronic-signature reminder is shown. The status flag and the silent-sign
 * strings are shared between these callbacks and the UI updaters.
 */
package com.zalravo.certificate.carowner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.WaitDialog;
import com.zalravo.certificate.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;
import com.zalravo.certification.carrier.model.SilentProtocolModel;
import com.zalravo.certification.carrier.req.QueryMemberSilentSignState;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;

public class CarOwnerCertificationSubmitSuccessActivity extends AbstractLifecycleActivity<SilentProtocolModel> {

    private TextView mTvCarownerReface;
    /**
     * The dialog is created on the first getData and reused for every later refresh, so repeated
     * check-status taps show the same dialog.
     */
    WaitDialog waitDialog;
    private AppToolber mAppToolber;
    private LinearLayout llAuditingStatus;
    private LinearLayout llPassedStatus;
    private LinearLayout llElsignUnauth;
    private LinearLayout llProgressArea;
    private LinearLayout llMemberAuditing;
    private LinearLayout llMemberPassed;
    private LinearLayout llBankAuditing;
    private LinearLayout llBankBind;
    private LinearLayout llBindBankClick;
    private LinearLayout llElsignClick;
    /**
     * This flag is true only when the login's examine type is "1". Every other outcome that
     * reaches updateStatusUI shows the auditing layout.
     */
    private boolean status = false;
    // 静默签署状态字段
    private String faceAuthState = ""; // 认证状态：0未认证
    private String faceReason = ""; // 认证状态展示信息
    /**
     * riskSubmit is copied from the silent-sign result and passed to the silent protocol page. It
     * stays empty if the user confirms before that result arrives.
     */
    private String riskSubmit = ""; // 风控标识

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CarOwnerCertificationSubmitSuccessActivity.class));
    }

    public static void start(Activity activity, boolean isChange) {
        Intent intent = new Intent(activity, CarOwnerCertificationSubmitSuccessActivity.class);
        // Same launch as above, plus the boolean stored under the "update" extra.
        intent.putExtra("update", isChange);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_certification_submit_success_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
        // getData must follow initView, because its callbacks write to the views that initView
        // looks up; called earlier, those fields would still be null.
        getData();
        // Records a page view under this screen's statistics key.
        ZStatistics.pageTrackMap(this,"rztjym");
    }

    private void getData() {
        if(waitDialog == null){
            waitDialog = WaitDialog.newToastDialog(this);
        }
        // The dialog stays up until onQueryUserInfoSuccess dismisses it.
        waitDialog.show();
        getViewModel().queryUserInfo();
    }

    //1、查询当前状态
    private void getNowStatus(){
        // Maps the login's examine type onto the status flag. "1" means passed, while "0", any
        // other value, or no login at all means auditing. "2" sends the user back to the
        // certification entry page.
        ELogin login = CommServer.getUserServer().getLogin();
        if(login!=null){
            String examineType = login.getExamineType();
            //0:没有发起审核，1:审核通过，2:审核不通过
            if(TextUtils.equals("0",examineType) ){
                status = false;
            }else if(TextUtils.equals("1",examineType)){
                status = true;
            }else if(TextUtils.equals("2",examineType)){
                //回到认证入口页
                UserAuthentActivity.start(this);
                finish();
                // Returning here skips updateStatusUI, because this screen is already closing.
                return;
            }else{
                status = false;
            }
        }else{
            status = false;
        }
        updateStatusUI();
    }

    /**
     * Toggles each auditing/passed pair as a block, so exactly one view of each pair is visible,
     * and the progress area shows only while auditing. The reminder is then refreshed with
     * whatever faceAuthState holds at that moment.
     */
    private void updateStatusUI() {
        // 根据status设置状态显示
        if (status) {
            // 通过状态
            llAuditingStatus.setVisibility(View.GONE);
            llPassedStatus.setVisibility(View.VISIBLE);
            llProgressArea.setVisibility(View.GONE);
            llMemberAuditing.setVisibility(View.GONE);
            llMemberPassed.setVisibility(View.VISIBLE);
            llBankAuditing.setVisibility(View.GONE);
            llBankBind.setVisibility(View.VISIBLE);
        } else {
            // 审核中状态
            llAuditingStatus.setVisibility(View.VISIBLE);
            llPassedStatus.setVisibility(View.GONE);
            llProgressArea.setVisibility(View.VISIBLE);
            llMemberAuditing.setVisibility(View.VISIBLE);
            llMemberPassed.setVisibility(View.GONE);
            llBankAuditing.setVisibility(View.VISIBLE);
            llBankBind.setVisibility(View.GONE);
        }
        // 同时更新电子签名状态
        updateElsignUI();
    }

    /**
     * 根据升级后的电子签名状态更新UI
     */
    private void updateElsignUI() {
        // 仅状态为0时显示"未认证"提示
        if (TextUtils.equals("0", faceAuthState)) { // 0: 未认证
            // faceAuthState starts empty, so the reminder stays hidden until the silent-sign query
            // reports "0". Any other value, including null, hides it.
            llElsignUnauth.setVisibility(View.VISIBLE);
        } else {
            llElsignUnauth.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view the status updaters touch, so it must run before any of them.
     */
    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        llAuditingStatus = findViewById(R.id.ll_auditing_status);
        llPassedStatus = findViewById(R.id.ll_passed_status);
        llProgressArea = findViewById(R.id.ll_progress_area);
        llMemberAuditing = findViewById(R.id.ll_member_auditing);
        llMemberPassed = findViewById(R.id.ll_member_passed);
        llBankAuditing = findViewById(R.id.ll_bank_auditing);
        llBankBind = findViewById(R.id.ll_bank_bind);
        llBindBankClick = findViewById(R.id.ll_bind_bank_click);
        llElsignUnauth = findViewById(R.id.ll_elsign_unauth);
        llElsignClick = findViewById(R.id.ll_elsign_click);
        mTvCarownerReface = findViewById(R.id.tv_carowner_reface);

        setTaskTitle();

        findViewById(R.id.ll_check_status).setOnClickListener(v -> {
            // Re-runs the whole chain: user info, then the status layout, then the silent-sign
            // state.
            getData();
        });
        mTvCarownerReface.setOnClickListener(v->{
            // Stores a cache entry under the key "IKnow" before leaving for the home screen.
            AppCacheManager.putCache("IKnow","IKnow");
            AMainServer amsc = AMainServer.getPluginServer();
            try {

                // Any exception from the jump, including a null plugin server, is caught and
                // printed, so the click event below is still recorded.
                amsc.jumpToHome(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ZStatistics.onEvent(EventType.ON_CLICK,"rztjym","rztjym_wzdl");
        });

        llBindBankClick.setOnClickListener(v -> {
            // 绑定银行卡
            AWisdomServer.getPluginServer().startWisdomBankListActivity(this);
            // Closing this screen means that backing out of the bank card list does not return
            // here.
            finish();
        });

        llElsignClick.setOnClickListener(v -> {
            // 开启实名认证
            onContinueElctor();
        });

        findViewById(R.id.tv_wt).setOnClickListener(v->{
            AMainServer ams = AMainServer.getPluginServer();
            if(ams != null){
                // This is the same help route as the failure screens use; the _t timestamp gives
                // each open a distinct URL.
                String url = HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/idAuthentication?type=2");
                X5WebActivity.start(this, url, "认证帮助");
            }
        });
    }



    @LiveDataMatch
    public void onQueryUserInfoSuccess(EUser eUser) {
        // Dismisses the dialog that getData showed, before the layouts are updated.
        if(waitDialog!=null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
        getNowStatus();

        // 查询升级后的电子签名状态
        getViewModel().queryMemberSilentSignState();
    }

    /**
     * 查询升级后会员静默签署状态成功
     */
    @LiveDataMatch
    public void queryMemberSilentSignStateSuccess(QueryMemberSilentSignState data) {
        // All three fields are stored before the refresh, so both the reminder and a later silent
        // protocol launch see the same result.
        faceReason = data.getFaceReason();
        riskSubmit = data.getRiskSubmit();
        faceAuthState = data.getFaceAuthState();

        updateElsignUI();

    }



    /**
     * Nothing is launched until the user presses the OK button of this notice; the silent protocol
     * page then receives the current riskSubmit.
     */
    private void onContinueElctor() {
        // 在进入之前，弹弹窗确认授权
        DialogBuilder builder = new DialogBuilder();
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setTitle("温馨提示");
        builder.setMessageGravity("为保障您的合法权益及在线协议的法律效力，后续运输合同需基于电子签名方式签署。需要您先完成实名认证，同时为免去后续每次签署运输合同需操作意愿认证，本次实名会同步为您完成《静默签授权书》的签署。",Gravity.LEFT);
        builder.setOKText("同意并继续");
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            // The login is read when OK is pressed, not when the screen opens. A carrier relation
            // gives shipperType "2" and any other relation gives "10". With no login, shipperType
            // is passed as an empty string.
            ELogin eLogin = CommServer.getUserServer().getLogin();
            String shipperType = "";
            if(eLogin!=null){
                if(eLogin.getRelation().isCarrier()){
                    shipperType="2";
                }else{
                    shipperType="10";
                }
            }
            //进入静默授权页面
            SilentProtocolWeActivity.start(CarOwnerCertificationSubmitSuccessActivity.this,
                    "3",
                    "54",
                    "5",
                    "1",
                    riskSubmit,
                    "",
                    "",
                    shipperType);
        });
        showDialog(builder);
    }

    /**
     * Colors characters 14 through 17 of the text, the four characters of "优选专区"; colorEnd 18 is
     * exclusive. The offsets are fixed, so any edit to the wording before or inside that phrase
     * must update both.
     */
    private void setTaskTitle() {
        TextView tvTaskTitle = findViewById(R.id.tv_task_title);
        // The null check lets this run with a layout that has no title view.
        if (tvTaskTitle != null) {
            String colorText = "您还需完成以下任务，即可解锁优选专区，这里有更多货源，自主摘单，先抢先得。";
            SpannableString spanText = new SpannableString(colorText);

            // 高亮 "优选专区"
            int colorStart = 14;
            int colorEnd = 18;

            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FA9B29")), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTaskTitle.setText(spanText);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu switch is requested first, and the key event still reaches the default handling
        // because super is always called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按返回键切换到主页面菜单
            AMainServer amsc = AMainServer.getPluginServer();
            if(amsc != null){
                amsc.changeMenu(this, 5);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
